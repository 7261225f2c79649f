/*
 * Holds the options that drive the media picker: what media to show, selection limits, camera use,
 * title and colours, and the image loader. A Builder sets the defaults, and build() copies them
 * into a config. The config then goes to the picker screens as a Parcel extra in an Intent.
 * writeToParcel and the Parcel constructor must list the fields in the same order. The Context is
 * never written, so a config read from an Intent has a null context.
 */
package talvilia.lib.mediapicker.constant;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.common.StorageHelper.PathUtils;
import com.tencent.picker.R;

import talvilia.lib.mediapicker.util.DirUtils;

public class MediaPickerConfig implements Parcelable {
    public int mediaType = 0;//0=image, 1=video, 2=all
    /**
     * Set by the builder setters and by the picker screen when the camera tile is tapped. When it
     * is true, the picker clears MediaStore2.cachedList as it returns its result.
     */
    public boolean cameraTaken;
    public boolean showCamera;

    public boolean allowPreview;
    /**
     * Field defaults here are replaced, because both constructors assign every parcelled field.
     */
    public int columnCount = 1;
    public int minCount = 1;
    public int imageWidth = 500;
    public int imageHeight = 500;
    public int maxCount = 9;
    /**
     * -1 is the default passed in from the Builder.
     */
    public int maxDuration = -1;
    
    //标题
    public String  title;
    public int titleColor;

    public int buttonColor;

    //页面样式
    public int themeStyle = 0;

    public String cameraDirName;

    /**
     * Parcelled with its own CREATOR, so after an Intent round trip this is a Glide-backed loader
     * rather than the instance passed to the Builder.
     */
    public MediaImagLoader imageLoader;

    /**
     * Not part of the Parcel, so it is null in the receiving activity.
     */
    public Context context;

    public int extraFlags;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The loader is read using
     * MediaImagLoader's class loader, so its CREATOR can be found.
     */
    protected MediaPickerConfig(Parcel in) {
        mediaType = in.readInt();
        cameraTaken = in.readByte() != 0;
        showCamera = in.readByte() != 0;
        allowPreview = in.readByte() != 0;
        columnCount = in.readInt();
        minCount = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        maxCount = in.readInt();
        maxDuration = in.readInt();

        title = in.readString();
        titleColor = in.readInt();
        buttonColor = in.readInt();
        themeStyle = in.readInt();

        cameraDirName = in.readString();
        imageLoader = in.readParcelable(MediaImagLoader.class.getClassLoader());
        extraFlags = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaType);
        dest.writeByte((byte) (cameraTaken ? 1 : 0));
        dest.writeByte((byte) (showCamera ? 1 : 0));
        dest.writeByte((byte) (allowPreview ? 1 : 0));
        dest.writeInt(columnCount);
        dest.writeInt(minCount);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeInt(maxCount);
        dest.writeInt(maxDuration);

        dest.writeString(title);
        dest.writeInt(titleColor);
        dest.writeInt(buttonColor);
        dest.writeInt(themeStyle);

        dest.writeString(cameraDirName);
        dest.writeParcelable(imageLoader, flags);
        dest.writeInt(extraFlags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaPickerConfig> CREATOR = new Creator<MediaPickerConfig>() {
        @Override
        public MediaPickerConfig createFromParcel(Parcel in) {
            return new MediaPickerConfig(in);
        }

        @Override
        public MediaPickerConfig[] newArray(int size) {
            return new MediaPickerConfig[size];
        }
    };

    /**
     * Copies every Builder field, including the context and the loader object as given. This is
     * the only way a non-null context gets into a config.
     */
    public MediaPickerConfig(Builder builder) {
        context = builder.context;

        mediaType = builder.mediaType;
        showCamera = builder.showCamera;
        cameraTaken = builder.cameraTaken;
        allowPreview = builder.allowPreview;
        columnCount = builder.columnCount;
        minCount = builder.minCount;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        maxCount = builder.maxCount;
        maxDuration = builder.maxDuration;

        title = builder.title;
        titleColor = builder.titleColor;
        buttonColor = builder.buttonColor;
        themeStyle = builder.themeStyle;

        cameraDirName = builder.cameraDirName;
        imageLoader = builder.imageLoader;
        extraFlags = builder.extraFlags;
    }

    /**
     * Collects options with chained setters; build() turns them into a config. The Builder is
     * itself Parcelable, but its Parcel leaves out the loader and the context.
     */
    public static class Builder implements Parcelable {
        public int mediaType = 0;//0=image, 1=video, 2=all
        private boolean showCamera = true;
        private boolean allowPreview = false;
        private boolean cameraTaken = false;

        private int columnCount = 1;
        private int minCount = 1;
        private int imageWidth = 400;
        private int imageHeight = 400;
        private int maxCount = 9;
        private int maxDuration = -1;

        private String  title;
        private int titleColor;
        private int buttonColor;
        public int themeStyle = 0;

        private String cameraDirName;

        private MediaImagLoader imageLoader;

        private Context context;

        private int extraFlags;

        /**
         * Sets the camera folder, default title and colour resource IDs, and asks DirUtils to
         * create the camera folder. Creating a Builder therefore touches storage before build() is
         * called. themeStyle starts as a colour resource ID.
         */
        public Builder(Context context,MediaImagLoader imageLoader) {
            this.context = context;
            this.imageLoader = imageLoader;
            cameraDirName = PathUtils.getRootPath(true) + "Camera";

            title = "选择图片";
            buttonColor = R.color.picker_primary;
            titleColor = R.color.picker_title;
            themeStyle = R.color.picker_theme;

            DirUtils.createDir(cameraDirName);
        }

        /**
         * Choosing video (1) also turns cameraTaken on. Choosing another type later does not turn
         * it back off.
         */
        public Builder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            if (mediaType == 1) {
                cameraTaken = true;
            }
            return this;
        }
        /**
         * Picker look and mode settings that the comment box passes (mode, video and GIF display, icon,
         * primary/secondary/accent colours). They are kept on the builder; the picker screens read
         * mediaType, title, counts and camera settings only.
         */
        private int mode;
        private boolean showVideo;
        private boolean showGif;
        private int icon;
        private int primaryColor;
        private int secondaryColor;
        private int accentColor;

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
            return this;
        }

