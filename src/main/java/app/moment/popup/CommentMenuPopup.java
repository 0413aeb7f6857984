/*
 * A PopupWindow menu with delete and copy entries that appears centered above an anchor view.
 * setAnchorView tints the anchor while the menu is open, and dismiss restores the anchor's
 * transparent background. Clicks on either entry pass through accept to the optional
 * ActionListener, and the menu then closes. setCanDelete and updateDeleteVisibility set the delete
 * entry's label and visibility before the menu is shown.
 */
package app.moment.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentPostBean;

import app.binding.PopupDeleteBinding;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class CommentMenuPopup extends PopupWindow implements Consumer<View> {
    /**
     * Both sizes are measured once in initView and then used by showAtAnchor to place the popup.
     */
    public int popupWidth;
    public int popupHeight;
    /**
     * Holds the last value given to setCanDelete.
     */
    public boolean canDelete;
    public ActionListener actionListener;
    public PopupDeleteBinding binding;
    /**
     * The view that setAnchorView tints; dismiss resets its background.
     */
    public View anchorView;

    public CommentMenuPopup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the root is measured by hand below to learn its size.
        binding = PopupDeleteBinding.inflateWithParent(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Sets a transparent background drawable along with outside-touchable; on PopupWindow, a
        // background is commonly needed for outside touches to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(AppCommonUtils.getColorValue(R.color.transparent)));
        // An UNSPECIFIED measure lets the content report its natural size; for example, 300 by 120
        // px.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
        ClickUtils.clicks(binding.menuDelete, this);
        ClickUtils.clicks(binding.menuCopy, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // The listener is optional, but the popup dismisses after either entry is clicked. Any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.menu_delete:
                if (actionListener != null) {
                    actionListener.onDelete();
                }
                dismiss();
                break;
            case R.id.menu_copy:
                if (actionListener != null) {
                    actionListener.onCopy();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        // For isUserType1 users, the entry reads "delete" when canDelete is true and "ban"
        // otherwise. All other users always see "delete".
        if (AppCommonUtils.isUserType1()) {
            if (canDelete) {
                binding.menuDelete.setText(AppCommonUtils.getString2(R.string.delete));
            } else {
                binding.menuDelete.setText(AppCommonUtils.getString2(R.string.ban));
            }
        } else {
            binding.menuDelete.setText(AppCommonUtils.getString2(R.string.delete));
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (anchorView != null) {
            anchorView.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        }

    }

    public void updateDeleteVisibility(MomentPostBean postBean, MomentCommentBean commentBean) {
        // Delete is visible when the current user wrote the post or the comment. Both beans and
        // their users must be non-null, and copy is always shown.
        if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            binding.menuDelete.setVisibility(View.VISIBLE);
        } else if (commentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            binding.menuDelete.setVisibility(View.VISIBLE);
        } else {
            binding.menuDelete.setVisibility(View.GONE);
        }
        binding.menuCopy.setVisibility(View.VISIBLE);
    }

    public void setAnchorView(View view) {
        if (view != null) {
            view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_26ffffff));
        }
        anchorView = view;
    }

    public void showAtAnchor(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x=100, y=500 that is 200 wide, with a 120×120 popup, gives offsetX
        // 100+100-60=140 and offsetY 500-120=380. The popup therefore sits directly above the
        // anchor, centered on it.
        int offsetX = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int offsetY = location[1] - popupHeight;
        showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    public interface ActionListener {
        void onDelete();

        void onCopy();

    }
}
