/*
 * A compound view that records a voice clip from the microphone into an AMR file under the app's
 * files directory, lets the user play it back, and then deletes it, sends it as a voice message,
 * or passes its path and length to a listener. RecordVoiceBtn drives the flow: its state callbacks
 * start and stop the shared MediaRecorder and MediaPlayer and switch which time, title, delete and
 * send controls are visible. The recorder, the player and the current file are fields shared by
 * every step. In IM mode, initConv needs to have been called before send is tapped, because
 * sending reads the conversation, adapter and chat view it stores.
 */
package cn.valmevik.im.widget.recordVoice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import authcode.login.AuthLoginActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import im.main.adapter.ChatItemAdapter;
import cn.valmevik.im.utils.HandleResponseCode;
import cn.valmevik.im.utils.ImUtil;
import im.main.mvp.ui.view.ChatView;

import com.android.valmevik.lordador.R;
import com.common.ToastUtils;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import find.util.LoadingDialogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Locale;

public class RecordVoiceLayout extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "RecordVoiceLayout";
    private Context mContext;
    /**
     * Code passed to HandleResponseCode when starting the recorder throws a RuntimeException.
     */
    private static final int RECORD_DENIED_STATUS = 1000;
    private TextView mTvDelete, mTvSend, mTvTime, mTvTitle;
    private ImageView mIvDelete, mIvSend;
    private RecordVoiceBtn mRecordVoiceBtn;

    /**
     * Source-only marker that limits setComeFrom to the two constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({COME_FROM_IM, COME_FROM_RECORD})
    @interface ComeFrom {

    }

    /**
     * IM mode sends the clip into the bound conversation; record mode reports it to the
     * RecordCompleteListener instead.
     */
    public static final int COME_FROM_IM = 1;
    public static final int COME_FROM_RECORD = 2;

    private @RecordVoiceLayout.ComeFrom int mComeFrom = COME_FROM_IM;

    /**
     * File of the latest recording; startRecording replaces it, and playback, sending, deletion
     * and recordComplete all read it.
     */
    private File mRecAudioFile;

    private Conversation mConv;
    private ChatItemAdapter mMsgListAdapter;
    private ChatView mChatView;
    private RecordCompleteListener mRecordCompleteListener;
    /**
     * Null whenever no recording is running; releaseRecorder and the failure paths of
     * startRecording restore that.
     */
    private MediaRecorder recorder;
    /**
     * Player created by the latest playVoice call, kept so stopPlayVoice can stop it.
     */
    private MediaPlayer mp;

    public RecordVoiceLayout(Context context) {
        this(context, null);
    }

    public RecordVoiceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordVoiceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated without a parent and then added with width MATCH_PARENT and height
        // WRAP_CONTENT, so the layout params come from this call, not from the XML root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.record_voice_layout, null, false);
        initView(inflate);
        setRecordBtnListener();
        addView(inflate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    }

    private void setRecordBtnListener() {
        mRecordVoiceBtn.setListener(new RecordVoiceBtn.RecordVoiceListener() {
            @Override
            public void switchRecordState(int state) {
                    // States are ints sent by RecordVoiceBtn; the case comments give their
                    // meaning.
                    switch (state) {
                        case 1: // idle
                            mTvTime.setVisibility(GONE);
                            mTvTitle.setVisibility(VISIBLE);

                            mTvDelete.setVisibility(GONE);
                            mIvDelete.setVisibility(GONE);
                            mTvSend.setVisibility(GONE);
                            mIvSend.setVisibility(GONE);
                            mTvTitle.setText("点击录制");
                            // This event is counted only in record mode.
                            if (mComeFrom == COME_FROM_RECORD) {
                                EventTracker.onEvent("FindTa_019", EventParams.value("" ));
                            }
                            break;
                        case 2: // recording
                            // On failure startRecording releases the recorder, nulls it and calls
                            // setFirstState, so the break keeps the idle layout that call set up.
                            startRecording();
                            if (recorder == null) {
                                break;
                            }
                            mTvTime.setVisibility(VISIBLE);
                            mTvTitle.setVisibility(VISIBLE);
                            mTvDelete.setVisibility(GONE);
                            mIvDelete.setVisibility(GONE);
                            mTvSend.setVisibility(GONE);
                            mIvSend.setVisibility(GONE);
                            mTvTitle.setText("录制中");
                            break;
                        case 3: // recording finished
                            // The recorder is stopped first so the file is finished before it can
                            // be played back.
                            stopRecording();
                            stopPlayVoice();
                            mTvTime.setVisibility(VISIBLE);
                            mTvTitle.setVisibility(VISIBLE);
                            mTvDelete.setVisibility(VISIBLE);
                            mIvDelete.setVisibility(VISIBLE);
                            mTvSend.setVisibility(VISIBLE);
                            mIvSend.setVisibility(VISIBLE);
                            mTvTitle.setText("试听");
                            // The shown length is truncated to whole seconds with a floor of one:
                            // 0.4 s shows "1s", 3.7 s shows "3s"; at 0 the text keeps the last
                            // value from recordTimeUpdate.
                            float recordTime = mRecordVoiceBtn.getRecordTime();
                            if (recordTime > 0f) {
                                if (recordTime < 1) {
                                    recordTime = 1;
                                }
                                mTvTime.setText(String.format(Locale.CHINA, "%ds", (int) recordTime));
                            }
                            break;
                        case 4: // playing back
                            mTvTime.setVisibility(VISIBLE);
                            mTvTitle.setVisibility(VISIBLE);
                            mTvDelete.setVisibility(VISIBLE);
                            mIvDelete.setVisibility(VISIBLE);
                            mTvSend.setVisibility(VISIBLE);
                            mIvSend.setVisibility(VISIBLE);
                            mTvTitle.setText("试听");
                            playVoice();
                            break;
                        default:
                            break;
                    }


            }

            @Override
            public void recordTimeUpdate(int time) {
                // Zero is skipped, so the text keeps its previous value instead of showing "0s".
                if (time > 0) {
                    mTvTime.setText(String.format(Locale.CHINA, "%ds", time));
                }
            }

            @Override
            public void playTimeUpdate(int i) {
                if (i > 0) {
                    mTvTime.setText(String.format(Locale.CHINA, "%ds", i));
                }
            }
        });
    }


    private void initView(View inflate) {
        mIvDelete = (ImageView) inflate.findViewById(R.id.iv_delete);
        mIvSend = (ImageView) inflate.findViewById(R.id.iv_send);
        mTvDelete = (TextView) inflate.findViewById(R.id.tv_delete);
        mTvSend = (TextView) inflate.findViewById(R.id.tv_send);
        mRecordVoiceBtn = (RecordVoiceBtn) inflate.findViewById(R.id.record_voice);
        mTvTime = (TextView) inflate.findViewById(R.id.tv_time);
        mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);

        mTvDelete.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvSend.setOnClickListener(this);
    }

    /**
     * Returns to idle and frees the player and recorder, but keeps the recorded file on disk.
     */
    public void setFirstState() {
        if (mRecordVoiceBtn != null) {
            mRecordVoiceBtn.setIdleState();
        }
        stopPlayVoice();
        releaseRecorder();
        mTvTime.setText("");
    }

    /**
     * Unlike setFirstState, this also deletes the recorded file.
     */
    public void resetRecord() {
        setFirstState();
        deleteRecord();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_delete:
            case R.id.iv_delete:
                resetRecord();
                break;
            case R.id.tv_send:
            case R.id.iv_send:
                // After either branch the button returns to idle and the time is cleared; the file
                // itself is not deleted here.
                switch (mComeFrom) {
                    case COME_FROM_IM:
                        // When the phone check holds, a dialog offers binding through
                        // AuthLoginActivity and the method returns before the reset below, so the
                        // recording stays ready to send.
                        if (ImUtil.isChatNeedPhone("")) {
                            LoadingDialogUtil.showConfirmDialog(getContext(),
                                    "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", v1 -> AuthLoginActivity.startLoginWithBind(getContext(), true)
                                    , v2 -> {

                                    });
                            return;
                        }
                        if (mConv.getType() == ConversationType.chatroom) {
                            EventTracker.onEvent("chatroom_03", EventParams.messageType( "语音" ));
                        }
                        sendRecord();
                        break;
                    case COME_FROM_RECORD:
                        // With no listener nothing is reported, but the layout is still reset
                        // below.
                        if (mRecordCompleteListener != null) {
                            mRecordCompleteListener.recordComplete(recordComplete(),
                                    (int) mRecordVoiceBtn.getRecordTime());
                        }
                        break;
                }

                mRecordVoiceBtn.setIdleState();
                mTvTime.setText("");
                break;
        }
    }

    /**
     * Gives "" rather than null when there is no file on disk.
     */
    private String recordComplete() {
        return null != mRecAudioFile && mRecAudioFile.exists() ? mRecAudioFile.getAbsolutePath() : "";
    }

    private void deleteRecord() {
        if (mRecAudioFile != null) {
            mRecAudioFile.delete();
        }
    }

    private void initRecord() {
        // The directory is created on demand, and the name comes from the current time as
        // yyyyMMdd_HHmmss plus ".amr".
        String voiceDir = mContext.getFilesDir().getAbsolutePath() + "/voice";
        File file = new File(voiceDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        mRecAudioFile = new File(voiceDir, DateFormat.
                format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                + ".amr");
    }


    /**
     * stop can throw, for example right after start; release still runs in finally and the field
     * is nulled, so a second call does nothing.
     */
    public void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                Log.d("RecordVoice", "Catch exception: stop recorder failed!");
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * Stores the targets that sendRecord uses to build, list and send the message and to scroll
     * the chat.
     */
    public void initConv(Conversation conv, ChatItemAdapter adapter, ChatView chatView) {
        mConv = conv;
        mMsgListAdapter = adapter;
        mChatView = chatView;
    }

    public RecordVoiceBtn getRecordVoiceBtn() {
        return this.mRecordVoiceBtn;
    }

    /**
     * Does nothing when there is no recorded file.
     */
    private void sendRecord() {
        if (mRecAudioFile == null || !mRecAudioFile.exists()) {
            return;
        }
        LogUtils.d(TAG, "sendRecord voice 地址：" + mRecAudioFile.getAbsolutePath());
        // A short-lived player is prepared only to read the clip's length; if the file cannot be
        // opened or prepared, nothing is sent.
        MediaPlayer mp = new MediaPlayer();
        try (FileInputStream fis = new FileInputStream(mRecAudioFile)) {
            mp.setDataSource(fis.getFD());
            mp.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
            return;
        }
        // Milliseconds are truncated to seconds and clamped to 1..60: 800 ms becomes 0 and then 1,
        // and 75000 ms becomes 75 and then 60.
        int duration = mp.getDuration() / 1000;
        mp.release();
        if (duration < 1) {
            duration = 1;
        } else if (duration > 60) {
            duration = 60;
        }
        try {
            // If VoiceContent throws FileNotFoundException, the catch below runs before anything
            // is added to the list or sent.
            VoiceContent content = new VoiceContent(mRecAudioFile, duration);
            Message message = mConv.createSendMessage(content);
            // The message is added to the list before sending, so it shows at once.
            mMsgListAdapter.addMsgFromReceiptToList(message);
            // Both branches ask for a read receipt; only non-single conversations also pass the
            // message through ImUtil.setUserType.
            if (mConv.getType() == ConversationType.single) {
                UserInfo targetInfo = (UserInfo) message.getTargetInfo();
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                JMessageClient.sendMessage(message, options);
            } else {
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                ImUtil.setUserType(mConv, message);
                JMessageClient.sendMessage(message, options);
            }
            mChatView.setToBottom();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void playVoice() {

        // Audio mode is set to normal before playback.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // 设置当前的音频模式为正常模式.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);
        }

        if (mRecAudioFile != null) {
            try {
                // Each call builds a new player and stores it in mp for stopPlayVoice.
                mp = new MediaPlayer();
                mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                        return false;
                    }
                });
                mp.setDataSource(mRecAudioFile.getAbsolutePath());
                mp.prepare();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });

                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops playback if running, then resets and releases the player; exceptions from the player
     * are printed and ignored.
     */
    private void stopPlayVoice() {
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                mp.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRecording() {
        releaseRecorder();
    }

    /**
     * MediaRecorder requires this order: source, output format, encoder and settings, output file,
     * prepare, then start; calling them out of order throws IllegalStateException.
     */
    private void startRecording() {
        try {
            initRecord();
            if (mRecAudioFile == null) {
                //当没有准备好的文件的时候，首先停止录音。
                stopRecording();
                ToastUtils.show(mContext.getString(R.string.jmui_create_file_failed));
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setAudioChannels(1);
            recorder.setOutputFile(mRecAudioFile.getAbsolutePath());
            // The empty output file is created on disk before prepare.
            mRecAudioFile.createNewFile();
            recorder.prepare();
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    Log.i("RecordVoiceController", "recorder prepare failed!");
                }
            });
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            HandleResponseCode.onHandle(mContext, 1003, false);
            if (mRecAudioFile != null) {
                mRecAudioFile.delete();
            }
            recorder.release();
            recorder = null;
            setFirstState();
            return;
        } catch (RuntimeException e) {
            setFirstState();
            HandleResponseCode.onHandle(mContext, RECORD_DENIED_STATUS, false);
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            return;
        }

    }

    /**
     * The color resource id is resolved through the context's resources.
     */
    public void setMiddleTitleColor(@ColorRes int color) {
        mTvTitle.setTextColor(mContext.getResources().getColor(color));
    }

    public void setLeftTextColor(@ColorRes int color) {
        mTvDelete.setTextColor(mContext.getResources().getColor(color));
    }

    public void setRightTextColor(@ColorRes int color) {
        mTvSend.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * Replaces the send label's text.
     */
    public void setRightText(String content) {
        mTvSend.setText(content);
    }

    public void setComeFrom(@ComeFrom int comeFrom) {
        mComeFrom = comeFrom;
    }

    /**
     * Receives the absolute file path, or "" when no file exists, and the record time from
     * RecordVoiceBtn truncated to whole seconds.
     */
    public interface RecordCompleteListener {
        void recordComplete(String localPath, int time);
    }

    public void setRecordCompleteListener(RecordCompleteListener listener) {
        mRecordCompleteListener = listener;
    }
}
