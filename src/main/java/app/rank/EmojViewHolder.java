/*
 * Binds one emoji cell: loads its picture from a URL or a bundled asset, shows either a lock badge
 * or a level badge from the item's VIP lock, and attaches fresh click and long-click listeners
 * that reach the panel through the factory.
 */
package app.rank;

import android.view.View;
import android.view.ViewGroup;

import app.binding.EmojListItemBinding;
import app.recycler2.EasyRecyclerHolders.BaseItemHolder;
import app.session.UserSession;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import com.brarito.guigui.lantaren.bean.EmojInfo;

public class EmojViewHolder extends BaseItemHolder.ViewBindingCreator<EmojInfo, EmojListItemBinding> {
    public final EmojAdapterFactory factory;

    public EmojViewHolder(final EmojAdapterFactory factory, ViewGroup parent) {
        super(parent);
        this.factory = factory;
    }

    /**
     * Exposes the wrapped BaseItemHolder, whose itemView the long-click listener hands to the drag
     * listener.
     */
    public static BaseItemHolder getBaseHolder(EmojViewHolder viewHolder) {
        return viewHolder.holder;
    }

    @Override
    public void onBindItem(EmojListItemBinding binding, EmojInfo data, int position) {
        if (data.isOnline())
            ImageUtil.loadOriginal(binding.emojImage, UrlManager.getImageUrl(data.getEmojPic()));
        else
            ImageUtil.loadAsset(binding.emojImage, data.getEmojPic());

        // Inverse of the lock test in EmojClickListener, so the badge matches what a tap does. A
        // locked item shows icon_vip_lock_ plus its lock number, e.g. icon_vip_lock_3.
        if (data.getVipLock() <= UserSession.getInstance().getVipLevel() && (data.getVipLock() <= 0 || UserSession.getInstance().getUser().vipState)) {
            binding.vipLockImage.setVisibility(View.GONE);
        } else {
            int vipId = AppCommonUtils.getResourceId(factory.panel.getContext(), "icon_vip_lock_" + data.getVipLock(), "mipmap");
            binding.vipLockImage.setImageResource(vipId);
            binding.vipLockImage.setVisibility(View.VISIBLE);
        }

        // The level badge appears only for an item that has a lock the user has passed.
        if (data.getVipLock() > 0 && binding.vipLockImage.getVisibility() == View.GONE) {
            binding.levelImage.setVisibility(View.VISIBLE);

            int vipId = AppCommonUtils.getResourceId(factory.panel.getContext(), "icon_vip_level_" + data.getVipLock(), "mipmap");
            binding.levelImage.setImageResource(vipId);
        } else {
            binding.levelImage.setVisibility(View.GONE);
        }

        binding.emojNameText.setText(data.getEmojName());

        // Listeners are replaced on each bind so they carry the current data and position.
        holder.itemView.setOnClickListener(new EmojClickListener(this, data));
        holder.itemView.setOnLongClickListener(new EmojLongClickListener(this, position));
    }

}
