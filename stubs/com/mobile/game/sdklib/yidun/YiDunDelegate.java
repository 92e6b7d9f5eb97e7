// Stand-in for the YiDun anti-fraud SDK's delegate; it does nothing.
package com.mobile.game.sdklib.yidun;

import android.content.Context;

public class YiDunDelegate {

    public YiDunDelegate(Context context, String[] ids) {
    }
}
