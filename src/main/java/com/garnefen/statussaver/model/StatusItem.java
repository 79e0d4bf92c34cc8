/*
 * Holds one status entry's id, title, file path, pixel size and duration, and carries it between
 * Android components as a Parcelable. writeToParcel and ItemCreator.createFromParcel must keep the
 * same field order: int, String, String, int, int, long. equals, hashCode and toString cover the
 * same six fields, and type is outside all of them and is not parceled.
 */
package com.garnefen.statussaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A data class to store status info
 */
public final class StatusItem implements Parcelable {
    public static final ItemCreator CREATOR = new ItemCreator();
    public int id;
    public String title;
    public String path;
    public int width;
    public int height;
    public long duration;
    /** 0 for a status file; Integer.MIN_VALUE marks an entry that is not a photo to page through. */
    public int type;

    public StatusItem(int id, String title, String path, int width, int height, long duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(id);
        }
        if (parcel != null) {
            parcel.writeString(title);
        }
        if (parcel != null) {
            parcel.writeString(path);
        }
        if (parcel != null) {
            parcel.writeInt(width);
        }
        if (parcel != null) {
            parcel.writeInt(height);
        }
        if (parcel != null) {
            parcel.writeLong(duration);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be a StatusItem
        // whose six fields all match, with null-safe string comparison.
        if (this != o) {
            if (o instanceof StatusItem) {
                StatusItem item = (StatusItem) o;
                if (id == item.id && Objects.equals(title, item.title) && Objects.equals(path, item.path)
                        && width == item.width && height == item.height && duration == item.duration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the six fields; for example, id 1 with null title and
        // path and all other fields 0 gives 31, then 961, then 961 times 31 cubed, which is
        // 28629151.
        int result = id * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String path = this.path;
        return (((result + (path != null ? path.hashCode() : 0)) * 31 + width) * 31 + height) * 31
                + Long.hashCode(duration);
    }

    @Override
    public String toString() {
        return new StringBuilder("StatusItem(id=").append(id).append(", title=").append(title).append(", path=")
                .append(path).append(", width=").append(width).append(", height=").append(height)
                .append(", duration=").append(duration).append(")").toString();
    }

    public static final class ItemCreator implements Creator {
        public ItemCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel wrote; String.valueOf turns a null title or path
            // into the text "null", and type comes back as 0 because the constructor leaves it
            // unset.
            return new StatusItem(parcel.readInt(),
                    String.valueOf(parcel.readString()),
                    String.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong());
        }

        @Override
        public Object[] newArray(int size) {
            // Typed as StatusItem[] so Parcel can fill arrays of this class.
            return new StatusItem[size];
        }
    }

}
