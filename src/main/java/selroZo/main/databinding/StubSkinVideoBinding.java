/*
 * Binds the stub_skin_video layout and exposes its ConstraintLayout root along with one player
 * view found by R.id.player. inflate creates the layout and calls bind; bind returns a binding
 * only when that view exists.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

import selroZo.main.R;

public final class StubSkinVideoBinding implements ViewBinding {
  
      private final ConstraintLayout rootLayout;

      
      public final JzvdStdTikTok player;
    
    private StubSkinVideoBinding(
        ConstraintLayout rootLayout,
            JzvdStdTikTok player
    ) {
      this.rootLayout = rootLayout;
            this.player = player;
        }

    public static StubSkinVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static StubSkinVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_skin_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubSkinVideoBinding bind(View rootView) {
                  int id;
          missingId: {
                        id = R.id.player;
            // findViewById returns the view cast to the declared field type; a view with this id
            // of another class fails with ClassCastException.
            JzvdStdTikTok player = rootView.findViewById(id);
             if (player == null) {
                break missingId;
            }
            return new StubSkinVideoBinding((ConstraintLayout) rootView, player
              );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      /**
       * Returns the same root that was passed to bind or produced by inflate.
       */
      @Override
      public ConstraintLayout getRoot() {
        return rootLayout;
      }
  }
