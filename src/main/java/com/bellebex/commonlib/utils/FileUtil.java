/*
 * Creates a directory with any missing parents, and does nothing if the path already exists.
 */
package com.bellebex.commonlib.utils;

import java.io.File;

public class FileUtil {

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
