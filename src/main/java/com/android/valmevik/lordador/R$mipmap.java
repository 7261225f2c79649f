/*
 * Holds a flat table of 974 named int constants running from 2131689472 to 2131690445. Each value
 * is exactly one above the field declared before it, with no gaps or repeats. There is no state
 * and no behaviour: every field is static, final and set from a literal, so callers read the
 * numbers directly and nothing runs when they do. A field's value minus 2131689472 gives its
 * zero-based position in declaration order. That keeps the table easy to check by arithmetic, but
 * inserting or moving a name shifts every later number.
 */
package com.android.valmevik.lordador;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. Every member is reached statically. The dollar sign is an ordinary
 * identifier character here, so Java source elsewhere writes this top-level class as R$mipmap, and
 * reflection looks it up as com.android.valmevik.lordador.R$mipmap.
 */
public final class R$mipmap {
	/**
	 * Private and empty, because the class holds only static constants and an instance would carry
	 * nothing. No code in the class calls it.
	 */
	private R$mipmap() {}

	/**
	 * Base of the numbering, at position zero. Every value is a constant expression, so javac
	 * copies it into each class that reads it, and such a read does not trigger initialisation of
	 * this class. A changed number therefore reaches other classes only when they are recompiled.
	 * For example, ic_launcher at 2131689841 is position 369, since 2131689841 minus 2131689472 is
	 * 369.
	 */
	public static final int add_widget_hint_icon = 2131689472;

	public static final int beauty_preview_bottom_masked_icon = 2131689473;

	public static final int beauty_wallpaper_arrow_right_icon = 2131689474;

	/**
	 * Names here fall in character-code order. bg_buy_vip_goods (position 3) precedes
	 * bg_circle_find_my_circle (position 4) because, after the shared bg_ prefix, 'b' sorts before
	 * 'c'. Adding a name inside this run while keeping both that order and the unbroken numbering
	 * would raise every later value by one.
	 */
	public static final int bg_buy_vip_goods = 2131689475;

	public static final int bg_circle_find_my_circle = 2131689476;

	public static final int bg_circle_has_no_join_circle = 2131689477;

	public static final int bg_circle_power = 2131689478;

	public static final int bg_circle_power_noselect = 2131689479;

	public static final int bg_circle_power_select = 2131689480;

	/**
	 * The rank_list trio runs one, three, two at positions 9, 10 and 11, because the suffixes sort
	 * as words, not as numbers. Adding 1 to bg_circle_rank_list_one gives the value of
	 * bg_circle_rank_list_three, so code choosing one by rank has to name each field rather than
	 * count from the first.
	 */
	public static final int bg_circle_rank_list_one = 2131689481;

	public static final int bg_circle_rank_list_three = 2131689482;

	public static final int bg_circle_rank_list_two = 2131689483;

	public static final int bg_circle_top = 2131689484;

	public static final int bg_core_add_image = 2131689485;

	public static final int bg_core_banned = 2131689486;

	public static final int bg_core_btn = 2131689487;

	public static final int bg_core_button_grav = 2131689488;

	/**
	 * The name is used as it stands. Its value, 2131689489, is position 17, between
	 * bg_core_button_grav at 16 and bg_core_gift_effect at 18, which matches character order since
	 * 'f' falls between 'b' and 'g'.
	 */
	public static final int bg_core_ff8a9b_r20 = 2131689489;

	public static final int bg_core_gift_effect = 2131689490;

	public static final int bg_core_has_flow = 2131689491;

	public static final int bg_core_img_begin_create = 2131689492;

	public static final int bg_core_no_flow = 2131689493;

	public static final int bg_core_red = 2131689494;

	public static final int bg_core_red_btn = 2131689495;

	public static final int bg_core_report_submit = 2131689496;

	public static final int bg_core_solid_white_border_black = 2131689497;

	public static final int bg_cut_page = 2131689498;

	public static final int bg_dialog_appealexquisite = 2131689499;

	public static final int bg_dialog_applyexquisite = 2131689500;

	public static final int bg_dialog_look_video_ad = 2131689501;

	public static final int bg_find_circle_detail = 2131689502;

	public static final int bg_find_image_top = 2131689503;

	/**
	 * The bg_hide_ names hold positions 32 to 36. bg_hide_imag_one and bg_hide_imag_two (32, 33)
	 * come before bg_hide_img_next (34) because 'a' sorts before 'm' at the fourth letter of the
	 * word. The bg_hide_text_ pair then follows at 35 and 36.
	 */
	public static final int bg_hide_imag_one = 2131689504;

	public static final int bg_hide_imag_two = 2131689505;

	public static final int bg_hide_img_next = 2131689506;

	public static final int bg_hide_text_one = 2131689507;

	public static final int bg_hide_text_two = 2131689508;

	public static final int bg_home_nofollow = 2131689509;

	public static final int bg_link_bz_buttom = 2131689510;

	public static final int bg_link_bz_dialog = 2131689511;

	/**
	 * Seven bg_mine_buy_vip_ entries occupy positions 40 to 46 in suffix order: bottom, onselect,
	 * save_onselect, save_select, select, top, yes_top. The onselect and select forms are
	 * therefore not neighbours: onselect is 41 and select is 44, and the save_ pair is 42 and 43.
	 * No single fixed distance links one state to its counterpart.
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

	/**
	 * The five leve entries hold positions 58 to 62 in suffix order. In this run, value minus
	 * 2131689472 minus 57 gives the digit in the name; for example bg_mine_my_title_leve_3 is
	 * 2131689532, position 60, which leaves 3. The relation lasts only while no name is added
	 * before or among them.
	 */
	public static final int bg_mine_my_title_leve_1 = 2131689530;

	public static final int bg_mine_my_title_leve_2 = 2131689531;

	public static final int bg_mine_my_title_leve_3 = 2131689532;

	public static final int bg_mine_my_title_leve_4 = 2131689533;

	public static final int bg_mine_my_title_leve_5 = 2131689534;

	public static final int bg_mine_privilege = 2131689535;

	public static final int bg_pat = 2131689536;

	public static final int bg_pay_metooh_tip = 2131689537;

	public static final int bg_publish_add_image = 2131689538;

	public static final int bg_publish_dy_wallpaper = 2131689539;

	public static final int bg_publish_head = 2131689540;

	public static final int bg_publish_wallpaper = 2131689541;

	public static final int bg_skin_wx = 2131689542;

	public static final int bg_splash_boy = 2131689543;

	public static final int bg_splash_girl = 2131689544;

	public static final int bg_splash_publish_doing = 2131689545;

	public static final int bg_time_wallpaper_default = 2131689546;

	public static final int bg_timer_detail = 2131689547;

	public static final int bg_timer_edt_dialog = 2131689548;

