/*
 * Carries the data returned for one order's detail view: order identifiers, amounts and status,
 * store and reservation details, the pre-ordered goods, the waiter, the team, and a block of
 * package and group-buy fields. Lombok's @Data generates accessors, equals, hashCode and toString
 * over these public fields. Amounts are doubles and times are strings, and nothing here fills or
 * checks them.
 */
package com.welvevan.yeyan.vo.vo_order;

import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_waiter.OrderWaiterVo;

import java.util.List;

import lombok.Data;

/**
 * 订单详情展示返回数据VO
 */
@Data
public class OrderDetailVo {

    /**订单编号*/
    public String orderNo;

    /**主订单号*/
    public String masterOrderNo;


    /**
     * 组队组号
     */
    public long groupId;

    /**
     * 订单类型
     */
    public int orderType;

    /**
     * 订单金额
     */
    public double orderAmt;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 支付方式
     */
    public String payChannel;
    /**
     * 支付金额
     */
    public double payAmt;
    /**
     * 销售总金额
     */
    public double saleAmt;
    /**
     * 下单手机号
     */
    public String mobileNo;
    /**
     * 门店名称
     */
    public String storeName;
    /**
     * 门店id
     */
    public long storeId;
    /**
     * 预约日期
     */
    public String reserveDate;
    /**
     * 预计到店时间
     */
    public String arriveTime;
    /**
     * 门店电话
     */
    public String serviceTel;
    /**
     * 顾客姓名
     */
    public String userName;
    /**
     * 预约信息备注
     */
    public String reserveRemark;

    /**
     * 订单创建时间
     */
    public String createTime;
    /**
     * 订单拒绝原因
     */
    public String refuseRemark;

    /**支付截至时间*/
    public String payEndTime;


    /**
     * 接单时间
     */
    public String takeOrderTime;


    /**
     * 预点/预约商品详情
     */
    public List<PreOrderGoodVo> orderGoodsList;

    /**
     * 管家信息
     */
    public OrderWaiterVo waiterInfo;


    /**
     * Team details for the order, nested as an OrderGroupVo holding the team name, leader
     * nickname, size and gender limits, status and member list. Like the other object fields, it
     * stays null until assigned, so readers must allow for that.
     */
    public OrderGroupVo groupInfo;


    /*************组套餐-订单详情信息****************/
    /**
     * 套餐数量
     */
    public int packageNum;

    /**
     * 套餐id
     */
    public int packageId;

    /**
     * 核销码
     */
    public String couponNo;

    /**
     * 套餐名称
     */
    public String packageName;

    /**
     * 套餐图片
     */
    public String packageImage;

    /**
     * 套餐当前售价
     */
    public double packagePrice;

    /**
     * 套餐原价
     */
    public double originalPrice;

    /**
     * 0-未参加拼团
     * 1-组团中
     * 2-已开团
     * 3-已参团
     */
    public int joinedStatus;
}
