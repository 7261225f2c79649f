/*
 * Parcelable description of a fragment to create: its class, a tag and an arguments Bundle, plus a
 * fragment instance and position set from inside the package. Only arguments, class and tag go
 * through the Parcel, written and read in that order.
 */
package talvilia.lib.widget.multype.provider;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public class FragmentData implements Parcelable {
	String tag;
	Bundle arguments = new Bundle();
	final Class<? extends Fragment> fragmentClass;
	int position = -1;
	Fragment fragment;

	public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
		this.fragmentClass = fragmentClass;
		this.tag = tag;
	}

	/**
	 * Field initializers still run here, so a restored instance has position -1 and no fragment;
	 * the class comes back as a Serializable with an unchecked cast.
	 */
	protected FragmentData(Parcel in) {
		arguments = in.readBundle();
		fragmentClass = (Class<? extends Fragment>) in.readSerializable();
		tag = in.readString();
	}

	public String getTag() {
		return tag;
	}

	public Class<? extends Fragment> getFragmentClass() {
		return fragmentClass;
	}

	public Bundle getArguments() {
		return arguments;
	}

	public Fragment getFragment() {
		return fragment;
	}

	void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Empties the tag and drops the fragment; class, arguments and position are kept.
	 */
	public void reset() {
		tag = "";
		fragment = null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBundle(arguments);
		dest.writeSerializable(fragmentClass);
		dest.writeString(tag);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<FragmentData> CREATOR = new Creator<FragmentData>() {
		@Override
		public FragmentData createFromParcel(Parcel in) {
			return new FragmentData(in);
		}

		@Override
		public FragmentData[] newArray(int size) {
			return new FragmentData[size];
		}
	};
}
