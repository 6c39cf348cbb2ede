/*
 * Lets the user tick friends and create a group chat with them. loadFriendList fills a checkbox
 * list, and each checkbox keeps checkedMap and selectedUserIds in step. The confirm button asks
 * for a group name, and createGroup2 registers the group with the server. Only after that succeeds
 * does it create a RongIM discussion, whose returned id is then sent to the server by joinGroup2.
 * Each step starts only inside the success callback of the step before it.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.callback.DialogInputListener;
import app.databinding.AvatarCheckBinding;
import app.databinding.CreateGroupBinding;
import app.databinding.ToolbarBinding;
import shared.app.base.util.DeviceUtils;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.CreateGroupVo;
import com.welvevan.yeyan.vo.FriendListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupActivity extends BaseActivity<CreateGroupBinding> {

    /**
     * Friend user ids as strings, in the order they were ticked; this is what the confirm button
     * checks and sends.
     */
    private List<String> selectedUserIds = new ArrayList<>();
    /**
     * Tick state keyed by friend user id string, so a recycled row can restore the right checkbox
     * state for whichever friend it now shows.
     */
    private Map<String ,Boolean> checkedMap =  new HashMap<>();

    private CommonAdapter<FriendListVo> friendAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.includedBinding;
    }

    @Override
    public void init() {
        // Exposes this activity to the layout's data binding.
        binding.setActivity(this);

        statusBarHelper.setTitle("选择群组成员", true, false);
        statusBarHelper.setRightButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发起群聊
                if (selectedUserIds!=null && !selectedUserIds.isEmpty()){

                    MessageDialog.showGroupName(activity, new DialogInputListener(){

                        @Override
                        public void onConfirm(EditText editText, Dialog dialog) {
                               // The text is compared untrimmed, so only a completely empty field
                               // keeps the dialog open with a toast; any other text creates the
                               // group and dismisses it.
                               if (!"".equals(editText.getText().toString())){
                                   // DeviceUtils.joinIds turns the list into the single userIds
                                   // string that createGroup2 sends, and it is later split back
                                   // with DeviceUtils.splitIds.
                                   createGroup2(DeviceUtils.joinIds(selectedUserIds),editText.getText().toString());
                                   dialog.dismiss();
                               }else {
                                  ToastUtil.showToast("请填写群组名");
                               }
                        }
                    });

                }else {
                    ToastUtil.showToast("请至少邀请一位好友创建群组");
                }

            }
        });



        // initView must run before loadFriendList, because the friend list reply writes into
        // friendAdapter.
        initView();
        loadFriendList();
    }



    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // Each row shows a friend's nickname, their avatar from the shared base URL plus the file
        // path, and a checkbox.
        friendAdapter = new CommonAdapter<FriendListVo>(R.layout.layout_create_group_item)
                .setShowLoadMore(true)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        FriendListVo friend = friendAdapter.getItemList().get(position);
                        AvatarCheckBinding itemBinding = (AvatarCheckBinding) holder.getBinding();

                        itemBinding.nameText.setText(friend.getNickName());
                        GlideUtils.loadImage(activity,itemBinding.avatarImage,
                                R.drawable.default_image, App.getSharedHelper().getBaseUrl()+friend.getFilePath());

                        Boolean isCheck = checkedMap.get(""+friend.getFriendUserId());
                        // A friend with no entry in checkedMap is shown unticked.
                        if (isCheck==null){
                            isCheck = false;
                        }
                        // The old listener is removed before setChecked. Otherwise restoring state
                        // on a recycled row would fire the previous friend's listener and change
                        // the map and list for the wrong person.
                        itemBinding.checkBox.setOnCheckedChangeListener(null);
                        itemBinding.checkBox.setChecked(isCheck);
                        itemBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                checkedMap.put(""+friend.getFriendUserId(),b);
                                // Ticking adds the id and unticking removes it, for example
                                // ticking ids 5 and 9 and then unticking 5 leaves ["9"].
                                if (b){
                                    selectedUserIds.add(""+friend.getFriendUserId());
                                }else {
                                    selectedUserIds.remove(""+friend.getFriendUserId());
                                }
                            }
                        });
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // When App.instance.isNewUser() is false, the tap sends the user to
                        // LoginActivity and closes this page.
                        if (App.instance.isNewUser()) {
                            Bundle bundle = new Bundle();
                        } else {
                            navigateTo(LoginActivity.class);
                            activity.finish();
                        }
                    }
                })
                .attachTo(binding.recyclerView);
    }

    private void loadFriendList() {
        HttpManager.getApi().getFriendList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<List<FriendListVo>>() {
                    @Override
                    public void onSuccess(List<FriendListVo> friendListVos) {
                     // Clears any earlier rows so that a reload replaces the list instead of
                     // doubling it.
                     if (friendAdapter.getItemList().size()!=0){
                         friendAdapter.clearItems();
                     }
                     friendAdapter.addItems(friendListVos);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtil.showToast(message);
                    }
                });



    }

    /**
     * Server creation comes first; the RongIM discussion is only made from its success callback,
     * and it is skipped when RongIM.getInstance() is null.
     */
    private void createGroup2(final String userIds,final String groupName){
        Map<String,Object> params = new HashMap<>();
        params.put("userIds",userIds);
        params.put("groupName",groupName);


        HttpManager.getApi().createGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<CreateGroupVo>() {
                    @Override
                    public void onSuccess(CreateGroupVo createGroupVo) {

                      if (RongIM.getInstance()!=null){

                          List<String> stringList = DeviceUtils.splitIds(userIds);

                          RongIM.getInstance().createDiscussion(groupName, stringList, new RongIMClient.CreateDiscussionCallback() {
                              @Override
                              public void onSuccess(String s) {
                                  // The discussion id string is parsed with Integer.valueOf, which
                                  // throws NumberFormatException if it is not a decimal integer.
                                  joinGroup2(Integer.valueOf(s));
                              }

                              @Override
                              public void onError(RongIMClient.ErrorCode errorCode) {
                                  // On failure only RongIM's numeric error code is shown, and
                                  // joinGroup2 is not called.
                                  ToastUtil.showToast(""+errorCode.getValue());
                              }
                          });
                      }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtil.showToast(message);
                    }
                });

    }

    /**
     * Sends the RongIM discussion id to the server as groupId and shows the server's reply text as
     * a toast.
     */
    private void joinGroup2(int discussId){

        Map<String,Object> params = new HashMap<>();
        params.put("groupId",discussId);

        HttpManager.getApi().joinGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {

                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtil.showToast(message);
                    }
                });
    }
}
