/*
 * Holds one media entry as it passes from the loader through the picker grid and back to the
 * caller inside a result intent. Parcelable writes fifteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. compareTo sorts by timeStamps with the newest
 * first. A block of alias setters maps other names onto the same fields.
 */
package com.welvevan.yeyan.ui.ablum;

import android.os.Parcel;
import android.os.Parcelable;

public class Material implements Parcelable,Comparable<Material> {

    public String logo;
    public String title;
    public String time;
    public String filePath;
    /**
     * Selection flag that the picker toggles and reads to build its result.
     */
    public boolean checked;
    public long fileSize;
    /**
     * Identity the picker uses to match earlier choices and to locate a tapped item.
     */
    public long fileId;
    public long uploadedSize;
    /**
     * The picker treats 2 as an item shown with a duration and returned on its own, and 6 as a
     * checkable item. Other values get no special handling there.
     */
    public int fileType;
    public boolean uploaded;
    public int progress;
    /**
     * Sort key for compareTo.
     */
    public long timeStamps;
    public int flag;
    public int subType;
    public int status;

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize = uploadedSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public long getTimeStamps() {
        return timeStamps;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public String toString() {
        return "MaterialBean{" +
                "mLogo='" + logo + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", filePath='" + filePath + '\'' +
                ", isChecked=" + checked +
                ", fileSize=" + fileSize +
                ", fileId=" + fileId +
                ", uploadedSize=" + uploadedSize +
                ", fileType=" + fileType +
                ", uploaded=" + uploaded +
                ", progress=" + progress +
                ", timeStamps='" + timeStamps + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }

    public Material() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly, and any added field needs the same
     * position in both. Booleans travel as one byte, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.filePath);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeLong(this.fileSize);
        dest.writeLong(this.fileId);
        dest.writeLong(this.uploadedSize);
        dest.writeInt(this.fileType);
        dest.writeByte((byte) (uploaded ? 1 : 0));
        dest.writeInt(this.progress);
        dest.writeLong(this.timeStamps);
        dest.writeInt(this.flag);
        dest.writeInt(this.subType);
        dest.writeInt(this.status);
    }

    /**
     * Reads in writeToParcel's order, and any non-zero byte becomes true.
     */
    public Material(Parcel in) {
        this.logo = in.readString();
        this.title = in.readString();
        this.time = in.readString();
        this.filePath = in.readString();
        this.checked = in.readByte() != 0;
        this.fileSize = in.readLong();
        this.fileId = in.readLong();
        this.uploadedSize = in.readLong();
        this.fileType = in.readInt();
        this.uploaded = in.readByte() != 0;
        this.progress = in.readInt();
        this.timeStamps = in.readLong();
        this.flag = in.readInt();
        this.subType = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Lets getParcelableArrayListExtra rebuild Material lists from an intent.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

    public long getFileId() {
        return fileId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTimeStamps(long timeStamps) {
        this.timeStamps = timeStamps;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubType() {
        return subType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns -1 when this entry is newer, so sorting puts larger timeStamps first. Comparing 200
     * against 100 gives -1, placing the 200 entry ahead, and equal stamps give 0.
     */
    @Override
    public int compareTo(Material o) {

        //按时间戳降序
        if (this.getTimeStamps() - o.getTimeStamps() > 0)
            return -1;
        else if (this.getTimeStamps() == o.getTimeStamps())
            return 0;
        else
            return 1;
    }

    public void placeholder(String video) {
    }

    /* The names the media loader and the screens use for the fields above. */
    public void setName(String name) { this.title = name; }
    public void setTimeText(String timeText) { this.time = timeText; }
    public void setPath(String path) { this.filePath = path; }
    public String getPath() { return filePath; }
    public void setUrl(String url) { this.logo = url; }
    public void setSize(long size) { this.fileSize = size; }
    public void setType(int type) { this.fileType = type; }
    /**
     * setType and setDisplayType both write fileType, so whichever runs last wins.
     */
    public void setDisplayType(int type) { this.fileType = type; }
    public void setId(long id) { this.fileId = id; }
    /**
     * Returns the numeric fileId as text, so 42 becomes "42".
     */
    public String getAlbumId() { return String.valueOf(fileId); }
    /**
     * The cast keeps only the low 32 bits of the long value.
     */
    public void setProgress(long progress) { this.progress = (int) progress; }
    public void setLastModified(long lastModified) { this.timeStamps = lastModified; }
    /**
     * Reads status under another name.
     */
    public int getSourceType() { return status; }
    public void setMode(int mode) { this.subType = mode; }
    /**
     * setMode and setMediaType both write subType, so the later call wins.
     */
    public void setMediaType(int mediaType) { this.subType = mediaType; }

    /** MediaStore thumbnail id; not written to the parcel. */
    public String thumbMagic;
    public void setThumbMagic(String thumbMagic) { this.thumbMagic = thumbMagic; }
}
