/*
 * Exposes the UTF-8 charset as a constant for the message runtime's string handling.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the message runtime.
 */
public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
