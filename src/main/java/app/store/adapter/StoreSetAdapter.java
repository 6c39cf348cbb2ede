/*
 * List adapter for store packages. Binding happens only when type is 0; any other type binds
 * nothing and returns convertView as passed in. In that mode each cell inflates
 * card_store_set_item, caches its views in a StoreSetHolder tag, and binds TracyStorePackage
 * items. The image is loaded with Glide using gallery options and no animation. Name, price and
 * struck-through original price are filled in, and the prePrice view forwards clicks by position
 * to ItemClickListener.
 */
package app.store.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.avatar.AvatarOptionFactory;
import common.base.core.utils.format.PriceFormatter;

import com.bumptech.glide.RequestBuilder;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.TracyStorePackage;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

import java.util.List;

public class StoreSetAdapter extends BaseAdapter {

    public List<?> items;
    public Activity activity;
    /**
     * Fixed at construction; 0 is the only value getView binds.
     */
    public int type;
    public ItemClickListener listener;

    /**
     * @param mActivity 调用者的Activity
     * @param list      适配器的展示数据
     */
    public StoreSetAdapter(Activity mActivity, List<?> list, int type, ItemClickListener listener) {
        // getView inflates from the parent's context, not from this inflater.
        LayoutInflater.from(mActivity);
        items = list;
        activity = mActivity;
        this.type = type;
        this.listener = listener;
    }

    public static class StoreSetHolder {
        public RoundCornnerImageView picture;//图片
        public TextView name;// 名称
        public TextView price;// 价格
        public TextView originalPrice;// 原价
        public TextView prePrice;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the listener gets positions, and data is read from
        // items directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        StoreSetAdapter.StoreSetHolder holder = null;
        if (type == 0) {
            // A new cell gets its holder built once; recycled cells reuse the holder from their
            // tag instead of calling findViewById again.
            if (convertView == null) {
                holder = new StoreSetAdapter.StoreSetHolder();
                convertView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.card_store_set_item, parent, false);
                holder.picture = convertView.findViewById(R.id.riv_storeSet_pic);
                holder.name = convertView.findViewById(R.id.tv_storeSet_item_name);
                holder.price = convertView.findViewById(R.id.tv_storeSet_item_price);
                holder.originalPrice = convertView.findViewById(R.id.tv_storeSet_item_oriPrice);
                holder.prePrice = convertView.findViewById(R.id.tv_storeSet_item_pre);
                convertView.setTag(holder);
            } else {
                holder = (StoreSetAdapter.StoreSetHolder) convertView.getTag();
            }

            // Elements that are not TracyStorePackage leave the cell with whatever a recycled view
            // last showed.
            if (items.get(position) != null && items.get(position) instanceof TracyStorePackage) {
                TracyStorePackage tsp = (TracyStorePackage) items.get(position);
                // dontAnimate makes the image appear without a fade when cells are rebound during
                // scrolling.
                RequestBuilder requ = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(tsp.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).dontAnimate();
                requ.into(holder.picture);
                holder.name.setText(tsp.getPackageName());
                // Stored prices are divided by 100.0 so the fraction is kept; for example, 12990
                // becomes 129.9 before formatting.
                double soPrice = tsp.getPackagePrice() / 100.0;
                holder.price.setText(PriceFormatter.format(soPrice));
                // Prefixes the formatted original price with the "原价" label.
                holder.originalPrice.setText("原价" + PriceFormatter.format(tsp.getOriginalPrice() / 100.0));
                // The original price is drawn struck through; the paint's other flags stay.
                holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The click listener is set again on each bind, so a recycled cell reports its
                // current position.
                holder.prePrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, position);
                    }
                });

            }

        }
        return convertView;
    }

    /**
     * Receives the clicked view and its list position.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
