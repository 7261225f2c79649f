/*
 * Horizontal comment input bar with a text field, a send button, a "replying to" label and a strip
 * of up to three attached images. The image strip is a RecyclerView whose adapter holds the same
 * imgPaths list instance, so every change to the list is followed by notifyDataSetChanged. User
 * actions are forwarded through OnCommentLayoutClick: send passes the trimmed text and the list,
 * picking passes the number of free slots, and removal reports the new list. After text or images
 * change, setSubmitAbleOrDisable recomputes the send button's state and colour and the reply
 * label's visibility.
 */
package post.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletia.library.AppLifecyclesImpl;
import com.pelletia.library.custom.ToastUtilKt;
import com.pelletia.library.layoutmanager.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import post.main.R;
import post.main.databinding.LayoutCommentLinearlayoutBinding;
import post.main.widget.commentLayout.CommentListImageAdapter;

public class CommentLineLayoutView extends LinearLayout implements View.OnClickListener {

    private LayoutCommentLinearlayoutBinding binding;
    private Context mContext;
    private String commentHint = "";
    /**
     * Shared with the adapter; it is only ever mutated in place so the adapter keeps seeing the
     * same list.
     */
    private List<String> imgPaths = new ArrayList<>();
    private CommentListImageAdapter commentListImageAdapter;
    private OnCommentLayoutClick onCommentLayoutClick;

    public CommentLineLayoutView(Context context) {
        this(context, null);
    }

