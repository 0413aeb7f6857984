/*
 * Uses the same row layout as ApplyUpMaiAdapter, but each row gets the default oval avatar, a
 * visible number view and the fixed text_wait_up_mai string, whatever the item and the data list
 * hold.
 */
package app.lantaren.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

import app.util.AppCommonUtils;

public final class ApplyUpMaiOnlineAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
    /**
     * Overwritten on each convert call, so they point at the last bound row's views.
     */
    public TextView tvMicName;
    public OvalImageView ivHeader;
    public TextView tv_mic_number;

    public ApplyUpMaiOnlineAdapter() {
        super(R.layout.item_apply_up_mai_layout, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        this.ivHeader = (OvalImageView) holder.getView(R.id.ivHeader);
        this.tv_mic_number = (TextView) holder.getView(R.id.tv_mic_number);
        this.tvMicName = (TextView) holder.getView(R.id.tvMicName);
        AppCompatImageView headerView = ApplyUpMaiOnlineAdapter.this.ivHeader;
        if (headerView != null) {
            headerView.setBackgroundResource(R.mipmap.ic_default_main_oval);
        }

        View micNumberView = ApplyUpMaiOnlineAdapter.this.tv_mic_number;
        if (micNumberView != null) {
            micNumberView.setVisibility(View.VISIBLE);
        }

        TextView micNameView = ApplyUpMaiOnlineAdapter.this.tvMicName;
        if (micNameView != null) {
            // The item argument is never shown, so every row reads the same.
            micNameView.setText(AppCommonUtils.getString2(R.string.text_wait_up_mai));
        }

    }
}
