/*
 * Shows image messages as ViewPager pages, one per message. Each page asks the message content to
 * download the original image and shows the resulting file with Glide in the completion callback.
 * The message list is copied at construction, so later changes to the caller's list do not change
 * the pages. Each page shows a progress bar until its download callback fires, and reports taps by
 * position to an OnPreviewClickListener. The constructor also sets up BigImageViewer with a Glide
 * loader on the application context.
 */
package cn.valmevik.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.model.Message;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImPreviewAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<Message> messageList = new ArrayList<>();

    public ImPreviewAdapter(Context mContext, List<Message> views) {
        this.mContext = mContext;
        this.messageList.clear();
        // Copies the caller's list instead of keeping it, so the page count stays fixed for this
        // adapter.
        this.messageList.addAll(views);
        mInflater = LayoutInflater.from(mContext);
        BigImageViewer.initialize(GlideImageLoader.with(mContext.getApplicationContext()));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, which is what instantiateItem returns.
        return view == o;
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = (View) mInflater.inflate(R.layout.item_im_preview, null);
        final ImageView ivbg = (ImageView) view.findViewById(R.id.iv_bg);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        final Message message = messageList.get(position);
        // The cast requires every message in the list to carry ImageContent.
        final ImageContent content = (ImageContent) message.getContent();

        //采用gilde 进行加截图片显示
        progressBar.setVisibility(View.VISIBLE);//开始加载
        // A no-op progress callback is set only when none exists, so one already registered on the
        // message is kept.
        if (!message.isContentDownloadProgressCallbackExists()) {
            message.setOnContentDownloadProgressCallback(new ProgressUpdateCallback() {
                @Override
                public void onProgressUpdate(double progress) {
                    //下载进度
                }
            });
        }
        content.downloadOriginImage(message, new DownloadCompletionCallback() {
            @Override
            public void onComplete(int status, String msg, final File file) {
                // The bar is hidden for any status, success or failure; Glide's error drawable
                // covers a file that cannot be loaded.
                progressBar.setVisibility(View.GONE);//加载完成
                // Glide.with rejects a destroyed Activity, so a download that finishes after the
                // screen is gone is dropped here.
                if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                    return;
                }
                Glide.with(mContext).load(file)
                        .apply(new RequestOptions().error(R.drawable.jmui_picture_not_found))
                        .into(ivbg);
            }
        });
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the pager in both
        // directions.
        container.addView(view,-1,-1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPreviewClickListener.onClick(position);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.mOnPreviewClickListener = onPreviewClickListener;
    }

    /**
     * Starts as a no-op so taps before setOnPreviewClickListener is called do nothing.
     */
    public OnPreviewClickListener mOnPreviewClickListener = new OnPreviewClickListener() {
        @Override
        public void onClick(int pos) {

        }
    };

    public interface OnPreviewClickListener {
        void onClick(int pos);
    }
}
