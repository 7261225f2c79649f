/*
 * Binds the activity_long_img layout to a circular progress view, a subsampling scale image view
 * and a close image. inflate loads the layout and delegates to bind. bind finds the three children
 * in order and throws if any is absent. The root must be a ConstraintLayout for the cast in bind
 * to succeed.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belviria.widget.CircleProgressView;

import post.main.R;

public final class ActivityLongImgBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CircleProgressView circleProgressView;
    public final SubsamplingScaleImageView imageView;
    public final ImageView closeImageView;

    private ActivityLongImgBinding(ConstraintLayout rootView, CircleProgressView circleProgressView, SubsamplingScaleImageView imageView, ImageView closeImageView) {
        this.rootView = rootView;
        this.circleProgressView = circleProgressView;
        this.imageView = imageView;
        this.closeImageView = closeImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLongImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLongImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and attached by addView afterwards. A
        // true flag with a null parent throws.
        View root = inflater.inflate(R.layout.activity_long_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLongImgBinding bind(View rootView) {
        ImageView imageView;
        // id of the view looked up last, named in the error when it is missing
        int id = R.id.circleProgressView;
        // The first lookup stands alone, so the other two run only once the progress view exists.
        CircleProgressView circleProgressView = (CircleProgressView) rootView.findViewById(id);
        if (circleProgressView != null) {
            // id is set to R.id.imageView before the lookup, so a null here leaves the error
            // naming imageView rather than circleProgressView.
            SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) rootView.findViewById(id = R.id.imageView);
            if (subsamplingScaleImageView != null && (imageView = (ImageView) rootView.findViewById(id = R.id.iv_close)) != null) {
                return new ActivityLongImgBinding((ConstraintLayout) rootView, circleProgressView, subsamplingScaleImageView, imageView);
            }
        }
        // If circleProgressView is missing, id was never reassigned and still names
        // circleProgressView. Otherwise it names whichever later lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
