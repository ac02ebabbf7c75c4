/*
 * Binder stub under the IGassClearcut descriptor that accepts transaction codes 2 to 8, reads and
 * discards their arguments, and replies with no exception. Any other code returns false, reporting
 * the transaction as unhandled.
 */
package com.google.android.gms.autls;

import android.os.Parcel;

public abstract class GassClearcutStub extends BinderStub implements GassClearcutService {
    public GassClearcutStub() {
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }


    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // None of the values read reach any method. Every code except 3 calls enforceNoDataAvail
        // after its reads; code 3 reads nothing.
        switch (code) {
        case 2:
            RemoteObject.Stub.asInterface(data.readStrongBinder());
            data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            break;
        case 3:
            break;
        case 4:
            data.createIntArray();
            ParcelHelper.enforceNoDataAvail(data);
            break;
        case 5:
            data.createByteArray();
            ParcelHelper.enforceNoDataAvail(data);
            break;
        case 6:
        case 7:
            data.readInt();
            ParcelHelper.enforceNoDataAvail(data);
            break;
        case 8:
            RemoteObject.Stub.asInterface(data.readStrongBinder());
            data.readString();
            data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            break;
        default:
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
