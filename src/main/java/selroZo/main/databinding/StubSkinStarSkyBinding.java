/*
 * Binds the stub_skin_star_sky layout, exposing its ConstraintLayout root, an ImageView named ivBg
 * and a StarrySky view. inflate builds the views and delegates to bind, which checks ivBg and then
 * starSky and throws on the first one absent.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.starrysky.StarrySky;

import selroZo.main.R;

public final class StubSkinStarSkyBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final ImageView ivBg;

      
      public final StarrySky starSky;
    
    private StubSkinStarSkyBinding(
        ConstraintLayout rootLayout,
            ImageView ivBg,
            StarrySky starSky
    ) {
      this.rootLayout = rootLayout;
            this.ivBg = ivBg;
            this.starSky = starSky;
        }

    /**
     * Same as inflate(inflater, null, false): detached, no parent layout params.
     */
    public static StubSkinStarSkyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubSkinStarSkyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_skin_star_sky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubSkinStarSkyBinding bind(View rootView) {
                  int id;
          missingId: {
                        // If ivBg is missing, break exits with id still R.id.ivBg and starSky is
                        // never searched.
                        id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
             if (ivBg == null) {
                break missingId;
            }  id = R.id.starSky;
            StarrySky starSky = rootView.findViewById(id);
             if (starSky == null) {
                break missingId;
            }
            return new StubSkinStarSkyBinding((ConstraintLayout) rootView, ivBg, starSky);
        }
        // Throws NullPointerException, not a checked exception, so callers are not forced to
        // handle it; a layout without these ids fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      /**
       * Always the view passed to bind, cast once during construction.
       */
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
