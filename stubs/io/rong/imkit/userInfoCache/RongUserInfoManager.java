// Stand-in for RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager (the SDK is not served here).
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/** User and group info: the cache first, then the app's provider (whose answer is cached when asked to). */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private RongIM.UserInfoProvider userInfoProvider;
    private RongIM.GroupInfoProvider groupInfoProvider;
    private boolean cacheUsers;
    private boolean cacheGroups;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        users.clear();
        groups.clear();
        userInfoProvider = null;
        groupInfoProvider = null;
    }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        cacheUsers = cache;
    }

    public synchronized void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        groupInfoProvider = provider;
        cacheGroups = cache;
    }

    /**
     * On a cache miss this stub asks the provider at once on the calling thread and returns its
     * answer, keeping answers only in memory; the kit asks the provider on a worker thread and
     * returns null until the answer arrives.
     */
    public UserInfo getUserInfo(String userId) {
        RongIM.UserInfoProvider provider;
        synchronized (this) {
            if (userId == null || users.containsKey(userId)) return userId == null ? null : users.get(userId);
            provider = userInfoProvider;
        }
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && cacheUsers) putUserInfo(info);
        return info;
    }

    public Group getGroupInfo(String groupId) {
        RongIM.GroupInfoProvider provider;
        synchronized (this) {
            if (groupId == null || groups.containsKey(groupId)) return groupId == null ? null : groups.get(groupId);
            provider = groupInfoProvider;
        }
        Group group = provider == null ? null : provider.getGroupInfo(groupId);
        if (group != null && cacheGroups) putGroupInfo(group);
        return group;
    }

    public synchronized void putUserInfo(UserInfo info) {
        users.put(info.getUserId(), info);
    }

    public synchronized void putGroupInfo(Group group) {
        groups.put(group.getId(), group);
    }
}
