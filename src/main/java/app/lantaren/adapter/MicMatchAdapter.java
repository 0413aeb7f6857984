/*
 * Writes each MicInfo's mic name into tvMicName of item_mics_match. A null item sets null text and
 * does not fail.
 */
package app.lantaren.adapter;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class MicMatchAdapter extends BaseQuickAdapter2<MicInfo, BaseViewHolder> {
    public MicMatchAdapter() {
        super(R.layout.item_mics_match, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MicInfo item) {
        holder.setText(R.id.tvMicName, item != null ? item.getMicName() : null);
    }
}
