// Stand-in for Flutter's engine, a renderer that doesn't run here.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {

    public FlutterEngine(Context context) {
    }
}
