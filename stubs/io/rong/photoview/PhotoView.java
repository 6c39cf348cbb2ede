// Stand-in for RongCloud's io.rong.photoview.PhotoView (the SDK is not served here). Pinch zoom is
// not rebuilt: it is a plain ImageView.
package io.rong.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
