// Stand-in for RongCloud IMLib's io.rong.message.VoiceMessage (the SDK is not served here).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A 语音 message. The app only tells it apart by its type, so it carries no body here. */
@MessageTag(value = "RC:VcMsg", flag = 3)
public class VoiceMessage extends MessageContent {
}
