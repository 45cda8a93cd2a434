/*
 * Covers two NSdk paths the channel tests miss. The first is an application started without the
 * C.APP_META_DATA_NAME entry, built by hand from APPAplication. The second is a full lifecycle on
 * the Prirotor channel, whose adapter must not reach Matrix.destroy.
 */
package com.tordetix.nsdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prirotor.nsdk.tordetix.v3_0_3.PrirotorNSdk;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.rendania.h5game.qyzj.tordetix.APPAplication;
import com.rendania.h5game.qyzj.tordetix.GameRun;
import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NSdk's routing rules that the channel tests do not reach.
 */
@RunWith(RobolectricTestRunner.class)
public class NSdkRoutingTest {

    @Test
    public void applicationWithoutProxyMetaDataStillStarts() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        PackageManager pm = host.getPackageManager();
        PackageInfo info = pm.getPackageInfo(host.getPackageName(), PackageManager.GET_META_DATA);
        // The entry is removed and the stubs' statics are reset, so any value found afterwards
        // comes from this start alone.
        info.applicationInfo.metaData.remove(C.APP_META_DATA_NAME);
        shadowOf(pm).installPackage(info);
        Matrix.application = null;
        QbSdk.context = null;

        // Instrumentation.newApplication builds and attaches a fresh APPAplication, so its
        // onCreate runs under the edited meta-data.
        Application app = Instrumentation.newApplication(APPAplication.class, host.getBaseContext());
        app.onCreate();
        app.onTerminate();
        // Matrix.initInApplication must not run without the entry, yet QbSdk.initX5Environment
        // still must.
        assertNull(Matrix.application);
        assertNotNull(QbSdk.context);
    }

    @Test
    public void lifecycleSkipsAnAdapterThatIsNoActivityLifecycle() throws Exception {
        GameRun run = new GameRun(C.SDK_META_DATA_NAME, PrirotorNSdk.class.getName(), "yh_app_id", "10086");
        // Matrix.destroyed is cleared after the start, so a null at the end shows that destroy
        // never reached Matrix on this channel.
        Matrix.destroyed = null;
        run.controller.pause().stop().restart().resume().pause().stop().destroy();
        assertTrue(shadowOf(run.webView).wasDestroyCalled());
        assertNull(Matrix.destroyed);
    }
}
