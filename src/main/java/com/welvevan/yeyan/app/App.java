/*
 * Sets up the application process on startup and acts as a process-wide hub. onCreate configures
 * display and status bar, then stores `instance` before anything that reads it, and initializes
 * the SDKs in a fixed order: analytics, Rong IM, unread observer, push, channel, image loader,
 * gift cache and logger. Rong IM callbacks feed unread counts through an HTTP lookup into
 * manufacturer-specific badge updates. Connection listeners reconnect with the stored "imToken"
 * or, when the account is kicked offline, show a dialog that leads to logout2. notifyNewMessage
 * keeps shared counters that track bursts of notifications before showNotification posts each one.
 */
package com.welvevan.yeyan.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import shared.analytics.config.ThirdPartySdk;
import shared.analytics.stats.StatisticsUtils;
import app.config.AppConfig;
import app.chat.plugin.CustomExtensionModule;
import app.chat.provider.CallingCardProvider;
import shared.app.base.lifecycle.ActivityLifecycleTracker;
import app.callback.OnViewTextListener;
import app.session.ActivityStack;
import app.session.ImManager;
import app.provider.ProviderUtils;
import shared.app.base.util.DeviceUtils;
import app.util.ToastUtil;
import app.util.cache.CacheUtils;
import app.ui.dialog.MessageDialog;
import app.util.cache2.SpUtils;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import shared.push.client.api.FLogger;
import shared.push.client.api.PushAliasUtils;
import shared.push.log.api.callback.LogCallback;
import shared.channel.reader.util.ChannelUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welvevan.yeyan.dataUtils.ProviderKinds;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.push.DemoIntentService;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.SplashActivity;
import com.welvevan.yeyan.ui.activity.SplashLogoActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs.MessageCallingCard;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_sever.BadgeIntentService;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;

import extra.badge.util.GlideCacheUtils;

