/*
 * Runs one chat screen for either a one-to-one conversation or a chat room on the JMessage IM SDK:
 * it opens the conversation, shows and sends text, emoticon and image messages, and reacts to
 * incoming SDK and EventBus events. Setup is chained. initViewModel starts the emoticon load, and
 * only when that succeeds are the keyboard adapter, title bar and conversation set up. For a chat
 * room that means leaving other rooms, entering this one and starting the horn-message loop; for a
 * single chat it means loading the profile and conversation. The fields conversation and
 * chattingAdapter are shared by nearly every handler and stay null until that chain finishes.
 * Background work goes through RxJava and is collected in disposables so onDestroy can cancel it.
 */
package cn.valmevik.im.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewConfigurationCompat;
import androidx.databinding.ViewDataBinding;

import authcode.login.AuthLoginActivity;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;
import im.main.adapter.ChatItemAdapter;
import cn.valmevik.im.presenter.EmotionPresenter;
import cn.valmevik.im.bean.ChatRoomInfo;
import im.main.net.ChatRoomTopBean;
import cn.valmevik.im.bean.CustomerMsgInfo;
import cn.valmevik.im.bean.EmoticonEntity;
import im.main.bean.EmotionAuthorInfo;
import im.main.bean.UserEmotionResult;
import cn.valmevik.im.utils.ChatTopMsgQueue;
import cn.valmevik.im.utils.FindTaReportUtil;
import cn.valmevik.im.utils.ImUtil;
import cn.valmevik.im.utils.JimContants;
import cn.valmevik.im.utils.SendImageHelper;
import cn.valmevik.im.utils.SimpleCommonUtils;
import cn.valmevik.im.utils.keyboard.interfaces.EmoticonClickListener;
import cn.valmevik.im.utils.keyboard.utils.KeyboardUtils;
import im.main.mvp.ui.keyboard.widget.EmoticonsEditText;
import im.main.mvp.ui.keyboard.widget.FuncLayout;
import im.main.mvp.ui.keyboard.widget.XhsEmoticonsKeyBoard;
import im.main.mvp.ui.view.ChatView;
import cn.valmevik.im.view.TipItem;
import cn.valmevik.im.view.TipView;
import im.main.mvp.ui.view.listview.DropDownListView;
import cn.valmevik.im.widget.recordVoice.RecordVoiceLayout;

import com.android.valmevik.lordador.R;
import com.entity.FindTaCardInfo;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.presenter.FindTaCarePresenter;
import com.presenter.FindTaProfilePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.sj.emoji.EmojiBean;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.dialog.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.utils.NetworkUtils;
import lordador.ui.widget.StatusViewLayout;
import lordador.utils.AppUtil;

