/*
 * Declares an abstract contract for platform services: text styling and measurement, byte-level
 * encoding and decoding, throwable handling, and accessors for several helper objects. It holds no
 * state, and every method is abstract, so all behaviour comes from a subclass; the two
 * constructors both leave the object as they find it.
 */
package app.data;

import android.graphics.Typeface;

import c4.by0;
import c4.c10;
import c4.gy;
import c4.ky;
import c4.ny;
import c4.rg0;
import c4.vx;
import c4.wg0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import auth.service.xc;

import kotlin.coroutines.Continuation;
import java.io.PrintWriter;
import java.util.Set;

public abstract class PlatformBridge
{
    public PlatformBridge() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored, so this leaves the object exactly as the no-argument
     * constructor does.
     */
    public PlatformBridge(final DefaultConstructorMarker value) {
    }

    public abstract Object runBlocking(final Continuation continuation);

    public abstract void setStyle(final int style);

    public abstract void applyTypeface(final Typeface typeface, final boolean flag);

    public abstract ky getDrawer();

    public abstract xc measureText(final CharSequence text);

    public abstract void collectInto(final by0 source, final Set target);

    /**
     * Takes the cause first and the throwable to attach second; TaskDaoBase declares the same
     * parameter order.
     */
    public abstract void addSuppressed(final Throwable cause, final Throwable exception);

    /**
     * Takes only a start offset, while decodeInto, decodeToString and encodeChars each take an
     * offset paired with a length.
     */
    public abstract void writeBytes(final byte[] bytes, final int offset);

    /**
     * Takes a state value as well as the byte range and returns an int, so a caller can pass a
     * returned value back in on a later call.
     */
    public abstract int encodeInto(final int state, final byte[] bytes, final int offset, final int limit);

    public abstract int sizeOf(final by0 value);

    public abstract int decodeInto(final byte[] bytes, final int offset, final int length);

    public abstract ny getEncoder();

    /**
     * Declared void, so a caller that must not continue after it needs its own throw or return.
     */
    public abstract void rethrow(final Throwable throwable);

    public abstract vx getCharset();

    public abstract String decodeToString(final byte[] bytes, final int offset, final int length);

    public abstract void printStackTrace(final Throwable throwable, final PrintWriter writer);

    public abstract int encodeChars(final CharSequence text, final byte[] bytes, final int offset, final int length);

    public abstract gy getBuilder();

    public abstract c10 getPool();

    public abstract wg0 getFactory();

    public abstract rg0 getHandler();
}
