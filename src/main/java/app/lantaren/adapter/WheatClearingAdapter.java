/*
 * Its rows only get a background on tv_btm_apply_up_mai. A bgStyle of 1 gives bg_btm_apply_mai and
 * any other value gives bg_top_apply_mai. The String item is not used.
 */
package app.lantaren.adapter;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class WheatClearingAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
    public int bgStyle = 1;

    public WheatClearingAdapter() {
        super(R.layout.item_wheat_clearing_owner, null, 2, null);
    }

    /**
     * Only rows bound after this call pick up the new style, because nothing here refreshes the
     * list.
     */
    public final void setBgStyle(int bgStyle) {
        this.bgStyle = bgStyle;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        if (this.bgStyle == 1) {
            holder.setBackgroundResource(R.id.tv_btm_apply_up_mai, R.mipmap.bg_btm_apply_mai);
        } else {
            holder.setBackgroundResource(R.id.tv_btm_apply_up_mai, R.mipmap.bg_top_apply_mai);
        }

    }
}
