/*
 * Maps each mipmap image name in the widget.main package to an int identifier, as public static
 * final fields on a class that cannot be instantiated. Fields given a value in their declaration
 * are compile-time constants, so javac copies the number into every class that reads them, and
 * changing one means recompiling those readers. The remaining fields are blank finals assigned in
 * the static block, so readers fetch them at run time, once the static block has run. The values
 * are distinct and rise in the order the fields are declared, with gaps between some neighbours.
 */
package widget.main;

/**
 * Final with only static members, so it cannot be subclassed and acts purely as a namespace for
 * the identifiers.
 */
public final class R$mipmap {
  /**
   * Holds the lowest value in the class, 2131689472, so subtracting it from any other field gives
   * a non-negative offset: 13 for bg_core_add_image and 970 for tiktok_play_tiktok.
   */
  public static final int add_widget_hint_icon = 2131689472;

  /**
   * Blank final that gets 2131689485 in the static block. It is not a constant expression, so
   * unlike add_widget_hint_icon it cannot be used as a switch case label or an annotation value.
   */
  public static final int bg_core_add_image;

  /**
   * 2131689486 is one above bg_core_add_image, so the bg_core_ fields from bg_core_add_image
   * through bg_core_solid_white_border_black fill the unbroken run 2131689485 to 2131689497.
   */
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
   * Jumps by 4 from bg_core_solid_white_border_black's 2131689497 to 2131689501, so an identifier
   * cannot be found by counting fields from a known one.
   */
  public static final int bg_dialog_look_video_ad = 2131689501;

  public static final int bg_pat = 2131689536;

  /**
   * Starts an unbroken run from 2131689582 to 2131689604 that mixes inline constants with
   * static-block fields such as bg_widget_27_big at 2131689595 and bg_widget_30 at 2131689599.
   */
  public static final int bg_week_widget_11 = 2131689582;

  public static final int bg_widget_11_clock = 2131689583;

  public static final int bg_widget_17_clock = 2131689584;

  public static final int bg_widget_18_time = 2131689585;

  public static final int bg_widget_22 = 2131689586;

  public static final int bg_widget_22_left = 2131689587;

  public static final int bg_widget_22_right = 2131689588;

  public static final int bg_widget_23_head = 2131689589;

  public static final int bg_widget_23_left_head = 2131689590;

  public static final int bg_widget_23_no_pair = 2131689591;

  public static final int bg_widget_23_no_pair_middle = 2131689592;

  public static final int bg_widget_23_right_head = 2131689593;

  public static final int bg_widget_24_line = 2131689594;

  /**
   * Set to 2131689595 in the static block; bg_widget_27_midd and bg_widget_27_small follow at
   * 2131689596 and 2131689597, so the three sizes are adjacent but reach other classes only at run
   * time.
   */
  public static final int bg_widget_27_big;

  public static final int bg_widget_27_midd;

  public static final int bg_widget_27_small;

  /**
   * 2131689598 comes right after bg_widget_27_small's 2131689597, so the values follow the order
   * of declaration, not the number inside the name.
   */
  public static final int bg_widget_2_clock = 2131689598;

  public static final int bg_widget_30;

  public static final int bg_widget_30_b_back = 2131689600;

  public static final int bg_widget_30_title = 2131689601;

  public static final int bg_widget_template16_clock = 2131689602;

  public static final int bg_widget_template16_point = 2131689603;

  public static final int bg_widget_text_clock = 2131689604;

  public static final int btn_new_no_vip_open_vip = 2131689606;

  public static final int choose_template_del_icon = 2131689610;

  public static final int circle_activity_publish_ic = 2131689611;

  public static final int home_indicator_normal = 2131689621;

  public static final int ic_add_circle_pink = 2131689625;

