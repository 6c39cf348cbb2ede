/*
 * Callback with no arguments and no result, run through call().
 */
package app.callback;

public interface Action {
    void call();
}
