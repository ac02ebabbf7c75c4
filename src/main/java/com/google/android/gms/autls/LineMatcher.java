/*
 * Holds a text with weight and scale values and compares the text case-insensitively to other
 * strings, also accepting a match when the stored text ends in one carriage return that the other
 * text lacks.
 */
package com.google.android.gms.autls;

public class LineMatcher {

    private static String CARRIAGE_RETURN = "\r";

    private final String text;

    public final float weight;

    public final float scale;

    public LineMatcher(String text, float weight, float scale) {
        this.text = text;

        this.scale = scale;
        this.weight = weight;
    }

    public boolean matches(String otherText) {

        if(text.equalsIgnoreCase(otherText))
            return true;

        // Example: stored "abc\r" matches "ABC"; only one trailing \r is dropped, and the other
        // text is never trimmed.
        if(text.endsWith(CARRIAGE_RETURN)) {

            String trimText = text.substring(0, text.length()-1);

            if(trimText.equalsIgnoreCase(otherText))
                return true;
        }

        return false;
    }
}
