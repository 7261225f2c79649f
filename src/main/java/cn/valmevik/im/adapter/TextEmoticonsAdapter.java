/*
 * Binds one emoticon page's entries to text rows. getView inflates a row once and reuses it
 * through a ViewHolder kept in its tag, shows either the emoticon text or an empty delete slot,
 * and attaches a click listener that reports the entity and the delete flag. updateUI then sizes
 * the row from the measured height of the parent's parent, divided by the page's line count and
 * clamped between height limits that are cached in inherited fields on first use.
 */
package cn.valmevik.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmevik.im.bean.EmoticonEntity;
import cn.valmevik.im.bean.EmoticonPageEntity;
import cn.valmevik.im.utils.JimContants;
import cn.valmevik.im.utils.keyboard.adpater.EmoticonsAdapter;
import cn.valmevik.im.utils.keyboard.interfaces.EmoticonClickListener;

import com.android.valmevik.lordador.R;

public class TextEmoticonsAdapter extends EmoticonsAdapter<EmoticonEntity> {

    public TextEmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_emoticon_text, null);
            viewHolder.rootView = convertView;
            viewHolder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A delete slot sets the background and hides tv_content.
        final boolean isDelBtn = isDelBtn(position);
        // The entity is read even for a delete slot, and it goes to the click listener unchanged.
        final EmoticonEntity emoticonEntity = mData.get(position);
        if (isDelBtn) {
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            // A null entity leaves the text and background that a recycled row last had.
            if (emoticonEntity != null) {
                viewHolder.tv_content.setText(emoticonEntity.getContent());
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }

        // The listener is replaced on every bind, so a reused row reports its current entity and
        // flag.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    // The entity may be null here, and the delete flag tells the listener which
                    // action was taken.
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, JimContants.EMOTICON_CLICK_TEXT, isDelBtn, null);
                }
            }
        });

        updateUI(viewHolder, parent);//更新表情view
        return convertView;
    }

    protected void updateUI(ViewHolder holder, ViewGroup parent) {
        //改变itemview的宽高
        if (mDefalutItemHeight != mItemHeight) {
            // tv_content is resized only when the item height differs from the default. Otherwise
            // it keeps the layout's own height.
            holder.tv_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        // When the limits are 0, max becomes mItemHeight × mItemHeightMaxRatio and min becomes
        // mItemHeight. For example, 100 × 1.5 gives 150. Once set, they are kept for later calls.
        mItemHeightMax = mItemHeightMax != 0 ? mItemHeightMax : (int) (mItemHeight * mItemHeightMaxRatio);
        mItemHeightMin = mItemHeightMin != 0 ? mItemHeightMin : mItemHeight;
        //limit max or min
        int itemHeight = Math.max(Math.min(((View) parent.getParent()).getMeasuredHeight() / mEmoticonPageEntity.getLine(), mItemHeightMax), mItemHeightMin);
        // With a grandparent height of 800 and 4 lines, the computed 200 is capped at a max of
        // 150. An unmeasured height of 0 gives the min instead.
        holder.ly_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
    }

    public static class ViewHolder {
        public LinearLayout ly_root;
        public TextView tv_content;
        public View rootView;
    }
}
