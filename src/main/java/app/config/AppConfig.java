/*
 * Holds the server base addresses and a channel tag, and builds web page addresses for the share
 * and agreement pages. The two base URLs are instance fields, read from system properties when an
 * AppConfig is constructed. The channel tag is static and shared by every caller. getShareUrl
 * reads the web property again on its own, so it does not see changes made to the webBaseUrl
 * field.
 */
package app.config;

import com.welvevan.yeyan.base.ShareType;

public class AppConfig {
    // server host: the settings yeyan.apiBaseUrl / yeyan.webBaseUrl (system properties) point it elsewhere
    public String apiBaseUrl = System.getProperty("yeyan.apiBaseUrl", "http://service.example/api/");
    public String webBaseUrl = System.getProperty("yeyan.webBaseUrl", "http://203.0.113.10/");

    /**
     * 获取网络访问的基础地址
     */
    public String getWebBaseUrl() {
        return webBaseUrl;
    }

    /**
     * 获取链接访问的基础地址
     */
    public String getBaseUrl() {
        return apiBaseUrl;
    }

    /**
     * 渠道标识
     */

    public static String channel = "360";
    public static String getChannel() {
        return channel;
    }
    public static void setChannel(String channel) {
        AppConfig.channel = channel;
    }

    /**
     * Appends the hash-route path for the given type to the web base after cutting one trailing
     * slash. A base ending in "/" plus "/#/share/" therefore has a single slash at the join. A
     * type with no case leaves url empty, so the bare base is returned.
     */
    public static String getShareUrl(ShareType type) {
        String url = "";
        switch (type){
            case STORE_SHARE:
                url = "/#/share/";
                break;
            case ACTIVITY_SHARE:
                url = "/#/group/";
                break;
            case USER_AGREEMENT:
                url = "/#/user-agree.html";
                break;
            case PRIVATE_AGREEMENT:
                url = "/#/registAgree.html";
                break;
            case INTEGRAL_RULE:
                url = "/#/integralRule.html";
                break;
            case CHARGE_HELP:
                url = "/#/chargeHelp.html";
                break;
            case CHARGE_AGREEMENT:
                url = "/#/chargeProtocol.html";
                break;
        }
        String base = System.getProperty("yeyan.webBaseUrl", "http://service.example");
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + url;
    }
}
