// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView (the SDK is not served here).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A portrait. The kit's own image loader is not rebuilt: setAvatar shows the default image and
 * keeps the url as the view's content description; the app loads portraits itself (Glide).
 */
public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String imageUri, int defaultResId) {
        if (defaultResId != 0) setImageResource(defaultResId);
        else setImageDrawable(null);
        setContentDescription(imageUri);
    }
}