import io.rong.callkit.R;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class App extends Application {

    /**
     * Set in onCreate; every static helper here (getAppContext, isAppInForeground, cacheGiftList)
     * dereferences it, so they need onCreate to have run first.
     */
    public static App instance;
    /**
     * When true, notifyNewMessage still updates its counters but posts nothing.
     */
    public static boolean silenced;

    public static AppConfig sharedHelper;



    /**
     * Lazily creates the shared AppConfig on the first call and returns the same object
     * afterwards.
     */
    public static AppConfig getSharedHelper() {
        if (sharedHelper == null) {
            sharedHelper = new AppConfig();
        }
        return sharedHelper;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

public static String getAppName() {
    return App.getAppContext().getResources().getString(R.string.app_name);

}

    /**
     * Scans the running processes for the one named after the package. It returns true when that
     * process's importance is anything other than IMPORTANCE_FOREGROUND, and false when it is
     * IMPORTANCE_FOREGROUND or when no process matches. registerUnreadObserver and
     * notifyNewMessage branch on this result.
     */
    public static boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) instance.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : tasks) {
            if (appProcess.processName.equals(instance.getPackageName())) {
                Log.i(instance.getPackageName(), "此appimportace =" +
                        appProcess.importance + ",context.getClass().getName()=" + instance.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(instance.getPackageName(), appProcess.processName + "");
                    return true;
                } else {
                    Log.i(instance.getPackageName(), appProcess.processName + "");
                    return false;
                }
            }
        }
        return false;

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installs the secondary dex files before onCreate runs, so classes stored in them can be
        // loaded during startup.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // These first four steps use `this` rather than `instance`, which is still unset at this
        // point.
        initStatusBar();
        adjustDisplayDensity();
        disableHiddenApiWarning();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

        // Must come before the SpUtils calls and init methods below, because they pass `instance`
        // or call getAppContext.
        instance = this;

        // 存储Sp---保存App的版本号和设备号
        SpUtils.putString2(instance, "appVersion", DeviceUtils.getAppVersion(instance));
        SpUtils.putString2(instance, "deviceId", DeviceUtils.getDeviceId(instance));
        // Order matters: initRongIM must run before registerUnreadObserver, which uses
        // RongIM.getInstance().
        initThirdPartySdks();
        initRongIM();
        registerUnreadObserver();
        initPush();
        initDefaults();
        initAnalytics();
        initImageLoader();

        // 缓存所有的虚拟礼物数据到数据库中
        if (isNewUser())
            cacheGiftList();

        // The logger is initialized last; its callback sends both errors and messages to Logcat
        // under one tag.
        initLogger();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d("Application", "onTrimMemory");

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d("Application", "onTerminate");

        // Clears the stored "splashLogoPager" key so the value does not carry over into the next
        // launch.
        SpUtils.remove2(this, "splashLogoPager");
    }

    public final void initLogger() {
        FLogger.init(this, new LogCallback() {
            @Override
            public void onError(String msg, Throwable thr) {
                Log.d("Applicationtest", msg, thr);
            }

            @Override
            public void log(String msg) {
                Log.d("Applicationtest", msg);
            }
        });
    }

    // 禁用反射隐藏api的警告
    public final void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initIdentifier() {

        String channel;
        // Reads the channel through ChannelUtils, passing the channel AppConfig currently holds.
        // An empty or null result leaves AppConfig unchanged.
        channel = ChannelUtils.readChannel(getApplicationContext(), AppConfig.getChannel());
        Log.i("", channel);
        if (!TextUtils.isEmpty(channel)) {
            AppConfig.setChannel(channel);
        }
    }

    // 初始化工具类和渠道信息
    public final void initAnalytics() {
        ToastUtil.init(getAppContext());
        initIdentifier();
    }

    // 初始化ImageLoader
    public final void initImageLoader() {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
    }

    /**
     * 初始化个推推送功能
     */
    public void initPush() {
        // 注册个推
        PushManager.getInstance().initialize(App.getAppContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(App.getAppContext(), DemoIntentService.class);
    }

    // 初始化融云信息
    public final void initRongIM() {
        /**
         * 注意：
         *
         * IMKit SDK调用第一步 初始化
         *
         * context上下文
         *
         * 只有两个进程需要初始化，主进程和 push 进程
         */
        if (getApplicationInfo().packageName.equals
                (DeviceUtils.getProcessName(getApplicationContext())) ||
                "io.rong.push".equals(DeviceUtils.getProcessName(getApplicationContext()))) {

            // Application.onCreate runs in every process of the app, so this block only configures
            // push vendors and initializes Rong IM in the main process or the "io.rong.push"
            // process.
            RongPushClient.setPushConfig(new PushConfig.
                    Builder().enableMiPush("", "")
                    .enableMeiZuPush("", "")
                    .enableOppoPush("", "")
                    .enableHWPush(true)
                    .build());
            RongIM.init(this, "", true);

            // The custom card message type and its display provider are registered together, so
            // the kit can both parse and render these messages.
            RongIM.registerMessageType(MessageCallingCard.class);
            RongIM.registerMessageTemplate(new CallingCardProvider());

            // Installs a listener that reconnects only on TOKEN_INCORRECT. listenConnectionChanges
            // installs a different listener through the same setter.
            setupTokenReconnect();
        }


        // These steps sit outside the process check, so they run in every process.
        RongIM.getInstance().registerMessageType(FileMessage.class);


        //设置底部拓展栏
        replaceExtensionModule();
        ImManager.getInstance().attachContext(getApplicationContext());
        ImManager.getInstance().initRongIM();
    }

    // 初始化App状态栏
    public final void initStatusBar() {
        StatusBarUtil.setStatusBarColor(com.merchant.yeyan.R.color.white);
        StatusBarUtil.setNavigationBarColor(com.merchant.yeyan.R.color.white);
        StatusBarUtil.setLightMode(true);
    }

    // 初始化第三方SDKs，如：统计等
    public final void initThirdPartySdks() {
        ThirdPartySdk.init(this, "", "", 1, "");
        StatisticsUtils.onEvent("", "");
        StatisticsUtils.onEventEnd("", "");
    }

    public final void initDefaults() {
    }


    /**
     * token失效时，使用本地缓存的token重新连接融云
     */
    public final void setupTokenReconnect() {
        // On TOKEN_INCORRECT it reconnects with the "imToken" stored in SpUtils. When that value
        // is empty or null it only logs, and other statuses are ignored.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
                    if (!TextUtils.isEmpty(SpUtils.getString2(instance, "imToken")))
                        connectRongIM(SpUtils.getString2(instance, "imToken"));
                    else Log.e("Application", "token is empty, can not reconnect");
                }
            }
        });
    }

    /**
     * 融云连接聊天服务器，获取连接状态变化
     */
    public void listenConnectionChanges() {
        // Handles two statuses. NETWORK_UNAVAILABLE triggers a reconnect with the stored
        // "imToken", and KICKED_OFFLINE_BY_OTHER_CLIENT shows the kicked dialog, but only while
        // the "isNewUser" flag is set.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                Log.e("Application", connectionStatus.toString());
                if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    if (!TextUtils.isEmpty(SpUtils.getString2(instance, "imToken")))
                        connectRongIM(SpUtils.getString2(instance, "imToken"));
                    else Log.e("Application", "token is empty, can not reconnect");

                } else if (connectionStatus ==
                        RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    Log.d("Application", "账号在其他设备登陆，需重新登陆");
                    // 踢出登陆时，弹框提醒之
                    if (isNewUser()) showKickedDialog();
                }
            }
        });
    }

    // 用户被迫下线,弹框提醒
    public void showKickedDialog() {
        // Builds the single-button dialog parameters and shows it on ActivityStack's current
        // activity. logout2 runs only when the listener reports an empty message string.
        final Map<String, String> params = new HashMap<>();
        params.put("title", "");
        params.put("message", "您的帐号在别的设备上登录，\n您被迫下线！");
        params.put("singleBtnName", "");
        MessageDialog.showToastMenu(ActivityStack.getInstance().currentActivity(),
                1, params, new OnViewTextListener() {
                    @Override
                    public void onViewText(View view, String message) {
                        if (message.equals("")) { // 用户被迫下线(单点登陆)之后，跳入登陆界面
                            logout2();
                        }
                    }
                });
    }


    /**
     * This overload does not call RongIMClient; it only binds a push alias through PushAliasUtils
     * using the application context.
     */
    public void connectRongIM(Context context) {
        PushAliasUtils.bindAlias(context.getApplicationContext(), "", "");

    }

    public final void connectRongIM(String token){
        // On success, the user ID from the callback is paired with the stored "nickName" and
        // "avatarUrl" to set the current user. Message-attached user info is then enabled, so
        // outgoing messages carry that user info. Token and other errors are only logged.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d("Application", "Token 错误---onTokenIncorrect---\n");

            }

            @Override
            public void onSuccess(String s) {
                Log.d("Application", "连接融云成功---onSuccess---用户ID:" + s + "\n");


                UserInfo currentUserInfo = new UserInfo(
                        s,
                        SpUtils.getString2(instance, "nickName"),
                        Uri.parse(SpUtils.getString2(instance, "avatarUrl")));

                RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.d("Application", "" + e + "\n");

            }
        });
    }

    /**
     * 融云获取未读消息，并进行更新角标信息
     */
    public void registerUnreadObserver() {

        // Observes eight conversation types. When isAppInForeground() returns false the change is
        // only logged; otherwise the count goes to fetchFriendRequestCount, which ends in
        // updateBadgeCount.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int count) {
                if (!isAppInForeground())
                    Log.e("Application", "您有新的消息----前台时不提示");
                else {
                    Log.e("Application", "您有新的消息----后台获取未读消息");
                    // 获取好友请求数---然后更新角标信息
                    fetchFriendRequestCount(count);
                }
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.CUSTOMER_SERVICE,
                Conversation.ConversationType.DISCUSSION, Conversation.ConversationType.ENCRYPTED);

    }

    /**
     * 融云获取好友添加请求的消息数，再合并未读消息数，然后再更新应用角标
     *
     * @param count 未读消息数
     */
    public void fetchFriendRequestCount(final int count) {
        // Adds the server's new friend request count to the unread count. The body is cast to
        // Double; values of 0 or less count as 0, and others are truncated to int, so 2.0 with
        // count 5 gives a badge of 7. A null response updates nothing, while a failed request
        // still updates the badge with the unread count alone.
        HttpManager.getApi()
                .getNewFriendRequestNum()
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult response) {
                        if (response != null) {
                            double dnum = (Double) response.getBody();
                            int num = dnum <= 0 ? 0 : new Double(dnum).intValue();
                            int totalCount = num + count;
                            updateBadgeCount(totalCount);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        updateBadgeCount(count);
                    }
                });
    }

    // 根据总的未消息数去更新角标信息
    public void updateBadgeCount(int totalCount) {
        Log.e("Application", String.format("", totalCount));
        // A total of 0 or less clears the badge instead of setting it.
        if (totalCount <= 0) {
            GlideCacheUtils.resetBadge(instance);
        } else {
            int type = -1;
            // Maps the lower-cased manufacturer name to a badge strategy. Any name not listed
            // leaves type at -1, which matches no case below, so no badge is set.
            String manufacturer = DeviceUtils.getManufacturer().toLowerCase();
            switch (manufacturer) {
                case "xiaomi":
                    type = 0;
                    break;
                case "vivo":
                    type = 2;
                    break;
                case "oppo":
                    type = 3;
                    break;
                case "huawei":
                    type = 1;
                    break;
                case "nova":
                    type = 4;
                    break;
                case "htc":
                    type = 5;
                    break;
                case "zte":
                    type = 6;
                    break;
                case "sony":
                    type = 7;
                    break;
                case "samsung":
                    type = 8;
                    break;
            }
            switch (type) {
                case 0:
                    // Xiaomi badges go through BadgeIntentService with the count as an extra. From
                    // Android O on it is started as a foreground service, since the app may be in
                    // the background when counts change.
                    Intent intent = new Intent(getAppContext(), BadgeIntentService.class);
                    intent.putExtra("intentType", "newMessage");
                    intent.putExtra("badgeCount", totalCount);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // All other listed manufacturers, Samsung included, set the badge directly
                    // through GlideCacheUtils.
                    GlideCacheUtils.setBadge(instance, totalCount);
                    break;
                case 8:
                    GlideCacheUtils.setBadge(instance, totalCount);
                    break;
            }
        }
    }

    // 初始化数据表中缓存的虚拟礼物列表
    public static void cacheGiftList() {
        // Static and called from onCreate only when the "isNewUser" flag is set. A non-empty gift
        // list updates the "local_system_gift" provider rows if any exist and inserts them
        // otherwise. An empty or null body and request failures leave the stored gifts unchanged.
        HttpManager.getApi()
                .getAllGiftsList()
                .subscribe(new HttpSubscriberWithResult<List<WaiterGiftVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<WaiterGiftVo>> response) {
                        if (response.getBody() != null && response.getBody().size() > 0) {
                            if (ProviderUtils.hasData(
                                    instance, "local_system_gift", ProviderKinds.System_GiftInfo))
                                ProviderUtils.updateData(
                                        instance, "local_system_gift", response.getBody(), ProviderKinds.System_GiftInfo);
                            else
                                ProviderUtils.insertData(
                                        instance, "local_system_gift", response.getBody(), ProviderKinds.System_GiftInfo);
                        }
                    }

                    @Override
                    public void onFailured(String message) {

                    }
                });
    }

    // 在退出登录时，实现清空缓存信息
    public void logout2() {
        // Order matters: the IM session and badge are cleared before local data, and every
        // activity is finished before the login screen starts, leaving login as the only screen.
        RongIM.getInstance().logout(); // 退出融云
        // 重置Badge ，就是应用角标的未读为0
        GlideCacheUtils.resetBadge(instance);
        // 清除本地缓存
        CacheUtils.clearSharedPrefs(this);
        // 删除本地数据缓存中个人信息
        SpUtils.remove2(instance, "loginUserInfo");
        SpUtils.remove2(instance, "imToken");
        SpUtils.remove2(instance, "token");
        SpUtils.remove2(instance, "isNewUser");
        SpUtils.remove2(instance, "myAvatar");
        // 关闭所有Activity
        ActivityStack.getInstance().finishAll();

        Intent loginIntent = new Intent(this, LoginActivity.class);
        // 从Application启动Activity需要新任务栈
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginIntent);
    }

    // 判断是否是新用户
    public boolean isNewUser() {
        // Reads the stored "isNewUser" flag; showKickedDialog, cacheGiftList and isLoggedIn all
        // depend on this value.
        return SpUtils.getBoolean2(instance, "isNewUser");
    }

    // 登录时写入 isNewUser，登出时删除，所以同一个标记也表示已登录
    public boolean isLoggedIn() {
        return isNewUser();
    }

    // 推送所需权限获准后注册推送
    public void initLibrary(Activity activity) {
        // Calls initPush, the same registration that onCreate already performs.
        initPush();
    }

    // 以375pt的设计宽度适配屏幕
    public void adjustDisplayDensity() {
        // Sets xdpi so that one point spans width/375 pixels, since point units convert as value ×
        // xdpi / 72. On a 1080-pixel-wide screen, xdpi becomes 1080 / 375 × 72 = 207.36, so 375pt
        // fills the width. It is recomputed in onConfigurationChanged because rotation changes the
        // width.
        Point pt = new Point();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getSize(pt);
        float width = pt.x;
        float designWidth = 375f;
        getResources().getDisplayMetrics().xdpi = width / designWidth * 72f;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustDisplayDensity();
    }


    /**
     * 如果对融云Andoid IMKit交互层熟悉，可以使用如下代码替换融云默认+号扩展。
     */

    public void replaceExtensionModule() {
        // Finds the first DefaultExtensionModule and swaps it for CustomExtensionModule. A null
        // list, or one without a default module, leaves the registered modules unchanged.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
            }

        }
    }


    /**
     * Shared counters for notifyNewMessage, guarded by its synchronized lock. notificationId grows
     * on every call, so each notification and its PendingIntent request code stay distinct and do
     * not replace earlier ones.
     */
    public int notificationId = 1;
    public int rapidCount;
    public int burstCount;
    public long lastNotifyTime;
    public long throttleStartTime;

    // 统计短时间内的通知次数，控制通知的提示音与震动
    public synchronized void notifyNewMessage(String message) {
        int appIcon = com.merchant.yeyan.R.drawable.ic_launcher_512;
        // Trace for calls at 0s, 1s, 2s and 3s. The first three raise burstCount to 3 and move
        // lastNotifyTime each time, and rapidCount reaches 2. At 3s rapidCount becomes 3 and, with
        // burstCount full, throttleStartTime is set to 3s.
        notificationId++;

        if (System.currentTimeMillis() - lastNotifyTime < 5000) {
            rapidCount++;
        }

        if (burstCount < 3) {
            lastNotifyTime = System.currentTimeMillis();
            burstCount++;
        } else {
            if (throttleStartTime == 0) {
                throttleStartTime = System.currentTimeMillis();
            }
        }

        // Once more than 20 seconds pass after throttleStartTime, for example a call at 24s, the
        // three counters reset. The throttleStartTime != 0 check stops this reset from running
        // before any throttle has started, when the difference is just the current epoch time.
        if (System.currentTimeMillis() - throttleStartTime > 20000) {
            if (throttleStartTime != 0) {
                burstCount = 0;
                throttleStartTime = 0;
                rapidCount = 0;
            }
        }

        if (!silenced) {
            if (!isAppInForeground()) {
                // setAction replaces the constructor's action, so the intent ends up with
                // ACTION_MAIN aimed at MainActivity1.
                Intent pushActivityIntent = new Intent(Intent.ACTION_DATE_CHANGED);
                pushActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                pushActivityIntent.setClass(this, MainActivity1.class);
                pushActivityIntent.setAction(Intent.ACTION_MAIN);
                showNotification(message, appIcon, pushActivityIntent);
            }
            else {
                Intent pushActivityIntent;
                // In this branch the tap target depends on the activity stack: MainActivity1 if it
                // is open, otherwise SplashLogoActivity.
                if(ActivityStack.getInstance().containsActivity(MainActivity1.class)){
                    pushActivityIntent = new Intent(this,MainActivity1.class);
                }
                else{
                    pushActivityIntent = new Intent(this,SplashLogoActivity.class);
                }
                showNotification(message, appIcon, pushActivityIntent);
            }
        }
    }

    public final void showNotification(String message, @DrawableRes int appIcon, @Nullable Intent clickIntent){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // On Android O and later, notifications need a channel. Channel "1" is created only once;
        // because its description comes from the message in effect at creation, later messages do
        // not change it.
        String channelId = "1";
        Notification.Builder notifyBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null) { //如果之前没有创建，并且把它添加到系统的通知管理
                notificationChannel = new NotificationChannel(channelId,
                        "com.welvevan.yeyan_crossPush",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(message);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notifyBuilder = new Notification.Builder(this, channelId);
        } else {
            // Before O, priority is set on the builder itself, because there is no channel
            // importance.
            notifyBuilder = new Notification.Builder(this);
            notifyBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        if (clickIntent == null) {
            // A null click intent falls back to opening SplashActivity.
            clickIntent = new Intent(this, SplashActivity.class);
        }
        if (rapidCount < 3)
            notifyBuilder.setDefaults(Notification.DEFAULT_ALL);
        // FLAG_UPDATE_CURRENT together with the per-call notificationId as request code gives each
        // notification its own PendingIntent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notifyBuilder
                .setSmallIcon(com.merchant.yeyan.R.drawable.ic_launcher_512)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), appIcon))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notifyBuilder.setColor(getResources().getColor(com.merchant.yeyan.R.color.colorPrimary));
        }
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT_WATCH) {
            notifyBuilder.setGroupSummary(true);
        }
        Notification notification = notifyBuilder.build();
        notification.defaults = Notification.DEFAULT_ALL;
        notificationManager.notify(notificationId, notification);
    }

}
