package com.welvevan.yeyan.vo

/**
描述:酒客管理
 */
data class WineCustomer(
        val memberId: Int,//会员id
        val phone: String,//电话
        val phonePubStatus: String,//手机公开状态
        val gender: Int,//性别
        val age: Int,//年龄
        val signature: String,//个人签名
        val nickName: String,//用户名称
        val status: Int, //会员状态
        val avatarUrl: String,//会员头像
        val years: String,//年份
        val astro: String,
        val birthday: String,//生日
        val province: String,//省份
        val city: String,



        val createTime: String,
        val lastUpdateTime: String,
        val loginStatus: Int,
        val waiterStatus: Int,
        val waiterLevel: Int




) {
}
