package find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import find.bean.DynamicInfo;
import find.bean.TaoTuBean;
import find.model.DynamicDetailBean;
import talvilia.lib.utils.imageloader.ImageLoader;

/**
 * The head of a post's detail page: one row per DynamicDetailBean, showing the post by its type
 * (DynamicDetailBean constants): circle name, title, text, images (the first two open the preview),
 * net names (type 4), the card list of a type-8 post (type 2), the download-all action, the see-floor
 * filter and the share icon. Clicks go to the listeners the page sets.
 */
public class DynamicDetailHeaderAdapter extends BaseQuickAdapter<DynamicDetailBean, BaseViewHolder> {

    public interface OnTaoTuClickListener {
        void onDownTaotuClick(RecyclerView rvTaotu, TaoTuBean taotuBean, int itemPosition);

        void onCollection(TaoTuBean taotuBean, int itemPosition);

        void onAvatarOrBgClick(TaoTuBean taotuBean, List<String> images, DynamicInfo dynamicInfo, int itemPosition);
    }

    public interface OnHeaderClickListener {
        void onDownAllListener(DynamicInfo dynamicInfo, List<String> netWords);

        void onImgItemClick(List<String> urls, int position, String shareTitle, int shareType);

        void onCircleTopClick(DynamicInfo dynamicInfo);

        void onOrderClick(View view);

        void onSeeFloorClick(boolean isSelected);

        void onNetSentenceImgDownClick(String url);

        void onSentenceLongClick(String content);
    }

    public interface OnNetNameClickListener {
        void onNetNameItemClick(int position, List<String> netWords);
    }

    private final int comeFrom;
    private final String statisticsFrom;
    private final FragmentManager fragmentManager;
    private OnTaoTuClickListener onTaoTuClickListener;
    private OnHeaderClickListener onHeaderClickListener;
    private OnNetNameClickListener onNetNameClickListener;

    public DynamicDetailHeaderAdapter(int comeFrom, String statisticsFrom, FragmentManager fragmentManager) {
        super(0);
        this.comeFrom = comeFrom;
        this.statisticsFrom = statisticsFrom;
        this.fragmentManager = fragmentManager;
        addChildClickViewIds(R.id.iv_one, R.id.iv_two, R.id.iv_share);
    }

