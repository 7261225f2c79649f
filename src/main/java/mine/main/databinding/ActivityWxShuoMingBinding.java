/*
 * Binds the four required views of the activity_wx_shuo_ming layout under a LinearLayout root.
 * inflate inflates the layout and passes its root to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first one that is absent, so a returned binding holds
 * no null view.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ActivityWxShuoMingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSaveQrcode;

  /**
   * Typed TextView although its name starts with ll; a layout entry that is not a TextView throws
   * ClassCastException in bind.
   */
  public final TextView llShuomingId;

  public final TextView tvStep3;

  public final TextView tvWxUserid;

  private ActivityWxShuoMingBinding(LinearLayout rootView, ImageView ivSaveQrcode,
      TextView llShuomingId, TextView tvStep3, TextView tvWxUserid) {
    this.rootView = rootView;
    this.ivSaveQrcode = ivSaveQrcode;
    this.llShuomingId = llShuomingId;
    this.tvStep3 = tvStep3;
    this.tvWxUserid = tvWxUserid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWxShuoMingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWxShuoMingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wx_shuo_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWxShuoMingBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checks run in this order, so when several ids are absent only the first in this sequence
      // is named.
      id = R.id.iv_save_qrcode;
      ImageView ivSaveQrcode = rootView.findViewById(id);
      if (ivSaveQrcode == null) {
        break missingId;
      }

      id = R.id.ll_shuoming_id;
      TextView llShuomingId = rootView.findViewById(id);
      if (llShuomingId == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_wx_userid;
      TextView tvWxUserid = rootView.findViewById(id);
      if (tvWxUserid == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all four lookups have succeeded.
      return new ActivityWxShuoMingBinding((LinearLayout) rootView, ivSaveQrcode, llShuomingId,
          tvStep3, tvWxUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
