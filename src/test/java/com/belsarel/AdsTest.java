/*
 * Robolectric tests that drive the ad wrappers inside a started game host. Each test marks the ad
 * SDK as initialised through WXEntryActivity.SetInitAd, calls the public ad API and runs the main
 * looper. It then checks the messages the wrappers sent to Unity, as recorded in
 * UnityPlayer.messages, and the views added to the host's content. sentTo clears that record, so
 * each assertion sees only what was sent since the last read.
 */
package com.belsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.demo.util.UIUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.miredor.game.wxapi.GameHost;
import com.miredor.game.wxapi.WXEntryActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private WXEntryActivity host;
    private ViewGroup content;

    /**
     * A fresh host is started for each test. Its content frame starts with two children, and the
     * later child-count checks use that as the baseline.
     */
    @Before
    public void startTheGameHost() {
        host = GameHost.start().get();
        content = host.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fifteen simulated seconds let the reward and full-screen ads play through to their close
     * callbacks.
     */
    private static void play() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    /**
     * The messages sent to one Unity object, as "method(arg)", which are then forgotten.
     */
    private static List<String> sentTo(String gameObject) {
        // Recorded messages have the form gameObject.method(arg), and the object name and dot are
        // stripped. Example: CSJSDK_RewardAd.onRewardVideoAdLoad(k1) becomes
        // onRewardVideoAdLoad(k1).
        List<String> sent = new ArrayList<>();
        for (String message : UnityPlayer.messages) {
            if (message.startsWith(gameObject + ".")) {
                sent.add(message.substring(gameObject.length() + 1));
            }
        }
        // This clears the messages for every object, not only this one, so a later sentTo for
        // another object sees none of them.
        UnityPlayer.messages.clear();
        return sent;
    }

    @Test
    public void loadsFailUntilTheAdSdkIsInitialised() {
        // Before SetInitAd(true), the load reports a failure and nothing is counted as loaded.
        RewardAd.Instance().InitRewardAd("reward-slot", "user-1");
        RewardAd.Instance().LoadReward("k0");
        idle();
        assertEquals(Arrays.asList("onRewardVideoLoadFail(k0)"), sentTo("CSJSDK_RewardAd"));
        assertEquals(0, RewardAd.Instance().GetSuccLoadVideoCount());

        WXEntryActivity.SetInitAd(true);
        RewardAd.Instance().LoadReward("k1");
        idle();
        assertEquals(Arrays.asList("onRewardVideoAdLoad(k1)"), sentTo("CSJSDK_RewardAd"));
        assertEquals(1, RewardAd.Instance().GetSuccLoadVideoCount());
        // the failed attempt before it is counted
        assertEquals("2", RewardAd.Instance().GetCusValueByKey("k1", "request_server_count"));
    }

    @Test
    public void rewardVideoLoadsShowsAndKeepsItsData() {
        WXEntryActivity.SetInitAd();
        RewardAd rewards = RewardAd.Instance();
        rewards.InitRewardAd("reward-slot", "user-1");
        rewards.LoadReward("k1");
        // k1 and k2 are requested together. The test expects k3, requested after them, to send no
        // load message and to leave the count at 2.
        rewards.LoadReward("k2");
        idle();
        rewards.LoadReward("k3");
        idle();
        assertEquals(Arrays.asList("onRewardVideoAdLoad(k1)", "onRewardVideoAdLoad(k2)"), sentTo("CSJSDK_RewardAd"));
        assertEquals(2, rewards.GetSuccLoadVideoCount());
        // The head of CommonRewardAd's queue is k1's ad, and its extra data is found both by key
        // and by the ad's hashCode.
        TTRewardVideoAd first = CommonRewardAd.Instance().mttList.peek();
        RewardAdExtData data = rewards.GetExtDataByKey("k1");
        assertSame(data, rewards.GetExtDataByHS(first.hashCode()));
        assertEquals("1", data.GetCustomData("request_server_count"));
        assertTrue(rewards.SetId("k1", "id-9"));
        assertEquals("id-9", rewards.GetCusValueByKey("k1", "gamedata_id"));

        // ShowReward returns 1 when an ad is shown.
        assertEquals(1, rewards.ShowReward("point-a", 5, "pos-1"));
        idle();
        // an app installed while the ad shows, a keyboard raised over it, a click on it
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.installed")));
        idle();
        View decor = host.getWindow().getDecorView();
        // The first layout pass sets the baseline height. Shrinking the display by 200 px and
        // laying out again is what the keyboard check reads as a raised keyboard, recorded as
        // gamedata_is_pull_keyboard "1".
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(display.getHeight() - 200);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        first.listener.onAdVideoBarClick();
        play();
        // The callbacks arrive in this order: show, click, complete, verify, closed.
        assertEquals(Arrays.asList("onRewardedAdShow(k1)", "onRewardClick(k1)", "onVideoComplete(k1)", "onRewardVerify(k1)",
                "onRewardedAdClosed(k1)"), sentTo("CSJSDK_RewardAd"));
        assertEquals("point-a", data.GetCustomData("gamedata_video_point"));
        assertEquals("5", data.GetCustomData("gamedata_VideoCash"));
        assertEquals("pos-1", data.GetCustomData("gamedata_PosCode"));
        assertEquals("1", data.GetCustomData("gamedata_Verify"));
        assertEquals("1", data.GetCustomData("gamedata_complete_status"));
        assertEquals("1", data.GetCustomData("gamedata_isOnClick"));
        assertEquals("1", data.GetCustomData("gamedata_is_pull_keyboard"));
        assertEquals("com.example.installed", data.GetCustomData("gamedata_pkg"));
        assertEquals("reward-slot", data.GetCustomData("gamedata_SlotId"));
        assertEquals("pangle", data.GetCustomData("gamedata_GetPlatformName"));
        assertEquals("1000", data.GetCustomData("gamedata_GetPreEcpm"));
        assertEquals(first.getMediationManager().getShowEcpm().getRequestId(), data.GetCustomData("gamedata_GetRequestID"));
        assertNotEquals("0", data.GetCustomData("gamedata_GetTransId"));
        long start = Long.parseLong(data.GetCustomData("gamedata_timer_start"));
        long end = Long.parseLong(data.GetCustomData("gamedata_timer_end"));
        assertTrue(start > 0 && end >= start);
        // The video time is stored as end minus start shifted left by 12, that is, times 4096. For
        // example, start 100 and end 103 give 12288.
        assertEquals(String.valueOf((end - start) << 12), data.GetCustomData("gamedata_video_time"));

        // the last one: the game is asked to load more; then nothing is left to show
        assertEquals(1, rewards.ShowReward("point-b", 1, "pos-2"));
        // Showing the last queued ad sends AndroidAddLoadVideo at once, before playback.
        assertEquals(Arrays.asList("AndroidAddLoadVideo()"), sentTo("CSJSDK_RewardAd"));
        play();
        // No app was installed while k2 played, so its package field is the empty string.
        assertEquals("", rewards.GetExtDataByKey("k2").customData.get("gamedata_pkg"));
        sentTo("CSJSDK_RewardAd");
        // With the queue empty, ShowReward returns -2 and asks the game for more again.
        assertEquals(-2, rewards.ShowReward("point-c", 1, "pos-3"));
        assertEquals(Arrays.asList("AndroidAddLoadVideo()"), sentTo("CSJSDK_RewardAd"));

        // Removing k1's data leaves k2 as the first entry of listExtData.
        rewards.RemoveCurrentVideoByKey("k1");
        assertNull(rewards.GetExtDataByKey("k1"));
        assertSame(CommonRewardAd.listExtData.get(0), rewards.GetExtDataByKey("k2"));
    }

    @Test
    public void rewardAdFallsBackWhenTheForwardedCallThrows() {
        WXEntryActivity.SetInitAd();
        RewardAd rewards = RewardAd.Instance();
        rewards.InitRewardAd("reward-slot", "user-1");
        // An unknown key yields an empty string, not null.
        assertEquals("", rewards.GetCusValueByKey("missing", "gamedata_id"));
        rewards.LoadReward("k1");
        idle();
        // a queued ad whose data is gone can't be shown
        CommonRewardAd.listExtData.clear();
        assertEquals(-2, rewards.ShowReward("point-a", 5, "pos-1"));
        // After the failed show, the loaded count drops to 0.
        assertEquals(0, rewards.GetSuccLoadVideoCount());
    }

    @Test
    public void fullScreenAdPreloadsShowsReportsAndRefills() {
        WXEntryActivity.SetInitAd();
        CommonInterstitialFullAd full = CommonInterstitialFullAd.Instance();
        InterstitialFullAd.Instance().Init("full-slot", "user-1");
        idle();
        full.Load();
        idle();
        full.Load();
        idle();
        // After Init and two loads, two ads are queued.
        assertEquals(2, InterstitialFullAd.Instance().GetQueueAdCount());

        TTFullScreenVideoAd ad = full.queueAd.peek();
        InterstitialFullAd.Instance().Show("create-1", "pos-1");
        idle();
        // A click reports onAdClickCallBack(1) at once. The shown ad has already left the queue,
        // so one remains.
        ad.listener.onAdVideoBarClick();
        assertEquals(Arrays.asList("onAdClickCallBack(1)"), sentTo("CSJSDK_InterstitialFullAd"));
        assertEquals(1, full.GetQueueAdCount());
        play();
        List<String> sent = sentTo("CSJSDK_InterstitialFullAd");
        assertEquals(1, sent.size());
        // The show report is one string with fields separated by "|". Splitting with limit -1
        // keeps trailing empty fields, so the count of 9 is exact.
        String[] fields = sent.get(0).replaceAll("^onAdShowCallBack\\((.*)\\)$", "$1").split("\\|", -1);
        assertEquals(9, fields.length);
        assertEquals(Arrays.asList("pangle", "1000", "1", "1"), Arrays.asList(fields).subList(0, 4));
        assertTrue(fields[4].matches("\\d+") && fields[8].matches("\\d+"));
        assertEquals(Arrays.asList("create-1", "full-slot", "pos-1"), Arrays.asList(fields).subList(5, 8));
        idle();
        // Idling after the close refills the queue to two.
        assertEquals(2, full.GetQueueAdCount());
    }

    @Test
    public void bannerShowsAtTheBottomReportsAndCloses() {
        WXEntryActivity.SetInitAd();
        CommonBannerAd banner = CommonBannerAd.Instance();
        banner.Init("banner-slot", 7);
        idle();
        TTNativeExpressAd ad = banner.queueAd.peek();
        banner.ShowBanner("create-3", "pos-3");
        idle();
        // The banner view is wrapped in a FrameLayout added to content, pinned to the bottom and
        // one tenth of the real display height tall; for example, 2400 px gives 240.
        View adView = ad.getExpressAdView();
        FrameLayout container = (FrameLayout) adView.getParent();
        assertSame(content, container.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(UIUtils.getRealHeight(host) / 10, params.height);
        List<String> sent = sentTo("CSJSDK_BannerAd");
        assertTrue(sent.get(0), sent.get(0).matches("onAdShowCallBack\\(pangle\\|1000\\|1\\|1\\|\\d+\\|create-3\\|banner-slot\\|pos-3\\)"));
        assertEquals("onShowSuccess()", sent.get(1));

        adView.performClick();
        assertEquals(Arrays.asList("onAdClickCallBack(1)"), sentTo("CSJSDK_BannerAd"));
        // Cancelling the dislike dialog sends nothing and keeps the banner.
        ad.dislikeCallback.onCancel();
        idle();
        assertTrue(sentTo("CSJSDK_BannerAd").isEmpty());
        assertSame(content, container.getParent());
        // Choosing a dislike reason sends both close callbacks and detaches the container.
        ad.dislikeCallback.onSelected(0, "不感兴趣", false);
        assertEquals(Arrays.asList("onAdClosedCallBack()", "CloseCallBack()"), sentTo("CSJSDK_BannerAd"));
        assertNull(container.getParent());
        idle();
        assertTrue(banner.GetQueueAdCount() > 0);

        banner.ShowBanner("create-3", "pos-3");
        idle();
        sentTo("CSJSDK_BannerAd");
        // Closing through the BannerAd wrapper sends only CloseCallBack and leaves content at its
        // two children.
        BannerAd.Instance().Close();
        assertEquals(Arrays.asList("CloseCallBack()"), sentTo("CSJSDK_BannerAd"));
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void nativeFeedRendersIntoItsBoxReportsAndCloses() {
        WXEntryActivity.SetInitAd();
        CommonNativeAd feed = CommonNativeAd.Instance();
        feed.Init("feed-slot", 7);
        // Showing before any ad is loaded adds no view. The test expects six ads queued after
        // idling.
        feed.ShowNativeAd("create-4", "pos-4");
        assertEquals(2, content.getChildCount());
        idle();
        assertEquals(6, feed.GetQueueAdCount());

        TTFeedAd ad = feed.queueAd.peek();
        // With an ad ready, the show adds a box at index 2 that stays invisible until the ad
        // renders on the next idle.
        feed.ShowNativeAd("create-4", "pos-4");
        FrameLayout box = (FrameLayout) content.getChildAt(2);
        assertEquals(View.INVISIBLE, box.getVisibility());
        idle();
        View adView = ad.getAdView();
        assertSame(box, adView.getParent());
        assertEquals(View.VISIBLE, box.getVisibility());
        int width = UIUtils.getScreenWidth(host);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) box.getLayoutParams();
        // The box width is the screen width less a tenth on each side, and its height is 35% of
        // the real height. For example, 1080 wide gives 1080 - 108*2 = 864, and 2400 tall gives
        // 840.
        assertEquals(width - width / 10 * 2, params.width);
        assertEquals((int) (UIUtils.getRealHeight(host) * 0.35), params.height);
        List<String> sent = sentTo("CSJSDK_NativeAd");
        assertTrue(sent.get(0), sent.get(0).matches("onAdShowCallBack\\(pangle\\|1000\\|1\\|1\\|\\d+\\|create-4\\|feed-slot\\|pos-4\\)"));
        assertEquals("onRenderSuccess()", sent.get(1));

        adView.performClick();
        assertEquals(Arrays.asList("onAdClickCallBack(1)"), sentTo("CSJSDK_NativeAd"));
        // Choosing a dislike reason sends both close callbacks and removes the box, so the later
        // Close sends nothing.
        ad.dislikeCallback.onSelected(0, "不感兴趣", false);
        assertEquals(Arrays.asList("CloseCallBack()", "CloseNativeCallBack()"), sentTo("CSJSDK_NativeAd"));
        assertEquals(2, content.getChildCount());
        NativeAd.Instance().Close();
        assertTrue(sentTo("CSJSDK_NativeAd").isEmpty());
    }

    @Test
    public void splashShowsReportsAfterFiveSecondsAndDropsALateRender() {
        WXEntryActivity.SetInitAd();
        // An empty or "0" slot shows nothing, and orderNumber stays 0.
        SplashAd.ShowSplash("", "create-5", "pos-5");
        SplashAd.ShowSplash("0", "create-5", "pos-5");
        idle();
        assertEquals(0, CommonSplashAd.orderNumber);
        assertEquals(2, content.getChildCount());

        SplashAd.ShowSplash("splash-slot", "create-5", "pos-5");
        idle();
        ViewGroup overlay = CommonSplashAd.splahView;
        assertSame(content, overlay.getParent());
        View splash = CommonSplashAd.ttSplashAd.getSplashView();
        assertSame(overlay, splash.getParent());
        splash.performClick();
        assertEquals(Arrays.asList("onAdClickCallBack(1)"), sentTo("CSJSDK_SplashAd"));

        // The show report comes 5 seconds after display: nothing at 4.9 s, then one report at 5.0
        // s with the overlay removed. The report ends with one more numeric field after the
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(sentTo("CSJSDK_SplashAd").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> sent = sentTo("CSJSDK_SplashAd");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).matches("onAdShowCallBack\\(pangle\\|1000\\|1\\|1\\|\\d+\\|create-5\\|splash-slot\\|pos-5\\|\\d+\\)"));
        assertNull(overlay.getParent());

        // a render that comes later than the second request allows is dropped
        SplashAd.ShowSplash("splash-slot", "create-6", "pos-6");
        // Moving time1 back by 10 makes the render arrive outside the allowed window. The old
        // overlay stays current and nothing is added, yet orderNumber still rises to 2.
        CommonSplashAd.time1 -= 10;
        idle();
        assertSame(overlay, CommonSplashAd.splahView);
        assertEquals(2, content.getChildCount());
        assertEquals(2, CommonSplashAd.orderNumber);

        // two splashes within five seconds each report their own start and remove their own overlay
        SplashAd.ShowSplash("splash-slot", "create-7", "pos-7");
        idle();
        ViewGroup first = CommonSplashAd.splahView;
        // The first overlay goes 5 s after it showed, at 5 s. The second stays until its own 5 s
        // are up, at 7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashAd.ShowSplash("splash-slot", "create-8", "pos-8");
        idle();
        ViewGroup second = CommonSplashAd.splahView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(first.getParent());
        assertSame(content, second.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(second.getParent());
        sent = sentTo("CSJSDK_SplashAd");
        assertEquals(2, sent.size());
        assertTrue(sent.get(1), sent.get(1).matches("onAdShowCallBack\\(pangle\\|1000\\|1\\|1\\|\\d+\\|create-8\\|splash-slot\\|pos-8\\|\\d+\\)"));
    }

    @Test
    public void paramClearClosesNativeAndBannerAndResetsTheSplashCount() {
        WXEntryActivity.SetInitAd();
        CommonBannerAd.Instance().Init("banner-slot", 7);
        CommonNativeAd.Instance().Init("feed-slot", 7);
        SplashAd.ShowSplash("splash-slot", "create-5", "pos-5");
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CommonBannerAd.Instance().ShowBanner("c", "p");
        CommonNativeAd.Instance().ShowNativeAd("c", "p");
        idle();
        assertEquals(4, content.getChildCount());
        assertEquals(1, CommonSplashAd.orderNumber);

        // SetParamClear removes the banner and native views, returning content to two children. It
        // also resets orderNumber to 0 and sends messages to Unity.
        WXEntryActivity.SetParamClear();
        assertEquals(2, content.getChildCount());
        assertEquals(0, CommonSplashAd.orderNumber);
        assertFalse(UnityPlayer.messages.isEmpty());
    }
}
