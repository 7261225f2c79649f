/*
 * Binds the layout_hide_img_guide layout to typed fields for its guideline and image view. Both
 * inflate overloads end in bind, which looks up each child by ID and throws, naming the first one
 * missing, so a returned binding holds non-null views.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

/**
 * Access to views without injecting
 */
public final class LayoutJalroZaGuideBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final Guideline guide;

   public final ImageView tvGuide;

   private LayoutJalroZaGuideBinding(ConstraintLayout rootView, Guideline guide, ImageView tvGuide) {
      this.rootView = rootView;
      this.guide = guide;
      this.tvGuide = tvGuide;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static LayoutJalroZaGuideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutJalroZaGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent is passed with attachToRoot false so layout params fit it without attaching; a
      // true attachToParent with a null parent throws at addView.
      View root = inflater.inflate(R.layout.layout_hide_img_guide, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutJalroZaGuideBinding bind(View rootView) {
      int id;
      // id is set before each lookup, so after a break it holds the ID of the view that was
      // missing.
      missingId: {
         id = R.id.guide;
         Guideline guide = rootView.findViewById(id);
         if (guide == null) {
            break missingId;
         }

         id = R.id.tvGuide;
         ImageView tvGuide = rootView.findViewById(id);
         if (tvGuide == null) {
            break missingId;
         }

         // The root must be a ConstraintLayout or this cast throws ClassCastException.
         return new LayoutJalroZaGuideBinding((ConstraintLayout) rootView, guide, tvGuide);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
