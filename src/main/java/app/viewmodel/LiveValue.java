package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that screens observe; update replaces it and tells the observers.
 */
public class LiveValue<T> extends MutableLiveData<T> {

    public void update(T value) {
        setValue(value);
    }
}
