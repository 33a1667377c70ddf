/*
 * Factory for timers of type d, passing the interval, count and callback straight through.
 */
package com.unity3d.services.core.timer;

/**
 * Makes the timers.
 */
public class e {
    public d a(Integer intervalMs, int count, f callback) {
        return new d(intervalMs, count, callback);
    }
}
