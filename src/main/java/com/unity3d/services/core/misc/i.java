/*
 * Keeps a duplicate-free list of d observers and hands each value given to a() to every observer
 * in registration order. All three methods lock the instance, so registration never interleaves
 * with a notification.
 */
package com.unity3d.services.core.misc;

import java.util.ArrayList;
import java.util.List;

public abstract class i {
    public final List a = new ArrayList();

    public synchronized void a(Object value) {
        for (d observer : (List<d>) a) {
            observer.a(value);
        }
    }

    public synchronized void registerObserver(d observer) {
        if (a.contains(observer)) {
            return;
        }

        a.add(observer);
    }

    public synchronized void unregisterObserver(d observer) {
        if (!a.contains(observer)) {
            return;
        }

        a.remove(observer);
    }
}
