/*
 * View holder that passes each GarriRaBean and its position to the notifyView in an
 * ItemGarriRaHighBinding, the same forwarding as the primary holder but with a different layout.
 */
package app.garrira;

import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;

import app.binding.ItemGarriRaHighBinding;
import app.holder.BindingViewHolder;

public class GarriRaSecondaryHolder extends BindingViewHolder<GarriRaBean, app.binding.ItemGarriRaHighBinding> {

    public GarriRaSecondaryHolder(app.binding.ItemGarriRaHighBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(GarriRaBean item, int position) {
        this.binding.notifyView.bindData(item, position);
    }
}
