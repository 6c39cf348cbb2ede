// Stand-in for RongCloud IMKit's io.rong.imkit.manager.IUnReadMessageObserver (the SDK is not served here).
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
