package com.unity3d.services.core.misc;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    /**
     * Holds the JSON data
     */
    public final JSONObject a;

    public e(JSONObject json) {
        this.a = json;
    }

    /**
     * Flatten a JSON structure
     *
     * @param prefix e.g. '.' as in 'thing.thing'
     * @return @{@link JSONObject} the flattened version of the JSON, or an empty one when no config is given
     */
    public JSONObject a(String prefix, f config) {
        if (config == null) {
            return new JSONObject();
        }
        // The getters return their lists in a different order from their names: c() is the include
        // list, a() the excluded list and b() the nested excluded list.
        return b(prefix, config.c(), config.a(), config.b());
    }

    /**
     * Attempt to convert a JSON object into a well formatted JSON
     * that doesn't have any JSONObjects in them.
     *
     * Also strips any keys from the final JSON that are in a *nested* excluded keys list.
     *
     * @param prefix Prefix between keys, e.g. '.'
     * @param includedKeys Keys which will be included (whitelist)
     * @param excludedKeys Keys whose names are not appended to the flattened key name
     * @param nestedExcludedKeys within lists of keys it'll exclude those leaf keys
     * from the end result
     *
     * @return @{@link JSONObject} the flattened version of the JSON. If the original JSON is bad
     * the error is logged.
     */
    public JSONObject b(String prefix, List includedKeys, List excludedKeys, List nestedExcludedKeys) {
        JSONObject result = new JSONObject();

        try {
            Iterator<String> keys = a.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // A top-level key is kept only if it is in includedKeys and not in
                // nestedExcludedKeys. An empty include list gives an empty result.
                if (!d(key, includedKeys, nestedExcludedKeys)) {
                    continue;
                }

                Object object = a.opt(key);
                // Only JSONObject values are flattened. Arrays and other values are copied as they
                // are under their top-level key.
                if (object instanceof JSONObject) {
                    new e(((JSONObject) object))
                            .c(prefix, key, result, excludedKeys, nestedExcludedKeys);
                } else {
                    result.put(key, object);
                }
            }
        } catch (JSONException e) {
            // On failure the keys already written are still returned, so the result may be
            // partial.
            com.unity3d.services.core.log.a_2.k("Could not flatten JSON: %s", e.getMessage());
        }

        return result;
    }

    public void c(String prefix, String base, JSONObject into, List excludedKeys, List nestedExcludedKeys) throws JSONException {
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // nestedExcludedKeys applies at every level below the top, and skips the whole
            // subtree.
            if (nestedExcludedKeys.contains(key)) {
                continue;
            }
            Object object = a.get(key);

            String keyName;
            // An excluded key adds no segment to the name. With prefix "." and base "a", key "b"
            // gives "a.b", but an excluded "b" whose child is "c" gives "a.c". A later key with
            // the same flattened name overwrites the earlier one.
            if (excludedKeys.contains(key)) {
                keyName = base;
            } else {
                keyName = String.format("%s%s%s", base, prefix, key);
            }
            if (object instanceof JSONObject) {
                new e(((JSONObject) object))
                        .c(prefix, keyName, into, excludedKeys, nestedExcludedKeys);
            } else {
                into.put(keyName, object);
            }
        }
    }

    /**
     * The third argument is the nested excluded list, and it is checked before the include list.
     */
    public final boolean d(String key, List includedKeys, List excludedKeys) {
        if (excludedKeys.contains(key)) {
            return false;
        }

        if (includedKeys.size() <= 0) {
            return false;
        }

        return includedKeys.contains(key);
    }
}
