package com.unity3d.services.core.misc;

/**
 * Receives the elements that a_2 drains from its queue.
 */
public interface b {
    void a(Object element);
}
