/*
 * Stores a push alias and its type in private shared preferences and logs the result through
 * FLogger. A null or empty alias is reported as an error and nothing is stored.
 */
package shared.push.client.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * 推送别名：绑定的别名与类型记在本机（偏好 push_alias），空别名不绑定
 */
public class PushAliasUtils {

    public static final String PREFS = "push_alias";

    public static void bindAlias(Context context, String alias, String type) {
        if (TextUtils.isEmpty(alias)) {
            FLogger.error("bindAlias: empty alias", null);
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias).putString("type", type).apply();
        FLogger.log("bindAlias " + alias + " (" + type + ")");
    }
}
