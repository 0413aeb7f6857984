/*
 * Stand-in for RongCloud's ParcelUtils (io.rong.common), which no registry serves: writes values
 * to a Parcel with a presence flag before each one, so that null strings read back as null.
 */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class ParcelUtils {

    private static final int EXIST = 1;
    private static final int NOT_EXIST = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeString(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeInt(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeLong(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeParcelable(value, 0);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, Map<String, String> value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeMap(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, List<?> value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeList(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readLong() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        return in.readInt() == EXIST ? in.readParcelable(cls.getClassLoader()) : null;
    }
}
