/*
 * Runs the PrirotorNSdk channel through a full MainActivity start and checks the code the page
 * receives for each YH answer. GameRun is built with PrirotorNSdk's class name under
 * C.SDK_META_DATA_NAME and an app id under yh_app_id. Each test sets YhSDK.answers before the page
 * call that it should affect, because the stub reads that map when the call is made. The test then
 * reads the page's JSON through lastCall, which first runs the main looper, delayed tasks
 * included, so the stub's posted answers arrive. The tables pair a code the stub answers with the
 * code the page must get.
 */
package com.prirotor.nsdk.tordetix.v3_0_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.rendania.h5game.qyzj.tordetix.GameRun;
import com.tordetix.nsdk.C;
import com.tordetix.sdk.YhSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tordetix channel, run by naming PrirotorNSdk in the meta-data; each call started from the page
 * or the activity, with only the YH stand-in's answer set.
 */
@RunWith(RobolectricTestRunner.class)
public class PrirotorChannelTest {

    /**
     * Every call builds a new GameRun, which empties the stubs' static maps, so one start never
     * inherits another's answers.
     */
    private GameRun start(String appId) throws Exception {
        return new GameRun(C.SDK_META_DATA_NAME, PrirotorNSdk.class.getName(), "yh_app_id", appId);
    }

    private static Object[] answer(int code, String data) {
        return new Object[] {code, data};
    }

    @Test
    public void initAnswersLaterAndFailsWithoutAppId() throws Exception {
        // The app id 10086 gives code 10 once the stub's init answer runs after its 500 ms delay.
        // An empty id makes the stub answer INIT_FAILED, and the page gets 11.
        assertEquals(10, start("10086").lastCall("onInitCallback").getInt("code"));
        assertEquals(11, start("").lastCall("onInitCallback").getInt("code"));
    }

    @Test
    public void loginAskedDuringInitRunsAfterIt() throws Exception {
        GameRun run = start("10086");
        // The answer is set right after the start, before the delayed init answer has run, so this
        // login is asked while init is still pending.
        YhSDK.answers.put("login", answer(0, "tok9"));
        run.page.login();
        JSONObject result = run.lastCall("onLoginCallback");
        assertEquals(20, result.getInt("code"));
        assertEquals("tok9", result.getString("token"));
        // The page must get exactly one login call, with code 20 and the token from the stub's
        // data, even though login was asked before init finished.
        assertEquals(1, run.calls("onLoginCallback").size());

        // 206 maps to 22 and 201 maps to 21. Each answer is put in the map before its own login
        // call.
        YhSDK.answers.put("login", answer(206, "cancelled"));
        run.page.login();
        assertEquals(22, run.lastCall("onLoginCallback").getInt("code"));
        YhSDK.answers.put("login", answer(201, "refused"));
        run.page.login();
        assertEquals(21, run.lastCall("onLoginCallback").getInt("code"));
    }

    @Test
    public void switchAndPayMapTheirCodes() throws Exception {
        GameRun run = start("10086");
        // Each row is {stub code, page code}. 205 is also the stub's answer when nothing is set.
        int[][] switches = {{204, 60}, {205, 61}};
        for (int[] code : switches) {
            YhSDK.answers.put("switch", answer(code[0], ""));
            run.page.switchAccount();
            assertEquals(code[1], run.lastCall("onAccountSwitchCallBack").getInt("code"));
        }
        // 503 gives 35, and 599, a code with no row of its own, gives 31 like 501.
        int[][] pays = {{500, 30}, {501, 31}, {502, 32}, {503, 35}, {599, 31}};
        for (int[] code : pays) {
            YhSDK.answers.put("pay", answer(code[0], ""));
            // The page sends its fields as one &-separated key=value string, which the bridge
            // splits.
            run.page.pay("price=6&ratio=10&uid=u1&productId=p1&productName=gold&gameName=qyzj"
                    + "&roleName=hero&privateField=ext&orderId=o1");
            assertEquals(code[1], run.lastCall("onPayCallback").getInt("code"));
        }
    }

    @Test
    public void exitFinishesOnlyOn601() throws Exception {
        GameRun run = start("10086");
        run.page.submitRoleInfo("dataType=1&zoneId=7&zoneName=s1&roleId=r1&roleName=hero&roleLevel=1");
        // On this channel a role report reaches no Matrix stat event.
        assertTrue(Matrix.events.isEmpty());

        run.page.exit();
        // With nothing set, the stub's exit answers 602, so the page gets 51 and the activity
        // keeps running.
        assertEquals(51, run.lastCall("onExitCallBack").getInt("code"));
        assertFalse(run.activity.isFinishing());
        YhSDK.answers.put("exit", answer(601, ""));
        run.page.exit();
        // Only 601 gives 50 and makes the activity finish.
        assertEquals(50, run.lastCall("onExitCallBack").getInt("code"));
        assertTrue(run.activity.isFinishing());
    }
}
