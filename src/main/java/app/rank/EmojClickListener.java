/*
 * Handles a tap on one emoji cell, opening the membership prompt for a locked item or passing the
 * item and presenter to the panel callback.
 */
package app.rank;

import android.view.View;

import app.session.UserSession;

import com.brarito.guigui.lantaren.bean.EmojInfo;

public class EmojClickListener implements View.OnClickListener {
    public final EmojViewHolder holder;
    public final EmojInfo data;

    public EmojClickListener(final EmojViewHolder holder, final EmojInfo data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Locked if the lock exceeds the user's VIP level, or any lock is set while VIP is
        // inactive.
        if (data.getVipLock() > UserSession.getInstance().getVipLevel() || (data.getVipLock() > 0 && !UserSession.getInstance().getUser().vipState)) {
            EmojPanelView.promptMembership(holder.factory.panel);
        } else if (EmojPanelView.getGifCallback(holder.factory.panel) != null) {
            EmojPanelView.getGifCallback(holder.factory.panel).onItemClicked(EmojPanelView.getPresenterOf(holder.factory.panel), data);
        }
    }
}
