/*
 * Drives the 360 channel through the game's own entry points with Robolectric: GameRun supplies
 * the activity, the page object and the recorded page calls, and Matrix.answers, keyed by function
 * code, supplies the reply each opened screen returns. Each test checks the screen's function code
 * and the code the page receives.
 */
package com.prirotor.nsdk.qihu.v2_1_0_654;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.rendania.h5game.qyzj.tordetix.APPAplication;
import com.rendania.h5game.qyzj.tordetix.GameRun;
import com.rendania.h5game.qyzj.tordetix.SdkMgr;
import com.tordetix.nsdk.NSdk;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 360 channel as the shipped manifest runs it, each call started from the page or the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class QihooChannelTest {

    /**
     * One order as the page would send it, with price 30, ratio 10 and order id o1.
     */
    private static final String PAY = "price=30&ratio=10&uid=u1&productId=p1&productName=gold"
            + "&gameName=qyzj&roleName=hero&privateField=ext&orderId=o1";

    private GameRun run;

    @Before
    public void start() throws Exception {
        run = new GameRun();
    }

    @After
    public void restoreFlags() {
        // These QihooNSdk flags are static and outlive a test, so each test ends with both true.
        QihooNSdk.isAccessTokenValid = true;
        QihooNSdk.isQTValid = true;
    }

    /**
     * function_code of the next activity started, 0 when none was started; each call consumes one
     * started activity.
     */
    private int screenCode() {
        Intent screen = shadowOf(run.activity).getNextStartedActivity();
        return screen == null ? 0 : screen.getIntExtra("function_code", 0);
    }

    private JSONObject login(String answer) throws Exception {
        // Sets the login screen's reply, logs in from the page, checks that screen 257 opened and
        // returns the page's last login JSON.
        Matrix.answers.put(257, answer);
        run.page.login();
        assertEquals(257, screenCode());
        return run.lastCall("onLoginCallback");
    }

    @Test
    public void initRunsFromTheApplicationToThePage() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), Matrix.application);
        assertEquals(1, run.calls("onInitCallback").size());
        assertEquals(10, run.lastCall("onInitCallback").getInt("code"));
    }

    @Test
    public void loginGivesTokenCancelOrFailure() throws Exception {
        JSONObject result = login("{\"errno\":0,\"data\":{\"access_token\":\"tok1\"}}");
        assertEquals(20, result.getInt("code"));
        assertEquals("tok1", result.getString("token"));

        // errno -1 and a reply without errno both give 22.
        assertEquals(22, login("{\"errno\":-1}").getInt("code"));
        assertEquals(22, login("{}").getInt("code"));

        // Any other errno gives 21, with user_login_res.errmsg at the end of msg.
        result = login("{\"errno\":4001,\"user_login_res\":{\"errmsg\":\"locked\"}}");
        assertEquals(21, result.getInt("code"));
        assertTrue(result.getString("msg").endsWith("locked"));
    }

    @Test
    public void switchReportsThenLogsInAgain() throws Exception {
        Matrix.answers.put(258, "{\"errno\":0,\"data\":{\"access_token\":\"tok2\"}}");
        run.page.switchAccount();
        assertEquals(258, screenCode());
        assertEquals(60, run.lastCall("onAccountSwitchCallBack").getInt("code"));
        assertEquals("tok2", run.lastCall("onLoginCallback").getString("token"));

        final List<NSLoginResult> results = new ArrayList<NSLoginResult>();
        // Re-init with a listener that keeps each NSLoginResult while still sending everything to
        // the page.
        NSdk.getInstance().init(run.activity, new SdkMgr(APPAplication.gWebViewProxy) {
            @Override
            public void onLoginCallback(int code, NSLoginResult result, SDKState state) {
                super.onLoginCallback(code, result, state);
                results.add(result);
            }
        });
        // errno 0 without a token still counts as switched, but the login that follows fails with
        // 21 and success false.
        Matrix.answers.put(258, "{\"errno\":0}");
        run.page.switchAccount();
        assertEquals(21, run.lastCall("onLoginCallback").getInt("code"));
        assertFalse(results.get(0).success);

        // With no reply the switch is reported a third time but no login result follows, leaving
        // two.
        Matrix.answers.remove(258);
        run.page.switchAccount();
        assertEquals(3, run.calls("onAccountSwitchCallBack").size());
        assertEquals(2, run.calls("onLoginCallback").size());
    }

    @Test
    public void payOpensTheScreenWithTheOrderAndMapsItsResult() throws Exception {
        login("{\"errno\":0,\"data\":{\"access_token\":\"tok1\"}}");
        // Pairs of reply error_code and expected page code: 0 to 30, 1 to 31, -1 to 32, -2 to 33.
        int[][] results = {{0, 30}, {1, 31}, {-1, 32}, {-2, 33}};
        for (int[] result : results) {
            Matrix.answers.put(1025, "{\"error_code\":" + result[0] + ",\"error_msg\":\"why\"}");
            run.page.pay(PAY);
            assertEquals(result[1], run.lastCall("onPayCallback").getInt("code"));
        }
        assertTrue(run.lastCall("onPayCallback").getString("msg").endsWith("why"));

        // The last pay screen carries the order id o1 and the token from the login above.
        Bundle screen = shadowOf(run.activity).getNextStartedActivity().getExtras();
        assertEquals(1025, screen.getInt("function_code"));
        assertEquals("100", screen.getString("amount"));
        assertEquals("o1", screen.getString("app_order_id"));
        assertEquals("tok1", screen.getString("access_token"));
        assertEquals("http://127.0.0.1:8080/pay/notify", screen.getString("notify_uri"));
    }

    @Test
    public void anExpiredTokenBlocksLaterPays() throws Exception {
        // After either of these codes one pay still opens the screen and fails with 31, and the
        // next pay opens nothing and fails with 31 at once; restoreFlags before each code starts
        // both from valid flags.
        int[] expired = {4009911, 4010201};
        for (int code : expired) {
            restoreFlags();
            Matrix.answers.put(1025, "{\"error_code\":" + code + "}");
            run.page.pay(PAY);
            assertEquals(1025, screenCode());
            assertEquals(31, run.lastCall("onPayCallback").getInt("code"));

            run.page.pay(PAY);
            assertEquals(0, screenCode());
            assertEquals(31, run.lastCall("onPayCallback").getInt("code"));
        }
    }

    @Test
    public void roleReportsGoToMatrixByDataType() throws Exception {
        // dataType 1, 2 and 3 become enterServer, createRole and levelUp in that order; the first
        // report has an empty zoneId yet its event carries zoneid 111.
        run.page.submitRoleInfo("dataType=1&zoneId=&zoneName=s1&roleId=r1&roleName=hero&roleLevel=1");
        run.page.submitRoleInfo("dataType=2&zoneId=7&zoneName=s1&roleId=r1&roleName=hero&roleLevel=1");
        run.page.submitRoleInfo("dataType=3&zoneId=7&zoneName=s1&roleId=r1&roleName=hero&roleLevel=2");

        assertEquals(3, Matrix.events.size());
        assertEquals("enterServer", Matrix.events.get(0).get("type"));
        assertEquals("111", Matrix.events.get(0).get("zoneid"));
        assertEquals("createRole", Matrix.events.get(1).get("type"));
        assertEquals("levelUp", Matrix.events.get(2).get("type"));
    }

    @Test
    public void backKeyOpensTheExitScreen() throws Exception {
        // The first back press opens screen 2050 with no reply set, sends no event and keeps the
        // activity open.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(run.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(2050, screenCode());
        assertTrue(Matrix.events.isEmpty());
        assertFalse(run.activity.isFinishing());

        run.page.submitRoleInfo("dataType=1&zoneId=7&zoneName=s1&roleId=r1&roleName=hero&roleLevel=1");
        // After a role report, which is event 0, a reply with which 2 makes the next back press
        // send exitServer and finish the activity.
        Matrix.answers.put(2050, "{\"which\":2}");
        run.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("exitServer", Matrix.events.get(1).get("type"));
        assertTrue(run.activity.isFinishing());
    }
}
