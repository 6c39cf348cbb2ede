/*
 * Declares an empty class with no fields or methods.
 */
package com.welvevan.yeyan.vo;

public class FriendInfoList {
}
