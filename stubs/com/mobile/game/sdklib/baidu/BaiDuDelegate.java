// Stand-in for the Baidu ad-attribution SDK's delegate; it does nothing.
package com.mobile.game.sdklib.baidu;

import android.content.Context;

public class BaiDuDelegate {

    public BaiDuDelegate(Context context, String params) {
    }
}
