/*
 * Checks the shell that MainActivity builds when GameRun adds no meta-data of its own. It covers
 * the page URL and window settings, the analytics values, and how page messages become 360 screens
 * and stat events. It also checks how NSdk callbacks turn into JavaScript calls, how lifecycle
 * steps reach the page and Matrix, and how the web view client serves bundled assets. Each test
 * starts through GameRun and reads what the stubs recorded in their static fields.
 */
package com.rendania.h5game.qyzj.tordetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tendcloud.tenddata.TalkingDataGA;
import com.tordetix.nsdk.NSdk;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * The game shell as MainActivity starts it: web view, page bridge, analytics, lifecycle, assets.
 */
@RunWith(RobolectricTestRunner.class)
public class GameShellTest {

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop stops when read returns -1. With a 4096-byte buffer, a read never returns 0
        // before the end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void startShowsThePageWithBridgeAndStartsAnalytics() throws Exception {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The device id is set before the start, because the start is expected to pass it to
        // TalkingDataGA.setAccount, as checked below.
        shadowOf(telephony).setDeviceId("860000000000001");
        GameRun run = new GameRun();

        assertTrue(run.page != null);
        // The first loaded url is the page itself; every later entry is a JavaScript call.
        assertEquals("http://127.0.0.1:8080/index.html", run.webView.loadedUrls.get(0));
        assertTrue(run.webView.getSettings().getJavaScriptEnabled());
        assertTrue((run.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("qyzj-h5", TalkingDataGA.appId);
        assertEquals("qihoo360", TalkingDataGA.channelId);
        assertEquals("860000000000001", TalkingDataGA.account);
    }

    @Test
    public void pageMessagesReachTheHubAsBeans() throws Exception {
        GameRun run = new GameRun();
        // The price 600 reaches the 360 pay screen unchanged as amount. Each other field lands
        // under the extra that screen reads, e.g. uid under qihoo_user_id and privateField under
        // app_ext_1.
        run.page.pay("price=600&ratio=10&uid=u1&productId=p1&productName=gold&gameName=qyzj"
                + "&roleName=hero&privateField=ext&orderId=o1");
        // The Matrix stub calls startActivity before it answers, so the screen's intent is the
        // activity's next started one.
        Bundle screen = shadowOf(run.activity).getNextStartedActivity().getExtras();
        assertEquals("600", screen.getString("amount"));
        assertEquals("10", screen.getString("rate"));
        assertEquals("u1", screen.getString("qihoo_user_id"));
        assertEquals("p1", screen.getString("product_id"));
        assertEquals("gold", screen.getString("product_name"));
        assertEquals("qyzj", screen.getString("app_name"));
        assertEquals("hero", screen.getString("app_user_name"));
        assertEquals("ext", screen.getString("app_ext_1"));
        assertEquals("o1", screen.getString("app_order_id"));

        // dataType 2 becomes a createRole event, and roleLevel 3 travels as the string 3.
        // Matrix.events holds a copy of each map it was given.
        run.page.submitRoleInfo("dataType=2&zoneId=7&zoneName=s1&roleId=r1&roleName=hero&roleLevel=3");
        assertEquals("createRole", Matrix.events.get(0).get("type"));
        assertEquals("7", Matrix.events.get(0).get("zoneid"));
        assertEquals("s1", Matrix.events.get(0).get("zonename"));
        assertEquals("r1", Matrix.events.get(0).get("roleid"));
        assertEquals("hero", Matrix.events.get(0).get("rolename"));
        assertEquals("3", Matrix.events.get(0).get("rolelevel"));
    }

    @Test
    public void eachCallbackReachesThePageOnce() throws Exception {
        GameRun run = new GameRun();
        List<String> calls = run.webView.loadedUrls;
        // before skips the calls the start already made, so only the five direct NSdk callbacks
        // are counted.
        int before = calls.size();
        NSdk.getInstance().onInitCallback(11, "no", SDKState.Default);
        NSdk.getInstance().onLoginCallback(20, new NSLoginResult("u1", "t1", "ok", true), SDKState.Logined);
        NSdk.getInstance().onAccountSwitchCallBack(61, "no");
        NSdk.getInstance().onPayCallback(32, "no");
        NSdk.getInstance().onExitCallBack(51, null);
        // Runs the main looper so that any posted page call is logged before counting.
        run.calls("");

        assertEquals(before + 5, calls.size());
        // Fields come out in the order code, msg, then uid and token for login. The login bean's
        // third argument, ok, becomes msg.
        assertEquals("javascript:onInitCallback('{\"code\":11,\"msg\":\"no\"}')", calls.get(before));
        assertEquals("javascript:onLoginCallback('{\"code\":20,\"msg\":\"ok\",\"uid\":\"u1\",\"token\":\"t1\"}')",
                calls.get(before + 1));
        assertEquals("javascript:onAccountSwitchCallBack('{\"code\":61,\"msg\":\"no\"}')", calls.get(before + 2));
        assertEquals("javascript:onPayCallback('{\"code\":32,\"msg\":\"no\"}')", calls.get(before + 3));
        // A null message leaves msg out, so the JSON is just {"code":51}.
        assertEquals("javascript:onExitCallBack('{\"code\":51}')", calls.get(before + 4));
    }

    @Test
    public void lifecycleReachesPageAndAdapter() throws Exception {
        GameRun run = new GameRun();
        List<String> calls = run.webView.loadedUrls;
        run.controller.pause();
        // Each lifecycle step must leave its page call, with an empty argument, as the newest url.
        assertEquals("javascript:onPause('')", calls.get(calls.size() - 1));
        run.controller.stop();
        assertEquals("javascript:onStop('')", calls.get(calls.size() - 1));
        run.controller.restart();
        assertEquals("javascript:onRestart('')", calls.get(calls.size() - 1));
        run.controller.resume();
        assertEquals("javascript:onResume('')", calls.get(calls.size() - 1));

        // Destroying the activity must destroy the web view and hand the activity to
        // Matrix.destroy, which the stub records.
        run.controller.pause().stop().destroy();
        assertTrue(shadowOf(run.webView).wasDestroyCalled());
        assertSame(run.activity, Matrix.destroyed);

        // A second start after the destroy must again get init code 10 and end on onResume.
        GameRun again = new GameRun();
        assertEquals(10, again.lastCall("onInitCallback").getInt("code"));
        assertEquals("javascript:onResume('')", again.webView.loadedUrls.get(again.webView.loadedUrls.size() - 1));
    }

    @Test
    public void theClientServesGameAssets() throws Exception {
        // The asset lists are static, so they are emptied first. The start fills lFileUrlList
        // later, so the test polls up to 100 times at 20 ms, about two seconds, until a url
        // appears.
        LoadResMgr.lFileNameList.clear();
        LoadResMgr.lFileUrlList.clear();
        GameRun run = new GameRun();
        for (int i = 0; i < 100 && LoadResMgr.lFileUrlList.isEmpty(); i++) {
            Thread.sleep(20);
        }

        WebViewClient client = shadowOf(run.webView).getWebViewClient();
        WebResourceResponse response = client.shouldInterceptRequest(run.webView,
                "http://127.0.0.1:8080/res/game/loading.png?v=2");
        byte[] asset = read(run.activity.getAssets().open("game/loading.png"));
        // A non-empty asset keeps the comparison from passing on two empty streams.
        assertNotEquals(0, asset.length);
        // The path after /res/ names the asset game/loading.png. The query ?v=2 does not change
        // which bytes come back.
        assertArrayEquals(asset, read(response.getData()));
        response = client.shouldInterceptRequest(run.webView, "http://127.0.0.1:8080/res/game/loading.png");
        assertArrayEquals(asset, read(response.getData()));
        // A url outside /res/ gets null, which leaves the view to load it itself.
        assertNull(client.shouldInterceptRequest(run.webView, "http://127.0.0.1:8080/index.html"));
    }
}
