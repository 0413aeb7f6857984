/*
 * View holder that binds a GarriRaBean by passing the item and its position to the notifyView in
 * its GarriRaItemBinding. It holds no state of its own.
 */
package app.garrira;

import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;

import app.binding.GarriRaItemBinding;
import app.holder.BindingViewHolder;

public class GarriRaPrimaryHolder extends BindingViewHolder<GarriRaBean, GarriRaItemBinding> {

    public GarriRaPrimaryHolder(GarriRaItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(GarriRaBean item, int position) {
        this.binding.notifyView.bindData(item, position);
    }
}
