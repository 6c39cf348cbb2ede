/*
 * Declares the Retrofit service interface the app uses to reach its backend, mapping each method
 * to one HTTP endpoint whose reply is decoded into an HttpResult carrying the expected payload
 * type. Callers get an implementation from a Retrofit instance and subscribe to the returned
 * Observable; nothing is sent until subscription, and each new subscription sends a fresh request.
 * Arguments travel one of four ways: a @Body map or object serialized by the Retrofit converter,
 * @Field form encoding, @Query or @QueryMap query strings, or multipart parts. The interface keeps
 * no state, and several endpoints are reached by more than one method that differ only in argument
 * style or result type.
 */
package com.welvevan.yeyan.http;

import android.support.annotation.NonNull;

import com.welvevan.yeyan.vo.CreateGroupVo;
import com.welvevan.yeyan.vo.CreateRoomVo;
import com.welvevan.yeyan.vo.DrinksInfo;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.FriendsCircleVo;
import com.welvevan.yeyan.vo.GroupInfoVo;
import com.welvevan.yeyan.vo.GroupListVo;
import com.welvevan.yeyan.vo.GroupMemberListVo;
import com.welvevan.yeyan.vo.HomeBannerVo;
import com.welvevan.yeyan.vo.HomeGameVo;
import com.welvevan.yeyan.vo.HomeListVo;
import com.welvevan.yeyan.vo.HomeSearchTagVo;
import com.welvevan.yeyan.vo.HomeStoreLike;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.OrderRefundVo;
import com.welvevan.yeyan.vo.OrderVo;
import com.welvevan.yeyan.vo.OrderVoWithStore;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.PersonalDataVo;
import com.welvevan.yeyan.vo.RcTokenVo;
import com.welvevan.yeyan.vo.RechageInfoVo;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.welvevan.yeyan.vo.SmsCodeVo;
import com.welvevan.yeyan.vo.StartLiveVo;
import com.welvevan.yeyan.vo.StoreDetailVo;
import com.welvevan.yeyan.vo.TracyCoupon;
import com.welvevan.yeyan.vo.TracyMemberEvaluate;
import com.welvevan.yeyan.vo.WineCustomer;
import com.welvevan.yeyan.vo.pre_order.PreOrderDetail;
import com.welvevan.yeyan.vo.pre_order.PreSetOrderVo;
import com.welvevan.yeyan.vo.pre_order.StoreSetVo;
import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import com.welvevan.yeyan.vo.vo_charge.ChargeRecordVo;
import com.welvevan.yeyan.vo.vo_charge.ChargeVo;
import com.welvevan.yeyan.vo.vo_city.CityModelVo;
import com.welvevan.yeyan.vo.vo_city.CityVo;
import com.welvevan.yeyan.vo.vo_city.LocateParenVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendOrGroupVo;
import com.welvevan.yeyan.vo.vo_conversation.NewFriendListVo;
import com.welvevan.yeyan.vo.vo_coupon.MyCouponVo;
import com.welvevan.yeyan.vo.vo_find.DongTaiDetailVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailAllGiftVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_find.InteractionCount;
import com.welvevan.yeyan.vo.vo_find.InteractionDetailVo;
import com.welvevan.yeyan.vo.vo_gift.GiftSendOutParent;
import com.welvevan.yeyan.vo.vo_intro.IntroItem;
import com.welvevan.yeyan.vo.vo_jiuka.JiukaVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateResultVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_pay.JoinReturnVo;
import com.welvevan.yeyan.vo.vo_pay.PayChannelVo;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;
import com.welvevan.yeyan.vo.vo_user.ResumeVo;
import com.welvevan.yeyan.vo.vo_user.UserDetailVo;
import com.welvevan.yeyan.vo.vo_user.VipCarInfoVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;
import com.welvevan.yeyan.vo.vo_zhaopin.StoreJobAdDetailVo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpApi {
    /**
     * 手机号密码登录服务
     * post
     */
    @POST("member/pwdLogin")
    @FormUrlEncoded
    Observable<HttpResult<PassLoginVo>> pwdLogin(@Field("phoneNo") @NonNull String phoneNo,
                                                 @Field("password") @NonNull String password);

    /**
     * 密码登录
     */
    @POST("member/pwdLogin")
    Observable<HttpResult<PassLoginVo>> pwdLoginJson(@Body Map<String, Object> map);

    /**
     * 登录注册
     */
    @POST("member/loginRegister")
    Observable<HttpResult<PassLoginVo>> loginRegister(@Body Map<String, Object> map);

    /**
     * 手机验证码注册服务
     * post
     */
    @POST("user/registerVerify")
    Observable<HttpResult<String>> registerVerify(@Body Map<String, Object> map);

    /**
     * 手机验证码注册服务
     * post
     */
    @POST("member/register")
    Observable<HttpResult<PassLoginVo>> register(@Body Map<String, Object> map);

    /**
     * 手机密码登录服务
     * post
     */
    @POST("member/phoneLogin")
    Observable<HttpResult<PassLoginVo>> phoneLogin(@Body Map<String, Object> map);

    /**
     * The payload is typed as Integer, so the converter must read it as a number; this signature
     * fixes only that type, and the caller decides what each value means.
     */
    @POST("member/phoneCheck")
    Observable<HttpResult<Integer>> phoneCheck(@Body Map<String, Object> map);

    /**
     * 忘记密码
     * post
     */
    @POST("member/forgetPwd")
    Observable<HttpResult<String>> forgetPwd(@Body Map<String, Object> map);

    /**
     * 手机短信发送
     */
    @POST("sms/send")
    Observable<HttpResult<SmsCodeVo>> sendMemberSmsCode(@Body Map<String, Object> map);

    /**
     * 退出登录
     * post
     */
    @POST("member/loginOut")
    Observable<HttpResult> logOut();

    /**
     * Both parameters are unnamed MultipartBody.Part values, which Retrofit requires for this part
     * type, so every part must already carry its own form name and content type. Part p is written
     * first, then each element of list in list order; an empty list sends p alone.
     */
    @Multipart
    @POST("common/upload")
    Observable<HttpResult> uploadFiles(@Part MultipartBody.Part p, @Part List<MultipartBody.Part> list);

    /**
     * The raw HttpResult declares no payload type, so callers get no typed data back and can rely
     * only on the result wrapper itself.
     */
    @POST("friendsCircle/saveFriendsCircleRecord")
    Observable<HttpResult> publishFriendCircle(@Body Map<String, Object> map);

    /**
     * 验证支付密码验证码
     */
    @POST("user/userVerification")
    Observable<HttpResult<String>> userVerification(@Body Map<String, Object> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("user/findPassword")
    Observable<HttpResult<String>> findPassword(@Field("mobile") @NonNull String mobile,
                                                @Field("password") @NonNull String password,
                                                @Field("random") @NonNull String random);

    /**
     * 忘记支付密码验证
     */
    @POST("user/findVerification")
    Observable<HttpResult<String>> findVerification(@Body Map<String, Object> map);

    /**
     * The map is sent as the whole request body, so its keys must match what this endpoint reads;
     * a raw HttpResult comes back with no typed payload.
     */
    @POST("member/giftGiving")
    Observable<HttpResult> giveGift(@Body Map<String, Object> map);

    /**
     * A path with a leading slash makes Retrofit resolve it against the host root, so any path
     * segment in the base URL is dropped here, unlike the relative paths used by most other
     * methods.
     */
    @POST("/api/waiter/takeOrder")
    Observable<HttpResult> takeOrder(@Body Map<String, Object> map);

    /**
     * Uses an absolute path like takeOrder, so it also ignores any path in the base URL.
     */
    @POST("/api/waiter/orderConsume")
    Observable<HttpResult> consumeOrder(@Body Map<String, Object> map);

    /**
     * 会员创建群组
     */
    @POST("im/group/create")
    Observable<HttpResult<CreateGroupVo>> createGroup(@Body Map<String, Object> map);

    /**
     * 创建聊天群组
     */
    @POST("im/group/create")
    Observable<HttpResult> createChatGroup(@Body Map<String, Object> map);

    /**
     * The body map carries both the target group and its new values, and the reply payload is
     * decoded as a plain String.
     */
    @POST("im/group/modify")
    Observable<HttpResult<String>> modifyGroup(@Body Map<String, Object> map);

    /**
     * Posts to the same dismiss endpoint as dismissGroup below; the two calls send the same
     * request and differ only in whether the payload is typed as String.
     */
    @POST("im/group/dismiss")
    Observable<HttpResult> brokenGroup(@Body Map<String, Object> map);

    /**
     * 查看群组信息
     */
    @GET("im/group/info")
    Observable<HttpResult<GroupInfoVo>> groupInfo(@QueryMap Map<String, Object> map);

    /**
     * 解散群组
     */
    @POST("im/group/dismiss")
    Observable<HttpResult<String>> dismissGroup(@Body Map<String, Object> map);

    /**
     * 退出群组
     */
    @POST("im/group/quit")
    Observable<HttpResult<String>> quitGroup(@Body Map<String, Object> map);

    /**
     * Which member is muted, and for how long, comes entirely from keys in the body map; no
     * argument here fixes them.
     */
    @POST("im/group/shutUp")
    Observable<HttpResult> shutUpGroupMember(@Body Map<String, Object> map);

    /**
     * Posts to the activity join endpoint rather than an im path, and decodes the reply into a
     * JoinReturnVo.
     */
    @POST("activity/join")
    Observable<HttpResult<JoinReturnVo>> joinGroupOrder(@Body Map<String, Object> map);

    /**
     * The join target travels in the body map, and the reply payload is a String.
     */
    @POST("im/group/join")
    Observable<HttpResult<String>> joinGroup(@Body Map<String, Object> map);

    /**
     * Each map entry becomes one query parameter, so paging and filter keys must be put in by the
     * caller; Retrofit rejects a null key or value in a query map with IllegalArgumentException
     * before anything is sent.
     */
    @GET("friendsCircle/queryFriendsCircleList")
    Observable<HttpResult<List<FindVo>>> getFindList(@QueryMap Map<String, Object> map);

    /**
     * The map's entries become the query string, so it must hold whatever identifies the one
     * record whose detail is wanted.
     */
    @GET("friendsCircle/queryFriendsCircleDetail")
    Observable<HttpResult<FindDetailVo>> getFindDetail(@QueryMap Map<String, Object> map);

    /**
     * 查询粉眼圈礼品列表
     */
    @GET("friendsCircle/queryCircleGiftList")
    Observable<HttpResult<FindDetailAllGiftVo>> getFindSecondAllGift(@QueryMap Map<String, Object> map);

    /**
     * A bare GET with no arguments, so any selection must come from what the HTTP client adds to
     * every request.
     */
    @GET("friendsCircle/queryInteractiveInfo")
    Observable<HttpResult<InteractionDetailVo>> getFindInteractionList();

    /**
     * 查询粉眼圈交互数
     */
    @GET("friendsCircle/queryInteractiveInfoCount")
    Observable<HttpResult<InteractionCount>> getInteractionCount();

    /**
     * 获取群组列表
     * <p>
     * get
     */
    @GET("im/group/list")
    Observable<HttpResult<List<GroupListVo>>> groupList();

    /**
     * 获取群组成员列表
     * <p>
     * get
     */
    @GET("im/group/members")
    Observable<HttpResult<List<GroupMemberListVo>>> groupListMembers(@Query("groupId") int groupId,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取群组成员列表
     * <p>
     * get
     */
    @GET("im/group/members")
    Observable<HttpResult<List<MemberVo>>> groupListMembers(@QueryMap Map<String, Object> map);

    /**
     * 获取群组信息
     * <p>
     * get
     */
    @GET("im/group/info")
    Observable<HttpResult<GroupInfoVo>> groupInfo(@Query("groupId") int groupId);

    /**
     * 获取个人礼品数
     */
    @GET("personal/queryUserGiftAllInfo")
    Observable<HttpResult<FindDetailAllGiftVo>> getUserGiftList(@QueryMap Map<String, Object> map);

    /**
     * 获取个人赠送礼物列表
     */
    @GET("personal/querySenderGiftInfo")
    Observable<HttpResult<List<GiftSendOutParent>>> getUserGiftSendOutList();

    /**
     * 查询用户Token
     */
    @GET("im/getToken")
    Observable<HttpResult<RcTokenVo>> getToken();

    /**
     * Shares its endpoint with getFriendLetterList; the same response is decoded into FriendListVo
     * or FriendLetterVo depending on which method is called.
     */
    @GET("im/friend/list")
    Observable<HttpResult<List<FriendListVo>>> getFriendList();

    /**
     * Returns a whole FriendListVo from the info endpoint, so picking out the avatar is left to
     * the caller.
     */
    @GET("im/friend/info")
    Observable<HttpResult<FriendListVo>> getUserAvatar(@QueryMap Map<String, Object> map);

    /**
     * Same GET as getFriendList, decoded into FriendLetterVo elements instead.
     */
    @GET("im/friend/list")
    Observable<HttpResult<List<FriendLetterVo>>> getFriendLetterList();

    /**
     * 获取好友请求记录
     */
    @GET("im/newFriend/list")
    Observable<HttpResult<NewFriendListVo>> getNewFriendList();

    /**
     * 获取新朋友请求数量
     */
    @GET("im/friendRequest/Count")
    Observable<HttpResult> getNewFriendRequestNum();

    /**
     * 搜索好友和群组
     */
    @GET("im/friendOrGroup/search")
    Observable<HttpResult<FriendOrGroupVo>> searchFriendOrGroupList(@QueryMap Map<String, Object> map);

    /**
     * 搜索好友
     */
    @GET("im/friend/search")
    Observable<HttpResult<List<FriendListVo>>> searchNewFriendsList(@QueryMap Map<String, Object> map);

    /**
     * 添加好友
     */
    @POST("im/friend/add")
    Observable<HttpResult> addFriend(@Body Map<String, Object> map);

    /**
     * 编辑好友
     */
    @POST("im/friend/edit")
    Observable<HttpResult<String>> editFriend(@Body Map<String, Object> map);

    /**
     * 查看对方id是否在自己好友黑名单
     */
    @GET("im/friend/queryBlackListStatus")
    Observable<HttpResult> queryBlackListStatus(@QueryMap Map<String, Object> map);

    /**
     * 添加用户进黑名单
     */
    @POST("im/friend/editBlackListStatus")
    Observable<HttpResult> editBlackListState(@Body Map<String, Object> map);

    /**
     * 获取我的关注
     * <p>
     * get
     */
    @GET("personal/queryMemberFollowRecordList")
    Observable<HttpResult<List<FriendListVo>>> getWoGuanZhuList();

    /**
     * 获取关注我和赞我的好友
     * <p>
     * get
     */
    @GET("personal/queryMemberFollowCount")
    Observable<HttpResult<List<FindVo>>> getGuanZhuWoPeoples(@QueryMap Map<String, Object> map);

    /**
     * 获取关注我和赞我的好友
     * <p>
     * get
     */
    @GET("personal/queryMemberLikeInfoCount")
    Observable<HttpResult<List<FindVo>>> getZanWoPeoples(@QueryMap Map<String, Object> map);

    /**
     * 粉眼圈点赞
     */
    @POST("friendsCircle/like")
    Observable<HttpResult> saveFindZan(@Body Map<String, Object> map);

    /**
     * 粉言圈评论
     */
    @GET("friendsCircle/queryCircleCommentList")
    Observable<HttpResult<List<DongTaiDetailVo>>> getFindCommentList(@QueryMap Map<String, Object> map);

    /**
     * 保存粉眼圈评论信息
     */
    @POST("friendsCircle/saveFriendsCircleComment")
    Observable<HttpResult> saveComment(@Body Map<String, Object> map);

    /**
     * 查询服务员的粉眼圈
     */
    @GET("friendsCircle/queryTracyFriendsCircleInfoList")
    Observable<HttpResult<List<FindVo>>> getWaiterFriendCircle(@QueryMap Map<String, Object> map);

    /**
     * Filters and paging for the waiter list come only from the query map entries.
     */
    @GET("waiter/list")
    Observable<HttpResult<List<WaiterMemberVo>>> queryWaiterList(@QueryMap Map<String, Object> map);

    /**
     * Sends the map entries as the query, which is where a store id would go; getJobAdList below
     * calls the same path with no parameters at all.
     */
    @GET("storeInfo/queryStoreJobAdByStoreId")
    Observable<HttpResult<List<StoreJobAdDetailVo>>> getJobInfoByStoreId(@QueryMap Map<String, Object> map);

    /**
     * Sends no storeId or any other query parameter, so the server receives the bare path.
     */
    @GET("storeInfo/queryStoreJobAdByStoreId")
    Observable<HttpResult<List<StoreJobAdDetailVo>>> getJobAdList();

    /**
     * 修改用户信息
     */
    @POST("personal/modifyMemberInfo")
    Observable<HttpResult> editMyUserInfo(@Body Map<String, Object> map);

    /**
     * 大Q消费记录列表
     */
    @GET("/api/personal/queryMemberRechargeList")
    Observable<HttpResult<List<RechageInfoVo>>> queryRechargeList(@QueryMap Map<String, Object> map);

    /**
     * 会员成长值记录
     */
    @GET("personal/queryMemberGrowthRecord")
    Observable<HttpResult<List<ChargeRecordVo>>> getUserGrowRecordList(@QueryMap Map<String, Object> map);

    /**
     * 修改密码
     */
    @POST("member/modifyPwd")
    Observable<HttpResult> editPwd(@Body Map<String, Object> map);

    /**
     * 我的资产查询
     */
    @GET("personal/queryAccountBalance")
    Observable<HttpResult> getMyUserMoney();

    /**
     * Despite taking a map, it is still a GET, so the entries go into the query string and not a
     * body.
     */
    @GET("personal/queryMemberPersonageInfo")
    Observable<HttpResult<MemberVo>> getMyUserInfo(@QueryMap Map<String, Object> map);

    /**
     * Both values are primitives and so always sent; for example searchScene 1 and size 10 produce
     * the query ?searchScene=1&size=10.
     */
    @GET("home/queryTracyMemberSearchLogInfoListHot")
    Observable<HttpResult<List<CityVo>>> getSearchLogTagHotList(@Query("searchScene") int searchScene, @Query("size") int size);

    /**
     * Sends a GET to the delete path with only the scene value in the query, so the scene alone
     * selects which stored entries the call applies to.
     */
    @GET("home/deleteUserSerchInfo")
    Observable<HttpResult> deleteUserSerchInfo(@Query("searchScene") int searchScene);

    /**
     * The same request as getRecentCityList below, both decoding the reply into CityVo elements.
     */
    @GET("home/queryTracyMemberSearchLogInfoList")
    Observable<HttpResult<List<CityVo>>> getSearchLogTagList(@Query("searchScene") int searchScene, @Query("size") int size);

    /**
     * 保存搜索记录
     */
    @POST("home/saveTracyMemberSearchLogRecord")
    Observable<HttpResult> saveLogRecord(@Body Map<String, Object> map);

    /**
     * The query map entries carry the address fields, and the reply is decoded into a single
     * LocateParenVo.
     */
    @GET("home/queryProvinceByAddress")
    Observable<HttpResult<LocateParenVo>> getLocateParentId(@QueryMap Map<String, Object> map);

    /**
     * Returns a CityVo list for the parent id given in the query map.
     */
    @GET("home/queryProvinceByParentId")
    Observable<HttpResult<List<CityVo>>> getCitysByParaneId(@QueryMap Map<String, Object> map);

    /**
     * 根据城市名查询城市
     */
    @GET("home/queryTracyCityDictInfoByCityNameList")
    Observable<HttpResult<List<CityModelVo>>> getCitys(@Query("cityName") String cityName);

    /**
     * Same path and parameters as getSearchLogTagList, so the two produce an identical request and
     * decoding.
     */
    @GET("home/queryTracyMemberSearchLogInfoList")
    Observable<HttpResult<List<CityVo>>> getRecentCityList(@Query("searchScene") int searchScene, @Query("size") int size);

    /**
     * Same endpoint as getSearchLogTagHotList, but decodes each element into HomeSearchTagVo
     * rather than CityVo.
     */
    @GET("home/queryTracyMemberSearchLogInfoListHot")
    Observable<HttpResult<List<HomeSearchTagVo>>> getHotCityList(@Query("searchScene") int searchScene, @Query("size") int size);

    /**
     * 查询消费者信息
     */
    @GET("/api/member/queryMemberInfo")
    Observable<HttpResult<WineCustomer>> queryMember(@QueryMap Map<String, Object> map);

    /**
     * 根据类型查询超Q
     */
    @GET("storeInfo/queryTracyStoreBoxInfoList")
    Observable<HttpResult<List<TracyStoreGoodVo>>> queryTracyStoreBoxs(@Query("boxType") String boxType, @Query("storeId") long storeId);

    /**
     * 根据类型查询商品
     */
    @GET("storeInfo/queryStoreBoxInfoByStoreIdAndGoodsType")
    Observable<HttpResult<List<TracyStoreGoodVo>>> queryTracyStoreWines(@Query("goodsType") int goodType, @Query("storeId") long storeId);

    /**
     * 查询会员订单记录
     */
    @GET("/api/waiter/orderList")
    Observable<HttpResult<List<OrderVo>>> getOrderList(@QueryMap Map<String, Object> map);

    /**
     * 查询会员订单记录
     */
    @GET("/api/waiter/queryOwnerServeOrderList")
    Observable<HttpResult<List<OrderVoWithStore>>> getOwnerServeOrderList(@QueryMap Map<String, Object> map);


    /**
     * The member whose gifts are listed and any paging come from the query map entries.
     */
    @GET("member/queryMemberGiftInfoList")
    Observable<HttpResult<List<WaiterGiftVo>>> queryVipGiftList(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getUserDetailInfo but decodes the payload into StoreWaiterDetaiVo.
     */
    @GET("member/queryTracyMemberInfo")
    Observable<HttpResult<StoreWaiterDetaiVo>> queryWaiterInfo(@QueryMap Map<String, Object> map);

    /**
     * Query map entries select the waiter and any paging.
     */
    @GET("waiterInfo/queryWaiterGiftList")
    Observable<HttpResult<List<WaiterGiftVo>>> queryWaiterGiftList(@QueryMap Map<String, Object> map);


    /**
     * 获取会员赠送礼品列表
     */
    @GET("member/queryGiftInfoList")
    Observable<HttpResult<List<WaiterGiftVo>>> getAllGiftsList();

    /**
     * A POST with no parameters and no body, so the request carries nothing beyond what the client
     * adds to every call.
     */
    @POST("friendsCircle/modifyFriendCircleInteract")
    Observable<HttpResult> modifyFriendsCircle();

    /**
     * 删除粉眼圈
     */
    @POST("friendsCircle/deleteFriendCircleById")
    Observable<HttpResult> deleteFriendCircle(@Body Map<String, Object> map);

    /**
     * Posts the map to the queryWhetherLike path; the reply is a raw HttpResult with no typed
     * payload.
     */
    @POST("member/queryWhetherLike")
    Observable<HttpResult> saveTracyWaiterLikeLog(@Body Map<String, Object> map);

    /**
     * The follow target comes only from the body map keys.
     */
    @POST("member/addFollow")
    Observable<HttpResult> saveTracyWaiterFollowLog(@Body Map<String, Object> map);

    /**
     * 查询萃肆所有标签
     */
    @GET("storeInfo/queryTracySysClassInfoList")
    Observable<HttpResult<IntroItem>> queryTracyTags(@Query("storeId") int storeId);

    /**
     * Paging and filter keys for the activity list come from the query map.
     */
    @GET("activity/list")
    Observable<HttpResult<List<PlayTogetherVo>>> getHuodongList(@QueryMap Map<String, Object> map);

    /**
     * 搜索活动
     */
    @GET("activity/search")
    Observable<HttpResult<List<PlayTogetherVo>>> searchHuodongList(@QueryMap Map<String, Object> map);

    /**
     * Returns the same PlayTogetherVo element type as the general activity list.
     */
    @GET("personal/queryMemberActivityList")
    Observable<HttpResult<List<PlayTogetherVo>>> getMyActList(@QueryMap Map<String, Object> map);

    /**
     * Reads the order-list path but decodes each element as PlayTogetherVo, so the payload shape
     * must fit that class.
     */
    @GET("order/queryMemberOrderList")
    Observable<HttpResult<List<PlayTogetherVo>>> getMyAllOrderList(@QueryMap Map<String, Object> map);

    /**
     * 查询订单详情
     */
    @GET("order/queryOrderDetail")
    Observable<HttpResult<OrderDetailVo>> queryOrderDetail(@Query("orderNo") String orderNo);

    @GET("order/queryRefundDetail")
    Observable<HttpResult<OrderRefundVo>> queryRefundDetail(@Query("orderNo") String orderNo);

    /**
     * Both ids are primitive longs and so always present, for example ?storeId=3&packageId=12.
     */
    @GET("storeInfo/queryPackageDetail")
    Observable<HttpResult<StoreSetVo>> queryPackageDetail(@Query("storeId") long storeId, @Query("packageId") long packageId);


    /**
     * 获取微信Key和验签
     */
    @POST("order/pay")
    Observable<HttpResult<PayChannelVo>> queryOrderPayChannel(@Body Map<String, Object> map);

    /**
     * 查询用户名下所有红包
     */
    @GET("coupon/queryMemberAllCouponList")
    Observable<HttpResult<List<MyCouponVo>>> getUserAllCoupons(@QueryMap Map<String, Object> map);

    /**
     * 获取兑换优惠券
     */
    @POST("coupon/getCoupon")
    Observable<HttpResult> getCoupon(@Body Map<String, Object> map);

    /**
     * The body map describes the package being ordered, and the reply is decoded into
     * PreSetOrderVo.
     */
    @POST("order/packagePrepareOrder")
    Observable<HttpResult<PreSetOrderVo>> packagePrepareOrder(@Body Map<String, Object> map);

    /**
     * 预下单
     */
    @POST("order/prepareOrder")
    Observable<HttpResult<PreOrderDetail>> preOrderInfo(@Body Map<String, Object> map);

    /**
     * A parameterless GET returning a list of StoreDetailVo.
     */
    @GET("personal/queryStoreMemberLockers")
    Observable<HttpResult<List<StoreDetailVo>>> getUserJiuKaStoreList();

    /**
     * 获取会员酒柜信息
     */
    @GET("personal/queryMemberLockersInfoList")
    Observable<HttpResult<List<JiukaVo>>> getUserJiuKaList(@QueryMap Map<String, Object> map);

    /**
     * 保存存酒记录
     */
    @POST("/api/personal/saveTracyMemberLockersRecord")
    Observable<HttpResult> saveWineRecord(@Body Map<String, Object> map);

    /**
     * 获取用户收藏店铺信息列表接口
     */
    @GET("personal/queryUserStoreCollectByMemberId")
    Observable<HttpResult<List<RecommendStoreModel>>> getUserShoucangStoreList(@QueryMap Map<String, Object> map);

    /**
     * 查询开瓶权限
     */
    @GET("/api/personal/auditDrinksInfo")
    Observable<HttpResult<DrinksInfo>> getDrinksInfo(@QueryMap Map<String, Object> map);

    /**
     * 提交解酒权限
     */
    @POST("/api/personal/modifyMemberLockersInfoById")
    Observable<HttpResult> obtainDrinks(@Body Map<String, Object> map);

    /**
     * 添加行车信息
     */
    @POST("personal/saveCarAuthInfo")
    Observable<HttpResult> saveUserCarInfo(@Body Map<String, Object> map);

    /**
     * 更新行车信息
     */
    @POST("personal/modifyByPrimaryKeySelective")
    Observable<HttpResult> saveEditUserCarInfo(@Body Map<String, Object> map);

    /**
     * No arguments, so the list returned depends only on what the client adds to every request.
     */
    @GET("personal/queryUserCarAuthInfo")
    Observable<HttpResult<List<VipCarInfoVo>>> getUserCarList();

    /**
     * The record to delete is named only through a key in the body map.
     */
    @POST("personal/deleteCarAuthInfo")
    Observable<HttpResult> deleteUserCarInfo(@Body Map<String, Object> map);

    /**
     * 获取用户信息
     */
    @GET("member/queryTracyMemberInfo")
    Observable<HttpResult<UserDetailVo>> getUserDetailInfo(@QueryMap Map<String, Object> map);

    /**
     * Posts the map to an evaluate-like path and returns a raw HttpResult with no typed payload.
     */
    @POST("storeInfo/queryWhetherEvaluateLikeLog")
    Observable<HttpResult> evaluateUser(@Body Map<String, Object> map);

    /**
     * Posts the map to the collect path; which store is meant comes only from the map keys.
     */
    @POST("storeInfo/queryWhetherCollect")
    Observable<HttpResult> signShouCang(@Body Map<String, Object> map);

    /**
     * 获取热门游戏标签列表
     */
    @GET("home/queryGameList")
    Observable<HttpResult<List<HomeGameVo>>> queryGameList();

    /**
     * Feedback content travels entirely in the body map.
     */
    @POST("personal/saveTracyFeedbackRecord")
    Observable<HttpResult> saveAppFeedback(@Body Map<String, Object> map);

    /**
     * 保存投诉信息
     */
    @POST("member/saveComplaintRecordInfo")
    Observable<HttpResult> saveComplaint(@Body Map<String, Object> map);

    /**
     * 查询店铺所有优惠活动
     */
    @GET("coupon/storeCouponList")
    Observable<HttpResult<List<TracyCoupon>>> queryCouponInfos(@Query("storeId") int storeId, @Query("scene") int scene, @Query("activityId") String activityId);

    /**
     * The order to cancel is named only by a key in the body map.
     */
    @POST("order/cancelOrder")
    Observable<HttpResult> cancelOrder(@Body Map<String, Object> map);

    /**
     * The body is a typed OrderCreateParamVo object rather than a map, so the converter serializes
     * its fields; the reply uses the same OrderCreateResultVo type as createChargeOrder.
     */
    @POST("order/createOrder")
    Observable<HttpResult<OrderCreateResultVo>> createNewOrder(@Body OrderCreateParamVo param);

    /**
     * 首页banner
     */
    @GET("home/queryBannerList")
    Observable<HttpResult<List<HomeBannerVo>>> homeBanners(@QueryMap Map<String, Object> map);

    /**
     * Returns the same OrderCreateResultVo type as createNewOrder, so both order flows can handle
     * the result with the same code.
     */
    @POST("order/recharge")
    Observable<HttpResult<OrderCreateResultVo>> createChargeOrder(@Body Map<String, Object> map);

    /**
     * 充值金额集合
     */
    @GET("dict/queryRechargePriceDictInfoList")
    Observable<HttpResult<List<ChargeVo>>> getChargePriceList();

    /**
     * Sends the sort and filter criteria as a POST body rather than a query string, even though
     * the call only reads data.
     */
    @POST("store/queryStoreAllSort")
    Observable<HttpResult<List<HomeListVo>>> queryStoreAllSort(@Body Map<String, Object> map);

    /**
     * 查询店铺详情
     */
    @GET("storeInfo/queryStoreDetailsByMemberId")
    Observable<HttpResult<StoreDetailVo>> queryStoreDetailInfo(@Query("storeId") int storeId);

    /**
     * 申请退款
     */
    @POST("order/applyRefund")
    Observable<HttpResult> applyRefund(@Body Map<String, Object> map);

    /**
     * Posts the map and returns a raw HttpResult, so callers get no typed payload.
     */
    @POST("order/checkRefund")
    Observable<HttpResult> checkRefund(@Body Map<String, Object> map);

    /**
     * 订单评价
     */
    @POST("order/evaluate")
    Observable<HttpResult> saveOrderPingjia(@Body Map<String, Object> map);

    /**
     * Like queryStoreAllSort it queries through a POST body, but it decodes a single HomeListVo
     * rather than a list.
     */
    @POST("store/queryStoreGoodsMess")
    Observable<HttpResult<HomeListVo>> queryStoreGoodsMess(@Body Map<String, Object> map);

    /**
     * A POST with no body and no parameters that still expects a list of HomeStoreLike.
     */
    @POST("storeLike/queryStoreLikeSoft")
    Observable<HttpResult<List<HomeStoreLike>>> queryStoreLikeSoft();

    /**
     * The query map supplies the store and paging for the evaluation list.
     */
    @GET("storeInfo/queryStoreEvaluationInfo")
    Observable<HttpResult<List<TracyMemberEvaluate>>> queryStoreEvaluations(@QueryMap Map<String, Object> map);

    /**
     * Sent form-encoded; for example "hi", 5 and 1 become
     * commentContent=hi&friendsCircleId=5&isPublic=1, and Retrofit leaves out a null
     * commentContent field entirely.
     */
    @POST("friendsCircleCommen/storeFavorites")
    @FormUrlEncoded
    Observable<HttpResult<String>> storeFavoritesComment(@Field("commentContent") String commentContent, @Field("friendsCircleId") int id, @Field("isPublic") int isPublic);

    /**
     * Uses a body map on a friendsCircle path, unlike the form-encoded variants around it, which
     * post to their own paths.
     */
    @POST("friendsCircle/storeFavorites")
    Observable<HttpResult<String>> storeFavorites(@Body Map<String, Object> map);

    /**
     * Sends one form field, so the request body is friendsCircleId=<id>.
     */
    @POST("friendsCircleLike/storeFavorites")
    @FormUrlEncoded
    Observable<HttpResult<String>> storeFavoritesLike(@Field("friendsCircleId") int id);

    /**
     * 搜索Y铺
     */
    @GET("home/storeList")
    Observable<HttpResult<List<RecommendStoreModel>>> searchStoreList(@QueryMap Map<String, Object> map);

    /**
     * Queries through a POST body map and decodes a list of FriendsCircleVo.
     */
    @POST("friendsCircle/queryFriendsCircle")
    Observable<HttpResult<List<FriendsCircleVo>>> queryFriendsCircle(@Body Map<String, Object> map);

    /**
     * A parameterless GET whose reply is decoded into a single ResumeVo.
     */
    @GET("storeInfo/queryStoreJobCandidate")
    Observable<HttpResult<ResumeVo>> getUserResume();

    /**
     * The resume fields travel in the body map, and the reply is a raw HttpResult.
     */
    @POST("storeInfo/saveStoreJobCandidateInfo")
    Observable<HttpResult> uploadResume(@Body Map<String, Object> map);

    /**
     * A parameterless GET that decodes each blacklist entry as WaiterMemberVo.
     */
    @GET("im/friend/queryMemberBlackList")
    Observable<HttpResult<List<WaiterMemberVo>>> queryMemberBlackList();

    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("live/room/create")
    Observable<HttpResult<CreateRoomVo>> createRoom(@Field("roomName") String roomName);

    /**
     * 多用户禁言
     */
    @FormUrlEncoded
    @POST("live/room/message/disable")
    Observable<HttpResult<CreateRoomVo>> roomDisable(@Field("disableUserId") int disableUserId,
                                                     @Field("roomId") int roomId,
                                                     @Field("disableUserIds") String disableUserIds,
                                                     @Field("minute") int minute);

    /**
     * 加入并创建房间
     */
    @FormUrlEncoded
    @POST("live/room/join")
    Observable<HttpResult<CreateRoomVo>> joinRoom(@Field("roomId") int roomId);

    /**
     * 获取房间信息（已加入，才能获取群主或推流地址）
     */
    @GET("live/room/info")
    Observable<HttpResult<CreateRoomVo>> roomInfo(@Query("roomId") int roomId);

    /**
     * 退出房间
     */
    @FormUrlEncoded
    @POST("live/room/join")
    Observable<HttpResult<String>> quitRoom(@Field("roomId") int roomId);

    /**
     * The payload is decoded as a single String, so any structure inside it must be parsed by the
     * caller.
     */
    @GET("live/room/members")
    Observable<HttpResult<String>> roomMembers(@Query("roomId") int roomId);


    /**
     * 开始直播
     */
    @FormUrlEncoded
    @POST("live/room/start")
    Observable<HttpResult<StartLiveVo>> startRoom(@Field("roomId") int roomId);

    /**
     * 结束直播
     */
    @FormUrlEncoded
    @POST("live/room/end")
    Observable<HttpResult<String>> endRoom(@Field("roomId") int roomId);

    /**
     * A parameterless GET returning a list of CreateRoomVo.
     */
    @GET("live/room/list")
    Observable<HttpResult<List<CreateRoomVo>>> roomList();

    /**
     * Paging values are sent as form fields in the POST body, not as query parameters, for example
     * page=1&size=20.
     */
    @FormUrlEncoded
    @POST("friendsCircle/queryFriendsCircleUser")
    Observable<HttpResult<List<FriendsCircleVo>>> queryFriendsCircleUser(@Field("page") int page, @Field("size") int size);

    /**
     * Posts one form field, userId, and decodes the reply into PersonalDataVo.
     */
    @FormUrlEncoded
    @POST("user/queryKeyUserMess")
    Observable<HttpResult<PersonalDataVo>> queryKeyUserMess(@Field("userId") int userId);

    /**
     * token校验，判断用户是否过期
     */
    @POST("member/checkToken")
    Observable<HttpResult<String>> checkToken();

    /**
     * 删除自己的粉眼圈
     */
    @POST("friendsCircle/deleteCircle")
    @FormUrlEncoded
    Observable<HttpResult<String>> deleteCircle(@Field("id") int id);
}
