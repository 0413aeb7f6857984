/*
 * Renders a list of label beans as tappable chips inside the binding's wrap layout, and marks a
 * chip selected when its bean is in selectedLabels. bindLabels stores both lists and builds the
 * chips. refresh rebuilds them from allLabels using the stored selection. A chip tap calls
 * onClickItemListener and then refresh, so any change the listener makes to the selection shows at
 * once. bindLabels must run before refresh, because every rebuild reads both lists.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ZalviZaItemBean;

import java.util.List;

import app.binding.LabelSelectBinding;

import app.util.ClickUtils;
import app.util.ShapeBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalviza.LabelRefreshable;
import zalviza.ZalviZaListener;

import io.reactivex.functions.Consumer;

public class LabelSelectView extends LinearLayout implements LabelRefreshable {
    public LabelSelectBinding binding;

    /**
     * Held by reference, not copied. Each rebuild checks membership with contains, so it relies on
     * the beans' equals.
     */
    public List<ZalviZaItemBean> selectedLabels;

    public ZalviZaListener onClickItemListener;

    public List<ZalviZaItemBean> allLabels;

    public LabelSelectView(@NonNull Context context) {
        this(context, null);
    }


    public LabelSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LabelSelectBinding.inflate(inflater, null, false);
        addView(binding.getRoot());
    }

    public static LabelSelectView create(Context context) {
        return new LabelSelectView(context);
    }

    /**
     * Clears every chip and inflates a fresh one for each bean, so repeated calls never stack
     * duplicates; an empty list leaves the layout empty.
     */
    private void setDates(List<ZalviZaItemBean> randomDatas) {
        binding.warpLayout.removeAllViews();

        for (ZalviZaItemBean label : randomDatas) {
            View view = View.inflate(getContext(), R.layout.view_yonghu_label, null);

            // Normal and selected backgrounds go into one state list, so setSelected below
            // switches the chip's look without building the drawable again.
            ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setRadius(17f);
            shapeBuilder.setBackgroundColor(R.color.c_1affffff).buildNormal();
            shapeBuilder.setBackgroundColor(R.color.c_0091ff).buildSelected();
            shapeBuilder.applyStateList(view);

            TextView textView = view.findViewById(R.id.tv_label);
            textView.setText(label.labelName);

            ClickUtils.clicks(view, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // With no listener set, a tap does nothing, not even a refresh.
                    if (onClickItemListener!=null){
                        onClickItemListener.onLabelClick(label);

                        refresh();
                    }
                }
            });

            binding.warpLayout.addView(view);

            if (selectedLabels.contains(label)){
                view.setSelected(true);
            }else {
                view.setSelected(false);
            }
        }
    }

    @Override
    public void refresh() {
        setDates(allLabels);
    }

    public void bindLabels(List<ZalviZaItemBean> randomData, List<ZalviZaItemBean> crrent) {
        selectedLabels = crrent;
        allLabels=randomData;
        setDates(randomData);
    }

    public void setOnClickItemDate(ZalviZaListener onClickItemDate){

        this.onClickItemListener=onClickItemDate;
    }
}
