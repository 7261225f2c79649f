// Stand-in for the JMessage IM SDK (not served): a message of a conversation (kept in memory only).
package cn.jpush.im.android.api.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id;
    private final MessageContent content;
    private final MessageDirect direct;
    MessageStatus status;
    private final UserInfo fromUser;
    private final ConversationType targetType;
    private final String targetId;
    private final Object targetInfo;
    private final long createTime;
    boolean atAll;
    private BasicCallback onSendComplete;
    private ProgressUpdateCallback onDownloadProgress;
    private ProgressUpdateCallback onUploadProgress;

    Message(MessageContent content, MessageDirect direct, UserInfo fromUser, ConversationType targetType,
            String targetId, Object targetInfo) {
        this(NEXT_ID.getAndIncrement(), content, direct, fromUser, targetType, targetId, targetInfo,
                System.currentTimeMillis());
    }

    private Message(int id, MessageContent content, MessageDirect direct, UserInfo fromUser,
            ConversationType targetType, String targetId, Object targetInfo, long createTime) {
        this.id = id;
        this.content = content;
        this.direct = direct;
        this.status = direct == MessageDirect.send ? MessageStatus.created : MessageStatus.receive_success;
        this.fromUser = fromUser;
        this.targetType = targetType;
        this.targetId = targetId;
        this.targetInfo = targetInfo;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    /** Messages never reach the IM server here, so there is no server id. */
    public long getServerMessageId() {
        return 0L;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content == null ? ContentType.unknown : content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getTargetID() {
        return targetId;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isAtMe() {
        return false;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendComplete = callback;
    }

    public boolean isSendCompleteCallbackExists() {
        return onSendComplete != null;
    }

    BasicCallback sendCompleteCallback() {
        return onSendComplete;
    }

    public void setOnContentDownloadProgressCallback(ProgressUpdateCallback callback) {
        onDownloadProgress = callback;
    }

    public boolean isContentDownloadProgressCallbackExists() {
        return onDownloadProgress != null;
    }

    public void setOnContentUploadProgressCallback(ProgressUpdateCallback callback) {
        onUploadProgress = callback;
    }

    public boolean isContentUploadProgressCallbackExists() {
        return onUploadProgress != null;
    }

    /** The message as JSON (its id, target, direction, time and content), for passing between screens. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("targetType", targetType == null ? null : targetType.name());
            json.put("targetId", targetId);
            json.put("direct", direct.name());
            json.put("createTime", createTime);
            json.put("contentType", getContentType().name());
            if (content instanceof TextContent) json.put("text", ((TextContent) content).getText());
            if (content instanceof PromptContent) json.put("text", ((PromptContent) content).getPromptText());
            if (content instanceof ImageContent) json.put("path", ((ImageContent) content).getLocalPath());
            if (content instanceof VoiceContent) {
                json.put("path", ((VoiceContent) content).getLocalPath());
                json.put("duration", ((VoiceContent) content).getDuration());
            }
            if (content instanceof CustomContent) json.put("values", new JSONObject(((CustomContent) content).getAllStringValues()));
            if (content != null) json.put("extras", new JSONObject(content.getStringExtras()));
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The message toJson wrote (null if the text isn't one). */
    public static Message fromJson(String text) {
        if (text == null) return null;
        try {
            JSONObject json = new JSONObject(text);
            ContentType type = ContentType.valueOf(json.optString("contentType", "unknown"));
            MessageContent content;
            switch (type) {
                case text:
                    content = new TextContent(json.optString("text"));
                    break;
                case prompt:
                    content = new PromptContent(json.optString("text"));
                    break;
                case image:
                    content = new ImageContent(json.isNull("path") ? null : new File(json.optString("path")));
                    break;
                case voice:
                    try {
                        content = new VoiceContent(json.isNull("path") ? null : new File(json.optString("path")),
                                json.optInt("duration"));
                    } catch (java.io.FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                default:
                    CustomContent custom = new CustomContent();
                    JSONObject values = json.optJSONObject("values");
                    if (values != null) {
                        for (java.util.Iterator<String> it = values.keys(); it.hasNext(); ) {
                            String key = it.next();
                            custom.setStringValue(key, values.optString(key));
                        }
                    }
                    content = custom;
                    break;
            }
            JSONObject extras = json.optJSONObject("extras");
            if (extras != null) {
                for (java.util.Iterator<String> it = extras.keys(); it.hasNext(); ) {
                    String key = it.next();
                    content.setStringExtra(key, extras.optString(key));
                }
            }
            String targetType = json.optString("targetType", null);
            return new Message(json.optInt("id"), content, MessageDirect.valueOf(json.optString("direct", "send")), null,
                    targetType == null ? null : ConversationType.valueOf(targetType), json.optString("targetId", null),
                    null, json.optLong("createTime"));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    static Message create(MessageContent content, Conversation conversation, UserInfo me) {
        return new Message(content, MessageDirect.send, me, conversation.getType(), conversation.getTargetId(),
                conversation.getTargetInfo());
    }

}
