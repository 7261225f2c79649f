/*
 * Binds the image preview layout, R.layout.activity_im_preview, to typed fields. inflate creates
 * the tree and passes its root to bind, which finds each required child by ID and builds the
 * binding. The included error layout is found as a plain View and wrapped with
 * LayoutEmptyBinding.bind, so its children are reached through errorLayout rather than directly. A
 * missing ID stops bind at that ID and throws a NullPointerException naming it. The root must be a
 * RelativeLayout for the casts to succeed.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelletia.library.databinding.LayoutEmptyBinding;

import im.main.R;

/**
 * 图片预览界面
 */
public final class ActivityImPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutEmptyBinding errorLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as rootView: bind takes it from the root itself, with no lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final TextView tvCurrentPosition;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final ViewPager viewPager;

    private ActivityImPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutEmptyBinding errorLayout, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout layoutHead,
            @NonNull TextView tvCurrentPosition, @NonNull TextView tvDown,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.layoutHead = layoutHead;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvDown = tvDown;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the call returns the layout's own root, which bind needs.
        // Attaching is done below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_im_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_layout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            // Wrapped only after the null check, so LayoutEmptyBinding.bind receives a view that
            // was actually found.
            LayoutEmptyBinding binding_errorLayout = LayoutEmptyBinding.bind(errorLayout);

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // No lookup and no null check here. If the layout root is not a RelativeLayout, this
            // cast throws ClassCastException before the remaining IDs are checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.layout_head;
            RelativeLayout layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.tv_current_position;
            TextView tvCurrentPosition = rootView.findViewById(id);
            if (tvCurrentPosition == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = rootView.findViewById(id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the rootView and rootLayout fields hold the
            // same object.
            return new ActivityImPreviewBinding((RelativeLayout) rootView, binding_errorLayout,
                    ivBack, rootLayout, layoutHead, tvCurrentPosition, tvDown, viewPager);
        }
        // id still holds the last ID tried, which is the missing one; getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
