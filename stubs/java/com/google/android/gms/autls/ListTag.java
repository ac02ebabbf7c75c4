package com.google.android.gms.autls;

/** Stand-in for the collection library's marker interface of its list types. */
public interface ListTag {
}
