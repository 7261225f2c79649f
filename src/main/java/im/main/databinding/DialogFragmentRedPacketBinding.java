/*
 * Holds references to the dialog_fragment_red_packet layout: three EditTexts, five ImageViews and
 * six TextViews. The root ConstraintLayout is exposed both through getRoot and as clBody. inflate
 * creates the tree and delegates to bind. bind casts the root first, then looks up the fourteen
 * children in order, stopping at the first one missing. A successful bind yields an object whose
 * public fields are all non-null and fixed for its lifetime.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class DialogFragmentRedPacketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView. Changing its visibility or layout params therefore
     * affects the whole dialog root, not a nested container.
     */
    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final EditText etBlessWords;

    @NonNull
    public final EditText etCoinNum;

    @NonNull
    public final EditText etRedNum;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoinNumAdd;

    @NonNull
    public final ImageView ivCoinNumReduce;

    @NonNull
    public final ImageView ivRedNumAdd;

    @NonNull
    public final ImageView ivRedNumReduce;

    @NonNull
    public final TextView tvBuyIntegral;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvLeftCoins;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRedNum;

    @NonNull
    public final TextView tvSend;

    /**
     * Receives the root twice, as rootView and clBody. Both are stored unchanged.
     */
    private DialogFragmentRedPacketBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clBody, @NonNull EditText etBlessWords,
                                           @NonNull EditText etCoinNum, @NonNull EditText etRedNum,
                                           @NonNull ImageView ivClose, @NonNull ImageView ivCoinNumAdd,
                                           @NonNull ImageView ivCoinNumReduce, @NonNull ImageView ivRedNumAdd,
                                           @NonNull ImageView ivRedNumReduce, @NonNull TextView tvBuyIntegral,
                                           @NonNull TextView tvCoinNum, @NonNull TextView tvLeftCoins,
                                           @NonNull TextView tvMsg, @NonNull TextView tvRedNum,
                                           @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.etBlessWords = etBlessWords;
        this.etCoinNum = etCoinNum;
        this.etRedNum = etRedNum;
        this.ivClose = ivClose;
        this.ivCoinNumAdd = ivCoinNumAdd;
        this.ivCoinNumReduce = ivCoinNumReduce;
        this.ivRedNumAdd = ivRedNumAdd;
        this.ivRedNumReduce = ivRedNumReduce;
        this.tvBuyIntegral = tvBuyIntegral;
        this.tvCoinNum = tvCoinNum;
        this.tvLeftCoins = tvLeftCoins;
        this.tvMsg = tvMsg;
        this.tvRedNum = tvRedNum;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so bind always gets the layout's own root
        // view.
        View root = inflater.inflate(R.layout.dialog_fragment_red_packet, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRedPacketBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // The root layout itself doubles as the body container.
            ConstraintLayout clBody = (ConstraintLayout) rootView;

            // The root cast above runs before any lookup. A root that is not a ConstraintLayout
            // therefore raises ClassCastException at once, and no id is reported.
            id = R.id.et_bless_words;
            EditText etBlessWords = rootView.findViewById(id);
            if (etBlessWords == null) {
                break missingId;
            }

            id = R.id.et_coin_num;
            // et_coin_num and tv_coin_num differ only in prefix and resolve to separate views. The
            // EditText type is enforced by this assignment.
            EditText etCoinNum = rootView.findViewById(id);
            if (etCoinNum == null) {
                break missingId;
            }

            id = R.id.et_red_num;
            EditText etRedNum = rootView.findViewById(id);
            if (etRedNum == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The four add/reduce images are checked in this order: coin add, coin reduce, red
            // add, red reduce. If several are missing, only the earliest in this order appears in
            // the message.
            id = R.id.iv_coin_num_add;
            ImageView ivCoinNumAdd = rootView.findViewById(id);
            if (ivCoinNumAdd == null) {
                break missingId;
            }

            id = R.id.iv_coin_num_reduce;
            ImageView ivCoinNumReduce = rootView.findViewById(id);
            if (ivCoinNumReduce == null) {
                break missingId;
            }

            id = R.id.iv_red_num_add;
            ImageView ivRedNumAdd = rootView.findViewById(id);
            if (ivRedNumAdd == null) {
                break missingId;
            }

            id = R.id.iv_red_num_reduce;
            ImageView ivRedNumReduce = rootView.findViewById(id);
            if (ivRedNumReduce == null) {
                break missingId;
            }

            id = R.id.tv_buy_integral;
            TextView tvBuyIntegral = rootView.findViewById(id);
            if (tvBuyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            TextView tvCoinNum = rootView.findViewById(id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_left_coins;
            TextView tvLeftCoins = rootView.findViewById(id);
            if (tvLeftCoins == null) {
                break missingId;
            }

            // tv_msg is checked before tv_red_num and tv_send, so a layout missing all three
            // reports tv_msg.
            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_red_num;
            TextView tvRedNum = rootView.findViewById(id);
            if (tvRedNum == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object already held in clBody, so both
            // fields point to one view.
            return new DialogFragmentRedPacketBinding((ConstraintLayout) rootView, clBody,
                    etBlessWords, etCoinNum, etRedNum, ivClose, ivCoinNumAdd, ivCoinNumReduce,
                    ivRedNumAdd, ivRedNumReduce, tvBuyIntegral, tvCoinNum, tvLeftCoins, tvMsg,
                    tvRedNum, tvSend);
        }
        // id holds the lookup that failed. For example, if tv_send is absent, the message ends
        // with that id's package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
