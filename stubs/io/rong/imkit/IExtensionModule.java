// Stand-in for RongCloud IMKit's io.rong.imkit.IExtensionModule (the SDK is not served here).
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/** Supplies the plugins shown under a conversation's input bar (RongExtension). */
public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
