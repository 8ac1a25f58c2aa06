/*
 * Describes one disc and passes it between Android components as a Parcelable: name, description,
 * image, owner flag, total and used space, a tag list and a disc string. Derived getters turn the
 * two space numbers into a percentage, a free-space threshold test and a formatted free/total
 * label, and join tag ids into a comma list. writeToParcel fixes a field order that the Parcel
 * constructor and readFromParcel both read back in the same sequence. The nested tag type follows
 * the same pattern.
 */
package com.lorvito.home.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils;

import java.util.List;

public class BlueRayInfo implements Parcelable {
    public String describe;
    public String discName;
    /**
     * The id is a boxed Integer so it can stay null; writeValue and readValue carry that null
     * through the parcel.
     */
    public Integer id;
    public String img;
    public int isOwner;
    public long totalSpace;
    public long usedSpace;

    public List<BlueRayCoverTag> tagList;

    public String disc;

    public BlueRayInfo() {
    }

    public BlueRayInfo(Parcel in) {
        describe = in.readString();
        discName = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        img = in.readString();
        isOwner = in.readInt();
        totalSpace = in.readLong();
        usedSpace = in.readLong();
        // Reads back the list that writeTypedList wrote, using the tag CREATOR; a list written as
        // null comes back as null, not as an empty list.
        tagList = in.createTypedArrayList(BlueRayInfo.BlueRayCoverTag.CREATOR);
        disc = in.readString();
    }

    public static final Parcelable.Creator<BlueRayInfo> CREATOR = new Parcelable.Creator<BlueRayInfo>() {
        @Override
        public BlueRayInfo createFromParcel(Parcel source) {
            return new BlueRayInfo(source);
        }

        @Override
        public BlueRayInfo[] newArray(int size) {
            return new BlueRayInfo[size];
        }
    };

    public String getDescribe() {
        return describe;
    }

    public String getDisc() {
        return disc;
    }

    public String getDiscName() {
        return discName;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public long getTotalSpace() {
        return totalSpace;
    }

    public long getUsedSpace() {
        return usedSpace;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public void setDiscName(String discName) {
        this.discName = discName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUsedSpace(long usedSpace) {
        this.usedSpace = usedSpace;
    }

    public List<BlueRayCoverTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<BlueRayCoverTag> tagList) {
        this.tagList = tagList;
    }

    /**
     * Computes 100 / total * used in float and truncates the result. For example, total 200 and
     * used 50 give 0.5 * 50 = 25. With total 0 the division gives infinity, so the cast yields 0
     * when used is also 0 and Integer.MAX_VALUE otherwise.
     */
    public int getUsedProgressValue() {
        return (int) ((float) 100 / getTotalSpace() * getUsedSpace());
    }

    /**
     * Returns true when total minus used is at least 1048576 * 1024 = 1,073,741,824. For example,
     * total 2,147,483,648 and used 1,073,741,824 leave exactly that amount, so the result is true.
     */
    public boolean isUseGreenProgress() {
        return getTotalSpace() - getUsedSpace() >= 1048576 * 1024L;
    }

    /**
     * The left side is total minus used, which is the remaining space, and the right side is the
     * total. Both are formatted by CommonUtils.formatFileSize and joined with a slash.
     */
    public String getUsedTotalCapacity() {
        return CommonUtils.formatFileSize(getTotalSpace() - getUsedSpace()) + "/" + CommonUtils.formatFileSize(getTotalSpace());
    }

    /**
     * Joins each tag's id with commas in list order, so ids 3 and 7 give "3,7". A null or empty
     * list returns an empty string before any builder work.
     */
    public String getTagsIdJoint() {
        if (tagList == null || tagList.isEmpty()) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (BlueRayInfo.BlueRayCoverTag tag : tagList) {
            stringBuilder.append(tag.getTagId()).append(",");
        }
        // Removes the trailing comma that the loop leaves. The early return above guarantees at
        // least one id was appended, so the index here is never -1.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the parcel layout. The Parcel constructor and readFromParcel read the
     * same nine values in exactly this order, and reordering either side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.describe);
        dest.writeString(this.discName);
        dest.writeValue(this.id);
        dest.writeString(this.img);
        dest.writeInt(this.isOwner);
        dest.writeLong(this.totalSpace);
        dest.writeLong(this.usedSpace);
        dest.writeTypedList(tagList);
        dest.writeString(this.disc);
    }

    /**
     * Refills this existing instance from a parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.describe = source.readString();
        this.discName = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.img = source.readString();
        this.isOwner = source.readInt();
        totalSpace = source.readLong();
        usedSpace = source.readLong();
        tagList = source.createTypedArrayList(BlueRayInfo.BlueRayCoverTag.CREATOR);
        disc = source.readString();
    }

    /**
     * A single disc tag holding an int selection flag, a long id, a name and an int type. It is
     * parcelled in the order isSelect, tagId, tagName, tagType, which both the Parcel constructor
     * and readFromParcel mirror.
     */
    public static class BlueRayCoverTag implements Parcelable {
        public int isSelect;
        public long tagId;
        public String tagName;
        public int tagType;

        public BlueRayCoverTag() {

        }

        public BlueRayCoverTag(int is_select, long tag_id, String tag_name, int tag_type) {
            isSelect = is_select;
            tagId = tag_id;
            tagName = tag_name;
            tagType = tag_type;
        }

        /**
         * Leaves isSelect at its default of 0.
         */
        public BlueRayCoverTag(long tag_id, String tag_name, int tag_type) {
            this.tagId = tag_id;
            this.tagName = tag_name;
            this.tagType = tag_type;
        }


        public BlueRayCoverTag(Parcel in) {
            isSelect = in.readInt();
            tagId = in.readLong();
            tagName = in.readString();
            tagType = in.readInt();
        }


        public long getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public int getTagType() {
            return tagType;
        }

        public int isSelect() {
            return isSelect;
        }

        public void setSelect(int is_select) {
            isSelect = is_select;
        }

        /**
         * Takes an int and widens it into the long tagId, so this setter only accepts values
         * within the int range.
         */
        public void setTagId(int tag_id) {
            this.tagId = tag_id;
        }

        public void setTagName(String tag_name) {
            this.tagName = tag_name;
        }

        public void setTagType(int tag_type) {
            this.tagType = tag_type;
        }

        /**
         * Sets only the name; tagId, tagType and isSelect keep their default of 0.
         */
        public BlueRayCoverTag(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isSelect);
            dest.writeLong(this.tagId);
            dest.writeString(this.tagName);
            dest.writeInt(this.tagType);
        }


        public void readFromParcel(Parcel source) {
            this.isSelect = source.readInt();
            this.tagId = source.readLong();
            this.tagName = source.readString();
            this.tagType = source.readInt();
        }


        /**
         * The outer class's createTypedArrayList calls use this CREATOR to rebuild each tag.
         */
        public static final Parcelable.Creator<BlueRayCoverTag> CREATOR = new Parcelable.Creator<BlueRayCoverTag>() {
            @Override
            public BlueRayCoverTag createFromParcel(Parcel source) {
                return new BlueRayCoverTag(source);
            }

            @Override
            public BlueRayCoverTag[] newArray(int size) {
                return new BlueRayCoverTag[size];
            }
        };
    }
}
