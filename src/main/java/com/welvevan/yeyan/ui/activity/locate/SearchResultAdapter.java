/*
 * Feeds a ListView with search-result POIs, one row per item, and marks one selected row with a
 * check icon. getView inflates a row only when no recycled view is passed in, and keeps a
 * PoiViewHolder in the view's tag so later calls reuse the child views it looked up. The holder's
 * bind reads the adapter's list and selectedPosition, so both setters only change state and
 * neither redraws any row on its own.
 */
package com.welvevan.yeyan.ui.activity.locate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts as an empty list so getCount returns 0 before setPoiItems runs; setPoiItems keeps the
     * caller's list reference and does not copy it.
     */
    public List<PoiItem> poiItems;

    public SearchResultAdapter(Context context) {
        this.context = context;
        poiItems = new ArrayList<>();
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }

    @Override
    public int getCount() {
        return poiItems.size();
    }

    @Override
    public Object getItem(int i) {
        return poiItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PoiViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.rc_map_nearby_info_item, viewGroup, false);
            holder = new PoiViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PoiViewHolder) view.getTag();
        }
        holder.bind(i);
        return view;
    }

    public class PoiViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView checkedView;

        public PoiViewHolder(View v) {
            nameView = v.findViewById(R.id.rc_nearby_name);
            addressView = v.findViewById(R.id.rc_nearby_address);
            checkedView = v.findViewById(R.id.rc_nearby_checked);
        }

        public void bind(int pos) {
            // Positions past the current list are skipped, and a recycled row keeps showing its
            // previous contents.
            if (pos >= poiItems.size())
                return;

            PoiItem poiItem = poiItems.get(pos);
            nameView.setText(poiItem.getTitle());
            // City, district and snippet are joined with no separator between them.
            addressView.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            checkedView.setVisibility(pos == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            // When the first row's id is "regeo" it is treated as the reverse-geocoded location
            // and shows only its name.
            addressView.setVisibility(pos == 0 && poiItem.getPoiId().equals("regeo") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Defaults to 0, so the first row carries the check mark until another position is set.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
