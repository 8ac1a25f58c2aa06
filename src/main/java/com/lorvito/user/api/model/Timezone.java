/*
 * Models a selectable time zone entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The Parcel constructor, readFromParcel and writeToParcel share one
 * field order: id, timeZone, timeZoneVal, then selected as a byte. All three must change together,
 * or values are read into the wrong fields.
 */
package com.lorvito.user.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Because of the alternate name on timeZoneVal, Gson fills that field from either the JSON key
 * timeZoneVal or the key timezone.
 */
public class Timezone implements Parcelable {

    /**
     * id
     */
    public long id;

    /**
     * 时区
     */
    public String timeZone;

    /**
     * 时区值
     */
    @SerializedName(value = "timeZoneVal", alternate = "timezone")
    public String timeZoneVal;

    /**
     * 是否选中
     */
    public boolean selected;

    public Timezone() {
    }

    public long getId() {
        return id;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneVal() {
        return timeZoneVal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneVal(String timeZoneVal) {
        this.timeZoneVal = timeZoneVal;
    }

    @Override
    public String toString() {
        return new StringBuilder("Timezone{")
                .append("id=").append(id)
                .append(", timeZone='").append(timeZone).append('\'')
                .append(", timeZoneVal='").append(timeZoneVal).append('\'')
                .append(", selected=").append(selected)
                .append('}').toString();
    }

    public Timezone(Parcel in) {
        id = in.readLong();
        timeZone = in.readString();
        timeZoneVal = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * Refills an existing instance from a Parcel, using the same field order as the constructor.
     */
    public void readFromParcel(android.os.Parcel in) {
        id = in.readLong();
        timeZone = in.readString();
        timeZoneVal = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(timeZone);
        dest.writeString(timeZoneVal);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Android uses this static CREATOR to rebuild Timezone objects and arrays from a Parcel;
     * single objects go through the Parcel constructor.
     */
    public static final Creator<Timezone> CREATOR = new Creator<Timezone>() {

        @Override
        public Timezone createFromParcel(Parcel in) {
            return new Timezone(in);
        }

        @Override
        public Timezone[] newArray(int size) {
            return new Timezone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
