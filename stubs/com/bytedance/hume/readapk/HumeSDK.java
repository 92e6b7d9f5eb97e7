// Stand-in for ByteDance's Hume channel reader: the channel is the installed APK's ZIP comment.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.util.zip.ZipFile;

public class HumeSDK {

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? "" : comment;
        } catch (Exception e) {
            return "";
        }
    }
}
