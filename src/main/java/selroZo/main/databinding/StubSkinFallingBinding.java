/*
 * Binds the stub_skin_falling layout, exposing its ConstraintLayout root, an ImageView named ivBg
 * and a RainView. bind resolves ivBg before rainView, so when both are missing the exception names
 * ivBg; only when both are found is the binding built.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.rainview.RainView;

import selroZo.main.R;

public final class StubSkinFallingBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final ImageView ivBg;

      
      public final RainView rainView;
    
    private StubSkinFallingBinding(
        ConstraintLayout rootLayout,
            ImageView ivBg,
            RainView rainView
    ) {
      this.rootLayout = rootLayout;
            this.ivBg = ivBg;
            this.rainView = rainView;
        }

    public static StubSkinFallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent for its layout params but attached only by the
     * explicit addView, so the return value is always this layout's root.
     */
    public static StubSkinFallingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_skin_falling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubSkinFallingBinding bind(View rootView) {
                  int id;
          missingId: {
                        id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
             if (ivBg == null) {
                break missingId;
            }  id = R.id.rainView;
            RainView rainView = rootView.findViewById(id);
             if (rainView == null) {
                break missingId;
            }
            // Reached only when both lookups succeed, so neither public field is null.
            return new StubSkinFallingBinding((ConstraintLayout) rootView, ivBg, rainView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
