/*
 * Shows the empty-state row of a user detail list, using the text carried in the bean's
 * noContentData.
 */
package app.profile.adapter;

import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean;

import app.binding.NoDataBinding;
import app.holder.BindingViewHolder;

public class UserNoDataHolder extends BindingViewHolder<UserDetailNoDataBean, NoDataBinding> {
    public UserNoDataHolder(NoDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(UserDetailNoDataBean userDetailNoDataBean, int i) {
        binding.tvNoDataDesc.setText(userDetailNoDataBean.noContentData);
    }
}
