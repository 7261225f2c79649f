package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper (generated style), which DataBindingUtil loads: a layout's binding
 * class is the layout's name in camel case plus "Binding" in com.android.nineton.elfinapp.databinding
 * (the old version's screens, the ones that inflate through DataBindingUtil), unless the layout names
 * its binding class (CLASS_NAMES); the class's static bind(View) binds the inflated views. A layout
 * without such a class has no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.android.nineton.elfinapp.databinding.";

    /** Layouts whose binding class is not named after them (the class their data block names). */
    private static final Map<String, String> CLASS_NAMES = new HashMap<>();

    static {
        CLASS_NAMES.put("act_action", "ActionBinding");
        CLASS_NAMES.put("act_action_rule", "ActionRuleBinding");
        CLASS_NAMES.put("act_attention_replay", "AttentionReplayBinding");
        CLASS_NAMES.put("act_avatar_wallpaper_see_all", "ActivityAvatarWallpaperSeeAllBinding");
        CLASS_NAMES.put("act_card_bg_cut", "CardBgCutBinding");
        CLASS_NAMES.put("act_choose_online_head", "ActivityChooseOnlineHeadBinding");
        CLASS_NAMES.put("act_choose_start_app", "ChooseStartAppBinding");
        CLASS_NAMES.put("act_circle_member", "CircleMemberBinding");
        CLASS_NAMES.put("act_collection_box_list", "CollectionBoxListBinding");
        CLASS_NAMES.put("act_cqy_edit_text", "CqyEditTextBinding");
        CLASS_NAMES.put("act_create_edit_collection_box", "CreateEditCollectionBoxBinding");
        CLASS_NAMES.put("act_delete_account", "DeleteAccountBinding");
        CLASS_NAMES.put("act_delete_tips", "DeleteTipsBinding");
        CLASS_NAMES.put("act_downtimer_edit_v2", "DownTimerEditV2Binding");
        CLASS_NAMES.put("act_downtimer_v2", "DownTimerV2Binding");
        CLASS_NAMES.put("act_edit_info", "EditInfoBinding");
        CLASS_NAMES.put("act_find_edit_user_info", "FindEditUserInfoBinding");
        CLASS_NAMES.put("act_find_ta_index", "FindTaIndexBinding");
        CLASS_NAMES.put("act_forbidden_post", "ForbiddenPostBinding");
        CLASS_NAMES.put("act_full_transparent_index", "IndexBinding");
        CLASS_NAMES.put("act_full_transparent_setting", "FullTransparentSettingBinding");
        CLASS_NAMES.put("act_get_at_people", "GetAtPeopleBinding");
        CLASS_NAMES.put("act_imagepreview_taotu", "ImgPreviewTaoTuBinding");
        CLASS_NAMES.put("act_imgpreview", "ImgPreviewBinding");
        CLASS_NAMES.put("act_login_bg_phone", "LoginPhoneBinding");
        CLASS_NAMES.put("act_moodpicture", "MoodPictureBinding");
        CLASS_NAMES.put("act_my_order", "MyOrderBinding");
        CLASS_NAMES.put("act_pay_desk", "PayDeskBinding");
        CLASS_NAMES.put("act_praise_post_history", "PraisePostHistoryBinding");
        CLASS_NAMES.put("act_record_success", "RecordSuccessBinding");
        CLASS_NAMES.put("act_setting", "SettingActivityBinding");
        CLASS_NAMES.put("act_small_game", "SmallGameActivityBinding");
        CLASS_NAMES.put("act_timer_circle", "TimerCircleActivityBinding");
        CLASS_NAMES.put("act_update_user_info", "UpdateUserInfoBinding");
        CLASS_NAMES.put("act_user_homepage", "UserHomepageBinding");
        CLASS_NAMES.put("act_widget_down_time_v3_help", "WidgetDownTimeV3HelpBinding");
        CLASS_NAMES.put("act_widget_downtime_list", "WidgetDowntimeListBinding");
        CLASS_NAMES.put("activity_circle_publish", "CirclePublishBinding");
        CLASS_NAMES.put("activity_flirt_list", "FlirtListBinding");
        CLASS_NAMES.put("activity_im_preview", "ImPreviewBinding");
        CLASS_NAMES.put("activity_one_week_fun_list", "OneWeekFunListBinding");
        CLASS_NAMES.put("qqphoto_wall", "QQPhotoWallBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        if (CLASS_NAMES.containsKey(layout)) {
            className.append(CLASS_NAMES.get(layout));
        } else {
            for (String part : layout.split("_")) {
                if (!part.isEmpty()) {
                    className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            className.append("Binding");
        }
        try {
            Method bind = Class.forName(className.toString()).getMethod("bind", View.class);
            Object binding = bind.invoke(null, view);
            return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
        } catch (InvocationTargetException e) {
            // bind(View) refused the layout (a view it needs is missing): its own error.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