	/**
	 * The five bg_timer_home_bottom_ names fill positions 77 to 81. all_other comes first because
	 * its 'a' is the lowest first letter among the suffixes, and work comes last.
	 */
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

	/**
	 * The bg_timer_item_ entries (88 to 92) use the same suffix order as bg_timer_home_bottom_ (77
	 * to 81): all_other, then the count form, day, live and work. Matching suffixes therefore sit
	 * exactly 11 apart. The spelling count_dwon here, against count_down there, does not change
	 * its place, since both sort after all_other and before day.
	 */
	public static final int bg_timer_item_all_other = 2131689560;

	public static final int bg_timer_item_count_dwon = 2131689561;

	public static final int bg_timer_item_day = 2131689562;

	public static final int bg_timer_item_live = 2131689563;

	public static final int bg_timer_item_work = 2131689564;

	public static final int bg_tool_list_bigicon = 2131689565;

	public static final int bg_tool_timer_countdown = 2131689566;

	public static final int bg_tool_timer_countdown_home = 2131689567;

	public static final int bg_tool_timer_home = 2131689568;

	public static final int bg_vindicate_add_pic = 2131689569;

	public static final int bg_vip = 2131689570;

	public static final int bg_vip_monologue = 2131689571;

	/**
	 * Nine bg_vip_option_ entries fill positions 100 to 108, from all at 2131689572 to vip_icon at
	 * 2131689580. Within them, customapp, customqqwx and customwidget sit at 102, 103 and 104 by
	 * the letter that follows custom.
	 */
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
	 * bg_week_widget_11 at position 110 comes before bg_widget_11_clock at 111. After "bg_we", 'e'
	 * sorts before 'i', so it is not grouped with the bg_widget_ run that follows.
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

	public static final int bg_widget_27_big = 2131689595;

	public static final int bg_widget_27_midd = 2131689596;

	public static final int bg_widget_27_small = 2131689597;

	/**
	 * Digits in names compare one character at a time, not by size. bg_widget_2_clock lands at
	 * position 126, after bg_widget_27_small at 125, because '_' has a higher character code than
	 * '7'. It still comes before bg_widget_30 at 127, since '2' sorts before '3'.
	 */
	public static final int bg_widget_2_clock = 2131689598;

	public static final int bg_widget_30 = 2131689599;

	public static final int bg_widget_30_b_back = 2131689600;

	public static final int bg_widget_30_title = 2131689601;

	/**
	 * The bg_widget_template16_ pair (130, 131) follows every bg_widget_ name that starts with a
	 * digit, because letters sort after digits. bg_widget_text_clock at 132 comes next, since
	 * "templ" sorts before "text" ('m' before 'x').
	 */
	public static final int bg_widget_template16_clock = 2131689602;

	public static final int bg_widget_template16_point = 2131689603;

	public static final int bg_widget_text_clock = 2131689604;

	public static final int bg_yellow_corner = 2131689605;

	public static final int btn_new_no_vip_open_vip = 2131689606;

	public static final int btn_save_qrcode = 2131689607;

	public static final int choose_icon_free_icon = 2131689608;

	public static final int choose_icon_need_vip_icon = 2131689609;

	public static final int choose_template_del_icon = 2131689610;

	public static final int circle_activity_publish_ic = 2131689611;

	public static final int circle_bg_topic_state = 2131689612;

	public static final int circle_bg_topic_state_end = 2131689613;

	public static final int circle_topice_award_list = 2131689614;

	public static final int edit_nick_name_start_icon = 2131689615;

	public static final int emoji_gif_tag_icon = 2131689616;

	public static final int emoji_music_tag_icon = 2131689617;

	public static final int find_image_publish_icon = 2131689618;

	/**
	 * The prefix can change from one name to the next. gif_buy_vip at position 147 sits between
	 * find_image_publish_icon (146) and home_empty_page_icon (148) purely by its first letter.
	 */
	public static final int gif_buy_vip = 2131689619;

	public static final int home_empty_page_icon = 2131689620;

	public static final int home_indicator_normal = 2131689621;

	public static final int home_search = 2131689622;

	public static final int home_table = 2131689623;

	public static final int home_top_bg = 2131689624;

	/**
	 * The ic_ names start here at position 153 and run to ic_yes_selector_send_msg at 777. They
	 * sort ahead of the icon_ names because '_' has a lower character code than 'o'.
	 */
	public static final int ic_add_circle_pink = 2131689625;

	public static final int ic_add_full_layout_bg = 2131689626;

	public static final int ic_album_add_avatar = 2131689627;

	public static final int ic_album_create_album = 2131689628;

	public static final int ic_album_default_icon = 2131689629;

	public static final int ic_album_secret = 2131689630;

	public static final int ic_album_title_right = 2131689631;

	/**
	 * Within each ic_app_template_25_ group the size words run big, middle, small. Each group
	 * takes three slots: hand_big is at 160, kit_big at 163, play_big at 166, and
	 * ic_app_template_29_big_icon at 169. Within this stretch, a matching size in the next group
	 * is three higher.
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

	public static final int ic_beauty_free = 2131689645;

	public static final int ic_beauty_use_time = 2131689646;

	public static final int ic_beauty_vip = 2131689647;

	public static final int ic_bg_splash = 2131689648;

	public static final int ic_bubble = 2131689649;

	public static final int ic_buy_vip_all = 2131689650;

	public static final int ic_buy_vip_clearad = 2131689651;

	public static final int ic_buy_vip_down_images = 2131689652;

	public static final int ic_buy_vip_icon = 2131689653;

	public static final int ic_buy_vip_no_limit = 2131689654;

	public static final int ic_buy_vip_theme = 2131689655;

	public static final int ic_change_app_icon_tips = 2131689656;

	public static final int ic_change_icon_album = 2131689657;

	public static final int ic_change_icon_arrow_right_black = 2131689658;

	public static final int ic_change_icon_system_album = 2131689659;

	public static final int ic_choose_app = 2131689660;

	public static final int ic_choose_app_list_center = 2131689661;

	public static final int ic_choose_app_list_right = 2131689662;

	public static final int ic_choose_label_hot_topic = 2131689663;

	public static final int ic_circle_add_circle = 2131689664;

	public static final int ic_circle_add_img = 2131689665;

	public static final int ic_circle_appeal_reveal_note = 2131689666;

	public static final int ic_circle_appeal_review = 2131689667;

	public static final int ic_circle_apply_fine_review = 2131689668;

	/**
	 * ic_circle_arrow_black_bottom (197) and ic_circle_arrow_black_up (198) are neighbours only
	 * because no other name sorts between "bottom" and "up". Any new name beginning with
	 * ic_circle_arrow_black_ and a letter between 'b' and 'u' would separate them.
	 */
	public static final int ic_circle_arrow_black_bottom = 2131689669;

