/*
 * Binds collection images in a layout chosen once per adapter by the type given to the
 * constructor. Types 1, 6 and 2 show one preview image, three per row, with relative paths
 * prefixed by the host set through setImgDns. Type 3 shows a nickname, memo, avatar and card image
 * together. In every layout the item's edit and selected flags drive a selection icon, and for
 * type 3 also an overlay layer.
 */
package cn.valmevik.favorite.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valmevik.favorite.model.CollectionImgBean;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class CollectionDetailAdapter extends BaseDelegateMultiAdapter<CollectionImgBean, BaseViewHolder> {
    /**
     * Read by convert to pick the binding branch; it holds the same value the type delegate
     * returns for every position.
     */
    private int currentType;
    /**
     * Host prefix for relative image paths; it stays empty until setImgDns is called, so it should
     * be set before rows bind.
     */
    private String imgDns = "";

    public CollectionDetailAdapter(int type) {
        super(null);
        this.currentType = type;
        // Every position gets the constructor's type, so one adapter never mixes layouts; types 1
        // and 6 share the same avatar layout.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CollectionImgBean>() {
            @Override
            public int getItemType(List<? extends CollectionImgBean> data, int position) {
                return type;
            }
        });
        getMultiTypeDelegate().
                addItemType(1, R.layout.item_avatar_img).
                addItemType(6, R.layout.item_avatar_img).
                addItemType(2, R.layout.item_wallpaper_img_img).
                addItemType(3, R.layout.item_set_img);
    }

    public void setImgDns(String dns) {
        this.imgDns = dns;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionImgBean item) {
        switch (currentType) {
            case 1:
            case 6:
            case 2:
                String imgPath = item.getImage_path();
                ImageView imgView = (ImageView) helper.getView(R.id.iv_preview_img);
                // Three columns fit in the width left after 42 dp; with a 1080 px screen and 42 dp
                // at 126 px, each image is (1080 - 126) / 3 = 318 px wide.
                int imageWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 42.0f)) / 3;
                ViewGroup.LayoutParams params = imgView.getLayoutParams();
                params.width = imageWidth;
                imgView.setLayoutParams(params);
                // A path that already contains http is used as it is; any other path gets the host
                // prepended.
                String fullImgSrc = imgPath.contains("http") ? imgPath : (imgDns + imgPath);

                ImageLoader.getInstance().loadRoundedImage(fullImgSrc, R.color.common_gray_bg, imgView, DensityUtils.dp2px(getContext(), 2.0f), RoundedCornersTransformation.CornerType.ALL);
                break;
            case 3:
                //set_img
                String nickname = item.getNickname();
                String memo = item.getMemo();
                helper.setText(R.id.tv_name, nickname).setText(R.id.tv_signature, memo);
                ImageView iv_avatar = (ImageView) helper.getView(R.id.iv_avatar);
                ImageView iv_wallpaper = (ImageView) helper.getView(R.id.iv_wallpaper);
                String q_avatar = item.getQ_avatar();
                String q_card = item.getQ_card();
                // Unlike the preview branch, both set images are always prefixed with the host,
                // whatever their path holds.
                ImageLoader.getInstance().loadAvatar(imgDns + q_avatar, R.color.common_gray_bg,iv_avatar);
                ImageLoader.getInstance().loadImage(imgDns + q_card, R.color.common_gray_bg, iv_wallpaper);
                ImageView layer = (ImageView) helper.getView(R.id.iv_layer);
                // The overlay shows only when the list is in edit mode and this item is selected.
                if (item.isEditStatus()) {
                    if (item.isSelected()) {
                        layer.setVisibility(View.VISIBLE);
                    } else {
                        layer.setVisibility(View.GONE);
                    }
                } else {
                    layer.setVisibility(View.GONE);
                }
                break;
        }

        // Runs after every branch, so each registered layout is expected to contain iv_select;
        // outside edit mode the icon is hidden.
        ImageView selectImg = (ImageView) helper.getView(R.id.iv_select);
        if (item.isEditStatus()) {
            selectImg.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                selectImg.setImageResource(R.drawable.ic_collection_selected);
            } else {
                selectImg.setImageResource(R.drawable.ic_collection_unselect);
            }
        } else {
            selectImg.setVisibility(View.GONE);
        }
    }
}
