package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvevan.yeyan.app.App;

/**
 * 全局提示：在应用上下文上弹出 Toast，空消息不弹。
 */
public class ToastUtil {

    public static Context appContext;

    /**
     * 记下应用上下文；未调用时取 App 的上下文
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String message) {
        if (TextUtils.isEmpty(message)) return;
        Context context = appContext != null ? appContext : App.getAppContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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

    public static void b(String message) {
        show(message);
    }
}
