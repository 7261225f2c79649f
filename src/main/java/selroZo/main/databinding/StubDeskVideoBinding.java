/*
 * Binds the stub_desk_video layout and exposes its ConstraintLayout root with one AlphaMovieView.
 * inflate and bind share one path: inflating only creates the views, and bind does the lookup, the
 * null check and the cast.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.alphamovie.AlphaMovieView;

import selroZo.main.R;

public final class StubDeskVideoBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final AlphaMovieView alphaMovieView;
    
    private StubDeskVideoBinding(
        ConstraintLayout rootLayout,
            AlphaMovieView alphaMovieView
    ) {
      this.rootLayout = rootLayout;
            this.alphaMovieView = alphaMovieView;
        }

    public static StubDeskVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it
     * directly; false leaves attaching to the caller.
     */
    public static StubDeskVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_desk_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubDeskVideoBinding bind(View rootView) {
                  int id;
          missingId: {
                        id = R.id.alphaMovieView;
            AlphaMovieView alphaMovieView = rootView.findViewById(id);
             if (alphaMovieView == null) {
                break missingId;
            }
            // Casting rootView is what makes getRoot typed as ConstraintLayout; a root of another
            // class throws ClassCastException here.
            return new StubDeskVideoBinding((ConstraintLayout) rootView, alphaMovieView
              );
        }
        // Builds a message naming the missing id, e.g. one ending in id/alphaMovieView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
