/*
 * Sets the rule for showing an image path in an ImageView and makes that loader Parcelable so it
 * can travel inside a MediaPickerConfig. No state is written, so on reading, CREATOR builds a
 * fresh anonymous loader that draws with Glide and uses a placeholder colour for both loading and
 * error.
 */
package talvilia.lib.mediapicker.constant;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.picker.R;

public abstract class MediaImagLoader implements Parcelable {
    public MediaImagLoader() {
    }

    protected MediaImagLoader(Parcel parcel) {
    }

    public abstract void displayImage(Context context, String path, ImageView imageView);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
    public static final Creator<MediaImagLoader> CREATOR = new Creator<MediaImagLoader>() {
        @Override
        public MediaImagLoader createFromParcel(Parcel in) {
            return new MediaImagLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    //Glide 加载图片简单用法
                    Glide.with(context).load(path).apply(new RequestOptions().error(R.color.picker_placeholder).placeholder(R.color.picker_placeholder)).into(imageView);
                }
            };
        }

        @Override
        public MediaImagLoader[] newArray(int size) {
            return new MediaImagLoader[size];
        }
    };
}
