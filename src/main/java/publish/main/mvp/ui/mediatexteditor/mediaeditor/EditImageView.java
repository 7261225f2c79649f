package publish.main.mvp.ui.mediatexteditor.mediaeditor;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image row of the article editor. A local image is handed to the upload engine as soon as it is set;
 * an image that already has a web address (from a saved draft) counts as uploaded. Its html is an <img>
 * with the uploaded address and the size.
 */
public class EditImageView extends AppCompatImageView {

    /** Told when this image's upload succeeds or fails. */
    public interface UploadListener {
        void onUploadSuccess();

        void onUploadFailure();
    }

    private ImageLoader imageLoader;
    private UploadEngine uploadEngine;
    private UploadListener uploadListener;
    private Uri uri;
    private String url;
    private int width;
    private int height;
    private int index;
    private boolean uploaded;

    private final UploadEngine.UploadCallback callback = new UploadEngine.UploadCallback() {
        @Override
        public void onUploadSucceeded(Uri uri, String url, int width, int height) {
            EditImageView.this.url = url;
            EditImageView.this.width = width;
            EditImageView.this.height = height;
            uploaded = true;
            if (uploadListener != null) {
                uploadListener.onUploadSuccess();
            }
        }

        @Override
        public void onUploadProgress(Uri uri, int progress) {
        }

        @Override
        public void onUploadFailed(Uri uri, String msg) {
            uploaded = false;
            if (uploadListener != null) {
                uploadListener.onUploadFailure();
            }
        }
    };

    public EditImageView(Context context) {
        super(context);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setUploadEngine(UploadEngine uploadEngine) {
        this.uploadEngine = uploadEngine;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setInDex(int index) {
        this.index = index;
    }

    /** wh is the known {width, height}, or null. */
    public void setImage(Uri uri, int[] wh) {
        this.uri = uri;
        if (wh != null && wh.length == 2) {
            width = wh[0];
            height = wh[1];
        }
        if (imageLoader != null) {
            imageLoader.loadImage(this, uri);
        }
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            url = uri.toString();
            uploaded = true;
        } else {
            reupload();
        }
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void reupload() {
        if (uri != null && uploadEngine != null && !uploaded) {
            uploadEngine.startUpload(uri, callback);
        }
    }

    public void cancelUpload() {
        if (uri != null && uploadEngine != null && !uploaded) {
            uploadEngine.cancelUpload(uri);
        }
    }

    public String getHtml() {
        String src = url != null ? url : (uri == null ? "" : uri.toString());
        return "<img src=\"" + src + "\" width=\"" + width + "\" height=\"" + height + "\"/>";
    }
}
