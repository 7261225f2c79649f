/*
 * Binds one wallpaper-album card in a multi-type list: title, image count, label, tag chips, a
 * cover image taken from the album's last image, and a nested RecyclerView preview grid.
 * onBindViewHolder picks a preview shape from the label id and the image count. It sizes the
 * nested list's height through a ConstraintSet, then hands one SubAdapter to a vlayout
 * DelegateAdapter. addTagBeans turns the '#'-separated search words into at most three coloured,
 * clickable chips. The listener passed to setItemClickListener is shared by the card container and
 * every preview cell, and the source string given at construction goes into the label-list and
 * search screens it opens.
 */
package home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.RecommendAvatarWallpaperBinding;
import com.bigkoo.ninetonbanner.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.common.AppContextHolder;
import com.common.MacAddressProvider;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.utils.display.DensityUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemViewProvider;

import lordador.analytics.EventTracker;

import lordador.analytics.EventParams;
import lordador.stat.StatHelper;

import home.model.AvatarWallpaperBean;
import home.model.ImgData;
import home.ui.activity.AvatarWallpaperReportActivity;
import home.ui.activity.HeadLabelsListActivity;
import home.ui.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import old_search.ui.activity.SearchResultActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Each bind rebuilds the nested preview list from scratch: new layout manager, view pool and
 * adapter, so nothing from a recycled card's previous data is reused.
 */
public class WallpaperShowProvider extends ItemViewProvider<AvatarWallpaperBean> {
    /**
     * Source tag given by the caller; it is appended with a suffix when opening the label list or
     * search results, and it decides whether the cover click logs an event.
     */
    private String mComeFrom;
    private ItemClickListener<AvatarWallpaperBean> mItemClickListener;
    /**
     * Upper bound on how many tag chips addTagBeans adds; empty tags inside that bound still use
     * up a slot.
     */
    public static final int MAX_TAG_COUNT = 3;

    /**
     * Parallel to textColorArr: both hold ten entries, and one random index picks from both so
     * each chip gets a matching background and text colour.
     */
    public static final String[] bgColorArr = {"#FFFFEDF3", "#FFE8EEFF", "#FFDAF7DC", "#FFFFF5D5", "#FFFDEEFF", "#FFE5F6FA", "#FFFFEFE5", "#FFF1F8DD", "#FFF2EBFF", "#FFF4EEE6"};
    public static final String[] textColorArr = {"#FFFF74A3", "#FF6683F0", "#FF679B5B", "#FFE6A508", "#FFEA65C3", "#FF2FB4D5", "#FFEC9353", "#FF9BA754", "#FFAC81FE", "#FF95796D"};

    public WallpaperShowProvider(Context context, String comeFrom) {
        super(context);
        this.mComeFrom = comeFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_avatar_wallpaper;
    }

