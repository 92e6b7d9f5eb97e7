/*
 * Sets up process-wide services before any screen appears. attachBaseContext loads the native
 * libraries for OaidHelper first. onCreate then stores the singleton and, in the main process
 * only, creates working folders, routes OAID delivery into DeviceUtil.setmOAID, builds the Flutter
 * engine, reads the install channel and registers third-party SDK delegates with SDKManager. Other
 * processes get only the singleton and base setup. The Umeng helpers read manifest metadata and
 * turn missing values into the string "null".
 */
package com.zalvidor.bellebex;

import android.content.Context;
import android.util.Log;

import com.bytedance.hume.readapk.HumeSDK;
import com.mobile.game.sdklib.baidu.BaiDuDelegate;
import com.mobile.game.sdklib.bugly.BuglyDelegate;
import com.mobile.game.sdklib.bytedance.ByteDanceDelegate;
import com.mobile.game.sdklib.oaid.OaidHelper;
import com.mobile.game.sdklib.openinstall.OpenInstallDelegate;
import com.mobile.game.sdklib.third.SDKManager;
import com.mobile.game.sdklib.umeng.UmengDelegate;
import com.mobile.game.sdklib.yidun.YiDunDelegate;
import com.bellebex.commonlib.base.BaseApplication;
import com.bellebex.commonlib.serice.STRouterUtil;
import com.bellebex.commonlib.utils.DeviceUtil;
import com.bellebex.commonlib.utils.FileUtil;
import com.bellebex.commonlib.utils.LogUtil;
import com.bellebex.commonlib.utils.WechatUtil;
import com.zalvidor.main.activity.STMainActivity;
import com.zalvidor.main.activity.STRouterImpl;
import com.zalvidor.main.flutter.FlutterUtil;
import com.zalvidor.splash.STSplashActivity;

public class STMainApplication extends BaseApplication {

    private static final String TAG = "STMainApplication";

    private static STMainApplication instance;
    private String humeSDKChannel;

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the libraries are already loaded when
        // OaidHelper.callFromReflect is called there.
        super.attachBaseContext(base);
        //加载智盾so文件
        OaidHelper.loadJniLibs(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.print(TAG, "STMainApplication onCreate---->" + Thread.currentThread());
        // Set before the process check, so getInstance works in every process once onCreate has
        // run. Before that it returns null.
        instance = this;

        // Keeps secondary processes from repeating the folder, SDK, router and engine setup below.
        if (isMainProcess()) {//判断是否为主进程
            LogUtil.print(TAG, "this is main process");
            //创建游戏所需目录
            initGameDirectory();
            //初始化智盾监听
            OaidHelper.callFromReflect(this, DeviceUtil::setmOAID);
            //初始化FlutterEngine
            FlutterUtil.buildFlutterEngine(getApplicationContext());

            // Read before registration because UmengDelegate takes this channel. It is logged
            // together with its length.
            humeSDKChannel = HumeSDK.getChannel(getApplicationContext());
            LogUtil.print(TAG, "onCreate: humeSDKChannel---->" + humeSDKChannel.length() + "   " + humeSDKChannel);
            // Each delegate sits under a string key. ByteDance, OpenInstall and BaiDu take their
            // parameters from BuildConfig, while Umeng gets the manifest key and the channel read
            // above.
            SDKManager.getInstance()
                    .register("BuglyDelegate", new BuglyDelegate(this, "YOUR_BUGLY_APP_ID"))
                    .register("ByteDanceDelegate", new ByteDanceDelegate(this, BuildConfig.DMP_PARAMS))
                    .register("OpenInstallDelegate", new OpenInstallDelegate(this, BuildConfig.OPEN_INSTALL_KEY))
                    .register("YiDunDelegate", new YiDunDelegate(this, new String[]{"YOUR_YIDUN_PRODUCT_ID", "YOUR_YIDUN_BUSINESS_ID"}))
                    .register("UmengDelegate", new UmengDelegate(this, getUmengKey(), humeSDKChannel))
                    .register("BaiDuDelegate", new BaiDuDelegate(this, BuildConfig.BAIDU_PARAMS));
            //注册路由导航
            STRouterUtil.setRouter(new STRouterImpl());
            // These instances are created here and not kept anywhere.
            new STSplashActivity();
            new STMainActivity();
        }
    }

    private void initGameDirectory() {
        // All paths are under the app's private files folder. res is created before its resource
        // subfolders.
        String rootPath = getApplicationContext().getFilesDir().getAbsolutePath();
        FileUtil.createDir(rootPath + "/temp");
        FileUtil.createDir(rootPath + "/res");
        FileUtil.createDir(rootPath + "/res/resource");
        FileUtil.createDir(rootPath + "/res/resource2");
        FileUtil.createDir(rootPath + "/res/resource3");
        FileUtil.createDir(rootPath + "/res/resource4");
    }

    public static STMainApplication getInstance() {
        return instance;
    }

    //获取友盟的key
    public String getUmengKey() {
        // Falls back to "" when UMENG_KEY metadata is absent, and both null and "" become the
        // string "null", the same form BuildConfig uses for its values.
        String key = getAppMetaDataString("UMENG_KEY", "");
        key = (key == null || key.isEmpty()) ? "null" : key;
        Log.e("umeng", key);
        return key;
    }

    //获取友盟的渠道
    public String getUmengChanel() {
        // Uses the same rule as getUmengKey for UMENG_CHANNEL, but without logging.
        String key = getAppMetaDataString("UMENG_CHANNEL", "");
        key = (key == null || key.isEmpty()) ? "null" : key;
        return key;
    }

    //获取微信AppId
    public String getWechatAppId() {
        // Returns whatever WechatUtil.appId holds at call time.
        return WechatUtil.appId;
    }
}
