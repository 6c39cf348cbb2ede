/*
 * Shows the account settings screen: initView wires each row to onClick and fills in the phone
 * number from the stored login info, the size of the cache directory, the app version and the
 * blacklist count fetched from the server. Logout runs from a confirmation dialog to the server
 * logout and then to logout3, which wipes the local session and returns to login whatever the
 * server answered. Cache clearing runs from the popup's button in onBindView to clearCache, which
 * reports back through handler after a one-second delay. isPopupShowing, clearCachePopup and
 * loadingDialog2 are the state these steps share.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.RelativeRowsBinding;
import shared.app.base.util.DeviceUtils;
import app.util.cache.CacheUtils;
import app.util.cache2.SpUtils;
import app.ui.dialog.MessageDialog;
import app.callback.OnViewTextListener;
import app.session.ActivityStack;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_my.my_black.BlackListActivity;
import com.welvevan.yeyan.ui.activity.login.EditPassActivity;
import com.welvevan.yeyan.ui.activity.login.EditPhoneActivity;
import com.welvevan.yeyan.ui.activity.login.ForgetPassNextActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置界面
 */
@SuppressLint("HandlerLeak")
public class SettingsActivity extends BaseActivity<RelativeRowsBinding> implements View.OnClickListener, CommonPopupWindow.OnPopupViewListener {

    /*loading Dialog*/
    public Dialog loadingDialog2;

    /**
     * 清空缓存 PopupWindow
     */
    public CommonPopupWindow clearCachePopup;

    /*弹窗是否正在展示*/
    public boolean isPopupShowing;


    /*****************
     以下为通用部分的方法 或 特殊方法类
     ******************/


    /*设置各种监听、显示*/
    @Override
    public void initView() {
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.rightView.setVisibility(View.GONE);
        binding.titleBar.titleText.setText("设置");
        binding.rlEditPwd.setOnClickListener(this);
        binding.rlPhone.setOnClickListener(this);
        binding.rlForgetPwd.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.rlBlackList.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);

        // The phone row is filled only if a login object was stored under this key; without one
        // the text is left untouched.
        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (vo != null) {
            binding.tvPhone.setText(vo.getPhone());
        }

        showCacheSize();

        binding.tvVersion.setText(DeviceUtils.getVersionName(context));

