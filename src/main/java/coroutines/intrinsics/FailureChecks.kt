/*
 * On a raw failure value, getOrThrow throws the held exception; any other value passes and is
 * dropped.
 */
package coroutines.intrinsics

/**
 * Stands for the stdlib's internal Result.throwOnFailure, on the raw result value invokeSuspend
 * receives: a failure throws its exception. Result.success only wraps the raw value, so a failure
 * value stays a failure.
 */
internal fun Any?.throwOnFailure() {
    Result.success(this).getOrThrow()
}
