/*
 * Lighter base class for data-bound activities on AppCompatActivity. onCreate inflates
 * getLayoutId() through data binding, pushes the activity onto ActivityStack, optionally registers
 * it with EventBus and then calls initViews, while onDestroy undoes the push and the registration.
 * It handles permission results for request code 1 in the same way as BaseActivity, but has no
 * method that sets permissionCallback.
 */
package com.welvevan.yeyan.base;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import app.session.ActivityStack;
import app.callback.OnPickerResultListener;
import app.util.cache2.EventBusUtils;
import app.util.cache2.EventMessage;
import common.base.core.manager.ActivityCleaner;
import common.base.core.manager.BackHandler;

import lib.widget.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有Activity父类
 */
public abstract class MyBaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned to this in onCreate, so it is null before then.
     */
    public Context context;//供工具类使用

    /**
     * Set in onCreate before initViews runs, so subclasses can read views from it there.
     */
    public T binding;

    /**
     * 所有子类必须实现，用于进行界面数据交互处理
     */
    public abstract void initViews();
    public abstract  int getLayoutId();

    /**
     * 返回true时在onCreate中注册EventBus，在onDestroy中注销
     */
    public boolean isImmersive() {
        // Read in both onCreate and onDestroy, so it must return the same value both times.
        return false;
    }

    /**
     * 拦截返回键，控制fragment的流转
     */
    @Override
    public void onBackPressed() {
        // BackHandler gets the first chance; a press it consumes does not close the activity.
        if(BackHandler.handle(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        context = this;
        // The activity is pushed before initViews, so it is already on the stack during
        // initialization.
        ActivityStack.getInstance().push(this);
        // Registration runs before initViews, so pending sticky events can reach
        // receiveStickyEvent before the views are initialized.
        if (isImmersive()) EventBusUtils.register(context);
        new LoadingDialog();
        initViews();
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
    //申请权限的回调

    public OnPickerResultListener permissionCallback;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes go only to super.
        if (requestCode == 1) {
            List<String> deniedPermissions = new ArrayList<>();
            // Stays true only when no denied permission returns true from
            // shouldShowRequestPermissionRationale; a single one that does turns it false.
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
                try {
                    // All granted: onCancel is called; if it throws a RuntimeException, onFinish
                    // is called with every requested permission and true.
                    permissionCallback.onCancel();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    permissionCallback.onFinish(Arrays.asList(permissions), true);
                }
            } else {//部分权限被拒绝
                // Only the denied permissions are passed, together with the flag from the loop.
                permissionCallback.onFinish(deniedPermissions, isOnlyCamera);
            }
        }
    }
}
