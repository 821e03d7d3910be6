package parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the auth library's string splitter (the library is not served): splits text at
 * every separator its strategy finds, keeping empty parts.
 */
public final class TokenSplitter {
    public final JsonParser strategy;

    public TokenSplitter(JsonParser strategy) {
        this.strategy = strategy;
    }

    public List<String> split(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (strategy.isSeparator(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
