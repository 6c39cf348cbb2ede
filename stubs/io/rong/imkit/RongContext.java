// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext (the SDK is not served here).
package io.rong.imkit;

import io.rong.imlib.model.PublicServiceProfile;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();

    public static RongContext getInstance() {
        return INSTANCE;
    }

    /** The in-process service has no public service accounts, so none is ever cached. */
    public PublicServiceProfile getPublicServiceInfoFromCache(String key) {
        return null;
    }
}
