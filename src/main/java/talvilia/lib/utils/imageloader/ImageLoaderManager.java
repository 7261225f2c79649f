package talvilia.lib.utils.imageloader;

import android.widget.ImageView;

/**
 * The older screens' second entry to the picture loader: plain, circular with a placeholder, and from resources
 * with a placeholder, each done by ImageLoader.
 */
public class ImageLoaderManager {

    private static volatile ImageLoaderManager instance;

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    public void display(Object model, ImageView view) {
        ImageLoader.getInstance().load(model, view);
    }

    public void displayCircle(Object model, int placeholder, ImageView view) {
        ImageLoader.getInstance().loadCircleImage(model, placeholder, view);
    }

    public void displayRes(int resId, int placeholder, ImageView view) {
        ImageLoader.getInstance().load(resId, placeholder, view);
    }
}
