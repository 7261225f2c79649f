package publish.main.rich.widget.keyboard;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import publish.main.databinding.IncludeRichEditKeyboardBinding;

/**
 * The article editor's tool bar, shown as a window at the bottom of the screen above the soft keyboard:
 * bold and strike-through switches, and buttons that add a heading, an image or a paragraph.
 */
public class RichKeyboardWindow extends PopupWindow {

    /** Told about each tool; visible tells whether the bar is showing (or, for a switch, its new state). */
    public interface RichKeyboardListener {
        void onParagraphClick(boolean visible);

        void onImageClick(boolean visible);

        void onTitleClick(boolean visible);

        void onSecondStyleToggle(boolean visible);

        void onFirstStyleToggle(boolean visible);
    }

    private RichKeyboardListener listener;
    private IncludeRichEditKeyboardBinding binding;
    /** While set, a switch change comes from resetStyle and is not reported. */
    private boolean resetting;

    public RichKeyboardWindow() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setListener(RichKeyboardListener listener) {
        this.listener = listener;
    }

    /** Shows the bar at the bottom of the anchor's window. */
    public void show(View anchor) {
        if (binding == null) {
            binding = IncludeRichEditKeyboardBinding.inflate(LayoutInflater.from(anchor.getContext()));
            setContentView(binding.getRoot());
            bindTools();
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void bindTools() {
        binding.rbP.setOnClickListener(v -> {
            if (listener != null) {
                listener.onParagraphClick(isShowing());
            }
        });
        binding.rbImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(isShowing());
            }
        });
        binding.rbHeader.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(isShowing());
            }
        });
        binding.rbBold.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> {
            if (!resetting && listener != null) {
                listener.onFirstStyleToggle(checked);
            }
        });
        binding.rbDelete.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> {
            if (!resetting && listener != null) {
                listener.onSecondStyleToggle(checked);
            }
        });
    }

    /** Turns both style switches off without reporting it. */
    public void resetStyle() {
        if (binding == null) {
            return;
        }
        resetting = true;
        binding.rbBold.setChecked(false);
        binding.rbDelete.setChecked(false);
        resetting = false;
    }

    /** The bar's height once it has been laid out; 0 before. */
    public int getPanelHeight() {
        View content = getContentView();
        return content == null ? 0 : content.getHeight();
    }
}
