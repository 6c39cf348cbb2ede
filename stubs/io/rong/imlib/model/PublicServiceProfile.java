// Stand-in for RongCloud IMLib's io.rong.imlib.model.PublicServiceProfile (the SDK is not served here).
package io.rong.imlib.model;

import android.net.Uri;

/** A public service account. The in-process service has none (see RongContext). */
public class PublicServiceProfile {
    private Uri portraitUri;

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
