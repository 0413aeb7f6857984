/*
 * Lets the user pick up to maxSelectCount labels from two label groups shown as tabbed pages, then
 * returns the chosen ids as one comma-joined string. initViews loads both label trees from
 * ZalviZaManager, restores any earlier choice from the "ids" launch argument, and builds one page
 * per group. Every page view is given selectedLabels and registers this activity as its click
 * listener, so onLabelClick is the single place where the selection changes. The toolbar's save
 * action runs saveSelection, which builds the result and finishes.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.userCenter.view.LabelSelectView;
import com.brarito.guigui.userCenter.view.RecyclerLableSelectView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.binding.EditLikePersonalityBinding;
import app.holder.BannerPagerAdapter;
import io.reactivex.functions.Consumer;
import app.manager2.ZalviZaManager;
import zalviza.LabelRefreshable;
import zalviza.ZalviZaListener;
import app.util.AppCommonUtils;

public class LikePersonalityActivity extends BaseActivity<EditLikePersonalityBinding> implements ZalviZaListener {

    /**
     * Checked only when adding in onLabelClick; removing a label is never blocked by it.
     */
    public static int maxSelectCount = 12;
    public String selectedIds;
    public ZalviZaItemBean firstLabel;
    public ZalviZaItemBean secondLabel;
    /**
     * Filled in addLabelPages, one entry per page, so onLabelClick can refresh every page after a
     * change.
     */
    public List<LabelRefreshable> labelViews = new ArrayList<>();
    /**
     * Holds the current selection in click order, which is also the order of ids in the result
     * string.
     */
    public List<ZalviZaItemBean> selectedLabels = new ArrayList<>();

    public static String positionKey = "POSITION";

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                saveSelection(LikePersonalityActivity.this);
            }
        });
    }

    @Override
    public EditLikePersonalityBinding createBinding() {
        return EditLikePersonalityBinding.inflate(getLayoutInflater());
    }

    /**
     * Save current selection and return result.
     */
    public static void saveSelection(LikePersonalityActivity activity) {
        activity.returnResult();
    }

    /**
     * Build result string and finish.
     */
    private void returnResult() {
        // Each id is followed by a comma, so dataIds 3 and 7 give "3,7," with a trailing comma,
        // and an empty selection gives "".
        StringBuffer sb = new StringBuffer();
        for (ZalviZaItemBean label : selectedLabels) {
            sb.append(label.dataId + ",");
        }

        Intent intent = new Intent();
        intent.putExtra("ids", sb.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        firstLabel = ZalviZaManager.getInstance().getType2Label();
        secondLabel = ZalviZaManager.getInstance().getType10Label();
        // Both trees are dereferenced in addLabelPages, so the screen closes if either is missing;
        // the return stops the rest of setup from running after finish.
        if (firstLabel == null || secondLabel == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
            finish();
            return;
        }

        selectedIds = ActivityArgs.getInstance().getString("ids", "");
        // Keeps only the earlier ids that belong to the two shown label types.
        selectedLabels.addAll(ZalviZaManager.getInstance()
                .filterLabelsByTypes(selectedIds, secondLabel.labelType, firstLabel.labelType));

        BannerPagerAdapter adapter = new BannerPagerAdapter(this);
        addLabelPages(adapter);
        adapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The starting tab comes from the POSITION argument passed in at launch.
        binding.viewPager.setCurrentItem(ActivityArgs.getInstance().getInt(positionKey));
    }

    public final void addLabelPages(BannerPagerAdapter adapter) {
        List<ZalviZaItemBean> pages = new ArrayList<>();
        pages.add(firstLabel);
        pages.add(secondLabel);

        for (ZalviZaItemBean page : pages) {
            // Only the first child is checked: [A -> [a1]] gets the recycler view, while [A, B]
            // with no grandchildren or an empty list gets the flat view.
            if (page.childrenList.size() > 0 && page.childrenList.get(0).childrenList.size() > 0) {
                // Has nested children -> use recycler-based selector.
                RecyclerLableSelectView selectView = RecyclerLableSelectView.create(this);
                selectView.setOnClickItemDate(this);
                selectView.setData(page.childrenList, selectedLabels);
                labelViews.add(selectView);
                adapter.addPage(selectView, page.labelName);
            } else {
                // Flat label list -> use plain label selector.
                LabelSelectView selectView = LabelSelectView.create(this);
                selectView.bindLabels(page.childrenList, selectedLabels);
                selectView.setOnClickItemDate(this);
                labelViews.add(selectView);
                adapter.addPage(selectView, page.labelName);
            }
        }
    }

    @Override
    public void onLabelClick(ZalviZaItemBean label) {
        // Membership uses the bean's equals, so a label counts as selected only if it matches an
        // entry in selectedLabels.
        if (selectedLabels.contains(label)) {
            // Deselect
            selectedLabels.remove(label);
        } else {
            // Select (check max limit)
            if (selectedLabels.size() >= maxSelectCount) {
                // With a cap of 12, a thirteenth pick shows the maximum-tag message with 12 and
                // leaves the selection as it was.
                Toaster.show(String.format(getString(R.string.text_Maximum_tag), maxSelectCount));
                return;
            }
            selectedLabels.add(label);
        }

        // Refresh all label views to update selection state.
        for (LabelRefreshable view : labelViews) {
            // A change on one page is pushed to every page so that all views show the same
            // selection.
            view.refresh();
        }
    }
}
