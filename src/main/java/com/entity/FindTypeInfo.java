package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A find-TA card type: id, name and icon. Parcelled as id, name, img.
 */
public class FindTypeInfo implements Serializable, Parcelable {
    private int id;
    private String name;
    private String img;

    public FindTypeInfo() {
    }

    protected FindTypeInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        img = in.readString();
    }

    public static final Creator<FindTypeInfo> CREATOR = new Creator<FindTypeInfo>() {
        @Override
        public FindTypeInfo createFromParcel(Parcel in) {
            return new FindTypeInfo(in);
        }

        @Override
        public FindTypeInfo[] newArray(int size) {
            return new FindTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(img);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
