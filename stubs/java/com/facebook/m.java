package com.facebook;

/** Stand-in for the Facebook SDK's result callback: b success, a cancel, c error. */
public interface m {
    void b(Object result);

    void a();

    void c(p error);
}
