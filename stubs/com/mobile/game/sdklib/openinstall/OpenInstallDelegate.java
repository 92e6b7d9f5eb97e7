// Stand-in for the OpenInstall install-attribution SDK's delegate; it does nothing.
package com.mobile.game.sdklib.openinstall;

import android.content.Context;

public class OpenInstallDelegate {

    public OpenInstallDelegate(Context context, String key) {
    }
}
