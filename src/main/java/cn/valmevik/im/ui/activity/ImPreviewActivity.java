/*
 * Full-screen pager over chat image messages that can copy the shown picture into the system image
 * folder. The two start methods pass either a single-chat target with a list of message ids or a
 * chat room id with one message as JSON. initData turns that input into the messages list, and
 * initView then builds the ViewPager from it. For single chats, loadImageMessages keeps msgIds and
 * messages index-aligned, and onClick relies on this to map the current page back to a message id.
 * Saving goes through downloadImage and then saveImageToGallery.
 */
package cn.valmevik.im.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.valmevik.im.adapter.ImPreviewAdapter;
import cn.valmevik.im.utils.AttachmentStore;
import cn.valmevik.im.utils.StorageUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ImPreviewBinding;
import com.logger.core.EventReporter;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.utils.imageloader.ImageLoaderUtils;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.ChatRoomIdUtil;

import find.util.LoadingDialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ImPreviewActivity extends AppBaseActivity<ImPreviewBinding,BaseViewModel> implements View.OnClickListener {
    private int             msgIndex;       //当前MessageId
    private Conversation    conversation;   //会话
    private ConversationType conversationType;
    private List<Message>   messages  = new ArrayList<>();
    /**
     * After loadImageMessages, entry i is the id of messages[i].
     */
    private List<Integer>   msgIds    = new ArrayList<>();
    /**
     * Set only for a found single-chat opening message or the chat room message. tv_down saves it
     * in chat rooms.
     */
    private Message         currentMessage;
    /**
     * Set in initData and updated on every page change.
     */
    private int             currentPosition;

    /**
     * msgId picks the page to open at, and ids lists the messages to browse. Later only the ids of
     * stored image messages are kept.
     */
    public static void startSingleConversation(Context context,String targetId,int msgId, ArrayList<Integer> ids){
        Intent intent = new Intent(context, ImPreviewActivity.class);
        intent.putExtra("targetId",targetId);
        intent.putExtra("msgId",msgId);
        intent.putIntegerArrayListExtra("",ids);
        intent.putExtra("conversationType", ConversationType.single);
        context.startActivity(intent);
    }

    /**
     * A chat room carries one message as JSON, so the viewer shows only that message.
     */
    public static void startChatRoom(Context context,String roomId,String  message){
        Intent intent = new Intent(context, ImPreviewActivity.class);
        intent.putExtra("targetId",roomId);
        intent.putExtra("conversationType", ConversationType.chatroom);
        intent.putExtra("msg_json", message);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_preview;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        msgIndex = intent.getIntExtra("msgId", 0);
        String  targetId = intent.getStringExtra("targetId");
        conversationType = (ConversationType) intent.getSerializableExtra("conversationType");

        // Any exception here is printed and the screen is backed out of. Examples are a null
        // conversationType reaching the switch, or a missing id list reaching the iterator.
        try {
            switch (conversationType) {
            case single:
                if (targetId != null) {
                    conversation = JMessageClient.getSingleConversation(targetId);
                }
                // If no single conversation exists for targetId, messages stays empty and initView
                // shows the error layout.
                if (conversation != null) {
                    loadImageMessages();
                    currentPosition = findMessagePosition();
                }
                break;
            case chatroom:
                long chatRoomId = ChatRoomIdUtil.parseChatRoomId(targetId);
                conversation = Conversation.createChatRoomConversation(chatRoomId);
                currentPosition = 0;
                // In a chat room the list is just the decoded message, shown at page 0.
                currentMessage = Message.fromJson(getIntent().getStringExtra("msg_json"));
                messages.add(currentMessage);
                break;
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onBackPressed();
        }
    }

    /**
     * Looks up the opening message by id and returns its index in msgIds. No message, or an id not
     * in the filtered list, gives page 0. E.g. msgIds [5, 9, 12] with msgId 9 gives page 1.
     */
    private int findMessagePosition() {
        currentMessage = conversation.getMessage(msgIndex);
        if (currentMessage != null) {
            return Math.max(msgIds.indexOf(currentMessage.getId()), 0);
        }
        return 0;
    }

    /**
     * Removing through the iterator keeps msgIds aligned with messages. Ids with no stored message
     * or non-image content drop out of both. E.g. ids [3, 4, 7] where 4 is text end as msgIds [3,
     * 7] with two messages.
     */
    private void loadImageMessages() {
        msgIds = getIntent().getIntegerArrayListExtra("");
        Iterator<Integer> iterator = msgIds.iterator();
        while (iterator.hasNext()) {
            Integer integer = iterator.next();
            Message message = conversation.getMessage(integer);
            if (message != null) {
                if (message.getContentType().equals(ContentType.image)) {
                    messages.add(message);
                } else {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
    }

    @Override
    protected void initView() {
        mViewBind.ivBack.setOnClickListener(this);
        // With nothing resolved, the error layout is shown and the download button is hidden.
        if (messages.size()==0) {
            mViewBind.layoutError.llError.setVisibility(View.VISIBLE);
            mViewBind.layoutError.tvError.setText("额呵，数据出错了");
            mViewBind.tvDown.setVisibility(View.GONE);
        } else {
            mViewBind.layoutError.llError.setVisibility(View.GONE);
            mViewBind.tvDown.setVisibility(View.VISIBLE);
            ImPreviewAdapter adapter = new ImPreviewAdapter(this,messages);
            mViewBind.viewPager.setAdapter(adapter);
            mViewBind.viewPager.setOffscreenPageLimit(2);
            // false jumps straight to the opening page without a scroll animation.
            mViewBind.viewPager.setCurrentItem(currentPosition, false);
            mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                    mViewBind.tvIndex.setText(String.format(Locale.CHINA, "",
                            currentPosition + 1, messages.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The listener is added after setCurrentItem, so it does not fire for the first page
            // and the label is set here. Positions are shown 1-based, e.g. page 0 of 3 gives 1 and
            // 3.
            mViewBind.tvIndex.setText(String.format(Locale.CHINA, "", currentPosition + 1, messages.size()));
            mViewBind.tvDown.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_down:
                // currentPosition can index msgIds because both lists were filtered together. The
                // size check keeps the lookup in range.
                if (conversationType == ConversationType.single) {
                    //普通单聊
                    if (currentPosition < msgIds.size()) {
                        Integer integer = msgIds.get(currentPosition);
                        downloadImage(conversation.getMessage(integer));
                    }
                } else {
                    // Chat rooms hold only the opening message, so that message is saved whatever
                    // the page.
                    if (currentMessage != null) {
                        downloadImage(currentMessage);
                    }
                }
                break;
        }
    }

    private void downloadImage(final Message message) {
        try {
            if (message.getContentType() == ContentType.image) {
                final ImageContent content = (ImageContent) message.getContent();
                // If the message already has a progress callback, the stored local path is saved
                // without a new download. Otherwise a callback is attached, the loading dialog is
                // shown and the original image is downloaded first.
                if (!message.isContentDownloadProgressCallbackExists()) {
                    LoadingDialogUtil.showLoading(ImPreviewActivity.this,"",true);
                    message.setOnContentDownloadProgressCallback(new ProgressUpdateCallback() {
                        @Override
                        public void onProgressUpdate(double v) {
                        }
                    });
                    content.downloadOriginImage(message, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            // a failed download delivers no file; an empty path just closes the loading dialog
                            saveImageToGallery(file != null ? file.getAbsolutePath() : null);
                        }
                    });
                }else{
                    saveImageToGallery(content.getLocalPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a local image file into StorageUtil's system image path and shows a toast with the
     * result. An empty path only dismisses the loading dialog.
     */
    public void saveImageToGallery(String sourceFilePath) {
        if (TextUtils.isEmpty(sourceFilePath)) {
            LoadingDialogUtil.dismissLoading();
            return;
        }
        String systemPath = StorageUtil.getSystemImagePath();
        String suffix = ImageLoaderUtils.getFileExtension(sourceFilePath);
        String originFileName = LoadingDialogUtil.getFileName(sourceFilePath);
        // Without a usable file name, a name is built from the current time.
        if (TextUtils.isEmpty(originFileName)) {
            originFileName = String.format(Locale.CHINA, "", System.currentTimeMillis(), ".jpg");
        }else{
            // The check uses contains rather than endsWith, so a name like a.jpg.bak counts as
            // already having an extension and is kept. Any other name gets the source file's
            // extension appended.
            if (!originFileName.contains(".jpg") && !originFileName.contains(".png") && !originFileName.contains(".gif")) {
                originFileName = originFileName + suffix;
            }
        }
        String newFileName = systemPath + originFileName;
        // AttachmentStore.copy returns -1 on failure; any other value counts as copied.
        long success = AttachmentStore.copy(sourceFilePath, new File(newFileName).getAbsolutePath());
        if (success!=-1) {
            try {
                ToastUtils.showToast("");
                LoadingDialogUtil.dismissLoading();
                // The copied file is handed to MediaScannerHelper with a listener that does
                // nothing.
                new MediaScannerHelper(this, new File(newFileName), new MediaScannerHelper.OnScanFinishListener() {
                    @Override
                    public void onScanFinish() {
                    }
                });
            } catch (Exception e) {
                // A failure after the copy still dismisses the dialog, and its message is reported
                // through EventReporter.
                LoadingDialogUtil.dismissLoading();
                ToastUtils.showToast("");
                EventReporter.report(e.getMessage(), new Object[0]);
            }
        } else {
            LoadingDialogUtil.dismissLoading();
            ToastUtils.showToast("");
        }
    }
}
