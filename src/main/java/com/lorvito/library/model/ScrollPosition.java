/*
 * Parcelable pair of ints, offset and position, for saving a scroll location. writeToParcel, the
 * Parcel constructor and readFromParcel all use the same order, offset then position. A new field
 * must go at the same place in all three.
 */
package com.lorvito.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScrollPosition implements Parcelable {

    public int offset;
    public int position;

    public ScrollPosition() {
    }

    public ScrollPosition(int offset, int position) {
        this.offset = offset;
        this.position = position;
    }

    public ScrollPosition(Parcel in) {
        offset = in.readInt();
        position = in.readInt();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offset);
        dest.writeInt(position);
    }

    /**
     * Refills an existing instance instead of creating one, so the parcel must be positioned where
     * writeToParcel began.
     */
    public void readFromParcel(Parcel dest) {
        offset = dest.readInt();
        position = dest.readInt();
    }

    /**
     * Required for unparceling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ScrollPosition> CREATOR
            = new Parcelable.Creator<ScrollPosition>() {
        public ScrollPosition createFromParcel(Parcel in) {
            return new ScrollPosition(in);
        }

        public ScrollPosition[] newArray(int size) {
            return new ScrollPosition[size];
        }
    };
}
