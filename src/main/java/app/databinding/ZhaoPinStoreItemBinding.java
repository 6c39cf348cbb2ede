/*
 * Abstract holder for a list row's views, stored in final fields under new names once
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Job ad row (item_zhaopin_store).
 */
public abstract class ZhaoPinStoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvJobName;
    @NonNull
    public final TextView llDetail;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final View viewLast;

    /**
     * Mapping: tvZhaopinStoreItemLocation to tvAddress, tvZhaopinStoreItemPosition to tvJobName,
     * tvZhaopinStoreItemSeeDetail to llDetail, tvZhaopinStoreItemStoreName to tvStoreName and
     * vZhaoPinFoot to viewLast.
     */
    public ZhaoPinStoreItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvZhaopinStoreItemLocation
            , TextView tvZhaopinStoreItemPosition
            , TextView tvZhaopinStoreItemSeeDetail
            , TextView tvZhaopinStoreItemStoreName
            , View vZhaoPinFoot
            , View vZhaoPinHead) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvZhaopinStoreItemLocation;
        this.tvJobName = tvZhaopinStoreItemPosition;
        this.llDetail = tvZhaopinStoreItemSeeDetail;
        this.tvStoreName = tvZhaopinStoreItemStoreName;
        this.viewLast = vZhaoPinFoot;
    }
}
