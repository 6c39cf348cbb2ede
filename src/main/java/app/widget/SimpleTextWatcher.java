package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 适配：文字改完后把当前文字交给子类覆盖的回调，用不到的回调不必实现。
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        onTextChange(text);
        onTextChanged(text);
        afterTextChanged(text);
    }

    public void onTextChange(String s) {
    }

    public void onTextChanged(String s) {
    }

    public void afterTextChanged(String s) {
    }
}
