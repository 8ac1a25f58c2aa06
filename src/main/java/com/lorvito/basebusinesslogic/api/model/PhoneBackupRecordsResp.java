/*
 * Holds one page of phone-backup records together with its paging counters, and moves the whole
 * page across an Android Parcel. The outer type writes counts, page and pagesize, then the record
 * list. The nested record type writes its own fields in a fixed order, so every reader of a parcel
 * must consume fields in exactly the order the matching writeToParcel produced them. The list is
 * written with writeTypedList and rebuilt element by element through PhoneBackupRecords.CREATOR,
 * so the two classes' read and write orders form one stream layout.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhoneBackupRecordsResp implements Parcelable {

    public int counts;
    public int page;
    public int pagesize;
    public List<PhoneBackupRecords> list;

    public PhoneBackupRecordsResp() {
    }

    /**
     * Reads three ints and then the typed list, the same sequence writeToParcel uses; Parcel is
     * read sequentially, so swapping any two reads would shift every later field onto the wrong
     * bytes.
     */
    public PhoneBackupRecordsResp(Parcel in) {
        counts = in.readInt();
        page = in.readInt();
        pagesize = in.readInt();
        // createTypedArrayList calls PhoneBackupRecords.CREATOR once per element; a list that was
        // null when written with writeTypedList comes back as null, not as an empty list.
        list = in.createTypedArrayList(PhoneBackupRecords.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a parcel;
     * newArray only allocates an array whose slots are null.
     */
    public static final Creator<PhoneBackupRecordsResp> CREATOR = new Creator<PhoneBackupRecordsResp>() {
        @Override
        public PhoneBackupRecordsResp createFromParcel(Parcel in) {
            return new PhoneBackupRecordsResp(in);
        }

        @Override
        public PhoneBackupRecordsResp[] newArray(int size) {
            return new PhoneBackupRecordsResp[size];
        }
    };

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public List<PhoneBackupRecords> getList() {
        return list;
    }

    public void setList(List<PhoneBackupRecords> list) {
        this.list = list;
    }

    /**
     * Repeats the Parcel constructor's reads so an existing instance can be refilled in place; the
     * list reference is replaced, not appended to, and this must be kept in step with both the
     * constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        counts = in.readInt();
        page = in.readInt();
        pagesize = in.readInt();
        list = in.createTypedArrayList(PhoneBackupRecords.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(counts);
        dest.writeInt(page);
        dest.writeInt(pagesize);
        // Written last, so it must also be read last; each element is written through
        // PhoneBackupRecords.writeToParcel.
        dest.writeTypedList(list);
    }

    /**
     * One backup entry, parcelled field by field; its layout is nested inside the outer type's
     * stream by writeTypedList.
     */
    public static class PhoneBackupRecords implements Parcelable {

        public String id; //备份标识
        public String mobile;
        public String name; //备份名称
        public String path; //存储路径
        public long created_at; //备份时间
        public int numbers;
        public long size; //文件大小
        public boolean isNearest; //是否是最近一次备份

        public PhoneBackupRecords() {
        }

        /**
         * Order is four strings (id, mobile, name, path), then a long, an int, a long and a single
         * byte; it must match writeToParcel line for line.
         */
        public PhoneBackupRecords(Parcel in) {
            id = in.readString();
            mobile = in.readString();
            name = in.readString();
            path = in.readString();
            created_at = in.readLong();
            numbers = in.readInt();
            size = in.readLong();
            // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false,
            // and any non-zero byte reads back as true.
            isNearest = in.readByte() != 0;
        }

        public static final Creator<PhoneBackupRecords> CREATOR = new Creator<PhoneBackupRecords>() {
            @Override
            public PhoneBackupRecords createFromParcel(Parcel in) {
                return new PhoneBackupRecords(in);
            }

            @Override
            public PhoneBackupRecords[] newArray(int size) {
                return new PhoneBackupRecords[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getNumbers() {
            return numbers;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public boolean isNearest() {
            return isNearest;
        }

        public void setNearest(boolean nearest) {
            isNearest = nearest;
        }

        /**
         * Same reads as the Parcel constructor, for refilling an existing record; any field added
         * to writeToParcel must be added here and in the constructor at the same position.
         */
        public void readFromParcel(Parcel in) {
            id = in.readString();
            mobile = in.readString();
            name = in.readString();
            path = in.readString();
            created_at = in.readLong();
            numbers = in.readInt();
            size = in.readLong();
            isNearest = in.readByte()!=0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(mobile);
            dest.writeString(name);
            dest.writeString(path);
            dest.writeLong(created_at);
            dest.writeInt(numbers);
            dest.writeLong(size);
            // Parcel has no direct boolean write here, so the flag is narrowed to a byte, 1 or 0.
            dest.writeByte((byte) (isNearest ? 1 : 0));
        }
    }
}
