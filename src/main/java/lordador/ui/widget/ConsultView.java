package lordador.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.valmevik.im.ui.activity.ChatActivity;
import lordador.dialog.ConfirmDialogHelper;

/**
 * The "ask customer service" strip under a help-centre answer: a tap asks for confirmation, then
 * opens the chat with the question's service account.
 */
public class ConsultView extends ConstraintLayout {

    public ConsultView(Context context) {
        super(context);
    }

    public ConsultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindData(int questionId, FragmentManager manager, int serviceId) {
        setOnClickListener(v -> ConfirmDialogHelper.showChooseDialog(manager, "对这个答案还有疑问？咨询客服", "咨询", "取消",
                view -> ChatActivity.startSingleChat(getContext(), String.valueOf(serviceId), "帮助中心_问题" + questionId + "_咨询客服")));
    }
}
