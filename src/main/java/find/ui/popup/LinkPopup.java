package find.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;

/**
 * Offers the link the user just copied under the link box: a tap on it hands the link over and closes the popup;
 * a tap outside just closes it.
 */
public class LinkPopup extends PopupWindow {

    private final TextView tvLink;
    private String link;
    private OnLinkSelectListener onLinkSelectListener;

    public LinkPopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_copy_link, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLink = (TextView) getContentView();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLinkSelectListener != null) {
                    onLinkSelectListener.onLinkSelected(link);
                }
                dismiss();
            }
        });
    }

    public void setLink(String link) {
        this.link = link;
        tvLink.setText(link);
    }

    public void setOnLinkSelectListener(OnLinkSelectListener onLinkSelectListener) {
        this.onLinkSelectListener = onLinkSelectListener;
    }

    /** Shows the popup just below the view. */
    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnLinkSelectListener {
        void onLinkSelected(String link);
    }
}
