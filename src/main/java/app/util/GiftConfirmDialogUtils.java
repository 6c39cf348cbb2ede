package app.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

import common.base.core.utils.format.PriceFormatter;

/**
 * 礼物确认对话框的宿主界面登记，以及确认金额的取整。
 */
public class GiftConfirmDialogUtils {

    public static WeakReference<Activity> host;

    /**
     * 登记弹出确认框的界面（只弱引用，界面关闭后自然释放）
     */
    public static void register(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public static void init(Activity activity) {
        register(activity);
    }

    public static void show(Activity activity) {
        register(activity);
    }

    /**
     * 确认框上显示的人均金额：四舍五入到分
     */
    public static double round(double amount) {
        return PriceFormatter.round(amount, 2);
    }
}
