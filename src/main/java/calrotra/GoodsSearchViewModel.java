package calrotra;

import androidx.lifecycle.q_2;

import lifecycle.ActivityGameCardEditBinding;
import lifecycle.DressContract;

public class GoodsSearchViewModel extends DressContract {
    /**
     * getQuery returns this same holder, typed as q_2.
     */
    public final ActivityGameCardEditBinding<String> queryLiveData = new ActivityGameCardEditBinding<>();

    public q_2<String> getQuery() {
        return queryLiveData;
    }

    public void setQuery(String query) {
        queryLiveData.setValue(query);
    }

}
