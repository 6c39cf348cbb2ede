/*
 * Builds a PopupWindow through a fluent Builder whose setters fill a PopupParams. create() makes
 * the window, lets PopupParams.apply push content, size, focus, background alpha and animation
 * into the window's PopupController, then offers the content view to the listener and passes it to
 * DensityUtils.setupPopupView. Dismissing restores the host window alpha to 1.
 */
package com.welvevan.yeyan.utils.dialogUtils;

import android.content.Context;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.PopupWindow;

import app.util.DensityUtils;

public class CommonPopupWindow extends PopupWindow {
    //初始化控件基本属性的助手类
    public final PopupController controller;

    public CommonPopupWindow(Context context) {
        super();
        controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha goes back to 1 on every dismiss, whether or not setBackgroundAlpha was used.
        controller.setBackgroundAlpha(1.0f);
    }

    @Override
    public int getHeight() {
        // Reports the content view's measured size, not the size given to setSize, so it is 0
        // until that view has been measured.
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    public static class Builder {
        public final PopupController.PopupParams params;
        public OnPopupViewListener listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * @param layoutResId  popupView布局id
         */
        public Builder setContentLayoutId(@LayoutRes int layoutResId) {
            // Clearing customView makes PopupParams.apply choose this layout id.
            params.customView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setViewListener(OnPopupViewListener listener2) {
            listener = listener2;
            return this;
        }

        public Builder setSize(int width, int height) {
            // A zero in either dimension makes the popup wrap its content in both.
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * 设置所在窗口的透明度
         *
         * @param backgroundAlpha  0.0f ~ 1.0f
         * @return Builder
         */
        public Builder setBackgroundAlpha(@FloatRange(from = 0.0f, to = 1.0f) float backgroundAlpha) {
            params.hasBackgroundAlpha = true;
            params.backgroundAlpha = backgroundAlpha;
            return this;
        }

        /**
         * 点击外部&返回键是否取消
         */
        public Builder setFocusable(boolean outsideTouchable) {
            // This one value sets both outside-touch dismissal and focusability; see
            // PopupController.applyFocusable.
            params.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * 构建PopupView
         *
         * @return PopupView实例
         */
        public CommonPopupWindow create() {
            CommonPopupWindow popupView = new CommonPopupWindow(params.context);
            params.apply(popupView.controller);
            if (listener != null) {
                // The listener is called only for layout-resource content, after apply has
                // inflated the view.
                if (params.layoutResId != 0) {
                    listener.onBindView(popupView.controller.contentView, params.layoutResId);
                }
            }
            DensityUtils.setupPopupView(popupView.controller.contentView);
            return popupView;
        }
    }
    public interface OnPopupViewListener {
        void onBindView(View view, int layoutResId);
    }
}
