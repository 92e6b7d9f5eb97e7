/*
 * Application base offering a main-process check, where a process named like ":push" fails it, and
 * a manifest meta-data string lookup with a default.
 */
package com.bellebex.commonlib.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class BaseApplication extends Application {

    public boolean isMainProcess() {
        return getPackageName().equals(getProcessName());
    }

    public String getAppMetaDataString(String name, String defaultValue) {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The default comes back when the app has no meta-data, when the key is absent, or
            // when the package lookup fails.
            return metaData == null ? defaultValue : metaData.getString(name, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
