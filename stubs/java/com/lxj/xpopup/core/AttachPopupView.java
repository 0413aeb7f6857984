// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup), which no registry serves: a popup
// whose content sits below the view given to XPopup.Builder.atView (above it when there is no
// room below), moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        attachPopupContainer = contentContainer;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo != null ? popupInfo.atView : null;
        View content = getPopupContentView();
        if (anchor == null || content == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        getLocationOnScreen(selfPos);
        int x = anchorPos[0] - selfPos[0] + popupInfo.offsetX;
        int belowY = anchorPos[1] - selfPos[1] + anchor.getHeight() + popupInfo.offsetY;
        int aboveY = anchorPos[1] - selfPos[1] - content.getHeight() - popupInfo.offsetY;
        int y = belowY + content.getHeight() <= getHeight() || aboveY < 0 ? belowY : aboveY;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        content.setX(x);
        content.setY(y);
    }
}
