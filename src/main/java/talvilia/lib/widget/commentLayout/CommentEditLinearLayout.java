/*
 * Implements a comment entry bar: a text box, a send button, an extra button, a horizontal strip
 * of picked images and a button that plays an animation and a sound while filling the box with a
 * random canned message. Every change to the send button's enabled state goes through
 * MessageHandler, which maps posted message codes to setSubmitEnabled. The text watcher, image add
 * and remove, clearAll and enableSubmit post these codes. Images come from MediaPickerActivity,
 * capped at three in total, and the paths handed back are appended through addImages. Reply state
 * set by setReplyTarget is passed to SubmitListener.onSubmit on send.
 */
package talvilia.lib.widget.commentLayout;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.AppContextHolder;
import com.common.ToastUtils;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.mediapicker.ui.listener.PermissionResultListener;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;

import com.tencent.app.R;
import com.tencent.app.databinding.CommentEditBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommentEditLinearLayout extends LinearLayout implements View.OnClickListener {

    private Context context;
    private FragmentActivity activity;
    private CommentEditBinding binding;
    private CommentImageAdapter adapter;

    /**
     * Pool of canned texts for the animation button; when null or empty the animation still runs,
     * but no text is set and no sound plays.
     */
    private List<String> messages;
    private Animator animator;
    private MediaPlayer player;
    private Random random = new Random();

    /**
     * Image paths in display order. The same list is passed to the adapter, and each change here
     * is followed by notifyDataSetChanged; getSelectPaths returns it directly.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private boolean isReply;
    /**
     * 0 launches the picker from the activity set by setActivity, and 1 from the fragment set by
     * setFragment; any other value makes pickImages do nothing.
     */
    private int pickerMode = 0;
    private PermissionResultListener resultListener;
    private Fragment fragment;
    private String replyName;
    /**
     * Stays -1 until setReplyTarget is called, and is passed unchanged to onSubmit.
     */
    private int replyPosition = -1;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public SubmitListener submitListener;
    /**
     * Created in the constructor after the listeners are registered; the listeners read it only
     * when they fire, so it is set by then.
     */
    private MessageHandler handler;
    private RanBoomClickListener mRanBoomtListener;

    public void setOnRanBoomClickStatistics(RanBoomClickListener statistics) {
        mRanBoomtListener = statistics;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public CommentEditLinearLayout(Context context) {
        this(context, null);
    }

    public CommentEditLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentEditLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;

        // Inflated without a parent and then added as this layout's child below, so the layout's
        // root params are resolved by addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_edit, null, false);
        initListeners();
        addView(binding.getRoot());
        handler = new MessageHandler(this);
        // Runs after inflation because it wires listeners onto binding views.
        initRanBoom();
    }

    @SuppressLint("ResourceType")
    private void initRanBoom() {
        try {
            try {
                // MediaPlayer.create returns null when the resource cannot be prepared; setLooping
                // then throws, the exception is printed and player stays null.
                player = MediaPlayer.create(getContext(), R.raw.ran_boom);
                player.setLooping(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //动画播放监听
            animator = AnimatorInflater.loadAnimator(getContext(), R.animator.ran_boom);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.ranBoomView.setVisibility(VISIBLE);
                    // A random entry is chosen uniformly; with three messages nextInt(3) gives 0,
                    // 1 or 2. The sound plays only together with the text change.
                    if (messages != null && !messages.isEmpty()) {
                        String randomText = messages.get(random.nextInt(messages.size()));
                        binding.editInput.setText(randomText);
                        // Moves the cursor to the end of the inserted text so further typing
                        // appends.
                        binding.editInput.setSelection(randomText.length());
                        player.start();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.ranBoomView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        binding.ranBoomButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistics callback fires before the animation starts, on every click.
                if (mRanBoomtListener != null) {
                    mRanBoomtListener.onRanBoomClick();
                }
                // The target is set on each click, immediately before start.
                animator.setTarget(binding.ranBoomView);
                animator.start();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The player is released on detach, so it is recreated here when the view is attached
        // again; on the first attach the constructor's player is still present.
        if (player == null) {
            try {
                player = MediaPlayer.create(getContext(), R.raw.ran_boom);
                player.setLooping(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing the player frees its native resources; nulling it lets onAttachedToWindow
        // create a fresh one.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDetachedFromWindow();
    }

    public interface RanBoomClickListener {
        void onRanBoomClick();
    }

    public void setResultListener(PermissionResultListener listener) {
        resultListener = listener;
    }

    /**
     * 设置Extra按钮是否可见
     *
     * @param visible 是否可见
     */
    public CommentEditLinearLayout setExtraVisible(boolean visible) {
        if (binding != null && binding.extraButton != null) {
            binding.extraButton.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    /**
     * 设置输入框默认值
     *
     * @param inputText 输入框默认值
     */
    public CommentEditLinearLayout setInputText(String inputText) {
        // A null argument leaves the current text in place, while an empty string clears the box.
        if (binding != null && binding.editInput != null && inputText != null) {
            binding.editInput.setText(inputText);
        }
        return this;
    }

    public void enableSubmit() {
        if (handler != null) {
            // The button changes only when the handler processes code 5 on its looper, not when
            // this method returns.
            handler.sendEmptyMessage(5);
        }
    }

    public interface SubmitListener {
        /**
         * 发送按钮的点击事件
         *
         * @param isReply 是否回复
         */
        void onSubmit(boolean isReply, int replyPosition);
    }

    /**
     * 设置选择图片模式
     *
     * @param pickerMode
     */
    public CommentEditLinearLayout setPickerMode(int pickerMode) {
        this.pickerMode = pickerMode;
        return this;
    }

    /**
     * 设置View的所属容器 适用于监听结果回调
     *
     * @param fragment
     */
    public CommentEditLinearLayout setFragment(Fragment fragment) {
        // A null fragment is ignored and the previously set fragment is kept.
        if (fragment != null) {
            this.fragment = fragment;
        }
        return this;
    }

    /**
     * 设置发送按钮是否可用
     *
     * @param enable
     */
    public CommentEditLinearLayout setSubmitEnabled(boolean enable) {
        int colorCanSubmit = context.getResources().getColor(R.color.submit_enabled);
        int colorCannotSubmit = context.getResources().getColor(R.color.submit_disabled);
        // The text colour and the enabled flag always change together, so the colour shows whether
        // a tap will do anything.
        if (enable) {
            binding.submitButton.setTextColor(colorCanSubmit);
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setTextColor(colorCannotSubmit);
            binding.submitButton.setEnabled(false);
        }
        return this;
    }

    public EditText getEditInput() {
        return binding.editInput;
    }

    /**
     * 清除输入框焦点
     */
    public void clearInputFocus() {
        if (binding.editInput != null) {
            binding.editInput.clearFocus();
        }
    }

    /**
     * 设置回复目标
     *
     * @param name 目标名称
     */
    public void setReplyTarget(String name, boolean isReply, int position) {
        binding.replyHint.setVisibility(VISIBLE);
        this.isReply = isReply;
        this.replyPosition = position;
        SpannableStringBuilder replyText;
        // With isReply true the hint reads as replying to the given name, falling back to an
        // anonymous label when name is null or empty. Otherwise it shows the comment_prompt
        // string, and that string is also stored as replyName.
        if (isReply) {
            replyName = name;
            replyText = SpanTextBuilder.
                    create("正在回复 ")
                    .append(TextUtils.isEmpty(name) ? "匿名用户" : name)
                    .setBold()
                    .build();
        } else {
            replyText = SpanTextBuilder.
                    create(AppContextHolder.get().getString(R.string.comment_prompt)).build();
            replyName = AppContextHolder.get().getString(R.string.comment_prompt);
        }
        binding.replyHint.setText(replyText);

    }

    public void focusInput() {
        if (binding.editInput != null) {
            // showKeyboard rebuilds the hint from the stored reply state before showing the
            // keyboard.
            binding.editInput.requestFocus();
            binding.replyHint.setVisibility(VISIBLE);
            showKeyboard();
        }
    }

    public List<String> getSelectPaths() {
        return selectedPaths;
    }

    public CommentEditLinearLayout setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    public CommentEditLinearLayout addImages(List<String> imgUrls) {
        // Paths are appended, not replaced. The three-image cap is checked only in
        // onAddImageClick, before the picker opens.
        if (imgUrls != null && !imgUrls.isEmpty()) {
            binding.imageList.setVisibility(VISIBLE);
        } else {
            binding.imageList.setVisibility(GONE);
        }
        if (imgUrls != null) {
            selectedPaths.addAll(imgUrls);
        }
        adapter.notifyDataSetChanged();
        // Enables sending whenever at least one image is held, even with an empty text box.
        if (selectedPaths.size() > 0) {
            handler.sendEmptyMessage(3);
        } else {
            handler.sendEmptyMessage(4);
        }
        return this;
    }

    /**
     * 返回图片列表
     *
     * @return
     */
    public List<String> getImgData() {
        // Returns the live list when it has paths, or a new empty list otherwise, so changes a
        // caller makes to the empty result do not reach the widget.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            return selectedPaths;
        }
        return new ArrayList<>();
    }

    /**
     * 清空数据 对外的删除方法
     */
    public void clearAll() {
        // If clearing fires the text watcher while images are still held, it posts code 3 before
        // code 2 below. The handler processes them in order, so the button ends disabled.
        binding.editInput.getText().clear();
        selectedPaths.clear();
        handler.sendEmptyMessage(2);
        binding.imageList.setVisibility(GONE);
        adapter.notifyDataSetChanged();
        clearInputFocus();
        hideKeyboard();
    }

    public void hideKeyboard() {
        // Clearing focus can fire the focus listener, which calls hideKeyboard again.
        clearInputFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && binding != null && binding.editInput != null) {
            // The soft keyboard is hidden through the input's window token, which is present only
            // while the view is attached.
            imm.hideSoftInputFromWindow(binding.editInput.getWindowToken(), 0);
        }
    }

    /**
     * 初始化控件监听器
     */
    private void initListeners() {
        binding.imageList.setVisibility(View.GONE);

        //发送按钮
        binding.submitButton.setOnClickListener(this);
        // Sending starts disabled until text or an image appears.
        binding.submitButton.setEnabled(false);

        //拓展布局按钮
        binding.extraButton.setOnClickListener(this);

        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Code 4 disables only when the text is empty and no image is held; otherwise code
                // 3 enables. Whitespace-only text counts as non-empty here, so "  " enables the
                // button.
                if (TextUtils.isEmpty(s.toString()) && selectedPaths.size() <= 0) {
                    handler.sendEmptyMessage(4);
                } else {
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard send action trims the text and refuses empty content with a toast,
                // but it does not check images. Text that is only images and whitespace can
                // therefore be sent with the button but not from the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (submitListener != null) {
                        String content = binding.editInput.getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            submitListener.onSubmit(isReply, replyPosition);
                        } else {
                            ToastUtils.show("评论内容不能为空");
                        }

                    }

                    // The send action is consumed even when no submit listener is set.
                    return true;
                }

                // Any other action falls back to the editor's default handling.
                return false;
            }
        });
        binding.editInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.i("devlog", "hasFocus : " + hasFocus);
                // Losing focus hides the keyboard; gaining focus shows the reply hint again.
                if (!hasFocus) {
                    hideKeyboard();
                } else {
                    if (binding != null && binding.replyHint != null)
                        binding.replyHint.setVisibility(VISIBLE);
                }
            }
        });

        // Images are laid out horizontally in a single row.
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.imageList.setLayoutManager(layoutManager);
        initAdapter();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        adapter = new CommentImageAdapter(context, selectedPaths);
        adapter.setItemListener(new CommentImageAdapter.ImageItemListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Only a click at the position equal to the image count, one past the last path,
                // opens the picker; with two paths that is position 2. Clicks on images themselves
                // do nothing.
                if (pos == selectedPaths.size()) {
                    onAddImageClick();
                }
            }

            @Override
            public void onItemDelete(View view, int pos) {
                removeImage(pos);
            }
        });

        adapter.setIconColor(getResources().getColor(R.color.image_icon));
        binding.imageList.setAdapter(adapter);
    }

    private void onAddImageClick() {
        int itemCount = selectedPaths.size();
        // The picker's limit is the remaining capacity: with one image held, pickImages(2) is
        // called; with three, only a toast is shown.
        if (itemCount >= 3) {
            ToastUtils.show("最多只能选择3张图片");
        } else {
            pickImages(3 - itemCount);
        }
    }

    public void removeImage(int pos) {
        if (selectedPaths != null
                && selectedPaths.size() > 0) {
            // Removal is by value, so with duplicate paths the first equal entry goes: for [a, b,
            // a] and pos 2, index 0 is removed. A pos outside the list throws
            // IndexOutOfBoundsException.
            if (selectedPaths.contains(selectedPaths.get(pos)))
                selectedPaths.remove(selectedPaths.get(pos));
        }
        adapter.notifyDataSetChanged();
        if (selectedPaths.size() == 0) {
            binding.imageList.setVisibility(View.GONE);
        }

        // Disables sending only when both the images and the text are empty; otherwise the current
        // state is left alone.
        if (selectedPaths.size() == 0 && TextUtils.isEmpty(binding.editInput.getText().toString())) {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            // The button is disabled before onSubmit runs, which blocks repeat taps. It becomes
            // enabled again through enableSubmit or a later text change. This path relies on the
            // enabled state rather than checking the content.
            handler.sendEmptyMessage(1);
            if (submitListener != null) {
                submitListener.onSubmit(isReply, replyPosition);
            }
        } else if (v.getId() == R.id.extra_button) {
            onAddImageClick();
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        if (binding.editInput != null) {
            // Reapplies the stored reply target so the hint matches the current reply state each
            // time the keyboard opens.
            setReplyTarget(replyName, isReply, replyPosition);
            KeyboardUtil.showKeyboard(binding.editInput, context);
        }
    }

    public String getText() {
        if (binding.editInput != null) {
            return binding.editInput.getText().toString();
        }
        return "";
    }

    public CommentEditLinearLayout setHintText(String hintText) {
        if (binding.editInput != null && !TextUtils.isEmpty(hintText)) {
            binding.editInput.setHint(hintText);
        }
        return this;
    }

    /**
     * 发送状态改变的消息处理
     */
    private static class MessageHandler extends Handler {

        /**
         * A weak reference lets the view be collected while messages are pending; once it is gone,
         * messages are dropped.
         */
        private final WeakReference<CommentEditLinearLayout> layoutRef;

        MessageHandler(CommentEditLinearLayout leftRightHasUnreadLayout) {
            layoutRef = new WeakReference<>(leftRightHasUnreadLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommentEditLinearLayout layout = layoutRef.get();
            if (layout == null) {
                return;
            }
            // Codes 1, 2 and 4 disable sending, and 3 and 5 enable it; any other code is ignored.
            switch (msg.what) {
                case 1:
                case 2:
                case 4:
                    layout.setSubmitEnabled(false);
                    break;
                case 3:
                case 5:
                    layout.setSubmitEnabled(true);
                    break;
            }
        }
    }

    private void pickImages(int remainCount) {

        // Picker thumbnails are loaded with Glide, using a solid colour as both placeholder and
        // error image and decoding at 300 by 600 to limit memory.
        MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                LogUtils.d("MediaImagLoader", "path:" + path);
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().error(R.color.image_placeholder).placeholder(R.color.image_placeholder).override(300, 600))
                        .into(imageView);
            }
        };


        // Limits the picker to still images, with no video or GIF, and at most remainCount
        // selections.
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(context, imageLoader);
        builder.setMode(0);
        builder.setShowVideo(false);
        builder.setShowGif(false);
        builder.setMaxCount(remainCount);
        builder.setIcon(R.drawable.picker_icon);
        builder.setTitle("选择图片");
        builder.setPrimaryColor(R.color.picker_primary);
        builder.setSecondaryColor(R.color.picker_secondary);
        builder.setAccentColor(R.color.picker_accent);

        MediaPickerConfig pickerConfig = builder.build();

        if (pickerMode == 0) {// 由Activity启动选择页
            // In activity mode, resultListener is consulted only when DeviceUtil2 reports that a
            // permission check is needed; its return value decides whether the picker opens, and a
            // missing listener throws.
            if (DeviceUtil2.isPermissionRequired()) {
                if (resultListener == null) {
                    throw new NullPointerException("请先调用CommentEditLinearLayout的setResultListener()方法");
                } else if (resultListener.onRequestPermissionResult()) {
                    // The listener handed to the picker returns true unconditionally; request code
                    // 100 identifies this pick.
                    MediaPickerActivity.start(activity, pickerConfig, 100, new PermissionResultListener() {
                        @Override
                        public boolean onRequestPermissionResult() {
                            return true;
                        }
                    });
                }
            } else {
                MediaPickerActivity.start(activity, pickerConfig, 100, new PermissionResultListener() {
                    @Override
                    public boolean onRequestPermissionResult() {
                        return true;
                    }
                });
            }
        } else if (pickerMode == 1) {// 由Fragment启动选择页
            // Fragment mode always consults resultListener, with no DeviceUtil2 check, and throws
            // if it was never set.
            if (resultListener == null) {
                throw new NullPointerException("请先调用CommentEditLinearLayout的setResultListener()方法");
            } else if (resultListener.onRequestPermissionResult()) {
                MediaPickerActivity.startFromFragment(fragment, pickerConfig, 100, new PermissionResultListener() {
                    @Override
                    public boolean onRequestPermissionResult() {
                        return true;
                    }
                });
            }
        }
    }
}