	public static final int ic_circle_arrow_black_up = 2131689670;

	public static final int ic_circle_basic_setting = 2131689671;

	public static final int ic_circle_bg_act = 2131689672;

	public static final int ic_circle_bg_notice = 2131689673;

	public static final int ic_circle_bg_top = 2131689674;

	public static final int ic_circle_chat = 2131689675;

	public static final int ic_circle_edit_circle_avatar = 2131689676;

	public static final int ic_circle_empty = 2131689677;

	public static final int ic_circle_empty_circle_info = 2131689678;

	public static final int ic_circle_empty_fine_reveal = 2131689679;

	public static final int ic_circle_find_circle_admin = 2131689680;

	public static final int ic_circle_find_circle_master = 2131689681;

	public static final int ic_circle_gold_icon = 2131689682;

	public static final int ic_circle_group_tips = 2131689683;

	public static final int ic_circle_grow_manual = 2131689684;

	public static final int ic_circle_heart_beat_left = 2131689685;

	public static final int ic_circle_heart_beat_right = 2131689686;

	public static final int ic_circle_lightning = 2131689687;

	public static final int ic_circle_manager_apply_activity = 2131689688;

	public static final int ic_circle_modify = 2131689689;

	public static final int ic_circle_official = 2131689690;

	public static final int ic_circle_pen_fine_reveal = 2131689691;

	public static final int ic_circle_select_red = 2131689692;

	public static final int ic_clear = 2131689693;

	public static final int ic_close_circle_white = 2131689694;

	public static final int ic_close_grav = 2131689695;

	/**
	 * ic_commander_icon at 224 comes before the ic_core_ run because 'm' sorts before 'r'. That
	 * run then starts at 225 with ic_core_80_alpha_close, which leads it because a digit sorts
	 * before any letter.
	 */
	public static final int ic_commander_icon = 2131689696;

	public static final int ic_core_80_alpha_close = 2131689697;

	public static final int ic_core_add_white = 2131689698;

	public static final int ic_core_admin = 2131689699;

	public static final int ic_core_aite = 2131689700;

	/**
	 * Shorter names sort first. ic_core_arrow_grav is at 229, ic_core_arrow_grav1 at 230 and
	 * ic_core_arrow_gray at 231. A name sorts before every extension of it, and the digit '1'
	 * sorts before 'y'.
	 */
	public static final int ic_core_arrow_grav = 2131689701;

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

	public static final int ic_core_cancel_circle_white = 2131689716;

	public static final int ic_core_cancel_white = 2131689717;

	/**
	 * Both spellings appear. ic_core_cancle_circle at 246 follows every ic_core_cancel_ name, the
	 * last of which is at 245, because 'l' sorts after 'e'. A search by the prefix ic_core_cancel_
	 * does not match it.
	 */
	public static final int ic_core_cancle_circle = 2131689718;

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
	 * ic_core_has_praise is at 281 and ic_core_no_praise at 292. The paired states are eleven
	 * apart only because of the names that sort between "has" and "no". That distance is not a
	 * rule and changes with any insertion there.
	 */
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

	public static final int ic_core_option = 2131689769;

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
	 * ic_core_right_black_arrow (308) and ic_core_right_black_arrow1 (309) differ only by the
	 * trailing digit, and the shorter name comes first. Both are separate constants with separate
	 * values.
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

	/**
	 * The sex icons sort female before male ('f' before 'm'): ic_core_sex_female is 317 and
	 * ic_core_sex_male is 318. The same holds under ic_mine_sex_ at 440 and 441, which adds
	 * unknown at 442.
	 */
	public static final int ic_core_sex_female = 2131689789;

	public static final int ic_core_sex_male = 2131689790;

	public static final int ic_core_share = 2131689791;

	/**
	 * ic_core_share_black (320) and ic_core_share_blake (321) are distinct names with distinct
	 * values. Their order comes from 'c' sorting before 'k'. Reading one in place of the other
	 * gives a number one away.
	 */
	public static final int ic_core_share_black = 2131689792;

	public static final int ic_core_share_blake = 2131689793;

	public static final int ic_core_share_logo = 2131689794;

	public static final int ic_core_share_white = 2131689795;

	public static final int ic_core_sign = 2131689796;

	public static final int ic_core_sign_in_share_def = 2131689797;

	public static final int ic_core_start = 2131689798;

	public static final int ic_core_video = 2131689799;

	public static final int ic_core_vip_crown = 2131689800;

	public static final int ic_core_vip_identify = 2131689801;

	public static final int ic_core_white_arrow = 2131689802;

	public static final int ic_core_white_arrow_bottom = 2131689803;

	public static final int ic_core_white_arrow_left = 2131689804;

	/**
	 * ic_core_widget at 333 is a prefix of ic_core_widget_go_my_widget at 334, so it comes first.
	 * They close the ic_core_ run that began at 225, which holds 110 names.
	 */
	public static final int ic_core_widget = 2131689805;

	public static final int ic_core_widget_go_my_widget = 2131689806;

	public static final int ic_create_short_top = 2131689807;

	public static final int ic_delete_flow = 2131689808;

	public static final int ic_dialog_back_top = 2131689809;

	public static final int ic_dialog_bind_phone_bg = 2131689810;

	public static final int ic_emoji_vip_crown = 2131689811;

	public static final int ic_empty_view = 2131689812;

	public static final int ic_feedback_bottom = 2131689813;

	public static final int ic_find_all_cate = 2131689814;

	public static final int ic_find_circle_hot = 2131689815;

	public static final int ic_find_circle_selected = 2131689816;

	public static final int ic_find_img_search_black = 2131689817;

	public static final int ic_findimg_publish = 2131689818;

	public static final int ic_findimg_this_publish = 2131689819;

	public static final int ic_full_layout_add_avatar = 2131689820;

	public static final int ic_gif_label = 2131689821;

	public static final int ic_has_resolve_question = 2131689822;

	public static final int ic_hidde_guide_publish = 2131689823;

	public static final int ic_hidden_image_template_1 = 2131689824;

	public static final int ic_hidden_image_template_2 = 2131689825;

	public static final int ic_hide_img_click_img_see_effect = 2131689826;

	public static final int ic_hide_img_select_one = 2131689827;

	public static final int ic_hide_img_select_two = 2131689828;

	public static final int ic_hide_img_tips = 2131689829;

	public static final int ic_home_arrow_red = 2131689830;

	public static final int ic_home_bg_gray_close = 2131689831;

	public static final int ic_home_hot_atlas = 2131689832;

	public static final int ic_home_nofollow = 2131689833;

	public static final int ic_home_nofollow_start_left = 2131689834;

	public static final int ic_home_nofollow_start_right = 2131689835;

	public static final int ic_home_page_praise_g = 2131689836;

