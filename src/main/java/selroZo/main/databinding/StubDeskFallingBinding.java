/*
 * Binds the stub_desk_falling layout and exposes its ConstraintLayout root with one RainView.
 * inflate builds the layout and calls bind; bind either returns a binding whose rainView is
 * non-null or throws.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.rainview.RainView;

import selroZo.main.R;

public final class StubDeskFallingBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final RainView rainView;
    
    private StubDeskFallingBinding(
        ConstraintLayout rootLayout,
            RainView rainView
    ) {
      this.rootLayout = rootLayout;
            this.rainView = rainView;
        }

    /**
     * Convenience form: no parent, not attached, so the root has no parent layout params until
     * added somewhere.
     */
    public static StubDeskFallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubDeskFallingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_desk_falling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubDeskFallingBinding bind(View rootView) {
                  int id;
          // The labeled block lets a failed lookup skip construction and fall through to the error
          // path with id still set to R.id.rainView.
          missingId: {
                        id = R.id.rainView;
            RainView rainView = rootView.findViewById(id);
             if (rainView == null) {
                break missingId;
            }
            return new StubDeskFallingBinding((ConstraintLayout) rootView, rainView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      /**
       * Returns the root captured at bind time, the same view passed to bind.
       */
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