        // Runs asynchronously, so the blacklist row updates only when the response arrives.
        loadBlackListCount();
    }


    /*****************
     以下为 成员特有的方法
     ******************/


    /*点击事件处理*/
    @Override
    public void onClick(View v) {
        // Each listed id maps to one action; a view whose id is not listed does nothing, since the
        // switch has no default.
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.rl_mySetting_phone:
                navigateTo(EditPhoneActivity.class);
                break;
            case R.id.rl_mySetting_editPwd:
                navigateTo(EditPassActivity.class);
                break;
            case R.id.rl_mySetting_fogetPwd:
                navigateTo(ForgetPassNextActivity.class);
                break;
            case R.id.rl_mySetting_huancun:
                showClearCachePopup();
                break;
            case R.id.rl_mySetting_heiMingDan:
                navigateTo(BlackListActivity.class);
                break;
            case R.id.rl_mySetting_about:
                navigateTo(AboutAppActivity.class);
                break;
            case R.id.tv_mySetting_logout:
                showKickedOfflineDialog();
                break;
        }
    }


    /**
     * Builds a two-button dialog from a map of title, message and button labels; only a result
     * equal to the right button's label "确定" goes on to logout, and any other result does nothing.
     */
    @Override
    public void showKickedOfflineDialog() {
        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", "确定退出系统吗？");
        map.put("leftBtnName", "取消");
        map.put("rightBtnName", "确定");
        MessageDialog.showToastMenu(context, 2, map, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String result) {
                if (result.equals("确定")) {
                    logoutFromServer();
                }
            }
        });
    }

    @Override
    public void logoutFromServer() {
        // Both callbacks call logout3, so a failed or rejected server logout still logs the user
        // out locally.
        HttpManager.getApi().logOut().compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {

            @Override
            public void onSuccess(HttpResult result) {
                logout3();
            }

            @Override
            public void onFailure(String e) {
                logout3();
            }
        });
    }

    /**
     * Tears the session down in order: the chat logout and removal of the launcher badge, then the
     * shared preferences and the separately stored keys loginUserInfo, imToken, token, isNewUser
     * and myAvatar, then every activity in the stack, and only after that opens LoginActivity and
     * finishes this screen.
     */
    @Override
    public void logout3() {
        //im退出
        RongIM.getInstance().logout();

        me.leolin.shortcutbadger.ShortcutBadger.removeCount(App.instance);

        //清除SharePreferece
        CacheUtils.clearSharedPrefs(context);

        //清除单独缓存数据
        SpUtils.remove2(App.instance, "loginUserInfo");
        //清除单独缓存数据
        SpUtils.remove2(App.instance, "imToken");
        //清除token
        SpUtils.remove2(App.instance, "token");
        //清除单独缓存数据
        SpUtils.remove2(App.instance, "isNewUser");
        //清除单独缓存数据
        SpUtils.remove2(App.instance, "myAvatar");

        //清除所有activity
        ActivityStack.getInstance().finishAll();

        //跳转到登录页
        navigateTo(LoginActivity.class);

        //自身关闭
        activity.finish();
    }

    /**
     * Shows the blacklist size in its row: a list of 3 shows "3", an empty list clears the text,
     * and a null body or a failure leaves the row as it was.
     */
    public void loadBlackListCount() {
        HttpManager.getApi().queryMemberBlackList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<WaiterMemberVo>>() {

                    @Override
                    public void onSuccess(HttpResult<List<WaiterMemberVo>> result) {
                        if (result.getBody() != null) {
                            if (result.getBody().size() > 0) {
                                binding.tvBlackListCount.setText(String.valueOf(result.getBody().size()));
                            } else {
                                binding.tvBlackListCount.setText("");
                            }
                        }
                    }

                    @Override
                    public void onFailured(String e) {

                    }
                });
    }

    // 显示缓存大小
    public void showCacheSize() {
        // Measures the app's internal cache directory; if measuring throws, the row keeps its
        // previous text.
        File file2 = new File(this.getCacheDir().getPath());
        try {
            binding.tvCacheSize.setText(CacheUtils.getFolderSizeText(file2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 清理缓存
    public void clearCache() {
        // Clearing runs synchronously on the calling thread while the loading dialog is up. The
        // outcome is encoded as what = 1 (cleared) or 2 (exception) and sent to handler after 1000
        // ms, so the dialog stays on screen for about a second before it is dismissed.
        final Message message = new Message();
        final int tag = 1;
        final int tag2 = 2;
        loadingDialog2 = showLoadingDialog(context, "清理中....");
        loadingDialog2.show();
        try {
            CacheUtils.clearAllCaches(context);
            message.what = tag;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = tag2;
        }
        handler.sendMessageDelayed(message, 1000);
    }

    /*结果处理*/
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both cases dismiss the dialog that clearCache stored in loadingDialog2, so these
            // messages depend on clearCache having set it; on success the size row is set to a
            // fixed "0.0KB" rather than measured again.
            switch (msg.what) {
                case 1:
                    loadingDialog2.dismiss();
                    // 显示缓存大小
                    binding.tvCacheSize.setText("0.0KB");
                    break;
                case 2:
                    loadingDialog2.dismiss();
                    break;
            }
        }
    };

    /**
     * 弹出清理缓存对话框
     */
    public void showClearCachePopup() {
        // A new popup is built on every click, but isPopupShowing lets it be shown only when no
        // earlier one is still open; the dismiss listener clears the flag so the row can open the
        // popup again.
        clearCachePopup = new CommonPopupWindow.Builder(activity)
                .setContentLayoutId(R.layout.pop_clearcache_dialog)
                .setBackgroundAlpha(0.7f)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewListener(this)
                .setFocusable(true)
                .create();
        if (!isPopupShowing) {
            isPopupShowing = true;
            clearCachePopup.showAtLocation(binding.rlAbout, Gravity.BOTTOM, 0, 0);
        }
        //关闭后允许再次弹出
        clearCachePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isPopupShowing = false;
            }
        });
    }

    /**
     * 底部对话框(清空缓存)
     */
    @Override
    public void onBindView(View view, int layoutResId) {

        // Called with the popup's inflated content; only the clear-cache layout is wired, where
        // cancel just closes the popup and clear runs clearCache before closing it.
        if (layoutResId == R.layout.pop_clearcache_dialog) {

            TextView tvClearChache = view.findViewById(R.id.tv_clear);//清空缓存

            TextView tvCancelClearCache = view.findViewById(R.id.tv_cancel);//取消清空缓存

            //取消
            tvCancelClearCache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearCachePopup.dismiss();
                }
            });

            //清空缓存
            tvClearChache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearCache();
                    clearCachePopup.dismiss();
                }
            });

        }
    }

    /*显示加载框*/
    public static Dialog showLoadingDialog(Context context, String text) {
        // 加载 Dialog 的样式
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the loading layout and uses its ll_loading layout, with the given text, as the
        // dialog content. The dialog can be dismissed with back but not by a touch outside, and it
        // is returned without being shown, so callers must call show().
        View v = inflater.inflate(R.layout.loading_toast, null);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.ll_loading);
        TextView tv = (TextView) v.findViewById(R.id.tv_loadding_msg);
        // 加载文本
        tv.setText(text);
        Dialog loadingDialog = new Dialog(context);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
