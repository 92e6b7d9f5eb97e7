/*
 * Keeps one app-wide STRouter in a static field, and each setRouter call replaces it.
 */
package com.bellebex.commonlib.serice;

public class STRouterUtil {

    private static STRouter router;

    public static void setRouter(STRouter router) {
        STRouterUtil.router = router;
    }
}
