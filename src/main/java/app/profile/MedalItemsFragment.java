/*
 * Shows one medal group's items, passed in as a parcelable list in the arguments, in a two-column
 * grid. MedalFragment.setupTabs creates one instance per group. The list is read and the grid
 * built in loadLazyData rather than at creation. When the list is null or empty, only the empty
 * text is shown.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import app.relation.MedalAdapter;

import app.binding.UnMedalBinding;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;

/**
 * 单个徽章组
 */
public class MedalItemsFragment extends LazyLoadFragment<UnMedalBinding> {
    public static final String ARG_MEDAL_DATA = "KEY_MEDAL_DATA";

    public MedalAdapter adapter;
    public ArrayList<MedalItem> medalItems;

    // 提供一个静态方法来创建新的Fragment实例
    public static MedalItemsFragment newInstance(ArrayList<MedalItem> medalItems) {
        Bundle args = new Bundle();
        // putParcelableArrayList requires MedalItem to be Parcelable, and keeping the list in the
        // arguments lets it survive recreation.
        args.putParcelableArrayList(ARG_MEDAL_DATA, medalItems);
        MedalItemsFragment fragment = new MedalItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadLazyData() {
        if (getArguments() != null) {
            // Without arguments, medalItems keeps its previous value, which is null on first load.
            medalItems = getArguments().getParcelableArrayList(ARG_MEDAL_DATA);
        }

        if (medalItems != null && medalItems.size() > 0){
            binding.emptyText.setVisibility(View.GONE);
            // The adapter is always in group mode, and with no span lookup every entry takes one
            // of the two columns.
            adapter = new MedalAdapter(MedalFragment.TYPE_MEDAL_GROUP);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            binding.listMedal.setLayoutManager(gridLayoutManager);
            binding.listMedal.setAdapter(adapter);
            adapter.setData(medalItems);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public UnMedalBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UnMedalBinding.inflate(inflater, container, false);
    }

}
