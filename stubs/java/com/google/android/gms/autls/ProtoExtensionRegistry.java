package com.google.android.gms.autls;

/** Stand-in for the protobuf runtime's extension registry; this runtime has no extensions. */
public final class ProtoExtensionRegistry {
}
