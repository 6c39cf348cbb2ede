/*
 * Plain mutable holder whose numeric fields start at zero and text fields at null until assigned.
 */
package com.welvevan.yeyan.vo

class DrinksInfo {
    var goodsImage: String? = null
    var goodsName: String? = null
    var goodsNum = 0
    var lockersId = 0
    var lockersNo: String? = null
    var lockersStatus = 0
    var lockersWaiterId = 0
    var memberId = 0
    var storeId = 0
    var createTime: String? = null
    /**
     * Declared val with a constant, so every instance always reports -1 here.
     */
    val openStatus = -1
}
