/*
 * Shows a web page passed in through the intent extras "url" and "title" in a WebView that is
 * created at runtime and added to a frame container, with a back button that closes the activity.
 * Tapping the container switches between fullscreen and normal modes. The two modes share the
 * barsVisible flag and one Handler: each mode cancels the other's pending delayed runnable before
 * posting its own 300 ms later. Page script can close the activity through goBack, which is
 * exposed under the name "android". In-page navigations load in the same WebView, and after one
 * the title bar follows the page's document title.
 */
package com.welvevan.yeyan.ui.home_frags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class BannerWebViewActivity extends AppCompatActivity {
    public FrameLayout webContainer;
    public ImageView backButton;
    public TextView titleView;
    public WebView webView;
    public String pageUrl, pageTitle;

    public Intent intent;


    // activity full screen
    public boolean barsVisible;
    /**
     * Shared by enterFullscreen and exitFullscreen, so removeCallbacks in one can cancel a
     * runnable that the other has posted but not yet run.
     */
    public final Handler handler = new Handler();

    public final Runnable hideSystemUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override public void run() {
            // Hides the status and navigation bars in sticky immersive mode, so an edge swipe
            // shows them only for a moment. The LAYOUT flags keep the content from resizing as the
            // bars come and go.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE        // 仍保持占位
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            // Goes through webContainer, so this must not run before onCreate has looked that view
            // up.
            webContainer.setSystemUiVisibility(flags);
        }
    };

    public BannerWebViewActivity() {
        // 该任务创建后未被使用
        new Runnable() {
            @Override
            public void run() {
                enterFullscreen();
            }
        };
    }

    /**
     * Any getSystemService(AUDIO_SERVICE) made through this activity's context is answered by the
     * application context. Every other service name falls through to the wrapped base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        // 1) 先把原始 Context 准备好
        Context appCtx = base;

        // 2) 创建 ContextWrapper，包装原始上下文
        ContextWrapper wrapper = new ContextWrapper(appCtx) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    // —— 注意：这里要用 **getApplicationContext()**，而不是 appCtx 本身！
                    return getApplicationContext()
                            .getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };

        // 3) 把包装后的 context 交给系统
        super.attachBaseContext(wrapper);
    }


    /**
     * barsVisible starts true in onCreate, so the first tap enters fullscreen, the second exits,
     * and so on.
     */
    public final void toggleFullscreen() {
        if (barsVisible) enterFullscreen(); else exitFullscreen();
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    // script
    @JavascriptInterface
    public void goBack(){
        // Reachable from page JavaScript as android.goBack(). It ends the activity the same way
        // the back button does.
        this.finish();
    }

    // override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web_view);

        // 初始可见
        barsVisible = true;

        LinearLayout ll_topbar = findViewById(R.id.ll_top_bar);

        backButton = findViewById(R.id.iv_root_back);
        webContainer = findViewById(R.id.web_frame);
        titleView = findViewById(R.id.tv_root_pageTitle);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerWebViewActivity.this.finish();
            }
        });

        // Only taps delivered to the frame itself reach this listener.
        webContainer.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                toggleFullscreen();
            }
        });


        intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");

        // Missing extras become empty strings, so setText and loadPage never receive null. An
        // empty url is still passed on to loadUrl.
        if(pageTitle==null){
            pageTitle = "";
        }
        if(pageUrl==null){
            pageUrl = "";
        }
        titleView.setText(pageTitle);

        // Must follow the webContainer lookup, because loadPage adds the new WebView into that
        // container.
        loadPage(pageUrl);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where loadPage never ran. Clearing the field drops the
        // only reference to the destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Each call creates a new WebView, adds it to webContainer and replaces the webView reference.
     * onCreate calls it once.
     */
    public void loadPage(String url){
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            // Stays false for the first load from onCreate, so the intent's title is shown until
            // the first in-page navigation. After that, every finished page overwrites the title
            // with the document title.
            private boolean linkLoaded;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("webview","url: "+ url);
                linkLoaded = true;
                // Loading the URL here and returning true keeps the navigation inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (linkLoaded) {
                    // 改变TitleView的内容
                    titleView.setText(view.getTitle());
                }
            }
        });

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Registered before loadUrl because an added interface only becomes visible to pages
        // loaded after the call.
        webView.addJavascriptInterface(this,"android");
        webContainer.addView(webView);
        webView.loadUrl(url);
    }


    public final Runnable showActionBarRunnable = new Runnable() { @Override public void run() { ActionBar ab = getSupportActionBar(); if (ab != null) { ab.show(); }}};

    /**
     * Hides the action bar at once and cancels any show that is still pending, then hides the
     * system bars 300 ms later. Example: two taps within 300 ms run exitFullscreen, which removes
     * the pending hide, so the system bars never hide.
     */
    public final void enterFullscreen() {
        // 先隐藏 ActionBar
         ActionBar ab = getSupportActionBar();
         if (ab != null) ab.hide();
        barsVisible = false;
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideSystemUiRunnable, 300);
    }

    /** 退出全屏时复原状态栏/导航栏 */
    @SuppressLint("InlinedApi")
    public final void exitFullscreen() {
        // Keeps the layout flags but drops FULLSCREEN and HIDE_NAVIGATION, so both bars reappear
        // without the content layout shifting.
        webContainer.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        barsVisible = true;
        handler.removeCallbacks(hideSystemUiRunnable);

        // Uses the same 300 ms delay as the hide in enterFullscreen, and enterFullscreen can
        // cancel it.
        handler.postDelayed(showActionBarRunnable, 300);
    }

}
