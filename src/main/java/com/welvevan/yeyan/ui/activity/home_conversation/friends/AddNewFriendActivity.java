/*
 * Shows one user's profile card built from intent extras and lets the viewer greet, accept or
 * refuse a friend request. initView copies the extras into fields and fills the header. When
 * positionType is "newFriend", it hides the subtitle action and relabels the title action as a
 * greeting. onClick sends avatar taps to a waiter or member detail screen, and sends the two
 * action views to AddFriendActivity or editFriend. editFriend hands the outcome back to the caller
 * through setResult.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.friends;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.PopupBinding;
import app.avatar.AvatarOptionFactory;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.AddFriendActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class AddNewFriendActivity extends BaseActivity<PopupBinding> implements View.OnClickListener{

    public int memberId;
    public String name;
    public int waiterState;
    public String info;
    public int sex;
    public int age;
    public  int vipLevel;
    public String signature;
    /**
     * Holds the incoming intent at first and is then reused for each outgoing intent built in
     * onClick and editFriend.
     */
    public Intent intent;
    public int position;
    public String positionType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    public void initView() {
        binding.navBar.backView.setOnClickListener(this);
        binding.navBar.titleView.setText("新的朋友");
        binding.title.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
        binding.statusBar.avatar.setOnClickListener(this);

        intent = getIntent();
        // Missing int extras fall back to 0. An absent sex shows the girl icons, an absent
        // vipLevel hides the VIP icon, and an absent waiterState leads to the member detail
        // screen.
        memberId = intent.getIntExtra("memberId",0);
        waiterState = intent.getIntExtra("waiterState",0);
        sex = intent.getIntExtra("sex",0);
        age = intent.getIntExtra("age",0);
        info = intent.getStringExtra("info");
        vipLevel = intent.getIntExtra("vipLevel",0);
        name = intent.getStringExtra("name");
        signature = intent.getStringExtra("signature");
        position = intent.getIntExtra("position",0);
        positionType = intent.getStringExtra("positionType");

        Glide.with(context).load(intent.getStringExtra("avatar"))
                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                .into(binding.statusBar.avatar);
        binding.statusBar.nicknameText.setText(name);
        if (TextUtils.isEmpty(info)) {
            binding.statusBar.infoText.setVisibility(View.GONE);
        }else {
            binding.statusBar.infoText.setVisibility(View.VISIBLE);
            binding.statusBar.infoText.setText(info);
        }
        binding.statusBar.onlineStatus.setVisibility(View.GONE);
        binding.statusBar.ageText.setText(age+"");
        // Only sex 1 picks the boy icon and background; any other value picks the girl ones.
        binding.statusBar.sexIcon.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
        binding.statusBar.sexBackground.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
        // A positive vipLevel shows the level's icon from AppResources and starts its animation.
        if (vipLevel>0) {
            binding.statusBar.vipIcon.setVisibility(View.VISIBLE);
            binding.statusBar.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
            binding.statusBar.vipIcon.playAnimation();
        }else {
            binding.statusBar.vipIcon.setVisibility(View.GONE);
        }
        binding.statusBar.signatureText.setText(signature);
        if (TextUtils.isEmpty(signature)) {
            binding.statusBar.signatureText.setVisibility(View.GONE);
        }else {
            binding.statusBar.signatureText.setVisibility(View.VISIBLE);
        }
        // This needs the positionType extra, because equals is called on it directly; the same
        // holds in onClick.
        if (positionType.equals("newFriend")) {
            binding.subtitle.setVisibility(View.GONE);
            binding.title.setText("打招呼");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.iv_friendCircle_avatar:
                // waiterState 1 opens the store waiter detail screen, and any other value opens
                // the member detail screen; both receive memberId.
                if (waiterState == 1){
                    intent  = new Intent(context,StoreWaiterDetailActivity.class);
                    intent.putExtra("memberId",memberId);
                    startActivity(intent);
                }else {
                    intent  = new Intent(context,VipUserDetailActivity.class);
                    intent.putExtra("memberId",memberId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_addNew_ok:
                // In "newFriend" mode the action does not call the server; it opens
                // AddFriendActivity with memberId passed as a string userId. Otherwise it accepts
                // with flag 1.
                if (positionType.equals("newFriend")){
                    intent  = new Intent(context,AddFriendActivity.class);
                    intent.putExtra("userId",String.valueOf(memberId));
                    startActivity(intent);
                }else {
                    editFriend(1);
                }

                break;
            case R.id.tv_addNew_refuse:
                editFriend(2);
                break;
            default:
                break;
        }
    }

    /**
     * On respCode "0000" the activity returns result code 1000 with position, the flag as "type"
     * and positionType, then finishes. Any other code leaves the screen open with no message, and
     * failures are only logged.
     */
    public void editFriend(final int flag){
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("friendId", memberId);
        baseParam.put("flag", flag); //1.添加好友 2.拒绝添加
        HttpManager.getApi()
                .editFriend(baseParam)
                .compose(HttpManager.<HttpResult<String>>handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String msg) {
                        Log.d(logTag,msg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            intent = new Intent();
                            intent.putExtra("position",position);
                            intent.putExtra("type",flag);
                            intent.putExtra("positionType",positionType);
                            setResult(1000, intent);
                            finish();
                        }

                    }
                });
    }


}
