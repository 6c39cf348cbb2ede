/*
 * Receives the RxJava callbacks for a network call that emits an HttpResult and decides success
 * from the server's respCode. onSubscribe keeps the Disposable and may open the shared
 * LoadingDialog, which onComplete and onError close. A "0000" reply saves any returned tokens and
 * goes to onSuccess. Every other code goes to onFailured, as does every exception, after onError
 * maps it to a short message. For each emitted result a subclass sees exactly one of the two
 * hooks.
 */
package com.welvevan.yeyan.http;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import app.util.NetworkUtils;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;

import com.google.gson.JsonParseException;
import com.welvevan.yeyan.app.App;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述:观察者，处理请求 包含respCode
 */
public abstract class HttpSubscriberWithResult<T> implements Observer<HttpResult<T>> {

    public WeakReference<Context> wrContext;

    public Context getContext() {
        // The no-argument constructor leaves wrContext null, so callers get the application
        // instance here rather than null.
        if (wrContext == null) {
            return App.instance;
        }
        return wrContext.get();
    }

    public Disposable disposable;
    public final String TAG = "HttpSubscriberWithResult";

    //是否在请求过程显示Loading框
    public boolean isShowLoading = false;

    @Override
    public void onComplete() {
        disposable.dispose();
        if (isShowLoading) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowLoading) {
            LoadingDialog.dismiss();
        }

        String msg = null;

        // With no connectivity, this message wins over every exception type.
        if (!NetworkUtils.isConnected()) {
            msg = "没有网络"; // 没网
        } else if (e instanceof HttpException) {
            // 服务器错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Codes other than 401 leave msg null and are only logged, so onFailured receives
            // e.getMessage() instead.
            if (code == 401) {
                msg = "请先登录";
            } else {
                Log.e("HTTP", "http错误码：" + code);
            }

        } else if (e instanceof ConnectException) {
            msg = "链接异常"; // 网络（链接）错误
        } else if (e instanceof SocketTimeoutException) {
            msg = "链接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            msg = "数据解析失败";   // 数据（解析）异常
        } else if (e instanceof UnknownHostException) {
            msg = "域名解析失败";   // DNS解析错误
        } else {
            msg = "请求失败";    // 未知错误
        }

        onFailured(TextUtils.isEmpty(msg) ? e.getMessage() : msg); // 错误统一处理
        e.printStackTrace();

    }

    /**
     * 请求成功回调处理
     *
     * @param httpResult
     */
    public abstract void onSuccess(HttpResult<T> httpResult);

    /**
     * 请求失败处理
     *
     * @param msg
     */
    public abstract void onFailured(String msg);

    public HttpSubscriberWithResult() {
    }

    /**
     * 显示加载框
     *
     * @param context
     */
    public HttpSubscriberWithResult(Context context) {
        this(context, true);
    }

    public HttpSubscriberWithResult(Context context, Boolean isShowLoading) {
        setWrContext(context);

        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

        if (isShowLoading) {
            LoadingDialog.show(getContext());
        }
    }

    public void setWrContext(Context wrContext) {
        this.wrContext = new WeakReference<>(wrContext);
    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        // Only "0000" counts as success. The tokens are written only if the access token is
        // non-empty, and the IM token is stored alongside it under "imToken".
        if (TextUtils.equals("0000", tHttpResult.getRespCode())) {
            if (!TextUtils.isEmpty(tHttpResult.getAccessToken())) {
                SpUtils.putString2(App.instance, "token", tHttpResult.getAccessToken());
                SpUtils.putString2(App.instance, "imToken", tHttpResult.getRcToken());
            }
            onSuccess(tHttpResult);
        } else if (TextUtils.equals("7", tHttpResult.getRespCode())) {
            onFailured(tHttpResult.getRespCode() + tHttpResult.getRespDesc());
        } else {
            onFailured(tHttpResult.getRespCode() + tHttpResult.getRespDesc());
        }
    }
}
