/*
 * Holds a fixed table of public static final int constants, one per name, with no method that
 * reads or changes them, and a private constructor so nothing outside can create an instance.
 * Other code reads each value through the class name, for example R$mipmap.ic_launcher. Each field
 * is a compile-time constant, so the Java compiler copies its value into every class that reads
 * it. Changing a number here has no effect on such a class until that class is compiled again.
 * Across the whole list the values rise strictly from top to bottom, from 2131689475 to
 * 2131690442, with many gaps, so no value can be worked out from its neighbour.
 */
package home.main;

/**
 * Declared final and given only static members, so it works as a namespace: it cannot be
 * subclassed and there is nothing to override.
 */
public final class R$mipmap {
    /**
     * This is the smallest value in the table. The next constant, bg_core_add_image, is
     * 2131689485, ten higher, so the nine values in between have no name in this class.
     */
    public static final int bg_buy_vip_goods = 2131689475;
    /**
     * From here through bg_core_solid_white_border_black the values run without a break,
     * 2131689485 to 2131689497, thirteen constants in a row.
     */
    public static final int bg_core_add_image = 2131689485;
    public static final int bg_core_banned = 2131689486;
    public static final int bg_core_btn = 2131689487;
    public static final int bg_core_button_grav = 2131689488;
    public static final int bg_core_ff8a9b_r20 = 2131689489;
    public static final int bg_core_gift_effect = 2131689490;
    public static final int bg_core_has_flow = 2131689491;
    public static final int bg_core_img_begin_create = 2131689492;
    public static final int bg_core_no_flow = 2131689493;
    public static final int bg_core_red = 2131689494;
    public static final int bg_core_red_btn = 2131689495;
    public static final int bg_core_report_submit = 2131689496;
    public static final int bg_core_solid_white_border_black = 2131689497;
    /**
     * The value jumps from 2131689497 to 2131689501, and the three values between them are not
     * named here. Callers must use the named constant rather than add an offset to the one above.
     */
    public static final int bg_dialog_look_video_ad = 2131689501;
    /**
     * The value is 2131689509, eight above the line before, so 2131689502 through 2131689508 have
     * no name in this class.
     */
    public static final int bg_home_nofollow = 2131689509;
    /**
     * From here through bg_mine_privilege the values run without a break from 2131689512 to
     * 2131689535, twenty-four constants in a row.
     */
    public static final int bg_mine_buy_vip_bottom = 2131689512;
    public static final int bg_mine_buy_vip_onselect = 2131689513;
    public static final int bg_mine_buy_vip_save_onselect = 2131689514;
    public static final int bg_mine_buy_vip_save_select = 2131689515;
    public static final int bg_mine_buy_vip_select = 2131689516;
    public static final int bg_mine_buy_vip_top = 2131689517;
    public static final int bg_mine_buy_vip_yes_top = 2131689518;
    public static final int bg_mine_chart_marker = 2131689519;
    public static final int bg_mine_fragment_vip_has = 2131689520;
    public static final int bg_mine_fragment_vip_no = 2131689521;
    public static final int bg_mine_goldcentre_top = 2131689522;
    public static final int bg_mine_guard = 2131689523;
    public static final int bg_mine_guard_top = 2131689524;
    public static final int bg_mine_guard_widget = 2131689525;
    public static final int bg_mine_home_page_admin = 2131689526;
    public static final int bg_mine_home_page_gray = 2131689527;
    public static final int bg_mine_home_page_master = 2131689528;
    public static final int bg_mine_monologue = 2131689529;
    public static final int bg_mine_my_title_leve_1 = 2131689530;
    public static final int bg_mine_my_title_leve_2 = 2131689531;
    public static final int bg_mine_my_title_leve_3 = 2131689532;
    public static final int bg_mine_my_title_leve_4 = 2131689533;
    public static final int bg_mine_my_title_leve_5 = 2131689534;
    public static final int bg_mine_privilege = 2131689535;
    /**
     * The value 2131689537 skips 2131689536, so even neighbouring lines here do not differ by
     * exactly one.
     */
    public static final int bg_pay_metooh_tip = 2131689537;
    /**
     * The value jumps by 33, from 2131689537 to 2131689570. From here through bg_vip_top the
     * twelve values run without a break up to 2131689581.
     */
    public static final int bg_vip = 2131689570;
    public static final int bg_vip_monologue = 2131689571;
    public static final int bg_vip_option_all = 2131689572;
    public static final int bg_vip_option_closead = 2131689573;
    public static final int bg_vip_option_customapp = 2131689574;
    public static final int bg_vip_option_customqqwx = 2131689575;
    public static final int bg_vip_option_customwidget = 2131689576;
    public static final int bg_vip_option_inall = 2131689577;
    public static final int bg_vip_option_nolimit = 2131689578;
    public static final int bg_vip_option_theme = 2131689579;
    public static final int bg_vip_option_vip_icon = 2131689580;
    public static final int bg_vip_top = 2131689581;
    /**
     * The value jumps from 2131689581 to 2131689606. The next three lines then step by 1, 4 and 4,
     * reaching 2131689619 at gif_buy_vip.
     */
    public static final int btn_new_no_vip_open_vip = 2131689606;
    public static final int btn_save_qrcode = 2131689607;
    public static final int circle_activity_publish_ic = 2131689611;
    public static final int edit_nick_name_start_icon = 2131689615;
    /**
     * From here through ic_add_circle_pink the seven values run without a break, 2131689619 to
     * 2131689625.
     */
    public static final int gif_buy_vip = 2131689619;
    public static final int home_empty_page_icon = 2131689620;
    public static final int home_indicator_normal = 2131689621;
    public static final int home_search = 2131689622;
    public static final int home_table = 2131689623;
    public static final int home_top_bg = 2131689624;
    public static final int ic_add_circle_pink = 2131689625;
    /**
     * These thirteen constants, through ic_arrow_red_right, run without a break from 2131689632 to
     * 2131689644. Names that differ only in big, middle or small hold separate, unrelated values.
     */
    public static final int ic_app_template_25_hand_big_icon = 2131689632;
    public static final int ic_app_template_25_hand_middle_icon = 2131689633;
    public static final int ic_app_template_25_hand_small_icon = 2131689634;
    public static final int ic_app_template_25_kit_big_icon = 2131689635;
    public static final int ic_app_template_25_kit_middle_icon = 2131689636;
    public static final int ic_app_template_25_kit_small_icon = 2131689637;
    public static final int ic_app_template_25_play_big_icon = 2131689638;
    public static final int ic_app_template_25_play_middle_icon = 2131689639;
    public static final int ic_app_template_25_play_small_icon = 2131689640;
    public static final int ic_app_template_29_big_icon = 2131689641;
    public static final int ic_app_template_29_middle_icon = 2131689642;
    public static final int ic_app_template_29_small_icon = 2131689643;
    public static final int ic_arrow_red_right = 2131689644;
    /**
     * The six values from here through ic_buy_vip_theme run 2131689650 to 2131689655. The next
     * line then jumps to 2131689677 and the one after it to 2131689692.
     */
    public static final int ic_buy_vip_all = 2131689650;
    public static final int ic_buy_vip_clearad = 2131689651;
    public static final int ic_buy_vip_down_images = 2131689652;
    public static final int ic_buy_vip_icon = 2131689653;
    public static final int ic_buy_vip_no_limit = 2131689654;
    public static final int ic_buy_vip_theme = 2131689655;
    public static final int ic_circle_empty = 2131689677;
    public static final int ic_circle_select_red = 2131689692;
    public static final int ic_clear = 2131689693;
    public static final int ic_close_circle_white = 2131689694;
    public static final int ic_close_grav = 2131689695;
    /**
     * The value 2131689697 follows 2131689695 two lines up, so 2131689696 has no name in this
     * class.
     */
    public static final int ic_core_80_alpha_close = 2131689697;
    public static final int ic_core_add_white = 2131689698;
    public static final int ic_core_admin = 2131689699;
    public static final int ic_core_aite = 2131689700;
    public static final int ic_core_arrow_grav = 2131689701;
    /**
     * The names ic_core_arrow_grav, ic_core_arrow_grav1 and ic_core_arrow_gray hold three distinct
     * consecutive values, 2131689701 to 2131689703. A caller that picks the wrong one of these
     * similar names still compiles.
     */
    public static final int ic_core_arrow_grav1 = 2131689702;
    public static final int ic_core_arrow_gray = 2131689703;
    public static final int ic_core_ask = 2131689704;
    public static final int ic_core_ask_white = 2131689705;
    public static final int ic_core_avatar_gray = 2131689706;
    public static final int ic_core_back_white = 2131689707;
    public static final int ic_core_back_white_with_circle_gray = 2131689708;
    public static final int ic_core_back_with_black = 2131689709;
    public static final int ic_core_banned_left = 2131689710;
    public static final int ic_core_banned_left_forever = 2131689711;
    public static final int ic_core_bg_black_circle_close = 2131689712;
    public static final int ic_core_bg_pink_corner = 2131689713;
    public static final int ic_core_blake_add = 2131689714;
    public static final int ic_core_cancel_circle = 2131689715;
    /**
     * The value 2131689717 skips 2131689716, and the next line skips 2131689718. Gaps of one are
     * scattered through this group.
     */
    public static final int ic_core_cancel_white = 2131689717;
    public static final int ic_core_chat = 2131689719;
    public static final int ic_core_checked = 2131689720;
    public static final int ic_core_circle_admin = 2131689721;
    public static final int ic_core_circle_close_black = 2131689722;
    public static final int ic_core_circle_master = 2131689723;
    public static final int ic_core_circle_pink = 2131689724;
    public static final int ic_core_clear = 2131689725;
    public static final int ic_core_close_black = 2131689726;
    public static final int ic_core_close_gray_middle_white = 2131689727;
    public static final int ic_core_close_gray_stroke = 2131689728;
    public static final int ic_core_close_white = 2131689729;
    public static final int ic_core_collection_invalid = 2131689730;
    public static final int ic_core_color_choose = 2131689731;
    public static final int ic_core_color_selected = 2131689732;
    public static final int ic_core_comment_black = 2131689733;
    public static final int ic_core_comment_empty = 2131689734;
    public static final int ic_core_complete_green = 2131689735;
    public static final int ic_core_contribution = 2131689736;
    /**
     * The value 2131689738 follows 2131689736, with 2131689737 left unnamed.
     */
    public static final int ic_core_default_avatar = 2131689738;
    public static final int ic_core_del_circle = 2131689739;
    public static final int ic_core_dialog_tool_save_bg = 2131689740;
    public static final int ic_core_dialog_tool_save_top = 2131689741;
    public static final int ic_core_down_black = 2131689742;
    public static final int ic_core_down_black_arrow = 2131689743;
    public static final int ic_core_edit = 2131689744;
    public static final int ic_core_edt = 2131689745;
    public static final int ic_core_edt_black = 2131689746;
    public static final int ic_core_edt_pen = 2131689747;
    public static final int ic_core_empty_logo = 2131689748;
    public static final int ic_core_empty_love = 2131689749;
    public static final int ic_core_express = 2131689750;
    public static final int ic_core_gold = 2131689751;
    public static final int ic_core_gray_hook = 2131689752;
    public static final int ic_core_has_praise = 2131689753;
    public static final int ic_core_heart_solid = 2131689754;
    public static final int ic_core_heart_strike = 2131689755;
    public static final int ic_core_home = 2131689756;
    public static final int ic_core_indicator_selected = 2131689757;
    public static final int ic_core_light = 2131689758;
    public static final int ic_core_like = 2131689759;
    public static final int ic_core_menu = 2131689760;
    public static final int ic_core_more_solid_black = 2131689761;
    public static final int ic_core_more_solid_white = 2131689762;
    public static final int ic_core_no_follow = 2131689763;
    public static final int ic_core_no_praise = 2131689764;
    public static final int ic_core_no_select_circle = 2131689765;
    public static final int ic_core_not_loggin = 2131689766;
    public static final int ic_core_ok_pink = 2131689767;
    public static final int ic_core_open_album = 2131689768;
    /**
     * The value 2131689770 follows 2131689768 on the line above. Computing ic_core_open_album plus
     * one would give 2131689769, which matches no constant here.
     */
    public static final int ic_core_original = 2131689770;
    public static final int ic_core_pink_arrow = 2131689771;
    public static final int ic_core_pink_tip = 2131689772;
    public static final int ic_core_placeholder = 2131689773;
    public static final int ic_core_post_gold = 2131689774;
    public static final int ic_core_radio_bg_off = 2131689775;
    public static final int ic_core_radio_bg_on = 2131689776;
    public static final int ic_core_red_sure = 2131689777;
    public static final int ic_core_refresh = 2131689778;
    public static final int ic_core_reviewing = 2131689779;
    /**
     * ic_core_right_black_arrow and ic_core_right_black_arrow1 are separate constants, 2131689780
     * and 2131689781. The suffix does not make one an alias of the other.
     */
    public static final int ic_core_right_black_arrow = 2131689780;
    public static final int ic_core_right_black_arrow1 = 2131689781;
    public static final int ic_core_search = 2131689782;
    public static final int ic_core_search_white = 2131689783;
    public static final int ic_core_select = 2131689784;
    public static final int ic_core_select_circle = 2131689785;
    public static final int ic_core_select_circle_red = 2131689786;
    public static final int ic_core_select_red = 2131689787;
    public static final int ic_core_setting = 2131689788;
    public static final int ic_core_sex_female = 2131689789;
    public static final int ic_core_sex_male = 2131689790;
    public static final int ic_core_share = 2131689791;
    public static final int ic_core_share_black = 2131689792;
    public static final int ic_core_share_blake = 2131689793;
    public static final int ic_core_share_logo = 2131689794;
    public static final int ic_core_share_white = 2131689795;
    public static final int ic_core_sign = 2131689796;
    public static final int ic_core_sign_in_share_def = 2131689797;
    /**
     * The value 2131689799 skips 2131689798 after ic_core_sign_in_share_def.
     */
    public static final int ic_core_video = 2131689799;
    public static final int ic_core_vip_crown = 2131689800;
    public static final int ic_core_vip_identify = 2131689801;
    public static final int ic_core_white_arrow = 2131689802;
    public static final int ic_core_white_arrow_bottom = 2131689803;
    public static final int ic_core_white_arrow_left = 2131689804;
    public static final int ic_core_widget = 2131689805;
    public static final int ic_core_widget_go_my_widget = 2131689806;
    /**
     * The value 2131689808 skips 2131689807. From here the lines step unevenly, for example
     * 2131689813 to 2131689821 to 2131689830 across the next few names.
     */
    public static final int ic_delete_flow = 2131689808;
    public static final int ic_dialog_back_top = 2131689809;
    public static final int ic_dialog_bind_phone_bg = 2131689810;
    public static final int ic_emoji_vip_crown = 2131689811;
    public static final int ic_empty_view = 2131689812;
    public static final int ic_feedback_bottom = 2131689813;
    public static final int ic_gif_label = 2131689821;
    public static final int ic_home_arrow_red = 2131689830;
    public static final int ic_home_bg_gray_close = 2131689831;
    public static final int ic_home_hot_atlas = 2131689832;
    public static final int ic_home_nofollow = 2131689833;
    public static final int ic_home_nofollow_start_left = 2131689834;
    public static final int ic_home_nofollow_start_right = 2131689835;
    public static final int ic_home_page_praise_g = 2131689836;
    public static final int ic_home_xjl_normal = 2131689837;
    public static final int ic_home_xjl_vip = 2131689838;
    public static final int ic_img_add = 2131689840;
    /**
     * ic_launcher, ic_launcher_foreground and ic_launcher_round hold 2131689841, 2131689842 and
     * 2131689843. They are three independent constants, and the suffix does not derive one from
     * another.
     */
    public static final int ic_launcher = 2131689841;
    public static final int ic_launcher_foreground = 2131689842;
    public static final int ic_launcher_round = 2131689843;
    public static final int ic_loading = 2131689848;
    public static final int ic_menu_white = 2131689851;
    /**
     * From here through ic_mine_wx_explain_step_2 the values run without a break from 2131689852
     * to 2131689949, ninety-eight constants in a row, which is the longest unbroken stretch in the
     * table.
     */
    public static final int ic_mine_add_red = 2131689852;
    public static final int ic_mine_agreement = 2131689853;
    public static final int ic_mine_agreement_selected = 2131689854;
    public static final int ic_mine_agreement_unselected = 2131689855;
    public static final int ic_mine_banned_people = 2131689856;
    public static final int ic_mine_banned_tips = 2131689857;
    public static final int ic_mine_buy_vip_gold_left = 2131689858;
    public static final int ic_mine_buy_vip_gold_right = 2131689859;
    public static final int ic_mine_chat = 2131689860;
    public static final int ic_mine_choose_local_image = 2131689861;
    public static final int ic_mine_choose_recommend_image = 2131689862;
    public static final int ic_mine_circle_bg_close_gray = 2131689863;
    public static final int ic_mine_comment = 2131689864;
    public static final int ic_mine_complaint = 2131689865;
    public static final int ic_mine_contribution_first = 2131689866;
    public static final int ic_mine_contribution_second = 2131689867;
    public static final int ic_mine_contribution_third = 2131689868;
    public static final int ic_mine_data_center_tip = 2131689869;
    public static final int ic_mine_down_img_share = 2131689870;
    public static final int ic_mine_fragment_album = 2131689871;
    public static final int ic_mine_fragment_bg = 2131689872;
    public static final int ic_mine_fragment_creator_center = 2131689873;
    public static final int ic_mine_fragment_edit = 2131689874;
    public static final int ic_mine_fragment_integer = 2131689875;
    public static final int ic_mine_fragment_setting = 2131689876;
    public static final int ic_mine_fragment_works = 2131689877;
    public static final int ic_mine_fragment_zan = 2131689878;
    public static final int ic_mine_goldcentre_shop = 2131689879;
    public static final int ic_mine_guard_bottom = 2131689880;
    public static final int ic_mine_guard_top_text = 2131689881;
    public static final int ic_mine_guard_xjl = 2131689882;
    public static final int ic_mine_guardian_icon = 2131689883;
    public static final int ic_mine_guardian_list_top_bg = 2131689884;
    public static final int ic_mine_home_page_small_two = 2131689885;
    public static final int ic_mine_home_page_xjl_top = 2131689886;
    public static final int ic_mine_loca = 2131689887;
    public static final int ic_mine_local_bind_phone = 2131689888;
    public static final int ic_mine_login_anim = 2131689889;
    public static final int ic_mine_login_bg = 2131689890;
    public static final int ic_mine_login_by_qq = 2131689891;
    public static final int ic_mine_login_by_wechat = 2131689892;
    public static final int ic_mine_login_cb_tips = 2131689893;
    public static final int ic_mine_login_center_bg = 2131689894;
    public static final int ic_mine_login_icon = 2131689895;
    public static final int ic_mine_login_one_key = 2131689896;
    public static final int ic_mine_login_phone = 2131689897;
    public static final int ic_mine_login_phone_bottom_disable = 2131689898;
    public static final int ic_mine_login_tips = 2131689899;
    public static final int ic_mine_logout_people = 2131689900;
    public static final int ic_mine_logout_tips = 2131689901;
    public static final int ic_mine_msg = 2131689902;
    public static final int ic_mine_new_version = 2131689903;
    public static final int ic_mine_pay_method_ali = 2131689904;
    public static final int ic_mine_pay_method_qq = 2131689905;
    public static final int ic_mine_pay_method_wx = 2131689906;
    public static final int ic_mine_privacy = 2131689907;
    public static final int ic_mine_qq = 2131689908;
    public static final int ic_mine_red_arrow = 2131689909;
    public static final int ic_mine_refute = 2131689910;
    public static final int ic_mine_search_black = 2131689911;
    public static final int ic_mine_sex_female = 2131689912;
    public static final int ic_mine_sex_male = 2131689913;
    public static final int ic_mine_sex_unknown = 2131689914;
    public static final int ic_mine_share_black = 2131689915;
    public static final int ic_mine_share_dialog_top = 2131689916;
    public static final int ic_mine_share_friend_square = 2131689917;
    public static final int ic_mine_share_qq_square = 2131689918;
    public static final int ic_mine_share_qq_zone_square = 2131689919;
    public static final int ic_mine_share_wechat_square = 2131689920;
    /**
     * The numeric part of these names does not follow the order of the values. ic_mine_sign_10 is
     * 2131689921, ic_mine_sign_100 is 2131689922 and ic_mine_sign_20 is 2131689923. Code that
     * walks these values in order gets 10, 100, 20, 200, 30, 50, 80, not ascending amounts.
     */
    public static final int ic_mine_sign_10 = 2131689921;
    public static final int ic_mine_sign_100 = 2131689922;
    public static final int ic_mine_sign_20 = 2131689923;
    public static final int ic_mine_sign_200 = 2131689924;
    public static final int ic_mine_sign_30 = 2131689925;
    public static final int ic_mine_sign_50 = 2131689926;
    public static final int ic_mine_sign_80 = 2131689927;
    public static final int ic_mine_sign_gold_5 = 2131689928;
    public static final int ic_mine_sign_in_bg = 2131689929;
    public static final int ic_mine_sign_in_btn_bg = 2131689930;
    public static final int ic_mine_sign_in_gold_icon = 2131689931;
    public static final int ic_mine_sign_in_success_bottom = 2131689932;
    public static final int ic_mine_sign_in_success_top = 2131689933;
    public static final int ic_mine_sign_in_top = 2131689934;
    public static final int ic_mine_sign_last = 2131689935;
    public static final int ic_mine_sign_left = 2131689936;
    public static final int ic_mine_sign_light = 2131689937;
    public static final int ic_mine_sign_top = 2131689938;
    public static final int ic_mine_signed = 2131689939;
    public static final int ic_mine_supplementary_sign = 2131689940;
    public static final int ic_mine_switch_data = 2131689941;
    public static final int ic_mine_task_has_complete = 2131689942;
    public static final int ic_mine_title = 2131689943;
    public static final int ic_mine_title_detail_line = 2131689944;
    public static final int ic_mine_tourists = 2131689945;
    public static final int ic_mine_vip_home_video = 2131689946;
    public static final int ic_mine_vip_top_pink = 2131689947;
    public static final int ic_mine_wx_explain_step_1 = 2131689948;
    public static final int ic_mine_wx_explain_step_2 = 2131689949;
    /**
     * The value jumps from 2131689949 to 2131689957. ic_pay_ali, ic_pay_qq and ic_pay_wx are
     * separate from the ic_mine_pay_method constants above, which hold 2131689904 to 2131689906.
     */
    public static final int ic_pay_ali = 2131689957;
    public static final int ic_pay_qq = 2131689958;
    public static final int ic_pay_wx = 2131689959;
    public static final int ic_post_downall = 2131689974;
    public static final int ic_post_image_down_top = 2131689975;
    /**
     * The value 2131689977 skips 2131689976, which sits between ic_post_image_down_top and this
     * line.
     */
    public static final int ic_post_select_post = 2131689977;
    public static final int ic_post_unselect_post = 2131689978;
    /**
     * The value crosses from 2131689978 to 2131690004, a step of 26.
     */
    public static final int ic_recyclerview_publish = 2131690004;
    public static final int ic_screen_record_stop_bg = 2131690012;
    public static final int ic_second_left = 2131690020;
    public static final int ic_second_right = 2131690021;
    public static final int ic_seek_bar = 2131690022;
    public static final int ic_seek_bar_center = 2131690023;
    public static final int ic_selector_send_msg = 2131690024;
    /**
     * From here through ic_share_we_chat the values run without a break from 2131690026 to
     * 2131690046, twenty-one constants in a row.
     */
    public static final int ic_share_black = 2131690026;
    public static final int ic_share_cancel_top = 2131690027;
    public static final int ic_share_chat = 2131690028;
    public static final int ic_share_circle = 2131690029;
    public static final int ic_share_collection_post = 2131690030;
    public static final int ic_share_delete_post = 2131690031;
    public static final int ic_share_douyin = 2131690032;
    public static final int ic_share_down = 2131690033;
    public static final int ic_share_down_all = 2131690034;
    public static final int ic_share_download_to_album = 2131690035;
    public static final int ic_share_exposure = 2131690036;
    public static final int ic_share_no_interest = 2131690037;
    public static final int ic_share_qq = 2131690038;
    public static final int ic_share_qq_zone = 2131690039;
    public static final int ic_share_qr = 2131690040;
    public static final int ic_share_quick_ban = 2131690041;
    public static final int ic_share_report = 2131690042;
    public static final int ic_share_tik_talk = 2131690043;
    public static final int ic_share_top = 2131690044;
    public static final int ic_share_transfer_post = 2131690045;
    public static final int ic_share_we_chat = 2131690046;
    public static final int ic_sign_share_bg = 2131690057;
    public static final int ic_support_xjl_bg = 2131690084;
    public static final int ic_update_img = 2131690107;
    /**
     * From here through ic_white_circle_close the thirteen values run without a break, 2131690113
     * to 2131690125.
     */
    public static final int ic_vip_inform = 2131690113;
    public static final int ic_vip_monologue = 2131690114;
    public static final int ic_vip_option_art_text_all = 2131690115;
    public static final int ic_vip_option_art_text_close = 2131690116;
    public static final int ic_vip_option_art_text_custom = 2131690117;
    public static final int ic_vip_option_art_text_customapp = 2131690118;
    public static final int ic_vip_option_art_text_customwidget = 2131690119;
    public static final int ic_vip_option_art_text_nolimit = 2131690120;
    public static final int ic_vip_option_art_text_theme = 2131690121;
    public static final int ic_vip_option_art_text_vip_icon = 2131690122;
    public static final int ic_vip_time = 2131690123;
    public static final int ic_vip_title = 2131690124;
    public static final int ic_white_circle_close = 2131690125;
    public static final int ic_widget_24_moon_complete_yes = 2131690155;
    /**
     * From here through icon_album_deflut the nine values run without a break, 2131690242 to
     * 2131690250, after a jump of 87 from the line above.
     */
    public static final int ic_wx_explain_step_2_image_1 = 2131690242;
    public static final int ic_wx_explain_step_2_image_2 = 2131690243;
    public static final int ic_wx_explain_step_3 = 2131690244;
    public static final int ic_wx_explain_step_3_image_1 = 2131690245;
    public static final int ic_wx_explain_step_4 = 2131690246;
    public static final int ic_wx_explain_step_4_image_1 = 2131690247;
    public static final int ic_wx_gongzonghao_qrcode = 2131690248;
    public static final int ic_yes_selector_send_msg = 2131690249;
    public static final int icon_album_deflut = 2131690250;
    public static final int icon_core_bg_pink = 2131690262;
    public static final int icon_exposure_end_top = 2131690263;
    public static final int icon_exposure_ing_top = 2131690264;
    public static final int icon_exposure_no_top = 2131690265;
    public static final int icon_home_left = 2131690268;
    public static final int icon_home_list_circle = 2131690269;
    public static final int icon_home_list_down_all = 2131690270;
    public static final int icon_home_recomment_link = 2131690271;
    public static final int icon_home_right = 2131690272;
    public static final int icon_topic_title = 2131690282;
    public static final int icon_video_play = 2131690286;
    /**
     * icon_pelletia holds 2131690289, above icon_video_play at 2131690286. The values therefore
     * follow line order, not the alphabetical order of the names.
     */
    public static final int icon_pelletia = 2131690289;
    public static final int io_core_original_select = 2131690293;
    /**
     * The value jumps from 2131690293 to 2131690364. The post_detail constants that follow step by
     * 4, 5, 1, 2 and 14, so they cannot be reached by counting from this one.
     */
    public static final int post_detail_bottom_shadow = 2131690364;
    public static final int post_detail_comment = 2131690368;
    public static final int post_detail_has_praise = 2131690373;
    public static final int post_detail_heart = 2131690374;
    public static final int post_detail_no_praise = 2131690376;
    public static final int post_detail_top_shadow = 2131690390;
    public static final int post_left_more = 2131690394;
    /**
     * This is the largest value in the table, 2131690442, 48 above post_left_more.
     */
    public static final int tiktok_play_tiktok = 2131690442;

    /**
     * Private and empty, so no other class can create an instance. Every member is static, so an
     * instance would hold nothing anyway.
     */
    private R$mipmap() {
    }
}
