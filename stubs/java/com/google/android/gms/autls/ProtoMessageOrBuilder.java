package com.google.android.gms.autls;

/** Stand-in for the protobuf runtime's message marker interface. */
public interface ProtoMessageOrBuilder {
}
