// Stand-in for the Umeng analytics SDK's delegate; it does nothing.
package com.mobile.game.sdklib.umeng;

import android.content.Context;

public class UmengDelegate {

    public UmengDelegate(Context context, String key, String channel) {
    }
}
