/*
 * Supplies an Executor that runs tasks on the app's main thread. On API 28 and above it returns
 * the Application's own main executor; on older versions it returns a new MainThreadExecutor.
 */
package app.executors;

import android.app.Application;
import android.os.Build;

import app.ui.MainThreadExecutor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class MainExecutorProvider {
    public final Executor createMainExecutor(Application application) {
        if (Build.VERSION.SDK_INT >= 28) {
            Executor mainExecutor = application.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(mainExecutor, "{\n            context.mainExecutor\n        }");
            return mainExecutor;
        }
        return new MainThreadExecutor();
    }
}
