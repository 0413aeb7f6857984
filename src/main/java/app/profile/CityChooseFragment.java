/*
 * Lists cities in a sticky-header list with a wave side bar that jumps to a letter. Tapping a city
 * either returns its name to the calling activity or saves it through UserInfoEditPresenter, which
 * then calls showSaveSuccess or showSaveFailure. initViews must create the presenter before any
 * tap, and updateCityList builds the list views on its first call only.
 */
package app.profile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.Toaster;

import app.contract2.LoginCallbacks;
import app.presenter5.UserInfoEditPresenter;
import app.relation.IndexedListAdapter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import ban.notice.ModifyBanNotice;
import app.binding.FragmentProvinceSelectBinding;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;
import dialog.LoadingDialog;
import ui.base.ViewBindingFragment;

import java.util.List;

public class CityChooseFragment extends ViewBindingFragment<FragmentProvinceSelectBinding> implements LoginCallbacks.View2 {
    public LinearLayoutManager mLayoutManager;
    public IndexedListAdapter<CityItemBean> mAdapter;
    public List<CityItemBean> cityList;
    public LoginCallbacks.Commands mPresenter;
    /**
     * Name of the last tapped city; showSaveSuccess copies it into the session user.
     */
    public String city;

    public static CityChooseFragment newInstance() {
        return new CityChooseFragment();
    }

    @Override
    public void showSaveSuccess() {
        LoadingDialog.dismissAll();
        // The session user is updated only after the server confirms, so a failed save leaves it
        // unchanged.
        UserSession.getInstance().getUser().city = this.city;
        // -1 is Activity.RESULT_OK.
        getActivity().setResult(-1);
        getActivity().finish();
    }

    @Override
    public void showSaveFailure(ApiException e) {
        LoadingDialog.dismissAll();
        int code = e.getCode();
        // 605 shows the modify-ban notice, 20073 shows the text_nickname_taken toast, and every
        // other code gets the generic request-error toast.
        if (code == 605) {
            ModifyBanNotice.INSTANCE.showModifyBanned(e);
        } else if (code == 20073) {
            Toaster.show((CharSequence) AppCommonUtils.getString2(R.string.text_nickname_taken));
        } else {
            AppCommonUtils.showRequestErrorToast(e.getCode());
        }
    }

    @Override
    public void initViews() {
        this.mPresenter = new UserInfoEditPresenter(this);
    }

    @Override
    public FragmentProvinceSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProvinceSelectBinding.inflate(inflater, container, false);
    }

    /**
     * The first call builds the adapter, header decoration, layout manager and side bar listener.
     * Later calls only replace the items and refresh. cityList is replaced every time, so the side
     * bar always searches the current data.
     */
    public void updateCityList(List<CityItemBean> cityData) {
        this.cityList = cityData;
        IndexedListAdapter<CityItemBean> adapter = this.mAdapter;
        if (adapter == null) {
            IndexedListAdapter<CityItemBean> newAdapter = this.mAdapter = new IndexedListAdapter<>(cityData, new IndexedListAdapter.ItemClickCallback<CityItemBean>() {
                @Override
                public void onItemClick(CityItemBean t) {
                    CityChooseFragment.this.city = t.name;
                    // When opened just to pick a city, return it to the caller instead of saving it
                    if (CityChooseFragment.this.loadingDialog.getExtras().getBoolean("UCropEntity_DATA_CURRENT_SAVE")) {
                        Intent intent = new Intent();
                        intent.putExtra("DATA_CITY_NAME", CityChooseFragment.this.city);
                        CityChooseFragment.this.getActivity().setResult(-1, intent);
                        CityChooseFragment.this.getActivity().finish();
                        return;
                    }
                    // The loading dialog is shown only for the save, whose callbacks dismiss it.
                    LoadingDialog.showLoading(CityChooseFragment.this.getContext());
                    CityChooseFragment.this.mPresenter.saveCity(t.name);
                }
            });
            binding.recyclerView.addItemDecoration(new StickyHeaderDecoration(newAdapter));
            LinearLayoutManager layoutManager = this.mLayoutManager = new LinearLayoutManager(getContext(), 1, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    // Scrolls the first city whose index equals the tapped letter to the top; a
                    // letter with no match leaves the list where it is.
                    for (int i = 0; i < CityChooseFragment.this.cityList.size(); i++) {
                        if (CityChooseFragment.this.cityList.get(i).index.equals(index)) {
                            CityChooseFragment.this.mLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            });
            binding.recyclerView.setAdapter(this.mAdapter);
        } else {
            adapter.setItems(cityData);
            this.mAdapter.notifyDataSetChanged();
        }
    }
}