	/**
	 * ic_home_xjl_normal (365) and ic_home_xjl_vip (366) sort by the suffix letter, 'n' before
	 * 'v'.
	 */
	public static final int ic_home_xjl_normal = 2131689837;

	public static final int ic_home_xjl_vip = 2131689838;

	public static final int ic_icon_circle_admin = 2131689839;

	public static final int ic_img_add = 2131689840;

	/**
	 * The three launcher names sit at 369, 370 and 371: ic_launcher, ic_launcher_foreground,
	 * ic_launcher_round. The bare name leads because it is a prefix of the other two.
	 */
	public static final int ic_launcher = 2131689841;

	public static final int ic_launcher_foreground = 2131689842;

	public static final int ic_launcher_round = 2131689843;

	public static final int ic_link_bz = 2131689844;

	public static final int ic_link_bz_dialog_left = 2131689845;

	public static final int ic_link_bz_dialog_right = 2131689846;

	public static final int ic_link_bz_hello = 2131689847;

	public static final int ic_loading = 2131689848;

	public static final int ic_manger_icon = 2131689849;

	public static final int ic_meme_del = 2131689850;

	public static final int ic_menu_white = 2131689851;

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

	/**
	 * ic_mine_loca at 415 is a prefix of ic_mine_local_bind_phone at 416, so it sorts just before
	 * it. The two names are separate fields.
	 */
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

	/**
	 * The suffixes ali, qq and wx appear under ic_mine_pay_method_ at 432 to 434 and again under
	 * ic_pay_ at 485 to 487. The gap of 53 depends on every name sorted between them.
	 */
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
	 * The numeric suffixes sort as text. 10, 100, 20, 200, 30, 50 and 80 occupy positions 449 to
	 * 455. So ic_mine_sign_100 is one above ic_mine_sign_10, and ic_mine_sign_20 is two above it;
	 * the numbers in the names do not map to the values by any arithmetic.
	 */
	public static final int ic_mine_sign_10 = 2131689921;

	public static final int ic_mine_sign_100 = 2131689922;

	public static final int ic_mine_sign_20 = 2131689923;

	public static final int ic_mine_sign_200 = 2131689924;

	public static final int ic_mine_sign_30 = 2131689925;

	public static final int ic_mine_sign_50 = 2131689926;

	public static final int ic_mine_sign_80 = 2131689927;

	/**
	 * ic_mine_sign_gold_5 at 456 follows every ic_mine_sign_ name that begins with a digit, since
	 * letters sort after digits. It precedes ic_mine_sign_in_bg at 457 because 'g' sorts before
	 * 'i'.
	 */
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

	public static final int ic_no_data_gray = 2131689950;

	public static final int ic_no_resolve_question = 2131689951;

	public static final int ic_oblique_bg_color = 2131689952;

	public static final int ic_oblique_bottom_to_see = 2131689953;

	public static final int ic_oblique_left_to_see = 2131689954;

	public static final int ic_oblique_refresh = 2131689955;

	public static final int ic_oblique_text_color = 2131689956;

	public static final int ic_pay_ali = 2131689957;

	public static final int ic_pay_qq = 2131689958;

	public static final int ic_pay_wx = 2131689959;

	public static final int ic_pic_add_text_pre = 2131689960;

	public static final int ic_pic_to_text_indicator = 2131689961;

	public static final int ic_pic_to_text_pre = 2131689962;

	public static final int ic_post_comment_suc_bg = 2131689963;

	public static final int ic_post_comment_suc_left = 2131689964;

	public static final int ic_post_comment_suc_right = 2131689965;

	public static final int ic_post_copy_tip = 2131689966;

	public static final int ic_post_detail_appeal_fine = 2131689967;

	public static final int ic_post_detail_apply_fine = 2131689968;

	public static final int ic_post_detail_cd_ing = 2131689969;

	public static final int ic_post_detail_left_line = 2131689970;

	public static final int ic_post_detail_line = 2131689971;

	public static final int ic_post_detail_review_fine = 2131689972;

	/**
	 * ic_post_down (501) precedes ic_post_downall (502), because a name sorts before any longer
	 * name that starts with it. Both precede ic_post_image_down_top at 503, since 'd' sorts before
	 * 'i'.
	 */
	public static final int ic_post_down = 2131689973;

	public static final int ic_post_downall = 2131689974;

	public static final int ic_post_image_down_top = 2131689975;

	public static final int ic_post_original_download = 2131689976;

	public static final int ic_post_select_post = 2131689977;

	public static final int ic_post_unselect_post = 2131689978;

	public static final int ic_publish_album = 2131689979;

	public static final int ic_publish_alert = 2131689980;

	public static final int ic_publish_article = 2131689981;

	public static final int ic_publish_article_bg_select_cover = 2131689982;

	public static final int ic_publish_at = 2131689983;

	public static final int ic_publish_beautf_img = 2131689984;

	public static final int ic_publish_bg_article_change_cover = 2131689985;

	public static final int ic_publish_choose_circle_bg = 2131689986;

	public static final int ic_publish_emoj = 2131689987;

	public static final int ic_publish_long_press = 2131689988;

	public static final int ic_publish_net_name = 2131689989;

	public static final int ic_publish_netname = 2131689990;

	public static final int ic_publish_new_topic = 2131689991;

	public static final int ic_publish_post = 2131689992;

	public static final int ic_publish_search_circle = 2131689993;

	public static final int ic_publish_sentence = 2131689994;

	public static final int ic_publish_source = 2131689995;

	public static final int ic_publish_tag = 2131689996;

	public static final int ic_publish_top_bg = 2131689997;

	public static final int ic_publish_top_left = 2131689998;

	public static final int ic_publish_topic_bg = 2131689999;

	/**
	 * Spelling decides the order. ic_publish_video at 528 comes before ic_publsh_select_bg at 529
	 * because 'i' sorts before 's'. ic_puiblish_answer lands at 531, after both, because at its
	 * sixth character 'i' sorts after the 'b' of the other two.
	 */
	public static final int ic_publish_video = 2131690000;

	public static final int ic_publsh_select_bg = 2131690001;

	public static final int ic_publsh_select_circle = 2131690002;

	public static final int ic_puiblish_answer = 2131690003;

	public static final int ic_recyclerview_publish = 2131690004;

	public static final int ic_rich_album_white = 2131690005;

	/**
	 * Only some ic_rich_ names have a selected partner. bold is at 534 and 535, delete at 536 and
	 * 537, while header (538) and p (539) each have just a normal entry. So the normal and
	 * selected states do not form an evenly spaced pattern.
	 */
	public static final int ic_rich_bold_normal = 2131690006;

	public static final int ic_rich_bold_selected = 2131690007;

	public static final int ic_rich_delete_normal = 2131690008;

	public static final int ic_rich_delete_selected = 2131690009;

	public static final int ic_rich_header_normal = 2131690010;

