/*
 * Confirmation dialog for deleting stickers. onCreate inflates the layout, shows the text set
 * through setContent, and closes the dialog from either cancel button. The confirm button
 * dismisses the dialog first and then calls the registered ConfirmListener, if one is set.
 */
package cn.valmevik.bubble.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.nineton.elfinapp.R;

public class DeleteStickerDialog extends Dialog {

    private ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Uses the CenterDialogFragmentStyle theme by default; the second constructor lets a caller
     * supply a different theme.
     */
    public DeleteStickerDialog(@NonNull Context context) {
        super(context, R.style.CenterDialogFragmentStyle);
    }

    public DeleteStickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This is read only inside onCreate, which runs once per dialog instance. setContent must
     * therefore be called before the first show, and later calls do not update the TextView.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_sticker);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteStickerDialog.this.dismiss();
            }
        });
        findViewById(R.id.btn_cancel_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteStickerDialog.this.dismiss();
            }
        });
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteStickerDialog.this.dismiss();
                // A null listener is allowed; in that case confirm only dismisses the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
