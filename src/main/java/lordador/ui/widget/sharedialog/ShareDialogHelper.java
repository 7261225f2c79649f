package lordador.ui.widget.sharedialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.valmevik.lordador.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cn.valmevik.favorite.CollectionMoveHelper;
import find.ui.activity.CircleReportActivity;
import find.util.LoadingDialogUtil;
import lordador.bean.ShareBean;
import lordador.utils.DownImgUtils;
import lordador.utils.ShareDialog;

/**
 * Shows the share sheet (lordador.utils.ShareDialog) for a ShareDialogBean: the share targets when the
 * bean may be shared, then the function items it asks for (copy link, download all, collect, report),
 * and carries out the function picked.
 */
public class ShareDialogHelper {

    /**
     * position: the list position of the item shared (0 for a page's own post, -1 for none); the
     * sheet is the same for every position.
     */
    public static void show(ShareDialogBean bean, FragmentManager fragmentManager, int position) {
        if (bean == null || fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        String title = TextUtils.isEmpty(bean.title) ? "" : bean.title;
        List<ShareBean> ways = new ArrayList<>();
        if (bean.canShare) {
            ways.add(new ShareBean("QQ", ShareBean.QQ_TYPE, R.drawable.ic_app_share_qq, bean.imgUrl, bean.message, bean.targetUrl, bean.isLocal, title));
            ways.add(new ShareBean("微信", ShareBean.WE_CHAT_TYPE, R.drawable.ic_app_share_we_chat, bean.imgUrl, bean.message, bean.targetUrl, bean.isLocal, title));
            ways.add(new ShareBean("朋友圈", ShareBean.CIRCLE_TYPE, R.drawable.ic_app_share_circle, bean.imgUrl, bean.message, bean.targetUrl, bean.isLocal, title));
            ways.add(new ShareBean("QQ空间", ShareBean.QZONE_TYPE, R.drawable.ic_app_share_qzone, bean.imgUrl, bean.message, bean.targetUrl, bean.isLocal, title));
        }
        List<ShareBean> funcs = new ArrayList<>();
        if (bean.canShare && !TextUtils.isEmpty(bean.targetUrl)) {
            funcs.add(new ShareBean("复制链接", ShareBean.COPY_LINK_TYPE, R.drawable.ic_copy_sentence, null));
        }
        if (bean.showDownALL && bean.pathList != null && !bean.pathList.isEmpty()) {
            funcs.add(new ShareBean("下载全部", ShareBean.FUNC_DOWNLOAD_TYPE, R.drawable.ic_slide_download_all_func, null));
        }
        if (bean.showCollection) {
            funcs.add(new ShareBean("收藏", ShareBean.FUNC_COLLECTION_IMG_TYPE, R.drawable.ic_slide_collection, null));
        }
        if (bean.showReport) {
            funcs.add(new ShareBean("举报", ShareBean.FUNC_REPORT_TYPE, R.drawable.ic_slide_report, null));
        }
        ShareDialog dialog = ShareDialog.init().setShareBeans(ways).setFuncBeans(funcs);
        dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShareClickListener(ShareBean shareBean, long shareTime) {
            }

            @Override
            public void onFuncClickListener(ShareBean shareBean) {
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    onFunc(activity, fragmentManager, bean, shareBean.getType());
                }
            }

            @Override
            public void onShareCancelListener() {
            }
        });
        dialog.setShowBottom(true).show(fragmentManager);
    }

    private static void onFunc(FragmentActivity activity, FragmentManager fragmentManager, ShareDialogBean bean, int type) {
        switch (type) {
            case ShareBean.COPY_LINK_TYPE:
                LoadingDialogUtil.copyText(activity, bean.targetUrl);
                break;
            case ShareBean.FUNC_DOWNLOAD_TYPE:
                new DownImgUtils(() -> { }).downloadAll(new WeakReference<>(activity), bean.pathList, bean.keyName);
                break;
            case ShareBean.FUNC_COLLECTION_IMG_TYPE:
                CollectionMoveHelper.getInstance().setId(String.valueOf(bean.postId)).show(activity, fragmentManager, 1);
                break;
            case ShareBean.FUNC_REPORT_TYPE:
                CircleReportActivity.start(activity, 3, bean.postId);
                break;
            default:
                break;
        }
    }
}
