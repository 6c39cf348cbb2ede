package app.util;

import android.content.Context;
import android.view.View;

import app.util.screen.ScreenUtils;

import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

/**
 * dp 与 px 换算、屏幕宽度、状态栏高度
 */
public class DensityUtils {

    public static float density;

    /**
     * 记下屏幕密度
     */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getHeight(context);
    }

    /**
     * 先量出弹窗内容的大小，弹窗宽高取量得的值
     */
    public static void setupPopupView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
