/*
 * Grid adapter for photo thumbnails, with two binding modes chosen by the public type field. When
 * type is null, each cell inflates item_home_commend_one_grid. RecommendStoreModel.AlbumImg or
 * String items are then loaded into the image with Glide gallery options, and the play icon
 * follows an album type of "V". When type is "cars", cells inflate item_photo_3, and the v_delete
 * view forwards clicks to the listener. Positions, not items, are passed to GridItemClickListener.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.avatar.AvatarOptionFactory;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * Holds elements of mixed types; getView picks the binding by instanceof for each position.
     */
    public List<?> items;
    public Activity activity;
    /**
     * Neither constructor sets this, so it stays null (default grid) unless a caller assigns
     * "cars" before the first views are created.
     */
    public String type;//类型
    /**
     * When "V", String items show the play icon.
     */
    public String albumType;//photoAlbum
    public GridItemClickListener listener;

    /**
     * @param mActivity 调用者的Activity
     * @param list      适配器的展示数据
     */
    public PhotoGridAdapter(Activity mActivity, List<?> list, GridItemClickListener listener) {
        inflater = LayoutInflater.from(mActivity);
        items = list;
        activity = mActivity;
        this.listener = listener;
    }


    /**
     * Same as the first constructor but also records albumType for String items.
     */
    public PhotoGridAdapter(Activity mActivity, List<?> list, List<String> urIlist, String albumType,
                            GridItemClickListener listener) {
        inflater = LayoutInflater.from(mActivity);
        items = list;
        activity = mActivity;
        this.albumType = albumType;
        this.listener = listener;
    }


    /**
     * Cached child views stored as the cell's tag. In "cars" mode only playIcon is filled, so
     * cells built in one mode can't be bound in the other.
     */
    public static class GridHolder {
        public RoundCornnerImageView image;
        public ImageView playIcon;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; bound data is read straight from items.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridHolder holder = null;
        if (convertView == null) {
            holder = new GridHolder();
            if (type != null) {
                if (type.equals("cars")) {
                    convertView = inflater.inflate(R.layout.item_photo_3,
                            null);
                    ImageView image = convertView.findViewById(R.id.iv_photo);
                    ImageView play = convertView.findViewById(R.id.v_delete);
                    holder.playIcon = play;
                }
            } else {
                convertView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend_one_grid, parent, false);
                // Inflating with parent and attachToRoot false lets the cell take the grid's
                // layout params without being added twice.
                holder.image = convertView.findViewById(R.id.icon_img);
                holder.playIcon = convertView.findViewById(R.id.icon_play);
            }
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        if (type != null) {
            if (type.equals("cars")) {

                if (items.get(position) instanceof String) {
                }

                // The listener is set again on each bind, so a recycled cell reports its current
                // position, not the one it was first built for.
                holder.playIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, position);
                    }
                });
            }
            return convertView;
        } else {

            if (items.get(position) instanceof RecommendStoreModel.AlbumImg) {
                com.bumptech.glide.Glide.with(activity).load(((RecommendStoreModel.AlbumImg) items.get(position)).getImageName()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(holder.image);
                // The album type must be non-null here; "V" shows the play icon, and anything else
                // hides it.
                if (((RecommendStoreModel.AlbumImg) items.get(position)).getAlbumType().equals("V")) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }

            } else if (items.get(position) instanceof String) {
                com.bumptech.glide.Glide.with(activity).load((String) items.get(position)).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(holder.image);

                // For String items the icon is only ever made visible, never hidden, and only when
                // albumType is "V".
                if (albumType != null) {
                    if (albumType.equals("V")) {
                        holder.playIcon.setVisibility(View.VISIBLE);
                    }
                }
                // Only String items get an image click listener that reports the position.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, position);
                    }
                });
            }


            return convertView;
        }
    }

    /**
     * 图片的点击事件
     */
    public interface GridItemClickListener {
        void onItemClick(View v, int position);
    }
}
