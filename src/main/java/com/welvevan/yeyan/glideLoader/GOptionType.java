/*
 * Enumerates the placeholder and option kinds used for image loading.
 */
package com.welvevan.yeyan.glideLoader;

public enum GOptionType {

    AVATAR_GIRL, AVATAR_BOY, AVATAR_GROUP, AVATAR_WAITER, GALLERY;
}
