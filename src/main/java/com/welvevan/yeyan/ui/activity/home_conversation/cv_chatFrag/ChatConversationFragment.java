/*
 * Extends the Rong conversation screen to cap the chat input at 1000 characters and to render
 * messages with ChatMessageListAdapter.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_chatFrag;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.callkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * @TitleName: 聊天会话主页
 * @Description: 聊天会话主页
 */

public class ChatConversationFragment extends ConversationFragment {

    public RongExtension rongExtension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent builds the layout first; the rc_extension view and its input box exist only
        // after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        EditText inputEditText = rongExtension.getInputEditText();
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked on the trimmed text, so surrounding spaces don't count.
                // Pasting 1005 characters leaves the first 1000 characters of the trimmed text,
                // with the cursor at the end.
                String inputTxt = inputEditText.getText().toString().trim();
                // 输入内容最多1000字
                if (inputTxt.length() > 1000) {
                    String subStr = inputTxt.substring(0, 1000);
                    // setText fires this watcher again, but the second pass finds at most 1000
                    // characters and stops.
                    inputEditText.setText(subStr);
                    inputEditText.setSelection(subStr.length());
                }
                // A layout pass is requested after every edit, not only after a cut.
                rongExtension.getRootView().requestLayout();
            }
        });

        return view;
    }


    @Override
    public MessageListAdapter onResolveAdapter(Context context) {

        return new ChatMessageListAdapter(context);
    }





}
