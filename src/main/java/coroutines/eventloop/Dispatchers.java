package coroutines.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' Dispatchers under the name the files use: {@code b} and {@code background} are Dispatchers.IO. */
public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = b;
}
