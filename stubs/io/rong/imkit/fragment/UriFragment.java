// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.UriFragment (the SDK is not served here).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

/** A kit screen configured by a rong:// uri; a uri set after the view exists is applied at once. */
public abstract class UriFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
        if (getView() != null) initFragment(uri);
    }

    public Uri getUri() {
        return uri;
    }

    protected abstract void initFragment(Uri uri);
}
