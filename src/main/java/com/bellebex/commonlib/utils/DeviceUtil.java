/*
 * Builds identifiers and descriptors for the current device. getDeviceId prefers an OAID pushed in
 * through setmOAID and reshapes it in place to a fixed length. Until a usable OAID arrives, it
 * falls back to getRandomUUID, which keeps one random id in shared preferences. The getter, the
 * setter and getDeviceId all share one static OAID field, so their results depend on whether
 * setmOAID has run yet.
 */
package com.bellebex.commonlib.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {

    /**
     * Starts as "unknown", so getDeviceId uses the random fallback until setmOAID supplies a
     * value.
     */
    private static String mOAID = "unknown";
    private static final String kNoUseOAID = "00000000-0000-0000-0000-000000000000";

    public static String getDeviceId(Context context) {
        LogUtil.print("DeviceUtil", "getDeviceId :" + mOAID);
        // An empty value, "unknown" or the kNoUseOAID value all count as no usable OAID.
        if (TextUtils.isEmpty(mOAID) || TextUtils.equals(mOAID, "unknown") || TextUtils.equals(mOAID, kNoUseOAID)) {
            return getRandomUUID(context);
        }

        // Rewrites the static field, so later calls see the reshaped string. A 32-char value plus
        // its first 16 chars gives 48, a 31-char value plus chars 9 to 16 gives 39, and anything
        // over 48 is cut to 48. None of these results match a branch again, so repeat calls return
        // the same string.
        if (mOAID.length() == 32) {
            mOAID = mOAID + mOAID.substring(0, 16);
        } else if (mOAID.length() == 31) {
            mOAID = mOAID + mOAID.substring(9, 17);
        } else if(mOAID.length() > 48) {
            mOAID = mOAID.substring(0, 48);
        }

        LogUtil.print("DeviceUtil","oaid: " + mOAID);

        return mOAID;
    }

    public static String getRandomUUID(Context context) {
        // Without a context nothing is stored, so each such call yields a different id.
        if (context == null) {
            return "And_device_" + UUID.randomUUID().toString();
        }

        SharedPreferences mPreferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        String deviceId = mPreferences.getString("device_id", "");
        // The id is created only once and saved under "device_id", so later calls with a context
        // return it. apply writes in the background.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "And_device_" + UUID.randomUUID().toString();
            mPreferences.edit().putString("device_id", deviceId).apply();
        }

        LogUtil.print("DeviceUtil","use random : " + deviceId);

        return deviceId;
    }

    public static String getmOAID() {
        if (mOAID.isEmpty()) {
            return "unknown";
        } else {
            return mOAID;
        }
    }

    public static void setmOAID(String mOAID) {
        DeviceUtil.mOAID = mOAID;
    }

    public static String getDeviceType() {
        String deviceinfo = "";

        // Returns "" if the lookup throws and "unknown" when there is no adapter. Otherwise it
        // returns manufacturer:adapter name:model.
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                deviceinfo = "unknown";
            } else {
                deviceinfo = Build.MANUFACTURER + ":" + bluetoothAdapter.getName() + ":" + Build.MODEL;
            }

        } catch (Exception e) {
            LogUtil.print("DeviceUtil", "device Type: " + e.toString());
        }

        return deviceinfo;
    }

    public static int getNetSignalLevel(Activity activity) {
        WifiManager wifiMgr;
        WifiInfo wifiInfo;
        // Stays 5 unless the net type is 1 and a BSSID exists. calculateSignalLevel with 6 levels
        // gives 0 to 5, so 5 equals the top level.
        int currentStrength = 5;

        boolean wifiConnected = NetUtil.getNetType(activity.getBaseContext()) == 1;
        if (wifiConnected) {
            wifiMgr = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo.getBSSID() != null) {
                currentStrength = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 6);
            }
        }


        return currentStrength;
    }
}
