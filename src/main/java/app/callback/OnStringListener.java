/*
 * Callback that passes a single string to onSelected.
 */
package app.callback;

public interface OnStringListener {
    void onSelected(String data);
}
