package com.google.android.gms.autls;

/** Stand-in for the protobuf runtime's byte string over one filled buffer. */
final class ByteChunk extends ByteBlob {
    ByteChunk(byte[] bytes) {
        super(bytes);
    }
}
