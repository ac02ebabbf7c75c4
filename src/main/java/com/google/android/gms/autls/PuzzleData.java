package com.google.android.gms.autls;

/**
 * Filler letters for the picture games: letters (default language, Arabic) and englishLetters,
 * read by tile number up to 81, and letterOrder, the indexes into them that the games shuffle.
 */
public final class PuzzleData {
    public static final String[] letters = repeat("ابتثجحخدذرزسشصضطظعغفقكلمنهوي", 82);
    public static final String[] englishLetters = repeat("ABCDEFGHIJKLMNOPQRSTUVWXYZ", 82);
    public static final int[] letterOrder = new int[26];

    static {
        for (int i = 0; i < letterOrder.length; i++) {
            letterOrder[i] = i;
        }
    }

    private PuzzleData() {
    }

    private static String[] repeat(String alphabet, int count) {
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            result[i] = String.valueOf(alphabet.charAt(i % alphabet.length()));
        }
        return result;
    }
}
