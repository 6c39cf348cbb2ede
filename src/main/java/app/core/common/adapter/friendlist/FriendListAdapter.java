/*
 * Binds a list of friend objects into recycled list rows. Each inflated row keeps a view holder in
 * its tag, so the child lookups run once per row and not once per bind. getView reads the friend
 * at the position and compares its first letter with the previous friend's to decide the header.
 * It then fills the avatar through GlideUtils, the texts, the sex icon and the VIP icon. The list
 * field is public and shared with the caller, and the adapter reads it on every call.
 */
package app.core.common.adapter.friendlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppResources;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.widgets.img_views.LightningView;

import java.util.List;

/**
 * 好友列表：one row per friend (layout card_findnear_people) with avatar, nickname, signature, sex
 * and age, and the VIP icon for a positive level. The first friend of each first letter carries a
 * header with that letter, so the list must be sorted by letter.
 */
public class FriendListAdapter extends BaseAdapter {

    public Context context;
    public List<FriendListVo> friendList;

    public FriendListAdapter(Context context, List<FriendListVo> friendList) {
        this.context = context;
        this.friendList = friendList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the AdapterView asks for no rows. getItem and getView
        // read the list without this check.
        return friendList == null ? 0 : friendList.size();
    }

    @Override
    public Object getItem(int position) {
        return friendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the rows and not the friends when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag. Only a freshly inflated row builds
        // a new holder.
        if (convertView == null) {
            // With attachToRoot false the row gets layout params from the parent but is not added
            // to it. The AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.card_findnear_people, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FriendListVo friend = friendList.get(position);

        String letter = friend.getFirstLetter();
        // For example, letters A, A, B at positions 0, 1 and 2 give headers at 0 and 2 only. A
        // null letter counts as first of its group, but the next line still hides the header for
        // it.
        boolean firstOfLetter = position == 0 || letter == null
                || !letter.equals(friendList.get(position - 1).getFirstLetter());
        // Visibility is set on every bind, both to VISIBLE and to GONE, because a recycled row may
        // still show the previous friend's header.
        holder.letterView.setVisibility(firstOfLetter && letter != null ? View.VISIBLE : View.GONE);
        holder.letterView.setText(letter);

        GlideUtils.loadImage(context, holder.avatarView, R.drawable.avatar_boy_defualt, friend.getAvatarUrl());
        holder.nameView.setText(friend.getNickName());
        holder.signatureView.setText(friend.getSignature());
        // Gender 1 uses the boy icon; any other value the girl icon.
        holder.sexView.setImageResource(friend.getGender() == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
        // The age goes through String.valueOf. An int passed to setText would be read as a string
        // resource id.
        holder.ageView.setText(String.valueOf(friend.getAge()));
        // Both branches set visibility, because a recycled row may still show the previous
        // friend's VIP icon. For example, level 0 hides the icon. A positive level shows the icon
        // picked by AppResources and starts its lightning effect.
        if (friend.getVipLevel() > 0) {
            holder.vipView.setVisibility(View.VISIBLE);
            holder.vipView.setImageResource(AppResources.getVipIcon(friend.getVipLevel()));
            holder.vipView.startLightning();
        } else {
            holder.vipView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    public static class ViewHolder {
        public TextView letterView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView signatureView;
        public ImageView sexView;
        public TextView ageView;
        public LightningView vipView;

        public ViewHolder(View itemView) {
            letterView = (TextView) itemView.findViewById(R.id.tv_friends_circle_item_letter);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_friendCircle_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_friendCircle_userName);
            signatureView = (TextView) itemView.findViewById(R.id.tv_friendCircle_content);
            sexView = (ImageView) itemView.findViewById(R.id.iv_xiaoxi_sex);
            ageView = (TextView) itemView.findViewById(R.id.tv_xiaoxi_age);
            vipView = (LightningView) itemView.findViewById(R.id.iv_level);
            // Friends are not picked from this list.
            itemView.findViewById(R.id.cb_friendCircle_select).setVisibility(View.GONE);
        }
    }
}
