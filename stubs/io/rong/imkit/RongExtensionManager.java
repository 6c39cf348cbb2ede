// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtensionManager (the SDK is not served here).
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/** The extension modules every conversation screen asks for plugins; RongIM.init registers the default one. */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        modules.clear();
        modules.add(new DefaultExtensionModule());
    }

    public synchronized void registerExtensionModule(IExtensionModule module) {
        if (!modules.contains(module)) modules.add(module);
    }

    public synchronized void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public synchronized List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
