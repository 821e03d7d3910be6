package androidx.lifecycle;

/** MutableLiveData under the name the files use: {@code d} is observe, {@code i} postValue. */
public class s_2<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        postValue(value);
    }
}
