/*
 * Wires the three buttons of a post's more-options dialog to the creator-center activity: one asks
 * the activity to hide the post, one opens the report screen for it, and one only closes the
 * dialog. The activity and post fields are read only when a button is tapped, so both must be set
 * before the dialog is shown.
 */
package cn.valmevik.mine.ui.activity;

import android.view.View;

import com.android.nineton.elfinapp.R;

import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;

import find.bean.DynamicInfo;
import find.ui.activity.CircleReportActivity;

class MoreMenuConvertListener extends ViewConvertListener{

    /**
     * Host activity whose adapter, view model and clickedPosition field the not-interest button
     * uses directly.
     */
    UserCreativeCenterActivity activity;
    /**
     * Post the menu acts on; indexOf finds it in the adapter by equality, giving -1 if it is no
     * longer in the list.
     */
    DynamicInfo dynamicInfo;

    @Override
    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.getView(R.id.tv_no_interest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This only sends the request. The removal happens in the activity's
                        // success callback at clickedPosition, so that index is set to this post.
                        activity.clickedPosition = activity.circleAdapter.getData().indexOf(dynamicInfo);
                        activity.notInterestViewModel.setParams(dynamicInfo.getId());
                        activity.notInterestViewModel.getData();
                        dialog.dismissAllowingStateLoss();
                    }
                });
                holder.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the post id to the report screen; every button dismisses the
                        // dialog after its action.
                        CircleReportActivity.start(activity.getActivity(), 3, dynamicInfo.getId());
                        dialog.dismissAllowingStateLoss();
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
    }
}
