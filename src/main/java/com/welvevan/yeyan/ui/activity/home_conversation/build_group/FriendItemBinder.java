/*
 * Fills one friend row inside a letter section with avatar, nickname, steward label, age, gender
 * badge and VIP icon. Depending on the activity's mode, it wires either a checkbox to
 * FriendCheckListener or a row click to TuijianClickListener. Row state is read from the shared
 * friend objects, so selections made through search or preselection appear when rows are rebound.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.UserItemBinding;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.FriendListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

/**
 * 子项数据绑定器，每组好友的数据绑定
 */
public class FriendItemBinder implements CommonAdapter.OnItemBindListener<FriendListVo> {

    /**
     * Gives this row's listeners access to the activity's selection lists, mode and context.
     */
    final LetterSectionBinder binder;
    /**
     * The friends of one letter section; position indexes into this list.
     */
    final List<FriendListVo> friendList;

    public FriendItemBinder(LetterSectionBinder binder, List<FriendListVo> friendList) {
        this.binder = binder;
        this.friendList = friendList;
    }

    @Override
    public void onItemBind(ViewHolder holder, final Integer position) {
        UserItemBinding binding = (UserItemBinding) holder.getBinding();
        //设置头像图像
        Glide.with(binder.activity.context).load(friendList.get(position).getAvatarUrl())
                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                .into(binding.avatarImage);

        //设置好友昵称
        binding.textThree.setText(friendList.get(position).getNickName());

        binding.textTwo.setVisibility(View.GONE);

        binder.activity.convertText(friendList.get(position).getAstro());

        int role = friendList.get(position).getWaiterStatus();
        String text = "";
        // Only waiterStatus 1 gets a label, built from the level: 2 gives "中级管家", 3 gives "高级管家",
        // and any other level gives "初级管家". Other statuses leave the text empty, which hides the
        // status view.
        if (role == 1) {
            int level = friendList.get(position).getWaiterLevel();
            text += (level == 2) ? "中级" : (level == 3) ? "高级" : "初级";
            text += "管家";
        }
        text = "" + text + "";
        if (TextUtils.isEmpty(text)) {
            binding.textStatus.setVisibility(View.GONE);
        } else {
            binding.textStatus.setVisibility(View.VISIBLE);
            binding.textStatus.setText(text);
        }

        int gender = friendList.get(position).getGender();
        binding.textVip.setText("" + friendList.get(position).getAge());
        // Gender 1 selects the boy icon and background; every other value uses the girl ones.
        binding.imageBadge.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
        binding.layoutTwo.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

        int vipLv = friendList.get(position).getVipLevel();
        // Only a positive VIP level shows and plays the animated icon.
        if (vipLv > 0) {
            binding.lightningView.setVisibility(View.VISIBLE);
            binding.lightningView.setImageResource(AppResources.getVipIcon(vipLv));
            binding.lightningView.play();
        } else {
            binding.lightningView.setVisibility(View.GONE);
        }

        //隐藏标签
        binding.textOne.setVisibility(View.GONE);

        //如果是推荐，则不显示复选框

        if (binder.activity.actType.equals("tuijian")) {

            binding.checkBox.setVisibility(View.GONE);
            binding.checkBox.setEnabled(false);
            binding.checkBox.setClickable(false);
            // Instead of the checkbox, the whole row opens the friend card dialog for this
            // position.
            binding.layoutOne.setClickable(true);
            binding.layoutOne.setOnClickListener(new TuijianClickListener(this, position));
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            //更新复选框
            binding.checkBox.setOnCheckedChangeListener(null);
            // The listener was cleared just above so that restoring the checked state on a
            // recycled row does not run a FriendCheckListener and change the selection. A fresh
            // listener for this position is attached afterwards.
            if (friendList.get(position).isSelected()) {
                binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }
            binding.checkBox.setOnCheckedChangeListener(new FriendCheckListener(this, position));
        }
    }

}
