package coroutines.eventloop

/** The name the files use for kotlinx-coroutines' CoroutineDispatcher, the base of EventLoop. */
typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