    @Override
    public void init() {
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final AvatarWallpaperBean data) {
        RecommendAvatarWallpaperBinding view = (RecommendAvatarWallpaperBinding) holder.getBinding();

        // Reset before the empty check so a recycled view never keeps a hidden bottom area.
        view.layoutBottom.setVisibility(View.VISIBLE);
        // An album with no images hides the whole card and skips all listener and image setup,
        // which also keeps the images.get(size - 1) call below from running on an empty list.
        if (data.getImages().size() == 0) {
            view.getRoot().setVisibility(View.GONE);
            return;
        }

        view.getRoot().setVisibility(View.VISIBLE);

        String title = data.getOrigin_tit();
        if (!TextUtils.isEmpty(title)) {
            // Titles of more than 8 characters are cut to 8 plus "...". For example, a 10-character
            // title shows its first 8 characters and then "...".
            if (title.length() <= 8) {
                view.tvTitle.setText(title);
            } else {
                title = String.format(Locale.CHINA, "%s...", title.substring(0, 8));
                view.tvTitle.setText(title);
            }
        } else {
            view.tvTitle.setText("");
        }

        // 张数
        String pagerText = String.format(Locale.CHINA, "一共%d张", data.getImages().size());
        view.tvCount.setText(pagerText);
        view.tvLabel.setText(data.getLabel());

        view.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this one source value logs the Material_038 event; any other source goes
                // straight to the label list.
                switch (mComeFrom) {
                    case "找图_首页_推荐壁纸":
                        StatHelper.onEvent("Material_038", EventParams.create(mComeFrom));
                        break;
                }
                HeadLabelsListActivity.start(mContext, data.getLable_id(), data.getLabel(), 1, mComeFrom+"_壁纸分类");
            }
        });

        view.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadLabelsListActivity.start(mContext, data.getLable_id(), data.getLabel(), 1, mComeFrom+"_壁纸分类");
            }
        });

        view.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, data);
                }
            }
        });
        view.ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user opens the report screen with the album id and type 2; otherwise
                // a sticky login event is posted, so a subscriber that registers later still
                // receives it.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    AvatarWallpaperReportActivity.start(mContext, data.getId(), 2);
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
            }
        });

        // 加载最后一张图片
        int pos = data.getImages().size() - 1;

        String imagePathUrl = data.getImages().get(pos).getImage_path();
        // The cover shows a thumbnail of the last image, with the gray background colour as a
        // placeholder while it loads.
        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getZoneDnsThumbnail(imagePathUrl), R.color.common_gray_bg, view.ivCover);

        String searchWords = data.getSearch_words();
        if (!TextUtils.isEmpty(searchWords)) {
            // Set visible here, but addTagBeans may still switch it to GONE when fewer than two
            // tags result from the split.
            view.flexTags.setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings but keeps a leading one, so "#cat#dog"
            // gives ["", "cat", "dog"].
            String[] tagsArr = searchWords.split("#");
            List<String> tagList = new ArrayList<>(tagsArr.length);
            Collections.addAll(tagList, tagsArr);
            addTagBeans(view.flexTags, tagList);
        } else {
            view.flexTags.setVisibility(View.INVISIBLE);
        }

        // 最大屏幕宽度
        final float maxWidth = MacAddressProvider.getScreenWidth() - DensityUtils.dp2px(AppContextHolder.getContext(), 20);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        view.recyclerview.setLayoutManager(layoutManager);

        // A fresh pool per bind; view type 0 keeps up to 10 recycled cells.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        view.recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // The second argument lets the DelegateAdapter give child adapters' view types separate
        // ranges.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        view.recyclerview.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        int lableId = data.getLable_id();
        int count = data.getImages().size();
        float height = 0;
        List<ImgData> imagesDatas = data.getImages();
        int gapInterval = DisplayUtils.dp2px(AppContextHolder.getContext(), 3);  //图片中间间隔

        if (lableId == 37) {  //该标签固定为两列四张

            // Two columns with one gap between them, four cells in two rows; with maxWidth 1060 px
            // and a 9 px gap, itemWidth is 525.5 and height is 525.5 * 1.8 * 2 + 9 = 1900.8, cut
            // to 1900.
            float itemWidth = (maxWidth - gapInterval) / 2;  //一个Item的宽度
            count = 4;
            height = itemWidth * 1.8f * 2 + gapInterval;

            final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            gridLayoutHelper.setGap(gapInterval);

            adapters.add(new SubAdapter(mContext, gridLayoutHelper, data, count, mItemClickListener));
        } else if (imagesDatas.size() % 2 == 1) {  //奇数
            // Any odd image count shows five cells, whatever the real number; albums with fewer
            // images repeat their last image through the clamp in onBindViewHolderWithOffset.
            count = 5;
            float itemWidth = (maxWidth - 2 * gapInterval) / 4;  //一个Item的宽度
            // Two rows of quarter-width cells plus two gaps; with maxWidth 1060 and gap 9,
            // itemWidth is (1060 - 18) / 4 = 260.5 and height is 260.5 * 3.6 + 18 = 955.8, cut to
            // 955.
            height = itemWidth * 1.8f * 2 + 2 * gapInterval;

            final OnePlusNLayoutHelper weightLayoutHelper = new OnePlusNLayoutHelper();
            // -1 as an ARGB int is opaque white.
            weightLayoutHelper.setBgColor(-1);
            // Column weights give the first cell half the width and each of the other four a
            // quarter.
            weightLayoutHelper.setColWeights(new float[]{50, 25, 25, 25, 25});
            adapters.add(new SubAdapter(mContext, weightLayoutHelper, data, count, mItemClickListener));
        } else if (imagesDatas.size() % 2 == 0) {  //偶数

            // Six cells in a three-column grid; with maxWidth 1060 and gap 9, itemWidth is 347.33
            // and height is 347.33 * 3.6 + 9 = 1259.4, cut to 1259.
            count = 6;
            float itemWidth = (maxWidth - 2 * gapInterval) / 3;  //一个Item的宽度
            height = itemWidth * 1.8f * 2 + gapInterval;

            final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setGap(gapInterval);
            adapters.add(new SubAdapter(mContext, gridLayoutHelper, data, count, mItemClickListener));
        }

        // Turned off so the inner list does not take scroll gestures from the outer list.
        view.recyclerview.setNestedScrollingEnabled(false);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(view.clContainer); // COPY CURRENT

        // -1 is ConstraintSet.MATCH_PARENT, so the preview list spans the container while its
        // height is fixed to the value worked out above.
        constraintSet.constrainWidth(R.id.recyclerview, -1);
        constraintSet.constrainHeight(R.id.recyclerview, (int) height); // HEIGHT OF VIEW

        constraintSet.applyTo(view.clContainer);

        // Adapters are set only after the height is applied, so the first layout pass of the
        // nested list uses the final size.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        view.executePendingBindings();
    }

    public void setItemClickListener(ItemClickListener<AvatarWallpaperBean> listener) {
        this.mItemClickListener = listener;
    }

    public void addTagBeans(FlexboxLayout flLayout, final List<String> tagList) {
        // Cleared first because recycled cards keep the chips from their last bind.
        flLayout.removeAllViews();  // 先清空原有的视图
        if (tagList == null || tagList.size() < 2) {
            flLayout.setVisibility(View.GONE);
            return;
        } else {
            flLayout.setVisibility(View.VISIBLE);
        }
        // Reverses the caller's list in place, so "#cat#dog" becomes ["dog", "cat", ""] and shows
        // dog then cat.
        Collections.reverse(tagList);
        for (int i = 0; i < tagList.size() && i < MAX_TAG_COUNT; i++) {
            Random random = new Random();
            int index = random.nextInt(bgColorArr.length);
            TextView textView = (TextView) LayoutInflater.from(flLayout.getContext()).inflate(R.layout.content_avatar_wallpaper_tag, flLayout, false);
            // mutate() gives this chip its own drawable state, so setting its colour does not
            // change other views inflated from the same background resource.
            GradientDrawable shapeDrawable = (GradientDrawable) textView.getBackground().mutate();
            shapeDrawable.setColor(Color.parseColor(bgColorArr[index]));
            final String tag = tagList.get(i);
            // The background is already set when an empty tag is skipped; the inflated view is
            // simply dropped without being added.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }

            textView.setText(String.format(Locale.CHINA, "%s", tag));
            textView.setTextColor(Color.parseColor(textColorArr[index]));
            flLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String comefrom = mComeFrom + "-壁纸标签";
                    SearchResultActivity.launch(mContext, tag, 1, comefrom);
                    EventTracker.onEvent("CLICK_LABEL");
                }
            });
        }
    }

    /**
     * Child adapter for the preview grid; it shows mCount cells for a single album, and every cell
     * reports clicks with its position and the whole album.
     */
    static class SubAdapter extends DelegateAdapter.Adapter<AvatarShowProvider.MainViewHolder> {
        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private VirtualLayoutManager.LayoutParams mLayoutParams;
        private int mCount;
        private AvatarWallpaperBean data;
        private ItemClickListener<AvatarWallpaperBean> mItemClickListener;

        public SubAdapter(Context context, LayoutHelper layoutHelper, final AvatarWallpaperBean data, int count, ItemClickListener<AvatarWallpaperBean> itemClickListener) {
            this(context, layoutHelper, data, count, itemClickListener, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                    VirtualLayoutManager.LayoutParams.WRAP_CONTENT));
        }

        public SubAdapter(Context context, LayoutHelper layoutHelper, final AvatarWallpaperBean data, int count, ItemClickListener<AvatarWallpaperBean> itemClickListener, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            this.mContext = context;
            this.mLayoutHelper = layoutHelper;
            this.data = data;
            this.mLayoutParams = layoutParams;
            this.mCount = count;
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        @Override
        public AvatarShowProvider.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
            return new AvatarShowProvider.MainViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AvatarShowProvider.MainViewHolder holder, int position) {
            if (mLayoutHelper instanceof OnePlusNLayoutHelper) { //按权重排列时
                // Weighted layouts get a 1.5 dp padding on every side; the grid layouts rely on
                // the helper's gap instead and reset padding to zero, because holders are reused.
                int padding = DisplayUtils.dp2px(AppContextHolder.getContext(), 1.5f);
                holder.constraintRoot.setPadding(padding, padding, padding, padding);
            } else {
                holder.constraintRoot.setPadding(0, 0, 0, 0);
            }
            // Each item gets its own copy of the shared params, so a later change to one view's
            // params never reaches the others.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        @Override
        protected void onBindViewHolderWithOffset(AvatarShowProvider.MainViewHolder holder, final int position, int offsetTotal) {

            List<ImgData> imgDatas = this.data.getImages();

            // Positions past the last image are clamped to it; a three-image album in a five-cell
            // layout shows its third image in cells 3, 4 and 5.
            final ImgData imgBean = imgDatas.get(position >= imgDatas.size() ? imgDatas.size() - 1 : position);
            // The image is centre-cropped first, then rounded with a 3 dp radius on all four
            // corners.
            final MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.dp2px(mContext, 3f), 0, RoundedCornersTransformation.CornerType.ALL));
            Glide.with(mContext)
                    .asBitmap()
                    .load(ImgClassSPUtils.getInstance().getZoneDnsThumbnail(imgBean.getImage_path()))
                    .apply(RequestOptions
                            .bitmapTransform(options)
                            .placeholder(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .sizeMultiplier(0.1f)
                    .into(holder.ivHead);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Uses the three-argument callback, unlike the card container, so the
                        // listener knows which cell was tapped.
                        mItemClickListener.onItemClick(v, position, data);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed by the layout chosen in onBindViewHolder, 4, 5 or 6, not by the album's image
            // count.
            return mCount;
        }
    }

    /**
     * Holder that looks up the preview image and its constraint root once, when the view is
     * created.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        ConstraintLayout constraintRoot;

        public MainViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            constraintRoot = itemView.findViewById(R.id.constraint_root);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
