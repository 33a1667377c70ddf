package com.unity3d.services.core.timer;

/**
 * Called each time a timer d fires.
 */
public interface f {
    void a();
}
