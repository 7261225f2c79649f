/*
 * Holds typed references to the views of the fragment_selected_desk_small_widget_item layout so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the five child views by id and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. A view absent from the tree stops binding with
 * a NullPointerException naming its resource id, so an instance never holds a null field.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class FragmentSelectedDeskSmallWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addDeskTv;

  @NonNull
  public final View line;

  @NonNull
  public final Space space;

  @NonNull
  public final FrameLayout templateFl;

  @NonNull
  public final AppCompatTextView widgetTitleTv;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null and lies
   * inside rootView.
   */
  private FragmentSelectedDeskSmallWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addDeskTv, @NonNull View line, @NonNull Space space,
      @NonNull FrameLayout templateFl, @NonNull AppCompatTextView widgetTitleTv) {
    this.rootView = rootView;
    this.addDeskTv = addDeskTv;
    this.line = line;
    this.space = space;
    this.templateFl = templateFl;
    this.widgetTitleTv = widgetTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done separately below so that bind always receives the inflated root rather than the parent
    // that attaching inflation would return.
    View root = inflater.inflate(R.layout.fragment_selected_desk_small_widget_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it holds the id of the view not found;
    // lookups run in the order shown, so with two views missing the earlier one is reported.
    missingId: {
      id = R.id.mAddDesk;
      AppCompatTextView addDeskTv = rootView.findViewById(id);
      if (addDeskTv == null) {
        break missingId;
      }

      id = R.id.mLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.mTemplateFl;
      FrameLayout templateFl = rootView.findViewById(id);
      if (templateFl == null) {
        break missingId;
      }

      id = R.id.mWidgetTitle;
      AppCompatTextView widgetTitleTv = rootView.findViewById(id);
      if (widgetTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentSelectedDeskSmallWidgetItemBinding((ConstraintLayout) rootView, addDeskTv,
          line, space, templateFl, widgetTitleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
