/*
 * Binds one avatar group card: a header with a truncated title, the image count and label, a cover
 * taken from the last image, up to three colored search tags, and a thumbnail grid inside a nested
 * RecyclerView. On each bind the card gets a fresh VirtualLayoutManager and DelegateAdapter
 * holding one SubAdapter. The layout helper, the cell count and the recycler height are all picked
 * from the label id and the image count. SubAdapter clamps positions past the image list to the
 * last image, so a fixed cell count larger than the list repeats that image.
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

import cn.valmevik.bubble.stats.StatsHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.RecommendAvatarWallpaperBinding;
import com.bigkoo.ninetonbanner.util.DensityUtils;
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

import talvilia.lib.utils.display.DisplayUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.holder.BaseViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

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

public class AvatarShowProvider extends ItemProvider<AvatarWallpaperBean> {
    /**
     * Source string sent with analytics events and appended to the source argument of every
     * activity this card opens.
     */
    private String mComeFrom;
    /**
     * Read at click time by the card itself, but copied into each SubAdapter when it is built.
     * Cells of cards that are already bound keep the listener that was set when they were bound.
     */
    private ItemClickListener<AvatarWallpaperBean> mItemClickListener;
    public static final int MAX_TAG_COUNT = 3;
    public static final int TITLE_SHOW_NUMBER = 8;
    /**
     * Background colors for tags. They are read in pairs with textColorArr by the same random
     * index, so both arrays must keep the same length.
     */
    public static final String[] bgColorArr = {"#FFFFEDF3", "#FFE8EEFF", "#FFDAF7DC", "#FFFFF5D5", "#FFFDEEFF", "#FFE5F6FA", "#FFFFEFE5", "#FFF1F8DD", "#FFF2EBFF", "#FFF4EEE6"};
    public static final String[] textColorArr = {"#FFFF74A3", "#FF6683F0", "#FF679B5B", "#FFE6A508", "#FFEA65C3", "#FF2FB4D5", "#FFEC9353", "#FF9BA754", "#FFAC81FE", "#FF95796D"};

    public AvatarShowProvider(Context context, String comeFrom) {
        super(context);
        mComeFrom = comeFrom;
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, AvatarWallpaperBean data) {
        RecommendAvatarWallpaperBinding mBinding = (RecommendAvatarWallpaperBinding) holder.getBinding();
        mBinding.layoutHeader.setVisibility(View.VISIBLE);
        // A group with no images hides the whole card and binds nothing else. This early return
        // also guarantees that the cover lookup and SubAdapter below always have at least one
        // image.
        if (data.getImages().size() == 0) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            mBinding.getRoot().setVisibility(View.VISIBLE);
        }
        String origin_tit = data.getOrigin_tit();

        if (!TextUtils.isEmpty(origin_tit)) {
            if (origin_tit.length() <= TITLE_SHOW_NUMBER) { //标题不长就全显示
                mBinding.tvTitle.setText(origin_tit);
            } else {
                // A title longer than 8 characters lands here and gets "..." added. A
                // 10-character title shows its first 8 characters followed by "...".
                String title = origin_tit.substring(0, TITLE_SHOW_NUMBER);
                title = String.format(Locale.CHINA, "%s...", title);
                mBinding.tvTitle.setText(title);
            }
        } else {
            mBinding.tvTitle.setText("");
        }
        mBinding.tvCount.setText(String.format(Locale.CHINA, "一共%d张", data.getImages().size()));
        mBinding.tvLabel.setText(data.getLabel());
        mBinding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this one source value records an event before navigating; every source
                // still opens the label list.
                switch (mComeFrom) {
                    case "找图_首页_推荐头像":
                        EventTracker.onEvent("Material_038", EventParams.of(mComeFrom));
                        break;
                }
                HeadLabelsListActivity.start(mContext, data.getLable_id(), data.getLabel(), 1, mComeFrom + "_头像分类");
            }
        });
        mBinding.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadLabelsListActivity.start(mContext, data.getLable_id(), data.getLabel(), 1, mComeFrom + "_头像分类");
            }
        });

        mBinding.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, data);
                }
            }
        });

        mBinding.ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs a signed-in user. Otherwise a login request is posted on the
                // event bus and nothing else happens.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    AvatarWallpaperReportActivity.start(mContext, data.getId(), 1);
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
            }
        });

        // The cover is the last image of the group, not the first.
        int index = data.getImages().size() - 1;
        String imagePath = data.getImages().get(index).getImage_path();

        ImageLoader.getInstance().displayWithPlaceholder(ImgClassSPUtils.getInstance().getZoneDnsThumbnail(imagePath), R.color.common_gray_bg, mBinding.ivCover);
        String searchWords = data.getSearch_words();
        if (!TextUtils.isEmpty(searchWords)) {
            mBinding.flexboxTags.setVisibility(View.VISIBLE);
            // Tags are separated by '#'. Copying them into an ArrayList gives addTagBeans a
            // mutable list it can reverse. A leading '#' yields an empty first entry, for example
            // "#a#b" gives ["", "a", "b"].
            String[] split = searchWords.split("#");
            List<String> list = new ArrayList<>(split.length);
            Collections.addAll(list, split);
            addTagBeans(mBinding.flexboxTags, list);
        } else {
            // INVISIBLE keeps the tag row's space when there are no search words, while
            // addTagBeans itself uses GONE when it gets fewer than two tags.
            mBinding.flexboxTags.setVisibility(View.INVISIBLE);
        }

        // 屏幕宽度减去20dp
        int width = MacAddressProvider.getScreenWidth() - DisplayUtils.dp2px(AppContextHolder.getContext(), 20);
        // The height starts equal to the width, a square, and stays that way for the label 36 grid
        // and for label 21 and 28 grids with more than two images.
        int recyclerHeight = width;
        // A new layout manager, view pool and adapter are created on every bind, so a recycled
        // card never keeps the previous group's cells.
        final VirtualLayoutManager mVlm = new VirtualLayoutManager(mContext);
        mBinding.recyclerview.setLayoutManager(mVlm);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        //创建adapter
        final DelegateAdapter delegateAdapter = new DelegateAdapter(mVlm, true);
        mBinding.recyclerview.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        int labelId = data.getLable_id();
        List<ImgData> imgData = data.getImages();
        int margin = 3;
        // The 3dp gap converted to pixels. It spaces the grid cells and enters the height formulas
        // below.
        margin = (int) DensityUtils.dp(AppContextHolder.getContext(), margin);
        // Two columns, at most four cells. One or two images need a single row; more need the
        // square height. With a width of 1000px and a 9px margin, two images give (1000 - 9) / 2 =
        // 495.
        if (labelId == 21 || labelId == 28) { //最多显示四张图片，2列布局
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            int batchCount = imgData.size() < 4 ? imgData.size() : 4;
            if (batchCount <= 2) {
                recyclerHeight = (width - margin) / 2;
            }
            gridLayoutHelper.setGap(margin);
            adapters.add(new SubAdapter(mContext, gridLayoutHelper, data, batchCount, mItemClickListener));
        } else if (labelId == 36) { //3列显示
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setGap(margin);
            adapters.add(new SubAdapter(mContext, gridLayoutHelper, data, 9, mItemClickListener));
        } else {
            // An odd count uses a one-plus-four layout of five cells: the first gets weight 50 and
            // the others 25 each. The height is one gap plus half the width left after two gaps,
            // so width 1000 and margin 9 give 9 + 982 / 2 = 500.
            if (imgData.size() % 2 == 1) {
                float[] weights = new float[5];
                weights[0] = 50;
                for (int i = 1; i < weights.length; i++) {
                    weights[i] = 25;
                }
                OnePlusNLayoutHelper onePlusNLayoutHelper = new OnePlusNLayoutHelper();
                onePlusNLayoutHelper.setBgColor(0xffffffff);
                onePlusNLayoutHelper.setColWeights(weights);
                adapters.add(new SubAdapter(mContext, onePlusNLayoutHelper, data, 5, mItemClickListener));
                recyclerHeight = margin + (width - margin * 2) / 2;
            } else if (imgData.size() % 2 == 0) {
                GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
                gridLayoutHelper.setGap(margin);
                adapters.add(new SubAdapter(mContext, gridLayoutHelper, data, 6, mItemClickListener));
                recyclerHeight = margin + (width - margin * 2) / 3 * 2;
            } else {
                recyclerHeight = 0;
            }
        }

        // Copies clContent's current constraints, overrides only the recycler's size, then applies
        // them back so the height chosen above takes effect.
        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.clContent);
        set.constrainWidth(R.id.recyclerview, ConstraintSet.MATCH_PARENT);
        set.constrainHeight(R.id.recyclerview, recyclerHeight);
        set.applyTo(mBinding.clContent);
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        // Sub-adapters are attached only after the height is set, and notifyDataSetChanged makes
        // the new cells lay out.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        mBinding.executePendingBindings();
    }

    public void setItemClickListener(ItemClickListener<AvatarWallpaperBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Supplies a fixed number of thumbnail cells to the DelegateAdapter, laid out by the helper it
     * was given. The count comes from the caller, not from the length of the image list.
     */
    static class SubAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private VirtualLayoutManager.LayoutParams mLayoutParams;
        private int mCount = 0;
        private AvatarWallpaperBean data;
        private ItemClickListener<AvatarWallpaperBean> mItemClickListener;

        public SubAdapter(Context context, LayoutHelper layoutHelper, AvatarWallpaperBean data, final int count, ItemClickListener<AvatarWallpaperBean> listener) {
            // Defaults each cell's params to match-parent width and wrap-content height.
            this(context, layoutHelper, data, count, listener, new VirtualLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public SubAdapter(Context context, LayoutHelper layoutHelper, AvatarWallpaperBean data, final int count, ItemClickListener<AvatarWallpaperBean> listener, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            mContext = context;
            mLayoutHelper = layoutHelper;
            this.data = data;
            mLayoutParams = layoutParams;
            mCount = count;
            mItemClickListener = listener;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        @Override
        public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_avatar, parent, false));
        }

        @Override
        public void onBindViewHolder(MainViewHolder holder, int position) {
            // One-plus-N cells get 1.5dp of padding on every side because that helper has no gap
            // set. Grid cells rely on the helper's gap and get no padding.
            if (mLayoutHelper instanceof OnePlusNLayoutHelper) {
                int margin = 1;
                margin = DensityUtils.dp(AppContextHolder.getContext(), margin + 0.5f);
                holder.constraintRoot.setPadding(margin, margin, margin, margin);
            } else {
                holder.constraintRoot.setPadding(0, 0, 0, 0);
            }
            // Each cell view gets its own copy of the params instead of sharing one object with
            // every other cell.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        @Override
        protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {
            List<ImgData> imgDataList = data.getImages();
            ImgData mImgData = null;
            // Positions past the image list reuse the last image: with 3 images in a nine-cell
            // grid, positions 3 to 8 all show image 2. The list is never empty here, because the
            // card returns before building a SubAdapter when there are no images.
            if (position >= imgDataList.size()) {
                mImgData = imgDataList.get(imgDataList.size() - 1);
            } else {
                mImgData = imgDataList.get(position);
            }

            // Thumbnails are center-cropped, then rounded by 3dp and decoded as RGB_565. A request
            // at 0.2 of full size is shown first.
            MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp(mContext, 3), 0, RoundedCornersTransformation.CornerType.ALL));
            Glide.with(mContext)
                    .asBitmap()
                    .load(ImgClassSPUtils.getInstance().getZoneDnsThumbnail(mImgData.getImage_path()))
                    .apply(RequestOptions.bitmapTransform(multi).placeholder(R.color.common_gray_bg).format(DecodeFormat.PREFER_RGB_565))
                    .thumbnail(0.2f)
                    .into(holder.ivHead);

            // The click reports the cell position, which can exceed the last image index when the
            // cell count is larger than the list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, position, data);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        ConstraintLayout constraintRoot;

        public MainViewHolder(View root) {
            super(root);
            ivHead = root.findViewById(R.id.iv_head);
            constraintRoot = root.findViewById(R.id.constraint_root);
        }


        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Shows at most three tags taken from the end of the list, each with a random matching pair of
     * background and text colors. A null list, or one with fewer than two entries, hides the whole
     * row instead.
     */
    public void addTagBeans(FlexboxLayout flexboxLayout, List<String> tagBeans) {
        // Clears the tags from a previous bind before anything else, so a hidden row is also
        // empty.
        flexboxLayout.removeAllViews();
        if (tagBeans != null && tagBeans.size() >= 2) {
            flexboxLayout.setVisibility(View.VISIBLE);
        } else {
            flexboxLayout.setVisibility(View.GONE);
            return;
        }

        //反转顺序
        Collections.reverse(tagBeans);

        // The loop visits at most the first three entries of the reversed list, and an empty entry
        // still uses up a slot. For "a##b#c" the reversed list is [c, b, "", a]: c and b are
        // shown, and a is never reached.
        for (int i = 0; i < 3; i++) {
            if (i >= tagBeans.size()) {
                break;
            }
            String tagStr = tagBeans.get(i);
            // An empty entry is skipped, so the later tags are still added.
            if (TextUtils.isEmpty(tagStr)) {
                continue;
            }
            Random random = new Random();
            // Picks an index from 0 to length - 1. The same index selects both the background and
            // the text color, so they stay a matching pair.
            int index = random.nextInt(bgColorArr.length);
            TextView tagView = (TextView) LayoutInflater.from(flexboxLayout.getContext()).inflate(R.layout.content_avatar_wallpaper_tag,
                    flexboxLayout, false);
            // mutate gives this tag its own background state, so recoloring it does not change
            // other views inflated from the same drawable.
            GradientDrawable viewBackground = (GradientDrawable) tagView.getBackground().mutate();
            viewBackground.setColor(Color.parseColor(bgColorArr[index]));

            tagView.setText(String.format(Locale.CHINA, "%s", tagStr));
            tagView.setTextColor(Color.parseColor(textColorArr[index]));
            flexboxLayout.addView(tagView);
            // Clicking a tag opens search for that tag, passing this provider's source plus a
            // suffix, then records a stats event.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String comeFrom = mComeFrom + "-头像标签";
                    SearchResultActivity.launch(mContext, tagStr, 0, comeFrom);
                    StatsHelper.onEvent("CLICK_LABEL");
                }
            });
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        RecommendAvatarWallpaperBinding mBinding = (RecommendAvatarWallpaperBinding) holder.getBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_avatar_wallpaper;
    }


}