	public static final int ic_rich_p_normal = 2131690011;

	public static final int ic_screen_record_stop_bg = 2131690012;

	public static final int ic_search_delete_history = 2131690013;

	public static final int ic_search_new_hot = 2131690014;

	public static final int ic_search_new_news = 2131690015;

	public static final int ic_search_no_data = 2131690016;

	public static final int ic_search_sort_black = 2131690017;

	public static final int ic_search_sort_red = 2131690018;

	public static final int ic_search_topic_left = 2131690019;

	public static final int ic_second_left = 2131690020;

	public static final int ic_second_right = 2131690021;

	/**
	 * ic_seek_bar (550) and ic_seek_bar_center (551) follow the prefix-first order. The next name,
	 * ic_selector_send_msg at 552, sorts after both because 'l' comes after 'e'.
	 */
	public static final int ic_seek_bar = 2131690022;

	public static final int ic_seek_bar_center = 2131690023;

	public static final int ic_selector_send_msg = 2131690024;

	public static final int ic_sentence_bg = 2131690025;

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

	/**
	 * The four ic_short_choose_app_ entries run normal 575, normal_1 576, selected 577, selected_1
	 * 578. Each base name leads its _1 variant, and the selected form of a name is always two
	 * above its normal form.
	 */
	public static final int ic_short_choose_app_normal = 2131690047;

	public static final int ic_short_choose_app_normal_1 = 2131690048;

	public static final int ic_short_choose_app_selected = 2131690049;

	public static final int ic_short_choose_app_selected_1 = 2131690050;

	public static final int ic_short_cut_choose_app = 2131690051;

	public static final int ic_short_cut_choose_icon = 2131690052;

	public static final int ic_short_cut_download_icon = 2131690053;

	public static final int ic_short_cut_edit = 2131690054;

	public static final int ic_short_cut_item_left = 2131690055;

	public static final int ic_shortcut_desc = 2131690056;

	public static final int ic_sign_share_bg = 2131690057;

	public static final int ic_skin_alpha = 2131690058;

	public static final int ic_skin_back = 2131690059;

	public static final int ic_skin_qq = 2131690060;

	public static final int ic_skin_switch = 2131690061;

	public static final int ic_skin_thumb = 2131690062;

	public static final int ic_skin_vip_icon = 2131690063;

	public static final int ic_skin_volum = 2131690064;

	public static final int ic_skin_wx = 2131690065;

	public static final int ic_splash_ad = 2131690066;

	public static final int ic_splash_ad_recommend_permission = 2131690067;

	public static final int ic_splash_age_no_select = 2131690068;

	public static final int ic_splash_age_path = 2131690069;

	public static final int ic_splash_banner_vip = 2131690070;

	public static final int ic_splash_bind_phone = 2131690071;

	public static final int ic_splash_bind_qq = 2131690072;

	public static final int ic_splash_bind_wx = 2131690073;

	public static final int ic_splash_boy_gray = 2131690074;

	public static final int ic_splash_camera_permission = 2131690075;

	public static final int ic_splash_girl_gray = 2131690076;

	public static final int ic_splash_location_permission = 2131690077;

	public static final int ic_splash_middle = 2131690078;

	public static final int ic_splash_phone_permission = 2131690079;

	public static final int ic_splash_record_permission = 2131690080;

	public static final int ic_splash_star_pink = 2131690081;

	public static final int ic_splash_storage_permission = 2131690082;

	public static final int ic_splash_xjl_left = 2131690083;

	public static final int ic_support_xjl_bg = 2131690084;

	/**
	 * Suffixes that start with a digit come first, at 613 and 614. The rest fall among the word
	 * suffixes by character order; for example ic_timer_db82b9 at 622 comes right after
	 * ic_timer_day at 621, since 'b' sorts after 'a'. These names are used as they stand.
	 */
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

	/**
	 * The unit entries run day 628, day_small 629, second 630, second_small 631. Each _small name
	 * is one above its base name because it extends it.
	 */
	public static final int ic_timer_unit_day = 2131690100;

	public static final int ic_timer_unit_day_small = 2131690101;

	public static final int ic_timer_unit_second = 2131690102;

	public static final int ic_timer_unit_second_small = 2131690103;

	public static final int ic_timer_work = 2131690104;

	public static final int ic_tool_list_smallicon_left = 2131690105;

	public static final int ic_tool_list_smallicon_right = 2131690106;

	public static final int ic_update_img = 2131690107;

	public static final int ic_use_the_tutorial_icon = 2131690108;

	public static final int ic_vindicate_album = 2131690109;

	public static final int ic_vindicate_guide = 2131690110;

	public static final int ic_vindicate_preview = 2131690111;

	public static final int ic_vindicate_text_size = 2131690112;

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

	public static final int ic_widget_0 = 2131690126;

	public static final int ic_widget_1 = 2131690127;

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
	 * ic_widget_2 at 666 comes before ic_widget_21_hearlth at 667 because it is a prefix of it.
	 * ic_widget_2_h and ic_widget_2_m fall much later, at 689 and 690, after all the ic_widget_27_
	 * names, because '_' sorts after '7'.
	 */
	public static final int ic_widget_2 = 2131690138;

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

	public static final int ic_widget_23_me = 2131690149;

	public static final int ic_widget_23_s_b_left_tree = 2131690150;

	public static final int ic_widget_23_s_b_right_grass = 2131690151;

	public static final int ic_widget_23_s_b_right_tree = 2131690152;

	public static final int ic_widget_23_you = 2131690153;

	public static final int ic_widget_24_english_complete_yes = 2131690154;

	public static final int ic_widget_24_moon_complete_yes = 2131690155;

	public static final int ic_widget_24_title_2 = 2131690156;

	public static final int ic_widget_24_top_right = 2131690157;

	public static final int ic_widget_27 = 2131690158;

	public static final int ic_widget_27_no_select = 2131690159;

	public static final int ic_widget_27_select = 2131690160;

	public static final int ic_widget_2_h = 2131690161;

	public static final int ic_widget_2_m = 2131690162;

	/**
	 * ic_widget_3 through ic_widget_9 fill 691 to 697, one apart, because no other name begins
	 * with ic_widget_ followed by any of those digits. In this stretch the digit n maps to
	 * position 688 + n.
	 */
	public static final int ic_widget_3 = 2131690163;

	public static final int ic_widget_4 = 2131690164;

	public static final int ic_widget_5 = 2131690165;

	public static final int ic_widget_6 = 2131690166;

	public static final int ic_widget_7 = 2131690167;

	public static final int ic_widget_8 = 2131690168;

	public static final int ic_widget_9 = 2131690169;

	public static final int ic_widget_add_gray = 2131690170;

	public static final int ic_widget_add_time = 2131690171;

	public static final int ic_widget_bg_color = 2131690172;

