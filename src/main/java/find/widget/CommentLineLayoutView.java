/*
 * A horizontal comment entry bar with no like or share buttons: a text field the host fills, a
 * strip of up to three picked images, and a send button that is enabled only when there is
 * something to send. User actions go out through OnCommentLayoutClick, and the host pushes results
 * back with setCommentText and setImgPaths. The imgPaths list is the one instance given to the
 * image adapter and is only changed in place. Changes to the text or images made through this
 * class's own methods are followed by setSubmitAbleOrDisable, so the send button and reply label
 * stay in step.
 */
package find.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CommentLineBinding;
import com.common.AppContextHolder;
import com.common.ToastUtils;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import post.main.widget.commentLayout.CommentListImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentLineLayoutView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private String commentHint = "";
    private CommentLineBinding binding;
    private List<String> imgPaths = new ArrayList<>();
    private CommentListImageAdapter commentListImageAdapter;

    private OnCommentLayoutClick onCommentLayoutClick;

    public void setOnCommentLayoutClick(OnCommentLayoutClick onCommentLayoutClick) {
        this.onCommentLayoutClick = onCommentLayoutClick;
    }

    public CommentLineLayoutView(Context context) {
        this(context, null);
    }

    public CommentLineLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLineLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        commentHint = AppContextHolder.get().getString(R.string.circle_dynamic_comment_hint_1);
        // Inflated unattached so assignViews can wire listeners before the root is added as this
        // layout's only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_comment_linearlayout, this, false);
        assignViews();
        addView(binding.getRoot());
    }

    /**
     * Runs in the constructor with empty text and no images, so send starts disabled and the reply
     * label starts hidden.
     */
    private void assignViews() {
        //禁用发送按钮
        setSubmitAbleOrDisable();
        initCommentImgRv();
        binding.tvCommentContent.setOnClickListener(this);
        binding.ivChooseImg.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    /**
     * 初始化已选图片的列表
     */
    private void initCommentImgRv() {
        //设置列表横向展示
        MyLinearLayoutManager commentImageListLayoutManager = new MyLinearLayoutManager(getContext());
        commentImageListLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCommentImg.setLayoutManager(commentImageListLayoutManager);
        commentListImageAdapter = new CommentListImageAdapter(getContext(), imgPaths);
        // Positions 0 to n-1 are images and n is the add cell; with 2 images, position 2 opens
        // selectPic.
        commentListImageAdapter.setClickListener(new CommentListImageAdapter.RecyclerClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //图片列表的最后一个为添加按钮，点击进入图片选择
                if (position == imgPaths.size()) {
                    selectPic();
                }
            }

            @Override
            public void onItemDelete(View v, int position) {
                remove(position);
            }
        });
        binding.rvCommentImg.setVisibility(GONE);
        binding.rvCommentImg.setAdapter(commentListImageAdapter);
    }


    /**
     * position must be below imgPaths.size(), or get throws; removal is by value, so with
     * duplicate paths the first equal one goes. Send state is recomputed, and when the list
     * empties the strip is hidden and the listener gets a second call with a new empty list.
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
        if (imgPaths.size() == 0) {
            if (binding != null) {
                binding.rvCommentImg.setVisibility(GONE);
            }
            if (onCommentLayoutClick != null) {
                onCommentLayoutClick.onImgRemove(new ArrayList<>());
            }
        }
    }


    /**
     * Clears the text, reply label and images; the empty setImgPaths call then hides the strip,
     * refreshes the adapter and disables send.
     */
    public void resetView() {
        if (binding == null) {
            return;
        }
        binding.tvCommentContent.setHint(AppContextHolder.get().getString(R.string.circle_dynamic_comment_close_hint));
        binding.tvCommentContent.setText("");
        binding.tvReplay.setVisibility(GONE);
        imgPaths.clear();
        // setImgPaths only appends, which is why imgPaths is cleared just before this call.
        setImgPaths(new ArrayList<>());
    }

    /**
     * 设置正在回复某人的内容
     */
    public void setReplaySomeOne(String userName) {
        if (binding == null) {
            return;
        }
        // A null or empty name gets a fixed anonymous label.
        if (TextUtils.isEmpty(userName)) {
            userName = "匿名用户";
        }
        binding.tvReplay.setText(String.format("正在回复 %s", userName));
        binding.tvReplay.setVisibility(VISIBLE);
    }

    public void setReplayVisible(boolean flag) {
        if (binding == null) {
            return;
        }
        binding.tvReplay.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * With 1 image chosen the host may pick 2 more; at 3 or more only a toast is shown.
     */
    private void selectPic() {
        int canSelect = 3;
        int imgCount = imgPaths.size();
        if (imgCount >= canSelect) {
            ToastUtils.show("最多只能选择3张图片");
        } else {
            if (onCommentLayoutClick != null) {
                onCommentLayoutClick.onImgChooseClick(canSelect - imgCount);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发送按钮
            case R.id.tv_send:
                if (onCommentLayoutClick != null) {
                    //获取内容信息
                    if (binding != null && binding.tvCommentContent.getText() != null) {
                        // Passes the trimmed text and the live imgPaths list.
                        onCommentLayoutClick.onSendClick(binding.tvCommentContent.getText().toString().trim(), imgPaths);
                    }
                }
                break;
            //选择图片
            case R.id.iv_choose_img:
                if (onCommentLayoutClick != null) {
                    //获取列表大小，计算可以再次选择的数量
                    int canSelect = 3 - (imgPaths == null ? 0 : imgPaths.size());
                    // The quota is 3 minus the current count; for example, 2 images give 1.
                    onCommentLayoutClick.onImgChooseClick(canSelect);
                }
                break;
            //输入框点击
            case R.id.tv_comment_content:
                if (onCommentLayoutClick != null) {
                    if (binding != null && binding.tvCommentContent.getText() != null) {
                        onCommentLayoutClick.onCommentContentClick(binding.tvCommentContent.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enabled when the untrimmed text is non-empty or any image is chosen; the reply label follows
     * the same flag, so clearing everything hides it.
     */
    public void setSubmitAbleOrDisable() {
        boolean submitAble = (binding != null && binding.tvCommentContent != null && !TextUtils.isEmpty(binding.tvCommentContent.getText())) || (imgPaths != null && imgPaths.size() > 0);
        int colorAble = getResources().getColor(R.color.comment_submit_able);
        int colorDisable = getResources().getColor(R.color.comment_submit_disable);
        if (submitAble) {
            binding.tvSend.setTextColor(colorAble);
            binding.tvSend.setEnabled(true);
        } else {
            binding.tvSend.setTextColor(colorDisable);
            binding.tvSend.setEnabled(false);
        }
        setReplayVisible(submitAble);
    }

    /**
     * Setting text here is what re-evaluates the send button.
     */
    public void setCommentText(String result) {
        if (binding != null) {
            binding.tvCommentContent.setText(result);
            setSubmitAbleOrDisable();
        }
    }


    public String getCommentText() {
        if (binding != null && binding.tvCommentContent.getText() != null) {
            return binding.tvCommentContent.getText().toString().trim();
        }
        return "";
    }

    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
        if (!TextUtils.isEmpty(commentHint) && binding != null) {
            binding.tvCommentContent.setHint(commentHint);
        }
    }

    public List<String> getImgPaths() {
        return imgPaths;
    }

    /**
     * Appends to the paths already held without clearing: 1 held plus 2 given gives 3. No cap of
     * three is applied here.
     */
    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths.addAll(imgPaths);
        if (this.imgPaths != null && !this.imgPaths.isEmpty()) {
            binding.rvCommentImg.setVisibility(VISIBLE);
        } else {
            binding.rvCommentImg.setVisibility(GONE);
        }
        if (commentListImageAdapter != null) {
            commentListImageAdapter.notifyDataSetChanged();
        }
        requestLayout();
        setSubmitAbleOrDisable();
    }

    /**
     * Host callbacks: canSelect is the remaining image quota and onImgRemove receives the current
     * paths.
     */
    public interface OnCommentLayoutClick {
        void onImgChooseClick(int canSelect);

        void onSendClick(String commentContent, List<String> imgPaths);

        void onCommentContentClick(String comment);

        void onImgRemove(List<String> imgPaths);
    }
}
