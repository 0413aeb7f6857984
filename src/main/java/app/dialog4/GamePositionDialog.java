/*
 * Centered popup that confirms a game position action, built from the dialog_buy_lug_location
 * layout. Callers set data, the delete or edit flag and a ClickCallback before the popup is
 * created, because onCreate reads them only once. onCreate shows the unlock worth from data, wires
 * the cancel and confirm buttons through ClickUtils, and then hides the price views and swaps the
 * texts when delete or edit is set. Confirm calls the callback, if there is one, before
 * dismissing; cancel only dismisses.
 */
package app.dialog4;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.binding.BuyLugLocationDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;
import io.reactivex.functions.Consumer;

public final class GamePositionDialog extends CenterPopupView {
    /**
     * Read only in onCreate, so it must be set before the popup is created to have any effect;
     * edit works the same way.
     */
    public boolean delete;
    public boolean edit;
    @Nullable
    public UserGamePartnerPositionsBean data;
    @Nullable
    public BuyLugLocationDialogBinding binding;
    @Nullable
    public ClickCallback callback;

    public GamePositionDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.brarito.guigui.R.layout.dialog_buy_lug_location;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the view inflated from getImplLayoutId, so the binding exists only
        // from this point on.
        this.binding = BuyLugLocationDialogBinding.bind(getPopupImplView());
        if (this.binding != null) {
            TextView textView = this.binding.tvDiamond;
            if (textView != null) {
                UserGamePartnerPositionsBean bean = this.data;
                textView.setText(String.valueOf(bean != null ? bean.getUnLockPositionWorth() : null));
            }
        }
        // Captured so the click lambdas can pass this popup to the static handlers.
        final GamePositionDialog dialog = this;
        if (this.binding != null) {
            TextView btnCancel = this.binding.tvCancel;
            if (btnCancel != null) {
                ClickUtils.clicks(btnCancel,(Consumer<View>) view -> {
                    GamePositionDialog.onCancelClick(dialog, view);
                });
            }
        }
        if (this.binding != null) {
            TextView btnConfirm = this.binding.tvQuick;
            if (btnConfirm != null) {
                ClickUtils.clicks(btnConfirm,(Consumer<View>) view -> {
                    GamePositionDialog.onConfirmClick(dialog, view);
                });
            }
        }
        // In delete mode the price text, label and image are hidden and the content and cancel
        // texts change.
        if (this.delete) {
            if (this.binding != null) {
                View diamondView = this.binding.tvDiamond;
                if (diamondView != null) {
                    diamondView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                View textView = this.binding.text;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                ImageView imageView = this.binding.image;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                TextView contentView = this.binding.content;
                if (contentView != null) {
                    contentView.setText(AppCommonUtils.getString2(R.string.dialog_delete_game_card_content));
                }
            }
            if (this.binding != null) {
                TextView cancelView = this.binding.tvCancel;
                if (cancelView != null) {
                    cancelView.setText(AppCommonUtils.getString2(R.string.think_again));
                }
            }
        }
        // Hides the same views as delete mode, but with the edit content text. If both flags are
        // set, this block runs second, so the edit content text replaces the delete one.
        if (this.edit) {
            if (this.binding != null) {
                View diamondView = this.binding.tvDiamond;
                if (diamondView != null) {
                    diamondView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                View textView = this.binding.text;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                ImageView imageView = this.binding.image;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
            if (this.binding != null) {
                TextView contentView = this.binding.content;
                if (contentView != null) {
                    contentView.setText(AppCommonUtils.getString2(R.string.dialog_edit_game_card_content));
                }
            }
            if (this.binding != null) {
                TextView cancelView = this.binding.tvCancel;
                if (cancelView != null) {
                    cancelView.setText(AppCommonUtils.getString2(R.string.think_again));
                }
            }
        }
    }

    public static final void onCancelClick(GamePositionDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The callback runs before dismiss, while the popup is still showing. With no callback set,
     * confirm behaves like cancel.
     */
    public static final void onConfirmClick(GamePositionDialog dialog, View it) {
        ClickCallback clickCallback = dialog.callback;
        if (clickCallback != null) {
            clickCallback.onConfirm();
        }
        dialog.dismiss();
    }

    public final void setData(@NotNull UserGamePartnerPositionsBean data) {
        this.data = data;
    }

    public final boolean isDelete() {
        return this.delete;
    }

    public final boolean isEdit() {
        return this.edit;
    }

    /**
     * enableDelete and enableEdit can only set their flags to true; setDelteGame and setEditGame
     * can also clear them.
     */
    public final void enableDelete() {
        this.delete = true;
    }

    public final void enableEdit() {
        this.edit = true;
    }

    public final void setDelteGame(boolean delete) {
        this.delete = delete;
    }

    public final void setEditGame(boolean edit) {
        this.edit = edit;
    }

    public final void setOnClickCallBack(@NotNull ClickCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Called only on confirm; the cancel button never reaches it.
     */
    public interface ClickCallback {
        void onConfirm();
    }
}
