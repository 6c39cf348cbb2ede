// Stand-in for RongCloud IMLib's io.rong.message.GroupNotificationMessage (the SDK is not served here).
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A group event told to the members, e.g. operation "GroupDismiss". The body is JSON with
 * "operation" and the text shown to the members, "message"; a Parcel carries those bytes.
 * Stored, not counted as unread.
 */
@MessageTag(value = "RC:GrpNtf", flag = 1)
public class GroupNotificationMessage extends MessageContent {
    private String operation;
    private String message;

    public GroupNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operation = json.optString("operation", null);
            message = json.optString("message", null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a group notification: " + e.getMessage(), e);
        }
    }

    public GroupNotificationMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getOperation() {
        return operation;
    }

    public String getMessage() {
        return message;
    }
}
