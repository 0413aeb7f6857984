/*
 * Shows every label of one label group as a tappable chip, lets the user pick up to a maximum
 * count, and hands the picked ids back to the caller. initViews reads the title, maximum, group
 * type and preselected ids from the launch extras, resolves the group through ZalviZaManager and
 * builds one chip per child with its starting selected look. Chip taps edit the shared
 * selectedLabels list, and the toolbar save action turns that list into the activity result. An
 * unknown type or a missing group ends the activity before any chip is built.
 */
package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import app.manager2.ZalviZaManager;

import app.binding.ActivityEditFriendPurposeBinding;

import app.util.ClickUtils;
import app.util.ShapeBuilder;
import app.util.AppCommonUtils;

import io.reactivex.functions.Consumer;

public class EditFriendPurposeActivity extends BaseActivity<ActivityEditFriendPurposeBinding> {

    /**
     * Group type read from the "type" extra; only 2, 3 and 10 resolve to a group.
     */
    public int labelType;
    /**
     * Id string passed in as the "ids" extra, from which the preselected labels are looked up.
     */
    public String selectedIds;

    /**
     * Upper bound on selectedLabels; the constructor default is replaced by the EXTRA_MAX_NUM
     * extra, which also falls back to 5.
     */
    public int maxCount;
    public ZalviZaItemBean currentLabelGroup;
    /**
     * Picked labels in the order they were added; a tap adds a label only when it is not already
     * contained, otherwise it removes it.
     */
    public List<ZalviZaItemBean> selectedLabels;
    public static String EXTRA_MAX_NUM = "MAXNUM";
    public static String EXTRA_TITLE = "TITILE";

    public EditFriendPurposeActivity() {
        this.maxCount = 5;
        this.selectedLabels = new ArrayList<>();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String title = lifecycleHelper.getExtras().getString(EXTRA_TITLE, "");
        maxCount = lifecycleHelper.getExtras().getInt(EXTRA_MAX_NUM, 5);
        binding.toolbar.setTitle(title);

        labelType = lifecycleHelper.getExtras().getInt("type");
        // Any other type leaves currentLabelGroup null, so the check below shows the loading error
        // and finishes.
        switch (labelType) {
            case 2:
                currentLabelGroup = ZalviZaManager.getInstance().getType2Label();
                break;
            case 3:
                currentLabelGroup = ZalviZaManager.getInstance().getType3Label();
                break;
            case 10:
                currentLabelGroup = ZalviZaManager.getInstance().getType10Label();
                break;
        }

        if (currentLabelGroup == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
            finish();
            return;
        } else {
            selectedIds = lifecycleHelper.getExtras().getString("ids", "");
            // Preselected labels are looked up for this group's labelType and appended before any
            // chip is built, so the loop below can mark them as selected.
            selectedLabels.addAll(ZalviZaManager.getInstance().filterLabelsByTypes(selectedIds, currentLabelGroup.labelType));
        }


        // Clears the container so it holds only the chips of this group.
        binding.warp.removeAllViews();

        for (ZalviZaItemBean label : currentLabelGroup.childrenList) {
            View labelView = View.inflate(this, R.layout.view_yonghu_label, null);
            // Normal and selected backgrounds go into one state list, so setSelected on the chip
            // switches its background; the text color has to be set by hand alongside it.
            ShapeBuilder builder = ShapeBuilder.newInstance().setRadius(8);
            builder.setBackgroundColor(R.color.c_2b2d30).buildNormal();
            builder.setBackgroundColor(R.color.c_73EEB2).buildSelected();
            builder.applyStateList(labelView);

            TextView labelText = labelView.findViewById(R.id.tv_label);
            // contains relies on ZalviZaItemBean equality, so preselected items must compare
            // equal to the group's children.
            if (selectedLabels.contains(label)) {
                labelView.setSelected(true);
                labelText.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            } else {
                labelView.setSelected(false);
                labelText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            labelText.setText(label.labelName);
            ClickUtils.clicks(labelView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A contained label is removed; otherwise it is added only while fewer than
                    // maxCount labels are picked.
                    if (selectedLabels.contains(label)) {
                        selectedLabels.remove(label);
                        labelView.setSelected(false);
                        labelText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    } else {
                        // At the limit the tap is refused: with maxCount 5 and five labels picked,
                        // a sixth tap shows the group type's limit message and changes nothing.
                        // Types other than 2, 3 and 10 get no message but are still refused.
                        if (selectedLabels.size() >= maxCount) {
                            switch (currentLabelGroup.labelType) {
                                case 2:
                                    Toaster.show(String.format(getString(R.string.text_You_like_the_most_body_types), maxCount));
                                    break;
                                case 3:
                                    Toaster.show(String.format(getString(R.string.text_Maximum_tag), maxCount));
                                    break;
                                case 10:
                                    Toaster.show(String.format(getString(R.string.text_Preferred_the_most_personality_traits), maxCount));
                                    break;
                            }
                            return;
                        }
                        selectedLabels.add(label);
                        labelView.setSelected(true);
                        labelText.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
                    }

                }
            });

            binding.warp.addView(labelView);
        }

    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                returnSelectedIds();
            }
        });
        toolBar.setRightMenuColor(R.color.c_73EEB2);
    }

    /**
     * Appends each dataId followed by a comma, so ids 3 and 7 give "3,7," and an empty selection
     * gives ""; the string is returned under "ids" with RESULT_OK before finishing.
     */
    private void returnSelectedIds() {
        StringBuffer sb = new StringBuffer();
        for (ZalviZaItemBean labelItemBean : selectedLabels) {
            sb.append(labelItemBean.dataId + ",");
        }
        Intent intent = new Intent();
        intent.putExtra("ids", sb.toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public ActivityEditFriendPurposeBinding createBinding() {
        return ActivityEditFriendPurposeBinding.inflate(getLayoutInflater());
    }
}