  /**
   * The nine ic_app_template_25_ fields take adjacent values 2131689632 to 2131689640, in groups
   * of big, middle and small for hand, kit and play.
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

  /**
   * The ic_app_template_29_ big, middle and small fields continue at 2131689641, 2131689642 and
   * 2131689643; the small one is assigned in the static block.
   */
  public static final int ic_app_template_29_big_icon = 2131689641;

  public static final int ic_app_template_29_middle_icon = 2131689642;

  public static final int ic_app_template_29_small_icon;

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

  public static final int ic_core_course = 2131689737;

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

  /**
   * Blank final set to 2131689753 in the static block, which falls between ic_core_gray_hook at
   * 2131689752 and ic_core_heart_solid at 2131689754.
   */
  public static final int ic_core_has_praise;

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

  /**
   * The three ic_launcher fields are adjacent, 2131689841 to 2131689843.
   */
  public static final int ic_launcher = 2131689841;

  public static final int ic_launcher_foreground = 2131689842;

  public static final int ic_launcher_round = 2131689843;

  public static final int ic_loading = 2131689848;

  public static final int ic_menu_white = 2131689851;

  public static final int ic_mine_sign_in_success_bottom = 2131689932;

  public static final int ic_mine_sign_in_success_top = 2131689933;

  public static final int ic_post_downall = 2131689974;

  public static final int ic_post_image_down_top = 2131689975;

  public static final int ic_post_select_post = 2131689977;

  public static final int ic_post_unselect_post = 2131689978;

  /**
   * The value jumps by 26 here, from ic_post_unselect_post's 2131689978 to 2131690004.
   */
  public static final int ic_recyclerview_publish = 2131690004;

  public static final int ic_screen_record_stop_bg = 2131690012;

  public static final int ic_selector_send_msg = 2131690024;

  /**
   * The 21 ic_share_ fields from ic_share_black to ic_share_we_chat fill the unbroken run
   * 2131690026 to 2131690046.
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

  public static final int ic_update_img = 2131690107;

  public static final int ic_white_circle_close = 2131690125;

  /**
   * The digit fields are not evenly spaced: ic_widget_0 is 2131690126 and ic_widget_1 is
   * 2131690127, but ic_widget_2 is 2131690138. Computing ic_widget_0 + n therefore gives the wrong
   * field for n = 2; the result, 2131690128, is ic_widget_11_center.
   */
  public static final int ic_widget_0;

  public static final int ic_widget_1;

  /**
   * 2131690128 sits between ic_widget_1 at 2131690127 and ic_widget_2 at 2131690138, along with
   * the other ic_widget_11_, ic_widget_14_ and ic_widget_17_ fields up to 2131690137.
   */
  public static final int ic_widget_11_center = 2131690128;

  public static final int ic_widget_11_h = 2131690129;

  public static final int ic_widget_11_m = 2131690130;

  public static final int ic_widget_14_m_center = 2131690131;

  public static final int ic_widget_14_m_left = 2131690132;

  public static final int ic_widget_14_m_right = 2131690133;

  public static final int ic_widget_14_wifi = 2131690134;

  public static final int ic_widget_17_center = 2131690135;

  public static final int ic_widget_17_h = 2131690136;

  public static final int ic_widget_17_m = 2131690137;

  /**
   * Assigned 2131690138 in the static block, eleven above ic_widget_1, so it cannot be reached by
   * adding to ic_widget_0.
   */
  public static final int ic_widget_2;

  public static final int ic_widget_21_hearlth = 2131690139;

  public static final int ic_widget_21_payment = 2131690140;

  public static final int ic_widget_21_riding = 2131690141;

  public static final int ic_widget_21_scan = 2131690142;

  public static final int ic_widget_22_rainbow = 2131690143;

  public static final int ic_widget_23_img = 2131690144;

  public static final int ic_widget_23_left_s_b_grass = 2131690145;

  public static final int ic_widget_23_line = 2131690146;

  public static final int ic_widget_23_m_left_tree = 2131690147;

  public static final int ic_widget_23_m_right_tree = 2131690148;

