/*
 * Callback for network changes: a new NetworkType, or loss of connectivity.
 */
package app.network;

import com.welvevan.yeyan.netUtils.NetworkType;

public interface NetworkChangeListener {
    /**
     * 网络变化回调接口。
     * @param type 网络类型
     */
    void onNetworkChanged(NetworkType type);

    void onNetworkLost();

}