	/**
	 * Each on/off pair sorts off then on, one apart, because 'f' sorts before 'n'. bluetooth is at
	 * 701 and 702, light at 742 and 743, mobile at 744 and 745, and wifi at 768 and 769. In each
	 * of these four pairs the on value is the off value plus one.
	 */
	public static final int ic_widget_bluetooth_off = 2131690173;

	public static final int ic_widget_bluetooth_on = 2131690174;

	/**
	 * Twenty-seven border entries, sizes b, m and s for each digit 1 to 9, fill positions 703 to
	 * 729. ic_widget_border_n_b is therefore at 703 + 3 × (n − 1); for n = 4 that gives 712, which
	 * matches 2131690184 minus 2131689472.
	 */
	public static final int ic_widget_border_1_b = 2131690175;

	public static final int ic_widget_border_1_m = 2131690176;

	public static final int ic_widget_border_1_s = 2131690177;

	public static final int ic_widget_border_2_b = 2131690178;

	public static final int ic_widget_border_2_m = 2131690179;

	public static final int ic_widget_border_2_s = 2131690180;

	public static final int ic_widget_border_3_b = 2131690181;

	public static final int ic_widget_border_3_m = 2131690182;

	public static final int ic_widget_border_3_s = 2131690183;

	public static final int ic_widget_border_4_b = 2131690184;

	public static final int ic_widget_border_4_m = 2131690185;

	public static final int ic_widget_border_4_s = 2131690186;

	public static final int ic_widget_border_5_b = 2131690187;

	public static final int ic_widget_border_5_m = 2131690188;

	public static final int ic_widget_border_5_s = 2131690189;

	public static final int ic_widget_border_6_b = 2131690190;

	public static final int ic_widget_border_6_m = 2131690191;

	public static final int ic_widget_border_6_s = 2131690192;

	public static final int ic_widget_border_7_b = 2131690193;

	public static final int ic_widget_border_7_m = 2131690194;

	public static final int ic_widget_border_7_s = 2131690195;

	public static final int ic_widget_border_8_b = 2131690196;

	public static final int ic_widget_border_8_m = 2131690197;

	public static final int ic_widget_border_8_s = 2131690198;

	public static final int ic_widget_border_9_b = 2131690199;

	public static final int ic_widget_border_9_m = 2131690200;

	public static final int ic_widget_border_9_s = 2131690201;

	/**
	 * ic_widget_border_color at 730 follows all twenty-seven numbered border names because 'c'
	 * sorts after every digit.
	 */
	public static final int ic_widget_border_color = 2131690202;

	public static final int ic_widget_byz = 2131690203;

	public static final int ic_widget_cnz = 2131690204;

	public static final int ic_widget_del_image = 2131690205;

	public static final int ic_widget_delete = 2131690206;

	public static final int ic_widget_delete_gray = 2131690207;

	public static final int ic_widget_edit = 2131690208;

	public static final int ic_widget_eyes = 2131690209;

	public static final int ic_widget_free = 2131690210;

	public static final int ic_widget_heart = 2131690211;

	public static final int ic_widget_jnz = 2131690212;

	public static final int ic_widget_jxz = 2131690213;

	public static final int ic_widget_light_off = 2131690214;

	public static final int ic_widget_light_on = 2131690215;

	public static final int ic_widget_mobile_off = 2131690216;

	public static final int ic_widget_mobile_on = 2131690217;

	public static final int ic_widget_mxz = 2131690218;

	public static final int ic_widget_preview_big = 2131690219;

	public static final int ic_widget_preview_middle = 2131690220;

	public static final int ic_widget_preview_small = 2131690221;

	public static final int ic_widget_question = 2131690222;

	public static final int ic_widget_red_arrow = 2131690223;

	public static final int ic_widget_spz = 2131690224;

	public static final int ic_widget_ssz = 2131690225;

	/**
	 * ic_widget_star_normal (754) and ic_widget_star_selected (755) sort by 'n' before 's', so
	 * here selected is one above normal.
	 */
	public static final int ic_widget_star_normal = 2131690226;

	public static final int ic_widget_star_selected = 2131690227;

	public static final int ic_widget_syz = 2131690228;

	public static final int ic_widget_sziz = 2131690229;

	public static final int ic_widget_szz = 2131690230;

	public static final int ic_widget_tcz = 2131690231;

	public static final int ic_widget_template16_light = 2131690232;

	public static final int ic_widget_template20_circle = 2131690233;

	public static final int ic_widget_tips = 2131690234;

	public static final int ic_widget_transparent = 2131690235;

	public static final int ic_widget_txz = 2131690236;

	public static final int ic_widget_vip = 2131690237;

	public static final int ic_widget_white_add = 2131690238;

	public static final int ic_widget_white_delete = 2131690239;

	public static final int ic_widget_wifi_off = 2131690240;

	public static final int ic_widget_wifi_on = 2131690241;

	/**
	 * The ic_wx_explain_step_ names are ordered by the character after "step_", then by any
	 * _image_ suffix. The entry for step 2 is at 770, step 3 at 772 and step 4 at 774, each
	 * followed by its image entries.
	 */
	public static final int ic_wx_explain_step_2_image_1 = 2131690242;

	public static final int ic_wx_explain_step_2_image_2 = 2131690243;

	public static final int ic_wx_explain_step_3 = 2131690244;

	public static final int ic_wx_explain_step_3_image_1 = 2131690245;

	public static final int ic_wx_explain_step_4 = 2131690246;

	public static final int ic_wx_explain_step_4_image_1 = 2131690247;

	public static final int ic_wx_gongzonghao_qrcode = 2131690248;

	public static final int ic_yes_selector_send_msg = 2131690249;

	/**
	 * icon_album_deflut at 778 opens the icon_ names, which follow every ic_ name. The name is
	 * used as it stands.
	 */
	public static final int icon_album_deflut = 2131690250;

	public static final int icon_back_black = 2131690251;

	public static final int icon_bg_album_list = 2131690252;

	public static final int icon_bg_pink_shadow = 2131690253;

	public static final int icon_bg_post_exposure = 2131690254;

	public static final int icon_bg_post_exposure_select = 2131690255;

	public static final int icon_bg_topic_detail_top = 2131690256;

	/**
	 * icon_bg_topic_no1_bottom, no2 and no3 sit at 785, 786 and 787, so within this trio the digit
	 * in the name equals position minus 784.
	 */
	public static final int icon_bg_topic_no1_bottom = 2131690257;

	public static final int icon_bg_topic_no2_bottom = 2131690258;

	public static final int icon_bg_topic_no3_bottom = 2131690259;

	public static final int icon_bg_topic_winer_no1_name = 2131690260;

	public static final int icon_bg_topic_winner = 2131690261;

	public static final int icon_core_bg_pink = 2131690262;

