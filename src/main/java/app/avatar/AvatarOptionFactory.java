/*
 * Turns a GOptionType into Glide RequestOptions whose placeholder is that type's avatar image and
 * whose error image is always the generic empty image.
 */
package app.avatar;

import com.bumptech.glide.request.RequestOptions;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;

public class AvatarOptionFactory {
    public static RequestOptions buildOptions(GOptionType code) {
        RequestOptions options = new RequestOptions();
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
            // Any GOptionType besides the four avatar cases gets the generic empty image as its
            // placeholder, so its placeholder and error image match.
            default:
                placeHolder = R.mipmap.ic_empty_defualt;
                break;
        }

        // 设置默认图与按类型选择的头像图
        options.error(R.mipmap.ic_empty_defualt);
        options.placeholder(placeHolder);
            return options;
    }
}
