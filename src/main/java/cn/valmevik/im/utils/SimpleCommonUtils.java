package cn.valmevik.im.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sj.emoji.EmojiBean;

import java.util.ArrayList;
import java.util.List;

import cn.valmevik.im.bean.EmoticonEntity;
import cn.valmevik.im.bean.EmoticonPageEntity;
import cn.valmevik.im.filter.EmojiFilter;
import cn.valmevik.im.filter.XhsFilter;
import cn.valmevik.im.utils.keyboard.adpater.EmoticonsAdapter;
import cn.valmevik.im.utils.keyboard.interfaces.EmoticonClickListener;
import cn.valmevik.im.utils.keyboard.interfaces.EmoticonFilter;
import im.main.bean.EmotionAuthorInfo;
import im.main.bean.UserEmotion;
import im.main.bean.UserEmotionResult;
import talvilia.lib.utils.imageloader.ImageLoader;

/**
 * The old chat page's emoticon keyboard: the text box turns typed emoticon codes into pictures, the delete
 * cell deletes like the delete key, and the pages of the keyboard: the common emoji (3 rows of 7, the last
 * cell deletes) and, after them, each of the user's emoticon sets (2 rows of 4 pictures, sent as images).
 */
public class SimpleCommonUtils {

    private static final int EMOJI_FIRST = 0x1F600;
    private static final int EMOJI_LAST = 0x1F64F;

    /** The text box runs the emoji and emoticon filters on what is typed or pasted. */
    public static void initEmoticonsEditText(final EditText editText) {
        final EmoticonFilter[] filters = {new EmojiFilter(), new XhsFilter()};
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (EmoticonFilter filter : filters) {
                    filter.filter(editText, s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The delete cell: deletes as the delete key does. */
    public static void delClick(EditText editText) {
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    public static PagerAdapter getCommonAdapter(Context context, EmoticonClickListener listener) {
        return new PagesAdapter(emojiPages(context, listener));
    }

    public static PagerAdapter getUserEmotionAdapter(Context context, EmoticonClickListener listener, UserEmotionResult result) {
        List<View> pages = emojiPages(context, listener);
        if (result != null && result.getList() != null) {
            for (UserEmotion set : result.getList()) {
                if (set.getPic_list() == null) {
                    continue;
                }
                EmotionAuthorInfo author = new EmotionAuthorInfo(set.getTitle(), set.getAuthor_id(), set.getAuthor_name());
                List<EmoticonEntity> pics = new ArrayList<>();
                for (String url : set.getPic_list()) {
                    pics.add(new EmoticonEntity(url, set.getTitle()));
                }
                for (int i = 0; i < pics.size(); i += 8) {
                    EmoticonPageEntity<EmoticonEntity> page = new EmoticonPageEntity<>();
                    page.setLine(2);
                    page.setRow(4);
                    page.setEmoticonList(pics.subList(i, Math.min(i + 8, pics.size())));
                    pages.add(grid(context, 4, new PictureAdapter(context, page, listener, author)));
                }
            }
        }
        return new PagesAdapter(pages);
    }

    private static List<View> emojiPages(Context context, EmoticonClickListener listener) {
        List<EmojiBean> emoji = new ArrayList<>();
        for (int code = EMOJI_FIRST; code <= EMOJI_LAST; code++) {
            emoji.add(new EmojiBean(0, new String(Character.toChars(code))));
        }
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < emoji.size(); i += 20) {
            EmoticonPageEntity<EmojiBean> page = new EmoticonPageEntity<>();
            page.setLine(3);
            page.setRow(7);
            page.setDelBtnStatus(EmoticonPageEntity.DelBtnStatus.LAST);
            page.setEmoticonList(emoji.subList(i, Math.min(i + 20, emoji.size())));
            pages.add(grid(context, 7, new EmojiAdapter(context, page, listener)));
        }
        return pages;
    }

    private static GridView grid(Context context, int columns, EmoticonsAdapter<?> adapter) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setAdapter(adapter);
        return grid;
    }

    /** An emoji cell: the emoji as text; the delete cell shows ⌫. */
    private static class EmojiAdapter extends EmoticonsAdapter<EmojiBean> {
        EmojiAdapter(Context context, EmoticonPageEntity page, EmoticonClickListener listener) {
            super(context, page, listener);
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            final boolean del = isDelBtn(position);
            final EmojiBean bean = mData.get(position);
            cell.setText(del ? "\u232B" : bean == null ? "" : bean.emoji);
            cell.setOnClickListener(v -> {
                if (mOnEmoticonClickListener != null && (del || bean != null)) {
                    mOnEmoticonClickListener.onEmoticonClick(bean, JimContants.EMOTICON_CLICK_TEXT, del, null);
                }
            });
            return cell;
        }
    }

    /** A picture of a user's emoticon set: tapped, it is sent as an image, with its set's author. */
    private static class PictureAdapter extends EmoticonsAdapter<EmoticonEntity> {
        private final EmotionAuthorInfo author;

        PictureAdapter(Context context, EmoticonPageEntity page, EmoticonClickListener listener, EmotionAuthorInfo author) {
            super(context, page, listener);
            this.author = author;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight * 2));
            cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            final EmoticonEntity entity = mData.get(position);
            if (entity != null) {
                ImageLoader.getInstance().load(entity.getIconUri(), cell);
            }
            cell.setOnClickListener(v -> {
                if (mOnEmoticonClickListener != null && entity != null) {
                    mOnEmoticonClickListener.onEmoticonClick(entity, JimContants.EMOTICON_CLICK_BIGIMAGE, false, author);
                }
            });
            return cell;
        }
    }

    private static class PagesAdapter extends PagerAdapter {
        private final List<View> pages;

        PagesAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
