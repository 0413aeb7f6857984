/*
 * Shows label groups in a recycler list, where each row is a title above a wrap layout of
 * selectable chips. setData regroups the input, stores the selection list and pushes the rows into
 * the recycler. CategoryHolderFactory builds each row and CategoryHolder binds it. Tapping a chip
 * calls onClickItemListener and then refresh, which notifies the recycler so visible rows rebind
 * and read selectedLabels again. setData must run before any row binds, because bindChildren reads
 * selectedLabels.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.ZalviZaItemBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler2.EasyRecyclerHolders.BaseItemHolder;
import app.recycler2.EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator;
import app.recycler2.EasyRecyclerHolders.HolderFactory;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ShapeBuilder;

import app.binding.PersonalityCharacteristicsBinding;

import zalviza.LabelRefreshable;
import zalviza.ZalviZaListener;

import io.reactivex.functions.Consumer;

public class RecyclerLableSelectView extends LinearLayout implements LabelRefreshable {
    public EasyRecyclerAndHolderView recyclerView;

    public List<ZalviZaItemBean> selectedLabels;
    public ZalviZaListener onClickItemListener;

    public RecyclerLableSelectView(@NonNull Context context) {
        this(context, null);
    }


    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = EasyRecyclerAndHolderView.Builder.create(context).build();
        // Every view type gets the same holder kind, so all groups use one row layout.
        recyclerView.withHolderFactory(new HolderFactory() {
            @Override
            public BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new CategoryHolderFactory(parent).createHolder();
            }
        });

        addView(recyclerView);
    }


    public static RecyclerLableSelectView create(Context context) {
        return new RecyclerLableSelectView(context);
    }

    @Override
    public void refresh() {

        // Rebinds rows from the data already set; it does not regroup and reads no new input.
        recyclerView.notifyDataChanged();
    }

    public void setData(List<ZalviZaItemBean> interests, List<ZalviZaItemBean> selectedLabels) {
        this.selectedLabels = selectedLabels;

        List<ZalviZaItemBean> dates = new ArrayList<>();

        // labels without children are collected into one untitled group shown first
        ZalviZaItemBean unassignedDate = new ZalviZaItemBean();
        for (ZalviZaItemBean date : interests) {
            // Every input bean needs a non-null childrenList here. For example, A and C without
            // children and B with children give the rows [group of A and C, B].
            if (date.childrenList.size() == 0) {

                // The list is created on the first childless item, so the group is put first only
                // when at least one such item exists.
                if (unassignedDate.childrenList == null) {
                    unassignedDate.childrenList = new ArrayList<>();
                }
                unassignedDate.childrenList.add(date);

            } else {
                dates.add(date);
            }
        }
        if (unassignedDate.childrenList != null) {
            dates.add(0, unassignedDate);
        }


        recyclerView.setNewDate(dates);
        recyclerView.notifyDataChanged();
    }


    public void setOnClickItemDate(ZalviZaListener onClickItemDate) {

        this.onClickItemListener = onClickItemDate;
    }

    public class CategoryHolderFactory extends ViewHolderCreator {
        public CategoryHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            // Inflates against the recycler parent without attaching, so the recycler itself adds
            // the row.
            return new CategoryHolder(PersonalityCharacteristicsBinding.inflate(inflater, parent, false));
        }

        public class CategoryHolder extends BaseItemHolder<ZalviZaItemBean, PersonalityCharacteristicsBinding> {
            public CategoryHolder(PersonalityCharacteristicsBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(ZalviZaItemBean groupDate, int position) {

                // Recycled holders set title visibility on every bind, so a reused row after the
                // untitled group shows its title again.
                if (groupDate.dataId != 0) {
                    binding.title.setText(groupDate.labelName);
                    binding.title.setVisibility(VISIBLE);
                } else binding.title.setVisibility(GONE);

                // For the group built in setData, this is the list of childless labels gathered
                // there.
                bindChildren(groupDate.childrenList);
            }

            public final void bindChildren(List<ZalviZaItemBean> labels) {
                // Chips are rebuilt from scratch on every bind, because the holder may have been
                // bound to a different group before.
                binding.warpLayout.removeAllViews();
                for (ZalviZaItemBean label : labels) {
                    View view = View.inflate(RecyclerLableSelectView.this.getContext(), R.layout.view_yonghu_label, null);

                    // Normal and selected backgrounds share one state list, so setSelected below
                    // picks which one shows.
                    ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setRadius(8f);
                    shapeBuilder.setBackgroundColor(R.color.c_2b2d30).buildNormal();
                    shapeBuilder.setBackgroundColor(R.color.c_73EEB2).buildSelected();
                    shapeBuilder.applyStateList(view);

                    TextView textView = view.findViewById(R.id.tv_label);
                    textView.setText(label.labelName);
                    ClickUtils.clicks(view, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {


                            if (onClickItemListener != null) {

                                onClickItemListener.onLabelClick(label);
                                // Refreshes the whole list, not just this row, so chips in other
                                // groups show the change as well.
                                RecyclerLableSelectView.this.refresh();
                            }

                        }
                    });

                    binding.warpLayout.addView(view);

                    // Text colour follows selection through the c_222222 and c_ffffff resources
                    // and is set in both branches.
                    if (selectedLabels.contains(label)) {
                        view.setSelected(true);
                        textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
                    } else {
                        view.setSelected(false);
                        textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

                    }
                }
            }
        }
    }
}
