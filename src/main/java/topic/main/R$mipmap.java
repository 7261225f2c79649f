/*
 * Holds the int resource IDs of the app's mipmap images, one public static final constant per
 * image, which callers pass to Android calls such as ImageView.setImageResource or
 * Resources.getDrawable. Each value follows the Android ID layout 0xPPTTEEEE. The top byte 0x7f
 * marks the app's own package. The next byte 0x0f is the resource type and is the same for every
 * constant here. The low two bytes are the entry index within that type. The class holds no
 * mutable state and defines no methods, so there is no call order to respect.
 */
package topic.main;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated;
 * every use is a static field read such as R$mipmap.ic_launcher.
 */
public final class R$mipmap {
  /**
   * Worked example of the ID layout: 0x7f0f000d splits into package byte 0x7f, type byte 0x0f and
   * entry 0x000d, which is 13. No constant here is 0, the value Android reserves for no resource,
   * so 0 stays free to mean no image.
   */
  public static final int bg_core_add_image=0x7f0f000d;

  /**
   * Each field is a compile-time constant, and Java inlines such constants into every class that
   * reads them; if a value here changes, classes built against the old value keep the old number
   * until they are rebuilt too.
   */
  public static final int bg_core_banned=0x7f0f000e;

  public static final int bg_core_btn=0x7f0f000f;

  public static final int bg_core_button_grav=0x7f0f0010;

  public static final int bg_core_ff8a9b_r20=0x7f0f0011;

  public static final int bg_core_gift_effect=0x7f0f0012;

  public static final int bg_core_has_flow=0x7f0f0013;

  public static final int bg_core_img_begin_create=0x7f0f0014;

  public static final int bg_core_no_flow=0x7f0f0015;

  public static final int bg_core_red=0x7f0f0016;

  public static final int bg_core_red_btn=0x7f0f0017;

  public static final int bg_core_report_submit=0x7f0f0018;

  public static final int bg_core_solid_white_border_black=0x7f0f0019;

  /**
   * The entry index jumps from 0x0019 above to 0x001d here, and there are larger jumps further
   * down, so IDs are not consecutive; an image's ID can't be found by adding an offset to another
   * constant.
   */
  public static final int bg_dialog_look_video_ad=0x7f0f001d;

  public static final int btn_new_no_vip_open_vip=0x7f0f0086;

  public static final int circle_activity_publish_ic=0x7f0f008b;

  public static final int circle_bg_topic_state=0x7f0f008c;

  public static final int circle_bg_topic_state_end=0x7f0f008d;

  public static final int circle_topice_award_list=0x7f0f008e;

  public static final int home_indicator_normal=0x7f0f0095;

  public static final int ic_add_circle_pink=0x7f0f0099;

  /**
   * The ic_app_template_25 images come as hand, kit and play, each in big, middle and small, nine
   * separate IDs from 0x7f0f00a0 to 0x7f0f00a8; a size is chosen by picking the matching constant,
   * for example play middle is 0x7f0f00a7.
   */
  public static final int ic_app_template_25_hand_big_icon=0x7f0f00a0;

  public static final int ic_app_template_25_hand_middle_icon=0x7f0f00a1;

  public static final int ic_app_template_25_hand_small_icon=0x7f0f00a2;

  public static final int ic_app_template_25_kit_big_icon=0x7f0f00a3;

  public static final int ic_app_template_25_kit_middle_icon=0x7f0f00a4;

  public static final int ic_app_template_25_kit_small_icon=0x7f0f00a5;

  public static final int ic_app_template_25_play_big_icon=0x7f0f00a6;

  public static final int ic_app_template_25_play_middle_icon=0x7f0f00a7;

  public static final int ic_app_template_25_play_small_icon=0x7f0f00a8;

  /**
   * Template 29 has the same big, middle and small split but without a sub-kind, giving three IDs
   * from 0x7f0f00a9 to 0x7f0f00ab.
   */
  public static final int ic_app_template_29_big_icon=0x7f0f00a9;

  public static final int ic_app_template_29_middle_icon=0x7f0f00aa;

  public static final int ic_app_template_29_small_icon=0x7f0f00ab;

  public static final int ic_arrow_red_right=0x7f0f00ac;

  public static final int ic_circle_empty=0x7f0f00cd;

  public static final int ic_circle_select_red=0x7f0f00dc;

  public static final int ic_clear=0x7f0f00dd;

  public static final int ic_close_circle_white=0x7f0f00de;

  public static final int ic_close_grav=0x7f0f00df;

  public static final int ic_core_80_alpha_close=0x7f0f00e1;

