/*
 * Holds direct references to the views of the item_tool_use_course_video layout: its root, mask,
 * description text, tip title and video player. Both inflate overloads pass the new root to bind,
 * which checks each required id before building the object, so the public fields are never null
 * once construction succeeds.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.MaskCornersView;
import com.pelletia.library.widget.customMedia.SlideVideo;

import selroZo.main.R;

public final class ItemToolUseCourseVideoBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final MaskCornersView maskView;

      
      public final TextView desView;

      public final TextView tipTitle;

      
      public final SlideVideo videoPlayer;
    
    private ItemToolUseCourseVideoBinding(
        ConstraintLayout rootLayout,
              MaskCornersView maskView,
            TextView desView,
              TextView tipTitle,
            SlideVideo videoPlayer
    ) {
      this.rootLayout = rootLayout;
            this.maskView = maskView;
            this.desView = desView;
              this.tipTitle = tipTitle;
            this.videoPlayer = videoPlayer;
        }

    /**
     * Null parent and false: the root gets no parent layout params and stays detached.
     */
    public static ItemToolUseCourseVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemToolUseCourseVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater apply its layout params, while attaching by hand
        // keeps the layout root as the returned view; attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_tool_use_course_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemToolUseCourseVideoBinding bind(View rootView) {
                  int id;
          // Views are looked up in declaration order and id is set before each lookup, so on the
          // first null the break leaves id naming that view; e.g. if tvDes is missing, the
          // exception reports tvDes and later ids are never tried.
          missingId: {
                        id = R.id.mask;
            MaskCornersView maskView = rootView.findViewById(id);
             if (maskView == null) {
                break missingId;
            }  id = R.id.tvDes;
            TextView desView = rootView.findViewById(id);
             if (desView == null) {
                break missingId;
            }  id = R.id.tvTipTitle;
            TextView tipTitle = rootView.findViewById(id);
             if (tipTitle == null) {
                break missingId;
            }  id = R.id.videoPlayer;
            SlideVideo videoPlayer = rootView.findViewById(id);
             if (videoPlayer == null) {
                break missingId;
            }
            return new ItemToolUseCourseVideoBinding((ConstraintLayout) rootView, maskView, desView, tipTitle,
              videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
