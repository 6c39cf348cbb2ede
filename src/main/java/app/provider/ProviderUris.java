/*
 * Holds the content URI of the settings table that LocationUtils and ProviderUtils query, insert
 * into and update.
 */
package app.provider;

import android.net.Uri;

public class ProviderUris {
    /********URI-配置请求 - settings*******/
    private static final String settingsUriString = "content://com.merchant.yeyan.dataUtils/settings";
    private static final String settingsUriMirror = settingsUriString + "/";    //镜像Uri

    public static final Uri settingsUri = Uri.parse(settingsUriString);

    static {
        Uri.parse(settingsUriMirror);
    }
}
