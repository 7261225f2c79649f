package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_pay_desk: the root and each view with an id, found once in bind. */
public class PayDeskBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutAliPay;

  @NonNull
  public final View layoutQqPay;

  @NonNull
  public final View layoutWxPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final WebView webView;

  private PayDeskBinding(@NonNull LinearLayout rootView, @NonNull View layoutAliPay, @NonNull View layoutQqPay, @NonNull View layoutWxPay, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull WebView webView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutAliPay = layoutAliPay;
    this.layoutQqPay = layoutQqPay;
    this.layoutWxPay = layoutWxPay;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.webView = webView;
  }

  @Nullable
  protected TitleBarConfig mTitleBar;

  public void setTitleBar(@Nullable TitleBarConfig titleBar) {
    this.mTitleBar = titleBar;
  }

  public TitleBarConfig getTitleBar() {
    return mTitleBar;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDeskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pay_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static PayDeskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_ali_pay;
      View layoutAliPay = rootView.findViewById(id);
      if (layoutAliPay == null) {
        break missingId;
      }
      id = R.id.layout_qq_pay;
      View layoutQqPay = rootView.findViewById(id);
      if (layoutQqPay == null) {
        break missingId;
      }
      id = R.id.layout_wx_pay;
      View layoutWxPay = rootView.findViewById(id);
      if (layoutWxPay == null) {
        break missingId;
      }
      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }
      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      return new PayDeskBinding((LinearLayout) rootView, layoutAliPay, layoutQqPay, layoutWxPay, tvGoodsName, tvGoodsPrice, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
