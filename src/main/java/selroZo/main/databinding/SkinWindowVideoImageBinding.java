/*
 * Binds the skin_window_video_image layout, exposing its RelativeLayout root, an ImageView and a
 * TextureView. inflate builds the layout and calls bind, which resolves image first and then
 * texture_view and throws naming the first one absent.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class SkinWindowVideoImageBinding implements ViewBinding {
  
      private final RelativeLayout rootLayout;

      
      public final ImageView image;

      
      public final TextureView textureView;
    
    private SkinWindowVideoImageBinding(
        RelativeLayout rootLayout,
            ImageView image,
            TextureView textureView
    ) {
      this.rootLayout = rootLayout;
            this.image = image;
            this.textureView = textureView;
        }

    public static SkinWindowVideoImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to supply layout params unless attachToParent is true, in which case it
     * must be non-null or addView throws NullPointerException.
     */
    public static SkinWindowVideoImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skin_window_video_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkinWindowVideoImageBinding bind(View rootView) {
                  int id;
          missingId: {
                        id = R.id.image;
            ImageView image = rootView.findViewById(id);
             if (image == null) {
                break missingId;
            }  id = R.id.texture_view;
            TextureView textureView = rootView.findViewById(id);
             if (textureView == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout here, so binding a view whose root has another
            // type throws ClassCastException rather than the missing-id error.
            return new SkinWindowVideoImageBinding((RelativeLayout) rootView, image, textureView
              );
        }
        // Reached only by a break, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
      
      @Override
      public RelativeLayout getRoot() {
        return rootLayout;
      }
  }
