/*
 * Renders a calling-card chat message as a bubble with a member's avatar, nickname, age, gender,
 * VIP badge and, for waiters, a level label, all read from the message content parsed as JSON with
 * fastjson. newView inflates the layout, caches its children in a ViewHolder2 stored as the view's
 * tag and keeps the Context it was given. bindView reuses the holder and the context to fill the
 * card and to open a member detail screen on tap.
 */
package app.chat.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppResources;

import com.bumptech.glide.Glide;

import com.alibaba.fastjson.JSONObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs.MessageCallingCard;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MessageCallingCard.class)
public class CallingCardProvider extends IContainerItemProvider.MessageProvider<MessageCallingCard> {

    public Context context;

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // bindView relies on this field and on the tag set below for Glide loading and for
        // starting the detail activity, and newView is what provides both.
        this.context = context;
        View result = LayoutInflater.from(context).inflate(R.layout.cv_chat_callingcard_layout, viewGroup, false);
        ViewHolder2 holder = new ViewHolder2();
        holder.contentLayout = (LinearLayout) result.findViewById(R.id.ll_card_content);
        holder.nameView = (TextView) result.findViewById(R.id.tv_name_calling);
        holder.infoView = (TextView) result.findViewById(R.id.tv_info_calling);
        holder.avatarView = (RoundImageView) result.findViewById(R.id.riv_avatar_calling);
        holder.vipLevelView = (ImageView) result.findViewById(R.id.iv_vipLevel_calling);
        holder.sexView = (ImageView) result.findViewById(R.id.iv_sex_calling);
        holder.ageView = (TextView) result.findViewById(R.id.iv_age_calling);
        holder.sexLevelLayout = (LinearLayout) result.findViewById(R.id.ll_sexLevel);
        result.setTag(holder);
        return result;
    }

    @Override
    public void bindView(View v, int position, MessageCallingCard content, UIMessage message) {
        ViewHolder2 holder = (ViewHolder2) v.getTag();
        String addInfo = content.getContent();
        // 1 为发送方向
        if (message.getMessageDirection().getValue() == 1) {
            holder.contentLayout.setBackgroundResource(R.drawable.cv_chat_bubble_right_card);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // The bubble background is set before this check, so an empty content string still gets
        // the correct bubble but leaves the card's other views as they were.
        if (TextUtils.isEmpty(addInfo)) return;
        JSONObject json = com.alibaba.fastjson.JSON.parseObject(addInfo);
        if (json == null) return;
        Glide.with(context).load(json.getString("avatarUrl")).into(holder.avatarView);
        StringBuilder sb = new StringBuilder();

        int waiterStatus = json.getIntValue("waiterStatus");
        // Only waiterStatus 1 adds a label. waiterLevel 2 and 3 pick the two named grades, and any
        // other value, including a missing key read as 0, falls back to the first grade.
        // Non-waiters get empty info text.
        if (waiterStatus == 1) {
            int waiterLevel = json.getIntValue("waiterLevel");
            sb.append(waiterLevel == 2 ? "中级" : waiterLevel == 3 ? "高级" : "初级").append("管家");
        }
        holder.infoView.setText(sb);
        holder.ageView.setText(json.getString("age"));
        // getInteger yields null for a missing key, which is treated as no level.
        Integer vipLevel = json.getInteger("vipLevel");
        if (vipLevel != null && vipLevel > 0) {
            holder.vipLevelView.setImageResource(AppResources.getVipIconOrDefault(vipLevel));
            holder.vipLevelView.setVisibility(View.VISIBLE);
        } else {
            holder.vipLevelView.setVisibility(View.GONE);
        }

        int gender = json.getIntValue("gender");
        // gender 1 selects the boy icon and background, and any other value, including a missing
        // key read as 0, selects the girl ones.
        holder.sexView.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
        holder.sexLevelLayout.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

        holder.nameView.setText(json.getString("nickName"));
        // The listener is set on every bind, so a reused view opens the member of the card it now
        // shows. waiterStatus 1 opens the waiter detail screen and anything else opens the VIP
        // user screen, with memberId passed as an int extra (0 if missing).
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, waiterStatus == 1 ? StoreWaiterDetailActivity.class : VipUserDetailActivity.class);
                intent.putExtra("memberId", json.getIntValue("memberId"));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public Spannable getContentSummary(MessageCallingCard data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MessageCallingCard content, UIMessage message) {

    }

    /**
     * Holds the card's child views, found once in newView, so bindView avoids repeated
     * findViewById lookups.
     */
    public class ViewHolder2 {
        public LinearLayout contentLayout;
        public TextView nameView;
        public TextView infoView;
        public ImageView vipLevelView;
        public ImageView sexView;
        public TextView ageView;
        public RoundImageView avatarView;
        public LinearLayout sexLevelLayout;

    }
}
