/*
 * Lists incoming friend requests in a divided vertical list. init titles the screen, builds the
 * adapter and only then loads, because the response handler writes into that adapter. Each row
 * shows the requester's avatar and nickname under a fixed request label, plus a status text chosen
 * from friendStatus. Tapping a row shows a toast for that request's status, and every successful
 * load replaces the rows already present.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding6;
import app.databinding.RoundImageTextBinding;
import app.databinding.ToolbarBinding;
import app.util.ToastUtil;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.FriendListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

//新的朋友列表
public class NewFriendListActivity extends BaseActivity<RecyclerListBinding6>{

    public CommonAdapter<FriendListVo> adapter;

    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.includeBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_friendlist;
    }

    @Override
    public void init() {

        statusBarHelper.setTitle("新的朋友", true, false);

        initView();

        loadFriendList();
    }


    public final void initView(){


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CommonAdapter<FriendListVo>(R.layout.layout_new_friend_item).setShowLoadMore(true).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                FriendListVo vo = adapter.getItemList().get(position);
                RoundImageTextBinding itemBinding = (RoundImageTextBinding) holder.getBinding();

                // The avatar URL is the shared base URL followed by the item's relative file path.
                GlideUtils.loadImage(activity,itemBinding.roundImage,R.drawable.default_image,App.getSharedHelper().getBaseUrl()+vo.getFilePath());
                itemBinding.textTwo.setText(vo.getNickName());
                itemBinding.textOne.setText("好友请求");
                // Only status 1 shows the added label; any other value, including 2 and 9, shows
                // the add label.
                if(vo.getFriendStatus() == 1)//同意添加好友的请求
                    itemBinding.textThree.setText("已添加");
                else
                    itemBinding.textThree.setText("添加");
            }
        }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Integer id) {
                // The click callback's id is used as a list position, so it indexes the adapter's
                // items directly.
                FriendListVo vo = adapter.getItemList().get(id);
                // Statuses 1, 2 and 9 each map to one toast; any other value gives no feedback
                // when tapped.
                if(vo.getFriendStatus() == 1) //同意添加
                    ToastUtil.show("审核通过");
                else if(vo.getFriendStatus() == 2)
                    ToastUtil.show("拒绝添加好友");
                else if(vo.getFriendStatus() == 9)
                    ToastUtil.show("删除好友");

            }
        }).attachTo(binding.recyclerView);

    }

    public final void loadFriendList() {

        // No paging arguments are sent, so the whole list arrives in one response.
        HttpManager.getApi().getFriendList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<List<FriendListVo>>() {
                    @Override
                    public void onSuccess(List<FriendListVo> list) {
                        // Clearing before adding keeps a reload from appending a second copy of
                        // the list.
                        if (adapter.getItemList().size() != 0) adapter.clearItems();
                        adapter.addItems(list);
                    }
                });

    }

}
