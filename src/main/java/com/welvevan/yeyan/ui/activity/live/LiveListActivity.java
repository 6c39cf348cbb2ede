/*
 * Shows a two-column grid of live rooms fetched from the server and starts a room when one is
 * tapped. initData sets the header title, builds the grid and its adapter in initView, then
 * requests the room list, whose result is appended to that adapter. Each cell shows an image,
 * whose address is the shared base URL plus the item's app name, and the room name. Tapping a cell
 * calls the start-room endpoint with that item's room id and toasts the upstream URL it returns.
 */
package com.welvevan.yeyan.ui.activity.live;

import android.support.v7.widget.GridLayoutManager;

import app.databinding.EmptyStateListBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ToolbarBinding;
import app.util.ToastUtil;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.CreateRoomVo;
import com.welvevan.yeyan.vo.StartLiveVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

public class LiveListActivity extends BaseActivity<EmptyStateListBinding> {

  public CommonAdapter<CreateRoomVo> adapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_live_list;
  }

  @Override
  public ToolbarBinding getHeaderBinding() {
    return binding.emptyState;
  }

  @Override
  public void initData() {
    statusBarHelper.setTitle("直播列表", true, false);
    // The adapter field is only assigned in initView, and loadRoomList's success callback calls
    // adapter.addItems, so the view must be set up before the request is sent.
    initView();
    loadRoomList();
  }

  public final void initView() {
    binding.recyclerView.setLayoutManager(
        new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
    adapter = new CommonAdapter<CreateRoomVo>(R.layout.layout_live_item)
        .setShowLoadMore(true)
        .setItemBindListener(new CommonAdapter.OnItemBindListener() {
          @Override
          public void onItemBind(ViewHolder viewHolder, Integer position) {
            // The position indexes the adapter's own item list, so the bound data is exactly what
            // addItems appended.
            CreateRoomVo data = adapter.getItemList().get(position);
            ImageTextBinding itemBinding = (ImageTextBinding) viewHolder.getBinding();
            // The image address is plain concatenation with no separator added, so a base of
            // "base/" and an app name of "x.png" gives "base/x.png".
            GlideUtils.loadImage(activity, itemBinding.icon, R.drawable.default_image,
                App.getSharedHelper().getBaseUrl() + data.getAppName());
            itemBinding.text.setText(data.getRoomName());
          }
        })
        .setItemClickListener(new CommonAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(Integer position) {
            // Goes through the static helper with the outer activity instance, which simply
            // forwards to startLive.
            startRoomById(LiveListActivity.this, adapter.getItemList().get(position).getRoomId());
          }
        })
        .attachTo(binding.recyclerView);
  }

  public final void loadRoomList() {
    HttpManager.getApi()
        .roomList()
        .compose(HttpManager.handleObservable(this))
        .subscribe(new HttpSubscriber<List<CreateRoomVo>>() {
          @Override
          public void onSuccess(List<CreateRoomVo> data) {
            // Appends the fetched rooms; nothing in this class clears the list first.
            adapter.addItems(data);
          }
        });
  }

  public final void startLive(int id) {
    HttpManager.getApi()
        .startRoom(id)
        .compose(HttpManager.handleObservable(this))
        .subscribe(new HttpSubscriber<StartLiveVo>() {
          @Override
          public void onSuccess(StartLiveVo data) {
            // The upstream URL is only shown as a toast; nothing else here uses it.
            ToastUtil.show(data.getUpStreamUrl());
          }
        });
  }

  public static void startRoomById(LiveListActivity activity, int id) {
    activity.startLive(id);
  }
}
