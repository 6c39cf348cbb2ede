package app.avatar;

import c.h.a.q.f_2;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;

/**
 * A null code throws NullPointerException at the switch. Any type without its own case falls back
 * to the empty default image, so both option calls below then get the same resource.
 */
public class AvatarOptionFactory {
    public static f_2 buildOptions(GOptionType code) {
        f_2 options = new f_2();
        int placeHolder;
        switch (code) {
            case AVATAR_BOY:
                placeHolder = R.mipmap.avatar_boy;
                break;
            case AVATAR_GIRL:
                placeHolder = R.mipmap.avatar_girl;
                break;
            case AVATAR_WAITER:
                placeHolder = R.mipmap.avatar_waiter;
                break;
            case AVATAR_GROUP:
                placeHolder = R.mipmap.avatar_group;
                break;
            default:
                placeHolder = R.mipmap.ic_empty_defualt;
                break;
        }

        // 设置默认图与按类型选择的头像图
        options.c(R.mipmap.ic_empty_defualt);
        options.a(placeHolder);
            return options;
    }
}
