package cn.valmevik.im.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of choices shown over a long-pressed chat message: the items side by side, centred on the given
 * point of the screen; tapping one tells the listener its text and index and closes the row.
 */
public class TipView {

    public interface OnItemClickListener {
        void onItemClick(String itemName, int index);

        void dismiss();
    }

    private final PopupWindow window;

    private TipView(Builder builder) {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.DKGRAY);
        window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        final OnItemClickListener listener = builder.listener;
        for (int i = 0; i < builder.items.size(); i++) {
            final int index = i;
            final String title = builder.items.get(i).getTitle();
            TextView item = new TextView(context);
            item.setText(title);
            item.setTextColor(Color.WHITE);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad / 2, pad, pad / 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(title, index);
                    }
                    window.dismiss();
                }
            });
            row.addView(item);
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = builder.x - row.getMeasuredWidth() / 2;
        int y = builder.y - builder.anchor.getResources().getDisplayMetrics().heightPixels / 100;
        window.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        window.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final View anchor;
        private final int x;
        private final int y;
        private final List<TipItem> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context, View anchor, int x, int y) {
            this.context = context;
            this.anchor = anchor;
            this.x = x;
            this.y = y;
        }

        public Builder addItem(TipItem item) {
            items.add(item);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TipView create() {
            return new TipView(this);
        }
    }
}
