/*
 * Maps image names to fixed int identifiers, one public static final field each, in a final class
 * that cannot be subclassed or instantiated. Callers read a field by name and pass the number
 * wherever an Android resource id is expected; nothing here loads an image itself. Every field is
 * a compile-time constant, so javac copies the number into each class that reads it, and an edited
 * value only reaches those callers once they are recompiled. The fields are listed in strictly
 * increasing numeric order, which is not always alphabetical order.
 */
package tools.main;

/**
 * The class has no state beyond its constants, and reading a compile-time constant does not
 * trigger class initialization, so no call order or setup is needed before a field is used.
 */
public final class R$mipmap {
    /**
     * Values start at 2131689485 and rise by one through bg_core_solid_white_border_black at
     * 2131689497, so the first thirteen fields are consecutive.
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
     * The run breaks here: 2131689497 is followed by 2131689501, a jump of four, so a new entry's
     * id cannot be taken as the previous value plus one.
     */
    public static final int bg_dialog_look_video_ad = 2131689501;
    /**
     * Another jump, from 2131689501 to 2131689546; from here to bg_tool_timer_home the 23 fields
     * run consecutively up to 2131689568.
     */
    public static final int bg_time_wallpaper_default = 2131689546;
    public static final int bg_timer_detail = 2131689547;
    public static final int bg_timer_edt_dialog = 2131689548;
    public static final int bg_timer_home_bottom_all_other = 2131689549;
    public static final int bg_timer_home_bottom_count_down = 2131689550;
    public static final int bg_timer_home_bottom_day = 2131689551;
    public static final int bg_timer_home_bottom_live = 2131689552;
    public static final int bg_timer_home_bottom_work = 2131689553;
    public static final int bg_timer_home_count_down = 2131689554;
    public static final int bg_timer_home_day = 2131689555;
    public static final int bg_timer_home_top_all_other = 2131689556;
    public static final int bg_timer_home_top_live = 2131689557;
    public static final int bg_timer_home_top_work = 2131689558;
    public static final int bg_timer_home_type = 2131689559;
    public static final int bg_timer_item_all_other = 2131689560;
    public static final int bg_timer_item_count_dwon = 2131689561;
    public static final int bg_timer_item_day = 2131689562;
    public static final int bg_timer_item_live = 2131689563;
    public static final int bg_timer_item_work = 2131689564;
    public static final int bg_tool_list_bigicon = 2131689565;
    public static final int bg_tool_timer_countdown = 2131689566;
    public static final int bg_tool_timer_countdown_home = 2131689567;
    public static final int bg_tool_timer_home = 2131689568;
    public static final int btn_new_no_vip_open_vip = 2131689606;
    public static final int circle_activity_publish_ic = 2131689611;
    public static final int home_indicator_normal = 2131689621;
    public static final int ic_add_circle_pink = 2131689625;
    /**
     * Each three-size ic_app_template_ group takes three adjacent ids, for example 2131689632,
     * 2131689633 and 2131689634 for the hand group, in big, middle, small order.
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
    public static final int ic_circle_empty = 2131689677;
    public static final int ic_circle_select_red = 2131689692;
    public static final int ic_clear = 2131689693;
    public static final int ic_close_circle_white = 2131689694;
    public static final int ic_close_grav = 2131689695;
    public static final int ic_core_80_alpha_close = 2131689697;
    public static final int ic_core_add_white = 2131689698;
    public static final int ic_core_admin = 2131689699;
    public static final int ic_core_aite = 2131689700;
    /**
     * This field and ic_core_arrow_gray on the next line are separate constants with different
     * values, 2131689701 and 2131689703, so writing one name in place of the other passes a
     * different id.
     */
    public static final int ic_core_arrow_grav = 2131689701;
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
    public static final int ic_core_cancel_white = 2131689717;
    public static final int ic_core_chat = 2131689719;
    public static final int ic_core_checked = 2131689720;
    public static final int ic_core_circle_admin = 2131689721;
    public static final int ic_core_circle_close_black = 2131689722;
    public static final int ic_core_circle_master = 2131689723;
    /**
     * ic_core_clear (2131689725) and the earlier ic_clear (2131689693) are distinct values, so the
     * two names are not interchangeable.
     */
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
     * Small gaps inside otherwise rising runs, such as 2131689736 to 2131689738 here, mean the
     * table cannot be treated as an array indexed by subtracting the first value: 2131689738 minus
     * 2131689485 gives 253, yet this is only the 96th field.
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
    /**
     * Three similarly named share fields exist, this one at 2131689792, ic_core_share_blake at
     * 2131689793 and ic_share_black at 2131690026; each is a distinct id, so choosing among them
     * changes the value passed.
     */
    public static final int ic_core_share_black = 2131689792;
    public static final int ic_core_share_blake = 2131689793;
    public static final int ic_core_share_logo = 2131689794;
    public static final int ic_core_share_white = 2131689795;
    public static final int ic_core_sign = 2131689796;
    public static final int ic_core_sign_in_share_def = 2131689797;
    public static final int ic_core_video = 2131689799;
    public static final int ic_core_vip_crown = 2131689800;
    public static final int ic_core_vip_identify = 2131689801;
    public static final int ic_core_white_arrow = 2131689802;
    public static final int ic_core_white_arrow_bottom = 2131689803;
    public static final int ic_core_white_arrow_left = 2131689804;
    public static final int ic_core_widget = 2131689805;
    public static final int ic_core_widget_go_my_widget = 2131689806;
    public static final int ic_dialog_back_top = 2131689809;
    public static final int ic_dialog_bind_phone_bg = 2131689810;
    public static final int ic_emoji_vip_crown = 2131689811;
    public static final int ic_empty_view = 2131689812;
    public static final int ic_gif_label = 2131689821;
    public static final int ic_img_add = 2131689840;
    public static final int ic_launcher = 2131689841;
    public static final int ic_launcher_foreground = 2131689842;
    public static final int ic_launcher_round = 2131689843;
    public static final int ic_loading = 2131689848;
    public static final int ic_menu_white = 2131689851;
    /**
     * Values jump from 2131689851 to 2131689932 here, a gap of 81, the largest one so far in the
     * table.
     */
    public static final int ic_mine_sign_in_success_bottom = 2131689932;
    public static final int ic_mine_sign_in_success_top = 2131689933;
    public static final int ic_post_downall = 2131689974;
    public static final int ic_post_image_down_top = 2131689975;
    public static final int ic_post_select_post = 2131689977;
    public static final int ic_post_unselect_post = 2131689978;
    /**
     * The sequence crosses from 2131689978 to 2131690004, a gap of 26; values keep rising past
     * this point, so the ordering rule still holds.
     */
    public static final int ic_recyclerview_publish = 2131690004;
    public static final int ic_screen_record_stop_bg = 2131690012;
    public static final int ic_selector_send_msg = 2131690024;
    public static final int ic_share_black = 2131690026;
    public static final int ic_share_cancel_top = 2131690027;
    public static final int ic_share_chat = 2131690028;
    public static final int ic_share_circle = 2131690029;
    public static final int ic_share_collection_post = 2131690030;
    public static final int ic_share_delete_post = 2131690031;
    public static final int ic_share_douyin = 2131690032;
    public static final int ic_share_down = 2131690033;
    public static final int ic_share_down_all = 2131690034;
    /**
     * Because all values in the table are distinct constants, any of them can appear together as
     * case labels in one switch statement without a duplicate-label compile error.
     */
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
    public static final int ic_timer_5e81cc = 2131690085;
    public static final int ic_timer_9bc15e = 2131690086;
    public static final int ic_timer_all_other = 2131690087;
    public static final int ic_timer_anim = 2131690088;
    public static final int ic_timer_count_dwon = 2131690089;
    public static final int ic_timer_course = 2131690090;
    public static final int ic_timer_creat_edt_bg = 2131690091;
    public static final int ic_timer_creat_edt_event = 2131690092;
    public static final int ic_timer_day = 2131690093;
    public static final int ic_timer_db82b9 = 2131690094;
    public static final int ic_timer_e9829c = 2131690095;
    public static final int ic_timer_ebedf3 = 2131690096;
    public static final int ic_timer_live = 2131690097;
    public static final int ic_timer_long_press_order = 2131690098;
    public static final int ic_timer_order_hor = 2131690099;
    public static final int ic_timer_unit_day = 2131690100;
    public static final int ic_timer_unit_day_small = 2131690101;
    public static final int ic_timer_unit_second = 2131690102;
    public static final int ic_timer_unit_second_small = 2131690103;
    public static final int ic_timer_work = 2131690104;
    public static final int ic_tool_list_smallicon_left = 2131690105;
    public static final int ic_tool_list_smallicon_right = 2131690106;
    public static final int ic_update_img = 2131690107;
    public static final int ic_white_circle_close = 2131690125;
    /**
     * Another wide gap follows: this field is 2131690155 and the next is 2131690249, a jump of 94.
     */
    public static final int ic_widget_24_moon_complete_yes = 2131690155;
    public static final int ic_yes_selector_send_msg = 2131690249;
    public static final int icon_album_deflut = 2131690250;
    public static final int icon_core_bg_pink = 2131690262;
    public static final int icon_exposure_end_top = 2131690263;
    public static final int icon_exposure_ing_top = 2131690264;
    public static final int icon_exposure_no_top = 2131690265;
    public static final int icon_home_list_circle = 2131690269;
    public static final int icon_home_list_down_all = 2131690270;
    public static final int icon_home_recomment_link = 2131690271;
    public static final int icon_topic_title = 2131690282;
    public static final int icon_video_play = 2131690286;
    /**
     * The table follows numeric order rather than names: icon_pelletia sits after icon_video_play
     * because 2131690289 is larger than 2131690286, even though its name sorts earlier.
     */
    public static final int icon_pelletia = 2131690289;
    public static final int io_core_original_select = 2131690293;
    /**
     * A gap of 71 separates 2131690293 from 2131690364 here; new entries kept in numeric order
     * must be placed by value, not by name.
     */
    public static final int post_detail_bottom_shadow = 2131690364;
    public static final int post_detail_comment = 2131690368;
    public static final int post_detail_has_praise = 2131690373;
    public static final int post_detail_heart = 2131690374;
    public static final int post_detail_no_praise = 2131690376;
    public static final int post_detail_top_shadow = 2131690390;
    public static final int post_left_more = 2131690394;
    /**
     * The largest value, 2131690442, is still below Integer.MAX_VALUE (2147483647) by 15793205, so
     * every value in the table fits in a positive int.
     */
    public static final int tiktok_play_tiktok = 2131690442;

    /**
     * With this as the only constructor and it private, no other class can create an instance, so
     * the class serves only as a holder for the static fields above.
     */
    private R$mipmap() {}
}
