/*
 * Bottom bar that asks whether an answer solved the user's question and sends the choice through
 * QuestionFeedbackViewModel. setup must run first: it supplies the question id, the
 * FragmentManager the dialogs need and the service id used for chat. "Resolved" submits 1 right
 * away. "Not resolved" opens a bottom dialog of four reasons, and tapping one submits that
 * reason's type. A successful submit while in the not-resolved state marks the feedback as
 * submitted, closes the reason dialog and opens a dialog that offers chat with customer service.
 * Once one option is chosen, taps on the other are ignored.
 */
package cn.valmevik.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.mine.viewmodel.QuestionFeedbackViewModel;
import cn.valmevik.mine.adapter.NoResolveRuestionAdapter;
import circle.main.net.NoResolveReasonBean;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtils;

import talvilia.lib.base.BasePresenterCallback;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomQuestionLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Stays 0 until setup is called, so a submit made before setup sends question id 0.
     */
    private int questionId;
    private FragmentManager fragmentManager;
    private TextView resolveText;
    private TextView noResolveText;
    // 0 = no answer yet, 1 = resolved, 2 = not resolved
    private int feedbackState = 0;
    private BaseNiceDialog reasonDialog;
    private QuestionFeedbackViewModel questionViewModel;
    /**
     * Set only after a reason submit succeeds; it stops the reason dialog from opening again.
     */
    private boolean hasSubmitted = false;
    /**
     * Chat is opened only when this is greater than 0.
     */
    private int serviceId;

    public BottomQuestionLayout(Context context) {
        this(context, null);
    }

    public BottomQuestionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomQuestionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors chain into this one, so the view model and views exist however the
        // layout is created.
        initViewModel();
        initViews(context);
    }

    public void setup(int questionId, FragmentManager fragmentManager, int serviceId) {
        this.questionId = questionId;
        this.fragmentManager = fragmentManager;
        this.serviceId = serviceId;
    }

    private void initViewModel() {
        questionViewModel = new QuestionFeedbackViewModel();
        questionViewModel.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                // A successful "resolved" submit also lands here but does nothing, because
                // feedbackState is 1. Only a reason submit leads to the chat dialog and closes the
                // stored reason dialog.
                if (feedbackState == 2) {
                    showChatDialog();
                    hasSubmitted = true;
                    if (reasonDialog != null) {
                        reasonDialog.dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void _onError(int code, String error) {
                // The error is only shown as a toast; feedbackState keeps the value the tap set,
                // so the lock on the other option stays in place.
                ToastUtils.show(error);
            }
        });
    }

    private void initViews(Context context) {
        // The layout is inflated without attaching and then added with addView, which makes it a
        // single child of this LinearLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.include_bottom_question_result, this, false);
        resolveText = root.findViewById(R.id.tv_resolve_question);
        noResolveText = root.findViewById(R.id.tv_no_resolve_question);

        View iconResolve = root.findViewById(R.id.iv_resolve_question);
        View iconNoResolve = root.findViewById(R.id.iv_no_resolve_question);

        iconResolve.setOnClickListener(this);
        iconNoResolve.setOnClickListener(this);
        resolveText.setOnClickListener(this);
        noResolveText.setOnClickListener(this);

        addView(root);
    }

    /**
     * Returns a fresh list with nothing selected on every call. Types 2 to 5 follow the 1 used for
     * "resolved", so the second argument of submitFeedback is 1 or one of these reason types.
     */
    private List<NoResolveReasonBean> getData() {
        List<NoResolveReasonBean> list = new ArrayList<>();
        list.add(new NoResolveReasonBean(2, "看不懂写什么", false));
        list.add(new NoResolveReasonBean(3, "按照操作未解决", false));
        list.add(new NoResolveReasonBean(4, "规则完全不合理", false));
        list.add(new NoResolveReasonBean(5, "功能太难用", false));
        return list;
    }


    /**
     * Needs fragmentManager, which is non-null here because the reason dialog that leads to this
     * call only opens when it is set. btn_ok only closes the dialog; btn_cancel opens the service
     * chat when serviceId is positive and then closes it.
     */
    private void showChatDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_chat_with_service)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.btn_ok).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(serviceId > 0){
                                    AppUtil.goToChat(getContext(), ChatRoomIdUtil.getChatRoomId(serviceId),"聊天_咨询客服");
                                }

                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(41)
                .show(fragmentManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_resolve_question:
            case R.id.tv_resolve_question:
                // There is no guard against state 1, so each repeated tap on "resolved" sends 1
                // again.
                if (feedbackState == 2) {
                    return;
                }
                feedbackState = 1;
                updateTextColors(feedbackState);
                questionViewModel.submitFeedback(questionId, 1);
                questionViewModel.refreshData();

                break;
            case R.id.tv_no_resolve_question:
            case R.id.iv_no_resolve_question:
                if (feedbackState == 1) {
                    return;
                }
                // This return comes before feedbackState changes, so without setup the state stays
                // 0 and "resolved" can still be chosen.
                if (fragmentManager == null) {
                    return;
                }
                // If the reason dialog is closed without picking a reason, the state is 2 but
                // hasSubmitted is false, so tapping "not resolved" again reopens the dialog.
                if (hasSubmitted) {
                    return;
                }
                feedbackState = 2;
                updateTextColors(feedbackState);
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_no_resolve_question_reason)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                // Kept so the success callback can close this dialog after a
                                // reason is submitted.
                                reasonDialog = dialog;
                                final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rl_no_resolve);

                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                final NoResolveRuestionAdapter questionAdapter = new NoResolveRuestionAdapter();
                                recyclerView.setAdapter(questionAdapter);
                                questionAdapter.setNewData(getData());
                                questionAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Taps that ClickUtils.isFastClick flags are dropped
                                        // before any selection change or submit.
                                        if (ClickUtils.isFastClick()) {
                                            return;
                                        }
                                        List<NoResolveReasonBean> data = questionAdapter.getData();
                                        NoResolveReasonBean temp = data.get(position);
                                        // Single choice: only the tapped reason stays selected
                                        for (NoResolveReasonBean questionFeedbackBean : data) {
                                            if (questionFeedbackBean.getType() == temp.getType()) {
                                                questionFeedbackBean.setSelect(true);
                                            } else {
                                                questionFeedbackBean.setSelect(false);
                                            }
                                        }
                                        questionAdapter.notifyDataSetChanged();

                                        // Every accepted tap submits, so picking a second reason
                                        // before the first succeeds sends feedback again.
                                        questionViewModel.submitFeedback(questionId, temp.getType());
                                        questionViewModel.refreshData();
                                    }
                                });
                            }
                        })
                        .setShowBottom(true)
                        .show(fragmentManager);

                break;
        }
    }

    /**
     * Any other value, such as 0, leaves both text colors unchanged.
     */
    private void updateTextColors(int feedbackState) {
        if (feedbackState == 1) {
            resolveText.setTextColor(getResources().getColor(R.color.font_color_FFFF4E4E));
            noResolveText.setTextColor(getResources().getColor(R.color.font_color_2B262F));
        } else if (feedbackState == 2) {
            resolveText.setTextColor(getResources().getColor(R.color.font_color_2B262F));
            noResolveText.setTextColor(getResources().getColor(R.color.font_color_FFFF4E4E));
        }
    }
}
