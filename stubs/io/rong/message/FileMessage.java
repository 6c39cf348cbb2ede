// Stand-in for RongCloud IMLib's io.rong.message.FileMessage (the SDK is not served here).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A 文件 message. The app only tells it apart by its type, so it carries no body here. */
@MessageTag(value = "RC:FileMsg", flag = 3)
public class FileMessage extends MessageContent {
}
