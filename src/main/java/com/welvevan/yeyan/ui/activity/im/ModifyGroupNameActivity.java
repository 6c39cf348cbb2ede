/*
 * Lets the user rename a group. The toolbar save button checks the edit field and, if it holds
 * text, sends the group id and the new name to the server. The group id comes from the intent
 * extras, which are read at the end of initView; that is soon enough because the id is only used
 * when the button is clicked. Failures are shown to the user as a toast with the server message.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.callback.MiscHolder;
import app.databinding.ModifyGroupNameBinding;
import app.databinding.ToolbarBinding;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Renames a group. On success it posts a new MiscHolder on the EventBus and then closes the screen.
 */
public class ModifyGroupNameActivity extends BaseActivity<ModifyGroupNameBinding> {
    /*
     *群ID
     */
    public String groupId;

    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.includeBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_group_name;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        statusBarHelper.setTitle("修改群名称", true, false);
        statusBarHelper.setRightButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects null or zero-length text, so a name made of
                // spaces is still sent; groupId is parsed here, so a missing id throws
                // NumberFormatException on click.
                if(!TextUtils.isEmpty(binding.nameEdit.getText()))
                    modifyGroupName(Integer.valueOf(groupId),binding.nameEdit.getText().toString());
                else
                    ToastUtil.show("请输入群名称");
            }
        });
        readIntentExtras();
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        groupId = extras.getString("groupId");
        extras.getString("groupName");
    }

    public final void modifyGroupName(int groupId,String groupName) {

        // groupId goes into the body as an Integer, and groupName as the raw edit text.
        Map<String,Object> params = new HashMap<>();
        params.put("groupId",groupId);
        params.put("groupName",groupName);

        HttpManager.getApi().modifyGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSuccess(String dataVo) {
                        // Runs before finish, so the MiscHolder is posted while this
                        // activity is still alive.
                        EventBus.getDefault().post(new MiscHolder());
                        ModifyGroupNameActivity.this.activity.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base failure handling runs before the toast, so whatever
                        // HttpSubscriber does on failure is kept.
                        super.onFailure(msg);
                        ToastUtil.show(msg);
                    }
                });
    }
}
