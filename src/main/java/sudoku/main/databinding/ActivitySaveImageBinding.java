/*
 * Turns the save-image screen layout into a typed holder of its views. inflate builds the view
 * tree from R.layout.activity_save_image, can add it to a parent, and passes it to bind. bind
 * looks up each required child by id in a fixed order. It then either returns a binding that holds
 * all nine children plus the root, or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once in the private constructor, so instances come only
 * from inflate or bind.
 */
package sudoku.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import sudoku.main.R;
import sudoku.main.widget.GridLineView;
import sudoku.main.widget.PinchImageView;

public final class ActivitySaveImageBinding implements ViewBinding {
    public final ConstraintLayout clTitle;
    public final GridLineView gridLineView;
    public final ImageView ivBack;
    public final PinchImageView ivPhotoWall;
    public final RelativeLayout rl;
    public final RelativeLayout rl1;
    /**
     * Kept private and returned by getRoot. It is the same view object that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout root;
    public final TextView tvSave;
    public final TextView tvTipTitle;
    public final TextView tvTool;

    private ActivitySaveImageBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, GridLineView gridLineView, ImageView imageView, PinchImageView pinchImageView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.clTitle = constraintLayout;
        this.gridLineView = gridLineView;
        this.ivBack = imageView;
        this.ivPhotoWall = pinchImageView;
        this.rl = relativeLayout;
        this.rl1 = relativeLayout2;
        this.tvSave = textView;
        this.tvTipTitle = textView2;
        this.tvTool = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and does not attach. The root's layout attributes therefore have no
     * parent to build layout params from until a caller adds the view somewhere.
     */
    public static ActivitySaveImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivitySaveImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach. When z is true, the addView call on the next
        // line attaches the view instead, so z true needs a non-null viewGroup or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_save_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySaveImageBinding bind(View view) {
        // Holds the id of the first child that was not found. It is read only on the failure path,
        // to build the exception message.
        int i;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clTitle);
        if (constraintLayout != null) {
            GridLineView gridLineView = (GridLineView) view.findViewById(R.id.gridLineView);
            if (gridLineView != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.ivBack);
                if (imageView != null) {
                    PinchImageView pinchImageView = (PinchImageView) view.findViewById(R.id.ivPhotoWall);
                    if (pinchImageView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl);
                        if (relativeLayout != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl1);
                            if (relativeLayout2 != null) {
                                TextView textView = (TextView) view.findViewById(R.id.tvSave);
                                if (textView != null) {
                                    TextView textView2 = (TextView) view.findViewById(R.id.tvTipTitle);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) view.findViewById(R.id.tvTool);
                                        if (textView3 != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // of the root throws ClassCastException if the view
                                            // passed in is not a LinearLayout.
                                            return new ActivitySaveImageBinding((LinearLayout) view, constraintLayout, gridLineView, imageView, pinchImageView, relativeLayout, relativeLayout2, textView, textView2, textView3);
                                        }
                                        i = R.id.tvTool;
                                    } else {
                                        i = R.id.tvTipTitle;
                                    }
                                } else {
                                    i = R.id.tvSave;
                                }
                            } else {
                                i = R.id.rl1;
                            }
                        } else {
                            i = R.id.rl;
                        }
                    } else {
                        i = R.id.ivPhotoWall;
                    }
                } else {
                    i = R.id.ivBack;
                }
            } else {
                i = R.id.gridLineView;
            }
        } else {
            i = R.id.clTitle;
        }
        // getResourceName turns the id into its package:type/entry name. For example, if clTitle
        // is found but gridLineView is not, the nesting sets i to R.id.gridLineView and the
        // message names that resource. Lookups after the failing one are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
