/*
 * Shows a share sheet with two horizontal lists and a cancel button: share targets come from
 * shareBeans and extra actions from funcBeans. Callers chain setShareBeans, setFuncBeans and
 * setOnShareClickListener on the instance from init before it is shown, because convertView reads
 * those fields when the view is bound. Tapping a share target builds both a QQShareUtils and a
 * WeChatShareUtils from the bean, picks the route by the bean's type, then dismisses and reports
 * to the listener. Function and cancel taps only dismiss and report.
 */
package lordador.utils;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.qq.QQShareUtils;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.BaseNiceDialog;

import lordador.bean.ShareBean;
import lordador.ui.adapter.ShareFuncAdapter;
import lordador.ui.adapter.ShareWayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseNiceDialog {

    /**
     * Share targets, where each bean's type picks the share route in the click handler; left null
     * until set, then replaced by an empty list in convertView.
     */
    private List<ShareBean> shareBeans;
    private List<ShareBean> funcBeans;
    /**
     * Builders and share helpers live in fields and are rebuilt on every handled share click, so
     * they hold the values of the last clicked bean.
     */
    private QQShareUtils.Builder qqBuilder;
    private WeChatShareUtils.Builder wxBuilder;
    private QQShareUtils qqShareUtils;
    private WeChatShareUtils weChatShareUtils;
    private OnShareClickListener onShareClickListener;
    private TikTalkShareUtils.Builder douYinBuilder;


    public static ShareDialog init() {
        return new ShareDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Null lists become empty so both adapters always get a list; a dialog shown without the
        // setters just has empty rows.
        if(null == shareBeans){
            shareBeans = new ArrayList<>();
        }
        if(null == funcBeans){
            funcBeans = new ArrayList<>();
        }
        RecyclerView wayRecycler = holder.getView(R.id.rv_share_way);
        RecyclerView funcRecycler = holder.getView(R.id.rv_func);
        TextView tvCancelBtn = holder.getView(R.id.tv_cancel_btn);
        ShareFuncAdapter shareFuncAdapter = new ShareFuncAdapter(funcBeans);
        ShareWayAdapter shareAdapter = new ShareWayAdapter(shareBeans);
        wayRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        funcRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        wayRecycler.setAdapter(shareAdapter);
        funcRecycler.setAdapter(shareFuncAdapter);
        shareAdapter.setOnItemClickListener((adapter, roundItemView, position) -> {
            ShareBean shareBean = null;
            // Guards against a position past the data; shareBean then stays null, so nothing is
            // shared or reported and only the dismiss runs.
            if (position < shareAdapter.getData().size()) {
                shareBean = shareAdapter.getData().get(position);
            }
            // QQ SDK callbacks are ignored; the outcome is not checked before the listener is
            // told.
            IUiListener iUiListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            };
            // An activity is needed because the WeChat build and the QQ calls take it; if there is
            // none, no helper is rebuilt for this click.
            if (null != shareBean && null != getActivity()) {
                qqBuilder = new QQShareUtils.Builder();
                wxBuilder = new WeChatShareUtils.Builder();
                qqShareUtils = qqBuilder.imgUrl(shareBean.getImgUrl()).title(shareBean.getShareTitle()).summary(shareBean.getSummary()).targetUrl(shareBean.getTargetUrl()).build();
                weChatShareUtils = wxBuilder.imgUrl(shareBean.getImgUrl()).isLocal(shareBean.isLocal()).summary(shareBean.getSummary()).targetUrl(shareBean.getTargetUrl()).title(shareBean.getShareTitle()).build(getActivity());
                // Type 1 shares to QQ, passing isLocal; types 2 and 3 use WeChat with true and
                // false respectively, choosing the image or web route by isLocal; type 4 uses
                // shareQZone for local beans and shareTextImg2QZone otherwise. Any other type
                // shares nothing but still dismisses and reports.
                switch (shareBean.getType()){
                    case 1:
                        qqShareUtils.share2QQ(getActivity(), shareBean.isLocal(), iUiListener);
                        break;
                    case 2:
                        if(shareBean.isLocal()){
                            weChatShareUtils.shareImgToWeChatOrCircle(true);
                        }else{
                            weChatShareUtils.shareWebToWeChatOrCircle(true);
                        }
                        break;
                    case 3:
                        if(shareBean.isLocal()){
                            weChatShareUtils.shareImgToWeChatOrCircle(false);
                        }else{
                            weChatShareUtils.shareWebToWeChatOrCircle(false);
                        }
                        break;
                    case 4:
                        if(shareBean.isLocal()){
                            qqShareUtils.shareQZone(getActivity(), iUiListener);
                        }else{
                            qqShareUtils.shareTextImg2QZone(getActivity(), iUiListener);
                        }
                        break;
                }
            }
            // Dismissed with state loss allowed, so the tap still works after the host has saved
            // its state.
            dismissAllowingStateLoss();
            // The time passed falls back in order: the QQ helper's share time, then the WeChat
            // helper's, then 0 if neither field was ever set.
            if (null != onShareClickListener && null != shareBean) {
                onShareClickListener.onShareClickListener(shareBean, null != qqShareUtils ? qqShareUtils.getShareTime() : null != weChatShareUtils ? weChatShareUtils.getShareTime() : 0);
            }
        });
        // Function rows do no sharing; the tapped bean goes straight to the listener after
        // dismissing.
        shareFuncAdapter.setOnItemClickListener((adapter, layout, position) -> {
            dismissAllowingStateLoss();
            if(null != onShareClickListener){
                onShareClickListener.onFuncClickListener(shareFuncAdapter.getData().get(position));
            }
        });
        tvCancelBtn.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if(null != onShareClickListener){
                onShareClickListener.onShareCancelListener();
            }
        });
    }

    public ShareDialog setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
        return this;
    }

    /**
     * Receives the result of a tap on a share target, a function row or the cancel button; each
     * callback fires after the dialog is dismissed.
     */
    public interface OnShareClickListener{
        void onShareClickListener(ShareBean shareBean, long shareTime);
        void onFuncClickListener(ShareBean shareBean);
        void onShareCancelListener();
    }

    /**
     * Stored as given, without a copy, and read only when the view is bound.
     */
    public ShareDialog setShareBeans(List<ShareBean> shareBeans) {
        this.shareBeans = shareBeans;
        return this;
    }

    public ShareDialog setFuncBeans(List<ShareBean> funcBeans) {
        this.funcBeans = funcBeans;
        return this;
    }
}
