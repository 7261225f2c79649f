/*
 * Binds the stub_desk_star_sky layout, exposing its ConstraintLayout root and one StarrySky view.
 * Callers either inflate a fresh layout or pass an existing root to bind; both routes end in the
 * same lookup and id check.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.starrysky.StarrySky;

import selroZo.main.R;

public final class StubDeskStarSkyBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final StarrySky starSky;
    
    private StubDeskStarSkyBinding(
        ConstraintLayout rootLayout,
            StarrySky starSky
    ) {
      this.rootLayout = rootLayout;
            this.starSky = starSky;
        }

    public static StubDeskStarSkyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubDeskStarSkyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not parent; the manual
        // addView below gives the same attachment when requested.
        View root = inflater.inflate(R.layout.stub_desk_star_sky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubDeskStarSkyBinding bind(View rootView) {
                  int id;
          missingId: {
                        id = R.id.starSky;
            // findViewById searches rootView and its descendants, so the star sky can sit at any
            // depth under the root.
            StarrySky starSky = rootView.findViewById(id);
             if (starSky == null) {
                break missingId;
            }
            // Fields are final; the binding keeps these exact view instances.
            return new StubDeskStarSkyBinding((ConstraintLayout) rootView, starSky);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
