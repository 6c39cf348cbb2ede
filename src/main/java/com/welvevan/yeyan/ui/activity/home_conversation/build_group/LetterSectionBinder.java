/*
 * Binds one letter section of the outer list: the header shows the section's first letter, and the
 * section's friends go into a nested list whose new adapter is bound by FriendItemBinder.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RecyclerTextListBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

/**
 * 分区列表数据绑定，将每一组好友列表绑定给原适配器
 */
public class LetterSectionBinder implements CommonAdapter.OnItemBindListener<FriendLetterVo> {

    final BuildGroupListActivity activity;

    public LetterSectionBinder(BuildGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemBind(ViewHolder holder, Integer position) {
            // Null sections are left unbound. The null check reads letterAdapter's items while the
            // data comes from activity.letterList, so both must hold the same sections in the same
            // order.
            if (activity.letterAdapter.getItemList().get(position)!= null) {

                RecyclerTextListBinding binding = (RecyclerTextListBinding) holder.getBinding();
                FriendLetterVo letter = activity.letterList.get(position);
                binding.emptyText.setText(letter.getFirstLetter());

                List<FriendListVo> friendList = letter.getFriendList();
                if (friendList != null && friendList.size() > 0) {
                    // 子列表不单独竖向滚动
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity.context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    // A new adapter is created on every bind, so each rebind rebuilds the
                    // section's rows from the current friend objects.
                    new CommonAdapter<FriendListVo>(R.layout.card_findnear_people)
                            .setItemBindListener(new FriendItemBinder(this, friendList))
                            .attachTo(binding.recyclerView)
                            .addItems(friendList);
                } else {
                    // A section with no friends shows only its header.
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
    }
}
