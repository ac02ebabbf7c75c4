package com.google.android.gms.autls;

import android.os.IInterface;

/** Stand-in for the clearcut logging service interface that GassClearcutStub serves. */
public interface GassClearcutService extends IInterface {
}
