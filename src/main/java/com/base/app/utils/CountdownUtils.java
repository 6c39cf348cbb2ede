package com.base.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：按钮上每秒显示剩余秒数，如 "59s"，到点后恢复开始时的文字。
 */
public class CountdownUtils {

    public static void start(final TextView view, int seconds) {
        final CharSequence idleText = view.getText().toString();
        view.setText(seconds + "s");
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(idleText);
            }
        }.start();
    }

    public static void startCountDown(TextView view, int seconds) {
        start(view, seconds);
    }
}
