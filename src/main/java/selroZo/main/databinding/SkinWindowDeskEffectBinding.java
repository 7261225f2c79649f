/*
 * Binds the skin_window_desk_effect layout, whose only required child is a ViewStub, and exposes
 * that stub with the root. inflate creates the layout and delegates to bind, which fails fast if
 * the stub id cannot be found.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class SkinWindowDeskEffectBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final ViewStub preViewStub;
    
    private SkinWindowDeskEffectBinding(
        ConstraintLayout rootLayout,
            ViewStub preViewStub
    ) {
      this.rootLayout = rootLayout;
            this.preViewStub = preViewStub;
        }

    public static SkinWindowDeskEffectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SkinWindowDeskEffectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skin_window_desk_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkinWindowDeskEffectBinding bind(View rootView) {
                  int id;
          missingId: {
                        // findViewById finds a ViewStub only while it is still in the hierarchy;
                        // once the stub has been inflated it is replaced, so binding the same root
                        // after that throws here.
                        id = R.id.stubPreView;
            ViewStub preViewStub = rootView.findViewById(id);
             if (preViewStub == null) {
                break missingId;
            }
            return new SkinWindowDeskEffectBinding((ConstraintLayout) rootView, preViewStub
              );
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
