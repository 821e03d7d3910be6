/*
 * Runs each submitted Runnable later on the main thread, in posting order, by posting it to a
 * Handler bound to the main Looper; a null runnable fails the Kotlin not-null check.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        handler.post(runnable);
    }
}
