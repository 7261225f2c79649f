package com.pelletia.library.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Told when a NiceDialog is dismissed; Parcelable so it survives the dialog being recreated.
 */
public abstract class FragmentDismissListener implements Parcelable {

    public abstract void onDismiss(BaseNiceDialog dialog);

    public FragmentDismissListener() {
    }

    protected FragmentDismissListener(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<FragmentDismissListener> CREATOR = new Creator<FragmentDismissListener>() {
        @Override
        public FragmentDismissListener createFromParcel(Parcel source) {
            return new FragmentDismissListener(source) {
                @Override
                public void onDismiss(BaseNiceDialog dialog) {
                }
            };
        }

        @Override
        public FragmentDismissListener[] newArray(int size) {
            return new FragmentDismissListener[size];
        }
    };
}
