/*
 * Rebuilds a ClientInfo from a parcel that starts with a header giving the end position, followed
 * by tagged fields. Each field's id, 1 to 9, picks the value it fills, in the order the ClientInfo
 * constructor takes them. Unknown ids are skipped, so extra fields do not stop parsing, and
 * ensureAtEnd then checks the reader against the recorded end.
 */
package com.google.android.gms.autls;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: zero or null, except batteryStatus,
        // which stays -1.
        long timeMillisSinceBoot = 0L;
        long timeMillis = 0L;
        String packageName = null;
        String moduleId = null;
        int batteryLevel = 0;
        int chargingState = 0;
        int connectionType = 0;
        int batteryStatus = -1;
        int eventCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
            case 1:
                eventCode = ParcelReader.readInt(parcel, header);
                break;
            case 2:
                connectionType = ParcelReader.readInt(parcel, header);
                break;
            case 3:
                chargingState = ParcelReader.readInt(parcel, header);
                break;
            case 4:
                timeMillisSinceBoot = ParcelReader.readLong(parcel, header);
                break;
            case 5:
                timeMillis = ParcelReader.readLong(parcel, header);
                break;
            case 6:
                packageName = ParcelReader.createString(parcel, header);
                break;
            case 7:
                moduleId = ParcelReader.createString(parcel, header);
                break;
            case 8:
                batteryLevel = ParcelReader.readInt(parcel, header);
                break;
            case 9:
                batteryStatus = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ClientInfo(eventCode, connectionType, chargingState,
                timeMillisSinceBoot, timeMillis, packageName, moduleId, batteryLevel, batteryStatus);
    }
    @Override
    public final Object[] newArray(int size) {
        return new ClientInfo[size];
    }
}
