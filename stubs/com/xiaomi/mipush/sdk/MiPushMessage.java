// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushMessage (the SDK is not served here).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A pushed message; notified means the push service already showed it as a notification. */
public class MiPushMessage implements Serializable {
    private final String content;
    private final String topic;
    private final String alias;
    private final boolean notified;

    public MiPushMessage(String content, String topic, String alias, boolean notified) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.notified = notified;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isNotified() {
        return notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", topic=" + topic + ", alias=" + alias + ", notified=" + notified + "}";
    }
}
