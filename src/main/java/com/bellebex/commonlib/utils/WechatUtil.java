/*
 * Holds an app id string in a public static field that any code may reassign.
 */
package com.bellebex.commonlib.utils;

public class WechatUtil {

    public static String appId = "YOUR_WECHAT_APP_ID";
}
