/*
 * Holds the three key lists used when flattening JSON. a() returns the excluded list, b() the
 * nested-excluded list and c() the included list.
 */
package com.unity3d.services.core.misc;

import java.util.List;

public class f {
    public List a;
    public List b;
    public List c;

    public f(List includedKeys, List excludedKeys, List nestedExcludedKeys) {
        this.a = includedKeys;
        this.b = excludedKeys;
        this.c = nestedExcludedKeys;
    }

    public List a() {
        return b;
    }

    public List b() {
        return c;
    }

    public List c() {
        return a;
    }
}
