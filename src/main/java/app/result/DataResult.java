/*
 * Carries a single outcome for an observer: each constructor sets state to match the field it
 * fills, and ResultObserver dispatches on that state.
 */
package app.result;

import app.model2.ErrorResult;

import kotlin.jvm.internal.Intrinsics;
public final class DataResult<T> {
    public T data;
    public ErrorResult error;
    // 1: no result yet, 2: data, 3: error
    public int state;

    public DataResult() {
        this.state = 1;
    }

    public DataResult(T data) {
        this.state = 2;
        this.data = data;
    }

    public DataResult(ErrorResult error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.state = 3;
        this.error = error;
    }
}
