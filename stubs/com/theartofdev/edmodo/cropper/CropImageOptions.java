// Stand-in for the Android Image Cropper library's CropImageOptions (not served): the crop window
// the cropper starts with, a centred region inset by a ratio of the image's size on each side.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageOptions implements Parcelable {
    /** Part of the image's width and height left out on each side of the crop window. */
    public float initialCropWindowPaddingRatio = 0.1f;

    public CropImageOptions() {
    }

    private CropImageOptions(Parcel in) {
        initialCropWindowPaddingRatio = in.readFloat();
    }

    /** Checks the options describe a crop window that is not empty. */
    public void validate() {
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(initialCropWindowPaddingRatio);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
