package com.google.android.gms.autls;

/** Stand-in for the client-info record that ClientInfoCreator reads from a parcel. */
public final class ClientInfo {
    public final int eventCode;
    public final int connectionType;
    public final int chargingState;
    public final long timeMillisSinceBoot;
    public final long timeMillis;
    public final String packageName;
    public final String moduleId;
    public final int batteryLevel;
    public final int batteryStatus;

    ClientInfo(int eventCode, int connectionType, int chargingState, long timeMillisSinceBoot, long timeMillis,
            String packageName, String moduleId, int batteryLevel, int batteryStatus) {
        this.eventCode = eventCode;
        this.connectionType = connectionType;
        this.chargingState = chargingState;
        this.timeMillisSinceBoot = timeMillisSinceBoot;
        this.timeMillis = timeMillis;
        this.packageName = packageName;
        this.moduleId = moduleId;
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
    }
}
