/*
 * Fixed set of share and agreement kinds used by this package.
 */
package com.welvevan.yeyan.base;

public enum ShareType {
    STORE_SHARE,
    ACTIVITY_SHARE,
    USER_AGREEMENT,
    PRIVATE_AGREEMENT,
    INTEGRAL_RULE,
    CHARGE_HELP,
    CHARGE_AGREEMENT
}