    public CommentLineLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLineLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        commentHint = AppLifecyclesImpl.appContext.getString(R.string.circle_dynamic_comment_hint_1);
        // Inflated and attached to this view before assignViews, which dereferences binding.
        binding = LayoutCommentLinearlayoutBinding.inflate(inflater, this, true);
        assignViews();
    }

    /**
     * 设置回复
     *
     * @param commentName 回复用户名
     */
    public void setReplaySomeOne(String commentName) {
        if (binding == null) {
            return;
        }
        // Falls back to a fixed anonymous-user label when the name is null or empty.
        binding.replyText.setText(String.format("正在回复 %s", TextUtils.isEmpty(commentName) ? "匿名用户" : commentName));
        binding.replyText.setVisibility(VISIBLE);
    }

    /**
     * 设置发送控件是否可用
     */
    public void setSubmitAbleOrDisable() {
        // Sending is allowed when the trimmed-or-not text is non-empty or at least one image is
        // attached; for example, empty text with one image gives true.
        boolean isSubmitAble = !(binding == null || TextUtils.isEmpty(binding.commentContent.getText())) || (imgPaths != null && imgPaths.size() > 0);
        @ColorInt int orangeColor = getResources().getColor(R.color.color_ff7685);
        @ColorInt int gryColor = getResources().getColor(R.color.color_C0C0C0);

        if (isSubmitAble) {
            binding.sendText.setTextColor(orangeColor);
            binding.sendText.setEnabled(true);
        } else {
            binding.sendText.setTextColor(gryColor);
            binding.sendText.setEnabled(false);
        }
        // The reply label is shown only while something is submittable, so it hides when the input
        // is empty.
        setReplayVisible(isSubmitAble);
    }

    private void assignViews() {
        // Runs before the adapter exists; imgPaths is still empty here, so the button starts
        // disabled.
        setSubmitAbleOrDisable();
        initCommentImgRv();
        binding.commentContent.setOnClickListener(this);
        binding.chooseImage.setOnClickListener(this);
        binding.sendText.setOnClickListener(this);
    }

    private void initCommentImgRv() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        commentListImageAdapter = new CommentListImageAdapter(getContext(), imgPaths);
        commentListImageAdapter.setClickListener(new CommentListImageAdapter.RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a click on the position one past the last path starts picking; clicks on
                // image cells are ignored.
                if (position == imgPaths.size()) {
                    selectPic();
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                remove(position);
            }
        });
        binding.recyclerView.setVisibility(GONE);
        binding.recyclerView.setAdapter(commentListImageAdapter);
    }

    private void selectPic() {
        final int selectPhotoCount = imgPaths.size();
        // Caps attachments at three; with two chosen, the listener is asked for 1 more.
        if (selectPhotoCount >= 3) {
            ToastUtilKt.showToastShort("最多只能选择3张图片");
        } else {
            if (null != onCommentLayoutClick) {
                onCommentLayoutClick.onImgChooseClick(3 - selectPhotoCount);
            }
        }
    }


    public String getCommentText() {
        if (binding != null && binding.commentContent.getText() != null) {
            return binding.commentContent.getText().toString().trim();
        } else {
            return "";
        }
    }

    public List<String> getImgPaths() {
        return imgPaths;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_send) {
            //点击发送
            if (onCommentLayoutClick != null && null != binding && null != binding.commentContent.getText()) {
                onCommentLayoutClick.onSendClick(binding.commentContent.getText().toString().trim(), imgPaths);
            }

        } else if (i == R.id.tv_comment_content) {
            //去评论
            if (onCommentLayoutClick != null && null != binding && null != binding.commentContent.getText()) {
                onCommentLayoutClick.onCommentContentClick(binding.commentContent.getText().toString().trim());
            }

        } else if (i == R.id.iv_choose_img) {
            //选择图片
            if (null != onCommentLayoutClick) {
                // Unlike selectPic this shows no toast; with three images chosen it passes 0.
                int selectPhotoCount = imgPaths == null ? 0 : imgPaths.size();
                onCommentLayoutClick.onImgChooseClick(3 - selectPhotoCount);
            }

        }
    }

    /**
     * Removes by the value found at position, so with duplicate paths the first equal entry goes.
     * An out-of-range position throws.
     */
    public void remove(int position) {
        if (imgPaths != null && imgPaths.size() > 0) {
            if (imgPaths.contains(imgPaths.get(position))) {
                imgPaths.remove(imgPaths.get(position));
                if (onCommentLayoutClick != null) {
                    onCommentLayoutClick.onImgRemove(imgPaths);
                }
            }
        }
        commentListImageAdapter.notifyDataSetChanged();
        setSubmitAbleOrDisable();
        // When the last image is removed the strip hides and the listener gets onImgRemove a
        // second time, with a fresh empty list.
        if (imgPaths.size() == 0) {
            if (null != binding) {
                binding.recyclerView.setVisibility(GONE);
            }
            if (onCommentLayoutClick != null) {
                onCommentLayoutClick.onImgRemove(new ArrayList<String>());
            }
        }
    }

    public void resetView() {
        if (binding == null) {
            return;
        }
        binding.commentContent.setHint(AppLifecyclesImpl.appContext.getString(R.string.circle_dynamic_comment_close_hint));
        binding.commentContent.setText("");
        binding.replyText.setVisibility(GONE);
        imgPaths.clear();
        // Passing an empty list appends nothing but refreshes the adapter, hides the strip and
        // disables sending.
        setImgPaths(new ArrayList<String>());
    }

    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
        // An empty hint is stored but not applied to the field.
        if (!TextUtils.isEmpty(commentHint) && binding != null) {
            binding.commentContent.setHint(commentHint);
        }
    }

    public void setCommentText(String text) {
        if (binding != null) {
            binding.commentContent.setText(text);
            setSubmitAbleOrDisable();
        }
    }


    /**
     * Appends to the current list rather than replacing it: one existing path plus two new ones
     * gives three. No limit of three is enforced here.
     */
    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths.addAll(imgPaths);
        if (this.imgPaths != null && !this.imgPaths.isEmpty()) {
            binding.recyclerView.setVisibility(VISIBLE);
        } else {
            binding.recyclerView.setVisibility(GONE);
        }
        if (null != commentListImageAdapter) {
            commentListImageAdapter.notifyDataSetChanged();
        }
        requestLayout();
        setSubmitAbleOrDisable();
    }

    public void setOnCommentLayoutClick(OnCommentLayoutClick onCommentLayoutClick) {
        this.onCommentLayoutClick = onCommentLayoutClick;
    }

    public void setReplayVisible(boolean visible) {
        if (null == binding) {
            return;
        }
        binding.replyText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * onImgChooseClick receives the number of remaining slots, 3 minus the current count, not the
     * number already chosen.
     */
    public interface OnCommentLayoutClick {
        void onImgRemove(List<String> changeImages);

        void onImgChooseClick(int selectPhotoCount);

        void onSendClick(String commentContent, List<String> imgUrls);

        void onCommentContentClick(String commentContent);
    }
}
