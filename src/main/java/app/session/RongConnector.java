/*
 * Connects the current user to the RongIM server and, once connected, publishes the user's id,
 * nickname and avatar to the chat kit and to shared preferences. One entry point uses the login
 * record saved under loginUserInfo; the other uses a record passed in. Both act only in the
 * process whose name equals the package name, so the app's other processes never open a
 * connection. Failures are only logged.
 */
package app.session;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import shared.app.base.util.DeviceUtils;
import app.util.cache2.SpUtils;

import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.vo.PassLoginVo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongConnector {
    /**
     * Returns silently when no login record is stored. The context is used only to read that
     * record; the process check uses the app singleton.
     */
    public static void connectFromStorage(final Context context) {
        PassLoginVo info = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (info == null) return;
        final PassLoginVo loginVo = info;

        String packageName = App.instance.getApplicationInfo().packageName;
        // The default process name equals the package name, so only that process continues; any
        // other process returns before connecting.
        if (!packageName.equals(DeviceUtils.getProcessName(App.instance.getApplicationContext()))) {
            return;
        }
        //连接融云服务
        RongIM.connect(loginVo.getRcToken(), new RongIMClient.ConnectCallback() {
            /**
             * 连接融云成功
             * @param userId 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userId) {
                Log.d("RongMConnectUtils", "--onSuccess" + userId);
                //这是存入当前用户信息，将userInfo信息存入
                //(用信息的ID，用户明显示，头像地址)
                RongIM.getInstance().setCurrentUserInfo(new UserInfo("" + loginVo.getMemberId(), loginVo.getNickName(), Uri.parse(loginVo.getAvatarUrl())));
                // Tells the kit to attach this user info to outgoing messages, so receivers can
                // show the sender's name and avatar.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                // Saves name and avatar under the nickName and avatarUrl keys, so later reads do
                // not need the login record.
                SpUtils.putString2(App.instance, "nickName", loginVo.getNickName());
                SpUtils.putString2(App.instance, "avatarUrl", loginVo.getAvatarUrl());
            }

            /**
             * token 错误或者过期。
             */
            @Override
            public void onTokenIncorrect() {
                // A bad or expired token is only logged; no retry or new token request happens
                // here.
                Log.d("RongMConnectUtils", "onTokenIncorrect");
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("RongMConnectUtils", "--onError" + errorCode);
            }
        });
    }

    /**
     * Follows the same flow as connectFromStorage, but with the given record and the given
     * context's application info. loginVo must be non-null, because its token is read right after
     * the process check.
     */
    public static void connectWithUser(final Context context, final PassLoginVo loginVo) {
        String packageName = context.getApplicationInfo().packageName;
        if (!packageName.equals(DeviceUtils.getProcessName(context.getApplicationContext()))) {
            return ;
        }
        //connect-连接融云服务
        RongIM.connect(loginVo.getRcToken(), new RongIMClient.ConnectCallback() {

            /**
             * 连接融云成功
             * @param userId 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userId) {
                Log.d("RongMConnectUtils", "--onSuccess" + userId);
                //这是存入当前用户信息，将userInfo信息存入
                //(用信息的ID，用户明显示，头像地址)
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(""+loginVo.getMemberId(),loginVo.getNickName(), Uri.parse(loginVo.getAvatarUrl())));
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                SpUtils.putString2(App.instance,"nickName",loginVo.getNickName());
                SpUtils.putString2(App.instance,"avatarUrl",loginVo.getAvatarUrl());
            }

            /**
             * token 错误或者过期。
             */
            @Override
            public void onTokenIncorrect() {
                Log.d("RongMConnectUtils", "onTokenIncorrect");
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("RongMConnectUtils", "--onError" + errorCode);
            }
        });
    }
}
