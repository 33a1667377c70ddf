package com.miredor.game;

import java.security.Permission;

/**
 * Runs code that ends the process, and stops its System.exit so that the test JVM lives on.
 */
public final class ProcessExit extends SecurityException {
    public final int status;

    private ProcessExit(int status) {
        super("System.exit(" + status + ")");
        this.status = status;
    }

    /**
     * The status that the action passed to System.exit, or null when it did not call it.
     */
    @SuppressWarnings("removal")
    public static Integer statusOf(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessExit(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (Throwable thrown) {
            for (Throwable cause = thrown; cause != null; cause = cause.getCause()) {
                if (cause instanceof ProcessExit) {
                    return ((ProcessExit) cause).status;
                }
            }
            throw thrown;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
