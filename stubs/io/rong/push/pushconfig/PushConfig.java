// Stand-in for RongCloud Push's io.rong.push.pushconfig.PushConfig (the SDK is not served here).
package io.rong.push.pushconfig;

/**
 * The vendor push channels to register. Only the Xiaomi channel reaches a receiver of the app
 * (MiMessageReceiver); Meizu, Oppo and Huawei have none, so enabling them registers nothing.
 */
public class PushConfig {
    private String miAppId;
    private String miAppKey;
    private boolean miPushEnabled;

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public boolean isMiPushEnabled() {
        return miPushEnabled;
    }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miPushEnabled = true;
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
