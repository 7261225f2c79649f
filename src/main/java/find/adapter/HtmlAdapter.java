/*
 * Renders a parsed HTML document as a list of typed rows for images, headings and paragraphs. A
 * multi-type delegate maps each HtmlItemBean subclass to a view type and layout, and convert fills
 * the matching view. Image taps are forwarded to an optional listener along with the image URL.
 */
package find.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.reachText.labelBean.HtmlHeadingBean;
import talvilia.lib.reachText.labelBean.HtmlImageBean;
import talvilia.lib.reachText.labelBean.HtmlItemBean;
import talvilia.lib.reachText.labelBean.HtmlParagraphBean;
import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class HtmlAdapter extends BaseDelegateMultiAdapter<HtmlItemBean, BaseViewHolder> {
    /**
     * These type ids must match the ones registered with addItemType below, or the delegate has no
     * layout for a row.
     */
    public static final int ITEM_IMAGE = 1;
    private static final int ITEM_PARAGRAPH = 2;
    private static final int ITEM_HEADING = 3;

    private OnImageClickListener onImageClickListener;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public HtmlAdapter() {
        // Starts with no data; rows are supplied later through the base adapter's data methods.
        super(null);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<HtmlItemBean>() {
            @Override
            public int getItemType(List<? extends HtmlItemBean> data, int position) {
                HtmlItemBean htmlItemBean = data.get(position);
                // Image and heading beans get their own types; every other HtmlItemBean is treated
                // as a paragraph.
                if (htmlItemBean instanceof HtmlImageBean) {
                    return ITEM_IMAGE;
                } else if (htmlItemBean instanceof HtmlHeadingBean) {
                    return ITEM_HEADING;
                } else {
                    return ITEM_PARAGRAPH;
                }
            }
        });
        getMultiTypeDelegate()
                .addItemType(ITEM_IMAGE, R.layout.item_html_img)
                .addItemType(ITEM_HEADING, R.layout.item_html_heading)
                .addItemType(ITEM_PARAGRAPH, R.layout.item_html_paragraph);
    }

    @Override
    protected void convert(BaseViewHolder helper, HtmlItemBean item) {
        if (item instanceof HtmlImageBean) {
            ImageLoader.getInstance().display(((HtmlImageBean) item).getUrl(), (ImageView) helper.getView(R.id.iv_html_img));
            // A new listener is set on each bind. It reads the adapter position when tapped, so
            // the index stays current after the list changes.
            helper.getView(R.id.iv_html_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClickListener(helper.getAdapterPosition(), ((HtmlImageBean) item).getUrl());
                    }
                }
            });
        } else if (item instanceof HtmlHeadingBean) {
            helper.setText(R.id.tv_html_heading, ((HtmlHeadingBean) item).getText());
        } else {
            // Any item that is not an image or a heading is cast to HtmlParagraphBean. Its text is
            // turned into a String and re-parsed with Html.fromHtml, so inline markup is styled.
            helper.setText(R.id.tv_html_paragraph, Html.fromHtml(((HtmlParagraphBean) item).getText().toString()));
        }


    }

    public interface OnImageClickListener {
        void onImageClickListener(int position, String url);
    }
}