  public static final int ic_core_add_white=0x7f0f00e2;

  public static final int ic_core_admin=0x7f0f00e3;

  public static final int ic_core_aite=0x7f0f00e4;

  /**
   * ic_core_arrow_grav here and ic_core_arrow_gray two fields down are distinct constants with IDs
   * 0x7f0f00e5 and 0x7f0f00e7; each names its own image, so swapping one reference for the other
   * changes which image loads.
   */
  public static final int ic_core_arrow_grav=0x7f0f00e5;

  public static final int ic_core_arrow_gray=0x7f0f00e7;

  public static final int ic_core_ask=0x7f0f00e8;

  public static final int ic_core_ask_white=0x7f0f00e9;

  public static final int ic_core_avatar_gray=0x7f0f00ea;

  public static final int ic_core_back_white=0x7f0f00eb;

  public static final int ic_core_back_white_with_circle_gray=0x7f0f00ec;

  public static final int ic_core_back_with_black=0x7f0f00ed;

  public static final int ic_core_banned_left=0x7f0f00ee;

  public static final int ic_core_banned_left_forever=0x7f0f00ef;

  public static final int ic_core_bg_black_circle_close=0x7f0f00f0;

  public static final int ic_core_bg_pink_corner=0x7f0f00f1;

  public static final int ic_core_blake_add=0x7f0f00f2;

  public static final int ic_core_cancel_circle=0x7f0f00f3;

  public static final int ic_core_cancel_white=0x7f0f00f5;

  public static final int ic_core_chat=0x7f0f00f7;

  public static final int ic_core_checked=0x7f0f00f8;

  public static final int ic_core_circle_admin=0x7f0f00f9;

  public static final int ic_core_circle_close_black=0x7f0f00fa;

  public static final int ic_core_circle_master=0x7f0f00fb;

  public static final int ic_core_clear=0x7f0f00fd;

  public static final int ic_core_close_black=0x7f0f00fe;

  public static final int ic_core_close_gray_middle_white=0x7f0f00ff;

  public static final int ic_core_close_gray_stroke=0x7f0f0100;

  public static final int ic_core_close_white=0x7f0f0101;

  public static final int ic_core_collection_invalid=0x7f0f0102;

  public static final int ic_core_color_choose=0x7f0f0103;

  public static final int ic_core_color_selected=0x7f0f0104;

  public static final int ic_core_comment_black=0x7f0f0105;

  public static final int ic_core_comment_empty=0x7f0f0106;

  public static final int ic_core_complete_green=0x7f0f0107;

  public static final int ic_core_contribution=0x7f0f0108;

  public static final int ic_core_default_avatar=0x7f0f010a;

  public static final int ic_core_del_circle=0x7f0f010b;

  public static final int ic_core_dialog_tool_save_bg=0x7f0f010c;

  public static final int ic_core_dialog_tool_save_top=0x7f0f010d;

  public static final int ic_core_down_black=0x7f0f010e;

  public static final int ic_core_down_black_arrow=0x7f0f010f;

  public static final int ic_core_edit=0x7f0f0110;

  public static final int ic_core_edt=0x7f0f0111;

  public static final int ic_core_edt_black=0x7f0f0112;

  public static final int ic_core_edt_pen=0x7f0f0113;

  public static final int ic_core_empty_logo=0x7f0f0114;

  public static final int ic_core_empty_love=0x7f0f0115;

  public static final int ic_core_express=0x7f0f0116;

  public static final int ic_core_gold=0x7f0f0117;

  public static final int ic_core_gray_hook=0x7f0f0118;

  /**
   * ic_core_has_praise here and ic_core_no_praise further down are 0x7f0f0119 and 0x7f0f0124, and
   * they are separate from post_detail_has_praise and post_detail_no_praise near the end, which
   * carry their own IDs.
   */
  public static final int ic_core_has_praise=0x7f0f0119;

  public static final int ic_core_heart_solid=0x7f0f011a;

  public static final int ic_core_heart_strike=0x7f0f011b;

  public static final int ic_core_home=0x7f0f011c;

  public static final int ic_core_indicator_selected=0x7f0f011d;

  public static final int ic_core_light=0x7f0f011e;

  public static final int ic_core_like=0x7f0f011f;

  public static final int ic_core_menu=0x7f0f0120;

  public static final int ic_core_more_solid_black=0x7f0f0121;

  public static final int ic_core_more_solid_white=0x7f0f0122;

  public static final int ic_core_no_follow=0x7f0f0123;

  public static final int ic_core_no_praise=0x7f0f0124;

