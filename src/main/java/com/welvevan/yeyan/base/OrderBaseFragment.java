/*
 * Base fragment for order screens with the same lazy-loading lifecycle, plus a price formatter.
 * onCreateView inflates the data-binding layout, fills the public fields, registers with EventBus,
 * builds a LoadingDialog, runs status-bar setup and sets isViewCreated. setUserVisibleHint sets
 * isVisibleToUser. tryLazyLoad runs loadData only when both flags are true, then clears them.
 * Resumes after the first call onFragmentResume, and plain or sticky EventMessages reach their
 * receive hooks on the main thread until onDestroy unregisters.
 */
package com.welvevan.yeyan.base;

import app.databinding.ToolbarBinding;
import common.base.core.manager.BackHandler;
import common.base.core.utils.StatusBarHelper;
import app.util.cache2.EventBusUtils;
import app.util.cache2.EventMessage;
import common.base.core.utils.format.PriceFormatter;
import android.databinding.DataBindingUtil;
import lib.widget.loading.LoadingDialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒加载
 */
public abstract class OrderBaseFragment<T extends ViewDataBinding> extends RxFragment implements BackHandler.BackPressListener {
    public Context context;
    public BaseActivity activity;
    public T binding;
    public View rootView;
    public boolean isFirstResume = true;
    public boolean isViewCreated;
    public boolean isVisibleToUser;

    @Override
    public boolean onBackPressed() {
        // Passes this fragment to BackHandler and returns its answer about whether the press was
        // consumed.
        return BackHandler.handleBackPress(this);
    }

    //for statusBar
    public final void initStatusBar() {
        ToolbarBinding barModel = getStatusBarModel();
        // Skipped by default, because getStatusBarModel returns null unless a subclass overrides
        // it.
        if (barModel == null) return;
        // constructed only for its effect on the activity
        new StatusBarHelper(activity, barModel);
        // Uses the activity field, so this must run after onCreateView assigns it.
        activity.asyncLoadStatusBar(barModel.statusBar);
    }

    public ToolbarBinding getStatusBarModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        context = this.getContext();
        // A host activity that is not a BaseActivity causes a ClassCastException here.
        activity = (BaseActivity) this.getActivity();
        rootView = binding.getRoot();

        // Registration survives view recreation until onDestroy, and the isRegistered check avoids
        // registering twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
        // created for its side effects only, the instance is not kept
        new LoadingDialog();
        initStatusBar();
        // Set after status-bar setup and before tryLazyLoad, so a visible hint that came earlier
        // triggers loading right away.
        isViewCreated = true;
        tryLazyLoad();
        return rootView;
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * 尝试 加载数据
     */
    public final void tryLazyLoad() {
        // Example: a hint arrives before the view exists, so isVisibleToUser is true but
        // isViewCreated is false and nothing loads; onCreateView then sets isViewCreated and
        // loads. Clearing both flags means a recreated view loads again only after another visible
        // hint.
        if (isViewCreated && isVisibleToUser) {
            loadData();
            isViewCreated = false;
            isVisibleToUser = false;
            Log.i("frag_lazy", "可见,加载数据");
        }
    }

    public abstract void loadData();

    public abstract int getLayoutId();//int resId

    @Override
    public void onResume() {
        super.onResume();
        // Skips the resume that follows creation, so onFragmentResume runs only on later returns.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            this.onFragmentResume();
        }
    }

    public void onFragmentResume() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    //for fragment event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusFragCome(EventMessage baseEvent) {
        if (baseEvent != null) {
            receiveFragEvent(baseEvent);
        }
    }

    public void receiveFragEvent(EventMessage baseEvent) {
    }

    //for fragment event bus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusFragCome(EventMessage baseEvent) {
        // The sticky option also delivers the most recent sticky EventMessage as soon as the
        // fragment registers.
        if (baseEvent != null) {
            receiveStickyFragEvent(baseEvent);
        }
    }

    public void receiveStickyFragEvent(EventMessage baseEvent) {
    }

    public String formatMoney(double price) {
        // Delegates formatting of the amount to PriceFormatter.
        return PriceFormatter.format(price);
    }
}
