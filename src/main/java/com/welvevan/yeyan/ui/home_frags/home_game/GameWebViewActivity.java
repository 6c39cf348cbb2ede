/*
 * Full-screen page that loads the URL passed in the "url" extra into a WebView created in code,
 * for a mini game. A tap on the frame toggles between shown controls and immersive mode, and the
 * delayed switches run as runnables on one main-thread handler. Each switch cancels the runnable
 * of the opposite direction before posting its own, so a late runnable cannot undo a newer toggle.
 * Page JavaScript can close the screen through the goBack bridge method.
 */
package com.welvevan.yeyan.ui.home_frags.home_game;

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

import com.merchant.yeyan.R;

/**
 *
 * 小游戏网页展示
 */

public class GameWebViewActivity extends AppCompatActivity {
    /**
     * Created in loadUrl, added to contentFrame, and destroyed and cleared in onDestroy.
     */
    public WebView webView;
    public Intent intent;
    public String title,url;
    /**
     * Decides which way toggleControls goes next; starts true in onCreate.
     */
    public boolean controlsVisible;
    public FrameLayout contentFrame;
    /**
     * Created on the main thread with the activity, so posted runnables run there and may touch
     * views.
     */
    public final Handler handler = new Handler();

    @Override
    public void attachBaseContext(Context base) {
        // Requests for AUDIO_SERVICE made through this activity's context are answered by the
        // application context; every other service name passes through unchanged.
        super.attachBaseContext(new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                if (AUDIO_SERVICE.equals(name)) {
                    // 音频服务改由应用级 Context 提供
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @SuppressLint("InlinedApi")
    public final void showControls() {
        // Keeps only the layout flags, so the status and navigation bars come back while content
        // stays laid out full-screen. A pending hide is cancelled so it cannot re-hide them, and
        // the action bar returns after 300 ms.
        contentFrame.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        controlsVisible = true;
        handler.removeCallbacks(hideSystemUiRunnable);
        handler.postDelayed(showActionBarRunnable, 300);
    }

    public final void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * Called from page scripts as android.goBack(), which closes the game screen.
     */
    @JavascriptInterface
    public void goBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_web_view);
        // Starts in the shown state; onPostCreate then schedules the first hide 100 ms later.
        controlsVisible = true;
        contentFrame = (FrameLayout) findViewById(R.id.web_frame);
        contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleControls();
            }
        });
        intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // A missing title defaults to "小游戏", and a missing URL becomes an empty string, so loadUrl
        // always gets a non-null value.
        title = title == null ? "小游戏" : title;
        url = url == null ? "" : url;
        loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity is torn down; nulling the field prevents later
        // use of the destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        scheduleAutoHide(100);
    }
    public void loadUrl(String url){
        // The WebView is built in code instead of in the layout, then placed inside web_frame by
        // addView below.
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient(){;
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("webview", "url: " + url);
                webView.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes this activity to page scripts as "android"; on API 17 and above only methods
        // marked @JavascriptInterface, here goBack, can be called.
        webView.addJavascriptInterface(this, "android");
        contentFrame.addView(webView);
        webView.loadUrl(url);

    }
    public final Runnable hideSystemUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Sticky immersive mode hides both bars; a swipe shows them only for a moment, and
            // controlsVisible stays false.
            contentFrame.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    public final Runnable showActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };

    /**
     * Hides the action bar at once and cancels any show queued within the last 300 ms, then
     * applies the immersive flags after 300 ms.
     */
    public final void hideControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsVisible = false;
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideSystemUiRunnable, 300);
    }

    public final void scheduleAutoHide(int delay) {
        // Removing the runnable first means only the most recent schedule fires.
        handler.removeCallbacks(autoHideRunnable);
        handler.postDelayed(autoHideRunnable, delay);
    }

    public final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };
}
