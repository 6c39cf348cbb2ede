/*
 * Stand-in for UMeng share's ShareAction (com.umeng.socialize.ShareAction), a sharing service that
 * no registry reached here serves, under the shrunk name the code uses (c.d0.d.c_2) with the
 * shrunk member letters it calls. d() (open) shows a share board listing the platforms set by
 * a(SHARE_MEDIA...) and calls the board listener with the one tapped. e() (share) sends nothing
 * anywhere: it reports onStart and then onError to the share listener, as no platform is reached.
 */
package c.d0.d;

import android.app.Activity;
import android.app.AlertDialog;

import c.d0.d.n.f_2;
import c.d0.d.p.d_2;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class c_2 {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private c.d0.d.r.f_2 boardListener;
    private f_2 media;
    private SHARE_MEDIA platform;
    private g_2 callback;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** setDisplayList */
    public c_2 a(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /** setShareboardclickCallback */
    public c_2 a(c.d0.d.r.f_2 listener) {
        boardListener = listener;
        return this;
    }

    /** withMedia */
    public c_2 a(f_2 web) {
        media = web;
        return this;
    }

    /** setPlatform */
    public c_2 a(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** setCallback */
    public c_2 a(g_2 listener) {
        callback = listener;
        return this;
    }

    /** open: the share board. */
    public void d() {
        String[] names = new String[displayList.length];
        for (int n = 0; n < names.length; n++) {
            names[n] = displayList[n].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.a(new d_2(displayList[which]), displayList[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** share: nothing is sent; the listener hears that the share did not go out. */
    public void e() {
        if (callback != null) {
            callback.a(platform);
            callback.a(platform, new IllegalStateException("分享服务未接入，未能分享到" + platform));
        }
    }
}
