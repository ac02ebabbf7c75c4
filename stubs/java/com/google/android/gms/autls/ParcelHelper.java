package com.google.android.gms.autls;

import android.os.BadParcelableException;
import android.os.Parcel;

/** Stand-in for the AIDL parcel helper. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
