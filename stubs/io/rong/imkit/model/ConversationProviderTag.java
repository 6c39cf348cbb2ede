// Stand-in for RongCloud IMKit's io.rong.imkit.model.ConversationProviderTag (the SDK is not served here).
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** On a conversation-list provider: the conversation type name it draws ("private") and the portrait side (1 left, 2 right). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    String conversationType();

    int portraitPosition() default 1;
}
