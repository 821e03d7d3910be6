package parsing;

import auth.service.StringProvider;

/**
 * Stand-in for the auth library's split strategy (the library is not served): a position is a
 * separator where its matcher matches. The int the files pass along plays no part here.
 */
public final class JsonParser {
    public final StringProvider matcher;

    public JsonParser(StringProvider matcher, int tag) {
        this.matcher = matcher;
    }

    public boolean isSeparator(char c) {
        return matcher.matches(c);
    }
}
