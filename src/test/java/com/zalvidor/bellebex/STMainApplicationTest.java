/*
 * Robolectric tests of STMainApplication start-up in the main process and in another process.
 * Robolectric has already created and started the app in the main process, and start() starts a
 * fresh instance over the same base context under a chosen process name. Main-process start-up
 * must create the files folders, install STRouterImpl, register six SDK delegates and take the
 * OAID. Another process only records itself as the instance.
 */
package com.zalvidor.bellebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.provider.Settings;

import com.bellebex.commonlib.serice.STRouterUtil;
import com.bellebex.commonlib.utils.DeviceUtil;
import com.mobile.game.sdklib.third.SDKManager;
import com.zalvidor.main.activity.STRouterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class STMainApplicationTest {

    private final STMainApplication app = (STMainApplication) RuntimeEnvironment.getApplication();

    // Starts the app once more, as Android does in a process of the given name.
    private STMainApplication start(String processName) {
        ShadowApplication.setProcessName(processName);
        STMainApplication started = new STMainApplication();
        // Sharing the running app's base context gives the new instance the same files folder,
        // preferences and package data.
        started.attachBaseContext(app.getBaseContext());
        started.onCreate();
        return started;
    }

    @Test
    public void startInMainProcessSetsUpTheApp() {
        assertSame(app, STMainApplication.getInstance());
        for (String dir : new String[]{"temp", "res/resource", "res/resource2", "res/resource3", "res/resource4"}) {
            assertTrue(dir, new File(app.getFilesDir(), dir).isDirectory());
        }
        // The router and the delegate map are private fields, so they are read by reflection.
        assertTrue(ReflectionHelpers.getStaticField(STRouterUtil.class, "router") instanceof STRouterImpl);
        Map<String, Object> delegates = ReflectionHelpers.getField(SDKManager.getInstance(), "delegates");
        assertEquals(Set.of("BuglyDelegate", "ByteDanceDelegate", "OpenInstallDelegate", "YiDunDelegate",
                "UmengDelegate", "BaiDuDelegate"), delegates.keySet());

        // Robolectric's device has no id of its own: give it one and start again.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        start(app.getPackageName());
        // Starting again in the main process reruns the OAID lookup, which picks up the ANDROID_ID
        // just set.
        assertEquals("0123456789abcdef", DeviceUtil.getmOAID());
    }

    @Test
    public void startInOtherProcessOnlySetsInstance() {
        File temp = new File(app.getFilesDir(), "temp");
        temp.delete();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // With the OAID reset to "unknown" and an ANDROID_ID present, any OAID lookup during this
        // start-up would show.
        DeviceUtil.setmOAID("");

        STMainApplication other = start(app.getPackageName() + ":push");

        assertSame(other, STMainApplication.getInstance());
        assertFalse(temp.exists());
        // The missing temp folder and the unchanged OAID both show that the main-process set-up
        // was skipped.
        assertEquals("unknown", DeviceUtil.getmOAID());
    }

    @Test
    public void umengMetaDataOrNull() {
        assertEquals("null", app.getUmengKey());
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_KEY", "key1");
        metaData.putString("UMENG_CHANNEL", "");
        // The meta-data goes on the package info that Robolectric's PackageManager serves, so
        // getApplicationInfo sees it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("key1", app.getUmengKey());
        // No meta-data and an empty UMENG_CHANNEL both read as the string "null".
        assertEquals("null", app.getUmengChanel());
    }
}
