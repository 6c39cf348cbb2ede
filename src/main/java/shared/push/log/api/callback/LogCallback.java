/*
 * Receives push-component output: plain messages through log, and failures with a throwable that
 * may be null through onError.
 */
package shared.push.log.api.callback;

/**
 * 推送组件的日志输出
 */
public interface LogCallback {
    void onError(String msg, Throwable thr);

    void log(String msg);
}
