/*
 * Unpacks each DataResult delivered to an androidx.lifecycle Observer and routes it to onSuccess
 * or onError by its state field. onChanged is final, so subclasses customize only those two
 * callbacks.
 */
package app.result;

import androidx.lifecycle.Observer;

import app.model2.ErrorResult;

import kotlin.jvm.internal.Intrinsics;
public class ResultObserver<T> implements Observer<DataResult<T>> {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(DataResult<T> dataResult) {
        DataResult<T> dataResult2 = dataResult;
        Intrinsics.checkNotNullParameter(dataResult2, "dataResult");
        int i2 = dataResult2.state;
        if (i2 != 1) {
            if (i2 == 2) {
                T data = dataResult2.data;
                // A data result whose data is null is dropped without any callback, and state 1
                // and unknown states are ignored as well.
                if (data != null) {
                    onSuccess(data);
                }
            } else if (i2 == 3) {
                ErrorResult error = dataResult2.error;
                if (error != null) {
                    onError(error);
                }
            }
        }
    }

    // Subclasses override this; the base version throws.
    public void onError(ErrorResult errorResult) {
        throw null;
    }

    // Subclasses override this; the base version throws.
    public void onSuccess(T t) {
        throw null;
    }
}
