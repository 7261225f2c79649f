/*
 * Binds the activity_compile_personal_info layout to typed view references. inflate builds the
 * tree from that layout and passes its root to bind. bind finds seventeen child views by id and
 * stops at the first missing one with a NullPointerException that names it. layoutRoot is the one
 * reference that is not looked up: it is the root itself cast to ConstraintLayout, so layoutRoot
 * and getRoot() return the same object. Field names are camel-case forms of the snake_case ids,
 * for example ivEditHead for iv_edit_head.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * Created only through bind, because the constructor is private. Each public field is final and
 * non-null once bind returns.
 */
public final class ActivityCompilePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditHead;

  @NonNull
  public final ImageView ivEditHeadPendant;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditArea;

  @NonNull
  public final LinearLayout layoutEditAvatarWidget;

  @NonNull
  public final LinearLayout layoutEditBirthday;

  @NonNull
  public final LinearLayout layoutEditHead;

  @NonNull
  public final LinearLayout layoutEditIntroduction;

  @NonNull
  public final LinearLayout layoutEditName;

  @NonNull
  public final LinearLayout layoutEditSex;

  @NonNull
  public final LinearLayout layoutEditTitle;

  /**
   * The same object as rootView, but public. No separate view with its own id stands behind it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvEditArea;

  @NonNull
  public final TextView tvEditBirthday;

  @NonNull
  public final TextView tvEditIntroduction;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * bind passes the same reference as both rootView and layoutRoot. The argument order must match
   * that call, because most parameters share a type and a swap would still compile.
   */
  private ActivityCompilePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditHead, @NonNull ImageView ivEditHeadPendant,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutEditArea, @NonNull LinearLayout layoutEditAvatarWidget,
      @NonNull LinearLayout layoutEditBirthday, @NonNull LinearLayout layoutEditHead,
      @NonNull LinearLayout layoutEditIntroduction, @NonNull LinearLayout layoutEditName,
      @NonNull LinearLayout layoutEditSex, @NonNull LinearLayout layoutEditTitle,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvEditArea,
      @NonNull TextView tvEditBirthday, @NonNull TextView tvEditIntroduction,
      @NonNull TextView tvEditName, @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.ivEditHead = ivEditHead;
    this.ivEditHeadPendant = ivEditHeadPendant;
    this.ivSex = ivSex;
    this.layoutEdit = layoutEdit;
    this.layoutEditArea = layoutEditArea;
    this.layoutEditAvatarWidget = layoutEditAvatarWidget;
    this.layoutEditBirthday = layoutEditBirthday;
    this.layoutEditHead = layoutEditHead;
    this.layoutEditIntroduction = layoutEditIntroduction;
    this.layoutEditName = layoutEditName;
    this.layoutEditSex = layoutEditSex;
    this.layoutEditTitle = layoutEditTitle;
    this.layoutRoot = layoutRoot;
    this.tvEditArea = tvEditArea;
    this.tvEditBirthday = tvEditBirthday;
    this.tvEditIntroduction = tvEditIntroduction;
    this.tvEditName = tvEditName;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root even when a parent is
    // given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_compile_personal_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast before the text lookups throws
   * ClassCastException if it is not.
   */
  @NonNull
  public static ActivityCompilePersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id naming the failed lookup. id is
    // always assigned before any break can run.
    missingId: {
      id = R.id.iv_edit_head;
      ImageView ivEditHead = rootView.findViewById(id);
      if (ivEditHead == null) {
        break missingId;
      }

      id = R.id.iv_edit_head_pendant;
      ImageView ivEditHeadPendant = rootView.findViewById(id);
      if (ivEditHeadPendant == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_edit_area;
      LinearLayout layoutEditArea = rootView.findViewById(id);
      if (layoutEditArea == null) {
        break missingId;
      }

      id = R.id.layout_edit_avatar_widget;
      LinearLayout layoutEditAvatarWidget = rootView.findViewById(id);
      if (layoutEditAvatarWidget == null) {
        break missingId;
      }

      // Example: if only layout_edit_birthday were absent, the first six lookups pass and this one
      // breaks with id set to R.id.layout_edit_birthday. The message names that id, and the root
      // cast and the five text lookups are skipped.
      id = R.id.layout_edit_birthday;
      LinearLayout layoutEditBirthday = rootView.findViewById(id);
      if (layoutEditBirthday == null) {
        break missingId;
      }

      id = R.id.layout_edit_head;
      LinearLayout layoutEditHead = rootView.findViewById(id);
      if (layoutEditHead == null) {
        break missingId;
      }

      id = R.id.layout_edit_introduction;
      LinearLayout layoutEditIntroduction = rootView.findViewById(id);
      if (layoutEditIntroduction == null) {
        break missingId;
      }

      id = R.id.layout_edit_name;
      LinearLayout layoutEditName = rootView.findViewById(id);
      if (layoutEditName == null) {
        break missingId;
      }

      id = R.id.layout_edit_sex;
      LinearLayout layoutEditSex = rootView.findViewById(id);
      if (layoutEditSex == null) {
        break missingId;
      }

      id = R.id.layout_edit_title;
      LinearLayout layoutEditTitle = rootView.findViewById(id);
      if (layoutEditTitle == null) {
        break missingId;
      }

      // There is no lookup and id does not change here. The cast cannot fail as a missing view,
      // but it throws ClassCastException at once for a root of another type, before the five text
      // lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_edit_area;
      TextView tvEditArea = rootView.findViewById(id);
      if (tvEditArea == null) {
        break missingId;
      }

      id = R.id.tv_edit_birthday;
      TextView tvEditBirthday = rootView.findViewById(id);
      if (tvEditBirthday == null) {
        break missingId;
      }

      id = R.id.tv_edit_introduction;
      TextView tvEditIntroduction = rootView.findViewById(id);
      if (tvEditIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = rootView.findViewById(id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. This yields the same object as layoutRoot.
      return new ActivityCompilePersonalInfoBinding((ConstraintLayout) rootView, ivEditHead,
          ivEditHeadPendant, ivSex, layoutEdit, layoutEditArea, layoutEditAvatarWidget,
          layoutEditBirthday, layoutEditHead, layoutEditIntroduction, layoutEditName, layoutEditSex,
          layoutEditTitle, layoutRoot, tvEditArea, tvEditBirthday, tvEditIntroduction, tvEditName,
          tvEditTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
