/*
 * Base class for data-bound fragments that load data lazily. onCreateView inflates the layout,
 * caches the host BaseActivity, optionally registers with EventBus, sets up the header and marks
 * the view as created. loadData runs only when viewCreated and isUserVisible are both true,
 * whichever of onCreateView or setUserVisibleHint comes last, and both flags are then cleared.
 * onResume skips its first call and afterwards calls onFragmentResumed, while permission requests
 * and the back key go to the host activity and to BackHandler.
 */
package com.welvevan.yeyan.base;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ToolbarBinding;
import app.callback.OnPickerResultListener;
import common.base.core.utils.StatusBarHelper;
import app.util.cache2.EventBusUtils;
import app.util.cache2.EventMessage;
import common.base.core.utils.format.PriceFormatter;
import common.base.core.manager.BackHandler;

import com.trello.rxlifecycle2.components.support.RxFragment;

import lib.widget.loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity里Fragment父类
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment implements BackHandler.BackListener {
    public T binding;
    public Context context;
    /**
     * Cast from getActivity() in onCreateView, so the host must be a BaseActivity or a
     * ClassCastException is thrown; requestPermissions and initStatusBar depend on it.
     */
    public BaseActivity activity;

    public View rootView;//每次新建fragment，都会重新生成
    public boolean viewCreated;//true表示视图重建完毕，false表示视图未创建
    /**
     * In this class it becomes true only through setUserVisibleHint, so a fragment that never gets
     * a visible hint never calls loadData.
     */
    public boolean isUserVisible;

    /**
     * Makes onResume skip the first resume, which comes right after creation, so onFragmentResumed
     * runs only on later returns.
     */
    public boolean isFirstResume = true;

    /**
     * Called only from tryLazyLoad, once each time both lazy-load flags are true together.
     */
    public abstract void loadData();
    public abstract int getLayoutId();
    /**
     * Read in onCreateView and in onDestroy, so it must give the same answer both times.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    //自定义标题栏
    public ToolbarBinding getHeaderBinding() {
        return null;
    }

    //申请权限
    public void requestPermissions(String[] permissions, OnPickerResultListener callback) {
        // The results arrive in the host's onRequestPermissionsResult, which calls the callback.
        activity.requestPermissions(permissions, callback);
    }

    @Override
    public boolean onBackPressed() {
        return BackHandler.handle(this);
    }

    /**
     * 设置layout文件并初始化
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        context = this.getContext();
        activity = (BaseActivity) this.getActivity();
        rootView = binding.getRoot();
        new LoadingDialog();
        // The isRegistered check keeps EventBus from throwing on a second registration when
        // onCreateView runs again for the same instance.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
        initStatusBar();
        // viewCreated is set before tryLazyLoad, so a fragment that was already marked visible
        // loads its data right here.
        viewCreated = true;
        tryLazyLoad();
        return rootView;
    }

    /**
     * Does nothing without a header. Otherwise a StatusBarHelper is built and the host grows
     * header.titleLayout by the status bar height, without adding padding.
     */
    public final void initStatusBar() {
        ToolbarBinding header = this.getHeaderBinding();
        if (header == null) return;
        //重新给标题栏设置占位
        new StatusBarHelper(activity, header);
        activity.asyncLoadStatusBar(header.titleLayout);
    }

    /**
     * 视图已创建且用户可见时才加载数据
     */
    public final void tryLazyLoad() {
        // Example: setUserVisibleHint(true) before the view exists only sets isUserVisible, and
        // onCreateView then loads the data. Clearing both flags means a later visible hint alone
        // does not reload until the view is created again.
        if(viewCreated && isUserVisible) {
            loadData();

            viewCreated = false;
            isUserVisible = false;
            Log.i("frag_lazy", "可见,加载数据");
        }
    }

    /**
     * 首次onResume跳过，之后每次恢复时调用onFragmentResumed()
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        this.onFragmentResumed();
    }

    /**
     * 用户可见时标记并尝试懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint only clears the flag and never cancels a load that has already run.
        if (isVisibleToUser) {
            isUserVisible = true;
            tryLazyLoad();
        } else {
            isUserVisible = false;
        }
    }

    /**
     * 非首次onResume时调用，如果需要实现则重写
     */
    public void onFragmentResumed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration condition in onCreateView.
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
    }

    //在Fragment中使用EventBus接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusFragCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveFragEvent(eventMessage);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusFragCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveStickyFragEvent(eventMessage);
        }
    }
    /**
     * 接收事件处理方法
     */
    public void receiveFragEvent(EventMessage event) {
    }
    public void receiveStickyFragEvent(EventMessage event) {
    }

    /**
     * 下面是页面内跳转
     */
    public void navigateTo(Class<?> c) {
        this.navigateToWithBundle(c, (Bundle) null);
    }
    public void navigateToWithBundle(Class<?> c, Bundle args) {
        Intent intent = new Intent();
        intent.setClass(this.context, c);
        if (args != null) {
            intent.putExtras(args);
        }
        this.startActivity(intent);
    }

    /*下面是格式化文字*/
    public String convertText(String text) {
        return PriceFormatter.format(text);
    }
}
