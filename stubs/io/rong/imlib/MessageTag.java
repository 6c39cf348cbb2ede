// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (the SDK is not served here).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message type ("RC:TxtMsg") and its flag: bit 1 = the message is stored in its
 * conversation, bit 2 = it counts as unread. A type without this tag is stored and counted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag() default 3;
}