	public static final int icon_exposure_end_top = 2131690263;

	public static final int icon_exposure_ing_top = 2131690264;

	public static final int icon_exposure_no_top = 2131690265;

	public static final int icon_heart_left = 2131690266;

	public static final int icon_heart_right = 2131690267;

	public static final int icon_home_left = 2131690268;

	public static final int icon_home_list_circle = 2131690269;

	public static final int icon_home_list_down_all = 2131690270;

	public static final int icon_home_recomment_link = 2131690271;

	public static final int icon_home_right = 2131690272;

	public static final int icon_lightning_left = 2131690273;

	public static final int icon_lightning_right = 2131690274;

	public static final int icon_meme_custom = 2131690275;

	public static final int icon_meme_historuse = 2131690276;

	public static final int icon_meme_sticker_edt = 2131690277;

	/**
	 * The four icon_sticker_ names, delete, drag, flip and orientation, fill 806 to 809 in
	 * alphabetical order of the suffix.
	 */
	public static final int icon_sticker_delete = 2131690278;

	public static final int icon_sticker_drag = 2131690279;

	public static final int icon_sticker_flip = 2131690280;

	public static final int icon_sticker_orientation = 2131690281;

	public static final int icon_topic_title = 2131690282;

	/**
	 * icon_topic_winner_no1_head to no3_head hold 811 to 813. A gap of exactly 26 separates them
	 * from the icon_bg_topic_no trio at 785 to 787, and that gap depends on the names in between.
	 */
	public static final int icon_topic_winner_no1_head = 2131690283;

	public static final int icon_topic_winner_no2_head = 2131690284;

	public static final int icon_topic_winner_no3_head = 2131690285;

	public static final int icon_video_play = 2131690286;

	public static final int icon_widget_24_right = 2131690287;

	public static final int icon_widget_24_right_moon = 2131690288;

	/**
	 * As with the other prefix groups, icon_pelletia sorts before icon_pelletia1 and
	 * icon_pelletia2, at entries 817, 818 and 819.
	 */
	public static final int icon_pelletia = 2131690289;

	public static final int icon_pelletia1 = 2131690290;

	public static final int icon_pelletia2 = 2131690291;

	/**
	 * After the icon_ names, img_close_mood at 820 and io_core_original_select at 821 follow by
	 * their second and third characters: "im" sorts before "io".
	 */
	public static final int img_close_mood = 2131690292;

	public static final int io_core_original_select = 2131690293;

	public static final int match_object_bottom_close_dialog_icon = 2131690294;

	public static final int match_object_qq_icon = 2131690295;

	public static final int match_object_top_icon = 2131690296;

	public static final int match_object_wechat_icon = 2131690297;

	/**
	 * no2_name_bg (826) and no3_name_bg (827) come next. The pat_ names start at 828 with
	 * pat_bg_course.
	 */
	public static final int no2_name_bg = 2131690298;

	public static final int no3_name_bg = 2131690299;

	public static final int pat_bg_course = 2131690300;

	public static final int pat_bottom_cp = 2131690301;

	public static final int pat_bottom_effect = 2131690302;

	public static final int pat_bottom_emoji = 2131690303;

	public static final int pat_bottom_photo = 2131690304;

	public static final int pat_bottom_pose = 2131690305;

	public static final int pat_bottom_what = 2131690306;

	public static final int pat_capture = 2131690307;

	public static final int pat_cp_waiting_bottom = 2131690308;

	public static final int pat_cp_waiting_left = 2131690309;

	public static final int pat_cp_waiting_right = 2131690310;

	public static final int pat_cp_waiting_top = 2131690311;

	public static final int pat_desk_default = 2131690312;

	public static final int pat_imoj = 2131690313;

	/**
	 * The two selection pairs in this run sort "no_select" before "select": pat_left_right_ is at
	 * 842 and 843, and pat_top_bottom_ at 879 and 880. So the select value is one above the
	 * no_select value for each.
	 */
	public static final int pat_left_right_no_select = 2131690314;

	public static final int pat_left_right_select = 2131690315;

	public static final int pat_love_left = 2131690316;

	/**
	 * The pat_pat_cast_ entries fill 845 to 860 and pat_pat_circle_ follows at 861 to 863. "cast"
	 * sorts before "circle" because 'a' is below 'i'.
	 */
	public static final int pat_pat_cast_add_friends_icon = 2131690317;

	public static final int pat_pat_cast_bottom_cream_icon = 2131690318;

	public static final int pat_pat_cast_bottom_selected_icon = 2131690319;

	public static final int pat_pat_cast_circle_icon = 2131690320;

	public static final int pat_pat_cast_close_icon = 2131690321;

	public static final int pat_pat_cast_contact_icon = 2131690322;

	public static final int pat_pat_cast_item_top_tag_icon = 2131690323;

	public static final int pat_pat_cast_item_top_tag_new_icon = 2131690324;

	public static final int pat_pat_cast_photo_album_icon = 2131690325;

	public static final int pat_pat_cast_photograph_icon = 2131690326;

	public static final int pat_pat_cast_remove_preview_image = 2131690327;

	public static final int pat_pat_cast_send_iamge_icon = 2131690328;

	public static final int pat_pat_cast_switch_camera_back_front = 2131690329;

	public static final int pat_pat_cast_top_right_while_icon = 2131690330;

	public static final int pat_pat_cast_unbinding_icon = 2131690331;

	public static final int pat_pat_cast_widget_add_to_desk_icon = 2131690332;

	public static final int pat_pat_circle_del_icon = 2131690333;

	public static final int pat_pat_circle_download_icon = 2131690334;

	public static final int pat_pat_circle_zgm_icon = 2131690335;

	public static final int pat_pat_function_waiting_icon = 2131690336;

	public static final int pat_pat_update_text_icon = 2131690337;

	public static final int pat_pat_what_hint_icon = 2131690338;

	public static final int pat_qq_black = 2131690339;

	public static final int pat_reset_camera = 2131690340;

	public static final int pat_retry_take_photo = 2131690341;

	public static final int pat_revoke_cp = 2131690342;

	public static final int pat_send = 2131690343;

	public static final int pat_send_vip_tag = 2131690344;

	public static final int pat_send_yellow = 2131690345;

	/**
	 * The four pat_switch_camear_ names (874 to 877) come before pat_switch_camera at 878. After
	 * "came", the 'a' of "camear" sorts before the 'r' of "camera". These names are used as they
	 * stand.
	 */
	public static final int pat_switch_camear_bottom = 2131690346;

	public static final int pat_switch_camear_left = 2131690347;

	public static final int pat_switch_camear_right = 2131690348;

	public static final int pat_switch_camear_top = 2131690349;

	public static final int pat_switch_camera = 2131690350;

	public static final int pat_top_bottom_no_select = 2131690351;

