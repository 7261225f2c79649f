/*
 * Receives JPush callbacks and acts on two kinds: in-app custom messages and opened notifications,
 * while the rest only log or delegate. A custom message's contentType chooses which MessageCounter
 * singleton count to raise, then its extra JSON becomes a CircleAllMessageBean broadcast inside
 * the app under the action message_count_receiver. An opened notification's notificationExtras
 * JSON is read for a page and id, or else a content_type, to choose a PushNavigator destination,
 * after which the message is reported through EventReporter. Tag, alias and mobile-number
 * operation results go to the TagAliasHandler singleton and then to the superclass. Parse failures
 * are mostly caught and printed instead of thrown.
 */
package jpush.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.logger.core.EventReporter;
import com.google.gson.Gson;

import lordador.push.PushNavigator;

import com.obsalor.entity.CircleAllMessageBean;

import jpush.helper.MessageCounter;
import jpush.helper.TagAliasHandler;

import org.json.JSONObject;

/**
 * 收到极光推送咨询，消息的 Receiver, 可以收到所有在应用内的推送相关消息
 */

public class PushMessageReceiver extends JPushMessageReceiver {

  private static final String TAG = "PushMessageReceiver";

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    // Every callback here logs at error level; this one then passes the message on, and
    // handleCustomMessage itself returns on null.
    Log.e(TAG, "[onMessage] " + customMessage);
    handleCustomMessage(context, customMessage);
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    Log.e(TAG, "[onNotifyMessageOpened] " + message);
    //打开自定义的Activity
    if(message == null)return;
    // Routing runs first and the report second; routeNotification catches its own parse errors, so
    // a bad extras string still leads to the whole message being serialized with Gson and
    // reported.
    routeNotification(context, message);
    EventReporter.report(new Gson().toJson(message));
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    // Arrival, dismissal, registration, connection and command callbacks only log and change no
    // state.
    Log.e(TAG, "[onNotifyMessageArrived] " + message);
  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    Log.e(TAG, "[onNotifyMessageDismiss] " + message);
  }

  @Override
  public void onRegister(Context context, String registrationId) {
    Log.e(TAG, "[onRegister] " + registrationId);
  }

  @Override
  public void onConnected(Context context, boolean isConnected) {
    Log.e(TAG, "[onConnected] " + isConnected);
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    Log.e(TAG, "[onCommandResult] " + cmdMessage);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    // The shared TagAliasHandler sees each result before the superclass does; the check, alias and
    // mobile-number callbacks below keep the same order.
    TagAliasHandler.getInstance().onTagOperatorResult(context, jPushMessage);
    super.onTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
    super.onCheckTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
    super.onAliasOperatorResult(context, jPushMessage);
  }


  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
    super.onMobileNumberOperatorResult(context, jPushMessage);
  }







  // 处理自定义消息的接收
  private void handleCustomMessage(Context context, CustomMessage message) {
    // A null message does nothing; anything thrown while counting or broadcasting is caught and
    // printed below.
    if (message == null){
      return;
    }
    try {
      String type = message.contentType;
      String extras = message.extra;
      // A null or empty contentType, or one matching no case label exactly, changes no count and
      // sends no broadcast.
      if (!TextUtils.isEmpty(type)){
        switch (type){
          case "at"://at
            MessageCounter.getInstance().addAtCount();
            // The count is raised before the broadcast, so it still changes when extras fail to
            // parse, since sendCircleMessageBroadcast swallows its own errors.
            sendCircleMessageBroadcast(context, extras);
            break;

          case "评论"://评论
            MessageCounter.getInstance().addCommentCount();
            sendCircleMessageBroadcast(context, extras);
            break;

          case "通知"://通知
            MessageCounter.getInstance().addNotificationCount();
            sendCircleMessageBroadcast(context, extras);
            break;

          case "喜欢的人"://喜欢的人
            MessageCounter.getInstance().addLikeCount();
            sendCircleMessageBroadcast(context, extras);
            break;

          // 系统消息 raises the same notification count as 通知 rather than a separate one.
          case "系统消息"://系统消息
            MessageCounter.getInstance().addNotificationCount();
            sendCircleMessageBroadcast(context, extras);
            break;

          case "关注"://关注
            MessageCounter.getInstance().addFollowCount();
            sendCircleMessageBroadcast(context, extras);
            break;

          case "互动消息"://互动消息
            MessageCounter.getInstance().addInteractionCount();
            sendCircleMessageBroadcast(context, extras);
            break;

        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 发送全部信息数量广播
   * @param context
   * @param extras
   */
  private void sendCircleMessageBroadcast(Context context, String extras) {
    try {
      // Gson returns null for null or empty extras, which the next line turns into a silent
      // return; malformed JSON throws and is printed below.
      CircleAllMessageBean allMessageBean = new Gson().fromJson(extras, CircleAllMessageBean.class);
      if(allMessageBean == null)return;
      Intent intent = new Intent();
      intent.putExtra("data", allMessageBean);
      // Addressed to the app's own package, so only its receivers filtering on this action get the
      // bean under "data".
      intent.setAction("message_count_receiver");
      intent.setPackage(context.getPackageName());
      context.sendBroadcast(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // 打开自定义的Activity
  private void routeNotification(Context context, NotificationMessage message){
      // Three outcomes: no extras opens the default page, a "page" key routes by page and id,
      // otherwise "content_type" picks the page.
      String extras = message.notificationExtras;
      if (!TextUtils.isEmpty(extras)) {
          try {
              // Malformed extras make this constructor throw, which the outermost catch prints, so
              // the user is taken nowhere.
              JSONObject obj = new JSONObject(extras);
              String page = "";
              try {
                  // getString throws when "page" is absent; the catch leaves page empty, so
                  // routing falls to the content_type branch.
                  page = obj.getString("page");
              } catch (Exception e) {
                  e.printStackTrace();
              }
              if (TextUtils.isEmpty(page)) {
                  String contentType = "";
                  try {
                      contentType = obj.optString("content_type");
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                  // An empty content_type opens the default page, while a present but unknown
                  // value opens the fallback page instead.
                  if(!TextUtils.isEmpty(contentType)) {
                      switch (contentType) {
                          case "评论"://评论
                              PushNavigator.getInstance().openComments(context);
                              break;

                          case "系统消息"://系统消息
                              PushNavigator.getInstance().openSystemMessages(context);
                              break;

                          case "互动消息"://互动消息
                              // 互动消息 and at both open the message page and differ only in the int
                              // argument, 10 here and 5 for at.
                              PushNavigator.getInstance().openMessagePage(context, 10);
                              break;

                          case "通知"://通知
                              PushNavigator.getInstance().openNotifications(context);
                              break;

                          case "喜欢的人"://喜欢的人
                              PushNavigator.getInstance().openLikes(context);
                              break;

                          case "at"://at
                              PushNavigator.getInstance().openMessagePage(context, 5);
                              break;

                          case "关注"://关注
                              PushNavigator.getInstance().openFollows(context);
                              break;

                          default:
                              PushNavigator.getInstance().openFallbackPage(context);
                              break;
                      }
                  }else {
                      PushNavigator.getInstance().openDefaultPage(context);
                  }
              } else {
                  // Only "话题" throws when "id" is missing; other pages read it as empty text.
                  String id = page.equals("话题") ? obj.getString("id") : obj.optString("id");
                  // Stays 0 for pages that do not parse an id; 圈子 and 福利社 never read it.
                  int id_Int = 0;
                  // Only "话题" keeps the id as text. For pages that take a numeric id, a
                  // non-numeric id returns without navigating.
                  if(page.equals("日推") || page.equals("帖子") || page.equals("圈子详情")){
                      try {
                          // For example an id of "42" gives 42, while "abc", or the empty id a
                          // missing key yields, throws NumberFormatException and returns.
                          id_Int = Integer.parseInt(id);
                      } catch (Exception e) {
                          e.printStackTrace();
                          return;
                      }
                  }
                  // Unknown page names open the fallback page; the id-taking cases wrap navigation
                  // so a navigator exception is printed, not propagated.
                  switch (page) {
                      case "日推":
                          try {
                              PushNavigator.getInstance().openDailyRecommend(context, id_Int);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                          break;

                      case "圈子":
                          PushNavigator.getInstance().openCircles(context);
                          break;

                      case "帖子":
                          try {
                              PushNavigator.getInstance().openPost(context, id_Int);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                          break;

                      case "福利社":
                          PushNavigator.getInstance().openWelfare(context);
                          break;

                      case "圈子详情":
                          try {
                              PushNavigator.getInstance().openCircleDetail(context, id_Int);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                          break;

                      case "话题":
                          // The topic id goes through as text; a navigator exception here reaches
                          // the outermost catch rather than a local one.
                          PushNavigator.getInstance().openTopic(context, id);
                          break;

                      default:
                          PushNavigator.getInstance().openFallbackPage(context);
                          break;
                  }
              }
          } catch (Exception e) {
              e.printStackTrace();
          }
      } else {
          // Runs outside the try, so an exception from the navigator here leaves routeNotification
          // and the callback.
          PushNavigator.getInstance().openDefaultPage(context);
      }
  }







}
