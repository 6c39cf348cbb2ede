/*
 * Shows one of several server-hosted text pages in a WebView, picked by the "actType" extra.
 * initView maps the extra to a title and a ShareType, asks AppConfig for that page's URL and hands
 * it to loadAgreement. loadAgreement builds a WebView, adds it to the layout's container and loads
 * the URL. Only the points-rules page shows the right-hand title button, which opens
 * GrowUpRecordActivity, while the left one closes the page. A missing or unknown extra leaves the
 * title unset and creates no WebView.
 */
package com.welvevan.yeyan.ui.activity.agreement;

import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.AppConfig;
import app.databinding.ContainerBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.ShareType;
import com.welvevan.yeyan.ui.activity.home_my.GrowUpRecordActivity;

public class RegistAgreementActivity extends BaseActivity<ContainerBinding> implements View.OnClickListener {
    /**
     * Null when the caller sent no "actType" extra, which is why it is checked before any branch
     * compares it.
     */
    public String agreementType;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_agreement;
    }

    @Override
    public void initView() {
        agreementType = getIntent().getStringExtra("actType");
        // Hidden first so that the right-hand button, and the tv_top_send case in onClick, can
        // only be reached from the score_rules branch below.
        binding.titleBar.tvTopSend.setVisibility(View.GONE);
        if(agreementType!=null){
            if(agreementType.equals("user_agreement")){
                binding.titleBar.tvTopTitle.setText("用户协议");
                loadAgreement(AppConfig.getShareUrl(ShareType.USER_AGREEMENT));
            }else if(agreementType.equals("private_agreement")){
                binding.titleBar.tvTopTitle.setText("用户隐私协议");
                loadAgreement(AppConfig.getShareUrl(ShareType.PRIVATE_AGREEMENT));
            }else if(agreementType.equals("score_rules")){
                binding.titleBar.tvTopTitle.setText("积分规则");
                loadAgreement(AppConfig.getShareUrl(ShareType.INTEGRAL_RULE));
                binding.titleBar.tvTopSend.setBackgroundResource(R.color.transparent);
                binding.titleBar.tvTopSend.setText("成长记录");
                binding.titleBar.tvTopSend.setTextColor(getResources().getColor(R.color.black_3));
                binding.titleBar.tvTopSend.setVisibility(View.VISIBLE);
                binding.titleBar.tvTopSend.setOnClickListener(this);
            }else if(agreementType.equals("charge_agreement")){
                binding.titleBar.tvTopTitle.setText("充值协议");
                loadAgreement(AppConfig.getShareUrl(ShareType.CHARGE_AGREEMENT));
            }else if(agreementType.equals("charge_help")){
                binding.titleBar.tvTopTitle.setText("帮助详情");
                loadAgreement(AppConfig.getShareUrl(ShareType.CHARGE_HELP));
            }
        }
        binding.titleBar.tvTopCancel.setText("返回");
        binding.titleBar.tvTopCancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_top_send:
                navigateTo(GrowUpRecordActivity.class);
                break;
        }
    }

    /**
     * Creates a fresh WebView on every call and appends it to the container; initView calls this
     * at most once, so a single page is shown.
     */
    public void loadAgreement(String uri){
        // WebViewClient就是处理跳转，看返回true or false
        webView=new WebView(this);
        WebSettings websettings = webView.getSettings();
        // 设置支持DOM Storage
        websettings.setDomStorageEnabled(true);
        // 设置支持javascript
        websettings.setJavaScriptEnabled(true);
        // 设置支持图片加载
        websettings.setBlockNetworkImage(false);
        //设置webViewClient
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("webview","url: "+url);
                // Returning true tells the WebView not to handle the link itself, so this explicit
                // loadUrl is what keeps followed links inside the same view.
                view.loadUrl(url);
                // Once the followed link finishes loading, its title from getTitle() replaces the
                // name set in initView.
                linkFollowed = true;
                return true;
            }

            // Per-client flag that stays false through the first page, so the title chosen in
            // initView survives until a link is followed.
            private boolean linkFollowed;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (linkFollowed) {
                    binding.titleBar.tvTopTitle.setText(view.getTitle());// 利用回调
                }
            }
        });
        binding.container.addView(webView);
        webView.loadUrl(uri);
    }
}
