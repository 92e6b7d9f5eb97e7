// Stand-in for the Bugly crash-reporting SDK's delegate; it does nothing.
package com.mobile.game.sdklib.bugly;

import android.content.Context;

public class BuglyDelegate {

    public BuglyDelegate(Context context, String appId) {
    }
}
