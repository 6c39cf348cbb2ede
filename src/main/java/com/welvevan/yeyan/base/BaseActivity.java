/*
 * Base class for data-bound activities. onCreate sets window mode and portrait orientation,
 * inflates getLayoutId() through data binding, pushes the activity onto ActivityStack, optionally
 * registers it with EventBus, sets up the status bar and then runs the setupViews → initData →
 * init → initView chain. Each onResume installs the RongIM connection listener. When this device
 * is kicked offline, a dialog can start logoutFromServer, which always ends in logout3: local
 * session data is cleared and LoginActivity is started. requestPermissions stores a callback that
 * onRequestPermissionsResult later calls with the denied list, and onDestroy undoes the stack push
 * and the EventBus registration.
 */
package com.welvevan.yeyan.base;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.session.ActivityStack;
import app.databinding.ToolbarBinding;
import app.callback.OnPickerResultListener;
import app.callback.OnViewTextListener;
import common.base.core.utils.StatusBarHelper;
import app.util.cache.CacheUtils;
import app.ui.dialog.MessageDialog;
import app.util.cache2.EventBusUtils;
import app.util.cache2.EventMessage;
import app.util.cache2.SpUtils;
import common.base.core.utils.format.PriceFormatter;
import common.base.core.manager.ActivityCleaner;
import common.base.core.manager.BackHandler;

