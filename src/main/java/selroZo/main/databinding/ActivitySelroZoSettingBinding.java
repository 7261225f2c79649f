/*
 * Holds typed references to the views of the activity_skin_beautify_setting layout, so callers do
 * not look each one up themselves. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or calls bind directly on a view tree it already has. bind resolves
 * every id and passes the results to the private constructor, so each public field is set once and
 * is never null. If any id is absent from the tree, no instance is created and a
 * NullPointerException naming that id is thrown. The root must be a ConstraintLayout, and it is
 * exposed twice: through getRoot and through the layoutRoot field.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;

import selroZo.main.R;

public final class ActivitySelroZoSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, already cast to ConstraintLayout; getRoot returns it, and the
     * constructor receives the same object again as layoutRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView btnFirst;

    /**
     * A ConstraintLayout Group, which holds no children of its own and applies its visibility to
     * the views it references.
     */
    public final Group gpVideo;

    public final ImageView ivBack;

    public final ImageView ivPreview;

    public final ImageView ivVideo;

    public final ImageView ivVideoCover;

    public final ImageView ivVideoShadow;

    public final LinearLayout layoutBase;

    public final ConstraintLayout layoutBase1;

    /**
     * Not looked up by id: bind sets this to the root view itself, so it is the same object that
     * getRoot returns.
     */
    public final ConstraintLayout layoutRoot;

    /**
     * Bound from the id sbQQSkinSwitch. Several fields here are named differently from their
     * layout ids: the sb prefix is dropped for switches and seek bars, and tv or view ids become
     * ...Text or ...Divider fields.
     */
    public final SwitchButton qqSkinSwitch;

    public final SwitchButton skinSwitch;

    /**
     * Bound from sbSound, and trans from sbTrans; both are RangeSeekBar views from the jaygoo
     * widget library.
     */
    public final RangeSeekBar sound;

    public final RangeSeekBar trans;

    public final SwitchButton wxSkinSwitch;

    public final SurfaceView surfaceView;

    public final ConstraintLayout title;

    public final TextView qqSkinSwitchText;

    /**
     * Typed as a plain View even though it is looked up by the id tvSetting, so text methods need
     * a cast before use.
     */
    public final View setting;

    public final TextView skinSwitchText;

    public final TextView soundText;

    public final TextView tipText;

    public final TextView tipTitleText;

    public final TextView transText;

    public final TextView wxSkinSwitchText;

    /**
     * The four dividers are plain Views bound from the viewQQSkinDivider, viewSkinDivider,
     * viewTransSkinDivider and viewWxSkinDivider ids.
     */
    public final View qqSkinDivider;

    public final View skinDivider;

    public final View transSkinDivider;

    public final View wxSkinDivider;

    /**
     * Private so that instances come only from bind, which has already rejected null for every
     * view argument; the parameters follow the field declaration order.
     */
    private ActivitySelroZoSettingBinding(ConstraintLayout rootView, TextView btnFirst,
                                               Group gpVideo, ImageView ivBack, ImageView ivPreview, ImageView ivVideo,
                                               ImageView ivVideoCover, ImageView ivVideoShadow, LinearLayout layoutBase,
                                               ConstraintLayout layoutBase1, ConstraintLayout layoutRoot,
                                               SwitchButton qqSkinSwitch, SwitchButton skinSwitch, RangeSeekBar sound,
                                               RangeSeekBar trans, SwitchButton wxSkinSwitch, SurfaceView surfaceView,
                                               ConstraintLayout title, TextView qqSkinSwitchText, View setting,
                                               TextView skinSwitchText, TextView soundText, TextView tipText,
                                               TextView tipTitleText, TextView transText, TextView wxSkinSwitchText,
                                               View qqSkinDivider, View skinDivider, View transSkinDivider,
                                               View wxSkinDivider) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.gpVideo = gpVideo;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.ivVideo = ivVideo;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoShadow = ivVideoShadow;
        this.layoutBase = layoutBase;
        this.layoutBase1 = layoutBase1;
        this.layoutRoot = layoutRoot;
        this.qqSkinSwitch = qqSkinSwitch;
        this.skinSwitch = skinSwitch;
        this.sound = sound;
        this.trans = trans;
        this.wxSkinSwitch = wxSkinSwitch;
        this.surfaceView = surfaceView;
        this.title = title;
        this.qqSkinSwitchText = qqSkinSwitchText;
        this.setting = setting;
        this.skinSwitchText = skinSwitchText;
        this.soundText = soundText;
        this.tipText = tipText;
        this.tipTitleText = tipTitleText;
        this.transText = transText;
        this.wxSkinSwitchText = wxSkinSwitchText;
        this.qqSkinDivider = qqSkinDivider;
        this.skinDivider = skinDivider;
        this.transSkinDivider = transSkinDivider;
        this.wxSkinDivider = wxSkinDivider;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that is held in layoutRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so layout parameters on the layout's root
     * element are not resolved against any container; the caller must add getRoot somewhere
     * itself.
     */
    public static ActivitySelroZoSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards, so the value passed
     * on is the inflated layout itself and not parent, while parent still lets the inflater build
     * matching layout parameters.
     */
    public static ActivitySelroZoSettingBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skin_beautify_setting, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding runs after any attachment, so a layout missing an id is already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout containing all the listed ids;
     * findViewById searches the root and all of its descendants.
     */
    public static ActivitySelroZoSettingBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Example: if btnFirst and gpVideo are found but ivBack is not, the block is left with
            // id equal to R.id.ivBack, the message names ivBack, and none of the later ids are
            // searched.
            id = R.id.btnFirst;
            TextView btnFirst = rootView.findViewById(id);
            if (btnFirst == null) {
                break missingId;
            }

            id = R.id.gpVideo;
            Group gpVideo = rootView.findViewById(id);
            if (gpVideo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ivVideoCover;
            ImageView ivVideoCover = rootView.findViewById(id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.ivVideoShadow;
            ImageView ivVideoShadow = rootView.findViewById(id);
            if (ivVideoShadow == null) {
                break missingId;
            }

            id = R.id.layoutBase;
            LinearLayout layoutBase = rootView.findViewById(id);
            if (layoutBase == null) {
                break missingId;
            }

            id = R.id.layoutBase1;
            ConstraintLayout layoutBase1 = rootView.findViewById(id);
            if (layoutBase1 == null) {
                break missingId;
            }

            // The root is cast instead of being searched for. A root of any other type throws
            // ClassCastException here, after the nine lookups above have succeeded, and not the
            // missing-view error.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.sbQQSkinSwitch;
            SwitchButton qqSkinSwitch = rootView.findViewById(id);
            if (qqSkinSwitch == null) {
                break missingId;
            }

            id = R.id.sbSkinSwitch;
            SwitchButton skinSwitch = rootView.findViewById(id);
            if (skinSwitch == null) {
                break missingId;
            }

            id = R.id.sbSound;
            RangeSeekBar sound = rootView.findViewById(id);
            if (sound == null) {
                break missingId;
            }

            id = R.id.sbTrans;
            RangeSeekBar trans = rootView.findViewById(id);
            if (trans == null) {
                break missingId;
            }

            id = R.id.sbWxSkinSwitch;
            SwitchButton wxSkinSwitch = rootView.findViewById(id);
            if (wxSkinSwitch == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = rootView.findViewById(id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvQQSkinSwitch;
            TextView qqSkinSwitchText = rootView.findViewById(id);
            if (qqSkinSwitchText == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            // Looked up as a plain View, so the actual widget type in the layout is not checked
            // here.
            View setting = rootView.findViewById(id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tvSkinSwitch;
            TextView skinSwitchText = rootView.findViewById(id);
            if (skinSwitchText == null) {
                break missingId;
            }

            id = R.id.tvSound;
            TextView soundText = rootView.findViewById(id);
            if (soundText == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }

            id = R.id.tvTrans;
            TextView transText = rootView.findViewById(id);
            if (transText == null) {
                break missingId;
            }

            id = R.id.tvWxSkinSwitch;
            TextView wxSkinSwitchText = rootView.findViewById(id);
            if (wxSkinSwitchText == null) {
                break missingId;
            }

            id = R.id.viewQQSkinDivider;
            View qqSkinDivider = rootView.findViewById(id);
            if (qqSkinDivider == null) {
                break missingId;
            }

            id = R.id.viewSkinDivider;
            View skinDivider = rootView.findViewById(id);
            if (skinDivider == null) {
                break missingId;
            }

            id = R.id.viewTransSkinDivider;
            View transSkinDivider = rootView.findViewById(id);
            if (transSkinDivider == null) {
                break missingId;
            }

            id = R.id.viewWxSkinDivider;
            View wxSkinDivider = rootView.findViewById(id);
            if (wxSkinDivider == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is cast again and passed
            // twice, as rootView and as layoutRoot, so there is never a partial binding.
            return new ActivitySelroZoSettingBinding((ConstraintLayout) rootView, btnFirst,
                    gpVideo, ivBack, ivPreview, ivVideo, ivVideoCover, ivVideoShadow, layoutBase,
                    layoutBase1, layoutRoot, qqSkinSwitch, skinSwitch, sound, trans, wxSkinSwitch,
                    surfaceView, title, qqSkinSwitchText, setting, skinSwitchText, soundText, tipText,
                    tipTitleText, transText, wxSkinSwitchText, qqSkinDivider, skinDivider,
                    transSkinDivider, wxSkinDivider);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry. If
        // sbSound is absent, for example, the message ends with ":id/sbSound".
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is thrown as NullPointerException, callers that catch that type also catch
        // a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
