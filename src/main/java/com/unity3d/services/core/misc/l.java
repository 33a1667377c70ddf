package com.unity3d.services.core.misc;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class l {
    /**
     * Returns a new object with the keys of both. Where both hold a key, the second's value wins,
     * except that two objects under the same key are merged the same way.
     */
    public static JSONObject f(JSONObject first, JSONObject second) throws JSONException {
        JSONObject result = new JSONObject();
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            result.put(key, first.get(key));
        }
        keys = second.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = second.get(key);
            Object old = result.opt(key);
            if (old instanceof JSONObject && value instanceof JSONObject) {
                value = f((JSONObject) old, (JSONObject) value);
            }
            result.put(key, value);
        }
        return result;
    }
}
