/*
 * Binding for the post-a-moment screen. It stores the text editor, the video frame, the delete and
 * frame images, the picture list and the top-bar, location and setting texts. It requires each
 * concrete binding to accept the ReleaseFriendsActivity that the layout works with. The
 * constructor only stores references. No activity reference is kept in this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.find_dongtai.ReleaseFriendsActivity;
import com.welvevan.yeyan.widgets.editV.PLEditText;

/**
 * Post-a-moment screen (activity_release_friends): the text, the picked pictures or video, the
 * location and the visibility setting.
 */
public abstract class AbstractReleaseFriendsBinding extends ViewDataBinding {
    @NonNull
    public final PLEditText etContent;
    @NonNull
    public final FrameLayout layoutVideo;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTopCancel;
    @NonNull
    public final TextView tvTopSend;

    /**
     * etContext is stored as etContent, frameVideo as layoutVideo and recyclerView as rvAlbum. The
     * other kept views keep their parameter names.
     */
    public AbstractReleaseFriendsBinding(Object bindingComponent, View root, int localFieldCount
            , PLEditText etContext
            , FrameLayout frameVideo
            , ImageView ivDelete
            , ImageView ivFrame
            , ImageView ivPlayBtn
            , RecyclerView recyclerView
            , RelativeLayout toolbar
            , TextView tvLocation
            , TextView tvSetting
            , TextView tvTopCancel
            , TextView tvTopSend
            , TextView tvTopTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContext;
        this.layoutVideo = frameVideo;
        this.ivDelete = ivDelete;
        this.ivFrame = ivFrame;
        this.rvAlbum = recyclerView;
        this.tvLocation = tvLocation;
        this.tvSetting = tvSetting;
        this.tvTopCancel = tvTopCancel;
        this.tvTopSend = tvTopSend;
    }

    /**
     * Each concrete binding implements this setter and decides how the activity reaches the
     * layout's expressions. Passing null is allowed.
     */
    public abstract void setActivity(@Nullable ReleaseFriendsActivity activity);
}
