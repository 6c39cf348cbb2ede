// Stand-in for RongCloud IMKit's io.rong.imkit.DefaultExtensionModule (the SDK is not served here).
package io.rong.imkit;

import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/** The kit's own plugins: location, with location sharing in private chats. A new list on each call. */
public class DefaultExtensionModule implements IExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> modules = new ArrayList<>();
        modules.add(conversationType == Conversation.ConversationType.PRIVATE ? new CombineLocationPlugin() : new DefaultLocationPlugin());
        return modules;
    }
}
