/*
 * Backs a list of photos with an adapter that binds content only when its type is cars. Each row
 * is inflated once, and its two image views are cached in a ViewHolder2 stored as the view's tag.
 * Clicks on either view report the row position to the OnItemClickListener given at construction.
 */
package app.ui.photo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.merchant.yeyan.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class PhotoAdapter extends BaseAdapter {

    /**
     * An element is loaded into the image only when it is a String. Other element types leave the
     * image untouched.
     */
    public List<?> photos;
    public String type;
    public Activity activity;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemClick(View child, int position);
    }



    public PhotoAdapter(Activity context, String type, List<?> photos, OnItemClickListener listener) {
        LayoutInflater.from(context);
        this.photos = photos;
        this.type = type;
        activity = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // A new row inflates and tags a holder, while a recycled row takes its holder back from
        // the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_3, parent, false);
            holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.delete = (ImageView) convertView.findViewById(R.id.v_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // For cars, the delete icon is hidden but still gets a listener. Both listeners report the
        // same position, so the receiver tells them apart by the view it is passed. Any other type
        // returns the row without binding or listeners.
        if (null != type && type.equals("cars")) {
            holder.delete.setVisibility(View.GONE);
            if(photos.get(position) instanceof String){
                Glide.with(activity).load((String) photos.get(position)).into(holder.photo);
            }
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        }
        return convertView;
    }

    public static class ViewHolder2 {
        public ImageView photo;
        public ImageView delete;
    }
}
