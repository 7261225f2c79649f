/*
 * Holds typed references to every child of the R.layout.item_circle_rank_list row: ranking, level,
 * VIP and honor images, the avatar and nickname, description image and text, a barrier, a divider
 * view and a nested RecyclerView. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind runs fourteen id lookups in a fixed order, stops at the first one that
 * fails, and only then calls the private constructor. The public field content and the private
 * rootView point to one ConstraintLayout, the root of the row.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleRankListBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    /**
     * Not a separate child. bind stores the cast root here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView ivDesc;
    @NonNull
    public final ImageView ivHonor;
    @NonNull
    public final ImageView ivHonor1;
    @NonNull
    public final ImageView ivHonor2;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivRanking;
    @NonNull
    public final ImageView ivVip;
    /**
     * Typed as plain View because bind does no cast on this lookup. Any view class with id line is
     * accepted.
     */
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A list nested inside this row. Its adapter and layout manager are not set anywhere in this
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userNickname;

    /**
     * Parameter order differs from the field declaration order. Callers inside bind must pass
     * arguments in the order listed here, with content second, after rootView.
     */
    private ItemCircleRankListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull ConstraintLayout content, @NonNull ImageView ivDesc, @NonNull ImageView ivHonor, @NonNull ImageView ivHonor1, @NonNull ImageView ivHonor2, @NonNull ImageView ivLevel, @NonNull ImageView ivRanking, @NonNull ImageView ivVip, @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc, @NonNull TextView tvRanking, @NonNull ImageView userAvatar, @NonNull TextView userNickname) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.content = content;
        this.ivDesc = ivDesc;
        this.ivHonor = ivHonor;
        this.ivHonor1 = ivHonor1;
        this.ivHonor2 = ivHonor2;
        this.ivLevel = ivLevel;
        this.ivRanking = ivRanking;
        this.ivVip = ivVip;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvRanking = tvRanking;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCircleRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false. The root
        // then has no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always given to the inflater, so the inflater never attaches the view itself.
        // The parent only shapes layout params, and the addView step below does the attaching. A
        // true flag with a null parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_circle_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleRankListBinding bind(@NonNull View rootView) {
        // The lookups run in this order: barrier, iv_desc, iv_honor, iv_honor_1, iv_honor_2,
        // iv_level, iv_ranking, iv_vip, line, recyclerView, tv_desc, tv_ranking, user_avatar,
        // user_nickname. Each branch runs only if the previous view was found.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) rootView.findViewById(id);
        if (barrier != null) {
            // Cast after barrier is found and before the other lookups. A root that is not a
            // ConstraintLayout makes bind throw ClassCastException here once barrier exists.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.iv_desc;
            ImageView ivDesc = (ImageView) rootView.findViewById(id);
            if (ivDesc != null) {
                id = R.id.iv_honor;
                ImageView ivHonor = (ImageView) rootView.findViewById(id);
                if (ivHonor != null) {
                    id = R.id.iv_honor_1;
                    ImageView ivHonor1 = (ImageView) rootView.findViewById(id);
                    if (ivHonor1 != null) {
                        id = R.id.iv_honor_2;
                        ImageView ivHonor2 = (ImageView) rootView.findViewById(id);
                        if (ivHonor2 != null) {
                            id = R.id.iv_level;
                            ImageView ivLevel = (ImageView) rootView.findViewById(id);
                            if (ivLevel != null) {
                                id = R.id.iv_ranking;
                                ImageView ivRanking = (ImageView) rootView.findViewById(id);
                                if (ivRanking != null) {
                                    id = R.id.iv_vip;
                                    ImageView ivVip = (ImageView) rootView.findViewById(id);
                                    if (ivVip != null) {
                                        id = R.id.line;
                                        // No cast is applied, so this lookup fails only when the
                                        // id is absent, never because of the view's class.
                                        View line = rootView.findViewById(id);
                                        if (line != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                                            if (recyclerView != null) {
                                                id = R.id.tv_desc;
                                                TextView tvDesc = (TextView) rootView.findViewById(id);
                                                if (tvDesc != null) {
                                                    id = R.id.tv_ranking;
                                                    TextView tvRanking = (TextView) rootView.findViewById(id);
                                                    if (tvRanking != null) {
                                                        id = R.id.user_avatar;
                                                        ImageView userAvatar = (ImageView) rootView.findViewById(id);
                                                        if (userAvatar != null) {
                                                            id = R.id.user_nickname;
                                                            TextView userNickname = (TextView) rootView.findViewById(id);
                                                            if (userNickname != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The cast of rootView repeats the one
                                                                // stored in constraintLayout and yields the same
                                                                // object.
                                                                return new ItemCircleRankListBinding((ConstraintLayout) rootView, barrier, constraintLayout, ivDesc, ivHonor, ivHonor1, ivHonor2, ivLevel, ivRanking, ivVip, line, recyclerView, tvDesc, tvRanking, userAvatar, userNickname);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned. Example: if iv_level is absent, the lookups for
        // barrier through iv_honor_2 have succeeded, id was set to iv_level, and the message names
        // iv_level.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
