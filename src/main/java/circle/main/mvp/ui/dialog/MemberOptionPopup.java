/*
 * Shows a list of text options below an anchor view and dims the host activity's window while it
 * is open. The constructor inflates the layout, wires the RecyclerView adapter and measures the
 * content in advance, so showAtAnchor can place the popup before it is first drawn. Picking an
 * item dismisses the popup and then passes the item's position to the optional
 * OptionSelectListener. Tapping the content view or outside the popup also dismisses it. Every
 * dismissal goes through the overridden dismiss, which restores full window opacity.
 */
package circle.main.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import circle.main.R;
import circle.main.adapter.TextOnlyAdapter;
import circle.main.net.TextInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelletia.library.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.widget.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberOptionPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Activity activity;
    private TextOnlyAdapter adapter;
    private OptionSelectListener listener;
    private List<TextInfo> items;

    /**
     * The activity is taken from the reference once and kept as a plain field, because super and
     * initView use it at once to build the window, inflate the layout and create the list.
     */
    public MemberOptionPopup(WeakReference<Activity> activity, List<TextInfo> items) {
        super(activity.get());
        this.activity = activity.get();
        this.items = items;
        initView();
    }

    //设置页面显示的透明度
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the activity's own window, so everything behind the popup fades:
        // 0.4 while it is shown, 1.0 again after dismiss.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_member_option, null);
        setContentView(contentView);

        adapter = new TextOnlyAdapter(items);
        RecyclerView rv = contentView.findViewById(R.id.rv_content);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL, R.drawable.shape_divider));
        rv.setAdapter(adapter);
        // Dismisses before notifying, so the listener runs after opacity is back to normal. The
        // index it gets is the adapter position in items.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        //设置宽度为包裹内容
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置高度为包裹内容
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以点击外部关闭
        setOutsideTouchable(true);
        //设置可聚焦
        setFocusable(true);
        //计算View的大小
        contentView.measure(0, 0);
        // A tap on the content view outside a list item goes to onClick, which dismisses.
        contentView.setOnClickListener(this);
    }

    /**
     * May be called at any time before a selection. With no listener set, choosing an item only
     * closes the popup.
     */
    public void setItemSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Opacity is restored before the window closes. PopupWindow's outside-touch and back
        // handling also call dismiss, so those paths undo the dimming too.
        setWindowAlpha(1.0f);
        super.dismiss();
    }

    public void showAtAnchor(View anchor) {
        // These sizes come from the unconstrained measure(0, 0) in initView, so they are the
        // content's natural size.
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Shown, and the host window dimmed, only when both sizes and both screen coordinates are
        // positive; an anchor at x=0 or y=0 is not shown and leaves the window undimmed.
        if (w > 0 && h > 0 && location[0] > 0 && location[1] > 0) {
            // Aligns the popup's right edge with the anchor's right edge, just below the anchor.
            // Example: anchor at x=500, y=200, size 100x40, popup 300 wide gives x=500+100-300=300
            // and y=240.
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() - w, location[1] + anchor.getHeight());
            setWindowAlpha(0.4f);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Receives the zero-based position of the chosen entry in the items list.
     */
    public interface OptionSelectListener {
        void onItemSelected(int index);
    }
}
