// Stand-in for the ByteDance ad-attribution SDK's delegate; it does nothing.
package com.mobile.game.sdklib.bytedance;

import android.content.Context;

public class ByteDanceDelegate {

    public ByteDanceDelegate(Context context, String params) {
    }
}
