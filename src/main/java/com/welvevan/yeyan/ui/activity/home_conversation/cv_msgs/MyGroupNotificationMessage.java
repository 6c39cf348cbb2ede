/*
 * Re-registers the SDK's group notification message under its own "YY:GrpNtf" message tag, and
 * passes both the byte-array and the Parcel constructor to the parent's parsing.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.message.GroupNotificationMessage;

@MessageTag(value = "YY:GrpNtf", flag = 1)
public class MyGroupNotificationMessage extends GroupNotificationMessage {

    /**
     * Android uses this creator to rebuild messages from a Parcel, so unparcelled messages come
     * back as this subclass and not as the parent type.
     */
    public static final Parcelable.Creator<MyGroupNotificationMessage> CREATOR =
            new Parcelable.Creator<MyGroupNotificationMessage>() {
                @Override
                public MyGroupNotificationMessage createFromParcel(Parcel source) {
                    return new MyGroupNotificationMessage(source);
                }

                @Override
                public MyGroupNotificationMessage[] newArray(int size) {
                    return new MyGroupNotificationMessage[size];
                }
            };

    public MyGroupNotificationMessage(Parcel in) {
        super(in);
    }

    public MyGroupNotificationMessage(byte[] data) {
        super(data);
    }
}
