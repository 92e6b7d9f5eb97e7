// Stand-in for the game SDK library's manager of third-party SDK delegates: it keeps them by name.
package com.mobile.game.sdklib.third;

import java.util.HashMap;
import java.util.Map;

public class SDKManager {

    private static final SDKManager instance = new SDKManager();
    private final Map<String, Object> delegates = new HashMap<>();

    public static SDKManager getInstance() {
        return instance;
    }

    public SDKManager register(String name, Object delegate) {
        delegates.put(name, delegate);
        return this;
    }
}