  public static final int ic_widget_23_me;

  public static final int ic_widget_23_s_b_left_tree = 2131690150;

  public static final int ic_widget_23_s_b_right_grass = 2131690151;

  public static final int ic_widget_23_s_b_right_tree = 2131690152;

  public static final int ic_widget_23_you;

  public static final int ic_widget_24_english_complete_yes;

  public static final int ic_widget_24_moon_complete_yes;

  public static final int ic_widget_24_title_2 = 2131690156;

  public static final int ic_widget_24_top_right = 2131690157;

  public static final int ic_widget_27 = 2131690158;

  public static final int ic_widget_27_no_select;

  public static final int ic_widget_27_select;

  public static final int ic_widget_2_h = 2131690161;

  public static final int ic_widget_2_m = 2131690162;

  /**
   * ic_widget_3 to ic_widget_9 are adjacent, 2131690163 to 2131690169, so ic_widget_3 + (n - 3)
   * gives ic_widget_n only for n from 3 to 9. For example, n = 7 gives 2131690167.
   */
  public static final int ic_widget_3;

  public static final int ic_widget_4;

  public static final int ic_widget_5;

  public static final int ic_widget_6;

  public static final int ic_widget_7;

  public static final int ic_widget_8;

  public static final int ic_widget_9;

  public static final int ic_widget_add_gray = 2131690170;

  public static final int ic_widget_add_time = 2131690171;

  public static final int ic_widget_bg_color;

  /**
   * Each _off field is one below its _on partner: bluetooth 2131690173 and 2131690174, light
   * 2131690214 and 2131690215, mobile 2131690216 and 2131690217, wifi 2131690240 and 2131690241.
   */
  public static final int ic_widget_bluetooth_off;

  public static final int ic_widget_bluetooth_on;

  /**
   * The 27 border fields fill the unbroken run 2131690175 to 2131690201 in the order b, m, s for
   * sets 1 to 9, all assigned in the static block.
   */
  public static final int ic_widget_border_1_b;

  public static final int ic_widget_border_1_m;

  public static final int ic_widget_border_1_s;

  public static final int ic_widget_border_2_b;

  public static final int ic_widget_border_2_m;

  public static final int ic_widget_border_2_s;

  public static final int ic_widget_border_3_b;

  public static final int ic_widget_border_3_m;

  public static final int ic_widget_border_3_s;

  public static final int ic_widget_border_4_b;

  public static final int ic_widget_border_4_m;

  public static final int ic_widget_border_4_s;

  public static final int ic_widget_border_5_b;

  public static final int ic_widget_border_5_m;

  public static final int ic_widget_border_5_s;

  public static final int ic_widget_border_6_b;

  public static final int ic_widget_border_6_m;

  public static final int ic_widget_border_6_s;

  public static final int ic_widget_border_7_b;

  public static final int ic_widget_border_7_m;

  public static final int ic_widget_border_7_s;

  public static final int ic_widget_border_8_b;

  public static final int ic_widget_border_8_m;

  public static final int ic_widget_border_8_s;

  public static final int ic_widget_border_9_b;

  public static final int ic_widget_border_9_m;

  public static final int ic_widget_border_9_s;

  public static final int ic_widget_border_color;

  /**
   * The three-letter static-block fields from ic_widget_byz to ic_widget_txz are not adjacent. For
   * example, ic_widget_cnz is 2131690204 but ic_widget_jnz is 2131690212, because
   * ic_widget_del_image through ic_widget_heart take 2131690205 to 2131690211.
   */
  public static final int ic_widget_byz;

  public static final int ic_widget_cnz;

  public static final int ic_widget_del_image = 2131690205;

  public static final int ic_widget_delete = 2131690206;

  public static final int ic_widget_delete_gray = 2131690207;

  public static final int ic_widget_edit = 2131690208;

  public static final int ic_widget_eyes = 2131690209;

