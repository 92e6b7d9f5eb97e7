// Stand-in for the OAID device-identifier SDK: it hands on the device's ANDROID_ID instead.
package com.mobile.game.sdklib.oaid;

import android.content.Context;
import android.provider.Settings;

public class OaidHelper {

    public interface OaidListener {
        void onOaid(String id);
    }

    // There is no native library here to load.
    public static void loadJniLibs(Context context) {
    }

    public static void callFromReflect(Context context, OaidListener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            listener.onOaid(id);
        }
    }
}
