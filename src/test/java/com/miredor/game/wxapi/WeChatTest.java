/*
 * Checks the WeChat side of WXEntryActivity: registering the SDK's IWXAPI object, starting a login
 * or bind when WeChat is absent, and turning each onResp reply into a message to the game. Replies
 * are built by hand and passed straight to the host's onResp, so no WeChat app takes part.
 * Messages land in UnityPlayer.messages, which GameHost.start() empties first.
 */
package com.miredor.game.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Builds a login reply whose code carries the error code, so that ERR_OK (0) gives code-0 and
     * each expected message shows which reply produced it.
     */
    private static SendAuth.Resp auth(String state, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.errCode = errCode;
        resp.code = "code-" + errCode;
        return resp;
    }

    @Test
    public void registrationMakesOneApiObject() {
        GameHost.start();
        WXEntryActivity.registerToWX();
        IWXAPI api = WXEntryActivity.mWXapi;
        assertNotNull(api);
        // A second registerToWX keeps the same IWXAPI object, and SetInitWXLogin likewise keeps
        // the object its first call leaves.
        WXEntryActivity.registerToWX();
        assertSame(api, WXEntryActivity.mWXapi);
        assertEquals("WX_APP_ID_PLACEHOLDER", WXEntryActivity.WX_APPID);

        WXEntryActivity.SetInitWXLogin();
        IWXAPI login = WXEntryActivity.mWXapi;
        WXEntryActivity.SetInitWXLogin();
        assertSame(login, WXEntryActivity.mWXapi);
    }

    @Test
    public void loginAndBindWithoutWeChatToastAndRepliesReachTheGame() throws Exception {
        WXEntryActivity host = GameHost.start().get();
        WXEntryActivity.SetInitWXLogin();
        // Each request runs on a daemon thread joined with a five-second limit, so a hang fails
        // the test instead of blocking it. The main looper is then idled so that a toast posted
        // from that thread is shown.
        for (Runnable request : new Runnable[] {WXEntryActivity::WXLogin, WXEntryActivity::WXBind}) {
            ShadowToast.reset();
            Thread game = new Thread(request);
            game.setDaemon(true);
            game.start();
            game.join(5000);
            assertFalse(game.isAlive());
            shadowOf(Looper.getMainLooper()).idle();
            // Without WeChat installed, each request shows the install-WeChat-first toast and
            // sends nothing to the game.
            assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        }

        // The state picks the target: appauth goes to LoginController and appauth_bind to
        // OnWXBindResult. Success passes the code; denied or cancelled replies give SetLoginFail
        // for a login and denied or cancel for a bind. The null-state send failure adds nothing,
        // so seven replies give six messages.
        host.onResp(auth("appauth", BaseResp.ErrCode.ERR_OK));
        host.onResp(auth("appauth_bind", BaseResp.ErrCode.ERR_OK));
        host.onResp(auth("appauth", BaseResp.ErrCode.ERR_AUTH_DENIED));
        host.onResp(auth("appauth_bind", BaseResp.ErrCode.ERR_AUTH_DENIED));
        host.onResp(auth("appauth", BaseResp.ErrCode.ERR_USER_CANCEL));
        host.onResp(auth("appauth_bind", BaseResp.ErrCode.ERR_USER_CANCEL));
        host.onResp(auth(null, BaseResp.ErrCode.ERR_SENT_FAILED));
        assertEquals(Arrays.asList(
                "LoginController.AndroidCallUnityCallBackByWXLogin(code-0)",
                "AndroidUnityTools.OnWXBindResult(code-0)",
                "LoginController.SetLoginFail()",
                "AndroidUnityTools.OnWXBindResult(denied)",
                "LoginController.SetLoginFail()",
                "AndroidUnityTools.OnWXBindResult(cancel)"), UnityPlayer.messages);
    }

    @Test
    public void shareResultReachesTheGame() {
        WXEntryActivity host = GameHost.start().get();
        // Share replies map ERR_OK to success, ERR_AUTH_DENIED to denied and ERR_USER_CANCEL to
        // cancel.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = errCode;
            host.onResp(resp);
        }
        assertEquals(Arrays.asList("AndroidUnityTools.OnShareLinkResult(success)",
                "AndroidUnityTools.OnShareLinkResult(denied)", "AndroidUnityTools.OnShareLinkResult(cancel)"), UnityPlayer.messages);
    }

    @Test
    public void withdrawResultReachesTheGameAndOldWeChatOnlyLogs() {
        WXEntryActivity host = GameHost.start().get();
        WXEntryActivity.registerToWX();
        // GetCash only logs, under the upgrade-WeChat tag, and sends nothing to the game.
        WXEntryActivity.GetCash("123", "prepay", "abc");
        assertFalse(ShadowLog.getLogsForTag("请升级微信").isEmpty());
        assertTrue(UnityPlayer.messages.isEmpty());

        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        resp.extMsg = "{\"result\":\"ok\"}";
        // A business-view reply passes its extMsg into DanJuPanel's result call unchanged, JSON
        // quotes included.
        host.onResp(resp);
        assertEquals(Arrays.asList("DanJuPanel.AndroidCallUnityCallBackDanJuResult({\"result\":\"ok\"})"), UnityPlayer.messages);
    }
}