  public static final int ic_core_no_select_circle=0x7f0f0125;

  public static final int ic_core_not_loggin=0x7f0f0126;

  public static final int ic_core_ok_pink=0x7f0f0127;

  public static final int ic_core_open_album=0x7f0f0128;

  public static final int ic_core_original=0x7f0f012a;

  public static final int ic_core_pink_arrow=0x7f0f012b;

  public static final int ic_core_pink_tip=0x7f0f012c;

  public static final int ic_core_placeholder=0x7f0f012d;

  public static final int ic_core_post_gold=0x7f0f012e;

  public static final int ic_core_radio_bg_off=0x7f0f012f;

  public static final int ic_core_radio_bg_on=0x7f0f0130;

  public static final int ic_core_red_sure=0x7f0f0131;

  public static final int ic_core_refresh=0x7f0f0132;

  public static final int ic_core_reviewing=0x7f0f0133;

  public static final int ic_core_right_black_arrow=0x7f0f0134;

  public static final int ic_core_right_black_arrow1=0x7f0f0135;

  public static final int ic_core_search=0x7f0f0136;

  public static final int ic_core_search_white=0x7f0f0137;

  public static final int ic_core_select=0x7f0f0138;

  public static final int ic_core_select_circle=0x7f0f0139;

  public static final int ic_core_select_circle_red=0x7f0f013a;

  public static final int ic_core_select_red=0x7f0f013b;

  public static final int ic_core_setting=0x7f0f013c;

  public static final int ic_core_sex_female=0x7f0f013d;

  public static final int ic_core_sex_male=0x7f0f013e;

  public static final int ic_core_share=0x7f0f013f;

  public static final int ic_core_share_black=0x7f0f0140;

  public static final int ic_core_share_blake=0x7f0f0141;

  public static final int ic_core_share_logo=0x7f0f0142;

  public static final int ic_core_share_white=0x7f0f0143;

  public static final int ic_core_sign=0x7f0f0144;

  public static final int ic_core_sign_in_share_def=0x7f0f0145;

  public static final int ic_core_video=0x7f0f0147;

  public static final int ic_core_vip_crown=0x7f0f0148;

  public static final int ic_core_vip_identify=0x7f0f0149;

  public static final int ic_core_white_arrow=0x7f0f014a;

  public static final int ic_core_white_arrow_bottom=0x7f0f014b;

  public static final int ic_core_white_arrow_left=0x7f0f014c;

  public static final int ic_core_widget=0x7f0f014d;

  public static final int ic_core_widget_go_my_widget=0x7f0f014e;

  public static final int ic_dialog_back_top=0x7f0f0151;

  public static final int ic_dialog_bind_phone_bg=0x7f0f0152;

  public static final int ic_emoji_vip_crown=0x7f0f0153;

  public static final int ic_empty_view=0x7f0f0154;

  public static final int ic_gif_label=0x7f0f015d;

  public static final int ic_img_add=0x7f0f0170;

  /**
   * ic_launcher, ic_launcher_foreground and ic_launcher_round take three consecutive IDs,
   * 0x7f0f0171 to 0x7f0f0173. As with every mipmap ID, Android picks the density variant that
   * suits the screen when the ID is resolved, so one constant covers all densities.
   */
  public static final int ic_launcher=0x7f0f0171;

  public static final int ic_launcher_foreground=0x7f0f0172;

  public static final int ic_launcher_round=0x7f0f0173;

  public static final int ic_loading=0x7f0f0178;

  public static final int ic_menu_white=0x7f0f017b;

  public static final int ic_mine_sign_in_success_bottom=0x7f0f01cc;

  public static final int ic_mine_sign_in_success_top=0x7f0f01cd;

  public static final int ic_post_downall=0x7f0f01f6;

  public static final int ic_post_image_down_top=0x7f0f01f7;

  public static final int ic_post_select_post=0x7f0f01f9;

  public static final int ic_post_unselect_post=0x7f0f01fa;

  public static final int ic_recyclerview_publish=0x7f0f0214;

  public static final int ic_screen_record_stop_bg=0x7f0f021c;

  public static final int ic_selector_send_msg=0x7f0f0228;

  public static final int ic_sentence_bg=0x7f0f0229;

  /**
   * The ic_share_ images from here through ic_share_we_chat occupy one unbroken run, 0x7f0f022a to
   * 0x7f0f023e, which is 21 IDs with one per name.
   */
  public static final int ic_share_black=0x7f0f022a;

  public static final int ic_share_cancel_top=0x7f0f022b;

  public static final int ic_share_chat=0x7f0f022c;

