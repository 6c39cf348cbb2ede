/*
 * Drives a toolbar binding: drawableText1 is the back button, titleText is the title and
 * drawableText3 is the right-hand button. The constructor wires the back button to finish the
 * activity. The setters change the text, icons, visibility and click handlers.
 */
package common.base.core.utils;

import android.app.Activity;
import android.view.View;

import app.databinding.ToolbarBinding;

/**
 * 标题栏助手：左边返回键关闭界面，中间标题，右边文字或图标按钮。
 */
public class StatusBarHelper {

    public final Activity activity;
    public final ToolbarBinding header;

    public StatusBarHelper(Activity activity, ToolbarBinding header) {
        this.activity = activity;
        this.header = header;
        header.drawableText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarHelper.this.activity.finish();
            }
        });
    }

    public void setTitle(String title, boolean showBack, boolean showRight) {
        header.titleText.setText(title);
        // INVISIBLE rather than GONE keeps the space of a hidden button in the layout.
        header.drawableText1.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        header.drawableText3.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        header.drawableText3.setText(text);
        // Clearing the icon here, and the text in setRightImage, lets a screen switch between the
        // two forms with nothing left over.
        header.drawableText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        header.drawableText3.setVisibility(View.VISIBLE);
        header.drawableText3.setOnClickListener(listener);
    }

    public void setRightImage(int resId, View.OnClickListener listener) {
        header.drawableText3.setText("");
        header.drawableText3.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        header.drawableText3.setVisibility(View.VISIBLE);
        header.drawableText3.setOnClickListener(listener);
    }
}
