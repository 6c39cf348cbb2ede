// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.CombineLocationPlugin (the SDK is not served here).
package io.rong.imkit.plugin;

/** The private-chat location entry (send a place or share one's location live); drawn as the default one. */
public class CombineLocationPlugin extends DefaultLocationPlugin {
}
