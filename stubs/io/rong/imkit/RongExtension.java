// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtension (the SDK is not served here): the
// input bar of a conversation screen, with a text input, a send button and the plugin panel.
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private final LinearLayout pluginPanel;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setId(R.id.rc_extension);
        LinearLayout bar = new LinearLayout(context);
        inputEditText = new EditText(context);
        inputEditText.setHint("请输入消息");
        Button more = new Button(context);
        more.setText("+");
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        addView(bar);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(GONE);
        addView(pluginPanel);
        more.setOnClickListener(v -> pluginPanel.setVisibility(pluginPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> sendText());
    }

    /** Sets the conversation and fills the plugin panel from the registered extension modules. */
    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        pluginPanel.removeAllViews();
        if (type == null) return;
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(type)) {
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                Drawable icon = plugin.obtainDrawable(getContext());
                if (icon != null) icon.setBounds(0, 0, size, size);
                item.setCompoundDrawables(null, icon, null, null);
                item.setOnClickListener(v -> plugin.onClick(fragment, this));
                pluginPanel.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private void sendText() {
        String text = inputEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
        inputEditText.setText("");
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }
}
