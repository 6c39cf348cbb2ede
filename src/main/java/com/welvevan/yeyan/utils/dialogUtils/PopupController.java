/*
 * Pushes popup settings into a PopupWindow and the host activity's window. Content comes either
 * from an inflated layout id or from a given view, and the setters keep only one of the two.
 * Sizes, focus behavior, background alpha and animation style each have their own method.
 * PopupParams gathers the values first, and apply() feeds them in a fixed order: content, then
 * size and focus, then alpha and animation only when their flags are set. It throws if no content
 * was given. The static forward methods only delegate to the instance methods.
 */
package com.welvevan.yeyan.utils.dialogUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {
        public Context context;
        public PopupWindow popupWindow;
        public Window window;

        public View contentView;//内容视图
        public View customView;//自定义的内容视图
        public int layoutResId;//内容布局的id

        public PopupController(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        /**
         * Each setter clears the other source so applyContent picks the one just given.
         */
        public void setContentView(View view) {
            this.customView = view;
            this.layoutResId = 0;
            applyContent();
        }

        public void setContentLayoutId(@LayoutRes int layoutResId) {
            this.customView = null;
            this.layoutResId = layoutResId;
            applyContent();
        }

        public final void applyContent() {
            if (layoutResId != 0) {
                // Inflating with a null root drops the layout_ attributes of the layout's root
                // element, and a new view is inflated on every call.
                contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            } else if (customView != null) {
                contentView = customView;
            }
            // With neither a layout id nor a view, contentView keeps its previous value, which is
            // null on the first call.
            popupWindow.setContentView(contentView);
        }

        public final void applySize(int width, int height) {
            // Example: applySize(300, 0) ignores the 300 and makes both dimensions WRAP_CONTENT.
            if (width == 0 || height == 0) {
                popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindow.setWidth(width);
                popupWindow.setHeight(height);
            }
        }

        public void setBackgroundAlpha(float alpha) {
            // The context must be an Activity, or the cast throws ClassCastException. The alpha
            // applies to the whole activity window, e.g. 0.5f fades everything behind the popup,
            // and CommonPopupWindow.dismiss sets it back to 1.
            window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }

        public final void applyAnimationStyle(int animationStyle) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        public final void applyFocusable(boolean outsideTouchable) {
            // A transparent background is set because on older platform versions PopupWindow only
            // reacts to outside touches when it has a background drawable. The one flag then
            // controls both outside-touch dismissal and focus, which also lets the back key close
            // the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setFocusable(outsideTouchable);
        }

        public static class PopupParams {
            public Context context;
            public View customView;
            public int layoutResId;
            public int width;
            public int height;
            public float backgroundAlpha;
            public boolean hasAnimationStyle;
            public int animationStyle;
            /**
             * Outside touches and focus stay on unless the builder turns them off.
             */
            public boolean outsideTouchable = true;
            public boolean hasBackgroundAlpha;

            public PopupParams(Context context) {
                this.context = context;
            }

            public void apply(PopupController controller) {
                // A custom view takes priority over a layout id; with neither set the popup cannot
                // be built.
                if (customView != null) {
                    controller.setContentView(customView);
                } else if (layoutResId != 0) {
                    controller.setContentLayoutId(layoutResId);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
                forwardSize(controller, width, height);
                forwardFocusable(controller, outsideTouchable);
                // Alpha and animation are applied only when their flags are set, so default field
                // values never override the window.
                if (hasBackgroundAlpha) {
                    controller.setBackgroundAlpha(backgroundAlpha);
                }
                if (hasAnimationStyle) {
                    forwardAnimationStyle(controller, animationStyle);
                }
            }
        }

        public static void forwardSize(PopupController controller, int width, int height) {
            controller.applySize(width, height);
        }

        public static void forwardFocusable(PopupController controller, boolean outsideTouchable) {
            controller.applyFocusable(outsideTouchable);
        }

        public static void forwardAnimationStyle(PopupController controller, int animationStyle) {
            controller.applyAnimationStyle(animationStyle);
        }
}
