/*
 * Base Observer for Retrofit calls that return an HttpResult; it hands subclasses either the
 * payload or a message. onSubscribe stores the Disposable and may show a loading dialog, and
 * onComplete disposes and hides it. onError hides the dialog and maps the exception type to a user
 * message. onNext treats respCode "0000" as success: it saves tokens when present and passes only
 * body to onSuccess. Every other code goes to onFailure with the server description.
 */
package com.welvevan.yeyan.http;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import app.ui.dialog.LoadingDialog;
import app.util.NetworkUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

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

public abstract class HttpSubscriber<T> implements Observer<HttpResult<T>> {

    /**
     * Only the constructors with a context set this. With the no-arg constructor it stays null
     * until setWrContext is called.
     */
    public WeakReference<Context> wrContext;

    public Disposable disposable;

    public boolean isShowLoading = false;

    public Context getContext() {
        // Throws NullPointerException when wrContext was never set; it returns null once the
        // context has been collected.
        return wrContext.get();
    }

    /**
     * 返回数据结果请求成功
     *
     * @param body
     */
    public abstract void onSuccess(T body);


    public HttpSubscriber() {
    }

    public HttpSubscriber(Context ctx) {
        // Shows the loading dialog by default.
        this(ctx, true);
    }

    public HttpSubscriber(Context ctx, Boolean isShowLoading) {
        setWrContext(ctx);
        this.isShowLoading = isShowLoading;
    }

    public void setWrContext(Context context) {
        this.wrContext = new WeakReference<>(context);
    }


    @Override
    public void onComplete() {
        // disposable is set in onSubscribe, which RxJava calls before any other callback.
        disposable.dispose();
        if (isShowLoading) {
            LoadingDialog.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowLoading) {
            LoadingDialog.hideLoading();
        }
        //正常的网络错误
        String msg = null;
        if (!NetworkUtils.isNetworkAvailable()) {
            msg = "没有网络";
        } else if (e instanceof HttpException) {  //   HTTP错误
            HttpException httpException = (HttpException) e;
            // For HTTP errors other than 401, msg stays null, so onFailure below receives the
            // exception's own message.
            if (httpException.code() == 401) {
                msg = "请先登录";
            } else {
                Log.e("HTTP", "http错误码：" + httpException.code());
            }
        } else if (e instanceof ConnectException ||
                e instanceof SocketTimeoutException) {   //   连接错误
            msg = "链接异常";

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            msg = "数据解析失败";
        } else if (e instanceof UnknownHostException) {  //  域名解析失败
            msg = "域名解析失败";
        } else {
            //其他的异常，例如逻辑异常或其它原因异常。   未知错误
            msg = "请求失败";
        }
        // Choice order matters: with no network available, the offline message wins whatever the
        // exception is.
        onFailure(TextUtils.isEmpty(msg) ? e.getMessage() : msg);
        e.printStackTrace();
    }

    /**
     * 请求失败
     *
     * @param msg
     */
    public void onFailure(String msg) {
        // The default only shows a generic toast when no message is given, for example a failed
        // response with a null respDesc. Non-empty messages are silently dropped unless a subclass
        // overrides this.
        if (TextUtils.isEmpty(msg))
            ToastUtil.showToast("服务器异常");
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (isShowLoading) {
            // The no-arg constructor leaves isShowLoading false, so getContext is not reached here
            // without a context.
            LoadingDialog.showLoading(getContext());
        }
    }


    @Override
    public void onNext(HttpResult<T> httpResult) {
        if (TextUtils.equals("0000", httpResult.getRespCode())) {
            if (!TextUtils.isEmpty(httpResult.getAccessToken())) {
                SpUtils.putString2(App.instance, "token", httpResult.getAccessToken());
                // imToken is written even when rcToken is null, as long as accessToken is
                // non-empty.
                SpUtils.putString2(App.instance, "imToken", httpResult.getRcToken());
            }

            // Only the payload reaches subclasses; paging fields and tokens are not passed on.
            onSuccess(httpResult.getBody());
        } else if (TextUtils.equals("7", httpResult.getRespCode())) {
            onFailure(httpResult.getRespDesc());
        } else {
            onFailure(httpResult.getRespDesc());
        }
    }
}
