/*
 * A RecyclerView holder that, on request, creates the data binding for its item view so adapters
 * can set variables through getBinding. Holders for plain views are built with bind false.
 */
package com.caldador.library.rvlib;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;
    public CountDownTimer countDownTimer;

    /**
     * Typed to the caller's binding class, so callers may assign it without a cast.
     */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public ViewHolder(View itemView) {
        this(itemView,true);
    }

    public ViewHolder(View itemView, boolean bind) {
        super(itemView);
        // Pass false for views whose layout has no data binding, such as the empty, header, footer
        // and load-more views. binding then stays null, and getBinding returns null.
        if (bind) {
            // 获取布局对应的数据绑定对象
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
