package com.google.android.gms.autls;

/** Stand-in for the generated status enum that ClientInfoProto stores as a number. */
public enum StatusCode {
    OK(0), FAILED(1), UNRECOGNIZED(-1);

    private final int number;

    StatusCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static StatusCode forNumber(int number) {
        for (StatusCode code : values()) {
            if (code != UNRECOGNIZED && code.number == number) {
                return code;
            }
        }
        return null;
    }
}
