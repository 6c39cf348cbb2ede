/*
 * Maps the app's Android layout resources to the data-binding classes that wrap their inflated
 * views, and maps a view tag of the form "layout/<name>_0" back to its layout resource. Two
 * tables, each filled once in a static initializer, drive every lookup: layoutIds turns an
 * R.layout id into a dense internal id from 1 to 295, and InnerLayoutIdLookup.sKeys turns a tag
 * string into an R.layout id. getDataBinder reads the internal id, picks one of six groups of up
 * to 50 ids, and hands off to the matching bindLayouts method, which checks the root view's tag
 * and constructs the binding. Unknown layouts and tags produce null or 0 rather than an error, and
 * collectDependencies returns two further mapper instances.
 */
package com.welvevan.yeyan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AboutAppBinding;
import app.databinding.AddConfirmBinding;
import app.databinding.MyCarBinding;
import app.databinding.AddNewBindingImpl;
import app.databinding.PhotoVideoAlbumBinding;
import app.databinding.ActivityAlbumBinding;
import app.databinding.WebViewActivityBinding;
import app.databinding.HomeFragmentBinding3;
import app.databinding.ContactSelectImplBinding;
import app.databinding.BuildGroupSearchBinding2;
import app.databinding.CameraBinding2;
import app.databinding.ChargeDetailBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.PayOrderLayoutBindingImpl;
import app.databinding.CheckNewUserBinding2;
import app.databinding.OrderGroupPayBinding;
import app.databinding.ConversationTitleBinding;
import app.databinding.ChatSettingBinding;
import app.databinding.CouponListBindingImpl;
import app.databinding.CreateGroupActivityBinding;
import app.databinding.GroupDetailBinding2;
import app.databinding.GiftListBinding3;
import app.databinding.DongTaiDetailBinding;
import app.databinding.PasswordEditBinding;
import app.databinding.PhoneEditBinding;
import app.databinding.ForgetPassBindingImpl;
import app.databinding.ForgetPassNextBindingImpl;
import app.databinding.SearchTabBinding;
import app.databinding.WebViewBinding;
import app.databinding.GroupChatSettingBinding;
import app.databinding.GroupListBinding;
import app.databinding.GroupMemberListBindingImpl;
import app.databinding.GiftListBinding2;
import app.databinding.RecommendFragmentBinding;
import app.databinding.OrderTopBarLayoutBinding;
import app.databinding.SearchBinding3;
import app.databinding.MessageListBinding2;
import app.databinding.GroupOrderBinding2;
import app.databinding.TvSettingsBindingImpl;
import app.databinding.LiveListBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginMainBinding;
import app.databinding.MainTabBinding2;
import app.databinding.MainTabsBinding;
import app.databinding.ModifyGroupNameBindingImpl;
import app.databinding.MyCarsBinding;
import app.databinding.ShopHomeBinding;
import app.databinding.MyEditInfoBinding;
import app.databinding.MyEditBinding;
import app.databinding.RefreshOrderBinding;
import app.databinding.StickyNavigationBinding;
import app.databinding.MainTabBinding;
import app.databinding.OrderListBindingImpl;
import app.databinding.OrderListBinding3;
import app.databinding.OrderGroupTabBinding;
import app.databinding.OrderDetailBinding3;
import app.databinding.OrderListBinding4;
import app.databinding.ActivityMyQrBinding;
import app.databinding.RecommendListBinding2;
import app.databinding.RecommendBinding;
import app.databinding.WineNumBinding;
import app.databinding.WineDepositBinding;
import app.databinding.WineRecordBinding;
import app.databinding.NewFriendListBinding;
import app.databinding.OrderRecordBindingImpl;
import app.databinding.CheckPhoneBinding2;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderGroupDetailBinding;
import app.databinding.PredetermineDetailBinding;
import app.databinding.OrderPayBinding;
import app.databinding.ActivityOrderEvaluateBinding;
import app.databinding.OrderRefundApplyBinding;
import app.databinding.OrderRefundDetailBinding;
import app.databinding.PreSetOrderBinding;
import app.databinding.PaymentBinding;
import app.databinding.OrderGroupBinding2;
import app.databinding.ActivityPersonalDataBinding;
import app.databinding.PredetermineDetailBinding2;
import app.databinding.NormalOrderDetailBinding2;
import app.databinding.OrderPredetermineBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.WebViewBinding2;
import app.databinding.RegisterBinding2;
import app.databinding.ActivityReleaseFriendsBinding;
import app.databinding.HuodongBinding;
import app.databinding.WaiterOrderDetailBinding2;
import app.databinding.SearchBinding2;
import app.databinding.ContentOrderBinding;
import app.databinding.LocateSearchBinding;
import app.databinding.MyQrSearchBinding;
import app.databinding.CitySelectBinding;
import app.databinding.SendTipOffBinding;
import app.databinding.MySettingBinding;
import app.databinding.OrderShoppingCartBinding;
import app.databinding.GiftsBinding;
import app.databinding.ShowBigPicBinding;
import app.databinding.FragmentWaiterBinding;
import app.databinding.VipProfileBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.SplashBinding;
import app.databinding.SplashBinding2;
import app.databinding.StoreDetailBinding2;
import app.databinding.StoreIntroduceBinding2;
import app.databinding.PackageDetailBinding;
import app.databinding.PresetBinding;
import app.databinding.StoreWaiterDetailBinding;
import app.databinding.StoreWaiterBinding;
import app.databinding.StoreWaiterListBinding2;
import app.databinding.QrCodeBinding;
import app.databinding.ActivityTipOffBinding;
import app.databinding.BuildGroupBinding;
import app.databinding.BuildGroupSearchBinding;
import app.databinding.UserDetailBinding;
import app.databinding.VerificationCodeBinding2;
import app.databinding.VipInfoBinding;
import app.databinding.VipUserDetailBinding2;
import app.databinding.TalentEditBinding;
import app.databinding.MessageListBinding;
import app.databinding.JobAdDetailBinding;
import app.databinding.BannerItemBinding;
import app.databinding.FriendCircleItemBindingImpl;
import app.databinding.FriendCircleItemBinding;
import app.databinding.ItemMessageBinding;
import app.databinding.FriendCircleItemBinding2;
import app.databinding.FriendCircleItemBinding3;
import app.databinding.CommentItemBinding;
import app.databinding.GoodsFrontBinding;
import app.databinding.GameItemBinding;
import app.databinding.FriendCircleItemBinding4;
import app.databinding.ActivityItemBinding;
import app.databinding.MyCouponItemBinding;
import app.databinding.NewFriendItemBinding;
import app.databinding.OrderTimerChongZhiItemBinding;
import app.databinding.OrderRefundItemBindingImpl;
import app.databinding.OrderTimerGroupItemBinding;
import app.databinding.ItemOrderTimerBinding;
import app.databinding.PreOrderSetItemBinding;
import app.databinding.PreOrderItemBinding;
import app.databinding.PreOrderSetItemBinding2;
import app.databinding.StoreEvalItemBinding;
import app.databinding.StoreKeepItemBinding;
import app.databinding.StoreIntroItemGroupBinding;
import app.databinding.StoreIntroItemBinding;
import app.databinding.StoreSetItemBinding;
import app.databinding.WaiterItemBinding;
import app.databinding.FriendCircleVipCarBinding;
import app.databinding.ZhaoPinStoreItemBindingImpl;
import app.databinding.CityItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.CallingBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ReasonDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.GroupNameBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.MessageDialogBinding;
import app.databinding.BigPicBinding;
import app.databinding.StorePhoneBinding;
import app.databinding.StoreVoucherBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.FriendSuggestionBinding;
import app.databinding.EmptyTipBinding;
import app.databinding.EmptyTipBinding2;
import app.databinding.ShopHomeBinding2;
import app.databinding.HomeFragmentBinding4;
import app.databinding.VideoItemBinding2;
import app.databinding.FindFragmentBinding;
import app.databinding.FriendsSearchBinding;
import app.databinding.RecyclerListBinding9;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeFragmentBinding;
import app.databinding.MyFragmentBinding;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.UserDynamicBinding;
import app.databinding.WaiterDetailBinding;
import app.databinding.WaiterDynamicBinding;
import app.databinding.WaiterDetailBinding2;
import app.databinding.ZhaoPinListBinding;
import app.databinding.NewFriendBinding2;
import app.databinding.RecyclerListBinding5;
import app.databinding.GiftsBinding2;
import app.databinding.TipBinding;
import app.databinding.OrderListBinding;
import app.databinding.CouponListBinding;
import app.databinding.RefreshRecommendBinding;
import app.databinding.RecommendListBindingImpl;
import app.databinding.RecommendListBinding;
import app.databinding.OrderListBinding5;
import app.databinding.RecommendListBinding3;
import app.databinding.OrderListBinding6;
import app.databinding.GameListBinding;
import app.databinding.RecommendBinding2;
import app.databinding.RecommendListBinding4;
import app.databinding.ShopOrderBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.SquareItemBinding;
import app.databinding.SquarePhotoItemBinding;
import app.databinding.ChargeItemBinding;
import app.databinding.CheckedTextBindingImpl;
import app.databinding.MessageFragItemBinding;
import app.databinding.FriendListBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.GiftBadgeItemBinding;
import app.databinding.GiftSendItemBinding;
import app.databinding.StoreIntroduceItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.JiuKaItemBinding;
import app.databinding.JiukaItemBinding;
import app.databinding.JobItemBinding;
import app.databinding.JobDetailItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.MemberItemBindingImpl;
import app.databinding.PhotoItemBinding3;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoItemBinding2;
import app.databinding.TextItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.SearchResultItemBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.TipsItemBinding;
import app.databinding.StoreVoucherBinding2;
import app.databinding.VoucherGotBinding;
import app.databinding.StoreZhaopinItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ScannerBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.ContactItemBinding;
import app.databinding.FriendItemBinding;
import app.databinding.FriendMomentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.ShipHeaderBinding;
import app.databinding.ClubItemBinding2;
import app.databinding.ClubCardBinding;
import app.databinding.ClubItemBinding;
import app.databinding.StoreCardBinding;
import app.databinding.ImageCardBinding;
import app.databinding.LiveItemBinding;
import app.databinding.ShipItemBinding;
import app.databinding.LoginBinding4;
import app.databinding.ProductCardBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.TitleBarBinding;
import app.databinding.LoginActivityBinding2;
import app.databinding.LoadingBinding2;
import app.databinding.ViewPagerBinding3;
import app.databinding.RecommendBinding3;
import app.databinding.GiftListBinding;
import app.databinding.ViewPagerScrollBinding;
import app.databinding.ViewPagerScrollBinding2;
import app.databinding.StoreUserInfoBinding;
import app.databinding.StoreWaiterBinding2;
import app.databinding.NewFriendBinding;
import app.databinding.PicVideoItemBinding;
import app.databinding.PreOrderSetBinding;
import app.databinding.FragmentWineBinding;
import app.databinding.TopBarEditBinding;
import app.databinding.GroupOrderBottomBinding;
import app.databinding.GroupBinding;
import app.databinding.RootGroupBinding;
import app.databinding.OrderGroupBinding;
import app.databinding.RootGroupItemBinding;
import app.databinding.JoinOrderStoreInfoBinding;
import app.databinding.OrderBottomBinding;
import app.databinding.OrderPayedManagerBinding;
import app.databinding.GoodsListBinding;
import app.databinding.GroupOrderBinding;
import app.databinding.MustKnowBinding2;
import app.databinding.OrderInfoBinding;
import app.databinding.PayedManagerInfoBinding;
import app.databinding.PayedManagerBinding;
import app.databinding.PayedResultBinding;
import app.databinding.OrderPreOkBinding;
import app.databinding.RefundMoneyBinding;
import app.databinding.OrderRefundStepBinding;
import app.databinding.MustKnowBinding;
import app.databinding.StoreInBinding;
import app.databinding.PreOrderSetBindingImpl;
import app.databinding.PreOrderBinding2;
import app.databinding.PreOrderBinding;
import app.databinding.StoreInBinding2;
import app.databinding.TitleBarBinding2;
import app.databinding.OrderDetailBinding4;
import app.databinding.MessageInputBinding;
import app.databinding.TopBarBinding;
import app.databinding.WaiterBinding;
import app.databinding.OrderActionBinding;
import app.databinding.RootWaiterBinding;
import app.databinding.GroupRemarkBinding;
import app.databinding.RoundImageBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.TextOnlyBinding2;
import app.databinding.TagItemBinding;
import app.databinding.CouponListBinding3;
import app.databinding.ViewPagerBinding;