    public void setOnTaoTuClickListener(OnTaoTuClickListener onTaoTuClickListener) {
        this.onTaoTuClickListener = onTaoTuClickListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    public void setOnNetNameClickListener(OnNetNameClickListener onNetNameClickListener) {
        this.onNetNameClickListener = onNetNameClickListener;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 16);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text(context, R.id.tv_circle_name, 13, Color.GRAY));
        root.addView(text(context, R.id.tv_title, 18, Color.BLACK));
        root.addView(text(context, R.id.tv_content, 15, Color.DKGRAY));
        LinearLayout images = new LinearLayout(context);
        images.setOrientation(LinearLayout.HORIZONTAL);
        images.addView(image(context, R.id.iv_one));
        images.addView(image(context, R.id.iv_two));
        root.addView(images);
        LinearLayout names = new LinearLayout(context);
        names.setId(R.id.ll_net_name);
        names.setOrientation(LinearLayout.VERTICAL);
        root.addView(names);
        RecyclerView taoTu = new RecyclerView(context);
        taoTu.setId(R.id.rv_tao_tu);
        taoTu.setLayoutManager(new LinearLayoutManager(context));
        taoTu.setNestedScrollingEnabled(false);
        root.addView(taoTu);
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.addView(text(context, R.id.tv_down_all, 14, Color.rgb(0x33, 0x99, 0xFF)));
        actions.addView(text(context, R.id.tv_see_floor, 14, Color.rgb(0x33, 0x99, 0xFF)));
        actions.addView(image(context, R.id.iv_share));
        root.addView(actions);
        return createBaseViewHolder(root);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicDetailBean bean) {
        DynamicInfo info = bean.getDynamicInfo();
        if (info == null) {
            return;
        }
        TextView circleName = holder.getView(R.id.tv_circle_name);
        circleName.setText(info.getCircle_name());
        circleName.setOnClickListener(v -> {
            if (onHeaderClickListener != null) {
                onHeaderClickListener.onCircleTopClick(info);
            }
        });
        holder.setText(R.id.tv_title, info.getTitle());
        holder.setGone(R.id.tv_title, TextUtils.isEmpty(info.getTitle()));
        TextView content = holder.getView(R.id.tv_content);
        content.setText(info.getCon());
        content.setOnLongClickListener(v -> {
            if (onHeaderClickListener != null) {
                onHeaderClickListener.onSentenceLongClick(info.getCon());
            }
            return true;
        });
        bindImages(holder, info);
        bindNetNames(holder, bean.getType(), info);
        bindTaoTu(holder, bean.getType(), info);

        TextView downAll = holder.getView(R.id.tv_down_all);
        downAll.setText(downAllLabel(info));
        downAll.setOnClickListener(v -> {
            if (onHeaderClickListener != null) {
                onHeaderClickListener.onDownAllListener(info, info.getNet_words());
            }
        });
        TextView seeFloor = holder.getView(R.id.tv_see_floor);
        seeFloor.setText("只看楼主");
        seeFloor.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            seeFloor.setText(v.isSelected() ? "查看全部" : "只看楼主");
            if (onHeaderClickListener != null) {
                onHeaderClickListener.onSeeFloorClick(v.isSelected());
            }
        });
        holder.setGone(R.id.iv_share, !bean.isShowShareIcon());
    }

    private void bindImages(BaseViewHolder holder, DynamicInfo info) {
        List<String> urls = info.getCon_img() == null ? new ArrayList<>() : info.getCon_img();
        int[] ids = {R.id.iv_one, R.id.iv_two};
        for (int i = 0; i < ids.length; i++) {
            ImageView view = holder.getView(ids[i]);
            if (i < urls.size()) {
                view.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(urls.get(i), view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void bindNetNames(BaseViewHolder holder, int type, DynamicInfo info) {
        LinearLayout names = holder.getView(R.id.ll_net_name);
        names.removeAllViews();
        List<String> words = info.getNet_words();
        if (type != DynamicDetailBean.NET_NAME_TYPE || words == null) {
            return;
        }
        for (int i = 0; i < words.size(); i++) {
            TextView name = text(names.getContext(), View.NO_ID, 15, Color.BLACK);
            name.setText(words.get(i));
            int position = i;
            name.setOnClickListener(v -> {
                if (onNetNameClickListener != null) {
                    onNetNameClickListener.onNetNameItemClick(position, words);
                }
            });
            names.addView(name);
        }
    }

    private void bindTaoTu(BaseViewHolder holder, int type, DynamicInfo info) {
        RecyclerView taoTu = holder.getView(R.id.rv_tao_tu);
        if (type != DynamicDetailBean.LONG_ARTICLE_TYPE || info.getCardinfo().isEmpty()) {
            taoTu.setVisibility(View.GONE);
            return;
        }
        taoTu.setVisibility(View.VISIBLE);
        CircleTaoTuDetailAdapter adapter = new CircleTaoTuDetailAdapter(R.layout.item_circle_tao_tu_detail, info.getCardinfo());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (onTaoTuClickListener == null) {
                return;
            }
            TaoTuBean card = adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_down_tao_tu) {
                onTaoTuClickListener.onDownTaotuClick(taoTu, card, position);
            } else if (id == R.id.iv_collection) {
                onTaoTuClickListener.onCollection(card, position);
            } else if (id == R.id.iv_avatar || id == R.id.iv_bg) {
                List<String> images = new ArrayList<>();
                images.add(card.getQ_avatar());
                images.add(card.getQ_card());
                onTaoTuClickListener.onAvatarOrBgClick(card, images, info, position);
            }
        });
        taoTu.setAdapter(adapter);
    }

    private static String downAllLabel(DynamicInfo info) {
        if (info.getType() == 7) {
            return "下载视频";
        }
        if (info.getType() == 4) {
            return info.getCard_type() == 2 ? "复制全部" : "复制";
        }
        return "下载全部";
    }

    private static TextView text(Context context, int id, int sp, int color) {
        TextView view = new TextView(context);
        if (id != View.NO_ID) {
            view.setId(id);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(0, dp(context, 4), dp(context, 12), dp(context, 4));
        return view;
    }

    private static ImageView image(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        int size = dp(context, id == R.id.iv_share ? 24 : 120);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (id == R.id.iv_share) {
            view.setImageResource(R.drawable.ic_app_share_qq);
        }
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
