package com.unity3d.services.core.misc;

import org.json.JSONObject;

/**
 * A storage: one value by key, or all of its data.
 */
public interface c {
    Object get(String key);

    JSONObject getData();
}
