/*
 * Gives the dialog an abstract dismiss callback that can be written to a Parcel. Parceling stores
 * no fields, so the subclass and its state are not kept: CREATOR rebuilds a fresh anonymous
 * listener whose onDismiss does nothing.
 */
package talvilia.lib.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelletia.library.nicedialog.BaseNiceDialog;

public abstract class FragmentDismissListener implements Parcelable {
    
    /**
     * Subclasses receive the dialog being dismissed and supply the behaviour.
     */
    public abstract void onDismiss(BaseNiceDialog dialogFragment);
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    
    
    protected FragmentDismissListener(Parcel in) {
    }
    
    public FragmentDismissListener() {
    }
    
    /**
     * Since writeToParcel wrote nothing, createFromParcel reads nothing from in and returns a
     * no-op listener.
     */
    public static final Parcelable.Creator<FragmentDismissListener> CREATOR = new Parcelable
            .Creator<FragmentDismissListener>() {
        @Override
        public FragmentDismissListener createFromParcel(Parcel in) {
            return new FragmentDismissListener() {
                @Override
                public void onDismiss(BaseNiceDialog dialogFragment) {
                    
                }
            };
        }
        
        @Override
        public FragmentDismissListener[] newArray(int size) {
            return new FragmentDismissListener[size];
        }
    };
}
