package com.google.android.gms.autls;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** Stand-in for the protobuf runtime's immutable byte string. */
public class ByteBlob {
    public static final ByteBlob EMPTY = new ByteBlob(new byte[0]);
    private final byte[] bytes;

    ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    static ByteBlob fromChunks(List chunks) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object chunk : chunks) {
            out.writeBytes(((ByteBlob) chunk).bytes);
        }
        return new ByteBlob(out.toByteArray());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
