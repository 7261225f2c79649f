package cn.valmevik.im.utils.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import cn.valmevik.im.bean.EmoticonPageEntity;
import cn.valmevik.im.utils.keyboard.interfaces.EmoticonClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one emoticon page: the page's emoticons, then (if the page has one) the delete slot, right after
 * them or in the page's last cell. A subclass draws the cells.
 */
public abstract class EmoticonsAdapter<T> extends BaseAdapter {

    protected final int DEF_HEIGHT_MAX_RATIO = 2;

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final ArrayList<T> mData = new ArrayList<>();
    protected final EmoticonPageEntity mEmoticonPageEntity;
    protected final EmoticonClickListener mOnEmoticonClickListener;
    protected double mItemHeightMaxRatio;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    protected int mItemHeight;
    protected int mDefalutItemHeight;
    protected int mDelbtnPosition = -1;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mEmoticonPageEntity = emoticonPageEntity;
        mOnEmoticonClickListener = onEmoticonClickListener;
        mItemHeightMaxRatio = DEF_HEIGHT_MAX_RATIO;
        mDefalutItemHeight = mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        List<T> emoticons = emoticonPageEntity.getEmoticonList();
        if (emoticons != null) {
            mData.addAll(emoticons);
        }
        EmoticonPageEntity.DelBtnStatus status = emoticonPageEntity.getDelBtnStatus();
        if (status == EmoticonPageEntity.DelBtnStatus.LAST) {
            int cells = emoticonPageEntity.getLine() * emoticonPageEntity.getRow();
            mDelbtnPosition = Math.max(cells - 1, mData.size());
            while (mData.size() < mDelbtnPosition) {
                mData.add(null);
            }
            mData.add(null);
        } else if (status == EmoticonPageEntity.DelBtnStatus.FOLLOW) {
            mDelbtnPosition = mData.size();
            mData.add(null);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }
}
