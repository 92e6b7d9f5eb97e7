/*
 * Robolectric tests pinning how DeviceUtil does four things: it derives a device id from the OAID
 * set through setmOAID, and it falls back to a stored random "And_device_" id for placeholder
 * OAIDs. It also builds the device type and the Wi-Fi signal level. Each test sets the OAID it
 * needs before reading an id.
 */
package com.bellebex.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.zalvidor.main.activity.STMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String deviceIdOf(String oaid) {
        DeviceUtil.setmOAID(oaid);
        return DeviceUtil.getDeviceId(app);
    }

    @Test
    public void oaidLengthRules() {
        String id32 = "0123456789abcdef0123456789abcdef";
        // A 32-character OAID gains its own first 16 characters, 48 in all, and a second read with
        // no new OAID gives the same id.
        assertEquals(id32 + "0123456789abcdef", deviceIdOf(id32));
        assertEquals(id32 + "0123456789abcdef", DeviceUtil.getDeviceId(app));
        String id31 = id32.substring(1);
        // A 31-character OAID gains its characters 9 to 16, 39 in all. A 50-character one is cut
        // to its first 48, and a short hyphenated one is kept as is.
        assertEquals(id31 + id31.substring(9, 17), deviceIdOf(id31));
        assertEquals(id32 + id32.substring(0, 16), deviceIdOf(id32 + id32.substring(0, 18)));
        assertEquals("abc-123", deviceIdOf("abc-123"));
    }

    @Test
    public void placeholderOaidFallsBackToStoredRandomId() {
        // "unknown" yields a random id saved under "device_id", and the empty and all-zero OAIDs
        // after it reuse that saved id.
        String stored = deviceIdOf("unknown");
        assertTrue(stored.startsWith("And_device_"));
        assertEquals(stored, app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("device_id", ""));
        assertEquals(stored, deviceIdOf(""));
        assertEquals(stored, deviceIdOf("00000000-0000-0000-0000-000000000000"));
        DeviceUtil.setmOAID("");
        // An empty OAID reads back as "unknown".
        assertEquals("unknown", DeviceUtil.getmOAID());
    }

    @Test
    public void randomIdWithoutContextIsNewEachCall() {
        String first = DeviceUtil.getRandomUUID(null);
        assertTrue(first.startsWith("And_device_"));
        // With a null context nothing is reused, so each call makes a new id.
        assertNotEquals(first, DeviceUtil.getRandomUUID(null));
    }

    @Test
    public void deviceTypeNamesTheAdapter() {
        BluetoothAdapter.getDefaultAdapter().setName("phone");
        assertEquals(Build.MANUFACTURER + ":phone:" + Build.MODEL, DeviceUtil.getDeviceType());
    }

    @Test
    public void signalLevelFromWifiOnly() {
        Activity activity = Robolectric.buildActivity(STMainActivity.class).create().get();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setBSSID("02:00:00:00:00:01");
        // Installing a connection info that carries a BSSID makes WifiManager.getConnectionInfo
        // return it.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        // Robolectric reports the level as this share of the top level.
        ShadowWifiManager.setSignalLevelInPercent(0.4f);
        assertEquals(5, DeviceUtil.getNetSignalLevel(activity));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // With connected Wi-Fi as the active network the same setup gives 2, so the active network
        // changes the result.
        assertEquals(2, DeviceUtil.getNetSignalLevel(activity));
    }
}
