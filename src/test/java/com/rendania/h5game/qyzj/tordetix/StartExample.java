/*
 * Unlike GameRun, it sets no meta-data, clears no stub state and asserts nothing. Its output
 * therefore depends on the manifest and on statics left by earlier tests. It never runs delayed
 * main-thread tasks, so calls posted with a delay may be missing from the printed list.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, with Robolectric as the Android host: it creates the application from the manifest and
 * MainActivity through create, start and resume, then prints the page URL that the web view loaded
 * and each call that reached the page. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (String url : webView.loadedUrls) {
            System.out.println(url);
        }
    }
}