        public Builder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setPrimaryColor(int primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Builder setSecondaryColor(int secondaryColor) {
            this.secondaryColor = secondaryColor;
            return this;
        }

        public Builder setAccentColor(int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public Builder setShowCamera(boolean camera) {
            this.showCamera = camera;
            return this;
        }

        /**
         * The flag is set from the argument and then forced on when allowPreview is set or the
         * type is video. For example, with mediaType 1, setSingleSelect(false) still leaves
         * cameraTaken true. Call order matters because the last setter to write cameraTaken wins.
         */
        public Builder setSingleSelect(boolean singleSelect) {
            this.cameraTaken = singleSelect;
            if (this.allowPreview || this.mediaType == 1) {
                this.cameraTaken = true;
            }
            return this;
        }

        /**
         * Writes the same cameraTaken field as setSingleSelect and setMediaType, so whichever of
         * these runs last decides it. Only allowPreview forces it on here.
         */
        public Builder setAllowEdit(boolean allowEdit) {
            this.cameraTaken = allowEdit;
            if (this.allowPreview) {
                this.cameraTaken = true;
            }
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }


        public Builder setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder setThemeStyle(int themeStyle) {
            this.themeStyle = themeStyle;
            return this;
        }

        public Builder setExtraFlags(int extraFlags) {
            this.extraFlags = extraFlags;
            return this;
        }

        /**
         * Each call makes a new config from the current builder values, so later setter calls do
         * not change configs already built.
         */
        public MediaPickerConfig build() {
            return new MediaPickerConfig(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Its field order differs from the config's Parcel layout (showCamera comes before
         * allowPreview and cameraTaken). It only needs to match the Builder Parcel constructor
         * below. Neither the loader nor the context is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mediaType);
            dest.writeByte((byte) (showCamera ? 1 : 0));
            dest.writeByte((byte) (allowPreview ? 1 : 0));
            dest.writeByte((byte) (cameraTaken ? 1 : 0));
            dest.writeInt(columnCount);
            dest.writeInt(minCount);
            dest.writeInt(imageWidth);
            dest.writeInt(imageHeight);
            dest.writeInt(maxCount);
            dest.writeInt(maxDuration);

            dest.writeString(title);
            dest.writeInt(titleColor);
            dest.writeInt(buttonColor);
            dest.writeInt(themeStyle);

            dest.writeString(cameraDirName);
            dest.writeInt(extraFlags);
        }

        /**
         * A Builder restored this way has a null imageLoader and context.
         */
        protected Builder(Parcel in) {
            mediaType = in.readInt();
            showCamera = in.readByte() != 0;
            allowPreview = in.readByte() != 0;
            cameraTaken = in.readByte() != 0;
            columnCount = in.readInt();
            minCount = in.readInt();
            imageWidth = in.readInt();
            imageHeight = in.readInt();
            maxCount = in.readInt();
            maxDuration = in.readInt();

            title = in.readString();
            titleColor = in.readInt();
            buttonColor = in.readInt();
            themeStyle = in.readInt();

            cameraDirName = in.readString();
            extraFlags = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
