package com.google.android.gms.autls;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the remote object wrapper interface passed to GassClearcutStub's calls. */
public interface RemoteObject extends IInterface {
    abstract class Stub {
        public static RemoteObject asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
