/*
 * Applies the patterns one after another, each to the output of the one before, in the map's
 * iteration order.
 */
package app.redaction;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Masks text: each pattern's matches are replaced with its replacement.
 */
public class PatternMasker {

    private final Map<Pattern, String> patterns;

    protected PatternMasker(final Map<Pattern, String> patterns) {
        this.patterns = patterns;
    }

    public String mask(String text) {
        for (Map.Entry<Pattern, String> entry : patterns.entrySet()) {
            // replaceAll reads $ and backslash in the replacement as group references and escapes.
            text = entry.getKey().matcher(text).replaceAll(entry.getValue());
        }
        return text;
    }
}
