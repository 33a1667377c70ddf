package com.unity3d.services.core.misc;

/**
 * An observer registered with i.
 */
public interface d {
    void a(Object value);
}
