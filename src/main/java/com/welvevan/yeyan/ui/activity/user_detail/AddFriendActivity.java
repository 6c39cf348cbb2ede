/*
 * Screen where the user types a verification message and sends a friend request to the user whose
 * id arrives in the "userId" intent extra. Clicking the add button checks that the message is not
 * blank, then posts the target id and the message as the remark. Only a response code of "0000"
 * ends the screen, returning result code 222 with "isFriend" set to true. Any other code shows the
 * server description, and a request failure shows the failure message.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.databinding.InputBinding;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;

import java.util.HashMap;
import java.util.Map;

/**
 *  添加好友验证界面
 */
public class AddFriendActivity extends BaseActivity<InputBinding> implements View.OnClickListener {

    /**
     * Read once in initView from the "userId" extra and sent as "friendId"; it stays null if the
     * launcher did not supply the extra.
     */
    public String    userId;
    /**
     * Created only when the request succeeds, and handed back to the caller through setResult.
     */
    public Intent resultIntent;

    @Override
    public int getLayoutId() {

        return R.layout.activity_add_friend;
    }

    @Override
    public void initView() {
        binding.includedTitleBar.backButton.setOnClickListener(this) ;
        binding.includedTitleBar.titleText.setText("好友验证") ;
        binding.addButton.setOnClickListener(this) ;
        userId=getIntent().getStringExtra("userId") ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_root_back:
                finish() ;
                break;
            case R.id.tv_add_btn:
                // The input is trimmed before the check, so "   " becomes "" and only shows the
                // toast, without sending a request.
                if(TextUtils.isEmpty(binding.etInput.getText().toString().trim())){
                    ToastUtil.show("填写内容不能为空");
                    return ;
                }
                submitFriendRequest() ;
                break;
        }
    }

    public final void submitFriendRequest()  {
        HashMap<String,Object> params=new HashMap<String,Object>() ;
        params.put("friendId",this.userId) ;
        // The remark is trimmed in the same way as in the validation step, so the server never
        // gets leading or trailing spaces.
        params.put("remark",binding.etInput.getText().toString().trim()) ;
        HttpManager.getApi().addFriend(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message) ;
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // A null result is ignored with no message, so the screen stays open.
                        if(result!=null){
                            if(result.getRespCode().equals("0000")){
                                resultIntent = new Intent() ;
                                resultIntent.putExtra("isFriend", true);
                                // VipInfoSettingActivity starts this screen with request code 222,
                                // and this screen answers with result code 222 as well.
                                setResult(222, resultIntent) ;
                                finish() ;
                            }else{
                                ToastUtil.show(result.getRespDesc());
                            }
                        }
                    }
                });
    }
}