  public static final int ic_widget_free = 2131690210;

  public static final int ic_widget_heart = 2131690211;

  public static final int ic_widget_jnz;

  public static final int ic_widget_jxz;

  public static final int ic_widget_light_off;

  public static final int ic_widget_light_on;

  public static final int ic_widget_mobile_off;

  public static final int ic_widget_mobile_on;

  public static final int ic_widget_mxz;

  /**
   * The big, middle and small preview fields are adjacent, 2131690219 to 2131690221.
   */
  public static final int ic_widget_preview_big = 2131690219;

  public static final int ic_widget_preview_middle = 2131690220;

  public static final int ic_widget_preview_small = 2131690221;

  public static final int ic_widget_question = 2131690222;

  public static final int ic_widget_red_arrow;

  public static final int ic_widget_spz;

  public static final int ic_widget_ssz;

  /**
   * ic_widget_star_normal and ic_widget_star_selected get 2131690226 and 2131690227 in the static
   * block, one apart.
   */
  public static final int ic_widget_star_normal;

  public static final int ic_widget_star_selected;

  public static final int ic_widget_syz;

  public static final int ic_widget_sziz;

  public static final int ic_widget_szz;

  public static final int ic_widget_tcz;

  public static final int ic_widget_template16_light = 2131690232;

  public static final int ic_widget_template20_circle = 2131690233;

  public static final int ic_widget_tips = 2131690234;

  public static final int ic_widget_transparent = 2131690235;

  public static final int ic_widget_txz;

  public static final int ic_widget_vip = 2131690237;

  public static final int ic_widget_white_add = 2131690238;

  public static final int ic_widget_white_delete = 2131690239;

  public static final int ic_widget_wifi_off;

  public static final int ic_widget_wifi_on;

  /**
   * 2131690249 is distinct from ic_selector_send_msg's 2131690024, so the two names refer to
   * separate resources.
   */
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

  public static final int icon_widget_24_right = 2131690287;

  public static final int icon_widget_24_right_moon = 2131690288;

  /**
   * 2131690289 comes after icon_widget_24_right_moon's 2131690288 even though the name does not
   * sort after it, which again shows that values follow the order of declaration.
   */
  public static final int icon_pelletia = 2131690289;

  public static final int io_core_original_select = 2131690293;

  public static final int pat_imoj = 2131690313;

  public static final int post_detail_bottom_shadow = 2131690364;

  public static final int post_detail_comment = 2131690368;

  public static final int post_detail_has_praise = 2131690373;

  public static final int post_detail_heart = 2131690374;

  public static final int post_detail_no_praise = 2131690376;

  public static final int post_detail_top_shadow = 2131690390;

  public static final int post_left_more = 2131690394;

  public static final int selected_widget_bottom_icon = 2131690401;

  public static final int short_cut_add_widget_icon = 2131690408;

  public static final int short_cut_edit_widget_icon = 2131690409;

  /**
   * test1 and test2 are adjacent, 2131690440 and 2131690441.
   */
  public static final int test1 = 2131690440;

  public static final int test2 = 2131690441;

  /**
   * Holds the highest value in the class, 2131690442.
   */
  public static final int tiktok_play_tiktok = 2131690442;

  /**
   * Private and empty, so the class cannot be instantiated from outside and is used only through
   * its static fields.
   */
  private R$mipmap() {
  }

