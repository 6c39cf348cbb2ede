/*
 * Lazy-loading base for data-bound fragments, without EventBus, permission or navigation helpers.
 * onCreateView inflates the layout, caches the host BaseActivity, sets up the header and marks the
 * view as created. loadData runs once the fragment is both created and visible, and tryLazyLoad
 * then clears both flags. After the first onResume, each resume calls onResumeRefresh.
 */
package com.welvevan.yeyan.base;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ToolbarBinding;
import common.base.core.utils.StatusBarHelper;
import common.base.core.manager.BackHandler;

import com.trello.rxlifecycle2.components.support.RxFragment;

import lib.widget.loading.LoadingDialog;

/**
 * Fragment父类
 */
public abstract class BaseImgFragment<T extends ViewDataBinding> extends RxFragment implements BackHandler.BackListener {

    public T binding;
    public Context context;
    /**
     * Cast from getActivity() in onCreateView, so the host must be a BaseActivity; initStatusBar
     * calls it for the header padding.
     */
    public BaseActivity activity;

    public View rootView;//每次新建fragment，都会重新生成
    public boolean viewCreated;//true表示视图重建完毕，false表示视图未创建
    public boolean isUserVisible;
    public boolean isFirstResume = true;

    public abstract void loadData();
    public abstract int getLayoutId();
    //自定义标题栏
    public ToolbarBinding getHeaderBinding() {
        return null;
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
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        context = this.getContext();
        activity = (BaseActivity) this.getActivity();
        rootView = binding.getRoot();
        // This dialog is not stored in any field.
        new LoadingDialog();
        initStatusBar();
        viewCreated = true;
        // Data loads here only if setUserVisibleHint(true) came before the view was created;
        // otherwise the later visible hint triggers the load.
        tryLazyLoad();
        return rootView;
    }

    public final void initStatusBar() {
        ToolbarBinding header = this.getHeaderBinding();
        if (header == null) return;
        new StatusBarHelper(activity, header);
        activity.asyncLoadStatusBar(header.titleLayout);
    }

    /**
     * 视图已创建且用户可见时才加载数据
     */
    public final void tryLazyLoad() {
        // Both flags are cleared after loading, so the data loads once per created view, not on
        // every visible hint.
        if(viewCreated && isUserVisible) {
            loadData();
            viewCreated = false;
            isUserVisible = false;
            Log.i("frag_lazy", "可见,加载数据");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation and is skipped; only later resumes call
        // onResumeRefresh.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        this.onResumeRefresh();
    }

    /**
     * 用户可见时标记并尝试懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Setting the flag before tryLazyLoad lets an already created view load right away.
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
    public void onResumeRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
