package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * Holds the views of R.layout.desk_template_24_moon_big that Template24View uses.
 */
public final class DeskTemplate24MoonBigBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView ivImage;

  public final ImageView ivSelectStyle1;

  public final ImageView ivSelectStyle2;

  public final ImageView ivSelectStyle3;

  public final ImageView ivSelectStyle4;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final TextView tvContent3;

  public final TextView tvContent4;

  public final TextView tvTitle;

  private DeskTemplate24MoonBigBinding(LinearLayout rootView, ImageView ivBg, ImageView ivBorder, ImageView ivImage, ImageView ivSelectStyle1, ImageView ivSelectStyle2, ImageView ivSelectStyle3, ImageView ivSelectStyle4, TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivImage = ivImage;
    this.ivSelectStyle1 = ivSelectStyle1;
    this.ivSelectStyle2 = ivSelectStyle2;
    this.ivSelectStyle3 = ivSelectStyle3;
    this.ivSelectStyle4 = ivSelectStyle4;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate24MoonBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate24MoonBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desk_template_24_moon_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate24MoonBigBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle1;
      ImageView ivSelectStyle1 = rootView.findViewById(id);
      if (ivSelectStyle1 == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle2;
      ImageView ivSelectStyle2 = rootView.findViewById(id);
      if (ivSelectStyle2 == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle3;
      ImageView ivSelectStyle3 = rootView.findViewById(id);
      if (ivSelectStyle3 == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle4;
      ImageView ivSelectStyle4 = rootView.findViewById(id);
      if (ivSelectStyle4 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeskTemplate24MoonBigBinding((LinearLayout) rootView, ivBg, ivBorder, ivImage, ivSelectStyle1, ivSelectStyle2, ivSelectStyle3, ivSelectStyle4, tvContent1, tvContent2, tvContent3, tvContent4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
