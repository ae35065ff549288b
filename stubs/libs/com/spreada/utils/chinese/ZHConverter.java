// Stands in for ZHConverter of the unserved library com.spreada.utils.chinese (simplified and
// traditional Chinese conversion): getInstance(type) gives the converter, convert(text) converts;
// the work is handed to the platform's ICU transliterators "Hant-Hans" and "Hans-Hant".
package com.spreada.utils.chinese;

import android.icu.text.Transliterator;
import android.os.Build;

public class ZHConverter {

    /** Converts to traditional Chinese. */
    public static final int TRADITIONAL = 0;
    /** Converts to simplified Chinese. */
    public static final int SIMPLIFIED = 1;

    private static final ZHConverter[] converters = new ZHConverter[2];

    private final String transliteratorId;
    private Object transliterator;

    private ZHConverter(String transliteratorId) {
        this.transliteratorId = transliteratorId;
    }

    public static synchronized ZHConverter getInstance(int converterType) {
        if (converters[converterType] == null) {
            converters[converterType] = new ZHConverter(converterType == SIMPLIFIED ? "Hant-Hans" : "Hans-Hant");
        }
        return converters[converterType];
    }

    /** The text converted; unchanged where the platform has no transliterator (before Android 10). */
    public String convert(String text) {
        // Before Android 10 the text comes back unconverted, unlike the library, whose own tables
        // convert on any version.
        if (text == null || text.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        synchronized (this) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance(transliteratorId);
            }
            return ((Transliterator) transliterator).transliterate(text);
        }
    }
}
