/*
 * Starts MainActivity under Robolectric with chosen meta-data and gives tests the page bridge and
 * a log of the JavaScript calls that reached the page. The constructor resets the Matrix and YhSDK
 * stubs' statics, writes the meta-data into the installed package, then builds the activity. calls
 * and lastCall read the stub WebView's loadedUrls, but only after draining the main looper.
 */
package com.rendania.h5game.qyzj.tordetix;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tencent.smtt.sdk.WebView;
import com.tordetix.sdk.YhSDK;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity started as Android starts it, the bridge the page calls, and what reached the page.
 */
public class GameRun {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final WebView webView;
    public final SdkMgr page;

    /**
     * metaData: names and values put in the manifest's meta-data before the start.
     */
    public GameRun(String... metaData) throws Exception {
        // The stubs keep their answers and events in static fields that outlive a test. Without
        // this reset, a value set in one test would answer the next.
        Matrix.answers.clear();
        Matrix.events.clear();
        YhSDK.answers.clear();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        // Arguments come as name, value pairs. An odd count makes metaData[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < metaData.length; i += 2) {
            info.applicationInfo.metaData.putString(metaData[i], metaData[i + 1]);
        }
        // The edited info goes back into the shadow package manager before the activity is built,
        // so the start reads these values.
        shadowOf(app.getPackageManager()).installPackage(info);

        // setup runs create, start, postCreate, resume and visible, so the page's onResume call is
        // already logged when the constructor returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // This relies on MainActivity putting the web view directly as the first child of its
        // content view.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // This is the object the page reaches as SdkMgr. Tests call its methods as the page's
        // JavaScript would.
        page = (SdkMgr) shadowOf(webView).getJavascriptInterface("SdkMgr");
    }

    /**
     * The arguments of each call of the named page function, once the main thread ran what it was
     * given, delayed or not.
     */
    public List<JSONObject> calls(String name) throws Exception {
        // Stub answers are posted to the main looper, YhSDK init's with a 500 ms delay. They are
        // run here by advancing the looper clock rather than by waiting.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        List<JSONObject> calls = new ArrayList<JSONObject>();
        // Each call is logged as javascript:name('json'). Cutting the prefix and the last two
        // characters leaves the JSON, e.g. javascript:onPayCallback('{"code":31}') gives
        // {"code":31}. An empty name gives the prefix javascript:(', which no logged call has, so
        // calls("") only drains the looper.
        String prefix = "javascript:" + name + "('";
        for (String url : webView.loadedUrls) {
            if (url.startsWith(prefix)) {
                calls.add(new JSONObject(url.substring(prefix.length(), url.length() - 2)));
            }
        }
        return calls;
    }

    public JSONObject lastCall(String name) throws Exception {
        List<JSONObject> calls = calls(name);
        // Fails the test when the page never got that call.
        assertFalse("no call of " + name, calls.isEmpty());
        return calls.get(calls.size() - 1);
    }
}
