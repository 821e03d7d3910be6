package coroutines.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' Dispatchers under the name the files use: {@code b} is Dispatchers.IO. */
public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
