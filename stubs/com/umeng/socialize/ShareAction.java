/*
 * Stand-in for UMeng share's ShareAction (com.umeng.socialize.ShareAction), a sharing service that
 * no registry reached here serves. open() shows a share board listing the platforms set by
 * setDisplayList and calls the board listener with the one tapped. share() sends nothing
 * anywhere: it reports onStart and then onError to the share listener, as no platform is reached.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private com.umeng.socialize.utils.ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(com.umeng.socialize.utils.ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** The share board. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int n = 0; n < names.length; n++) {
            names[n] = displayList[n].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(displayList[which]), displayList[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Nothing is sent; the listener hears that the share did not go out. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("分享服务未接入，未能分享到" + platform));
        }
    }
}
