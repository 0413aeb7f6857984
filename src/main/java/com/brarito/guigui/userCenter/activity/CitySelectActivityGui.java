/*
 * Runs a city picker that shows every city of every province in one sticky-header list, ordered by
 * ProvinceItemBean.PinyinComparator, with a hot-city row above and a WaveSideBar index for
 * jumping. initViews fills the hot-city row from string resources and asks a ProvinceListPresenter
 * for provinces. showProvinces flattens and sorts them and hands the result to showCities, which
 * builds the adapter on the first call and only swaps its data afterwards. Choosing a city from
 * either the list or the hot-city row returns the name under EXTRA_CITY_NAME with RESULT_OK and
 * finishes the activity.
 */
package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;
import com.gjiazhe.wavesidebar.WaveSideBar;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.CitySelectBinding;
import app.binding.ViewCityItemBinding;

import app.contract2.ProvinceCallbacks;
import app.presenter5.ProvinceListPresenter;
import app.recycler2.EasyRecyclerHolders.BaseItemHolder;
import app.recycler2.EasyRecyclerHolders.HolderFactory;
import app.relation.IndexedListAdapter;
import app.util.ClickUtils;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class CitySelectActivityGui extends BaseActivity<CitySelectBinding> implements ProvinceCallbacks.View2 {

    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";

    public IndexedListAdapter<CityItemBean> adapter;
    /**
     * The list currently displayed. The side-bar listener reads this field at tap time, so it
     * always searches the latest data passed to showCities.
     */
    public List<CityItemBean> cities;
    public LinearLayoutManager layoutManager;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initHotCityHeader();
        // The presenter is not kept in a field. This activity is passed to it as the view that
        // receives showProvinces or showProvinceError.
        new ProvinceListPresenter(this).requestProvinces();
    }

    public final void initHotCityHeader() {
        // The view type is ignored, so every hot-city entry uses the same holder.
        binding.echHotCity.withHolderFactory(new HolderFactory() {
            @Override
            public BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new HotCityHeaderHolder(parent).createHolder();
            }
        });
        // Local list that shadows the cities field. Each string, in this order, is both the label
        // shown and the value returned when tapped.
        List<String> cities = new ArrayList<>();
        cities.add(getString(R.string.closet));
        cities.add(getString(R.string.text_Beijing));
        cities.add(getString(R.string.text_Shanghai));
        cities.add(getString(R.string.text_Guangzhou));
        cities.add(getString(R.string.text_Shenzhen));
        cities.add(getString(R.string.text_Chengdu));
        cities.add(getString(R.string.text_Hangzhou));
        binding.echHotCity.setNewDate(cities);
    }

    @Override
    public void showProvinces(List<ProvinceItemBean> provinces) {
        List<CityItemBean> cities = new ArrayList<>();
        // Every city of every province is collected into one list. Nothing is de-duplicated, so a
        // city listed under two provinces appears twice.
        for (ProvinceItemBean provinceItem : provinces) {
            cities.addAll(provinceItem.cityList);
        }
        // Sorting before display puts cities with the same index next to each other, which the
        // sticky headers and the side bar's first-match scan rely on.
        Collections.sort(cities, new ProvinceItemBean.PinyinComparator());
        showCities(cities);
    }

    @Override
    public CitySelectBinding createBinding() {
        return CitySelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showProvinceError(int code, String msg) {
        // Only loading dialogs are dismissed. The list keeps whatever it showed before, which is
        // nothing if no provinces were ever loaded.
        LoadingDialog.dismissAll();
    }

    public void showCities(List<CityItemBean> items) {
        cities = items;
        // Decoration, layout manager and side-bar listener are attached only on the first call.
        // Later calls just replace the items, so no second header decoration is stacked on the
        // list.
        if (adapter == null) {
            adapter = new IndexedListAdapter<>(items, new IndexedListAdapter.ItemClickCallback<CityItemBean>() {
                @Override
                public void onItemClick(CityItemBean item) {
                    String name = item.name;
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_CITY_NAME, name);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            binding.recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
            layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
           binding.recyclerView.setLayoutManager(layoutManager);
            binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    // Linear scan for the first city whose index equals the tapped letter, which
                    // is scrolled to the top with no offset. For example, if the first "B" city is
                    // at position 12, the list scrolls to position 12. If no city matches, nothing
                    // happens.
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).index.equals(index)) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates holders for the hot-city row using the inflater and parent supplied by
     * ViewHolderCreator. It is an inner class so its item holders can call setResult and finish on
     * this activity.
     */
    public class HotCityHeaderHolder extends BaseItemHolder.ViewHolderCreator {

        public HotCityHeaderHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new HotCityItemHolder(ViewCityItemBinding.inflate(inflater, parent, false));
        }

        public class HotCityItemHolder extends BaseItemHolder<String, ViewCityItemBinding> {

            public HotCityItemHolder(ViewCityItemBinding viewBinding) {
                super(viewBinding);
            }

            /**
             * A fresh click listener is registered on every bind, so a recycled view always
             * returns the city it currently shows.
             */
            @Override
            public void bindItem(String city, int position) {
                binding.tvLabel.setText(city);

                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View v ) throws Exception {
                        String name = city;
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_CITY_NAME, name);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }
}
