/*
 * Assigns each of 355 names a fixed int, each value one greater than the one above it, running
 * from 0x7f0d0000 for the first name to 0x7f0d0162 for the last. Names appear in plain character
 * order and values follow that order, so the k-th name, counting from zero, holds 0x7f0d0000 + k.
 * The class keeps no state and has no methods; callers only read the fields. Each field is a
 * compile-time constant, so Java copies its value into any class that reads it, and a changed
 * value reaches that class only after it is compiled again.
 */
package app;

/**
 * 图片资源 ID 常量。
 */
public final class DrawableIds {

    /**
     * The run starts here at offset zero. All values share the upper half 0x7f0d and differ only
     * in the low 16 bits, which go from 0x0000 to 0x0162 with no gaps or repeats, so no two names
     * compare equal.
     */
    public static final int avatar_boy          = 0x7f0d0000;
    public static final int avatar_girl         = 0x7f0d0001;
    public static final int avatar_group        = 0x7f0d0002;
    public static final int avatar_waiter       = 0x7f0d0003;
    public static final int back                = 0x7f0d0004;
    public static final int beauty_off          = 0x7f0d0005;
    public static final int beauty_on           = 0x7f0d0006;
    public static final int bg_my_coupon        = 0x7f0d0007;
    public static final int buble_pop_group_tip = 0x7f0d0008;
    public static final int build_group_search_empty = 0x7f0d0009;
    public static final int cainixihuang_fenggexian = 0x7f0d000a;
    public static final int camera_flash_close  = 0x7f0d000b;
    public static final int camera_flash_on     = 0x7f0d000c;
    public static final int camera_id           = 0x7f0d000d;
    public static final int car_check_falure    = 0x7f0d000e;
    public static final int car_check_ing       = 0x7f0d000f;
    public static final int car_check_pass      = 0x7f0d0010;
    /**
     * The three star states hold consecutive values: default is 0x7f0d0011, full is 0x7f0d0012 and
     * half is 0x7f0d0013. Their order comes from the names alone, which is why half sits above
     * full.
     */
    public static final int card_star_default   = 0x7f0d0011;
    public static final int card_star_full      = 0x7f0d0012;
    public static final int card_star_half      = 0x7f0d0013;
    public static final int cb_coupon_defualt   = 0x7f0d0014;
    public static final int cb_coupon_selected  = 0x7f0d0015;
    public static final int charge_help         = 0x7f0d0016;
    public static final int chat_setting_gray   = 0x7f0d0017;
    public static final int chat_setting_orange = 0x7f0d0018;
    public static final int chat_to_bg_normal_orange = 0x7f0d0019;
    public static final int city_locate         = 0x7f0d001a;
    public static final int consumed            = 0x7f0d001b;
    public static final int datu_zuobiao        = 0x7f0d001c;
    /**
     * A digit sorts before any letter, so delete_1 (0x001d in the low half) comes just before
     * delete_item_photo (0x001e).
     */
    public static final int delete_1            = 0x7f0d001d;
    public static final int delete_item_photo   = 0x7f0d001e;
    public static final int dianzan_defualt_right = 0x7f0d001f;
    public static final int dl_tongyi           = 0x7f0d0020;
    public static final int dl_weixin           = 0x7f0d0021;
    public static final int float_btn_bg_orange_text = 0x7f0d0022;
    public static final int float_btn_gb_orange = 0x7f0d0023;
    public static final int friends_add_black   = 0x7f0d0024;
    public static final int friends_new_tip     = 0x7f0d0025;
    public static final int gift_default        = 0x7f0d0026;
    public static final int gift_select         = 0x7f0d0027;
    /**
     * Each of the three options has a defualt and a selected form as adjacent values, with the
     * selected form one higher: boy is 0x28/0x29, boygirl is 0x2a/0x2b and girl is 0x2c/0x2d in
     * the low half. The underscore sorts before g, so group_boy_ names come before group_boygirl_
     * names.
     */
    public static final int group_boy_defualt   = 0x7f0d0028;
    public static final int group_boy_selected  = 0x7f0d0029;
    public static final int group_boygirl_defualt = 0x7f0d002a;
    public static final int group_boygirl_selected = 0x7f0d002b;
    public static final int group_girl_defualt  = 0x7f0d002c;
    public static final int group_girl_selected = 0x7f0d002d;
    public static final int group_know_bg       = 0x7f0d002e;
    public static final int group_order_invalid = 0x7f0d002f;
    public static final int group_order_used    = 0x7f0d0030;
    public static final int group_time_bg       = 0x7f0d0031;
    public static final int home_zhezhao        = 0x7f0d0032;
    public static final int ic_add_car          = 0x7f0d0033;
    public static final int ic_arrow_left       = 0x7f0d0034;
    public static final int ic_arrow_left_white = 0x7f0d0035;
    public static final int ic_empty_data       = 0x7f0d0036;
    public static final int ic_empty_defualt    = 0x7f0d0037;
    public static final int ic_empty_voucher_data = 0x7f0d0038;
    public static final int ic_find_notice      = 0x7f0d0039;
    public static final int ic_gift_defualt     = 0x7f0d003a;
    public static final int ic_gift_select      = 0x7f0d003b;
    public static final int ic_group_right      = 0x7f0d003c;
    public static final int ic_home_loca        = 0x7f0d003d;
    public static final int ic_home_msg         = 0x7f0d003e;
    /**
     * Mid-run check: this is entry 63, and 0x7f0d0000 + 63 gives 0x7f0d003f, which is the value
     * shown. An earlier entry added or removed without renumbering would break the one-per-step
     * run from here on.
     */
    public static final int ic_launcher        = 0x7f0d003f;
    public static final int ic_launcher_round  = 0x7f0d0040;
    public static final int ic_location_home_top = 0x7f0d0041;
    public static final int ic_location_orange  = 0x7f0d0042;
    public static final int ic_my_cunjiuka      = 0x7f0d0043;
    public static final int ic_num_progress     = 0x7f0d0044;
    public static final int ic_phone_orange     = 0x7f0d0045;
    public static final int ic_pingjia_defualt  = 0x7f0d0046;
    public static final int ic_pingjia_select   = 0x7f0d0047;
    public static final int ic_qr_line_bg       = 0x7f0d0048;
    public static final int ic_search           = 0x7f0d0049;
    public static final int ic_seekbar_bg       = 0x7f0d004a;
    public static final int ic_seekbar_fore     = 0x7f0d004b;
    public static final int ic_share_black      = 0x7f0d004c;
    public static final int ic_store_orange     = 0x7f0d004d;
    /**
     * Plain character order does not keep related names together. ic_tab_faxian_select comes
     * before ic_tab_find because a precedes i. ic_tab_fixian comes after ic_tab_find_checked
     * because n precedes x.
     */
    public static final int ic_tab_faxian_select = 0x7f0d004e;
    public static final int ic_tab_find         = 0x7f0d004f;
    public static final int ic_tab_find_checked = 0x7f0d0050;
    public static final int ic_tab_fixian       = 0x7f0d0051;
    public static final int ic_tab_haoyou       = 0x7f0d0052;
    public static final int ic_tab_haoyou_select = 0x7f0d0053;
    public static final int ic_tab_home         = 0x7f0d0054;
    public static final int ic_tab_home_select  = 0x7f0d0055;
    public static final int ic_tab_msg          = 0x7f0d0056;
    public static final int ic_tab_msg_checked  = 0x7f0d0057;
    public static final int ic_tab_my           = 0x7f0d0058;
    public static final int ic_tab_my_checked   = 0x7f0d0059;
    public static final int ic_tab_paly_left_b  = 0x7f0d005a;
    public static final int ic_tab_paly_select  = 0x7f0d005b;
    public static final int ic_tab_play_plus    = 0x7f0d005c;
    public static final int ic_tab_play_right_b = 0x7f0d005d;
    public static final int ic_tab_play_right_bg = 0x7f0d005e;
    public static final int ic_tab_tongxunlu    = 0x7f0d005f;
    public static final int ic_tab_tongxunlu_checked = 0x7f0d0060;
    public static final int ic_tab_wode         = 0x7f0d0061;
    public static final int ic_tab_wode_select  = 0x7f0d0062;
    public static final int ic_zan_defualt      = 0x7f0d0063;
    public static final int ic_zan_select       = 0x7f0d0064;
    /**
     * The ic_ names end just before icon_more because the underscore sorts before o. The last of
     * them, ic_zan_select, is 0x7f0d0064, and icon_more follows at 0x7f0d0065.
     */
    public static final int icon_more           = 0x7f0d0065;
    public static final int js_changdiguanli    = 0x7f0d0066;
    public static final int js_chanpijieshao    = 0x7f0d0067;
    public static final int js_fuwu             = 0x7f0d0068;
    public static final int js_jiaotong         = 0x7f0d0069;
    public static final int js_shangdian        = 0x7f0d006a;
    public static final int js_show             = 0x7f0d006b;
    public static final int js_theme            = 0x7f0d006c;
    public static final int js_tingche          = 0x7f0d006d;
    public static final int js_yinyue           = 0x7f0d006e;
    public static final int js_yule             = 0x7f0d006f;
    public static final int level_v             = 0x7f0d0070;
    /**
     * The three loading frames hold consecutive values from 0x7f0d0071 to 0x7f0d0073, so loading_0
     * + k equals loading_k for k from 0 to 2.
     */
    public static final int loading_0           = 0x7f0d0071;
    public static final int loading_1           = 0x7f0d0072;
    public static final int loading_2           = 0x7f0d0073;
    public static final int location_black      = 0x7f0d0074;
    public static final int location_gray       = 0x7f0d0075;
    public static final int location_orange     = 0x7f0d0076;
    public static final int mini_qr             = 0x7f0d0077;
    public static final int money_default       = 0x7f0d0078;
    public static final int money_select        = 0x7f0d0079;
    public static final int music               = 0x7f0d007a;
    public static final int my_advice_orange    = 0x7f0d007b;
    public static final int my_cars_orange      = 0x7f0d007c;
    public static final int my_chongzhi         = 0x7f0d007d;
    public static final int my_daifukuan_orange = 0x7f0d007e;
    public static final int my_daipingjia_orange = 0x7f0d007f;
    public static final int my_daishiyong_orange = 0x7f0d0080;
    public static final int my_dongtai_orange   = 0x7f0d0081;
    public static final int my_edit_black       = 0x7f0d0082;
    public static final int my_edit_white       = 0x7f0d0083;
    public static final int my_gift_orange      = 0x7f0d0084;
    public static final int my_heart_white      = 0x7f0d0085;
    public static final int my_huodong_orange   = 0x7f0d0086;
    public static final int my_jiuka_orange     = 0x7f0d0087;
    public static final int my_locate_white     = 0x7f0d0088;
    public static final int my_money_white      = 0x7f0d0089;
    public static final int my_pay_orange       = 0x7f0d008a;
    public static final int my_qr_black         = 0x7f0d008b;
    public static final int my_qr_white         = 0x7f0d008c;
    public static final int my_setting_orange   = 0x7f0d008d;
    public static final int my_shoucang_orange  = 0x7f0d008e;
    public static final int my_top_money_bg     = 0x7f0d008f;
    public static final int my_tuikuan_orange   = 0x7f0d0090;
    /**
     * Levels come in pairs, gold then gray, with gray one higher. Because names sort as text, 10,
     * 11 and 12 come between 0 and 1: my_vip_0_gold is 0x7f0d0091, my_vip_10_gold is 0x7f0d0093,
     * my_vip_12_gold is 0x7f0d0097, and my_vip_1_gold only comes at 0x7f0d0099. Adding a level
     * number to my_vip_0_gold therefore does not reach that level's constant.
     */
    public static final int my_vip_0_gold       = 0x7f0d0091;
    public static final int my_vip_0_gray       = 0x7f0d0092;
    public static final int my_vip_10_gold      = 0x7f0d0093;
    public static final int my_vip_10_gray      = 0x7f0d0094;
    public static final int my_vip_11_gold      = 0x7f0d0095;
    public static final int my_vip_11_gray      = 0x7f0d0096;
    public static final int my_vip_12_gold      = 0x7f0d0097;
    public static final int my_vip_12_gray      = 0x7f0d0098;
    /**
     * From level 1 to level 9 the run is regular: my_vip_n_gold equals 0x7f0d0099 + 2 × (n − 1).
     * Level 9 gives 0x7f0d0099 + 16 = 0x7f0d00a9, and its gray form is one more, 0x7f0d00aa.
     */
    public static final int my_vip_1_gold       = 0x7f0d0099;
    public static final int my_vip_1_gray       = 0x7f0d009a;
    public static final int my_vip_2_gold       = 0x7f0d009b;
    public static final int my_vip_2_gray       = 0x7f0d009c;
    public static final int my_vip_3_gold       = 0x7f0d009d;
    public static final int my_vip_3_gray       = 0x7f0d009e;
    public static final int my_vip_4_gold       = 0x7f0d009f;
    public static final int my_vip_4_gray       = 0x7f0d00a0;
    public static final int my_vip_5_gold       = 0x7f0d00a1;
    public static final int my_vip_5_gray       = 0x7f0d00a2;
    public static final int my_vip_6_gold       = 0x7f0d00a3;
    public static final int my_vip_6_gray       = 0x7f0d00a4;
    public static final int my_vip_7_gold       = 0x7f0d00a5;
    public static final int my_vip_7_gray       = 0x7f0d00a6;
    public static final int my_vip_8_gold       = 0x7f0d00a7;
    public static final int my_vip_8_gray       = 0x7f0d00a8;
    public static final int my_vip_9_gold       = 0x7f0d00a9;
    public static final int my_vip_9_gray       = 0x7f0d00aa;
    public static final int my_vip_level_v      = 0x7f0d00ab;
    public static final int my_yiwancheng_orange = 0x7f0d00ac;
    public static final int my_zan_white        = 0x7f0d00ad;
    public static final int no_data             = 0x7f0d00ae;
    /**
     * The ten digit names are contiguous, from 0x7f0d00af to 0x7f0d00b8, so num_0 + d equals num_d
     * for each d from 0 to 9. For d = 7, 0x00af + 7 = 0x00b6, which is the value of num_7.
     */
    public static final int num_0               = 0x7f0d00af;
    public static final int num_1               = 0x7f0d00b0;
    public static final int num_2               = 0x7f0d00b1;
    public static final int num_3               = 0x7f0d00b2;
    public static final int num_4               = 0x7f0d00b3;
    public static final int num_5               = 0x7f0d00b4;
    public static final int num_6               = 0x7f0d00b5;
    public static final int num_7               = 0x7f0d00b6;
    public static final int num_8               = 0x7f0d00b7;
    public static final int num_9               = 0x7f0d00b8;
    public static final int order_close         = 0x7f0d00b9;
    public static final int order_niming        = 0x7f0d00ba;
    public static final int order_niming_gray   = 0x7f0d00bb;
    public static final int order_ok_pic        = 0x7f0d00bc;
    public static final int order_pager_pic     = 0x7f0d00bd;
    public static final int order_pay_ok_barpic = 0x7f0d00be;
    /**
     * Five levels alternate plain then gray, with gray one higher, so order_pingjia_n is
     * 0x7f0d00bf + 2 × (n − 1). For n = 4 that is 0x00bf + 6 = 0x00c5, and the gray form is
     * 0x00c6. The names use single digits, so text order matches number order here.
     */
    public static final int order_pingjia_1     = 0x7f0d00bf;
    public static final int order_pingjia_1_gray = 0x7f0d00c0;
    public static final int order_pingjia_2     = 0x7f0d00c1;
    public static final int order_pingjia_2_gray = 0x7f0d00c2;
    public static final int order_pingjia_3     = 0x7f0d00c3;
    public static final int order_pingjia_3_gray = 0x7f0d00c4;
    public static final int order_pingjia_4     = 0x7f0d00c5;
    public static final int order_pingjia_4_gray = 0x7f0d00c6;
    public static final int order_pingjia_5     = 0x7f0d00c7;
    public static final int order_pingjia_5_gray = 0x7f0d00c8;
    public static final int order_refund_tui    = 0x7f0d00c9;
    public static final int order_refund_tui_pic = 0x7f0d00ca;
    public static final int order_reject        = 0x7f0d00cb;
    public static final int order_shixiao       = 0x7f0d00cc;
    public static final int order_state_refuse  = 0x7f0d00cd;
    public static final int order_state_refused_failure = 0x7f0d00ce;
    public static final int order_yishixiao     = 0x7f0d00cf;
    public static final int order_yishiyong     = 0x7f0d00d0;
    public static final int order_yiwancheng    = 0x7f0d00d1;
    /**
     * The underscore sorts before e, so pay_selected comes before payed_smile. The two pay states
     * stay adjacent at 0x00d2 and 0x00d3 in the low half.
     */
    public static final int pay_default         = 0x7f0d00d2;
    public static final int pay_selected        = 0x7f0d00d3;
    public static final int payed_smile         = 0x7f0d00d4;
    public static final int pingjia_default     = 0x7f0d00d5;
    public static final int pingjia_img         = 0x7f0d00d6;
    public static final int pingjia_select      = 0x7f0d00d7;
    public static final int pingjia_video       = 0x7f0d00d8;
    public static final int point_3_black       = 0x7f0d00d9;
    public static final int pop_goods_delete_gray = 0x7f0d00da;
    public static final int pre_gouwuche        = 0x7f0d00db;
    public static final int pre_order_des       = 0x7f0d00dc;
    public static final int pre_order_plus      = 0x7f0d00dd;
    public static final int pre_top_banner      = 0x7f0d00de;
    public static final int push                = 0x7f0d00df;
    public static final int push_small          = 0x7f0d00e0;
    public static final int refresh_head_arrow  = 0x7f0d00e1;
    /**
     * The frame names are zero-padded to two digits, so text order matches number order. Frames 01
     * to 12 are contiguous from 0x7f0d00e2 to 0x7f0d00ed, and frame n is 0x7f0d00e2 + (n − 1);
     * frame 10 is 0x00e2 + 9 = 0x00eb.
     */
    public static final int refresh_loading01   = 0x7f0d00e2;
    public static final int refresh_loading02   = 0x7f0d00e3;
    public static final int refresh_loading03   = 0x7f0d00e4;
    public static final int refresh_loading04   = 0x7f0d00e5;
    public static final int refresh_loading05   = 0x7f0d00e6;
    public static final int refresh_loading06   = 0x7f0d00e7;
    public static final int refresh_loading07   = 0x7f0d00e8;
    public static final int refresh_loading08   = 0x7f0d00e9;
    public static final int refresh_loading09   = 0x7f0d00ea;
    public static final int refresh_loading10   = 0x7f0d00eb;
    public static final int refresh_loading11   = 0x7f0d00ec;
    public static final int refresh_loading12   = 0x7f0d00ed;
    public static final int refund_step_default = 0x7f0d00ee;
    public static final int refund_step_failure = 0x7f0d00ef;
    public static final int refund_step_select  = 0x7f0d00f0;
    public static final int result_smile_orange = 0x7f0d00f1;
    public static final int right_white         = 0x7f0d00f2;
    public static final int right_white_show_userinfo = 0x7f0d00f3;
    public static final int screenshot          = 0x7f0d00f4;
    public static final int setting_gray        = 0x7f0d00f5;
    public static final int setting_orange      = 0x7f0d00f6;
    public static final int sex_boy             = 0x7f0d00f7;
    public static final int sex_boy_bg          = 0x7f0d00f8;
    public static final int sex_boy_white       = 0x7f0d00f9;
    public static final int sex_girl            = 0x7f0d00fa;
    public static final int sex_girl_white      = 0x7f0d00fb;
    public static final int shouye_bapin        = 0x7f0d00fc;
    public static final int shouye_cainixihuan  = 0x7f0d00fd;
    public static final int shouye_gengduo      = 0x7f0d00fe;
    public static final int shouye_huanyipi     = 0x7f0d00ff;
    /**
     * Here the low half passes 0x00ff and carries into 0x0100 with no gap. The values are plain
     * integers counting up, not byte-sized slots.
     */
    public static final int shouye_huodong      = 0x7f0d0100;
    public static final int shouye_jiaobiao     = 0x7f0d0101;
    public static final int shouye_pintuan      = 0x7f0d0102;
    public static final int shouye_remen        = 0x7f0d0103;
    public static final int shouye_shipin       = 0x7f0d0104;
    public static final int shouye_shousuo      = 0x7f0d0105;
    public static final int shouye_youxi        = 0x7f0d0106;
    public static final int shouye_yuding       = 0x7f0d0107;
    public static final int shouye_zhezao       = 0x7f0d0108;
    public static final int smile_gray          = 0x7f0d0109;
    public static final int sound_normal        = 0x7f0d010a;
    public static final int sound_select        = 0x7f0d010b;
    public static final int splash_bottom_btn_bg = 0x7f0d010c;
    public static final int srow_down_gray      = 0x7f0d010d;
    public static final int srow_top_gray       = 0x7f0d010e;
    public static final int srow_top_orange     = 0x7f0d010f;
    public static final int star_white_full     = 0x7f0d0110;
    public static final int star_white_half     = 0x7f0d0111;
    public static final int store_bar_go        = 0x7f0d0112;
    public static final int store_bar_pic       = 0x7f0d0113;
    public static final int store_dianhua       = 0x7f0d0114;
    public static final int store_dianzan_defualt = 0x7f0d0115;
    public static final int store_dianzan_selected = 0x7f0d0116;
    public static final int store_down          = 0x7f0d0117;
    public static final int store_jieshao       = 0x7f0d0118;
    public static final int store_locate        = 0x7f0d0119;
    public static final int store_right         = 0x7f0d011a;
    public static final int store_shipin_start  = 0x7f0d011b;
    public static final int store_shoucang      = 0x7f0d011c;
    public static final int store_shoucang_defualt = 0x7f0d011d;
    public static final int store_store         = 0x7f0d011e;
    public static final int store_voucher       = 0x7f0d011f;
    public static final int store_voucher_defualt = 0x7f0d0120;
    public static final int store_voucher_right = 0x7f0d0121;
    public static final int store_voucher_vline = 0x7f0d0122;
    public static final int store_zhuanfa       = 0x7f0d0123;
    public static final int tab_item_line       = 0x7f0d0124;
    public static final int tab_paly_001        = 0x7f0d0125;
    public static final int tab_paly_001_defualt = 0x7f0d0126;
    public static final int tag_shangdian       = 0x7f0d0127;
    public static final int tishi_orange        = 0x7f0d0128;
    public static final int top_3point          = 0x7f0d0129;
    public static final int top_3point_gray     = 0x7f0d012a;
    public static final int top_avatar_default  = 0x7f0d012b;
    public static final int top_bac_gray        = 0x7f0d012c;
    public static final int top_fanhui_white    = 0x7f0d012d;
    public static final int top_location        = 0x7f0d012e;
    public static final int top_saoyisao        = 0x7f0d012f;
    public static final int ts_dianzang         = 0x7f0d0130;
    public static final int ts_pinglun          = 0x7f0d0131;
    public static final int ts_zhaopian         = 0x7f0d0132;
    public static final int tuankuan_ing        = 0x7f0d0133;
    public static final int tuikuan_chenggong   = 0x7f0d0134;
    public static final int tuikuan_shibai      = 0x7f0d0135;
    public static final int txl_wdql            = 0x7f0d0136;
    public static final int txl_xdpy            = 0x7f0d0137;
    /**
     * As with the my_vip pairs, text order puts 10, 11 and 12 first. v_10_orange is 0x7f0d0138 and
     * v_12_white is 0x7f0d013d; only then does v_1_orange come, at 0x7f0d013e. In each pair orange
     * comes first and white is one higher.
     */
    public static final int v_10_orange         = 0x7f0d0138;
    public static final int v_10_white          = 0x7f0d0139;
    public static final int v_11_orange         = 0x7f0d013a;
    public static final int v_11_white          = 0x7f0d013b;
    public static final int v_12_orange         = 0x7f0d013c;
    public static final int v_12_white          = 0x7f0d013d;
    /**
     * For levels 1 to 9, v_n_orange is 0x7f0d013e + 2 × (n − 1). Level 5 gives 0x013e + 8 =
     * 0x0146, which matches, and v_5_white is 0x0147.
     */
    public static final int v_1_orange          = 0x7f0d013e;
    public static final int v_1_white           = 0x7f0d013f;
    public static final int v_2_orange          = 0x7f0d0140;
    public static final int v_2_white           = 0x7f0d0141;
    public static final int v_3_orange          = 0x7f0d0142;
    public static final int v_3_white           = 0x7f0d0143;
    public static final int v_4_orange          = 0x7f0d0144;
    public static final int v_4_white           = 0x7f0d0145;
    public static final int v_5_orange          = 0x7f0d0146;
    public static final int v_5_white           = 0x7f0d0147;
    public static final int v_6_orange          = 0x7f0d0148;
    public static final int v_6_white           = 0x7f0d0149;
    public static final int v_7_orange          = 0x7f0d014a;
    public static final int v_7_white           = 0x7f0d014b;
    public static final int v_8_orange          = 0x7f0d014c;
    public static final int v_8_white           = 0x7f0d014d;
    public static final int v_9_orange          = 0x7f0d014e;
    public static final int v_9_white           = 0x7f0d014f;
    public static final int waiter_head_bottom  = 0x7f0d0150;
    public static final int waitting_clock      = 0x7f0d0151;
    public static final int weixin              = 0x7f0d0152;
    public static final int xiangce_gray        = 0x7f0d0153;
    public static final int xiangji_white       = 0x7f0d0154;
    public static final int xiangqin_pinfen     = 0x7f0d0155;
    public static final int xiangqing_bofangjian = 0x7f0d0156;
    public static final int xiangqing_jinru     = 0x7f0d0157;
    public static final int xiangqing_lijiyuding = 0x7f0d0158;
    public static final int xiangqing_shijian   = 0x7f0d0159;
    public static final int xiangqing_zhezhao   = 0x7f0d015a;
    public static final int xiangqing_zonhe     = 0x7f0d015b;
    public static final int xiaoxi_right_avatar = 0x7f0d015c;
    public static final int xx_dzh              = 0x7f0d015d;
    public static final int xx_fxx              = 0x7f0d015e;
    public static final int xx_jhy              = 0x7f0d015f;
    public static final int xx_nanbiaoqian      = 0x7f0d0160;
    public static final int xx_nvbiaoqian       = 0x7f0d0161;
    /**
     * This is the last entry, entry 354, so its value is 0x7f0d0000 + 354 = 0x7f0d0162. A name
     * that sorts after it can take 0x7f0d0163 and keep every value unique. A name that sorts
     * earlier cannot take a value inside the run without repeating a value already used or
     * shifting every later value up by one.
     */
    public static final int zhifubao            = 0x7f0d0162;
}
