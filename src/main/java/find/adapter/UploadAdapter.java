/*
 * Shows picked image paths in a three-column RecyclerView grid, followed by one add cell until the
 * list reaches its maximum. getItemCount decides whether the add cell exists. onBindViewHolder
 * sizes every cell from the screen width, then either draws the add icon or loads the image with a
 * delete button. Both kinds of click go to the single RecyclerClickListener set through
 * setmClickListener. The adapter keeps the caller's list by reference, so the caller changes that
 * list and then notifies the adapter.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    private LayoutInflater mInflater;
    private RecyclerClickListener mClickListener;
    private boolean showSquare = true;
    /**
     * Overwritten by the constructor argument; MAX_NUM_9 and MAX_NUM_3 are the limits offered to
     * callers.
     */
    private int mMaxNum = MAX_NUM_9;
    public static final int MAX_NUM_9 = 9;
    public static final int MAX_NUM_3 = 3;

    public UploadAdapter(Context context, List<String> data, int maxNum, boolean showSquare) {
        mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(this.mContext);
        this.mMaxNum = maxNum;
        this.showSquare = showSquare;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_upload_image, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 需要绑定数据的视图持有者
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Three cells share the screen width minus dp_36. For example, a 1080 px screen with dp_36
        // at 108 px gives 324 px cells, and a non-square cell is then 486 px tall.
        int imgWidth = (DensityUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_36)) / 3;
        int imgHeight;
        if (showSquare) {
            imgHeight = imgWidth;
        } else {
            imgHeight = (int) (imgWidth * 1.5);
        }
        // The cast requires iv_image to sit directly inside a ConstraintLayout in
        // item_upload_image; otherwise it throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mImage.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        holder.mImage.setLayoutParams(layoutParams);
        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // getLayoutPosition is read at click time, so the reported position follows
                    // any moves since binding; clicks are dropped while no listener is set.
                    mClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        // The cell just past the last image is the add cell; with a null list, position 0 is that
        // cell.
        if (mData == null || position == mData.size()) {
            holder.mImage.setImageResource(R.drawable.ic_circle_add_img);
            holder.mDelete.setVisibility(View.GONE);
            if (position == mMaxNum) {
                holder.mImage.setVisibility(View.GONE);
            }
        } else {
            holder.mDelete.setVisibility(View.VISIBLE);
            String tempPath;
            String path = mData.get(position);
            // Paths containing either marker are mapped through getCircleThumbDNS before loading;
            // other paths load as given.
            if (path.contains("circle/") || path.contains("iOSPost")) {
                tempPath = ImgClassSPUtils.getInstance().getCircleThumbDNS(path);
            } else {
                tempPath = path;
            }
            // Transformations run in order, so the image is first center-cropped to the cell and
            // then its corners are rounded by 3 dp.
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation(new CenterCrop(),
                    new RoundedCornersTransformation(DensityUtils.dip2px(mContext, 3.0F), 0, RoundedCornersTransformation.CornerType.ALL));
            Glide.with(mContext)
                    .load(tempPath)
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).transform(multiTransformation))
                    .into(holder.mImage);
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemDelete(v, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The add cell appears only below the maximum. With a maximum of 9, four images give five
        // cells and nine images give nine.
        if (mData == null) {
            return 1;
        } else if (mData.size() < mMaxNum) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImage;
        private ImageView mDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.iv_image);
            mDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setmClickListener(RecyclerClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface RecyclerClickListener {
        void onItemClick(View view, int position);

        void onItemDelete(View view, int position);
    }
}
