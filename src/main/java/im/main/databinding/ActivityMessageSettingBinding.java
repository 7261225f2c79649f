/*
 * Binds the message notification settings layout, R.layout.activity_message_setting, whose root is
 * a NestedScrollView, to 30 public fields. These are eight ConstraintLayout rows, five
 * SwitchButton toggles, sixteen TextViews and an anchor view. inflate builds the tree and calls
 * bind, which looks up each ID in a fixed order and passes them to the private constructor only
 * when all are present. The first missing ID ends the lookup and is reported in a
 * NullPointerException, so a layout edit that drops or renames an ID fails at runtime, not at
 * compile time. Field names differ from layout IDs (layoutAite from R.id.aite, switchAite from
 * R.id.sbAite, textView1 from R.id.tv1), so both sides must change together.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import im.main.R;

/**
 * 消息通知设置界面
 */
public final class ActivityMessageSettingBinding implements ViewBinding {
    /**
     * The layout root, cast from the view given to bind; getRoot returns it typed as
     * NestedScrollView, so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Row containers found under the bare IDs aite, blacklist, clear, comment, fans, good, like
     * and reply; only the field names carry the layout prefix.
     */
    @NonNull
    public final ConstraintLayout layoutAite;

    @NonNull
    public final ConstraintLayout layoutBlacklist;

    @NonNull
    public final ConstraintLayout layoutClear;

    @NonNull
    public final ConstraintLayout layoutComment;

    @NonNull
    public final ConstraintLayout layoutFans;

    @NonNull
    public final ConstraintLayout layoutGood;

    @NonNull
    public final ConstraintLayout layoutLike;

    @NonNull
    public final ConstraintLayout layoutReply;

    /**
     * Toggles found under IDs with an sb prefix. Five rows have a matching switch field, while
     * blacklist, clear and reply have none in this binding.
     */
    @NonNull
    public final SwitchButton switchAite;

    @NonNull
    public final SwitchButton switchComment;

    @NonNull
    public final SwitchButton switchFans;

    @NonNull
    public final SwitchButton switchGood;

    @NonNull
    public final SwitchButton switchLike;

    /**
     * TextViews for tv1 to tv16, declared in string order (1, 10 to 16, then 2 to 9), not numeric
     * order; the constructor and bind follow that same order.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Found under R.id.view.
     */
    @NonNull
    public final View viewAnchor;

    /**
     * All 16 TextView parameters share a type, as do all 5 SwitchButton ones, so the compiler
     * cannot catch two swapped arguments. The call in bind must keep exactly this order.
     */
    private ActivityMessageSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout layoutAite, @NonNull ConstraintLayout layoutBlacklist,
            @NonNull ConstraintLayout layoutClear, @NonNull ConstraintLayout layoutComment,
            @NonNull ConstraintLayout layoutFans, @NonNull ConstraintLayout layoutGood,
            @NonNull ConstraintLayout layoutLike, @NonNull ConstraintLayout layoutReply,
            @NonNull SwitchButton switchAite, @NonNull SwitchButton switchComment,
            @NonNull SwitchButton switchFans, @NonNull SwitchButton switchGood,
            @NonNull SwitchButton switchLike, @NonNull TextView textView1,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull View viewAnchor) {
        this.rootView = rootView;
        this.layoutAite = layoutAite;
        this.layoutBlacklist = layoutBlacklist;
        this.layoutClear = layoutClear;
        this.layoutComment = layoutComment;
        this.layoutFans = layoutFans;
        this.layoutGood = layoutGood;
        this.layoutLike = layoutLike;
        this.layoutReply = layoutReply;
        this.switchAite = switchAite;
        this.switchComment = switchComment;
        this.switchFans = switchFans;
        this.switchGood = switchGood;
        this.switchLike = switchLike;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.viewAnchor = viewAnchor;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind expects; with true it
        // would return the parent. The manual addView below then attaches the root and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
        // Set before every lookup, so at a break it names the view that was not found. It is the
        // only state shared between the block and the error path.
        int id;
        // The 30 lookups run in order and the block is left on the first null. Later IDs are not
        // checked, so a layout missing several IDs reports only the first one in this order.
        missingId: {
            id = R.id.aite;
            // findViewById searches the whole subtree, so rows may be nested at any depth inside
            // the scroll view.
            ConstraintLayout layoutAite = rootView.findViewById(id);
            if (layoutAite == null) {
                break missingId;
            }

            id = R.id.blacklist;
            ConstraintLayout layoutBlacklist = rootView.findViewById(id);
            if (layoutBlacklist == null) {
                break missingId;
            }

            id = R.id.clear;
            ConstraintLayout layoutClear = rootView.findViewById(id);
            if (layoutClear == null) {
                break missingId;
            }

            id = R.id.comment;
            ConstraintLayout layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.fans;
            ConstraintLayout layoutFans = rootView.findViewById(id);
            if (layoutFans == null) {
                break missingId;
            }

            id = R.id.good;
            ConstraintLayout layoutGood = rootView.findViewById(id);
            if (layoutGood == null) {
                break missingId;
            }

            id = R.id.like;
            ConstraintLayout layoutLike = rootView.findViewById(id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.reply;
            ConstraintLayout layoutReply = rootView.findViewById(id);
            if (layoutReply == null) {
                break missingId;
            }

            id = R.id.sbAite;
            // Switch lookups come after all eight rows. If both aite and sbAite were missing, the
            // message would name aite.
            SwitchButton switchAite = rootView.findViewById(id);
            if (switchAite == null) {
                break missingId;
            }

            id = R.id.sbComment;
            SwitchButton switchComment = rootView.findViewById(id);
            if (switchComment == null) {
                break missingId;
            }

            id = R.id.sbFans;
            SwitchButton switchFans = rootView.findViewById(id);
            if (switchFans == null) {
                break missingId;
            }

            id = R.id.sbGood;
            SwitchButton switchGood = rootView.findViewById(id);
            if (switchGood == null) {
                break missingId;
            }

            id = R.id.sbLike;
            SwitchButton switchLike = rootView.findViewById(id);
            if (switchLike == null) {
                break missingId;
            }

            // tv IDs are looked up in the same string order as the fields; for example, tv10 is
            // checked before tv2.
            id = R.id.tv1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.tv13;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.tv14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.tv15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.tv16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // The last lookup; once it succeeds, every argument passed below is known to be
            // non-null.
            id = R.id.view;
            View viewAnchor = rootView.findViewById(id);
            if (viewAnchor == null) {
                break missingId;
            }

            // Values are passed by position into the constructor above, with the TextView run in
            // the order 1, 10 to 16, 2 to 9 to match the parameter list. The NestedScrollView cast
            // throws ClassCastException if the layout root changes type.
            return new ActivityMessageSettingBinding((NestedScrollView) rootView, layoutAite,
                    layoutBlacklist, layoutClear, layoutComment, layoutFans, layoutGood, layoutLike,
                    layoutReply, switchAite, switchComment, switchFans, switchGood, switchLike,
                    textView1, textView10, textView11, textView12, textView13, textView14,
                    textView15, textView16, textView2, textView3, textView4, textView5, textView6,
                    textView7, textView8, textView9, viewAnchor);
        }
        // getResourceName maps the int ID back to its full resource name, for example
        // "im.main:id/sbLike" if that switch is missing, giving a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
