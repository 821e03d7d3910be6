package coroutines.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' Dispatchers under the name the files use: {@code background} is the IO dispatcher. */
public final class Dispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
