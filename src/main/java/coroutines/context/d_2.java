package coroutines.context;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the DAO base classes in app/data use. */
public interface d_2<T> extends Continuation<T> {
}
