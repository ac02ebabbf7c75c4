/*
 * Empty abstract base class with no fields or methods to inherit.
 */
package com.google.android.gms.autls;

public abstract class BaseComponent {



}
