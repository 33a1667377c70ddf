/*
 * Combines several c storages into one. get returns the first non-null value in list order.
 * getData passes the running result and each storage's data to l.f, and logs and skips any storage
 * whose call throws.
 */
package com.unity3d.services.core.misc;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class h implements c {
    public final List a;

    public h(List storages) {
        this.a = storages;
    }

    @Override
    public Object get(String key) {
        Object result = null;
        for (c storage : (List<c>) a) {
            if (storage == null) {
                continue;
            }
            // Earlier storages take priority: a later one is asked only when every earlier one
            // returned null. null comes back when none has the key or the list is empty.
            result = storage.get(key);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    @Override
    public JSONObject getData() {
        JSONObject result = new JSONObject();
        for (c storage : (List<c>) a) {
            if (storage == null) {
                continue;
            }
            try {
                result = l.f(result, storage.getData());
            } catch (JSONException e) {
                com.unity3d.services.core.log.a_2.m("Failed to merge storage: " + storage);
            }
        }
        return result;
    }
}
