/*
 * Adjusts the chat extension's plugin list for each conversation type. Private conversations get a
 * GiftPlugin appended after the inherited plugins. Any built-in combined or default location
 * plugin is then swapped, at the same index, for the app's LocationPlugin.
 */
package app.chat.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomExtensionModule  extends DefaultExtensionModule {

    /**
     * Holds the GiftPlugin made by the most recent private-conversation call; every such call
     * replaces it.
     */
    public GiftPlugin giftPlugin;

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules=super.getPluginModules(conversationType);
        // Only a type whose name is exactly "private" gets the gift plugin; all other types keep
        // just the inherited list.
        if(conversationType.getName().equals("private")) {
            giftPlugin = new GiftPlugin();
            pluginModules.add(giftPlugin);
        }

        /*
         *用自定义的位置plugin替换掉融云默认的那个
         * */
        for (int i=0;i<pluginModules.size();i++){
            IPluginModule iPluginModule= pluginModules.get(i);
            if(iPluginModule instanceof CombineLocationPlugin){
                // Replacing with set keeps the list size and the plugin's position, so the loop
                // index stays valid while it iterates.
                pluginModules.set(i,new LocationPlugin());
            }
            // This tests the original element fetched before any replacement, so each built-in
            // location plugin is swapped exactly once.
            if(iPluginModule instanceof DefaultLocationPlugin){
                pluginModules.set(i,new LocationPlugin());
            }

        }
        return pluginModules;
    }
}
