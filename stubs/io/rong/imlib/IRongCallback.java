// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback (the SDK is not served here).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** Callbacks of one send, on the main thread: onAttached once stored, then onSuccess or onError. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
