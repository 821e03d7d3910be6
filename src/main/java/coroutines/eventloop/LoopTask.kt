package coroutines.eventloop

/** Stands for kotlinx-coroutines' internal DispatchedTask: a task that EventLoop queues and runs. */
abstract class LoopTask<in T> : Runnable
