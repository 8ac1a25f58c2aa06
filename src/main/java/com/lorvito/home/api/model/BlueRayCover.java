/*
 * Wraps a single image string so it can be passed between Android components as a Parcelable.
 * writeToParcel writes that one string, and the Parcel constructor and readFromParcel both read it
 * back, so all three must stay in step.
 */
package com.lorvito.home.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BlueRayCover implements Parcelable {
    public String img;

    public BlueRayCover() {
    }

    public BlueRayCover(Parcel in) {
        img = in.readString();
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }

    public void readFromParcel(Parcel source) {
        img = source.readString();
    }

    /**
     * Android needs this static CREATOR for Parcelable types; it rebuilds each instance through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<BlueRayCover> CREATOR = new Parcelable.Creator<BlueRayCover>() {
        @Override
        public BlueRayCover createFromParcel(Parcel source) {
            return new BlueRayCover(source);
        }

        @Override
        public BlueRayCover[] newArray(int size) {
            return new BlueRayCover[size];
        }
    };
}
