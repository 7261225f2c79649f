/*
 * Gives the dialog an abstract callback that fills in its views, and makes that callback
 * Parcelable. Nothing is written to the Parcel, so after restoring, CREATOR returns an anonymous
 * listener whose convertView leaves the views as they are.
 */
package talvilia.lib.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;

public abstract class ViewConvertListener implements Parcelable {

    /**
     * Receives the dialog's ViewHolder and the dialog itself, so subclasses can bind views and
     * reach the dialog.
     */
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialogFragment);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    protected ViewConvertListener(Parcel in) {
    }

    public ViewConvertListener() {
    }

    public static final Parcelable.Creator<ViewConvertListener> CREATOR = new Parcelable.Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel in) {
            // Goes through the protected Parcel constructor, which reads nothing, so the parcel's
            // position is left unchanged.
            return new ViewConvertListener(in) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialogFragment) {

                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
