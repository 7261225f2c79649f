/*
 * Binds the item_widget_detail_todolist layout to ten typed fields: a RecyclerView, two
 * SwitchButtons, six TextViews and one plain View. The inflate overloads create the tree from that
 * layout and delegate to bind. bind resolves the children in a fixed order and stops at the first
 * absent one by throwing a NullPointerException with its resource name. Every field is final and
 * set once in the private constructor, so an instance always refers to the views of one inflated
 * tree.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import widget.main.R;

public final class ItemWidgetDetailTodolistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rv;

    public final SwitchButton sbGoon;

    public final SwitchButton sbOpenAnimation;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tvAdd;

    public final TextView tvRandomTodo;

    public final View view;

    private ItemWidgetDetailTodolistBinding(ConstraintLayout rootView, RecyclerView rv,
            SwitchButton sbGoon, SwitchButton sbOpenAnimation, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4, TextView tvAdd, TextView tvRandomTodo, View view) {
        this.rootView = rootView;
        this.rv = rv;
        this.sbGoon = sbGoon;
        this.sbOpenAnimation = sbOpenAnimation;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAdd = tvAdd;
        this.tvRandomTodo = tvRandomTodo;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWidgetDetailTodolistBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, which leaves the caller to add
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    public static ItemWidgetDetailTodolistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater. The root is added with
        // addView afterwards instead, so bind always receives the inflated root itself rather than
        // the parent that inflate would return on attach.
        View root = inflater.inflate(R.layout.item_widget_detail_todolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWidgetDetailTodolistBinding bind(View rootView) {
        int id;
        // Lookups run in the order listed, and id is reassigned before each one. Example: if rv
        // and sbGoon are found but sbOpenAnimation is not, id equals R.id.sbOpenAnimation when
        // control leaves the block, and the message names that view.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sbGoon;
            SwitchButton sbGoon = rootView.findViewById(id);
            if (sbGoon == null) {
                break missingId;
            }

            id = R.id.sbOpenAnimation;
            SwitchButton sbOpenAnimation = rootView.findViewById(id);
            if (sbOpenAnimation == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvRandomTodo;
            TextView tvRandomTodo = rootView.findViewById(id);
            if (tvRandomTodo == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed only as View, so bind checks that this ID exists but not what class it is.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups succeed. A missing child is
            // therefore reported before any type mismatch of the root.
            return new ItemWidgetDetailTodolistBinding((ConstraintLayout) rootView, rv, sbGoon,
                    sbOpenAnimation, tv1, tv2, tv3, tv4, tvAdd, tvRandomTodo, view);
        }
        // Reached only through a break, when id already names the view that findViewById returned
        // null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
