/*
 * Keeps the current search query in a ViewModel so it outlives configuration changes; setQuery
 * uses setValue, so it must run on the main thread.
 */
package calrotra;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GoodsSearchViewModel extends ViewModel {
    /**
     * getQuery returns this same holder, typed as LiveData.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    public LiveData<String> getQuery() {
        return queryLiveData;
    }

    public void setQuery(String query) {
        queryLiveData.setValue(query);
    }

}
