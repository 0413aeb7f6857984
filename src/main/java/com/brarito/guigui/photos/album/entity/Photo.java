package com.brarito.guigui.photos.album.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One picture or video picked from the device (or taken with the camera), with the paths it gets
 * on its way to the server: the crop result, the compressed copy, and the url after upload. It is
 * parcelable so that picker screens can hand it back in their result intents.
 */
public class Photo implements Parcelable {
    public String name;
    /**
     * The original local file.
     */
    public String path;
    /**
     * Time taken or last modified, in seconds.
     */
    public long time;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    /**
     * Mime type, such as "image/jpeg" or "video/mp4".
     */
    public String type;
    public boolean selected;
    /**
     * Whether the original (not compressed) file was chosen.
     */
    public boolean selectedOriginal;
    /**
     * The cropped copy, null when the photo was not cropped.
     */
    public String cropPath;
    /**
     * The compressed copy made before upload, null when compressing changed nothing.
     */
    public String compressedPath;
    /**
     * The server url, set once the upload succeeded; empty means not uploaded yet.
     */
    public String url;

    public Photo(String path) {
        this.path = path;
    }

    public Photo(String name, String path, long time, int width, int height, int orientation, long size, long duration, String type) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        path = in.readString();
        time = in.readLong();
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        type = in.readString();
        selected = in.readByte() != 0;
        selectedOriginal = in.readByte() != 0;
        cropPath = in.readString();
        compressedPath = in.readString();
        url = in.readString();
    }

    public String getPath() {
        return path;
    }

    /**
     * The file to upload: the compressed copy when there is one, else the original.
     */
    public String getFilePath() {
        return TextUtils.isEmpty(compressedPath) ? path : compressedPath;
    }

    /**
     * The file to show: the cropped copy when there is one, else the original.
     */
    public String getDisplayPath() {
        return TextUtils.isEmpty(cropPath) ? path : cropPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(type);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectedOriginal ? 1 : 0));
        dest.writeString(cropPath);
        dest.writeString(compressedPath);
        dest.writeString(url);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
