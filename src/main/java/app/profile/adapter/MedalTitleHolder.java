/*
 * Shows a section title in the medal list, taking its text from the item's ui title; the binding's
 * root view is itself the text view.
 */
package app.profile.adapter;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import app.binding.MedalListTitleBinding;
import app.holder.BindingViewHolder;

public class MedalTitleHolder extends BindingViewHolder<MedalItem, MedalListTitleBinding> {

    public MedalTitleHolder(MedalListTitleBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MedalItem medalItem, int pos) {
        binding.getRoot().setText(medalItem.getUi_title());
    }

}