import find.util.LoadingDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends AppBaseActivity<ViewDataBinding, FindTaProfilePresenter>
    implements View.OnClickListener, FuncLayout.OnFuncKeyBoardListener {

  /**
   * Handler bound to the main looper; the drop-down listener posts what-code 4131 to it with a
   * one-second delay, and it holds the activity only weakly so a pending message cannot keep a
   * finished screen alive.
   */
  private final MessageHandler msgHandler = new MessageHandler(this);
  private ConversationType conversationType;
  /**
   * Set when a mention is inserted from an activity result and cleared by the text watcher once
   * the field has any text, so it only spans the insertion edit.
   */
  private boolean mentionPending = false;
  /**
   * Starts true and is set true again in setupConversation; onResume, the event handlers and
   * onActivityResult use it to choose between single-chat and group behaviour.
   */
  private boolean isSingleChat = true;
  private boolean keyboardShown = false;
  private List<UserInfo> atUserList;
  /**
   * Scratch list of mentions found to be deleted from the text; it is removed from atUserList in
   * afterTextChanged and only emptied in sendText, so it can grow between sends.
   */
  private List<UserInfo> removedAtUsers = new ArrayList<UserInfo>();
  Window window;
  InputMethodManager inputMethodManager;
  /**
   * Paging touch slop in pixels from ViewConfiguration; vertical drift within the first list row
   * must exceed it before the to-bottom button is toggled.
   */
  int touchSlop;
  /**
   * Index of the first visible list row seen on the previous scroll callback; onScroll compares
   * against it to tell a row change from a small drift inside one row.
   */
  int firstVisibleItem = 0;
  /**
   * Top offset of the first visible child at the last accepted scroll step; only updated when the
   * row changes or the drift passes touchSlop, so slow drags accumulate.
   */
  int lastScrollTop;
  private boolean atAllMembers = false;
  private Activity activity;
  private ChatItemAdapter chattingAdapter;
  /**
   * SDK user name for a single chat, or the room id as a string for a chat room; chat-room code
   * converts it back with ChatRoomIdUtil.toLong.
   */
  private String targetId;
  private Conversation conversation;
  private UserInfo myUserInfo;
  /**
   * Optional pre-filled text from the "draft" extra; bindListView writes it into the input field
   * when it is non-empty.
   */
  private String draft;
  private DropDownListView listView;
  private ChatView chatView;
  private XhsEmoticonsKeyBoard emoticonsKeyBoard;
  private ConstraintLayout topMsgLayout;
  private ImageView topMsgAvatar;
  private TextView topMsgName;
  private TextView topMsgText;
  private ConstraintLayout chatRoomTitleLayout;
  private ImageView roomBgImage;
  private TextView roomNameText;
  private TextView roomNumText;
  private ChatRoomInfo chatRoomInfo;
  private RecordVoiceLayout voiceLayout;
  private ImageView toBottomButton;
  private ImageView attentionButton;
  private StatusViewLayout statusView;
  private FindTaCarePresenter findTaPresenter;
  private FindTaCardInfo findTaCardInfo;
  private Gson gson = new Gson();

  /**
   * Computed in updateTitleBar from the room's admin list and the logged-in user id, then handed
   * to the adapter in setupAdapter.
   */
  private boolean isChatRoomAdmin = false;
  /**
   * FIFO of horn messages (custom type "2"); only created for chat rooms in initData and drained
   * one at a time by showHornMessages.
   */
  private ChatTopMsgQueue<Message> topMsgQueue;
  private LinearLayout singleChatTitleLayout;

  private EmotionPresenter emotionPresenter;
  /**
   * Text from the KEY_CHAT_MSG extra that sendInitialMessage sends automatically once the
   * single-chat adapter exists.
   */
  private String initialChatMsg;


  /**
   * The first ChatRoomMessageEvent after entering is dropped; this flag flips to false on that
   * event so every later one is processed.
   */
  private boolean firstChatRoomEvent = true;
  private ChatRoomTopBean chatRoomTopBean;
  /**
   * Holds subscriptions for room switching, chat-room events and the horn timer and polling
   * streams; onDestroy disposes them all at once.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * 开启单聊
   */
  public static void startSingleChat(Context context, String userId, String fromPath) {
    // The IM login check guards navigation; without it the loading dialog is dismissed and an
    // error toast is shown instead of opening the screen.
    if (UserInfoSPUtils.getInstance().hasLoginIm()) {
      Intent intent = new Intent(context, ChatActivity.class);
      // The raw user id is mapped through ImUtil.getChatUid before it is stored, so targetId
      // inside the activity is the chat-side user name, not the app user id.
      intent.putExtra("targetId", ImUtil.getChatUid(userId));
      intent.putExtra("conversationType", ConversationType.single);
      context.startActivity(intent);

      // The open is tracked as Chat_008 with fromPath as the source, only after startActivity has
      // been called.
      EventTracker.onEvent("Chat_008", EventParams.withSource(fromPath));
    } else {
      LoadingDialogUtil.dismiss();
      ToastUtils.showShort("获取聊天信息出错");
    }
  }

  /**
   * 开启单聊
   */
  public static void startSingleChatWithMsg(Context context,
      String target, String msg, String fromPath) {
    // Same as startSingleChat, plus KEY_CHAT_MSG, which initData copies into initialChatMsg so the
    // message is sent once the conversation is ready.
    if (UserInfoSPUtils.getInstance().hasLoginIm()) {
      Intent intent = new Intent(context, ChatActivity.class);
      intent.putExtra("targetId", ImUtil.getChatUid(target));
      intent.putExtra("conversationType", ConversationType.single);
      intent.putExtra("KEY_CHAT_MSG", msg);
      context.startActivity(intent);

      EventTracker.onEvent("Chat_008", EventParams.withSource(fromPath));
    } else {
      LoadingDialogUtil.dismiss();
      ToastUtils.showShort("获取聊天信息出错");
    }
  }

  /**
   * 开启并进入聊天室
   */
  public static void startChatRoom(Context context, ChatRoomInfo model, ChatRoomTopBean topBean,
      String comefrom) {
    // No targetId extra is set here; initData derives it from the parcelled ChatRoomInfo id, and
    // the top-bean extra is forwarded to the emoticon keyboard later.
    if (UserInfoSPUtils.getInstance().hasLoginIm()) {
      Intent intent = new Intent(context, ChatActivity.class);
      intent.putExtra("KEY_CHAT_ROOM_INFO", model);
      intent.putExtra("KEY_COME_FROM", comefrom);
      intent.putExtra("KEY_CHAT_TOP", topBean);
      intent.putExtra("conversationType", ConversationType.chatroom);
      context.startActivity(intent);
    } else {
      LoadingDialogUtil.dismiss();
      ToastUtils.showShort("获取聊天信息出错");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // 监听消息
    super.onCreate(savedInstanceState);
    // Registering in onCreate makes the SDK deliver onEvent and onEventMainThread callbacks to
    // this instance; onDestroy unregisters it to stop them.
    JMessageClient.registerEventReceiver(this);
  }

  @Override
  public void onStop() {
    // 退出页面，停止播放语音
    super.onStop();
    // Stopping playback here ends any voice clip as soon as the screen is hidden; the player
    // itself is only released in onDestroy.
    if (chattingAdapter != null) {
      chattingAdapter.stopMediaPlayer();
    }
  }

  @Override
  public void onDestroy() {
    // Runs before the event receiver is removed, while chattingAdapter and conversation are still
    // set, because it reads the adapter's last message.
    deleteEmptyConversation();
    // 移除消息监听
    JMessageClient.unRegisterEventReceiver(this);
    // 释放资源
    if (chattingAdapter != null) {
      chattingAdapter.releaseMediaPlayer();
    }
    if (emotionPresenter != null) {
      emotionPresenter.detachView();
    }
    if (findTaPresenter != null) {
      findTaPresenter.detachView();
    }
    if (mViewModel != null) {
      mViewModel.detachView();
    }
    // Disposing here cancels any pending chat-room stream, horn timer or horn polling loop whose
    // callbacks would otherwise touch views after destruction.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
    super.onDestroy();

  }


  /**
   * Removes the single conversation from the local list when it holds nothing meaningful. An empty
   * chat, or one ending in a custom message whose type is non-empty and not
   * "customer_type_attention_replay", is deleted. A chat ending in text, images or that reply type
   * is kept. Example: last message custom with type "customer_type_tips" gets deleted; last
   * message text "hi" is kept. Any exception, for instance from the target-info cast or a
   * never-created adapter, is caught and printed so destruction continues.
   */
  private void deleteEmptyConversation() {

    try {
      Message lastMsg = chattingAdapter.getLastMsg();
      if (lastMsg != null) {
        if (lastMsg.getContentType() == ContentType.custom) {
          CustomContent content = (CustomContent) lastMsg.getContent();
          String typeValue = content.getStringValue("type");
          // A custom message with no type string keeps the conversation.
          if (TextUtils.isEmpty(typeValue)) {
            return;
          }
          if (typeValue.equalsIgnoreCase("customer_type_attention_replay")) {
            return;
          }
          if (conversation != null) {
            JMessageClient
                .deleteSingleConversation(((UserInfo) conversation.getTargetInfo()).getUserName());
          }
        }
      } else {

        if (conversation != null) {
          JMessageClient
              .deleteSingleConversation(((UserInfo) conversation.getTargetInfo()).getUserName());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initData() {
    Intent intent = getIntent();

    targetId = intent.getStringExtra("targetId");
    conversationType = (ConversationType) intent
        .getSerializableExtra("conversationType");
    // For a chat room the room id is taken from the parcelled info and stored as a string in
    // targetId, and the horn queue is created; neither happens for single chats.
    if (conversationType == ConversationType.chatroom) {
      chatRoomInfo = intent.getParcelableExtra("KEY_CHAT_ROOM_INFO");
      targetId = ChatRoomIdUtil.toStr(chatRoomInfo.getId());
      chatRoomTopBean = intent.getParcelableExtra("KEY_CHAT_TOP");
      topMsgQueue = new ChatTopMsgQueue<>();
      if (chatRoomInfo != null) {
        EventTracker
            .onEvent("chatroom_02", EventParams.withValue(chatRoomInfo.getName()));
      }
    } else {
      // A single chat may carry a message to auto-send; chat rooms never read KEY_CHAT_MSG.
      if (intent.hasExtra("KEY_CHAT_MSG")) {
        initialChatMsg = intent.getStringExtra("KEY_CHAT_MSG");
      }
    }


    // Cached for the group-title update in onActivityResult result 15, which looks up the current
    // user among the group members.
    myUserInfo = JMessageClient.getMyInfo();

    draft = intent.getStringExtra("draft");
  }

  /**
   * Finishes single-chat setup after loadSingleConversation. With a non-empty targetId it requires
   * a conversation, or it shows an error and leaves. It titles the screen with the target's
   * nickname, builds the adapter and sends any initial message. bindListView runs in all cases and
   * tolerates a null adapter.
   */
  private void setupConversation() {
    // 单聊
    if (!TextUtils.isEmpty(targetId)) {
      isSingleChat = true;
      if (null == conversation) {
        ToastUtils.showShort("获取聊天信息出错");
        LoadingDialogUtil.dismiss();
        exitChat();
        return;
      }
      UserInfo userInfo = (UserInfo) conversation.getTargetInfo();

      if (null != userInfo) {
        String targetName = userInfo.getNickname();
        chatView.setChatTitle(targetName);
      }

      // 初始化聊天区域
      chattingAdapter = new ChatItemAdapter(activity,
          conversation, contentLongClickListener, findTaCardInfo, getSupportFragmentManager());

      // Called only after chattingAdapter is assigned, because sendText adds the new message to
      // the adapter when one exists.
      sendInitialMessage();
    }
    bindListView();
  }

  private void sendInitialMessage() {
    if (!TextUtils.isEmpty(initialChatMsg)) {
      sendText(initialChatMsg);
    }
  }


  /**
   * Leaves every chat room the user is currently in before entering roomID. Each leave callback
   * increments a counter held in a one-element array so the anonymous class can change it. The
   * emitter fires only when the count equals the list size, whatever each leave result was.
   * Example with two rooms: callbacks bring the count to 1, then 2, and only the second emits,
   * which calls enterChatRoom on the main thread.
   */
  private void joinChatRoom(final long roomID) {
    ChatRoomManager.getChatRoomListByUser(new RequestCallback() {
      @Override
      public void gotResult(int responseCode, String responseMessage, final Object roomList) {
        if (responseCode == 0) {
          final List<cn.jpush.im.android.api.model.ChatRoomInfo> list
              = (List<cn.jpush.im.android.api.model.ChatRoomInfo>) roomList;
          // An empty list is handled directly because the loop would run no leave calls, the
          // counter would never reach the size, and the observable would never emit.
          if (list.size() == 0) {
            enterChatRoom(roomID);
          } else {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
              @Override
              public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                final int[] leaved = new int[]{0};

                for (cn.jpush.im.android.api.model.ChatRoomInfo roomInfo : list) {
                  ChatRoomManager.leaveChatRoom(roomInfo.getRoomID(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                      leaved[0] += 1;
                      if (leaved[0] == list.size()) {
                        emitter.onNext(true);
                        emitter.onComplete();
                      }
                    }
                  });
                }
              }
            })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                    disposables.add(d);
                  }

                  @Override
                  public void onNext(Boolean aBoolean) {
                    enterChatRoom(roomID);
                  }

                  @Override
                  public void onError(Throwable e) {

                  }

                  @Override
                  public void onComplete() {

                  }
                });
          }
        } else {
          // A non-zero response from the room-list query shows the SDK message and closes the
          // screen without trying to enter.
          ToastUtils.showShort("进入聊天室失败" + responseMessage);
          exitChat();
        }
      }
    });
  }

  /**
   * Enters the room and, on success, takes the conversation returned by the SDK or creates a local
   * chat-room conversation when none comes back. Response 851003 triggers a leave followed by a
   * second enter; the second enter only acts on success. A leave result of 852004 is treated like
   * success with a locally created conversation. Every other result shows the SDK message and
   * exits.
   */
  private void enterChatRoom(long roomID) {
    ChatRoomManager.enterChatRoom(roomID, new RequestCallback() {
      @Override
      public void gotResult(int responseCode, String responseMessage, Object conv) {
        if (responseCode == 0) {
          statusView.showContent();
          if (conv == null) {
            conversation = Conversation.createChatRoomConversation(roomID);
          } else {
            conversation = (Conversation) conv;
          }
          setupAdapter();
        } else if (responseCode == 851003) {
          // 先退出
          ChatRoomManager.leaveChatRoom(roomID, new BasicCallback() {

            @Override
            public void gotResult(int i, String s) {
              if (i == 0) {
                // 然后再进
                ChatRoomManager.enterChatRoom(roomID, new RequestCallback() {
                  @Override
                  public void gotResult(int responseCode, String responseMessage, Object conv) {
                    if (responseCode == 0) {
                      statusView.showContent();
                      if (conv == null) {
                        conversation = Conversation.createChatRoomConversation(roomID);
                      } else {
                        conversation = (Conversation) conv;
                      }
                      setupAdapter();
                    }
                  }
                });


              } else if (i == 852004) {
                statusView.showContent();
                conversation = Conversation.createChatRoomConversation(roomID);
                setupAdapter();

              } else {
                statusView.showContent();
                ToastUtils.showShort("进入聊天室失败" + s);
                exitChat();
              }
            }
          });

        } else {
          statusView.showContent();
          ToastUtils.showShort("进入聊天室失败" + responseMessage);
          exitChat();
        }

      }
    });
  }

  /**
   * Chat-room counterpart of setupConversation: the keyboard gets the conversation and top bean
   * before the adapter is built, and the adapter learns the numeric room id and the admin flag
   * computed in updateTitleBar.
   */
  private void setupAdapter() {

    emoticonsKeyBoard.setConversation(conversation);
    emoticonsKeyBoard.setChatTopBean(chatRoomTopBean);
    chattingAdapter = new ChatItemAdapter(activity, conversation, contentLongClickListener
        , findTaCardInfo, getSupportFragmentManager());

    chattingAdapter.setRoomIdAndAdmin(ChatRoomIdUtil.toLong(targetId), isChatRoomAdmin);
    bindListView();
  }

  /**
   * Shared final step for both chat kinds. It restores the draft, attaches the adapter when
   * present and wires drop-down paging. It then scrolls to the bottom and hands the conversation
   * to the chat view and, when an adapter exists, to the voice recorder.
   */
  private void bindListView() {
    // 绑定列表适配器
    if (null != draft && !TextUtils.isEmpty(draft)) {
      emoticonsKeyBoard.getEtChat().setText(draft);
    }

    if (chattingAdapter != null) {
      chatView.setChatListAdapter(chattingAdapter);
    }
    chatView.getListView().setOnDropDownListener(new DropDownListView.OnDropDownListener() {
      @Override
      public void onDropDown() {
        // The drop-down only schedules work; MessageHandler case 4131 loads the older page one
        // second later on the main thread.
        msgHandler.sendEmptyMessageDelayed(4131, 1000L);
      }
    });
    chatView.setToBottom();
    chatView.setConversation(conversation);
    if (chattingAdapter != null) {
      voiceLayout.initConv(conversation, chattingAdapter, chatView);
    }
  }

  /**
   * Looks up an existing single conversation for targetId and creates one when none exists
   * locally; a failed creation is printed and leaves conversation null, which setupConversation
   * then treats as an error.
   */
  private void loadSingleConversation() {

    conversation = JMessageClient.getSingleConversation(targetId);
    if (conversation == null) {
      try {
        // 有可能服务器上未创建会话，则使用这个方法创建聊天。
        conversation = Conversation.createSingleConversation(targetId);
      } catch (Exception e) {
        e.printStackTrace();

      }
    }
  }


  /**
   * Looks up the views and wires click listeners. It sets up the window, metrics and list
   * listeners, then prepares the input field and album button. voiceLayout is created last;
   * setupEmoticonKeyboard later adds it to the keyboard as a function view, so it must exist
   * before the emoticon load succeeds.
   */
  @Override
  protected void initView() {
    toBottomButton = findViewById(R.id.iv_chat_to_bottom);
    toBottomButton.setOnClickListener(this);
    chatRoomTitleLayout = findViewById(R.id.title_chat_room);
    roomNameText = findViewById(R.id.tv_room_name);
    roomNumText = findViewById(R.id.tv_room_num);
    roomBgImage = findViewById(R.id.iv_bg);
    findViewById(R.id.iv_left).setOnClickListener(this);
    topMsgAvatar = findViewById(R.id.iv_avatar);
    topMsgName = findViewById(R.id.tv_name);
    topMsgText = findViewById(R.id.tv_top_msg);
    topMsgLayout = findViewById(R.id.chat_top_msg);

    statusView = findViewById(R.id.status_view);


    chatView = findViewById(R.id.chat_view);
    listView = findViewById(R.id.lv_chat);
    emoticonsKeyBoard = findViewById(R.id.ek_bar);
    attentionButton = findViewById(R.id.iv_attention_status);
    singleChatTitleLayout = findViewById(R.id.title_chat_single);

    attentionButton.setOnClickListener(this);
    initWindowAndMetrics();
    initListView();

    SimpleCommonUtils.initEmoticonsEditText(emoticonsKeyBoard.getEtChat());
    addInputWatcher();

    ImageView albumButton = emoticonsKeyBoard.getAlbum();
    // The keyboard receives targetId as read in initData, so for a chat room it is already the
    // room-id string.
    emoticonsKeyBoard.setTargetId(targetId);
    emoticonsKeyBoard.setFragmentManager(getSupportFragmentManager());
    if (null != albumButton) {
      albumButton.setOnClickListener(this);
    }


    chatView.showRightBtn();

    voiceLayout = new RecordVoiceLayout(this);

  }

  /**
   * Passes screen density to the chat view and caches the window and input manager; activity is
   * set here and used as the context for the adapter, the clipboard and network checks.
   */
  private void initWindowAndMetrics() {
    DisplayMetrics dm = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(dm);
    float density = dm.density;
    int densityDpi = dm.densityDpi;

    activity = this;

    chatView.initModule(density, densityDpi);
    window = getWindow();
    inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    chatView.setListeners(this);
  }

  private void addInputWatcher() {

    emoticonsKeyBoard.getEtChat().addTextChangedListener(new TextWatcher() {
      private CharSequence temp = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // temp holds the latest text so afterTextChanged can tell whether the field is non-empty
        // before clearing mentionPending.
        temp = s;
        if (s.length() > 0 && count >= 1) {
          // start is the index where the inserted text begins, so this picks the first newly typed
          // character to test for '@'.
          CharSequence c = s.subSequence(start, start + 1);
          if (c.charAt(0) == '@') {
            if (!mentionPending && conversation != null
                && conversation.getType() == cn.jpush.im.android.api.enums.ConversationType.group) {
              // 群聊中 @ 成员在此不做处理
            }
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (temp.length() > 0) {
          mentionPending = false;
        }

        if (atUserList != null && atUserList.size() > 0) {
          for (UserInfo info : atUserList) {
            String name = info.getDisplayName();
            if (!s.toString().contains("@" + name + " ")) {
              removedAtUsers.add(info);
            }
          }
          atUserList.removeAll(removedAtUsers);
        }

        String allMember = "@所有成员 ";
        if (!s.toString().contains(allMember)) {
          atAllMembers = false;
        }
      }
    });
  }


  /**
   * Creates the three presenters and immediately starts the emoticon request; everything else
   * about opening the conversation waits for that request's success callback.
   */
  @Override
  protected void initViewModel() {

    initFindTaPresenter();
    initProfilePresenter();
    initEmotionPresenter();
    loadEmotions();
  }

  /**
   * Asks the profile presenter for the target's card; its success callback stores findTaCardInfo
   * and shows the follow button with the matching icon.
   */
  private void loadUserProfile() {
    if (mViewModel == null) {
      return;
    }
    mViewModel.setTargetId(targetId);
    mViewModel.getData();
  }


  /**
   * Shows the loading state while the emoticon list is fetched; both retry paths in the error
   * callback call back into this method.
   */
  private void loadEmotions() {
    if (emotionPresenter != null) {
      statusView.showLoading();
      emotionPresenter.getData();
    }
  }

  private void initEmotionPresenter() {
    emotionPresenter = new EmotionPresenter();
    emotionPresenter.attachView(new BasePresenterCallback() {
      @Override
      public void _onStart() {

      }

      @Override
      public void _onSuccess(Object obj) {
        onEmotionsLoaded((UserEmotionResult) obj);
      }

      // A connected device gets the generic error view with the message, an offline one gets the
      // no-network view; either retry simply reloads emoticons, so the chat is not opened until
      // that load succeeds.
      @Override
      public void _onError(int code, String msg) {
        if (NetworkUtils.isConnected(activity)) {
          statusView.showError(this::retryLoad, msg);
        } else {
          statusView.showNoNetwork(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadEmotions();
            }
          });
        }
      }

      private void retryLoad(View v) {
        loadEmotions();
      }


      // Single point where the screen becomes usable. A null result falls back to the common
      // emoticon adapter. The title bar is set up next, then the path splits by chat kind. Chat
      // rooms join the room, start the horn loop and hide the gift button. Single chats show
      // content, load profile and conversation, and hide the red-packet and horn buttons.
      public void onEmotionsLoaded(UserEmotionResult result) {
        if (result != null) {

          setupEmoticonKeyboard(result);
        } else {
          setupEmoticonKeyboard((UserEmotionResult) null);
        }
        updateTitleBar();
        // updateTitleBar runs first so isChatRoomAdmin is known before joinChatRoom eventually
        // calls setupAdapter.
        if (conversationType == ConversationType.chatroom) {
          joinChatRoom(ChatRoomIdUtil.toLong(targetId));
          showHornMessages();
          emoticonsKeyBoard.getBtnGift().setVisibility(View.GONE);
        } else {
          statusView.showContent();
          loadUserProfile();
          loadSingleConversation();
          setupConversation();
          emoticonsKeyBoard.getBtnRedPacket().setVisibility(View.GONE);
          emoticonsKeyBoard.getBtnHorn().setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Chooses the title layout by chat kind. For a chat room it also sets the admin flag, room name
   * and background, and tints the status bar with a colour ImUtil derives from the loaded
   * background bitmap. It shows the online count as total members plus one through
   * AppUtil.getFormatNum; for example a total of 99 formats the number 100. Single chats use a
   * white status bar and hide the to-bottom button.
   */
  private void updateTitleBar() {
    if (conversationType == ConversationType.chatroom) {
      chatRoomTitleLayout.setVisibility(View.VISIBLE);
      singleChatTitleLayout.setVisibility(View.GONE);
      if (chatRoomInfo != null) {
        List<String> admins = chatRoomInfo.getAdmins();
        if (admins != null) {
          isChatRoomAdmin = admins.contains(UserInfoSPUtils.getInstance().getUserId());
        }
        roomNameText.setText(chatRoomInfo.getName());
        ImageLoader.getInstance().load(chatRoomInfo.getBg(),
            roomBgImage, new com.bumptech.glide.request.RequestOptions().placeholder(R.color.common_gray_bg),
            new ImageLoadListener() {
              @Override
              public void onResourceReady(int width, int height, Drawable resource) {
                // Colour extraction failures are caught so a bad bitmap only leaves the status bar
                // untouched.
                try {
                  String colorHex = ImUtil
                      .getColorFromBitmap(AppUtil.drawableToBitmap(resource), 2, 2);

                  ImmersionBar
                      .with(getActivity())
                      .statusBarColor(colorHex).init();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
        // The count line is only written when the members list is present, although the number
        // shown comes from getTotal_member_count.
        if (chatRoomInfo.getMembers() != null) {
          roomNumText.setText(String
              .format(Locale.CHINA, "%s人在线",
                  AppUtil.getFormatNum(chatRoomInfo.getTotal_member_count() + 1)));
        }
      }
    } else {
      ImmersionBar
          .with(getActivity())
          .statusBarColor(R.color.white).init();
      chatRoomTitleLayout.setVisibility(View.GONE);
      singleChatTitleLayout.setVisibility(View.VISIBLE);
      toBottomButton.setVisibility(View.GONE);
    }
  }

  /**
   * The profile presenter is stored in the base-class mViewModel field, which onDestroy detaches;
   * its errors are ignored, so on failure the follow button simply stays hidden.
   */
  private void initProfilePresenter() {

    mViewModel = new FindTaProfilePresenter();
    mViewModel.attachView(new ResultCallback() {
      @Override
      public void _onStart() {

      }

      @Override
      public void _onSuccess(Object obj) {
        onProfileLoaded((FindTaCardInfo) obj);
      }

      @Override
      public void _onError(String msg) {

      }

      public void onProfileLoaded(FindTaCardInfo info) {
        findTaCardInfo = info;
        int status = info.getCare_status();
        chatView.showRightBtn();
        attentionButton.setVisibility(View.VISIBLE);
        updateAttentionIcon(status);
      }
    });
  }

  /**
   * Maps care_status to the follow icon: 1 liked, 2 mutual, 0 or 3 not followed; any other value
   * leaves the current icon unchanged.
   */
  private void updateAttentionIcon(int status) {
    switch (status) {
      case 1:
        attentionButton.setImageResource(R.drawable.ic_liked);
        break;
      case 2:
        attentionButton.setImageResource(R.drawable.ic_im_mutual_attention);
        break;
      case 0:
      case 3:
        attentionButton.setImageResource(R.drawable.ic_un_like);
      default:
        break;
    }
  }

  /**
   * Routes emoticon panel taps. The delete key removes a character through SimpleCommonUtils.
   * Big-image taps send a picture message, with an EmoticonEntity treated as local via its icon
   * URI and a plain String treated as a remote URL. Small emoji or emoticon text is inserted at
   * the cursor instead of sent.
   */
  EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
    @Override
    public void onEmoticonClick(Object emText, int actionType, boolean isDelBtn,
        EmotionAuthorInfo extraInfo) {


      if (isDelBtn) {
        SimpleCommonUtils.delClick(emoticonsKeyBoard.getEtChat());
      } else {
        if (emText == null) {
          return;
        }

        if (actionType == JimContants.EMOTICON_CLICK_BIGIMAGE) {
          if (emText instanceof EmoticonEntity) {
            sendEmoticon(false, ((EmoticonEntity) emText).getIconUri(), extraInfo);
          } else {
            sendEmoticon(true, (String) emText, extraInfo);
          }
        } else {
          String content = null;
          if (emText instanceof EmojiBean) {
            content = ((EmojiBean) emText).emoji;
          } else if (emText instanceof EmoticonEntity) {
            content = ((EmoticonEntity) emText).getContent();
          }

          if (TextUtils.isEmpty(content)) {
            return;
          }
          // Inserting at getSelectionStart keeps the cursor position; with the cursor at 3 in
          // "abcdef", an emoji lands between "c" and "d".
          int index = emoticonsKeyBoard.getEtChat().getSelectionStart();
          Editable editable = emoticonsKeyBoard.getEtChat().getText();
          editable.insert(index, content);
        }
      }
    }
  };

  /**
   * Builds a long-press menu whose items depend on message kind and direction, and does nothing in
   * chat rooms. Plain text (no businessCard extra) offers copy and delete when received, copy,
   * retract and delete when sent; other kinds offer delete, or retract and delete when sent. The
   * popup is anchored at the bubble's horizontal centre just below its bottom edge, from the
   * on-screen location. Item indexes follow insertion order, so reordering addItem calls changes
   * which action each index runs.
   */
  private ChatItemAdapter.ContentLongClickListener contentLongClickListener =
      new ChatItemAdapter.ContentLongClickListener() {
        @Override
        public void onContentLongClick(int position, View view) {
          if (conversation.getType() == ConversationType.chatroom) {
            return;
          }
          // Position comes from the adapter's list; a null lookup means the row no longer maps to
          // a message, so no menu is shown.
          final Message msg = chattingAdapter.getMessage(position);
          if (msg == null) {
            return;
          }
          if (msg.getContentType() == ContentType.text
              && ((TextContent) msg.getContent()).getStringExtra("businessCard") == null) {
            if (msg.getDirect() == MessageDirect.receive) {
              // 收到的文字消息：复制、删除
              int[] location = new int[2];
              view.getLocationOnScreen(location);
              float offsetY = location[1];
              float offsetX = location[0];
              new TipView.Builder(ChatActivity.this, chatView, (int) offsetX + view.getWidth() / 2,
                  (int) offsetY + view.getHeight())
                  .addItem(new TipItem("复制"))
                  .addItem(new TipItem("删除"))
                  .setOnItemClickListener(new TipView.OnItemClickListener() {
                    @Override
                    public void onItemClick(String itemName, int index) {
                      if (index == 0) {
                        if (msg.getContentType() == ContentType.text) {
                          String text = ((TextContent) msg.getContent()).getText();
                          // Newer API levels put the text on the system clipboard as plain text;
                          // the older branch only reads the legacy clipboard, yet the copied toast
                          // is shown either way.
                          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager clipboard = (ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText("Simple text", text));
                          } else {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard.hasText()) {
                              clipboard.getText();
                            }
                          }
                          ToastUtil.show("已复制");
                        } else {
                          ToastUtil.show("只支持复制文字");
                        }
                      } else {
                        // The message is deleted from the SDK store first and then from the
                        // adapter's list so the row disappears immediately.
                        conversation.deleteMessage(msg.getId());
                        chattingAdapter.removeMessage(msg);
                      }
                    }

                    @Override
                    public void dismiss() {

                    }
                  }).create();
            } else {
              // 发出的文字消息：复制、撤回、删除
              int[] location = new int[2];
              view.getLocationOnScreen(location);
              float offsetY = location[1];
              float offsetX = location[0];
              new TipView.Builder(ChatActivity.this, chatView, (int) offsetX + view.getWidth() / 2,
                  (int) offsetY + view.getHeight())
                  .addItem(new TipItem("复制"))
                  .addItem(new TipItem("撤回"))
                  .addItem(new TipItem("删除"))
                  .setOnItemClickListener(new TipView.OnItemClickListener() {
                    @Override
                    public void onItemClick(String itemName, int index) {
                      if (index == 0) {
                        if (msg.getContentType() == ContentType.text) {
                          String text = ((TextContent) msg.getContent()).getText();
                          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager clipboard = (ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText("Simple text", text));
                          } else {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard.hasText()) {
                              clipboard.getText();
                            }
                          }
                          ToastUtil.show("已复制");
                        } else {
                          ToastUtil.show("只支持复制文字");
                        }
                      } else if (index == 1) {
                        // Retraction is asynchronous: 855001 shows the too-late toast, 0 replaces
                        // the row via delMsgRetract, anything else shows a generic failure toast.
                        conversation.retractMessage(msg, new BasicCallback() {
                          @Override
                          public void gotResult(int code, String desc) {
                            if (code == 855001) {
                              ToastUtil.show("发送时间过长，不能撤回");
                            } else if (code == 0) {
                              chattingAdapter.delMsgRetract(msg);
                            } else {
                              ToastUtils.showShort("撤回失败");
                            }
                          }
                        });
                      } else {
                        conversation.deleteMessage(msg.getId());
                        chattingAdapter.removeMessage(msg);
                      }
                    }

                    @Override
                    public void dismiss() {

                    }
                  }).create();
            }
          } else if (msg.getDirect() == MessageDirect.receive) {
            // 收到的其他消息：删除
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float offsetY = location[1];
            float offsetX = location[0];
            new TipView.Builder(ChatActivity.this, chatView, (int) offsetX + view.getWidth() / 2,
                (int) offsetY + view.getHeight())
                .addItem(new TipItem("删除"))
                .setOnItemClickListener(new TipView.OnItemClickListener() {
                  @Override
                  public void onItemClick(String itemName, int index) {
                    conversation.deleteMessage(msg.getId());
                    chattingAdapter.removeMessage(msg);
                  }

                  @Override
                  public void dismiss() {

                  }
                }).create();
          } else {
            // 发出的其他消息：撤回、删除
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float offsetY = location[1];
            float offsetX = location[0];
            new TipView.Builder(ChatActivity.this, chatView, (int) offsetX + view.getWidth() / 2,
                (int) offsetY + view.getHeight())
                .addItem(new TipItem("撤回"))
                .addItem(new TipItem("删除"))
                .setOnItemClickListener(new TipView.OnItemClickListener() {
                  @Override
                  public void onItemClick(String itemName, int index) {
                    if (index == 0) {
                      conversation.retractMessage(msg, new BasicCallback() {
                        @Override
                        public void gotResult(int code, String desc) {
                          // In this branch only 855001 and 0 are acted on; other result codes
                          // leave the message as it is with no toast.
                          if (code == 855001) {
                            ToastUtils.showShort("发送时间过长，不能撤回");
                          } else if (code == 0) {
                            chattingAdapter.delMsgRetract(msg);
                          }
                        }
                      });
                    } else {
                      conversation.deleteMessage(msg.getId());
                      chattingAdapter.removeMessage(msg);
                    }
                  }

                  @Override
                  public void dismiss() {

                  }
                }).create();
          }
        }
      };

  /**
   * Installs the emoticon adapter (user set when available, common set otherwise) and then the
   * shared keyboard wiring. That wiring covers the function-panel listener, the voice panel,
   * scroll-to-bottom when the input box resizes, and the send button. Because it runs from the
   * emoticon success callback, send is not wired until emoticons have loaded.
   */
  private void setupEmoticonKeyboard(UserEmotionResult result) {
    if (result == null) {
      emoticonsKeyBoard
          .setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));
    } else {
      emoticonsKeyBoard
          .setAdapter(SimpleCommonUtils.getUserEmotionAdapter(this, emoticonClickListener, result));
    }

    emoticonsKeyBoard.addOnFuncKeyBoardListener(this);
    emoticonsKeyBoard.addFuncView(voiceLayout);
    emoticonsKeyBoard.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
      @Override
      public void onSizeChanged(int w, int h, int oldw, int oldh) {
        scrollToBottom();
      }
    });
    emoticonsKeyBoard.getBtnSend().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String contentString = emoticonsKeyBoard.getEtChat().getText().toString();
        // The field is cleared after sendText even when sending is refused by the phone-binding
        // check.
        sendText(contentString);
        // 发送过了就清空
        emoticonsKeyBoard.getEtChat().setText("");
      }
    });


  }

  /**
   * Sends typed text. Users who must bind a phone first get a dialog that can open the bind-login
   * screen, and nothing is sent. Empty strings are dropped after the scroll. The message type
   * follows the mention state: at-all first, then the mention list (even if empty), else plain.
   * Read receipts are requested, the message is tracked and logged, appended to the adapter, and
   * the mention lists are emptied.
   */
  private void sendText(String contentString) {
    if (ImUtil.isChatNeedPhone(targetId)) {
      LoadingDialogUtil.showConfirmDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。",
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AuthLoginActivity.startLoginWithBind(getActivity(), true);
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
          });
      return;
    }
    scrollToBottom();
    if (contentString.equals("")) {
      return;
    }
    final TextContent content = new TextContent(contentString);
    final Message msg;
    if (atAllMembers) {
      msg = conversation.createSendMessageAtAllMember(content, null);
      // Reset immediately so the at-all flag cannot carry into the next message even if the text
      // still contains the marker.
      atAllMembers = false;
    } else if (atUserList != null) {
      msg = conversation.createSendMessage(content, atUserList, null);
    } else {
      msg = conversation.createSendMessage(content);
    }
    MessageSendingOptions options = new MessageSendingOptions();
    options.setNeedReadReceipt(true);
    // ImUtil tags the message with the user type before the SDK sends it, so the tag travels with
    // the message.
    ImUtil.setUserType(conversation, msg);

    JMessageClient.sendMessage(msg, options);

    if (conversation.getType() == ConversationType.chatroom) {
      EventTracker
          .onEvent("chatroom_03", EventParams.withValue("文字"));
    }

    // Log point 35/35001 is recorded for every text send, with targetId passed through
    // ChatRoomIdUtil.toStr.
    LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(35, 35001, "",
        ChatRoomIdUtil.toStr(targetId)));
    if (null != chattingAdapter) {
      chattingAdapter.addMsgFromReceiptToList(msg);
    }

    if (atUserList != null) {
      atUserList.clear();
    }

    if (removedAtUsers != null) {
      removedAtUsers.clear();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // The left arrow falls through to the return button's case, so both share the exit logic;
      // chat rooms ask for confirmation first.
      case R.id.iv_left:
      //退出按钮
      case R.id.jmui_return_btn:
        if (conversation != null && conversation.getType() == ConversationType.chatroom) {

          ConfirmDialogHelper.showConfirm(this, "是否退出聊天室？", "确定退出", v1 -> onExitConfirm(v1));
        } else {
          exitChat();
        }
        break;

      case R.id.iv_attention_status:
        // Follow is only attempted when status is 0 or 3, the two states that show the
        // not-followed icon; the presenter's result then updates the icon.
        if (findTaCardInfo.getCare_status() == 0 || findTaCardInfo.getCare_status() == 3) {
          EventTracker
              .onEvent("FindTa_002", EventParams.withSource("聊天"));
          // 如果没有关注，则关注
          if (findTaCardInfo != null) {
            findTaPresenter.setParams(targetId,
                findTaCardInfo.getId());
            findTaPresenter.getData();
          }
        }
        break;

      case R.id.jmui_right_btn:
        FindTaReportUtil.getInstance().setFindTaUserId(targetId)
            .setShowAttentionBtn(false).setReportIm(true)
            .openReportDialog(activity, getSupportFragmentManager());
        break;

      case R.id.iv_chat_to_bottom:
        // 底部
        if (conversation != null && conversation.getType() == ConversationType.chatroom) {
          if (chatView != null) {
            chatView.setToBottom();
          }
        }
        break;


      case R.id.btn_album:
        // Sending images goes through the same phone-binding gate as text, then a level check via
        // ImUtil.canSendImg; the refusal toast is formatted with the fixed level 5.
        if (ImUtil.isChatNeedPhone(targetId)) {
          LoadingDialogUtil.showConfirmDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。",
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  AuthLoginActivity.startLoginWithBind(getActivity(), true);
                }
              }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
              });
          return;
        }
        EventTracker
            .onEvent("chat_clickBottomAction", EventParams.withSource("聊天_底部_图片"));
        if (ImUtil.canSendImg(targetId)) {
          openAlbumPicker();
        } else {
          ToastUtils.showShort(String.format(Locale.CHINA, "达到%d级才能发图片哟，快去升级吧",
              5));
        }
        break;

      default:
        break;
    }
  }


  private void onExitConfirm(View v) {
    exitChat();
  }


  /**
   * Follow presenter: on success it refreshes the icon and, when getLeft_num is above zero, shows
   * a tip formatted from find_ta_like_tips with that count. Error 30009 is shown as a tip dialog
   * instead of a toast.
   */
  private void initFindTaPresenter() {
    findTaPresenter = new FindTaCarePresenter();
    findTaPresenter.attachView(new BasePresenterCallback() {
      @Override
      public void _onStart() {

      }

      @Override
      public void _onSuccess(Object obj) {
        onFindTaLoaded((FindTaCardInfo) obj);
      }

      @Override
      public void _onError(int code, String msg) {
        if (code != 30009) {
          ToastUtils.showShort(msg);
        } else {
          ConfirmDialogHelper.showTips(ChatActivity.this,
              getSupportFragmentManager(), msg);
        }
      }

      public void onFindTaLoaded(FindTaCardInfo info) {
        if (info != null) {
          int status = info.getCare_status();
          updateAttentionIcon(status);
          int leftLikeNum = info.getLeft_num();
          if (leftLikeNum > 0) {
            // 显示剩余可点赞数
            ConfirmDialogHelper.showTips(ChatActivity.this, getSupportFragmentManager(),
                String.format(Locale.CHINA,
                    getResources().getString(R.string.find_ta_like_tips), leftLikeNum));
          }

        }
      }
    });
  }


  /**
   * Opens the media picker for up to four images without camera or editing, loading thumbnails
   * through Glide at 300x600. Request code 100 must match the check in onActivityResult. When
   * DeviceUtil2 says a permission check is needed, the picker only opens after storage permission
   * is granted.
   */
  private void openAlbumPicker() {

    MediaImagLoader imagLoader = new MediaImagLoader() {
      @Override
      public void displayImage(Context context, String path, ImageView imageView) {
        LogUtils.log("MediaImagLoader", "path:" + path);
        com.bumptech.glide.Glide.with(context)
            .load(path)
            .apply(new com.bumptech.glide.request.RequestOptions().error(R.color.common_gray_bg)
                .placeholder(R.color.common_gray_bg).override(300, 600))
            .into(imageView);

      }
    };
    MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imagLoader);
    builder.setMediaType(0);
    builder.setShowCamera(false);
    builder.setAllowEdit(false);
    builder.setMaxCount(4);
    builder.setIcon(R.mipmap.common_ic_back);
    builder.setTitle("选择图片");
    builder.setTitleColor(R.color.common_white);
    builder.setPrimaryColor(R.color.mp_header_background);
    builder.setAccentColor(R.color.mp_accent_color);

    MediaPickerConfig config = builder.build();


    if (DeviceUtil2.needCheckPermission()) {
      PermissionHelper.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
        @Override
        public void onRequestPermissionSuccess() {

          MediaPickerActivity.start(getActivity(), config, 100,
              () -> isPermissionGranted());

        }
      });
    } else {
      MediaPickerActivity.start(getActivity(), config, 100,
          () -> isPermissionGranted());
    }


  }

  /**
   * Always returns true; the picker's permission callback therefore never blocks once this screen
   * has started it.
   */
  private static boolean isPermissionGranted() {
    return true;
  }


  @Override
  public void onBackPressed() {
    if (conversation != null && conversation.getType() == ConversationType.chatroom) {
      ConfirmDialogHelper.showConfirm(this, "是否退出聊天室？", "确定退出", view -> onExitConfirmBack(view));
    } else {
      exitChat();
    }
  }

  private void onExitConfirmBack(View v) {
    exitChat();
  }

  /**
   * Leaves the chat. With a conversation it resets unread count, hides the keyboard and tells the
   * SDK no conversation is active. A chat room is then left and finish runs inside the leave
   * callback whatever its result; other chats finish at once. Without a conversation, such as
   * after a failed load, it just finishes.
   */
  private void exitChat() {

    if (conversation != null) {
      conversation.resetUnreadCount();

      hideKeyboard();
      JMessageClient.exitConversation();
      if (conversation.getType() == ConversationType.chatroom) {
        ChatRoomManager.leaveChatRoom(ChatRoomIdUtil.toLong(targetId), new BasicCallback() {
          @Override
          public void gotResult(int i, String s) {
            finish();
          }
        });
      } else {
        finish();
      }
    } else {
      finish();
    }
  }

  /**
   * Hides the soft keyboard only when keyboardShown is set, then sleeps 200 ms on the calling
   * thread before the caller continues with exiting.
   */
  private void hideKeyboard() {
    if (keyboardShown) {
      if (inputMethodManager != null) {

        inputMethodManager.hideSoftInputFromWindow(emoticonsKeyBoard.getEtChat().getWindowToken(), 0);
        keyboardShown = false;
      }

      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // In full-screen mode the emoticon keyboard gets the key event first; only an unconsumed event
    // reaches the default dispatch.
    if (KeyboardUtils.isFullScreen(this)) {
      boolean isConsume = emoticonsKeyBoard.dispatchKeyEventInFullScreen(event);
      return isConsume ? isConsume : super.dispatchKeyEvent(event);
    }
    return super.dispatchKeyEvent(event);
  }


  private void initListView() {

    final ViewConfiguration configuration = ViewConfiguration.get(this);
    // Paging slop is larger than the ordinary touch slop, so small jitters while reading do not
    // flip the to-bottom button.
    touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    // 消息内容列表
    if (chattingAdapter != null) {
      listView.setAdapter(chattingAdapter);
    }
    listView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the list collapses the keyboard panel; returning false lets the list still
        // scroll and handle clicks.
        emoticonsKeyBoard.reset();
        return false;
      }
    });

    listView.setOnScrollListener(new AbsListView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView aAbsListView, int status) {

        switch (status) {
          case SCROLL_STATE_TOUCH_SCROLL:
            emoticonsKeyBoard.reset();
            break;
          case SCROLL_STATE_FLING:
            break;
          default:
            break;
        }
      }

      // Decides the to-bottom button from scroll direction. A change of first visible row decides
      // directly: a higher index moves toward newer messages and hides the button, a lower one
      // shows it. Within the same row the top offset must move more than touchSlop. Example with
      // touchSlop 16: lastScrollTop -40, newScrollTop -10 gives 30 > 16 and a rising top, so the
      // button shows and -10 becomes the new baseline.
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {

        View firstView = view.getChildAt(0);
        if (firstView == null) {
          return;
        }
        int newScrollTop = view.getChildAt(0).getTop();
        if (firstVisibleItem != ChatActivity.this.firstVisibleItem) {
          if (firstVisibleItem > ChatActivity.this.firstVisibleItem) {
            setToBottomVisible(false);
          } else {
            setToBottomVisible(true);
          }

          lastScrollTop = newScrollTop;
        } else {
          int scrollDelta = newScrollTop - lastScrollTop;
          if (Math.abs(scrollDelta) > touchSlop) {
            if (newScrollTop > lastScrollTop) {
              setToBottomVisible(true);
            } else if (newScrollTop < lastScrollTop) {
              setToBottomVisible(false);
            }
            lastScrollTop = newScrollTop;
          }
        }
        ChatActivity.this.firstVisibleItem = firstVisibleItem;
      }
    });
  }

  /**
   * Only chat rooms ever show the to-bottom button; for other conversation kinds this is a no-op,
   * and it needs conversation to be non-null.
   */
  private void setToBottomVisible(boolean visible) {
    if (conversation.getType() == ConversationType.chatroom) {
      if (visible) {
        toBottomButton.setVisibility(View.VISIBLE);
      } else {
        toBottomButton.setVisibility(View.GONE);
      }
    }

  }

  /**
   * 滚动条滚动到最后
   */
  private void scrollToBottom() {
    // The layout is requested first and the selection posted, so it runs after the pending layout
    // pass when the list has its new rows.
    listView.requestLayout();
    listView.post(new Runnable() {
      @Override
      public void run() {
        listView.setSelection(listView.getBottom());
      }
    });
  }


  /**
   * Function-panel opened: the list is kept at the bottom and the multimedia button shows its
   * pressed voice icon only when the current function key is -2.
   */
  @Override
  public void OnFuncPop(int height) {
    scrollToBottom();
    if (emoticonsKeyBoard.getCurFuncKey() == -2) {
      emoticonsKeyBoard.getBtnMultimedia().setImageResource(R.drawable.ic_im_voice_press);
    } else {
      emoticonsKeyBoard.getBtnMultimedia().setImageResource(R.drawable.ic_im_voice_normal);
    }
  }

  @Override
  public void OnFuncClose() {
    emoticonsKeyBoard.getBtnMultimedia().setImageResource(R.drawable.ic_im_voice_normal);
  }

  /**
   * Resets any in-progress recording, tells the SDK no conversation is in the foreground and
   * collapses the keyboard panel, so a hidden screen leaves no input state behind.
   */
  @Override
  protected void onPause() {
    super.onPause();
    // 清除录音
    if (voiceLayout != null) {
      voiceLayout.setFirstState();
    }

    JMessageClient.exitConversation();
    emoticonsKeyBoard.reset();
  }

  /**
   * Re-enters the SDK conversation that onPause left. For a group it clears the stored at-me and
   * at-all flags for that group id; for a single chat it uses the intent's target and app key.
   * Chat rooms reach neither branch because startChatRoom sets no targetId extra. Messages listed
   * in JimContants.ids are removed from the adapter before the list is refreshed.
   */
  @Override
  protected void onResume() {
    String intentTargetId = getIntent().getStringExtra("targetId");

    if (!isSingleChat) {
      long groupId = getIntent().getLongExtra("groupId", 0L);
      if (groupId != 0L) {
        JimContants.isAtMe.put(groupId, false);
        JimContants.isAtall.put(groupId, false);
        JMessageClient.enterGroupConversation(groupId);
      }
    } else if (intentTargetId != null) {
      JMessageClient
          .enterSingleConversation(intentTargetId, getIntent().getStringExtra("targetAppKey"));
    }

    if ((JimContants.ids != null && JimContants.ids.size() > 0)) {
      for (Message msg : JimContants.ids) {
        if (chattingAdapter != null) {
          chattingAdapter.removeMessage(msg);
        }
      }
    }

    if (chattingAdapter != null) {
      chattingAdapter.notifyDataSetChanged();
    }
    super.onResume();
  }

  /**
   * 接收消息类事件
   *
   * @param event 消息事件
   */
  public void onEvent(MessageEvent event) {
    final Message msg = event.getMessage();
    if (msg == null) {
      return;
    }
    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (chattingAdapter == null || msg == null) {
          return;
        }
        if (msg.getTargetType() == ConversationType.single) {
          UserInfo info = (UserInfo) msg.getTargetInfo();
          // getUserName is compared with targetId, which was set from ImUtil.getChatUid, so both
          // sides use the chat-side user name.
          String targetID = info.getUserName();
          info.getAppKey();
          //单聊
          if (isSingleChat) {
            if (targetID.equals(targetId)) {
              Message lastMsg = chattingAdapter.getLastMsg();
              if (lastMsg != null && msg.getId() == lastMsg.getId()) {
                chattingAdapter.notifyDataSetChanged();
              } else {
                // 这里检测一下消息，如果包含联系方式等，则hint
                if (msg.getContentType() == ContentType.text) {
                  TextContent textContent = (TextContent) msg.getContent();
                  String msgString = textContent.getText();
                  if (hasContactInfo(msgString)) {
                    List<Message> messageList = new ArrayList<>();
                    messageList.add(msg);
                    Map<String, String> map = new HashMap<>(1);
                    map.put("type", "customer_type_tips");
                    Message custom = conversation.createSendCustomMessage(map);
                    messageList.add(custom);
                    chattingAdapter.addMsgListToList(messageList);
                  } else {
                    chattingAdapter.addMsgToList(msg);
                  }

                } else {
                  chattingAdapter.addMsgToList(msg);
                }
              }
            }
          }
        }
        return;
      }
    });
    return;
  }

  /**
   * Flags text that mentions a WeChat or QQ keyword (exact-case checks for "微信", "wx", "WX", "QQ",
   * "qq") or holds four or more digits in a row. Examples: "加我qq" and "call 13800" match, "abc
   * 123" does not. Empty text returns false before any match is tried.
   */
  private boolean hasContactInfo(String msgString) {
    Pattern pattern = Pattern.compile("^.*\\d{4,}.*$");
    Matcher matcher = pattern.matcher(msgString);
    if (TextUtils.isEmpty(msgString)) {
      return false;
    } else {
      return msgString.contains("微信") || msgString.contains("wx")
          || msgString.contains("WX") || msgString.contains("QQ")
          || msgString.contains("qq") || matcher.matches();
    }
  }

  /**
   * 收到消息撤回事件
   */
  public void onEventMainThread(MessageRetractEvent event) {
    Message retractedMsg = event.getRetractedMessage();
    if (retractedMsg == null) {
      return;
    }
    // The SDK delivers this on the main thread, so the adapter can be updated directly.
    chattingAdapter.delMsgRetract(retractedMsg);
  }

  /**
   * 接收聊天室消息
   */
  public void onEventMainThread(ChatRoomMessageEvent event) {
    if (conversation.getType() != ConversationType.chatroom) {
      return;
    }
    if (firstChatRoomEvent) {
      firstChatRoomEvent = false;
      return;
    }
    List<Message> messages = event.getMessages();
    Observable.create((ObservableOnSubscribe<Message>) emitter ->
        sendMessagesAsync(messages, emitter)
    ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Message>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(Message msg) {
            cn.jpush.im.android.api.model.ChatRoomInfo info = (cn.jpush.im.android.api.model.ChatRoomInfo) msg
                .getTargetInfo();
            if (info.getRoomID() == ChatRoomIdUtil.toLong(targetId)) {
              dispatchMessage(msg);
            }
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Emits each message in order then completes; an empty list just completes, so nothing is
   * dispatched.
   */
  private static void sendMessagesAsync(List<Message> messages, ObservableEmitter<Message> emitter) throws Exception {
    for (Message message : messages) {
      emitter.onNext(message);
    }
    emitter.onComplete();
  }

  /**
   * Marks an earlier message as revoked from a custom type "3" message whose "info" is JSON for
   * CustomerMsgInfo. When platform is "server" (case-insensitive) the revoked id is matched
   * against server message ids, otherwise against local ids. The scan runs on a computation thread
   * and emits only the first match. No match ends in an error that is ignored. A match gets extra
   * MSG_REVOKE_SIGN = "1" and the list is redrawn so the adapter can show it as revoked.
   */
  private void handleRevokeMessage(Message msg) {
    try {
      CustomContent content = (CustomContent) msg.getContent();
      String info = content.getStringValue("info");


      if (info != null) {
        CustomerMsgInfo customerMsgInfo = null;
        customerMsgInfo = gson.fromJson(info, CustomerMsgInfo.class);
        if (customerMsgInfo != null) {
          int msgId = customerMsgInfo.getRevokedMsgID();
          String platform = customerMsgInfo.getPlatform();

          List<Message> msgList = chattingAdapter.getMsgList();
          Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {

              for (Message message : msgList) {
                if ("server".equalsIgnoreCase(platform)) {
                  // 如果使用serverMsgId
                  if (message.getServerMessageId() == msgId) {
                    emitter.onNext(message);
                    emitter.onComplete();
                    return;
                  }
                } else {
                  if (message.getId() == msgId) {
                    emitter.onNext(message);
                    emitter.onComplete();
                    return;
                  }
                }
              }
              emitter.onError(new Throwable("没有这条撤销消息"));
            }
          })
              .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<Message>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Message msg) {
                  onRevoked(msg);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                public void onRevoked(Message msg) {
                  conversation.updateMessageExtra(msg, "MSG_REVOKE_SIGN", "1");
                  chattingAdapter.notifyDataSetChanged();
                }
              });
        }
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }


  }


  /**
   * 接收离线消息
   *
   * @param event 离线消息事件
   */
  public void onEvent(OfflineMessageEvent event) {
    // Offline messages are appended only for the currently open single chat, after the view is
    // moved to the bottom; other conversations and empty lists are ignored.
    Conversation conv = event.getConversation();
    if (conv == null) {
      return;
    }

    if (conv.getType().equals(ConversationType.single)) {
      String targetID = ((UserInfo) conv.getTargetInfo()).getUserName();
      if (isSingleChat) {
        if (targetID.equals(targetId)) {
          List<Message> singleOfflineMsgList = event.getOfflineMessageList();
          if (singleOfflineMsgList != null && singleOfflineMsgList.size() > 0) {
            chatView.setToBottom();
            chattingAdapter.addMsgListToList(singleOfflineMsgList);
          }
        }
      }
    }
  }

  /**
   * @param event 已读回执事件
   */
  public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
    // Each receipt meta pairs a server message id with its unread count, which the adapter applies
    // to the matching sent message.
    List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> metaList =
        event.getMessageReceiptMetas();
    for (MessageReceiptStatusChangeEvent.MessageReceiptMeta meta : metaList) {
      long serverMsgId = meta.getServerMsgId();
      int unReceiptCnt = meta.getUnReceiptCnt();
      chattingAdapter.setUpdateReceiptCount(serverMsgId, unReceiptCnt);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 100 is the picker opened in openAlbumPicker; only a successful result with data
    // sends images.
    if (requestCode == 100) {
      if (resultCode == Activity.RESULT_OK) {
        if (data != null) {
          sendPickedImage(data);
          if (conversation.getType() == ConversationType.chatroom) {
            EventTracker
                .onEvent("chatroom_03", EventParams.withValue("相册图片"));
          }
        }
      }
    }
    // This switch runs on resultCode for every request, independently of the block above. Result
    // 31 adds one group member to the mentions, 32 handles at-all, and 15 updates the title and
    // may clear the list. Single chats ignore 31.
    switch (resultCode) {
      case 31:
        if (isSingleChat) {
          break;
        } else {
          String targetId = data.getStringExtra("targetId");
          String targetAppKey = data.getStringExtra("targetAppKey");
          UserInfo atMember = ((GroupInfo) conversation.getTargetInfo())
              .getGroupMemberInfo(targetId, targetAppKey);
          if (atUserList == null) {
            atUserList = new ArrayList<UserInfo>();
          }
          atUserList.add(atMember);
          mentionPending = true;
          String displayName = data.getStringExtra("name");
          // mentionPending is set first so the text watcher does not treat this inserted text as a
          // new '@' typed by the user.
          emoticonsKeyBoard.getEtChat().appendMention(displayName);
          emoticonsKeyBoard.getEtChat().setSelection(emoticonsKeyBoard.getEtChat().getText().length());
          break;
        }
      case 32:
        atAllMembers = data.getBooleanExtra("atall", false);
        mentionPending = true;
        if (atAllMembers) {
          String text = emoticonsKeyBoard.getEtChat().getText().toString();
          // Only "所有成员 " is appended, so the '@' is expected to be in the text already; the
          // combined "@所有成员 " is the marker the text watcher checks.
          emoticonsKeyBoard.getEtChat().setText(text + "所有成员 ");
          emoticonsKeyBoard.getEtChat().setSelection(emoticonsKeyBoard.getEtChat().getText().length());
        }
        break;

      case 15:
        // updateChatTitle
        String titleString = data.getStringExtra("conv_title");
        // Group titles include the member count only when the current user is still a member;
        // otherwise the count is hidden and the default group name is used when no title is given.
        if (!isSingleChat) {
          //群聊
          UserInfo groupMemberInfo = ((GroupInfo) conversation.getTargetInfo())
              .getGroupMemberInfo(myUserInfo.getUserName(), myUserInfo.getAppKey());

          if (groupMemberInfo != null) {
            if (TextUtils.isEmpty(titleString)) {
              chatView.setChatTitle(R.string.group, data.getIntExtra("membersCount", 0));
            } else {
              chatView.setChatTitle(titleString, data.getIntExtra("membersCount", 0));
            }
          } else {
            if (TextUtils.isEmpty(titleString)) {
              chatView.setChatTitle(R.string.group);
            } else {
              chatView.setChatTitle(titleString);
            }
            chatView.dismissGroupNum();
          }
        } else {
          chatView.setChatTitle(titleString);
        }
        if (data.getBooleanExtra("deleteMsg", false)) {
          chattingAdapter.clearMsgList();
        }
        break;
      default:
        break;
    }
  }


  /**
   * 选择相册图片后发送图片
   */
  private void sendPickedImage(Intent data) {

    // Turns each picked file into image content asynchronously; on success the message is created
    // and tagged, then its id goes to onSendMsgsChanged, while failures show the SDK description.
    SendImageHelper.sendImageAfterSelfImagePicker(this, data, new SendImageHelper.Callback() {
      @Override
      public void sendImage(File imgFile, boolean sendOriginImage) {
        ImageContent.createImageContentAsync(imgFile,
            new ImageContent.CreateImageContentCallback() {

              @Override
              public void gotResult(int status, String desc, ImageContent imageContent) {
                if (status == 0) {
                  final Message msg = conversation.createSendMessage(imageContent);
                  ImUtil.setUserType(conversation, msg);

                  onSendMsgsChanged(msg.getId());
                } else {
                  ToastUtils.showShort("发送失败 " + desc);
                }
              }
            });
      }
    });
  }

  /**
   * 表情
   */
  private void sendEmoticon(boolean isRemote, String uri, EmotionAuthorInfo extraInfo) {
    if (isRemote) {

      if (conversation.getType() == ConversationType.chatroom) {
        EventTracker
            .onEvent("chatroom_03", EventParams.withValue("表情包"));
      }
      if (extraInfo != null) {
        EventTracker
            .onEvent("message_Emoji", EventParams.withValue(extraInfo.getTitle()));
      }

      //对于远程的表情，先下载，然后发送
      Observable.create(new ObservableOnSubscribe<File>() {
        @Override
        public void subscribe(ObservableEmitter<File> emitter) throws Exception {
          try {
            // get() blocks until the download finishes, which is why this runs on the io
            // scheduler.
            File file = com.bumptech.glide.Glide.with(activity).asFile().load(uri).submit(
                Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            emitter.onNext(file);
            emitter.onComplete();
          } catch (Exception e) {
            emitter.onError(e);
          }
        }
      })
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
              onFileReady(file);
            }

            @Override
            public void onError(Throwable e) {
              ToastUtils.showShort("发送出错");
            }

            @Override
            public void onComplete() {

            }

            public void onFileReady(File file) {
              ImageContent.createImageContentAsync(file, new ImageContent.CreateImageContentCallback() {
                @Override
                public void gotResult(int i, String s, ImageContent imageContent) {
                  if (i == 0) {
                    imageContent.setStringExtra("jiguang", "user_emotion");
                    imageContent.setStringExtra("imageLinkUrl", uri);
                    final Message msg = conversation.createSendMessage(imageContent);
                    if (msg == null) {
                      ToastUtils.showShort("创建消息失败");
                      return;
                    }
                    ImUtil.setUserType(conversation, msg);
                    onSendMsgsChanged(msg.getId());
                  } else {
                    ToastUtils.showShort(s);
                  }
                }
              });
            }
          });
    } else {
      //本地表情，直接发送
      String path = uri.substring(7);
      ImageContent.createImageContentAsync(new File(path), new ImageContent.CreateImageContentCallback() {
        @Override
        public void gotResult(int i, String s, ImageContent imageContent) {
          if (i == 0) {
            imageContent.setStringExtra("jiguang", "xiong");
            final Message msg = conversation.createSendMessage(imageContent);
            onSendMsgsChanged(msg.getId());
          } else {
            ToastUtils.showShort(s);
          }
        }
      });
    }
  }

  /**
   * Hands a newly created message's id to the adapter and scrolls to the bottom; without an
   * adapter nothing happens.
   */
  private void onSendMsgsChanged(int id) {
    if (null != chattingAdapter) {
      chattingAdapter.setSendMsgs(id);
      chatView.setToBottom();
    }
  }

  /**
   * Routes a chat-room message. Custom messages switch on their "type": "1" is shown, "2" is
   * queued as a horn message, "3" revokes and "4" kicks. Any other type, including a missing one,
   * is dropped. Non-custom messages are always appended.
   */
  private void dispatchMessage(Message msg) {

    if (msg.getContentType() == ContentType.custom) {
      CustomContent content = (CustomContent) msg.getContent();

      if (content == null) {
        return;
      }

      String typeValue = content.getStringValue("type");
      // A null type is replaced by the empty string because switching on a null String throws; the
      // empty value then falls to the default branch.
      if (TextUtils.isEmpty(typeValue)) {
        typeValue = "";
      }
      switch (typeValue) {
        case "1":
          chattingAdapter.addMsgToList(msg);
          break;
        // 喇叭
        case "2":
          topMsgQueue.enQueue(msg);
          break;
        // 撤回
        case "3":
          handleRevokeMessage(msg);
          break;
        // 踢出
        case "4":
          handleKickMessage(msg);
          break;

        default:
          break;
      }
    } else {
      chattingAdapter.addMsgToList(msg);
    }
  }


  /**
   * Reads the kick target from the JSON "info" and compares it, ignoring case, with the logged-in
   * user id. Only a match posts EventBus code 27 with the room id, shows the kicked toast and
   * exits. Malformed JSON is printed and treated as no kick.
   */
  private void handleKickMessage(Message msg) {
    CustomContent content = (CustomContent) msg.getContent();
    String info = content.getStringValue("info");

    if (info != null) {
      CustomerMsgInfo customerMsgInfo = null;
      try {
        customerMsgInfo = gson.fromJson(info, CustomerMsgInfo.class);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
      if (customerMsgInfo != null) {
        int toID = customerMsgInfo.getTargetUserID();
        if (UserInfoSPUtils.getInstance().getUserId().equalsIgnoreCase(ChatRoomIdUtil.toStr(toID))) {
          // 当前被踢
          EventBusHelper.post(new EventMessage(27, targetId));
          ToastUtils.showShort("你已被管理员踢出聊天室");
          exitChat();
        }
      }
    }
  }


  /**
   * EventBus callback on the main thread for code 24. Once an adapter exists, the message goes
   * through dispatchMessage. In a chat room, messages carrying a giftInfo extra are dropped;
   * single chats keep them.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGiftMsg(EventMessage<Message> eventMessage) {

    if (eventMessage.getCode() == 24) {
      Message msg = eventMessage.getData();
      if (msg != null) {
        if (chattingAdapter != null) {
          String giftInfo = msg.getContent().getStringExtra("giftInfo");
          if (conversation.getType() == ConversationType.chatroom) {
            // 聊天室过滤礼物，单聊不过滤
            if (!TextUtils.isEmpty(giftInfo)) {
              return;
            }
          }
          dispatchMessage(msg);
        }
      }
    }
  }

  /**
   * Shows horn messages one at a time over the chat. When the queue has a message, its info text
   * and sender are shown for getLeftTime seconds, then hidden before the method calls itself
   * again. Empty info recurses at once. When the queue is empty, a background loop polls until
   * something is queued and onComplete restarts this method on the main thread. The timer and
   * poller are added to disposables so onDestroy can stop the cycle.
   */
  private void showHornMessages() {

    if (!topMsgQueue.queueEmpty()) {

      Message message = topMsgQueue.deQueue();
      CustomContent content = (CustomContent) message.getContent();
      String info = content.getStringValue("info");
      if (!TextUtils.isEmpty(info)) {
        CustomerMsgInfo customerMsgInfo = gson.fromJson(info, CustomerMsgInfo.class);
        String showInfo = customerMsgInfo.getHornInfo();
        int left = customerMsgInfo.getLeftTime();
        UserInfo userInfo = message.getFromUser();
        if (userInfo != null) {
          ImageLoader.getInstance().loadAvatar(userInfo.getAvatar(),
              R.mipmap.img_not_loggin, topMsgAvatar);
          topMsgName.setText(userInfo.getNickname());
          topMsgText.setText(showInfo);
        }

        // The layout is shown even when the sender is null; then only the previous name and text
        // remain visible.
        topMsgLayout.setVisibility(View.VISIBLE);
        Observable.timer(left, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(@NonNull Long aLong) {
            onHornFinished(aLong);
          }

          @Override
          public void onError(@NonNull Throwable e) {
            topMsgLayout.setVisibility(View.GONE);
            showHornMessages();
          }

          @Override
          public void onComplete() {

          }

          public void onHornFinished(@NonNull Long aLong) {
            topMsgLayout.setVisibility(View.GONE);
            showHornMessages();
          }

        });

      } else {
        showHornMessages();
      }
    } else {
      Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
          // 等待喇叭消息入队
          while (true) {
            if (!topMsgQueue.queueEmpty()) {
              emitter.onNext("suc");
              emitter.onComplete();
              break;
            }
          }
        }
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
              disposables.add(d);
            }

            @Override
            public void onNext(String aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
              showHornMessages();
            }
          });
    }
  }

  /**
   * Main-thread handler for delayed list work. 4131 loads the previous page: the adapter loads,
   * the drop-down indicator stops and the list keeps its place at the adapter's offset under the
   * header, or jumps to the top when there is no earlier page. 4133 and 4134 set the group title
   * with a member count from the message bundle.
   */
  private static class MessageHandler extends Handler {

    private final WeakReference<ChatActivity> activityRef;

    public MessageHandler(ChatActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(android.os.Message msg) {

      super.handleMessage(msg);
      ChatActivity ac = activityRef.get();
      if (ac != null) {
        switch (msg.what) {
          case 4133:
            if (ac.conversation != null) {
              int membersCount = msg.getData().getInt("membersCount");
              String groupName = msg.getData().getString("groupName");
              ac.chatView.setChatTitle(groupName, membersCount);
            }
            break;
          case 4131:
            // In 4131 both chattingAdapter and chatView are used without null checks, so drop-down
            // must only be possible after bindListView has run.
            ac.chattingAdapter.dropDownToRefresh();
            ac.chatView.getListView().onDropDownComplete();
            if (ac.chattingAdapter.isHasLastPage()) {
              // From Lollipop on, setSelectionFromTop keeps the first old row just below the
              // header; earlier versions only select the offset row.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ac.chatView.getListView()
                    .setSelectionFromTop(ac.chattingAdapter.getOffset(), ac.chatView.getListView().getHeaderHeight());
              } else {
                ac.chatView.getListView().setSelection(ac.chattingAdapter.getOffset());
              }
              ac.chattingAdapter.refreshStartPosition();
            } else {
              ac.chatView.getListView().setSelection(0);
            }

            ac.chatView.getListView().setOffset(ac.chattingAdapter.getOffset());
            break;
          case 4134: {
            int membersCount = msg.getData().getInt("membersCount");
            ac.chatView.setChatTitle(R.string.group, membersCount);
            break;
          }

          default:
            break;
        }
      }
    }

  }
}
