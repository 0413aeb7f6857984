/*
 * Gives each tab a custom title view and keeps its text and weight current: addTab inflates the
 * view for tabs that have none, and a selection listener registered at construction restyles a tab
 * when it gains or loses selection. updateTabText is the one place that copies tab.getText() into
 * the view and picks bold or normal from tab.isSelected().
 */
package com.brarito.guigui.common.views.tabLayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayout;

import app.binding.CustomTabTextLayoutBinding;

/**
 * TabLayout whose tabs show their title in the custom_tab_text_layout text view, bold while the
 * tab is selected and normal otherwise.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both events restyle the tab they concern, so the old tab drops to normal and the new one
        // turns bold; a reselect changes nothing and is left empty.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabText(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabText(tab);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.getCustomView() == null) {
            CustomTabTextLayoutBinding tabBinding = CustomTabTextLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
            tab.setCustomView(tabBinding.getRoot());
        }
        super.addTab(tab, position, setSelected);
        // Runs after super.addTab so that isSelected() already reflects any selection made by the
        // add, and so that a new unselected tab, which fires no listener event, still shows its
        // title.
        updateTabText(tab);
    }

    public void updateTabText(Tab tab) {
        if (tab.getCustomView() == null) {
            return;
        }
        CustomTabTextLayoutBinding tabBinding = CustomTabTextLayoutBinding.bind(tab.getCustomView());
        tabBinding.tabTextView.setText(tab.getText());
        tabBinding.tabTextView.setTypeface(tab.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
