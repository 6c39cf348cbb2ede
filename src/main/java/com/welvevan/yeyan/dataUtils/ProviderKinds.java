/*
 * Enumerates the two provider data kinds used by the app.
 */
package com.welvevan.yeyan.dataUtils;

public enum  ProviderKinds {

    Rong_UserInfo,
    System_GiftInfo;
}