  static {
    // Runs once, when the class is initialised and before any other class can read the fields it
    // sets. Each blank final above must be assigned exactly once here, or compilation fails.
    bg_core_add_image = 2131689485;
    bg_widget_27_big = 2131689595;
    bg_widget_27_midd = 2131689596;
    bg_widget_27_small = 2131689597;
    bg_widget_30 = 2131689599;
    ic_app_template_29_small_icon = 2131689643;
    ic_core_has_praise = 2131689753;
    // Adjacent to ic_widget_1's 2131690127, while ic_widget_2 two lines below jumps to 2131690138.
    ic_widget_0 = 2131690126;
    ic_widget_1 = 2131690127;
    ic_widget_2 = 2131690138;
    ic_widget_23_me = 2131690149;
    ic_widget_23_you = 2131690153;
    ic_widget_24_english_complete_yes = 2131690154;
    ic_widget_24_moon_complete_yes = 2131690155;
    ic_widget_27_no_select = 2131690159;
    ic_widget_27_select = 2131690160;
    ic_widget_3 = 2131690163;
    ic_widget_4 = 2131690164;
    ic_widget_5 = 2131690165;
    ic_widget_6 = 2131690166;
    ic_widget_7 = 2131690167;
    ic_widget_8 = 2131690168;
    ic_widget_9 = 2131690169;
    ic_widget_bg_color = 2131690172;
    ic_widget_bluetooth_off = 2131690173;
    ic_widget_bluetooth_on = 2131690174;
    // For set k from 1 to 9, the _b value is 2131690175 + 3 * (k - 1), _m is one higher and _s two
    // higher. Set 4 gives 2131690184, 2131690185 and 2131690186, as assigned below.
    ic_widget_border_1_b = 2131690175;
    ic_widget_border_1_m = 2131690176;
    ic_widget_border_1_s = 2131690177;
    ic_widget_border_2_b = 2131690178;
    ic_widget_border_2_m = 2131690179;
    ic_widget_border_2_s = 2131690180;
    ic_widget_border_3_b = 2131690181;
    ic_widget_border_3_m = 2131690182;
    ic_widget_border_3_s = 2131690183;
    ic_widget_border_4_b = 2131690184;
    ic_widget_border_4_m = 2131690185;
    ic_widget_border_4_s = 2131690186;
    ic_widget_border_5_b = 2131690187;
    ic_widget_border_5_m = 2131690188;
    ic_widget_border_5_s = 2131690189;
    ic_widget_border_6_b = 2131690190;
    ic_widget_border_6_m = 2131690191;
    ic_widget_border_6_s = 2131690192;
    ic_widget_border_7_b = 2131690193;
    ic_widget_border_7_m = 2131690194;
    ic_widget_border_7_s = 2131690195;
    ic_widget_border_8_b = 2131690196;
    ic_widget_border_8_m = 2131690197;
    ic_widget_border_8_s = 2131690198;
    ic_widget_border_9_b = 2131690199;
    ic_widget_border_9_m = 2131690200;
    ic_widget_border_9_s = 2131690201;
    // 2131690202 directly follows ic_widget_border_9_s at 2131690201, whereas ic_widget_bg_color
    // is 2131690172, just below the bluetooth pair.
    ic_widget_border_color = 2131690202;
    ic_widget_byz = 2131690203;
    ic_widget_cnz = 2131690204;
    ic_widget_jnz = 2131690212;
    ic_widget_jxz = 2131690213;
    ic_widget_light_off = 2131690214;
    ic_widget_light_on = 2131690215;
    ic_widget_mobile_off = 2131690216;
    ic_widget_mobile_on = 2131690217;
    ic_widget_mxz = 2131690218;
    ic_widget_red_arrow = 2131690223;
    ic_widget_spz = 2131690224;
    ic_widget_ssz = 2131690225;
    ic_widget_star_normal = 2131690226;
    ic_widget_star_selected = 2131690227;
    ic_widget_syz = 2131690228;
    ic_widget_sziz = 2131690229;
    ic_widget_szz = 2131690230;
    ic_widget_tcz = 2131690231;
    ic_widget_txz = 2131690236;
    // The wifi pair, 2131690240 and 2131690241, is the last value set here, and is one below and
    // one above the inline ic_widget_white_delete's 2131690239 respectively, counting 2131690240
    // as its successor.
    ic_widget_wifi_off = 2131690240;
    ic_widget_wifi_on = 2131690241;
  }
}
