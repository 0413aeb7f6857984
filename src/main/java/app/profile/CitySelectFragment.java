/*
 * Loads the province list through a presenter and shows it in a RecyclerView with sticky headers
 * and a wave side index. initViews resolves the owning activity, shows the loading dialog and asks
 * the presenter for provinces. The presenter answers through showProvinces or showProvinceError,
 * and both of them close the dialog. showProvinces builds the adapter, the decoration, the layout
 * manager and the side-bar listener, and a tapped province is handed to the activity's showCities.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.userCenter.activity.CitySelectActivity;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.List;

import app.presenter5.ProvinceListPresenter;

import app.contract2.ProvinceCallbacks;

import app.relation.IndexedListAdapter;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import dialog.LoadingDialog;

import app.binding.FragmentProvinceSelectBinding;

import ui.base.ViewBindingFragment;

/**
 * Province list with a side index. The owning activity is passed to the constructor, or taken
 * from the host when the framework re-creates this fragment through the no-arg constructor.
 */
public class CitySelectFragment extends ViewBindingFragment<FragmentProvinceSelectBinding> implements ProvinceCallbacks.View2 {
    public ProvinceCallbacks.Commands presenter;
    /**
     * Null after the framework re-creates the fragment through the no-arg constructor, until
     * initViews fills it from the host.
     */
    public CitySelectActivity activity;
    public IndexedListAdapter<ProvinceItemBean> adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Kept so the side-bar listener searches the same list the adapter shows; it is replaced on
     * each showProvinces.
     */
    public List<ProvinceItemBean> cityList;

    public static CitySelectFragment newInstance(CitySelectActivity activity) {
        return new CitySelectFragment(activity);
    }


    public CitySelectFragment() {
    }

    public CitySelectFragment(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public FragmentProvinceSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProvinceSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        if (activity == null) {
            // The cast throws ClassCastException if the host is any other activity.
            activity = (CitySelectActivity) getActivity();
        }
        LoadingDialog.showLoading(getContext());
        presenter = new ProvinceListPresenter(this);
        presenter.requestProvinces();
    }

    @Override
    public void showProvinces(List<ProvinceItemBean> cityData) {
        LoadingDialog.dismissAll();
        cityList = cityData;
        adapter = new IndexedListAdapter<>(cityData, new IndexedListAdapter.ItemClickCallback<ProvinceItemBean>() {
            @Override
            public void onItemClick(ProvinceItemBean data) {
                activity.showCities(data);
            }

        });

        StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear search for the first province whose index equals the touched letter. With
                // provinces at positions 3 to 5 indexed "B", touching B puts position 3 at the
                // top. A letter that no province has leaves the list where it is.
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).index.equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProvinceError(int errorCode, String msg) {
        // The list stays empty; only the loading dialog is closed.
        LoadingDialog.dismissAll();
    }
}
