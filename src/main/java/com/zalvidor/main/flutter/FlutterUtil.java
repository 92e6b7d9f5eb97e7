/*
 * Builds a FlutterEngine and caches it under "main_engine" so it can later be looked up by that
 * id.
 */
package com.zalvidor.main.flutter;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterUtil {

    public static final String ENGINE_ID = "main_engine";

    public static void buildFlutterEngine(Context context) {
        // Each call makes a new engine, which replaces the one cached under the same id.
        FlutterEngineCache.getInstance().put(ENGINE_ID, new FlutterEngine(context));
    }
}
