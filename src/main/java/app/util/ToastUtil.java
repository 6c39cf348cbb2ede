package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局提示：在应用上下文上弹出 Toast，空消息不弹。
 */
public class ToastUtil {

    public static Context appContext;

    /**
     * 记下应用上下文（App 启动时调用）；未调用前不弹提示
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String message) {
        if (TextUtils.isEmpty(message) || appContext == null) return;
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }
}
