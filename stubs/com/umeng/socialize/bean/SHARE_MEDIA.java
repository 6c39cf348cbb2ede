/*
 * Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean), which no registry reached here
 * serves: the share platforms the code offers, with the name the share board shows for each.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
