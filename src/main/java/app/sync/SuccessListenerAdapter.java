/*
 * Wraps a Kotlin one-argument function as an OnSuccessListener and calls it with each success
 * result. It works the same way as FunctionSuccessListener.
 */
package app.sync;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements OnSuccessListener {

    public final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 fn = function;
        fn.invoke(obj);
    }
}
