package com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.GroupNotificationMessage;

/**
 * Registered under its own tag, so these messages are kept apart from the base group notification
 * type.
 */
@MessageTag(value = "YY:GrpNtf", flag = 1)
public class MyGroupNotificationMessage extends GroupNotificationMessage {

    public MyGroupNotificationMessage(Parcel in) {
        super(in);
    }

    public MyGroupNotificationMessage(byte[] data) {
        super(data);
    }
}
