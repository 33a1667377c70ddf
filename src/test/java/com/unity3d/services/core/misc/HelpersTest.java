/*
 * Checks small helper and ad-model classes on their own; each test builds its own inputs and reads
 * the results directly, without any host activity. storage() wraps one parsed JSON object as a c
 * so that the chain test can combine several. The queue test waits on a latch and short sleeps
 * because delivery happens asynchronously.
 */
package com.unity3d.services.core.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belsarel.EcpmDataModel;
import com.belsarel.RewardAdExtData;
import com.belsarel.ToBidNetWorkOptions;
import com.bytedance.sdk.openadsdk.api.ad.listener.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.core.component.callback.ResultDispatcher;
import com.bytedance.sdk.openadsdk.model.ad.result.ResultItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * A storage over one JSON object.
     */
    private static c storage(String json) throws Exception {
        JSONObject data = new JSONObject(json);
        return new c() {
            @Override
            public Object get(String key) {
                // opt gives null for a missing key rather than throwing. getData below returns
                // this same object, not a copy.
                return data.opt(key);
            }

            @Override
            public JSONObject getData() {
                return data;
            }
        };
    }

    @Test
    public void toBidOptionsParseTheirJsonAndFallBackToDefaults() {
        // All three fields come from the JSON, with adnEcpm read as text. Input with only a name
        // leaves adnEcpm at "0.0" and the rit id empty.
        ToBidNetWorkOptions options = new ToBidNetWorkOptions("{\"adnName\":\"gdt\",\"adnEcpm\":\"12.5\",\"adnNetworkRitId\":\"r-1\"}");
        assertEquals(Arrays.asList("gdt", "12.5", "r-1"), Arrays.asList(options.adnName, options.adnEcpm, options.adnNetworkRitId));
        ToBidNetWorkOptions nameOnly = new ToBidNetWorkOptions("{\"adnName\":\"gdt\"}");
        assertEquals(Arrays.asList("gdt", "0.0", ""), Arrays.asList(nameOnly.adnName, nameOnly.adnEcpm, nameOnly.adnNetworkRitId));

        // Empty or truncated JSON does not throw: model stays null and each field takes its
        // default.
        for (String input : new String[] {"", "{\"adnName\":"}) {
            ToBidNetWorkOptions fallback = new ToBidNetWorkOptions(input);
            assertNull(fallback.model);
            assertEquals(Arrays.asList("", "0.0", ""), Arrays.asList(fallback.adnName, fallback.adnEcpm, fallback.adnNetworkRitId));
        }
    }

    @Test
    public void resultDispatcherDeliversToItsCallback() {
        ResultDispatcher dispatcher = ResultDispatcher.getInstance();
        // getInstance returns one shared dispatcher, whose type is 6.
        assertSame(dispatcher, ResultDispatcher.getInstance());
        assertEquals(6, dispatcher.getType());
        List<Object> heard = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(List<ResultItem> items) {
                heard.add(items);
            }

            @Override
            public void onError(int errorCode, String msg) {
                heard.add(errorCode + ":" + msg);
            }
        };
        List<ResultItem> items = Collections.singletonList(new ResultItem());
        dispatcher.deliverItems(callback, items);
        dispatcher.deliverError(callback, 40001, "no fill");
        // Null callbacks are ignored without throwing, so only the two deliveries to the real
        // callback are heard: the items first, then the error formatted as code:message.
        dispatcher.deliverItems(null, items);
        dispatcher.deliverError(null, 40001, "no fill");
        assertEquals(Arrays.asList(items, "40001:no fill"), heard);
    }

    @Test
    public void flatteningKeepsIncludedKeysAndDropsExcludedOnes() throws Exception {
        // The input mixes nested objects, an array, a plain number, an unlisted key skip, and a
        // key named secret at two depths.
        JSONObject json = new JSONObject("{\"user\":{\"name\":\"a\",\"meta\":{\"age\":3},\"secret\":{\"k\":1}},"
                + "\"device\":{\"os\":\"android\"},\"skip\":1,\"list\":[1,2],\"plain\":5,\"secret\":{\"x\":1}}");
        f config = new f(Arrays.asList("user", "device", "list", "plain", "secret"), Arrays.asList("meta"), Arrays.asList("secret"));
        JSONObject flat = new e(json).a(".", config);
        JSONObject expected = new JSONObject("{\"user.name\":\"a\",\"user.age\":3,\"device.os\":\"android\",\"list\":[1,2],\"plain\":5}");
        // Rebuilding a JSONObject from the listed names fixes the key order so that the two string
        // forms compare equal, and the length of 5 rules out extra keys.
        assertEquals(expected.toString(), new JSONObject(flat, new String[] {"user.name", "user.age", "device.os", "list", "plain"}).toString());
        assertEquals(5, flat.length());

        assertEquals(0, new e(json).a(".", null).length());
        assertEquals(0, new e(json).a(".", new f(new ArrayList(), new ArrayList(), new ArrayList())).length());
    }

    @Test
    public void storageChainReadsInOrderAndMergesAll() throws Exception {
        // A null entry comes first in the list, and x and nested appear in both storages with
        // different values.
        h chain = new h(Arrays.asList(null, storage("{\"x\":1,\"nested\":{\"p\":1}}"), storage("{\"x\":2,\"y\":3,\"nested\":{\"q\":2}}")));
        assertEquals(1, chain.get("x"));
        assertEquals(3, chain.get("y"));
        assertNull(chain.get("z"));
        JSONObject merged = chain.getData();
        assertEquals(2, merged.getInt("x"));
        assertEquals(3, merged.getInt("y"));
        assertEquals(1, merged.getJSONObject("nested").getInt("p"));
        assertEquals(2, merged.getJSONObject("nested").getInt("q"));
    }

    @Test
    public void observersHearEachValueOnce() {
        i subject = new i() {
        };
        List<String> heard = new ArrayList<>();
        d first = value -> heard.add("first:" + value);
        d second = value -> heard.add("second:" + value);
        subject.registerObserver(first);
        // first is registered twice and second is unregistered twice, so duplicate calls are part
        // of what the expected list checks.
        subject.registerObserver(first);
        subject.registerObserver(second);
        subject.a("v");
        subject.unregisterObserver(second);
        subject.unregisterObserver(second);
        subject.a("w");
        assertEquals(Arrays.asList("first:v", "second:v", "first:w"), heard);
    }

    @Test
    public void queueDrainsOnTheTimerAndThenStops() throws Exception {
        Queue queue = new ArrayDeque(Arrays.asList("a", "b", "c"));
        a_2 drain = new a_2(queue, 10, new com.unity3d.services.core.timer.e());
        List<Object> drained = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch all = new CountDownLatch(3);
        drain.a(element -> {
            drained.add(element);
            all.countDown();
        });
        // The latch waits up to five seconds for three deliveries. The 100 ms sleep after it gives
        // any extra delivery time to show up before the list is compared.
        assertTrue(all.await(5, TimeUnit.SECONDS));
        Thread.sleep(100);
        assertEquals(Arrays.asList("a", "b", "c"), drained);
        assertTrue(drain.b());
        assertNull(drain.a);
        assertNull(drain.c);

        a_2 empty = new a_2(new ArrayDeque(), 10, new com.unity3d.services.core.timer.e());
        empty.a(drained::add);
        assertNull(empty.c);
        Queue waiting = new ArrayDeque(Arrays.asList("x"));
        a_2 deaf = new a_2(waiting, 10, new com.unity3d.services.core.timer.e());
        deaf.a(null);
        // The sleep gives the timer time to run before the size of the waiting queue is read.
        Thread.sleep(100);
        assertEquals(1, waiting.size());
    }

    @Test
    public void rewardAdExtDataReadsBlanksAsZeroAndCopiesEcpmData() {
        RewardAdExtData data = new RewardAdExtData("k1", 42);
        // GetCustomData returns "0" for an unset key, an unknown key or a null value, and the
        // stored string otherwise.
        assertEquals("k1", data.GetCustomData("gamedata_key"));
        assertEquals("0", data.GetCustomData("gamedata_pkg"));
        assertEquals("0", data.GetCustomData("no_such_key"));
        data.SetCustomData("gamedata_id", null);
        assertEquals("0", data.GetCustomData("gamedata_id"));
        data.SetCustomData("gamedata_id", "7");
        assertEquals("7", data.GetCustomData("gamedata_id"));

        ArrayList<EcpmDataModel> bids = new ArrayList<>(Arrays.asList(new EcpmDataModel()));
        // The stored list is a copy: an element added to bids afterwards is not seen, and the
        // stored list is a different object.
        data.SetEcpmLoadData(bids);
        bids.add(new EcpmDataModel());
        assertEquals(1, data.ecpmLoadData.size());
        assertFalse(data.ecpmLoadData == bids);
    }
}
