/*
 * Creates a main-looper Handler whose messages are asynchronous, using whichever API the running
 * Android version exposes, and keeps a HandlerContext built on it.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSoftCast")
object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure, including reflection errors, into a null value instead of
     * failing object initialisation.
     */
    private val mainDispatcher: HandlerContext? =
        runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()

    fun createMainHandler(
        looper: Looper,
    ): Handler {
        return when {
            // From API 28 the static createAsync factory exists, so it is invoked reflectively
            // with a null receiver.
            Build.VERSION.SDK_INT >= 28 -> {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else -> {
                // Falls back to a plain handler when the hidden async constructor is missing
                val constructor: Constructor<Handler> = try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java, // looper
                            Handler.Callback::class.java, // callback
                            Boolean::class.javaPrimitiveType, // async
                        )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // Passes a null callback and true for the async flag.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
