package com.google.android.gms.autls;

import android.os.Parcel;

/**
 * Stand-in for the safe-parcel reader. Each field starts with one int header: the field id in
 * the low 16 bits and the field's size in bytes in the high 16 bits. An object starts with a
 * header of id OBJECT_ID whose size covers all of its fields.
 */
public final class ParcelReader {
    public static final int OBJECT_ID = 0x4F45;

    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static int getFieldSize(int header) {
        return header >>> 16;
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        if (getFieldId(header) != OBJECT_ID) {
            throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + getFieldSize(header);
        if (end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    private static void checkSize(int header, int size) {
        if (getFieldSize(header) != size) {
            throw new IllegalArgumentException("Expected size " + size + " got " + getFieldSize(header));
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + getFieldSize(header));
        return value;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + getFieldSize(header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
