/*
 * Same binding as MicMatchAdapter on the same item_mics_match layout: each MicInfo's mic name goes
 * into tvMicName, and a null item sets null text.
 */
package app.lantaren.adapter;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class SecondMicMatchAdapter extends BaseQuickAdapter2<MicInfo, BaseViewHolder> {
    public SecondMicMatchAdapter() {
        super(R.layout.item_mics_match, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MicInfo item) {
        holder.setText(R.id.tvMicName, item != null ? item.getMicName() : null);
    }
}
