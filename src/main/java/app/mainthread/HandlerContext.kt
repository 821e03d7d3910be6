/*
 * Builds a coroutine dispatcher that posts work to a given Handler, under an optional name.
 */
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Stands for kotlinx-coroutines-android's internal HandlerContext, a dispatcher that runs blocks on
 * a Handler; built through the public route, Handler.asCoroutineDispatcher.
 */
class HandlerContext(handler: Handler, name: String?, invokeImmediately: Boolean) {
    /**
     * With invokeImmediately, the immediate variant is kept. It runs a block in place when already
     * on the handler's thread, instead of posting it.
     */
    val dispatcher: HandlerDispatcher =
        handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
}
