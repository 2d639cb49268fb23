package app.redaction;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class JsonKeyMasker extends PatternMasker {

    private JsonKeyMasker(final Map patterns) {
        super(patterns);
    }

    // Masks the value of every "key" field in JSON text.
    private static Map defaultPatterns() {
        final Map patterns = new HashMap();
        // The lazy ".*?" ends the value at the next quote, and the replacement drops the one
        // optional space after the colon.
        patterns.put(Pattern.compile("((\"key\"):(\\s?\".*?\"))"), "\"key\":\"***\"");
        return patterns;
    }

    public static JsonKeyMasker createDefault() {
        return new JsonKeyMasker(defaultPatterns());
    }
}
