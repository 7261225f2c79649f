package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import im.main.mvp.ui.activity.ActNotifycationActivity;
import im.main.mvp.ui.activity.AtMeActivity;
import im.main.mvp.ui.activity.AttentionReplayActivity;
import im.main.mvp.ui.activity.BlankListActivity;
import im.main.mvp.ui.activity.FansAndFllowActivity;
import im.main.mvp.ui.activity.LikeMeActivity;
import im.main.mvp.ui.activity.MessageSettingActivity;
import im.main.mvp.ui.activity.MessgeActivity;
import im.main.mvp.ui.activity.OfficialBBActivity;
import im.main.mvp.ui.activity.ReplyActivity;
import im.main.mvp.ui.fragment.ConversationFragment;
import im.main.mvp.ui.fragment.FansFragment;
import im.main.mvp.ui.fragment.FlowFragment;
import im.main.mvp.ui.fragment.MessageFragment;
import im.main.provider.ImProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The message module's routes (group "Message"): the message centre, its chat list, notice, settings, blacklist and fans pages. */
public class ARouter$$Group$$Message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Message/actnotification", RouteMeta.build(RouteType.ACTIVITY, ActNotifycationActivity.class, "/message/actnotification", "message", null, -1, -2147483648));
    atlas.put("/Message/activity", RouteMeta.build(RouteType.ACTIVITY, MessgeActivity.class, "/message/activity", "message", null, -1, -2147483648));
    atlas.put("/Message/atme", RouteMeta.build(RouteType.ACTIVITY, AtMeActivity.class, "/message/atme", "message", null, -1, -2147483648));
    atlas.put("/Message/autoreply", RouteMeta.build(RouteType.ACTIVITY, AttentionReplayActivity.class, "/message/autoreply", "message", null, -1, -2147483648));
    atlas.put("/Message/blacklist", RouteMeta.build(RouteType.ACTIVITY, BlankListActivity.class, "/message/blacklist", "message", null, -1, -2147483648));
    atlas.put("/Message/conversation", RouteMeta.build(RouteType.FRAGMENT, ConversationFragment.class, "/message/conversation", "message", null, -1, -2147483648));
    atlas.put("/Message/fragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/fragment", "message", null, -1, -2147483648));
    atlas.put("/Message/fans", RouteMeta.build(RouteType.ACTIVITY, FansAndFllowActivity.class, "/message/fans", "message", new HashMap<String, Integer>() {{put("page", 3); put("userId", 3); }}, -1, -2147483648));
    atlas.put("/Message/fanslist", RouteMeta.build(RouteType.FRAGMENT, FansFragment.class, "/message/fanslist", "message", new HashMap<String, Integer>() {{put("userId", 3); }}, -1, -2147483648));
    atlas.put("/Message/flowlist", RouteMeta.build(RouteType.FRAGMENT, FlowFragment.class, "/message/flowlist", "message", new HashMap<String, Integer>() {{put("userId", 3); }}, -1, -2147483648));
    atlas.put("/Message/likeme", RouteMeta.build(RouteType.ACTIVITY, LikeMeActivity.class, "/message/likeme", "message", null, -1, -2147483648));
    atlas.put("/Message/officalbb", RouteMeta.build(RouteType.ACTIVITY, OfficialBBActivity.class, "/message/officalbb", "message", null, -1, -2147483648));
    atlas.put("/Message/Provider", RouteMeta.build(RouteType.PROVIDER, ImProvider.class, "/message/provider", "message", null, -1, -2147483648));
    atlas.put("/Message/replyme", RouteMeta.build(RouteType.ACTIVITY, ReplyActivity.class, "/message/replyme", "message", null, -1, -2147483648));
    atlas.put("/Message/setting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/message/setting", "message", null, -1, -2147483648));
  }
}