	public static final int pat_top_bottom_select = 2131690352;

	public static final int pat_what_are_you_doing = 2131690353;

	public static final int pat_wx_black = 2131690354;

	public static final int pat_xjl_black = 2131690355;

	public static final int pat_xjl_cry = 2131690356;

	/**
	 * The post_ names start here at 885. post_detail_ alone spans 890 to 919.
	 */
	public static final int post_collect_post = 2131690357;

	public static final int post_comment_edit = 2131690358;

	public static final int post_comment_empty = 2131690359;

	public static final int post_comment_selected = 2131690360;

	public static final int post_copy_net_name = 2131690361;

	public static final int post_detail_album = 2131690362;

	public static final int post_detail_album_default = 2131690363;

	public static final int post_detail_bottom_shadow = 2131690364;

	public static final int post_detail_circle_sign = 2131690365;

	public static final int post_detail_close = 2131690366;

	public static final int post_detail_collection = 2131690367;

	public static final int post_detail_comment = 2131690368;

	public static final int post_detail_comment_add = 2131690369;

	public static final int post_detail_comment_delete = 2131690370;

	public static final int post_detail_down = 2131690371;

	public static final int post_detail_down_video = 2131690372;

	public static final int post_detail_has_praise = 2131690373;

	public static final int post_detail_heart = 2131690374;

	public static final int post_detail_join_bg = 2131690375;

	public static final int post_detail_no_praise = 2131690376;

	public static final int post_detail_orginal = 2131690377;

	public static final int post_detail_pi = 2131690378;

	public static final int post_detail_rainbow = 2131690379;

	public static final int post_detail_report = 2131690380;

	/**
	 * post_detail_report_is_check (909) and post_detail_report_no_check (910) sort by 'i' before
	 * 'n', so the checked form is the lower value.
	 */
	public static final int post_detail_report_is_check = 2131690381;

	public static final int post_detail_report_no_check = 2131690382;

	public static final int post_detail_report_original_top_bg = 2131690383;

	public static final int post_detail_report_tips = 2131690384;

	public static final int post_detail_share = 2131690385;

	public static final int post_detail_share_circle = 2131690386;

	public static final int post_detail_share_white = 2131690387;

	public static final int post_detail_top_left = 2131690388;

	public static final int post_detail_top_right = 2131690389;

	public static final int post_detail_top_shadow = 2131690390;

	public static final int post_detail_white_close = 2131690391;

	public static final int post_download_all = 2131690392;

	public static final int post_exposure_post = 2131690393;

	public static final int post_left_more = 2131690394;

	/**
	 * post_ugc_guild_tip at 923 and ugc_guild_tip at 971 share a tail but not a prefix, so they
	 * sit 48 apart. Code cannot derive one from the other by arithmetic.
	 */
	public static final int post_ugc_guild_tip = 2131690395;

	/**
	 * rangk1 to rangk3 take 924 to 926. Here the digit in the name equals value minus 2131690395,
	 * for example 2131690397 minus 2131690395 is 2 for rangk2.
	 */
	public static final int rangk1 = 2131690396;

	public static final int rangk2 = 2131690397;

	public static final int rangk3 = 2131690398;

	public static final int report_poke_it = 2131690399;

	public static final int report_submit = 2131690400;

	public static final int selected_widget_bottom_icon = 2131690401;

	public static final int selected_widget_size_close_iv = 2131690402;

	public static final int setting_theme_close_icon = 2131690403;

	public static final int setting_theme_end_arrow_icon = 2131690404;

	public static final int setting_theme_end_arrow_icon_2 = 2131690405;

	/**
	 * The short_ names run from 934. short_cut_ entries such as short_cut_add_widget_icon at 936
	 * fall between short_camera_ and short_email_, because "cu" sorts after "ca" and before 'e'.
	 */
	public static final int short_browser_default_icon = 2131690406;

	public static final int short_camera_default_icon = 2131690407;

	public static final int short_cut_add_widget_icon = 2131690408;

	public static final int short_cut_edit_widget_icon = 2131690409;

	public static final int short_cut_go_check_out_this_thread_icon = 2131690410;

	public static final int short_email_default_icon = 2131690411;

	public static final int short_memo_default_icon = 2131690412;

	public static final int short_message_default_icon = 2131690413;

	public static final int short_phone_default_icon = 2131690414;

	public static final int short_photo_default_icon = 2131690415;

	public static final int short_setting_default_icon = 2131690416;

	public static final int splash_bg_bind_bottom = 2131690417;

	public static final int splash_bg_govip_bottom = 2131690418;

	public static final int splash_bind_phone = 2131690419;

	/**
	 * Four plain and select pairs fill 948 to 955: circle, find_image, home and profile. Each
	 * select name is one above its plain name, because "_select" extends the plain name and a name
	 * sorts before its extensions.
	 */
	public static final int splash_circle = 2131690420;

	public static final int splash_circle_select = 2131690421;

	public static final int splash_find_image = 2131690422;

	public static final int splash_find_image_select = 2131690423;

	public static final int splash_home = 2131690424;

	public static final int splash_home_select = 2131690425;

	public static final int splash_profile = 2131690426;

	public static final int splash_profile_select = 2131690427;

	public static final int stub_skin_video_stroke = 2131690428;

	/**
	 * The tab_ names hold 957 to 967. tab_home (962) precedes tab_home_static (963) and
	 * tab_home_top_icon (964) as their common prefix.
	 */
	public static final int tab_circle = 2131690429;

	public static final int tab_desk_beauty = 2131690430;

	public static final int tab_desk_beauty_unselect = 2131690431;

	public static final int tab_find_photo = 2131690432;

	public static final int tab_go_back_to_home = 2131690433;

	public static final int tab_home = 2131690434;

	public static final int tab_home_static = 2131690435;

	public static final int tab_home_top_icon = 2131690436;

	public static final int tab_mine = 2131690437;

	public static final int tab_widget_icon = 2131690438;

	public static final int tab_widget_un_selected = 2131690439;

	/**
	 * test1 and test2 take 968 and 969 and follow the same ordering and numbering as every other
	 * field.
	 */
	public static final int test1 = 2131690440;

	public static final int test2 = 2131690441;

	public static final int tiktok_play_tiktok = 2131690442;

	public static final int ugc_guild_tip = 2131690443;

	public static final int ugc_guild_title_left = 2131690444;

	/**
	 * Highest value, 2131690445, at position 973, so the table spans 974 consecutive values. It is
	 * 15793202 below Integer.MAX_VALUE (2147483647), so int arithmetic on these values, such as
	 * taking differences, stays in range. The values are distinct constant expressions, so any set
	 * of them can serve as case labels in one switch without a duplicate-label error.
	 */
	public static final int ugc_guild_title_right = 2131690445;
}