  public static final int ic_share_circle=0x7f0f022d;

  public static final int ic_share_collection_post=0x7f0f022e;

  public static final int ic_share_delete_post=0x7f0f022f;

  public static final int ic_share_douyin=0x7f0f0230;

  public static final int ic_share_down=0x7f0f0231;

  public static final int ic_share_down_all=0x7f0f0232;

  public static final int ic_share_download_to_album=0x7f0f0233;

  public static final int ic_share_exposure=0x7f0f0234;

  public static final int ic_share_no_interest=0x7f0f0235;

  public static final int ic_share_qq=0x7f0f0236;

  public static final int ic_share_qq_zone=0x7f0f0237;

  public static final int ic_share_qr=0x7f0f0238;

  public static final int ic_share_quick_ban=0x7f0f0239;

  public static final int ic_share_report=0x7f0f023a;

  public static final int ic_share_tik_talk=0x7f0f023b;

  public static final int ic_share_top=0x7f0f023c;

  public static final int ic_share_transfer_post=0x7f0f023d;

  public static final int ic_share_we_chat=0x7f0f023e;

  public static final int ic_update_img=0x7f0f027b;

  public static final int ic_white_circle_close=0x7f0f028d;

  public static final int ic_widget_24_moon_complete_yes=0x7f0f02ab;

  public static final int ic_yes_selector_send_msg=0x7f0f0309;

  public static final int icon_album_deflut=0x7f0f030a;

  public static final int icon_bg_topic_detail_top=0x7f0f0310;

  /**
   * The ranked images no1, no2 and no3 are separate fields, not an array, so a caller turning a
   * rank into an image must pick the constant itself; rank 3 here gives icon_bg_topic_no3_bottom,
   * 0x7f0f0313.
   */
  public static final int icon_bg_topic_no1_bottom=0x7f0f0311;

  public static final int icon_bg_topic_no2_bottom=0x7f0f0312;

  public static final int icon_bg_topic_no3_bottom=0x7f0f0313;

  public static final int icon_bg_topic_winer_no1_name=0x7f0f0314;

  public static final int icon_bg_topic_winner=0x7f0f0315;

  public static final int icon_core_bg_pink=0x7f0f0316;

  public static final int icon_exposure_end_top=0x7f0f0317;

  public static final int icon_exposure_ing_top=0x7f0f0318;

  public static final int icon_exposure_no_top=0x7f0f0319;

  public static final int icon_home_list_circle=0x7f0f031d;

  public static final int icon_home_list_down_all=0x7f0f031e;

  public static final int icon_home_recomment_link=0x7f0f031f;

  public static final int icon_topic_title=0x7f0f032a;

  /**
   * Winner head images follow the same rank split: no1, no2 and no3 map to 0x7f0f032b, 0x7f0f032c
   * and 0x7f0f032d.
   */
  public static final int icon_topic_winner_no1_head=0x7f0f032b;

  public static final int icon_topic_winner_no2_head=0x7f0f032c;

  public static final int icon_topic_winner_no3_head=0x7f0f032d;

  public static final int icon_video_play=0x7f0f032e;

  public static final int icon_pelletia=0x7f0f0331;

  public static final int img_close_mood=0x7f0f0334;

  public static final int io_core_original_select=0x7f0f0335;

  /**
   * Only ranks 2 and 3 have a noN_name_bg constant. The rank 1 name image is
   * icon_bg_topic_winer_no1_name at 0x7f0f0314. A lookup built from the noN_name_bg pattern has no
   * field to find for N = 1.
   */
  public static final int no2_name_bg=0x7f0f033a;

  public static final int no3_name_bg=0x7f0f033b;

  public static final int post_detail_bottom_shadow=0x7f0f037c;

  public static final int post_detail_comment=0x7f0f0380;

  /**
   * post_detail_has_praise and post_detail_no_praise are 0x7f0f0385 and 0x7f0f0388, with
   * post_detail_heart at 0x7f0f0386 between them.
   */
  public static final int post_detail_has_praise=0x7f0f0385;

  public static final int post_detail_heart=0x7f0f0386;

  public static final int post_detail_no_praise=0x7f0f0388;

  public static final int post_detail_top_shadow=0x7f0f0396;

  public static final int post_left_more=0x7f0f039a;

  /**
   * Entry 0x03ca, which is 970, is the largest index among these constants.
   */
  public static final int tiktok_play_tiktok=0x7f0f03ca;

  /**
   * Private and empty, so no R$mipmap object can be created; reading the static fields needs no
   * instance.
   */
  private R$mipmap() {}
}