import com.merchant.yeyan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper subclass whose only state is the two static tables, so every instance behaves
 * identically and shares the same lookups once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout resource id and value is the internal id 1–295 that the bindLayouts methods
   * use as case labels. SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats 0 as "not a layout of this mapper", so no layout may ever be given internal id 0. The
   * capacity of 295 equals the number of put calls below, so filling the table needs no array
   * growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(295);

  static {
    // Runs once during class initialization, before any method can read layoutIds. Values run
    // consecutively in the listed order, starting here at 1; for this entry (1 - 1) / 50 = 0
    // selects bindLayouts1To50, whose case 1 expects the tag "layout/activity_about_app_0".
    // SparseIntArray keeps its keys sorted and binary-searches them, so the order of these calls
    // does not change lookups, but a second put of the same R.layout key would keep only the later
    // value.
    layoutIds.put(R.layout.activity_about_app, 1);
    // Adding a layout takes three matching edits: a put here with an unused id, a case with that
    // id in the bindLayouts method its group selects, and an sKeys entry with the same tag string.
    // If the put is left out, getDataBinder returns null; if the case is left out, it also returns
    // null; if the sKeys entry is left out, getLayoutId returns 0 for that tag.
    layoutIds.put(R.layout.activity_add_friend, 2);
    layoutIds.put(R.layout.activity_add_my_car_info, 3);
    layoutIds.put(R.layout.activity_add_new_friend, 4);
    layoutIds.put(R.layout.activity_album_pager, 5);
    layoutIds.put(R.layout.activity_album_picker, 6);
    layoutIds.put(R.layout.activity_banner_web_view, 7);
    layoutIds.put(R.layout.activity_black_list, 8);
    layoutIds.put(R.layout.activity_build_group_list, 9);
    layoutIds.put(R.layout.activity_build_group_search, 10);
    layoutIds.put(R.layout.activity_camera_show, 11);
    layoutIds.put(R.layout.activity_charge_detail, 12);
    layoutIds.put(R.layout.activity_charge_help, 13);
    layoutIds.put(R.layout.activity_charge_money, 14);
    layoutIds.put(R.layout.activity_check_new_user, 15);
    layoutIds.put(R.layout.activity_comm_order_detail, 16);
    layoutIds.put(R.layout.activity_conversation, 17);
    layoutIds.put(R.layout.activity_conversation_setting, 18);
    layoutIds.put(R.layout.activity_coupon, 19);
    layoutIds.put(R.layout.activity_create_group, 20);
    layoutIds.put(R.layout.activity_detail_group, 21);
    layoutIds.put(R.layout.activity_dong_tai_all_gift, 22);
    layoutIds.put(R.layout.activity_dong_tai_detail, 23);
    layoutIds.put(R.layout.activity_edit_pass, 24);
    layoutIds.put(R.layout.activity_edit_phone, 25);
    // activity_forget_pass and activity_forget_pass_next share a prefix but get separate ids 26
    // and 27; the case bodies compare the whole tag string, so "layout/activity_forget_pass_0"
    // never satisfies case 27.
    layoutIds.put(R.layout.activity_forget_pass, 26);
    layoutIds.put(R.layout.activity_forget_pass_next, 27);
    layoutIds.put(R.layout.activity_friends_list, 28);
    layoutIds.put(R.layout.activity_game_web_view, 29);
    layoutIds.put(R.layout.activity_group_conversation_setting, 30);
    layoutIds.put(R.layout.activity_group_list, 31);
    layoutIds.put(R.layout.activity_group_member_list, 32);
    layoutIds.put(R.layout.activity_grow_up_record, 33);
    layoutIds.put(R.layout.activity_guanzhu_wo, 34);
    layoutIds.put(R.layout.activity_home_scanner, 35);
    layoutIds.put(R.layout.activity_home_search, 36);
    layoutIds.put(R.layout.activity_hudong_xiaoxi, 37);
    layoutIds.put(R.layout.activity_join_huodong, 38);
    layoutIds.put(R.layout.activity_limit_see, 39);
    layoutIds.put(R.layout.activity_live_list, 40);
    // activity_login (41) and activity_login_main (42) are distinct entries with distinct tags;
    // the same R.layout id cannot be listed under both, because the later put would overwrite the
    // earlier one.
    layoutIds.put(R.layout.activity_login, 41);
    layoutIds.put(R.layout.activity_login_main, 42);
    // activity_main and activity_main1 get neighbouring ids 43 and 44. Their tags differ only in
    // the "1" before "_0", and the tag checks use equals, so a view from one layout is never
    // accepted by the other's case.
    layoutIds.put(R.layout.activity_main, 43);
    layoutIds.put(R.layout.activity_main1, 44);
    layoutIds.put(R.layout.activity_modify_group_name, 45);
    layoutIds.put(R.layout.activity_my_car_list, 46);
    layoutIds.put(R.layout.activity_my_coupons, 47);
    layoutIds.put(R.layout.activity_my_edit_infos, 48);
    layoutIds.put(R.layout.activity_my_edit_signature, 49);
    // Id 50 is the last value of group 0. Because (50 - 1) / 50 = 0, it is bound by
    // bindLayouts1To50, although 50 / 50 would be 1. getDataBinder subtracts 1 because ids start
    // at 1 rather than 0.
    layoutIds.put(R.layout.activity_my_gift, 50);
    // Id 51 opens group 1: (51 - 1) / 50 = 1 routes it to bindLayouts51To100.
    layoutIds.put(R.layout.activity_my_gift_info, 51);
    layoutIds.put(R.layout.activity_my_huodong, 52);
    layoutIds.put(R.layout.activity_my_huodong1, 53);
    layoutIds.put(R.layout.activity_my_jiu_ka_list, 54);
    layoutIds.put(R.layout.activity_my_order_list, 55);
    layoutIds.put(R.layout.activity_my_pay_detail_layout, 56);
    layoutIds.put(R.layout.activity_my_pay_layout, 57);
    layoutIds.put(R.layout.activity_my_qrinfo, 58);
    layoutIds.put(R.layout.activity_my_refund_order_list, 59);
    layoutIds.put(R.layout.activity_my_shou_cang, 60);
    layoutIds.put(R.layout.activity_my_wine_consumption, 61);
    layoutIds.put(R.layout.activity_my_wine_deposit, 62);
    layoutIds.put(R.layout.activity_my_wine_record, 63);
    layoutIds.put(R.layout.activity_new_friendlist, 64);
    layoutIds.put(R.layout.activity_new_friends, 65);
    layoutIds.put(R.layout.activity_next_register, 66);
    layoutIds.put(R.layout.activity_order_detail_info, 67);
    layoutIds.put(R.layout.activity_order_group_detail, 68);
    layoutIds.put(R.layout.activity_order_group_pre_pay, 69);
    layoutIds.put(R.layout.activity_order_pay, 70);
    layoutIds.put(R.layout.activity_order_pingjia, 71);
    layoutIds.put(R.layout.activity_order_refund_apply, 72);
    layoutIds.put(R.layout.activity_order_refund_detail, 73);
    layoutIds.put(R.layout.activity_order_set_detail_info, 74);
    layoutIds.put(R.layout.activity_orderset_pay, 75);
    layoutIds.put(R.layout.activity_package_group_order_detail, 76);
    layoutIds.put(R.layout.activity_personal_data, 77);
    layoutIds.put(R.layout.activity_pre_order_detail, 78);
    layoutIds.put(R.layout.activity_pre_order_succeed, 79);
    layoutIds.put(R.layout.activity_predetermine1, 80);
    layoutIds.put(R.layout.activity_product_detail, 81);
    layoutIds.put(R.layout.activity_regist_agreement, 82);
    layoutIds.put(R.layout.activity_register, 83);
    layoutIds.put(R.layout.activity_release_friends, 84);
    layoutIds.put(R.layout.activity_release_huo_dong, 85);
    layoutIds.put(R.layout.activity_reserve_detail_copy, 86);
    layoutIds.put(R.layout.activity_search_friends, 87);
    layoutIds.put(R.layout.activity_search_huodong, 88);
    layoutIds.put(R.layout.activity_search_location_info, 89);
    layoutIds.put(R.layout.activity_search_new_friends, 90);
    layoutIds.put(R.layout.activity_select_city, 91);
    layoutIds.put(R.layout.activity_send_tip_off_message, 92);
    layoutIds.put(R.layout.activity_settings, 93);
    layoutIds.put(R.layout.activity_shopping_cart, 94);
    layoutIds.put(R.layout.activity_show_all_gifts, 95);
    layoutIds.put(R.layout.activity_show_big_pic, 96);
    layoutIds.put(R.layout.activity_show_group_members, 97);
    layoutIds.put(R.layout.activity_show_user_all_gifts, 98);
    layoutIds.put(R.layout.activity_show_video, 99);
    // Id 100 still falls in group 1, because (100 - 1) / 50 = 1 and integer division drops the
    // remainder of 49.
    layoutIds.put(R.layout.activity_show_video_surface, 100);
    // Id 101 starts group 2 and is bound by bindLayouts101To150.
    layoutIds.put(R.layout.activity_splash, 101);
    layoutIds.put(R.layout.activity_store_detail, 102);
    layoutIds.put(R.layout.activity_store_introduce, 103);
    layoutIds.put(R.layout.activity_store_set_detail, 104);
    layoutIds.put(R.layout.activity_store_set_pre_order, 105);
    layoutIds.put(R.layout.activity_store_waiter_detail, 106);
    // The layout name itself ends in "_1", so its tag is
    // "layout/activity_store_waiter_detail_1_0". The plain "layout/activity_store_waiter_detail_0"
    // belongs to id 106 instead, and whole-string comparison keeps the two apart.
    layoutIds.put(R.layout.activity_store_waiter_detail_1, 107);
    layoutIds.put(R.layout.activity_store_waiter_list, 108);
    layoutIds.put(R.layout.activity_tijiu_qrinfo, 109);
    layoutIds.put(R.layout.activity_tip_off_type_select, 110);
    layoutIds.put(R.layout.activity_trans_group_member_list, 111);
    layoutIds.put(R.layout.activity_trans_search_group_member, 112);
    layoutIds.put(R.layout.activity_user_test, 113);
    layoutIds.put(R.layout.activity_verification_code, 114);
    layoutIds.put(R.layout.activity_vip_info_setting, 115);
    layoutIds.put(R.layout.activity_vip_user_detail, 116);
    layoutIds.put(R.layout.activity_yingpin_job, 117);
    layoutIds.put(R.layout.activity_zan_user_list, 118);
    layoutIds.put(R.layout.activity_zhao_pin_detail, 119);
    // This is the first entry whose name does not begin with "activity_". Ids keep counting
    // without a gap, so the grouping by fifties depends only on the number and not on the kind of
    // layout.
    layoutIds.put(R.layout.banner_item, 120);
    layoutIds.put(R.layout.card_findcircle_item, 121);
    layoutIds.put(R.layout.card_findnear_people, 122);
    layoutIds.put(R.layout.card_friendscircle_hudongxiaoxi_item, 123);
    layoutIds.put(R.layout.card_friendscircle_item, 124);
    layoutIds.put(R.layout.card_friendscircle_item_white, 125);
    layoutIds.put(R.layout.card_friendscircle_pinglun_item, 126);
    layoutIds.put(R.layout.card_front_item_layout_h, 127);
    layoutIds.put(R.layout.card_game_item_layout, 128);
    layoutIds.put(R.layout.card_haoyou, 129);
    layoutIds.put(R.layout.card_huodong_item, 130);
    layoutIds.put(R.layout.card_item_my_coupon, 131);
    layoutIds.put(R.layout.card_new_frined, 132);
    layoutIds.put(R.layout.card_order_chongzhi_item, 133);
    layoutIds.put(R.layout.card_order_refund_item, 134);
    layoutIds.put(R.layout.card_order_timer_item, 135);
    layoutIds.put(R.layout.card_order_yuding_item, 136);
    layoutIds.put(R.layout.card_pop_order_good_item, 137);
    layoutIds.put(R.layout.card_pre_order_item, 138);
    layoutIds.put(R.layout.card_pre_order_set_item, 139);
    layoutIds.put(R.layout.card_store_comment_item, 140);
    layoutIds.put(R.layout.card_store_housekeep_item, 141);
    layoutIds.put(R.layout.card_store_intro_item_group, 142);
    layoutIds.put(R.layout.card_store_intro_item_tags, 143);
    layoutIds.put(R.layout.card_store_set_item, 144);
    layoutIds.put(R.layout.card_store_waiter_item, 145);
    layoutIds.put(R.layout.card_vip_car_item, 146);
    layoutIds.put(R.layout.card_zhaopin_store_item, 147);
    layoutIds.put(R.layout.city_tag_gray_cornner_layout, 148);
    layoutIds.put(R.layout.city_tag_gray_layout, 149);
    // Id 150 ends group 2: (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.cv_chat_callingcard_layout, 150);
    // Id 151 begins group 3, which bindLayouts151To200 handles.
    layoutIds.put(R.layout.dialog_alert, 151);
    layoutIds.put(R.layout.dialog_check_layout, 152);
    layoutIds.put(R.layout.dialog_confirm_message, 153);
    layoutIds.put(R.layout.dialog_group_name, 154);
    layoutIds.put(R.layout.dialog_letter_selected_show, 155);
    layoutIds.put(R.layout.dialog_message, 156);
    layoutIds.put(R.layout.dialog_show_big_pv, 157);
    layoutIds.put(R.layout.dialog_store_phone_list, 158);
    layoutIds.put(R.layout.dialog_store_voucher_list, 159);
    layoutIds.put(R.layout.dialog_toast_layout, 160);
    layoutIds.put(R.layout.dialog_tuijian_friend, 161);
    layoutIds.put(R.layout.empty_coupon_layout, 162);
    layoutIds.put(R.layout.empty_data_layout, 163);
    layoutIds.put(R.layout.frag_gift_mine, 164);
    layoutIds.put(R.layout.frag_home1, 165);
    layoutIds.put(R.layout.frag_show_video_surface, 166);
    layoutIds.put(R.layout.fragment_find, 167);
    layoutIds.put(R.layout.fragment_friends_list, 168);
    layoutIds.put(R.layout.fragment_home_list, 169);
    layoutIds.put(R.layout.fragment_home_test, 170);
    // fragment_home_test and fragment_home_test1 (170 and 171) are separate resources with
    // separate ids, so each needs its own put, case and sKeys key.
    layoutIds.put(R.layout.fragment_home_test1, 171);
    layoutIds.put(R.layout.fragment_my, 172);
    layoutIds.put(R.layout.fragment_playtogethre, 173);
    layoutIds.put(R.layout.fragment_userdetail_d, 174);
    layoutIds.put(R.layout.fragment_userdetail_z, 175);
    layoutIds.put(R.layout.fragment_waiter_d, 176);
    layoutIds.put(R.layout.fragment_waiter_z, 177);
    layoutIds.put(R.layout.frg_home_zhaopin, 178);
    layoutIds.put(R.layout.friends_frag, 179);
    layoutIds.put(R.layout.friends_haoyoulist_frag, 180);
    layoutIds.put(R.layout.gifts_scrolling_pager, 181);
    layoutIds.put(R.layout.header_new_friend, 182);
    layoutIds.put(R.layout.home_accept_frag, 183);
    layoutIds.put(R.layout.home_find_sub_frag, 184);
    layoutIds.put(R.layout.home_fujin_frag, 185);
    layoutIds.put(R.layout.home_game_frag, 186);
    layoutIds.put(R.layout.home_hot_frag, 187);
    layoutIds.put(R.layout.home_order_frag, 188);
    layoutIds.put(R.layout.home_recommend_frag, 189);
    layoutIds.put(R.layout.home_reject_frag, 190);
    layoutIds.put(R.layout.home_sub_game_frag, 191);
    layoutIds.put(R.layout.home_sub_recom_frag, 192);
    layoutIds.put(R.layout.home_zhaopin_frag, 193);
    layoutIds.put(R.layout.item_accept, 194);
    layoutIds.put(R.layout.item_album_pager, 195);
    layoutIds.put(R.layout.item_album_picker, 196);
    layoutIds.put(R.layout.item_album_picker_4, 197);
    layoutIds.put(R.layout.item_charge_money, 198);
    layoutIds.put(R.layout.item_check_tv, 199);
    // Id 200 ends group 3: (200 - 1) / 50 = 3.
    layoutIds.put(R.layout.item_frag_friend, 200);
    // Id 201 begins group 4, which bindLayouts201To250 handles.
    layoutIds.put(R.layout.item_friends_letter, 201);
    layoutIds.put(R.layout.item_gift, 202);
    layoutIds.put(R.layout.item_gift_find, 203);
    layoutIds.put(R.layout.item_gift_sendout, 204);
    layoutIds.put(R.layout.item_introduce_adress, 205);
    layoutIds.put(R.layout.item_introduce_tag, 206);
    layoutIds.put(R.layout.item_jiuka_good, 207);
    layoutIds.put(R.layout.item_jiuka_location, 208);
    layoutIds.put(R.layout.item_job_ad, 209);
    layoutIds.put(R.layout.item_job_ad_detail, 210);
    layoutIds.put(R.layout.item_order, 211);
    layoutIds.put(R.layout.item_order_group_member, 212);
    // item_photo, item_photo1 and item_photo_3 take ids 213, 214 and 215. Their tags are
    // "layout/item_photo_0", "layout/item_photo1_0" and "layout/item_photo_3_0", and each is
    // matched only by exact equality, so the shared prefix never causes a wrong match.
    layoutIds.put(R.layout.item_photo, 213);
    layoutIds.put(R.layout.item_photo1, 214);
    layoutIds.put(R.layout.item_photo_3, 215);
    layoutIds.put(R.layout.item_pre_order_type, 216);
    layoutIds.put(R.layout.item_reject, 217);
    layoutIds.put(R.layout.item_search_store_result, 218);
    layoutIds.put(R.layout.item_service_group, 219);
    layoutIds.put(R.layout.item_service_group_ungroup, 220);
    layoutIds.put(R.layout.item_store_voucher, 221);
    layoutIds.put(R.layout.item_store_voucher_got, 222);
    layoutIds.put(R.layout.item_store_zhaopin, 223);
    layoutIds.put(R.layout.item_tv, 224);
    layoutIds.put(R.layout.item_tv_pingjia, 225);
    layoutIds.put(R.layout.layout_activity_scanner, 226);
    layoutIds.put(R.layout.layout_age_sex_level, 227);
    layoutIds.put(R.layout.layout_contacts_item, 228);
    layoutIds.put(R.layout.layout_create_group_item, 229);
    layoutIds.put(R.layout.layout_find_grid_item, 230);
    layoutIds.put(R.layout.layout_friend_comment_item, 231);
    layoutIds.put(R.layout.layout_group_item, 232);
    layoutIds.put(R.layout.layout_home_huodong_item, 233);
    layoutIds.put(R.layout.layout_home_huodong_item2, 234);
    layoutIds.put(R.layout.layout_home_item, 235);
    layoutIds.put(R.layout.layout_home_list_item, 236);
    layoutIds.put(R.layout.layout_horizontal_item, 237);
    layoutIds.put(R.layout.layout_live_item, 238);
    layoutIds.put(R.layout.layout_new_friend_item, 239);
    layoutIds.put(R.layout.layout_password_login, 240);
    layoutIds.put(R.layout.layout_product_list_item, 241);
    layoutIds.put(R.layout.layout_store_show, 242);
    layoutIds.put(R.layout.layout_toolbar, 243);
    layoutIds.put(R.layout.layout_verification_code_login, 244);
    layoutIds.put(R.layout.loading_toast, 245);
    layoutIds.put(R.layout.main_scrolling_pager, 246);
    layoutIds.put(R.layout.my_act_sub_frag_join, 247);
    layoutIds.put(R.layout.my_act_sub_frag_publish, 248);
    // This layout name ends with an underscore, so appending "_0" produces a double underscore in
    // the tag that case 249 checks, "layout/pager_find_sub_recom__0". The sKeys key must carry the
    // same double underscore, or getLayoutId and the tag check would disagree.
    layoutIds.put(R.layout.pager_find_sub_recom_, 249);
    // Id 250 closes group 4: (250 - 1) / 50 = 4.
    layoutIds.put(R.layout.pager_home_sub_recom_, 250);
    // Id 251 opens group 5, the last group, which bindLayouts251To295 handles.
    layoutIds.put(R.layout.pager_store_user_detail, 251);
    layoutIds.put(R.layout.pager_store_waiter_detail, 252);
    layoutIds.put(R.layout.pager_sub_nested_friends, 253);
    layoutIds.put(R.layout.pic_item, 254);
    layoutIds.put(R.layout.pre_order_frag_set, 255);
    layoutIds.put(R.layout.pre_order_frag_wine, 256);
    layoutIds.put(R.layout.root_edit_top_bar, 257);
    layoutIds.put(R.layout.root_group_bottom_btn, 258);
    layoutIds.put(R.layout.root_group_member_lay, 259);
    layoutIds.put(R.layout.root_group_member_lay1, 260);
    layoutIds.put(R.layout.root_group_ordermoney_lay, 261);
    layoutIds.put(R.layout.root_group_storeinfo_lay, 262);
    layoutIds.put(R.layout.root_join_order_storeinfo, 263);
    layoutIds.put(R.layout.root_order_bottom_btn, 264);
    layoutIds.put(R.layout.root_order_detail_managerinfo, 265);
    layoutIds.put(R.layout.root_order_goods, 266);
    layoutIds.put(R.layout.root_order_group_options, 267);
    layoutIds.put(R.layout.root_order_know, 268);
    layoutIds.put(R.layout.root_order_orderno, 269);
    layoutIds.put(R.layout.root_order_payed_managerinfo, 270);
    layoutIds.put(R.layout.root_order_payed_statebar, 271);
    layoutIds.put(R.layout.root_order_payed_statebar1, 272);
    layoutIds.put(R.layout.root_order_pre_ok, 273);
    layoutIds.put(R.layout.root_order_refund_money, 274);
    layoutIds.put(R.layout.root_order_refund_steps, 275);
    layoutIds.put(R.layout.root_order_set_know, 276);
    layoutIds.put(R.layout.root_order_set_lay, 277);
    layoutIds.put(R.layout.root_order_set_package, 278);
    layoutIds.put(R.layout.root_order_set_packageinfo, 279);
    layoutIds.put(R.layout.root_order_set_packageinfo1, 280);
    layoutIds.put(R.layout.root_order_store_lay, 281);
    layoutIds.put(R.layout.root_order_topbar, 282);
    layoutIds.put(R.layout.root_order_user_money, 283);
    layoutIds.put(R.layout.root_send_message, 284);
    layoutIds.put(R.layout.root_tv_top_bar, 285);
    layoutIds.put(R.layout.root_waiter_header, 286);
    layoutIds.put(R.layout.root_waiter_order_bottom_lay, 287);
    layoutIds.put(R.layout.root_waiter_order_money_lay, 288);
    layoutIds.put(R.layout.root_waiter_storeinfo_lay, 289);
    layoutIds.put(R.layout.round_img_item, 290);
    layoutIds.put(R.layout.scrolling_pager_fraghome, 291);
    layoutIds.put(R.layout.search_tag_gray_layout, 292);
    layoutIds.put(R.layout.search_tag_item_layout, 293);
    layoutIds.put(R.layout.store_waiter_dongtai_frag, 294);
    // Highest id is 295, and (295 - 1) / 50 = 5. Ids up to 300 would still select group 5, but
    // each one added past 295 also needs a case in bindLayouts251To295. An id of 301 or more would
    // select group 6, which getDataBinder's switch has no case for, so that layout would get null.
    layoutIds.put(R.layout.waiter_scrolling_pager, 295);
  }

  /**
   * getDataBinder calls this for internal ids 1–50. It accepts a view only when the tag equals the
   * exact string recorded for that layout, and then returns a new binding built from component and
   * view. If the id matches but the tag differs, it throws IllegalArgumentException naming the
   * layout and the received tag. An id outside 1–50 matches no case and yields null. component is
   * not read here and is passed to the constructor as given.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is keyed on the internal id read from layoutIds, not on the R.layout id, so a
    // direct caller must translate through layoutIds first.
    switch(internalId) {
      // Reached for R.layout.activity_about_app: layoutIds gives 1, (1 - 1) / 50 = 0, and
      // getDataBinder calls this method with internalId 1 and the root view's tag.
      case 1: {
        // equals is called on the literal rather than on tag, so a null tag fails the test and
        // reaches the throw instead of raising NullPointerException. The comparison is exact and
        // case-sensitive, so "layout/activity_about_app_1" or "Layout/activity_about_app_0" is
        // rejected.
        if ("layout/activity_about_app_0".equals(tag)) {
          // Each call creates a new binding object; nothing here caches or reuses bindings between
          // calls for the same view.
          return new AboutAppBinding(component, view);
        }
        // Reached when the id matched but the tag did not, so the view does not carry the tag
        // recorded for this layout. The message names the expected layout and appends the received
        // tag through string concatenation, so a null tag prints as "null". The exception is
        // unchecked and propagates out through getDataBinder.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      // Same shape as case 1, for id 2: a matching tag returns a binding and any other tag throws.
      // Because every case either returns or throws, control never falls through into the next
      // case label.
      case 2: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new AddConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_my_car_info_0".equals(tag)) {
          return new MyCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_my_car_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_new_friend_0".equals(tag)) {
          return new AddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_friend is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_album_pager_0".equals(tag)) {
          return new PhotoVideoAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_pager is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_album_picker_0".equals(tag)) {
          return new ActivityAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_picker is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0 routes it to this method. A tag from any other layout throws here
      // rather than producing a binding of another type.
      case 7: {
        if ("layout/activity_banner_web_view_0".equals(tag)) {
          return new WebViewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_web_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new HomeFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_build_group_list_0".equals(tag)) {
          return new ContactSelectImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_group_list is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_build_group_search_0".equals(tag)) {
          return new BuildGroupSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_group_search is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_camera_show_0".equals(tag)) {
          return new CameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_show is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_charge_detail_0".equals(tag)) {
          return new ChargeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_charge_help_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_help is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_charge_money_0".equals(tag)) {
          return new PayOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_money is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_check_new_user_0".equals(tag)) {
          return new CheckNewUserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_new_user is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_comm_order_detail_0".equals(tag)) {
          return new OrderGroupPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_order_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ConversationTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      // activity_conversation_setting (18) and activity_group_conversation_setting (30) both end
      // in "conversation_setting", but each case compares the full tag, so neither layout's view
      // passes the other's check.
      case 18: {
        if ("layout/activity_conversation_setting_0".equals(tag)) {
          return new ChatSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new CouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new CreateGroupActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_detail_group_0".equals(tag)) {
          return new GroupDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_group is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_dong_tai_all_gift_0".equals(tag)) {
          return new GiftListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dong_tai_all_gift is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_dong_tai_detail_0".equals(tag)) {
          return new DongTaiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dong_tai_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_edit_pass_0".equals(tag)) {
          return new PasswordEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pass is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_edit_phone_0".equals(tag)) {
          return new PhoneEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
      }
      // Ids 26 and 27 accept "layout/activity_forget_pass_0" and
      // "layout/activity_forget_pass_next_0" respectively. A prefix match is not enough, so the
      // shorter tag is never taken for the longer one.
      case 26: {
        if ("layout/activity_forget_pass_0".equals(tag)) {
          return new ForgetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_forget_pass_next_0".equals(tag)) {
          return new ForgetPassNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass_next is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_friends_list_0".equals(tag)) {
          return new SearchTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_game_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_web_view is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_group_conversation_setting_0".equals(tag)) {
          return new GroupChatSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_conversation_setting is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new GroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_group_member_list_0".equals(tag)) {
          return new GroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_grow_up_record_0".equals(tag)) {
          return new GiftListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grow_up_record is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_guanzhu_wo_0".equals(tag)) {
          return new RecommendFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guanzhu_wo is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_home_scanner_0".equals(tag)) {
          return new OrderTopBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_scanner is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_hudong_xiaoxi_0".equals(tag)) {
          return new MessageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hudong_xiaoxi is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_join_huodong_0".equals(tag)) {
          return new GroupOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_huodong is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_limit_see_0".equals(tag)) {
          return new TvSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limit_see is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new LiveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      // activity_login at id 41 and activity_login_main at id 42 both route here, since (41 - 1) /
      // 50 and (42 - 1) / 50 are both 0.
      case 41: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new LoginMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      // Ids 43 and 44 (activity_main and activity_main1) sit in adjacent cases. Each accepts only
      // its own tag, so a view from one screen passed with the other's layout id throws here
      // instead of yielding the other binding class.
      case 43: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_main1_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main1 is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_modify_group_name_0".equals(tag)) {
          return new ModifyGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_group_name is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_my_car_list_0".equals(tag)) {
          return new MyCarsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_list is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_my_coupons_0".equals(tag)) {
          return new ShopHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_my_edit_infos_0".equals(tag)) {
          return new MyEditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_edit_infos is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_edit_signature_0".equals(tag)) {
          return new MyEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_edit_signature is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method handles. getDataBinder routes it here because (50 - 1)
      // / 50 = 0; without the subtraction it would go to bindLayouts51To100, which has no case 50.
      case 50: {
        if ("layout/activity_my_gift_0".equals(tag)) {
          return new RefreshOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above, that is below 1 or above 50.
    // getDataBinder never passes such a value, because it sends 51 and above elsewhere, but a
    // direct caller gets null rather than an exception.
    return null;
  }

  /**
   * Same contract as bindLayouts1To50 for internal ids 51 through 100, which getDataBinder selects
   * when (id - 1) / 50 equals 1. Ids outside that range return null, and a matching id with an
   * unexpected tag throws IllegalArgumentException.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the ids listed as cases here are handled. Passing 1–50 or 101 and above falls past the
    // switch to the null return.
    switch(internalId) {
      // Reached for R.layout.activity_my_gift_info: layoutIds gives 51 and (51 - 1) / 50 = 1, so
      // getDataBinder calls this method rather than bindLayouts1To50.
      case 51: {
        // The tag must be exactly "layout/activity_my_gift_info_0". "layout/activity_my_gift_0"
        // belongs to id 50 in bindLayouts1To50, and a view carrying it would throw here if passed
        // with this layout's id.
        if ("layout/activity_my_gift_info_0".equals(tag)) {
          return new StickyNavigationBinding(component, view);
        }
        // Thrown for id 51 with any tag other than the one above, including null. The message
        // includes the received value so the mismatched layout can be identified.
        throw new IllegalArgumentException("The tag for activity_my_gift_info is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_my_huodong_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_huodong is invalid. Received: " + tag);
      }
      // activity_my_huodong (52) and activity_my_huodong1 (53) are separate resources. The digit
      // sits before the "_0" suffix, so their tags differ and each case accepts only its own.
      case 53: {
        if ("layout/activity_my_huodong1_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_huodong1 is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_my_jiu_ka_list_0".equals(tag)) {
          return new OrderListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_jiu_ka_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_my_order_list_0".equals(tag)) {
          return new OrderGroupTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_my_pay_detail_layout_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pay_detail_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_my_pay_layout_0".equals(tag)) {
          return new OrderListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pay_layout is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_my_qrinfo_0".equals(tag)) {
          return new ActivityMyQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrinfo is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_my_refund_order_list_0".equals(tag)) {
          return new RecommendListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refund_order_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_my_shou_cang_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shou_cang is invalid. Received: " + tag);
      }
      // Ids 61, 62 and 63 share the "activity_my_wine_" prefix. (61 - 1) / 50 = 1 and (63 - 1) /
      // 50 = 1, so all three are handled in this method.
      case 61: {
        if ("layout/activity_my_wine_consumption_0".equals(tag)) {
          return new WineNumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wine_consumption is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_my_wine_deposit_0".equals(tag)) {
          return new WineDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wine_deposit is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_my_wine_record_0".equals(tag)) {
          return new WineRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wine_record is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_new_friendlist_0".equals(tag)) {
          return new NewFriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friendlist is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_new_friends_0".equals(tag)) {
          return new OrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friends is invalid. Received: " + tag);
      }
      // activity_next_register (66) and activity_register (83) both route to this method, since
      // (66 - 1) / 50 and (83 - 1) / 50 are both 1. Their tags differ, so each case accepts only
      // its own layout's view.
      case 66: {
        if ("layout/activity_next_register_0".equals(tag)) {
          return new CheckPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next_register is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_order_detail_info_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_info is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_order_group_detail_0".equals(tag)) {
          return new OrderGroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_group_detail is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_order_group_pre_pay_0".equals(tag)) {
          return new PredetermineDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_group_pre_pay is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new OrderPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_order_pingjia_0".equals(tag)) {
          return new ActivityOrderEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pingjia is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_order_refund_apply_0".equals(tag)) {
          return new OrderRefundApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_apply is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_order_refund_detail_0".equals(tag)) {
          return new OrderRefundDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_order_set_detail_info_0".equals(tag)) {
          return new PreSetOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_set_detail_info is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_orderset_pay_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderset_pay is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_package_group_order_detail_0".equals(tag)) {
          return new OrderGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_group_order_detail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_pre_order_detail_0".equals(tag)) {
          return new PredetermineDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_order_detail is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_pre_order_succeed_0".equals(tag)) {
          return new NormalOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_order_succeed is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_predetermine1_0".equals(tag)) {
          return new OrderPredetermineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_predetermine1 is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_regist_agreement_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_agreement is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_release_friends_0".equals(tag)) {
          return new ActivityReleaseFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_friends is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_release_huo_dong_0".equals(tag)) {
          return new HuodongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_huo_dong is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_reserve_detail_copy_0".equals(tag)) {
          return new WaiterOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_detail_copy is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_search_friends_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friends is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_search_huodong_0".equals(tag)) {
          return new ContentOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_huodong is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_search_location_info_0".equals(tag)) {
          return new LocateSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location_info is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_search_new_friends_0".equals(tag)) {
          return new MyQrSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new_friends is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new CitySelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_send_tip_off_message_0".equals(tag)) {
          return new SendTipOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_tip_off_message is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new MySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new OrderShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_show_all_gifts_0".equals(tag)) {
          return new GiftsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_all_gifts is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_show_big_pic_0".equals(tag)) {
          return new ShowBigPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_big_pic is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1. The class constructed is fixed per case, so changing which
      // binding a layout uses means editing this line, and only this line, for that layout.
      case 97: {
        if ("layout/activity_show_group_members_0".equals(tag)) {
          return new FragmentWaiterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_group_members is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_show_user_all_gifts_0".equals(tag)) {
          return new VipProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_user_all_gifts is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new VideoPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      // Last id of group 1: (100 - 1) / 50 = 1, so this case lives here and not in
      // bindLayouts101To150.
      case 100: {
        if ("layout/activity_show_video_surface_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video_surface is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51–100. Through getDataBinder this cannot occur, because the group
    // index already restricts ids to this range.
    return null;
  }

  /**
   * Same contract for internal ids 101 through 150, selected when (id - 1) / 50 equals 2. The tag
   * for each layout is "layout/" followed by the layout name and "_0", and only that exact string
   * is accepted.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for R.layout.activity_splash: layoutIds gives 101, (101 - 1) / 50 = 2, so this is
      // the first case of group 2.
      case 101: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new StoreDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_store_introduce_0".equals(tag)) {
          return new StoreIntroduceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_introduce is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_store_set_detail_0".equals(tag)) {
          return new PackageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_set_detail is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_store_set_pre_order_0".equals(tag)) {
          return new PresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_set_pre_order is invalid. Received: " + tag);
      }
      // Id 106 accepts only "layout/activity_store_waiter_detail_0". The sibling layout whose name
      // ends in "_1" is id 107 with its own tag, handled by the next case.
      case 106: {
        if ("layout/activity_store_waiter_detail_0".equals(tag)) {
          return new StoreWaiterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_waiter_detail is invalid. Received: " + tag);
      }
      // The layout name already contains "_1", so the expected tag ends in "_1_0". Only that
      // complete string matches, never the tag of id 106.
      case 107: {
        if ("layout/activity_store_waiter_detail_1_0".equals(tag)) {
          return new StoreWaiterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_waiter_detail_1 is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_store_waiter_list_0".equals(tag)) {
          return new StoreWaiterListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_waiter_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_tijiu_qrinfo_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tijiu_qrinfo is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_tip_off_type_select_0".equals(tag)) {
          return new ActivityTipOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tip_off_type_select is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_trans_group_member_list_0".equals(tag)) {
          return new BuildGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_group_member_list is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_trans_search_group_member_0".equals(tag)) {
          return new BuildGroupSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_search_group_member is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_user_test_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_test is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new VerificationCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_vip_info_setting_0".equals(tag)) {
          return new VipInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_info_setting is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_vip_user_detail_0".equals(tag)) {
          return new VipUserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_user_detail is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_yingpin_job_0".equals(tag)) {
          return new TalentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yingpin_job is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_zan_user_list_0".equals(tag)) {
          return new MessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zan_user_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_zhao_pin_detail_0".equals(tag)) {
          return new JobAdDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhao_pin_detail is invalid. Received: " + tag);
      }
      // Id 120 is the first layout here whose name does not begin with "activity_". Routing works
      // the same way: (120 - 1) / 50 = 2.
      case 120: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/card_findcircle_item_0".equals(tag)) {
          return new FriendCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_findcircle_item is invalid. Received: " + tag);
      }
      // card_findcircle_item (121) and card_findnear_people (122) each map to their own binding
      // class. A card inflated from one and handed over with the other's layout id throws instead
      // of being bound.
      case 122: {
        if ("layout/card_findnear_people_0".equals(tag)) {
          return new FriendCircleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_findnear_people is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/card_friendscircle_hudongxiaoxi_item_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_friendscircle_hudongxiaoxi_item is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/card_friendscircle_item_0".equals(tag)) {
          return new FriendCircleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for card_friendscircle_item is invalid. Received: " + tag);
      }
      // card_friendscircle_item (124) and card_friendscircle_item_white (125) share a prefix. The
      // trailing "_white" before "_0" makes their tags differ, so each is accepted only by its own
      // case.
      case 125: {
        if ("layout/card_friendscircle_item_white_0".equals(tag)) {
          return new FriendCircleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for card_friendscircle_item_white is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/card_friendscircle_pinglun_item_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_friendscircle_pinglun_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/card_front_item_layout_h_0".equals(tag)) {
          return new GoodsFrontBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_front_item_layout_h is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/card_game_item_layout_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_game_item_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/card_haoyou_0".equals(tag)) {
          return new FriendCircleItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for card_haoyou is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/card_huodong_item_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_huodong_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/card_item_my_coupon_0".equals(tag)) {
          return new MyCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_my_coupon is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/card_new_frined_0".equals(tag)) {
          return new NewFriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_new_frined is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/card_order_chongzhi_item_0".equals(tag)) {
          return new OrderTimerChongZhiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_chongzhi_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/card_order_refund_item_0".equals(tag)) {
          return new OrderRefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_refund_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/card_order_timer_item_0".equals(tag)) {
          return new OrderTimerGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_timer_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/card_order_yuding_item_0".equals(tag)) {
          return new ItemOrderTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_order_yuding_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/card_pop_order_good_item_0".equals(tag)) {
          return new PreOrderSetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_pop_order_good_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/card_pre_order_item_0".equals(tag)) {
          return new PreOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_pre_order_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/card_pre_order_set_item_0".equals(tag)) {
          return new PreOrderSetItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for card_pre_order_set_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/card_store_comment_item_0".equals(tag)) {
          return new StoreEvalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_comment_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/card_store_housekeep_item_0".equals(tag)) {
          return new StoreKeepItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_housekeep_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/card_store_intro_item_group_0".equals(tag)) {
          return new StoreIntroItemGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_intro_item_group is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/card_store_intro_item_tags_0".equals(tag)) {
          return new StoreIntroItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_intro_item_tags is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/card_store_set_item_0".equals(tag)) {
          return new StoreSetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_set_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/card_store_waiter_item_0".equals(tag)) {
          return new WaiterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_store_waiter_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/card_vip_car_item_0".equals(tag)) {
          return new FriendCircleVipCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_vip_car_item is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/card_zhaopin_store_item_0".equals(tag)) {
          return new ZhaoPinStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_zhaopin_store_item is invalid. Received: " + tag);
      }
      // city_tag_gray_cornner_layout (148) and city_tag_gray_layout (149) are checked against
      // their complete names, so the extra "_cornner" segment keeps the tags distinct.
      case 148: {
        if ("layout/city_tag_gray_cornner_layout_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for city_tag_gray_cornner_layout is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/city_tag_gray_layout_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for city_tag_gray_layout is invalid. Received: " + tag);
      }
      // Id 150 is the highest id of group 2: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/cv_chat_callingcard_layout_0".equals(tag)) {
          return new CallingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_chat_callingcard_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 101–150, which getDataBinder does not produce for this method.
    return null;
  }

  /**
   * Same contract for internal ids 151 through 200, selected when (id - 1) / 50 equals 3. A
   * matching id with a wrong or null tag throws IllegalArgumentException.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for R.layout.dialog_alert: layoutIds gives 151 and (151 - 1) / 50 = 3, making this
      // the first case of group 3.
      case 151: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_check_layout_0".equals(tag)) {
          return new ReasonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_layout is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_confirm_message_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_message is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_group_name_0".equals(tag)) {
          return new GroupNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_name is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_letter_selected_show_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_letter_selected_show is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_show_big_pv_0".equals(tag)) {
          return new BigPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_big_pv is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_store_phone_list_0".equals(tag)) {
          return new StorePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_phone_list is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_store_voucher_list_0".equals(tag)) {
          return new StoreVoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_voucher_list is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_toast_layout_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_tuijian_friend_0".equals(tag)) {
          return new FriendSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tuijian_friend is invalid. Received: " + tag);
      }
      // empty_coupon_layout (162) and empty_data_layout (163) each have their own tag and binding
      // class; the tag check keeps a view of one from being bound as the other.
      case 162: {
        if ("layout/empty_coupon_layout_0".equals(tag)) {
          return new EmptyTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_coupon_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/empty_data_layout_0".equals(tag)) {
          return new EmptyTipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_data_layout is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/frag_gift_mine_0".equals(tag)) {
          return new ShopHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_gift_mine is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/frag_home1_0".equals(tag)) {
          return new HomeFragmentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home1 is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/frag_show_video_surface_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_show_video_surface is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FindFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_friends_list_0".equals(tag)) {
          return new FriendsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_list is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new RecyclerListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      // fragment_home_test (170) and fragment_home_test1 (171) differ only in the "1" before "_0",
      // so each case accepts only its own layout's view.
      case 170: {
        if ("layout/fragment_home_test_0".equals(tag)) {
          return new HomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_home_test1_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test1 is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new MyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_playtogethre_0".equals(tag)) {
          return new HomeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playtogethre is invalid. Received: " + tag);
      }
      // Ids 174 to 177 cover four fragment layouts whose names end in "_d" or "_z". Each tag is
      // checked in full, so the one-letter suffix is enough to tell them apart.
      case 174: {
        if ("layout/fragment_userdetail_d_0".equals(tag)) {
          return new UserDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userdetail_d is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_userdetail_z_0".equals(tag)) {
          return new WaiterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userdetail_z is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_waiter_d_0".equals(tag)) {
          return new WaiterDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiter_d is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_waiter_z_0".equals(tag)) {
          return new WaiterDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiter_z is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/frg_home_zhaopin_0".equals(tag)) {
          return new ZhaoPinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_zhaopin is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/friends_frag_0".equals(tag)) {
          return new NewFriendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_frag is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/friends_haoyoulist_frag_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_haoyoulist_frag is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/gifts_scrolling_pager_0".equals(tag)) {
          return new GiftsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for gifts_scrolling_pager is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/header_new_friend_0".equals(tag)) {
          return new TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_new_friend is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/home_accept_frag_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_accept_frag is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/home_find_sub_frag_0".equals(tag)) {
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_find_sub_frag is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/home_fujin_frag_0".equals(tag)) {
          return new RefreshRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fujin_frag is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/home_game_frag_0".equals(tag)) {
          return new RecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_frag is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/home_hot_frag_0".equals(tag)) {
          return new RecommendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hot_frag is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/home_order_frag_0".equals(tag)) {
          return new OrderListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_frag is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/home_recommend_frag_0".equals(tag)) {
          return new RecommendListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_frag is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/home_reject_frag_0".equals(tag)) {
          return new OrderListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reject_frag is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/home_sub_game_frag_0".equals(tag)) {
          return new GameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_game_frag is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/home_sub_recom_frag_0".equals(tag)) {
          return new RecommendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_recom_frag is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/home_zhaopin_frag_0".equals(tag)) {
          return new RecommendListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for home_zhaopin_frag is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_accept_0".equals(tag)) {
          return new ShopOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accept is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_album_pager_0".equals(tag)) {
          return new AlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_pager is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_album_picker_0".equals(tag)) {
          return new SquareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_picker is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_album_picker_4_0".equals(tag)) {
          return new SquarePhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_picker_4 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_charge_money_0".equals(tag)) {
          return new ChargeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_money is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_check_tv_0".equals(tag)) {
          return new CheckedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_tv is invalid. Received: " + tag);
      }
      // Id 200 closes group 3: (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/item_frag_friend_0".equals(tag)) {
          return new MessageFragItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frag_friend is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 151–200; getDataBinder never routes such an id here.
    return null;
  }

  /**
   * Same contract for internal ids 201 through 250, selected when (id - 1) / 50 equals 4. Each
   * case builds one fixed binding class for one layout tag.
   */
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for R.layout.item_friends_letter: layoutIds gives 201 and (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/item_friends_letter_0".equals(tag)) {
          return new FriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_letter is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_gift_0".equals(tag)) {
          return new BadgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_gift_find_0".equals(tag)) {
          return new GiftBadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_find is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_gift_sendout_0".equals(tag)) {
          return new GiftSendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_sendout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_introduce_adress_0".equals(tag)) {
          return new StoreIntroduceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_adress is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_introduce_tag_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_tag is invalid. Received: " + tag);
      }
      // item_jiuka_good (207) and item_jiuka_location (208) construct two different classes whose
      // names differ in letter case. The tag strings, not the class names, decide which case
      // accepts a view.
      case 207: {
        if ("layout/item_jiuka_good_0".equals(tag)) {
          return new JiuKaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiuka_good is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_jiuka_location_0".equals(tag)) {
          return new JiukaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiuka_location is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_job_ad_0".equals(tag)) {
          return new JobItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_ad is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_job_ad_detail_0".equals(tag)) {
          return new JobDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_ad_detail is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_order_group_member_0".equals(tag)) {
          return new MemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_group_member is invalid. Received: " + tag);
      }
      // Ids 213, 214 and 215 belong to item_photo, item_photo1 and item_photo_3. Each tag is
      // compared in full, so "layout/item_photo_0" matches only here.
      case 213: {
        if ("layout/item_photo_0".equals(tag)) {
          return new PhotoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_photo1_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo1 is invalid. Received: " + tag);
      }
      // The layout name ends in "_3", so the expected tag is "layout/item_photo_3_0", with the
      // layout's own suffix before the "_0".
      case 215: {
        if ("layout/item_photo_3_0".equals(tag)) {
          return new PhotoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_3 is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_pre_order_type_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_order_type is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_reject_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reject is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_search_store_result_0".equals(tag)) {
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_store_result is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_service_group_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_group is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_service_group_ungroup_0".equals(tag)) {
          return new TipsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_group_ungroup is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_store_voucher_0".equals(tag)) {
          return new StoreVoucherBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_voucher is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_store_voucher_got_0".equals(tag)) {
          return new VoucherGotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_voucher_got is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_store_zhaopin_0".equals(tag)) {
          return new StoreZhaopinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_zhaopin is invalid. Received: " + tag);
      }
      // item_tv (224) and item_tv_pingjia (225) share a prefix but have separate tags and binding
      // classes.
      case 224: {
        if ("layout/item_tv_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_tv_pingjia_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_pingjia is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_activity_scanner_0".equals(tag)) {
          return new ScannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_scanner is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_age_sex_level_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_sex_level is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_contacts_item_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_create_group_item_0".equals(tag)) {
          return new FriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_group_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_find_grid_item_0".equals(tag)) {
          return new FriendMomentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_grid_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_friend_comment_item_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_comment_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_group_item_0".equals(tag)) {
          return new ShipHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_item is invalid. Received: " + tag);
      }
      // layout_home_huodong_item (233) and layout_home_huodong_item2 (234) differ by the "2"
      // before "_0", which the exact comparison respects.
      case 233: {
        if ("layout/layout_home_huodong_item_0".equals(tag)) {
          return new ClubItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_huodong_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_home_huodong_item2_0".equals(tag)) {
          return new ClubCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_huodong_item2 is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_home_item_0".equals(tag)) {
          return new ClubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_home_list_item_0".equals(tag)) {
          return new StoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_list_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_horizontal_item_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_live_item_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_new_friend_item_0".equals(tag)) {
          return new ShipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_friend_item is invalid. Received: " + tag);
      }
      // layout_password_login (240) and layout_verification_code_login (244) both route to this
      // method, since (240 - 1) / 50 and (244 - 1) / 50 are both 4.
      case 240: {
        if ("layout/layout_password_login_0".equals(tag)) {
          return new LoginBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_login is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_product_list_item_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_store_show_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_show is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_verification_code_login_0".equals(tag)) {
          return new LoginActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verification_code_login is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/loading_toast_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_toast is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/main_scrolling_pager_0".equals(tag)) {
          return new ViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for main_scrolling_pager is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/my_act_sub_frag_join_0".equals(tag)) {
          return new RecommendBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for my_act_sub_frag_join is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/my_act_sub_frag_publish_0".equals(tag)) {
          return new GiftListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_act_sub_frag_publish is invalid. Received: " + tag);
      }
      // The layout name ends with an underscore, so the expected tag has a double underscore
      // before the 0. A tag built with a single underscore would throw here.
      case 249: {
        if ("layout/pager_find_sub_recom__0".equals(tag)) {
          return new ViewPagerScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_find_sub_recom_ is invalid. Received: " + tag);
      }
      // Id 250 is the last id of group 4: (250 - 1) / 50 = 4. Its tag also carries the double
      // underscore that comes from the layout name's trailing underscore.
      case 250: {
        if ("layout/pager_home_sub_recom__0".equals(tag)) {
          return new ViewPagerScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_home_sub_recom_ is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 201–250, which getDataBinder does not produce for this method.
    return null;
  }

  /**
   * Handles internal ids 251 through 295, selected when (id - 1) / 50 equals 5. The group could
   * span up to 300, but only ids up to 295 have cases, so 296–300 would fall through to the null
   * return.
   */
  public final ViewDataBinding bindLayouts251To295(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for R.layout.pager_store_user_detail: layoutIds gives 251 and (251 - 1) / 50 = 5,
      // so this is the first case of the last group.
      case 251: {
        if ("layout/pager_store_user_detail_0".equals(tag)) {
          return new StoreUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_store_user_detail is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/pager_store_waiter_detail_0".equals(tag)) {
          return new StoreWaiterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_store_waiter_detail is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/pager_sub_nested_friends_0".equals(tag)) {
          return new NewFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_sub_nested_friends is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/pic_item_0".equals(tag)) {
          return new PicVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_item is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/pre_order_frag_set_0".equals(tag)) {
          return new PreOrderSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_order_frag_set is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/pre_order_frag_wine_0".equals(tag)) {
          return new FragmentWineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_order_frag_wine is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/root_edit_top_bar_0".equals(tag)) {
          return new TopBarEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_edit_top_bar is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/root_group_bottom_btn_0".equals(tag)) {
          return new GroupOrderBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_group_bottom_btn is invalid. Received: " + tag);
      }
      // root_group_member_lay (259) and root_group_member_lay1 (260) differ by the "1" before
      // "_0", so each case accepts only its own layout's tag.
      case 259: {
        if ("layout/root_group_member_lay_0".equals(tag)) {
          return new GroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_group_member_lay is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/root_group_member_lay1_0".equals(tag)) {
          return new RootGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_group_member_lay1 is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/root_group_ordermoney_lay_0".equals(tag)) {
          return new OrderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_group_ordermoney_lay is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/root_group_storeinfo_lay_0".equals(tag)) {
          return new RootGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_group_storeinfo_lay is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/root_join_order_storeinfo_0".equals(tag)) {
          return new JoinOrderStoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_join_order_storeinfo is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/root_order_bottom_btn_0".equals(tag)) {
          return new OrderBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_bottom_btn is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/root_order_detail_managerinfo_0".equals(tag)) {
          return new OrderPayedManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_detail_managerinfo is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/root_order_goods_0".equals(tag)) {
          return new GoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_goods is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/root_order_group_options_0".equals(tag)) {
          return new GroupOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_group_options is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/root_order_know_0".equals(tag)) {
          return new MustKnowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_know is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/root_order_orderno_0".equals(tag)) {
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_orderno is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/root_order_payed_managerinfo_0".equals(tag)) {
          return new PayedManagerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_payed_managerinfo is invalid. Received: " + tag);
      }
      // root_order_payed_statebar (271) and root_order_payed_statebar1 (272) are kept apart by
      // exact tag comparison, as with every other name pair in these switches.
      case 271: {
        if ("layout/root_order_payed_statebar_0".equals(tag)) {
          return new PayedManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_payed_statebar is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/root_order_payed_statebar1_0".equals(tag)) {
          return new PayedResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_payed_statebar1 is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/root_order_pre_ok_0".equals(tag)) {
          return new OrderPreOkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_pre_ok is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/root_order_refund_money_0".equals(tag)) {
          return new RefundMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_refund_money is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/root_order_refund_steps_0".equals(tag)) {
          return new OrderRefundStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_refund_steps is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/root_order_set_know_0".equals(tag)) {
          return new MustKnowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_set_know is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/root_order_set_lay_0".equals(tag)) {
          return new StoreInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_set_lay is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/root_order_set_package_0".equals(tag)) {
          return new PreOrderSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_set_package is invalid. Received: " + tag);
      }
      // root_order_set_packageinfo (279) and root_order_set_packageinfo1 (280) construct different
      // binding classes, chosen only by the exact tag.
      case 279: {
        if ("layout/root_order_set_packageinfo_0".equals(tag)) {
          return new PreOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_set_packageinfo is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/root_order_set_packageinfo1_0".equals(tag)) {
          return new PreOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_set_packageinfo1 is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/root_order_store_lay_0".equals(tag)) {
          return new StoreInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_store_lay is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/root_order_topbar_0".equals(tag)) {
          return new TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_topbar is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/root_order_user_money_0".equals(tag)) {
          return new OrderDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for root_order_user_money is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/root_send_message_0".equals(tag)) {
          return new MessageInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_send_message is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/root_tv_top_bar_0".equals(tag)) {
          return new TopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_tv_top_bar is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/root_waiter_header_0".equals(tag)) {
          return new WaiterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_waiter_header is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/root_waiter_order_bottom_lay_0".equals(tag)) {
          return new OrderActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_waiter_order_bottom_lay is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/root_waiter_order_money_lay_0".equals(tag)) {
          return new RootWaiterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_waiter_order_money_lay is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/root_waiter_storeinfo_lay_0".equals(tag)) {
          return new GroupRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_waiter_storeinfo_lay is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/round_img_item_0".equals(tag)) {
          return new RoundImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for round_img_item is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/scrolling_pager_fraghome_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scrolling_pager_fraghome is invalid. Received: " + tag);
      }
      // search_tag_gray_layout (292) and search_tag_item_layout (293) have separate tags and
      // bindings.
      case 292: {
        if ("layout/search_tag_gray_layout_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_tag_gray_layout is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/search_tag_item_layout_0".equals(tag)) {
          return new TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_tag_item_layout is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/store_waiter_dongtai_frag_0".equals(tag)) {
          return new CouponListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_waiter_dongtai_frag is invalid. Received: " + tag);
      }
      // Id 295 is the highest internal id in layoutIds: (295 - 1) / 50 = 5. A layout added after
      // it gets id 296, which still routes here but needs its own case.
      case 295: {
        if ("layout/waiter_scrolling_pager_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waiter_scrolling_pager is invalid. Received: " + tag);
      }
    }
    // Null for ids with no case, including 296–300, which getDataBinder would still send here
    // because they fall in group 5.
    return null;
  }

  /**
   * Binds a single root view for an R.layout id. It translates the id through layoutIds, requires
   * a non-null view tag, and dispatches to the bindLayouts method for the id's group. An R.layout
   * id not listed in layoutIds returns null without reading the view. A known id with a null tag
   * throws RuntimeException, and a known id with the wrong tag throws IllegalArgumentException
   * from the bind method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any R.layout id not put in the static block, and no listed
    // layout uses 0, so 0 means "not mapped here".
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped layouts reach the tag check, so an unknown layout id returns null even for a
    // view with no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the bind method compares exactly this object
      // against its expected string.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException before dispatch, so the bind methods'
      // IllegalArgumentException covers only non-null tags that do not match when reached through
      // this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // The group index maps ids 1–50 to 0, 51–100 to 1, 101–150 to 2, 151–200 to 3, 201–250 to 4
      // and 251–300 to 5. For example, id 120 gives 119 / 50 = 2 and id 200 gives 199 / 50 = 3.
      // Because layoutIds only holds 1–295, the index here is always between 0 and 5.
      switch(groupIndex) {
        // Group 0, ids 1–50, such as 1 for activity_about_app and 50 for activity_my_gift.
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        // Group 1, ids 51–100, starting with 51 for activity_my_gift_info.
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        // Group 2, ids 101–150, starting with 101 for activity_splash.
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // Group 3, ids 151–200, starting with 151 for dialog_alert.
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        // Group 4, ids 201–250, starting with 201 for item_friends_letter.
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        // Group 5, ids 251–295, starting with 251 for pager_store_user_detail and ending with 295
        // for waiter_scrolling_pager.
        case 5:
          return bindLayouts251To295(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in layoutIds, or when a group index has no case above. The
    // second cannot happen while every internal id stays at 300 or below.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns
   * null. For a mapped layout it requires a tag on the first view and throws RuntimeException if
   * that tag is null. In every other case it returns null, so no binding is constructed from a
   * views array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not listed in layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The remaining views are not inspected, and the array
      // is not checked for null elements, so a null first element reaches getTag.
      final Object tag = views[0].getTag();
      // Same null-tag rule and message as the single-view overload, applied only to mapped
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a mapped layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Inverse of the view-binding direction: turns a tag string such as
   * "layout/activity_about_app_0" into R.layout.activity_about_app, which layoutIds in turn maps
   * to internal id 1. Returns 0 for a null or unrecognized tag, the same sentinel layoutIds uses
   * for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means a null tag never touches sKeys, so it does not trigger
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block once.
    // Matching is exact string equality through the hash map, so "layout/activity_about_app_1" or
    // a tag without the "layout/" prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns two further mapper instances alongside this one. Each call builds a new list and new
   * mapper objects, so callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the Android data binding library's base adapters package, named fully because it
    // has the same simple name as this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from another library package. It is also fully qualified, because its simple name is
    // likewise DataBinderMapperImpl.
    result.add(new com.caldador.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping sKeys in a nested static class means its static block, which creates the tag-to-layout
   * map, runs only when getLayoutId first looks up a non-null tag, not when DataBinderMapperImpl
   * itself is initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Key is the full tag string and value the R.layout id. With the default load factor of 0.75,
     * a requested capacity of 295 gives a table of 512 slots and a resize threshold of 384, so
     * inserting the 295 entries below causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(295);

    static {
      // Each key here must equal, character for character, the literal that the corresponding
      // bindLayouts case compares against, and each value must be the same R.layout constant used
      // as a key in layoutIds. That keeps getLayoutId, layoutIds and the tag checks consistent:
      // this tag leads to id 1 and back to the same string.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      // HashMap.put replaces the value for a repeated key, so a tag string listed twice would keep
      // only the later R.layout id.
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_my_car_info_0", R.layout.activity_add_my_car_info);
      sKeys.put("layout/activity_add_new_friend_0", R.layout.activity_add_new_friend);
      sKeys.put("layout/activity_album_pager_0", R.layout.activity_album_pager);
      sKeys.put("layout/activity_album_picker_0", R.layout.activity_album_picker);
      sKeys.put("layout/activity_banner_web_view_0", R.layout.activity_banner_web_view);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_build_group_list_0", R.layout.activity_build_group_list);
      sKeys.put("layout/activity_build_group_search_0", R.layout.activity_build_group_search);
      sKeys.put("layout/activity_camera_show_0", R.layout.activity_camera_show);
      sKeys.put("layout/activity_charge_detail_0", R.layout.activity_charge_detail);
      sKeys.put("layout/activity_charge_help_0", R.layout.activity_charge_help);
      sKeys.put("layout/activity_charge_money_0", R.layout.activity_charge_money);
      sKeys.put("layout/activity_check_new_user_0", R.layout.activity_check_new_user);
      sKeys.put("layout/activity_comm_order_detail_0", R.layout.activity_comm_order_detail);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_setting_0", R.layout.activity_conversation_setting);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
      sKeys.put("layout/activity_detail_group_0", R.layout.activity_detail_group);
      sKeys.put("layout/activity_dong_tai_all_gift_0", R.layout.activity_dong_tai_all_gift);
      sKeys.put("layout/activity_dong_tai_detail_0", R.layout.activity_dong_tai_detail);
      sKeys.put("layout/activity_edit_pass_0", R.layout.activity_edit_pass);
      sKeys.put("layout/activity_edit_phone_0", R.layout.activity_edit_phone);
      sKeys.put("layout/activity_forget_pass_0", R.layout.activity_forget_pass);
      sKeys.put("layout/activity_forget_pass_next_0", R.layout.activity_forget_pass_next);
      sKeys.put("layout/activity_friends_list_0", R.layout.activity_friends_list);
      sKeys.put("layout/activity_game_web_view_0", R.layout.activity_game_web_view);
      sKeys.put("layout/activity_group_conversation_setting_0", R.layout.activity_group_conversation_setting);
      sKeys.put("layout/activity_group_list_0", R.layout.activity_group_list);
      sKeys.put("layout/activity_group_member_list_0", R.layout.activity_group_member_list);
      sKeys.put("layout/activity_grow_up_record_0", R.layout.activity_grow_up_record);
      sKeys.put("layout/activity_guanzhu_wo_0", R.layout.activity_guanzhu_wo);
      sKeys.put("layout/activity_home_scanner_0", R.layout.activity_home_scanner);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_hudong_xiaoxi_0", R.layout.activity_hudong_xiaoxi);
      sKeys.put("layout/activity_join_huodong_0", R.layout.activity_join_huodong);
      sKeys.put("layout/activity_limit_see_0", R.layout.activity_limit_see);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main1_0", R.layout.activity_main1);
      sKeys.put("layout/activity_modify_group_name_0", R.layout.activity_modify_group_name);
      sKeys.put("layout/activity_my_car_list_0", R.layout.activity_my_car_list);
      sKeys.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_edit_infos_0", R.layout.activity_my_edit_infos);
      sKeys.put("layout/activity_my_edit_signature_0", R.layout.activity_my_edit_signature);
      // This key and the next are the tags for internal ids 50 and 51, which bindLayouts1To50 and
      // bindLayouts51To100 check. Whether a key is found here does not depend on that grouping.
      sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
      sKeys.put("layout/activity_my_gift_info_0", R.layout.activity_my_gift_info);
      sKeys.put("layout/activity_my_huodong_0", R.layout.activity_my_huodong);
      sKeys.put("layout/activity_my_huodong1_0", R.layout.activity_my_huodong1);
      sKeys.put("layout/activity_my_jiu_ka_list_0", R.layout.activity_my_jiu_ka_list);
      sKeys.put("layout/activity_my_order_list_0", R.layout.activity_my_order_list);
      sKeys.put("layout/activity_my_pay_detail_layout_0", R.layout.activity_my_pay_detail_layout);
      sKeys.put("layout/activity_my_pay_layout_0", R.layout.activity_my_pay_layout);
      sKeys.put("layout/activity_my_qrinfo_0", R.layout.activity_my_qrinfo);
      sKeys.put("layout/activity_my_refund_order_list_0", R.layout.activity_my_refund_order_list);
      sKeys.put("layout/activity_my_shou_cang_0", R.layout.activity_my_shou_cang);
      sKeys.put("layout/activity_my_wine_consumption_0", R.layout.activity_my_wine_consumption);
      sKeys.put("layout/activity_my_wine_deposit_0", R.layout.activity_my_wine_deposit);
      sKeys.put("layout/activity_my_wine_record_0", R.layout.activity_my_wine_record);
      sKeys.put("layout/activity_new_friendlist_0", R.layout.activity_new_friendlist);
      sKeys.put("layout/activity_new_friends_0", R.layout.activity_new_friends);
      sKeys.put("layout/activity_next_register_0", R.layout.activity_next_register);
      sKeys.put("layout/activity_order_detail_info_0", R.layout.activity_order_detail_info);
      sKeys.put("layout/activity_order_group_detail_0", R.layout.activity_order_group_detail);
      sKeys.put("layout/activity_order_group_pre_pay_0", R.layout.activity_order_group_pre_pay);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_pingjia_0", R.layout.activity_order_pingjia);
      sKeys.put("layout/activity_order_refund_apply_0", R.layout.activity_order_refund_apply);
      sKeys.put("layout/activity_order_refund_detail_0", R.layout.activity_order_refund_detail);
      sKeys.put("layout/activity_order_set_detail_info_0", R.layout.activity_order_set_detail_info);
      sKeys.put("layout/activity_orderset_pay_0", R.layout.activity_orderset_pay);
      sKeys.put("layout/activity_package_group_order_detail_0", R.layout.activity_package_group_order_detail);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_pre_order_detail_0", R.layout.activity_pre_order_detail);
      sKeys.put("layout/activity_pre_order_succeed_0", R.layout.activity_pre_order_succeed);
      sKeys.put("layout/activity_predetermine1_0", R.layout.activity_predetermine1);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_regist_agreement_0", R.layout.activity_regist_agreement);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_friends_0", R.layout.activity_release_friends);
      sKeys.put("layout/activity_release_huo_dong_0", R.layout.activity_release_huo_dong);
      sKeys.put("layout/activity_reserve_detail_copy_0", R.layout.activity_reserve_detail_copy);
      sKeys.put("layout/activity_search_friends_0", R.layout.activity_search_friends);
      sKeys.put("layout/activity_search_huodong_0", R.layout.activity_search_huodong);
      sKeys.put("layout/activity_search_location_info_0", R.layout.activity_search_location_info);
      sKeys.put("layout/activity_search_new_friends_0", R.layout.activity_search_new_friends);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_send_tip_off_message_0", R.layout.activity_send_tip_off_message);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_show_all_gifts_0", R.layout.activity_show_all_gifts);
      sKeys.put("layout/activity_show_big_pic_0", R.layout.activity_show_big_pic);
      sKeys.put("layout/activity_show_group_members_0", R.layout.activity_show_group_members);
      sKeys.put("layout/activity_show_user_all_gifts_0", R.layout.activity_show_user_all_gifts);
      sKeys.put("layout/activity_show_video_0", R.layout.activity_show_video);
      sKeys.put("layout/activity_show_video_surface_0", R.layout.activity_show_video_surface);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_introduce_0", R.layout.activity_store_introduce);
      sKeys.put("layout/activity_store_set_detail_0", R.layout.activity_store_set_detail);
      sKeys.put("layout/activity_store_set_pre_order_0", R.layout.activity_store_set_pre_order);
      sKeys.put("layout/activity_store_waiter_detail_0", R.layout.activity_store_waiter_detail);
      // The key keeps the layout name's own "_1" before the "_0" suffix, matching the literal that
      // case 107 checks.
      sKeys.put("layout/activity_store_waiter_detail_1_0", R.layout.activity_store_waiter_detail_1);
      sKeys.put("layout/activity_store_waiter_list_0", R.layout.activity_store_waiter_list);
      sKeys.put("layout/activity_tijiu_qrinfo_0", R.layout.activity_tijiu_qrinfo);
      sKeys.put("layout/activity_tip_off_type_select_0", R.layout.activity_tip_off_type_select);
      sKeys.put("layout/activity_trans_group_member_list_0", R.layout.activity_trans_group_member_list);
      sKeys.put("layout/activity_trans_search_group_member_0", R.layout.activity_trans_search_group_member);
      sKeys.put("layout/activity_user_test_0", R.layout.activity_user_test);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_vip_info_setting_0", R.layout.activity_vip_info_setting);
      sKeys.put("layout/activity_vip_user_detail_0", R.layout.activity_vip_user_detail);
      sKeys.put("layout/activity_yingpin_job_0", R.layout.activity_yingpin_job);
      sKeys.put("layout/activity_zan_user_list_0", R.layout.activity_zan_user_list);
      sKeys.put("layout/activity_zhao_pin_detail_0", R.layout.activity_zhao_pin_detail);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/card_findcircle_item_0", R.layout.card_findcircle_item);
      sKeys.put("layout/card_findnear_people_0", R.layout.card_findnear_people);
      sKeys.put("layout/card_friendscircle_hudongxiaoxi_item_0", R.layout.card_friendscircle_hudongxiaoxi_item);
      sKeys.put("layout/card_friendscircle_item_0", R.layout.card_friendscircle_item);
      sKeys.put("layout/card_friendscircle_item_white_0", R.layout.card_friendscircle_item_white);
      sKeys.put("layout/card_friendscircle_pinglun_item_0", R.layout.card_friendscircle_pinglun_item);
      sKeys.put("layout/card_front_item_layout_h_0", R.layout.card_front_item_layout_h);
      sKeys.put("layout/card_game_item_layout_0", R.layout.card_game_item_layout);
      sKeys.put("layout/card_haoyou_0", R.layout.card_haoyou);
      sKeys.put("layout/card_huodong_item_0", R.layout.card_huodong_item);
      sKeys.put("layout/card_item_my_coupon_0", R.layout.card_item_my_coupon);
      sKeys.put("layout/card_new_frined_0", R.layout.card_new_frined);
      sKeys.put("layout/card_order_chongzhi_item_0", R.layout.card_order_chongzhi_item);
      sKeys.put("layout/card_order_refund_item_0", R.layout.card_order_refund_item);
      sKeys.put("layout/card_order_timer_item_0", R.layout.card_order_timer_item);
      sKeys.put("layout/card_order_yuding_item_0", R.layout.card_order_yuding_item);
      sKeys.put("layout/card_pop_order_good_item_0", R.layout.card_pop_order_good_item);
      sKeys.put("layout/card_pre_order_item_0", R.layout.card_pre_order_item);
      sKeys.put("layout/card_pre_order_set_item_0", R.layout.card_pre_order_set_item);
      sKeys.put("layout/card_store_comment_item_0", R.layout.card_store_comment_item);
      sKeys.put("layout/card_store_housekeep_item_0", R.layout.card_store_housekeep_item);
      sKeys.put("layout/card_store_intro_item_group_0", R.layout.card_store_intro_item_group);
      sKeys.put("layout/card_store_intro_item_tags_0", R.layout.card_store_intro_item_tags);
      sKeys.put("layout/card_store_set_item_0", R.layout.card_store_set_item);
      sKeys.put("layout/card_store_waiter_item_0", R.layout.card_store_waiter_item);
      sKeys.put("layout/card_vip_car_item_0", R.layout.card_vip_car_item);
      sKeys.put("layout/card_zhaopin_store_item_0", R.layout.card_zhaopin_store_item);
      sKeys.put("layout/city_tag_gray_cornner_layout_0", R.layout.city_tag_gray_cornner_layout);
      sKeys.put("layout/city_tag_gray_layout_0", R.layout.city_tag_gray_layout);
      sKeys.put("layout/cv_chat_callingcard_layout_0", R.layout.cv_chat_callingcard_layout);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_check_layout_0", R.layout.dialog_check_layout);
      sKeys.put("layout/dialog_confirm_message_0", R.layout.dialog_confirm_message);
      sKeys.put("layout/dialog_group_name_0", R.layout.dialog_group_name);
      sKeys.put("layout/dialog_letter_selected_show_0", R.layout.dialog_letter_selected_show);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_show_big_pv_0", R.layout.dialog_show_big_pv);
      sKeys.put("layout/dialog_store_phone_list_0", R.layout.dialog_store_phone_list);
      sKeys.put("layout/dialog_store_voucher_list_0", R.layout.dialog_store_voucher_list);
      sKeys.put("layout/dialog_toast_layout_0", R.layout.dialog_toast_layout);
      sKeys.put("layout/dialog_tuijian_friend_0", R.layout.dialog_tuijian_friend);
      sKeys.put("layout/empty_coupon_layout_0", R.layout.empty_coupon_layout);
      sKeys.put("layout/empty_data_layout_0", R.layout.empty_data_layout);
      sKeys.put("layout/frag_gift_mine_0", R.layout.frag_gift_mine);
      sKeys.put("layout/frag_home1_0", R.layout.frag_home1);
      sKeys.put("layout/frag_show_video_surface_0", R.layout.frag_show_video_surface);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_friends_list_0", R.layout.fragment_friends_list);
      sKeys.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_test_0", R.layout.fragment_home_test);
      sKeys.put("layout/fragment_home_test1_0", R.layout.fragment_home_test1);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_playtogethre_0", R.layout.fragment_playtogethre);
      sKeys.put("layout/fragment_userdetail_d_0", R.layout.fragment_userdetail_d);
      sKeys.put("layout/fragment_userdetail_z_0", R.layout.fragment_userdetail_z);
      sKeys.put("layout/fragment_waiter_d_0", R.layout.fragment_waiter_d);
      sKeys.put("layout/fragment_waiter_z_0", R.layout.fragment_waiter_z);
      sKeys.put("layout/frg_home_zhaopin_0", R.layout.frg_home_zhaopin);
      sKeys.put("layout/friends_frag_0", R.layout.friends_frag);
      sKeys.put("layout/friends_haoyoulist_frag_0", R.layout.friends_haoyoulist_frag);
      sKeys.put("layout/gifts_scrolling_pager_0", R.layout.gifts_scrolling_pager);
      sKeys.put("layout/header_new_friend_0", R.layout.header_new_friend);
      sKeys.put("layout/home_accept_frag_0", R.layout.home_accept_frag);
      sKeys.put("layout/home_find_sub_frag_0", R.layout.home_find_sub_frag);
      sKeys.put("layout/home_fujin_frag_0", R.layout.home_fujin_frag);
      sKeys.put("layout/home_game_frag_0", R.layout.home_game_frag);
      sKeys.put("layout/home_hot_frag_0", R.layout.home_hot_frag);
      sKeys.put("layout/home_order_frag_0", R.layout.home_order_frag);
      sKeys.put("layout/home_recommend_frag_0", R.layout.home_recommend_frag);
      sKeys.put("layout/home_reject_frag_0", R.layout.home_reject_frag);
      sKeys.put("layout/home_sub_game_frag_0", R.layout.home_sub_game_frag);
      sKeys.put("layout/home_sub_recom_frag_0", R.layout.home_sub_recom_frag);
      sKeys.put("layout/home_zhaopin_frag_0", R.layout.home_zhaopin_frag);
      sKeys.put("layout/item_accept_0", R.layout.item_accept);
      sKeys.put("layout/item_album_pager_0", R.layout.item_album_pager);
      sKeys.put("layout/item_album_picker_0", R.layout.item_album_picker);
      sKeys.put("layout/item_album_picker_4_0", R.layout.item_album_picker_4);
      sKeys.put("layout/item_charge_money_0", R.layout.item_charge_money);
      sKeys.put("layout/item_check_tv_0", R.layout.item_check_tv);
      sKeys.put("layout/item_frag_friend_0", R.layout.item_frag_friend);
      sKeys.put("layout/item_friends_letter_0", R.layout.item_friends_letter);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_find_0", R.layout.item_gift_find);
      sKeys.put("layout/item_gift_sendout_0", R.layout.item_gift_sendout);
      sKeys.put("layout/item_introduce_adress_0", R.layout.item_introduce_adress);
      sKeys.put("layout/item_introduce_tag_0", R.layout.item_introduce_tag);
      sKeys.put("layout/item_jiuka_good_0", R.layout.item_jiuka_good);
      sKeys.put("layout/item_jiuka_location_0", R.layout.item_jiuka_location);
      sKeys.put("layout/item_job_ad_0", R.layout.item_job_ad);
      sKeys.put("layout/item_job_ad_detail_0", R.layout.item_job_ad_detail);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_group_member_0", R.layout.item_order_group_member);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      // The keys for item_photo, item_photo1 and item_photo_3 differ before the "_0" suffix, and
      // the map matches keys in full, so each maps to its own resource.
      sKeys.put("layout/item_photo1_0", R.layout.item_photo1);
      sKeys.put("layout/item_photo_3_0", R.layout.item_photo_3);
      sKeys.put("layout/item_pre_order_type_0", R.layout.item_pre_order_type);
      sKeys.put("layout/item_reject_0", R.layout.item_reject);
      sKeys.put("layout/item_search_store_result_0", R.layout.item_search_store_result);
      sKeys.put("layout/item_service_group_0", R.layout.item_service_group);
      sKeys.put("layout/item_service_group_ungroup_0", R.layout.item_service_group_ungroup);
      sKeys.put("layout/item_store_voucher_0", R.layout.item_store_voucher);
      sKeys.put("layout/item_store_voucher_got_0", R.layout.item_store_voucher_got);
      sKeys.put("layout/item_store_zhaopin_0", R.layout.item_store_zhaopin);
      sKeys.put("layout/item_tv_0", R.layout.item_tv);
      sKeys.put("layout/item_tv_pingjia_0", R.layout.item_tv_pingjia);
      sKeys.put("layout/layout_activity_scanner_0", R.layout.layout_activity_scanner);
      sKeys.put("layout/layout_age_sex_level_0", R.layout.layout_age_sex_level);
      sKeys.put("layout/layout_contacts_item_0", R.layout.layout_contacts_item);
      sKeys.put("layout/layout_create_group_item_0", R.layout.layout_create_group_item);
      sKeys.put("layout/layout_find_grid_item_0", R.layout.layout_find_grid_item);
      sKeys.put("layout/layout_friend_comment_item_0", R.layout.layout_friend_comment_item);
      sKeys.put("layout/layout_group_item_0", R.layout.layout_group_item);
      sKeys.put("layout/layout_home_huodong_item_0", R.layout.layout_home_huodong_item);
      sKeys.put("layout/layout_home_huodong_item2_0", R.layout.layout_home_huodong_item2);
      sKeys.put("layout/layout_home_item_0", R.layout.layout_home_item);
      sKeys.put("layout/layout_home_list_item_0", R.layout.layout_home_list_item);
      sKeys.put("layout/layout_horizontal_item_0", R.layout.layout_horizontal_item);
      sKeys.put("layout/layout_live_item_0", R.layout.layout_live_item);
      sKeys.put("layout/layout_new_friend_item_0", R.layout.layout_new_friend_item);
      sKeys.put("layout/layout_password_login_0", R.layout.layout_password_login);
      sKeys.put("layout/layout_product_list_item_0", R.layout.layout_product_list_item);
      sKeys.put("layout/layout_store_show_0", R.layout.layout_store_show);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_verification_code_login_0", R.layout.layout_verification_code_login);
      sKeys.put("layout/loading_toast_0", R.layout.loading_toast);
      sKeys.put("layout/main_scrolling_pager_0", R.layout.main_scrolling_pager);
      sKeys.put("layout/my_act_sub_frag_join_0", R.layout.my_act_sub_frag_join);
      sKeys.put("layout/my_act_sub_frag_publish_0", R.layout.my_act_sub_frag_publish);
      // The double underscore comes from the layout name's trailing underscore plus the "_0"
      // suffix. A single-underscore lookup returns 0.
      sKeys.put("layout/pager_find_sub_recom__0", R.layout.pager_find_sub_recom_);
      // Same double-underscore form as the previous key, matching the literal checked by case 250.
      sKeys.put("layout/pager_home_sub_recom__0", R.layout.pager_home_sub_recom_);
      sKeys.put("layout/pager_store_user_detail_0", R.layout.pager_store_user_detail);
      sKeys.put("layout/pager_store_waiter_detail_0", R.layout.pager_store_waiter_detail);
      sKeys.put("layout/pager_sub_nested_friends_0", R.layout.pager_sub_nested_friends);
      sKeys.put("layout/pic_item_0", R.layout.pic_item);
      sKeys.put("layout/pre_order_frag_set_0", R.layout.pre_order_frag_set);
      sKeys.put("layout/pre_order_frag_wine_0", R.layout.pre_order_frag_wine);
      sKeys.put("layout/root_edit_top_bar_0", R.layout.root_edit_top_bar);
      sKeys.put("layout/root_group_bottom_btn_0", R.layout.root_group_bottom_btn);
      sKeys.put("layout/root_group_member_lay_0", R.layout.root_group_member_lay);
      sKeys.put("layout/root_group_member_lay1_0", R.layout.root_group_member_lay1);
      sKeys.put("layout/root_group_ordermoney_lay_0", R.layout.root_group_ordermoney_lay);
      sKeys.put("layout/root_group_storeinfo_lay_0", R.layout.root_group_storeinfo_lay);
      sKeys.put("layout/root_join_order_storeinfo_0", R.layout.root_join_order_storeinfo);
      sKeys.put("layout/root_order_bottom_btn_0", R.layout.root_order_bottom_btn);
      sKeys.put("layout/root_order_detail_managerinfo_0", R.layout.root_order_detail_managerinfo);
      sKeys.put("layout/root_order_goods_0", R.layout.root_order_goods);
      sKeys.put("layout/root_order_group_options_0", R.layout.root_order_group_options);
      sKeys.put("layout/root_order_know_0", R.layout.root_order_know);
      sKeys.put("layout/root_order_orderno_0", R.layout.root_order_orderno);
      sKeys.put("layout/root_order_payed_managerinfo_0", R.layout.root_order_payed_managerinfo);
      sKeys.put("layout/root_order_payed_statebar_0", R.layout.root_order_payed_statebar);
      sKeys.put("layout/root_order_payed_statebar1_0", R.layout.root_order_payed_statebar1);
      sKeys.put("layout/root_order_pre_ok_0", R.layout.root_order_pre_ok);
      sKeys.put("layout/root_order_refund_money_0", R.layout.root_order_refund_money);
      sKeys.put("layout/root_order_refund_steps_0", R.layout.root_order_refund_steps);
      sKeys.put("layout/root_order_set_know_0", R.layout.root_order_set_know);
      sKeys.put("layout/root_order_set_lay_0", R.layout.root_order_set_lay);
      sKeys.put("layout/root_order_set_package_0", R.layout.root_order_set_package);
      sKeys.put("layout/root_order_set_packageinfo_0", R.layout.root_order_set_packageinfo);
      sKeys.put("layout/root_order_set_packageinfo1_0", R.layout.root_order_set_packageinfo1);
      sKeys.put("layout/root_order_store_lay_0", R.layout.root_order_store_lay);
      sKeys.put("layout/root_order_topbar_0", R.layout.root_order_topbar);
      sKeys.put("layout/root_order_user_money_0", R.layout.root_order_user_money);
      sKeys.put("layout/root_send_message_0", R.layout.root_send_message);
      sKeys.put("layout/root_tv_top_bar_0", R.layout.root_tv_top_bar);
      sKeys.put("layout/root_waiter_header_0", R.layout.root_waiter_header);
      sKeys.put("layout/root_waiter_order_bottom_lay_0", R.layout.root_waiter_order_bottom_lay);
      sKeys.put("layout/root_waiter_order_money_lay_0", R.layout.root_waiter_order_money_lay);
      sKeys.put("layout/root_waiter_storeinfo_lay_0", R.layout.root_waiter_storeinfo_lay);
      sKeys.put("layout/round_img_item_0", R.layout.round_img_item);
      sKeys.put("layout/scrolling_pager_fraghome_0", R.layout.scrolling_pager_fraghome);
      sKeys.put("layout/search_tag_gray_layout_0", R.layout.search_tag_gray_layout);
      sKeys.put("layout/search_tag_item_layout_0", R.layout.search_tag_item_layout);
      sKeys.put("layout/store_waiter_dongtai_frag_0", R.layout.store_waiter_dongtai_frag);
      // Last of the 295 keys, matching internal id 295 in layoutIds. A layout added after it needs
      // a key here as well, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/waiter_scrolling_pager_0", R.layout.waiter_scrolling_pager);
    }
  }
}
