package com.welvevan.yeyan.ui.activity.home.locateSelect.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.vo_city.CityVo;

import java.util.List;

/**
 * 最近访问城市网格：a cell per city name. The first cell is the current-location entry and carries
 * the locate icon (layout city_tag_gray_cornner_layout); the others are plain tags
 * (city_tag_gray_layout). A tap reports the cell and its position.
 */
public class ProvinceGridAdapter extends RecyclerView.Adapter<ProvinceGridAdapter.CityHolder> {

    public static final int TYPE_LOCATION = 0;
    public static final int TYPE_CITY = 1;

    public Activity activity;
    public List<CityVo> cities;
    public OnItemClickListener listener;

    public ProvinceGridAdapter(Activity activity, List<CityVo> cities, OnItemClickListener listener) {
        this.activity = activity;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATION : TYPE_CITY;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOCATION ? R.layout.city_tag_gray_cornner_layout : R.layout.city_tag_gray_layout;
        return new CityHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final CityHolder holder, int position) {
        holder.nameView.setText(cities.get(position).getCityName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public CityHolder(View itemView) {
            super(itemView);
            // The plain tag layout is a TextView itself; the location cell holds one by id.
            nameView = itemView instanceof TextView ? (TextView) itemView : (TextView) itemView.findViewById(R.id.tv_cityItem_name_c);
        }
    }
}
