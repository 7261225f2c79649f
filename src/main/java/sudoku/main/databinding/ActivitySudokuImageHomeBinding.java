/*
 * Turns the sudoku image home layout into a typed holder of its seventeen child views and its
 * root. inflate builds the tree from R.layout.activity_sudoku_image_home, can attach it to a
 * parent, and hands it to bind. bind resolves each child by id in a fixed order: course, g1 to g9,
 * gridLineView, ivBack, ivPhotoWall, rl, title, tvSave, tvSelectImage. Each lookup has its own
 * null check, so the first missing id stops the search and ends in a NullPointerException that
 * names it. Fields are final and set only in the private constructor.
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

import com.pelletia.library.widget.CourseView;

import sudoku.main.R;
import sudoku.main.widget.GridLineTypeView;
import sudoku.main.widget.GridLineView;
import sudoku.main.widget.PinchImageView;

public final class ActivitySudokuImageHomeBinding implements ViewBinding {
    /**
     * bind casts the view found under R.id.course to CourseView, so a view of any other class at
     * that id throws ClassCastException.
     */
    public final CourseView course;
    /**
     * g1 through g9 are filled from ids g1 through g9 in matching order.
     */
    public final GridLineTypeView g1;
    public final GridLineTypeView g2;
    public final GridLineTypeView g3;
    public final GridLineTypeView g4;
    public final GridLineTypeView g5;
    public final GridLineTypeView g6;
    public final GridLineTypeView g7;
    public final GridLineTypeView g8;
    public final GridLineTypeView g9;
    /**
     * Uses the same id name, R.id.gridLineView, as the save-image binding. Each binding searches
     * only inside the view tree it was given.
     */
    public final GridLineView gridLineView;
    public final ImageView ivBack;
    public final PinchImageView ivPhotoWall;
    public final RelativeLayout rl;
    /**
     * Private and returned by getRoot. It is the view given to bind, cast to LinearLayout.
     */
    private final LinearLayout root;
    public final ConstraintLayout title;
    public final TextView tvSave;
    public final TextView tvSelectImage;

    /**
     * Parameters come in the same order that bind looks the views up, with the root first. bind
     * must pass them in exactly this order, because nine of them share the type GridLineTypeView
     * and a swapped pair would still compile.
     */
    private ActivitySudokuImageHomeBinding(LinearLayout linearLayout, CourseView courseView, GridLineTypeView gridLineTypeView, GridLineTypeView gridLineTypeView2, GridLineTypeView gridLineTypeView3, GridLineTypeView gridLineTypeView4, GridLineTypeView gridLineTypeView5, GridLineTypeView gridLineTypeView6, GridLineTypeView gridLineTypeView7, GridLineTypeView gridLineTypeView8, GridLineTypeView gridLineTypeView9, GridLineView gridLineView2, ImageView imageView, PinchImageView pinchImageView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.course = courseView;
        this.g1 = gridLineTypeView;
        this.g2 = gridLineTypeView2;
        this.g3 = gridLineTypeView3;
        this.g4 = gridLineTypeView4;
        this.g5 = gridLineTypeView5;
        this.g6 = gridLineTypeView6;
        this.g7 = gridLineTypeView7;
        this.g8 = gridLineTypeView8;
        this.g9 = gridLineTypeView9;
        this.gridLineView = gridLineView2;
        this.ivBack = imageView;
        this.ivPhotoWall = pinchImageView;
        this.rl = relativeLayout;
        this.title = constraintLayout;
        this.tvSave = textView;
        this.tvSelectImage = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent. No layout params are built for the root from a parent until a
     * caller adds it to one.
     */
    public static ActivitySudokuImageHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivitySudokuImageHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is always false here. When z is true, the next line adds the view itself; that
        // needs a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_sudoku_image_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySudokuImageHomeBinding bind(View view) {
        // Records the id of the first child that comes back null. It is assigned only on failure
        // paths and read only by the throw at the end.
        int i;
        CourseView courseView = (CourseView) view.findViewById(R.id.course);
        if (courseView != null) {
            // Each of g1 to g9 is looked up by its own id and checked before the next one. For
            // example, if g4 is missing the chain stops there, g5 to g9 are never searched, and i
            // ends up as R.id.g4.
            GridLineTypeView gridLineTypeView = (GridLineTypeView) view.findViewById(R.id.g1);
            if (gridLineTypeView != null) {
                GridLineTypeView gridLineTypeView2 = (GridLineTypeView) view.findViewById(R.id.g2);
                if (gridLineTypeView2 != null) {
                    GridLineTypeView gridLineTypeView3 = (GridLineTypeView) view.findViewById(R.id.g3);
                    if (gridLineTypeView3 != null) {
                        GridLineTypeView gridLineTypeView4 = (GridLineTypeView) view.findViewById(R.id.g4);
                        if (gridLineTypeView4 != null) {
                            GridLineTypeView gridLineTypeView5 = (GridLineTypeView) view.findViewById(R.id.g5);
                            if (gridLineTypeView5 != null) {
                                GridLineTypeView gridLineTypeView6 = (GridLineTypeView) view.findViewById(R.id.g6);
                                if (gridLineTypeView6 != null) {
                                    GridLineTypeView gridLineTypeView7 = (GridLineTypeView) view.findViewById(R.id.g7);
                                    if (gridLineTypeView7 != null) {
                                        GridLineTypeView gridLineTypeView8 = (GridLineTypeView) view.findViewById(R.id.g8);
                                        if (gridLineTypeView8 != null) {
                                            GridLineTypeView gridLineTypeView9 = (GridLineTypeView) view.findViewById(R.id.g9);
                                            if (gridLineTypeView9 != null) {
                                                // gridLineView is searched only after all nine
                                                // GridLineTypeView lookups. If a g view and
                                                // gridLineView are both absent, the missing g view
                                                // is the one reported.
                                                GridLineView gridLineView2 = (GridLineView) view.findViewById(R.id.gridLineView);
                                                if (gridLineView2 != null) {
                                                    ImageView imageView = (ImageView) view.findViewById(R.id.ivBack);
                                                    if (imageView != null) {
                                                        PinchImageView pinchImageView = (PinchImageView) view.findViewById(R.id.ivPhotoWall);
                                                        if (pinchImageView != null) {
                                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl);
                                                            if (relativeLayout != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.title);
                                                                if (constraintLayout != null) {
                                                                    TextView textView = (TextView) view.findViewById(R.id.tvSave);
                                                                    if (textView != null) {
                                                                        TextView textView2 = (TextView) view.findViewById(R.id.tvSelectImage);
                                                                        if (textView2 != null) {
                                                                            // Reached only when all seventeen lookups return
                                                                            // non-null. The root view is cast to LinearLayout
                                                                            // here, which throws ClassCastException for any
                                                                            // other root type.
                                                                            return new ActivitySudokuImageHomeBinding((LinearLayout) view, courseView, gridLineTypeView, gridLineTypeView2, gridLineTypeView3, gridLineTypeView4, gridLineTypeView5, gridLineTypeView6, gridLineTypeView7, gridLineTypeView8, gridLineTypeView9, gridLineView2, imageView, pinchImageView, relativeLayout, constraintLayout, textView, textView2);
                                                                        }
                                                                        i = R.id.tvSelectImage;
                                                                    } else {
                                                                        i = R.id.tvSave;
                                                                    }
                                                                } else {
                                                                    i = R.id.title;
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
                                                i = R.id.g9;
                                            }
                                        } else {
                                            i = R.id.g8;
                                        }
                                    } else {
                                        i = R.id.g7;
                                    }
                                } else {
                                    i = R.id.g6;
                                }
                            } else {
                                i = R.id.g5;
                            }
                        } else {
                            i = R.id.g4;
                        }
                    } else {
                        i = R.id.g3;
                    }
                } else {
                    i = R.id.g2;
                }
            } else {
                i = R.id.g1;
            }
        } else {
            i = R.id.course;
        }
        // getResourceName gives the id's package:type/entry name for the message. For example, if
        // tvSelectImage is missing and every other view is present, i is R.id.tvSelectImage, the
        // last id checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
