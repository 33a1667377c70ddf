package com.unity3d.services.core.timer;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fires its callback every interval, count times at most.
 */
public class d {
    private final Integer intervalMs;
    private final int count;
    private final f callback;
    private int fired = 0;
    private volatile ScheduledExecutorService executor;

    public d(Integer intervalMs, int count, f callback) {
        this.intervalMs = intervalMs;
        this.count = count;
        this.callback = callback;
    }

    /**
     * Starts firing on the given executor, which the timer shuts down when it is done or cancelled.
     */
    public void b(ScheduledExecutorService executor) {
        this.executor = executor;
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (fired < count) {
                    fired++;
                    callback.a();
                }
                if (fired >= count) {
                    executor.shutdown();
                }
            }
        }, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the timer: it does not fire again.
     */
    public void a() {
        if (executor != null) {
            executor.shutdown();
        }
    }
}