import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.widgets.AlertFragmentDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import extra.badge.util.GlideCacheUtils;
import lib.widget.loading.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有Activity父类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends RxAppCompatActivity {
    /**
     * Both activity and context are assigned to this in onCreate, so they are null if read
     * earlier, for example from a field initializer.
     */
    public BaseActivity activity;
    public Context context;
    /**
     * Holds the runtime class name, so each subclass logs under its own name; the RongIM listener
     * uses it as its tag.
     */
    public String logTag = this.getClass().getName();//当前类名
    public StatusBarHelper statusBarHelper;

    /**
     * Set by DataBindingUtil.setContentView in onCreate before setupViews runs, so subclass
     * initialization can read it; T must be the binding class generated for getLayoutId().
     */
    public T binding;
    public T mBinding; // the same binding, under the name some subclasses read
    /**
     * Created in onCreate before setupViews, so subclasses can show it from initView.
     */
    public LoadingDialog loadingDialog;

    public int maxRetry = 3;

    /**
     * 所有子类必须实现，用于进行界面数据交互处理
     */
    public abstract void initView();

    /**
     * 界面的初始化入口，由onCreate调用。子类覆盖其中一个：多数覆盖initView，
     * 也有覆盖init、initData或setupViews的，它们自己再调initView。未覆盖的依次转到下一个。
     */
    public void setupViews() {
        initData();
    }
    public void initData() {
        init();
    }
    public void init() {
        initView();
    }
    /**
     * The layout resource inflated in onCreate; its generated binding must be the T of the
     * subclass, or the assignment to binding fails at runtime.
     */
    public abstract  int getLayoutId();

    //自定义标题栏
    public ToolbarBinding getHeaderBinding() {
        // A non-null header makes initStatusBar build a StatusBarHelper for it; the default null
        // skips that step.
        return null;
    }

    /**
     * 返回true时在onCreate中注册EventBus，在onDestroy中注销
     */
    public boolean isImmersive() {
        // Read in both onCreate and onDestroy, so it must give the same answer both times or
        // registration and unregistration fall out of step.
        return false;
    }

    /**
     * Grows the view's height by the status bar height and, when immersive is false, also sets its
     * top padding to that height. The work is posted so it runs after layout, when
     * getMeasuredHeight is known; for example, a title measured at 48 px with a 24 px status bar
     * becomes 72 px high. Parents that are not LinearLayout, RelativeLayout or FrameLayout keep
     * their layout params. The new params carry only width and height.
     */
    public void applyStatusBarPadding(View view, boolean immersive) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // The measured height already includes any earlier call's extra height, so each
                // call adds the status bar height again.
                int height = view.getMeasuredHeight();
                if(view.getParent() instanceof LinearLayout) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + StatusBarUtil.getHeight(context)));
                } else if(view.getParent() instanceof RelativeLayout) {
                    view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + StatusBarUtil.getHeight(context)));
                } else if(view.getParent() instanceof FrameLayout) {
                    view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + StatusBarUtil.getHeight(context)));
                }
                // The top padding is replaced, not added to, so the left, right and bottom padding
                // are kept and only the top padding equals the status bar height.
                if(!immersive) {
                    view.setPadding(view.getPaddingLeft(), StatusBarUtil.getHeight(context),
                            view.getPaddingRight(), view.getPaddingBottom());
                }
            }
        });
    }

    /**
     * 给标题栏加上状态栏高度的占位
     */
    public void asyncLoadStatusBar(final View title) {
        // Passes immersive=true, so only the height grows and the padding is left as is; fragments
        // call this for their header's titleLayout.
        applyStatusBarPadding(title, true);
    }

    /**
     * 退出登录
     */
    public void logout3() {
        // The IM session, the image cache, the shared preferences and the listed SpUtils keys are
        // cleared before any screen changes, so a later login starts without stale credentials.
        RongIM.getInstance().logout();
        GlideCacheUtils.clear(App.instance);
        CacheUtils.clearSharedPrefs(this);
        SpUtils.remove2(App.instance, "loginUserInfo");
        SpUtils.remove2(App.instance, "imToken");
        SpUtils.remove2(App.instance, "token");
        SpUtils.remove2(App.instance, "isNewUser");
        SpUtils.remove2(App.instance, "myAvatar");
        // finishAll runs before LoginActivity starts, so the stack is already emptied when the
        // login screen opens.
        ActivityStack.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Sets a translucent status bar and asks for dark status bar icons; if setStatusBarDarkTheme
     * returns false, a fixed bar colour is set instead. Runs in onCreate after setContentView, so
     * a header taken from binding is available here.
     */
    public void initStatusBar() {
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if(!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ToolbarBinding header = this.getHeaderBinding();
        if (header == null) return;
        statusBarHelper = new StatusBarHelper(this, header);
    }

    /**
     * 为RongIM客户端设置连接状态监听器
     */
    public void registerConnectionListener() {
        // Installed on every onResume, so the listener that acts is the one from the activity that
        // resumed last.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                Log.e(logTag, status.toString());
                // Only KICKED_OFFLINE_BY_OTHER_CLIENT leads to an action; every other status is
                // only logged.
                switch (status) {
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        //账号在其他设备登陆，需重新登陆
                        Log.d(logTag, "账号在其他设备登陆，需重新登陆");
                        showKickedOfflineDialog();
                        break;
                }
            }
        });
    }

    /**
     * Runs logout3 in both onSuccess and onFailure, so local data is cleared and the login screen
     * opens even when the server call fails.
     */
    public void logoutFromServer() {
        HttpManager.getApi()
                .logOut()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult t) {
                        logout3();
                    }

                    @Override
                    public void onFailure(String msg) {
                        logout3();
                    }
                });

    }

    /**
     * Fills the key map that MessageDialog reads; the listener starts logoutFromServer only for
     * the button text checked below.
     */
    public void showKickedOfflineDialog() {
        Map<String, String> dialogItems = new HashMap<>();
        dialogItems.put("title", "");
        dialogItems.put("message", "您的帐号在别的设备上登录，\n您被迫下线！");
        dialogItems.put("singleBtnName", "");
        dialogItems.put("rightBtnName", "");
        MessageDialog.showToastMenu(this, 2, dialogItems, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if(text.equals("")) {
                    logoutFromServer();
                }
            }
        });
    }

    /**
     * 拦截返回键，控制fragment的流转
     */
    @Override
    public void onBackPressed() {
        // BackHandler gets the first chance to handle the press; when it reports the press as
        // consumed, the activity does not go back.
        if(BackHandler.handle(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, keeps the keyboard
        // hidden on entry, and locks the screen to portrait.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        context = this;
        activity = this;
        mBinding = binding;
        // The activity is pushed before setupViews, so ActivityStack already holds it if
        // initialization navigates away or logs out.
        ActivityStack.getInstance().push(this);
        // EventBus delivers pending sticky events during registration, so onStickyEventBusCome can
        // run here, after binding exists but before setupViews.
        if (isImmersive()) EventBusUtils.register(context);
        initStatusBar();
        loadingDialog = new LoadingDialog();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only in onCreate, so a returning activity takes over the
        // connection listener again.
        registerConnectionListener();//注册RongYun监听
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCleaner.release(); //释放工具类持有的对象
        // Balances the push in onCreate.
        ActivityStack.getInstance().finishActivity(this);
        if (isImmersive()) EventBusUtils.unregister(context);
    }

    //接收事件的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }
    /**
     * Also receives the most recent sticky EventMessage posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveStickyEvent(eventMessage);
        }
    }
    /**
     * 接收事件处理方法
     */
    public void receiveEvent(EventMessage event) {
    }
    public void receiveStickyEvent(EventMessage event) {
    }

    public void navigateTo(Class<?> c) {
        this.navigateToWithBundle(c, (Bundle) null);
    }

    /**
     * Extras are added only when args is non-null; navigateTo passes null to start the activity
     * with no extras.
     */
    public void navigateToWithBundle(Class<?> c, Bundle args) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        if (args != null) {
            intent.putExtras(args);
        }
        this.startActivity(intent);
    }

    //申请权限的回调
    public OnPickerResultListener permissionCallback;
    /**
     * Reset to false when the non-exit permission dialog is confirmed.
     */
    public boolean permissionDenied;
    /**
     * Only the permissions that are still denied are requested, with request code 1, which
     * onRequestPermissionsResult checks. If none are denied, or on Android below 6.0,
     * callback.onCancel runs at once and no system dialog appears. The callback is kept in a
     * field, so a second call made before the results arrive replaces the first callback. Example:
     * camera granted and storage denied → only storage is requested.
     */
    public void requestPermissions(String[] permissions, OnPickerResultListener callback) {
        permissionCallback = callback;

        List<String> permissionToRequest = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result == PackageManager.PERMISSION_DENIED) {
                permissionToRequest.add(permission);
            }
        }
        if (permissionToRequest.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onCancel();
        } else {//申请未被允许的权限
            ActivityCompat.requestPermissions(this, permissionToRequest.toArray(new String[permissionToRequest.size()]), 1);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are passed to super and ignored here.
        if (requestCode == 1) {
            List<String> deniedPermissions = new ArrayList<>();
            // Ends true only when no denied permission returns true from
            // shouldShowRequestPermissionRationale; it turns false as soon as one does. Example:
            // two denied, one with a rationale → false.
            boolean isOnlyCamera = true;
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String perm = permissions[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permissions[i]);
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        isOnlyCamera = false;
                    }
                }
            }
            if (deniedPermissions.isEmpty()) {//没有被拒绝的权限
                // All granted: onCancel is called. If it throws a RuntimeException, onFinish is
                // called instead with every requested permission and true.
                try {
                    permissionCallback.onCancel();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    permissionCallback.onFinish(Arrays.asList(permissions), true);
                }
            } else {//部分权限被拒绝
                // Passes only the denied permissions, together with the flag computed in the loop.
                permissionCallback.onFinish(deniedPermissions, isOnlyCamera);
            }
        }
    }

    /**
     * 权限：部分权限被拒绝
     */
    public void showPermissionDialog(String title, final boolean isExit) {
        // An empty or null title is replaced by a default built from the app name.
        if(TextUtils.isEmpty(title)) {
            title = "" + App.getAppName() + "\"缺少必要权限";
        }
        final AlertFragmentDialog.Builder builder = new AlertFragmentDialog.Builder(this);
        // With isExit true, confirming closes this activity; otherwise confirming clears
        // permissionDenied and leaves the activity open.
        if(isExit) {
            builder.setTitle("");
            builder.setOnConfirmListener(new AlertFragmentDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            builder.setTitle("");
            builder.setOnConfirmListener(new AlertFragmentDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    permissionDenied = false;
                    builder.dismiss(builder.show());
                }
            });
        }
        builder.setMessage(title + "" + App.getAppName() + "\"访问您的权限");
        builder.setConfirmText("");
        //设置按钮被点击时调用的接口
        builder.setOnSettingsListener(new AlertFragmentDialog.OnSettingsListener() {
            @Override
            public void onSettings() {
                //跳到手机原生设置页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        builder.show();
    }

    /*下面是格式化文字*/
    public String convertText(String text) {
        // Both text helpers delegate to PriceFormatter.
        return PriceFormatter.format(text);
    }
    public String formatNumber (double number) {

        return  PriceFormatter.format(number);
    }
}
