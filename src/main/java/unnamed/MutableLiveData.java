/*
 * LiveData whose value callers set through updateValue, which calls setValue and so must run on
 * the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    public void updateValue(T value) {
        setValue(value);
    }
}
