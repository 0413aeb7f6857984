/*
 * Renders String items into item_apply_up_mai_layout. When the adapter's data list is not empty, a
 * row shows the item as the mic name with the default oval avatar and a visible number view. When
 * the list is empty, it shows an empty-mic avatar, hides the number, shows the text_wait_up_mai
 * string and raises a toast.
 */
package app.lantaren.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import adapter.BaseQuickAdapter2;

import app.util.AppCommonUtils;

public final class ApplyUpMaiAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
    /**
     * These three fields are overwritten on every convert call, so they always refer to the views
     * of the most recently bound row only.
     */
    public TextView tvMicName;
    public OvalImageView ivHeader;
    public TextView tv_mic_number;

    public ApplyUpMaiAdapter() {
        super(R.layout.item_apply_up_mai_layout, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        this.ivHeader = (OvalImageView) holder.getView(R.id.ivHeader);
        this.tv_mic_number = (TextView) holder.getView(R.id.tv_mic_number);
        this.tvMicName = (TextView) holder.getView(R.id.tvMicName);
        // The branch depends on the whole data list being empty, not on the item being bound.
        if (this.getData().isEmpty()) {
            AppCompatImageView headerView = ApplyUpMaiAdapter.this.ivHeader;
            if (headerView != null) {
                headerView.setBackgroundResource(R.mipmap.ic_empty_mai);
            }

            View micNumberView = ApplyUpMaiAdapter.this.tv_mic_number;
            if (micNumberView != null) {
                micNumberView.setVisibility(View.GONE);
            }

            TextView micNameView = ApplyUpMaiAdapter.this.tvMicName;
            if (micNameView != null) {
                micNameView.setText(AppCommonUtils.getString2(R.string.text_wait_up_mai));
            }

            // The toast appears every time a row is bound while the list is empty.
            Toaster.show((CharSequence) "空排麦");
        } else {
            AppCompatImageView headerView = ApplyUpMaiAdapter.this.ivHeader;
            if (headerView != null) {
                headerView.setBackgroundResource(R.mipmap.ic_default_main_oval);
            }

            View micNumberView = ApplyUpMaiAdapter.this.tv_mic_number;
            if (micNumberView != null) {
                micNumberView.setVisibility(View.VISIBLE);
            }

            TextView micNameView = ApplyUpMaiAdapter.this.tvMicName;
            if (micNameView != null) {
                micNameView.setText(item);
            }
        }

    }
}
