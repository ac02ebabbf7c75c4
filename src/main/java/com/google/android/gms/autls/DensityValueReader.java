/*
 * Static pass-through that asks Resources for a resource's value at a given screen density,
 * filling the TypedValue and optionally resolving references.
 */
package com.google.android.gms.autls;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class DensityValueReader {
    public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
