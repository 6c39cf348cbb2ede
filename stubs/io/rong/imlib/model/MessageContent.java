// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (the SDK is not served here).
package io.rong.imlib.model;

/**
 * Base of every message body. Bodies travel as objects inside the in-process service
 * (io.rong.imlib.ImServer), so no encoding is needed.
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    /** The sender's info, attached on send when RongIM.setMessageAttachedUserInfo(true). */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Burn-after-reading bodies are not made by anything in the app, so a body never is one. */
    public boolean isDestruct() {
        return false;
    }

    public long getDestructTime() {
        return 0;
    }
}
