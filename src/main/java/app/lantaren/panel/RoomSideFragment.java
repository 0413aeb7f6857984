/*
 * Slice with a single entry view; a tap on it goes through onEntryClick to showCoinDialog, which
 * opens RoomMatchWheatClearingHomeownerDialog.
 */
package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.binding.SliceWheatClearRoomMatchBinding;
import app.util.ClickUtils;

import app.slice.Slice;

import roomdialog.RoomMatchWheatClearingHomeownerDialog;
import roomdialog.RoomMatchWheatClearingAudienceDialog;

public final class RoomSideFragment extends Slice<RoomActivity, SliceWheatClearRoomMatchBinding> {


    @NotNull
    @Override
    public SliceWheatClearRoomMatchBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        return SliceWheatClearRoomMatchBinding.inflate(inflater, container, false);
    }

    public final void showTipDialog() {
        // A popup that is destroyed on dismiss and cannot be dragged, showing
        // RoomMatchWheatClearingAudienceDialog.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new RoomMatchWheatClearingAudienceDialog(getActivity())).show();
    }

    /**
     * Unlike showTipDialog, this dialog also sets isViewMode(true).
     */
    public final void showCoinDialog() {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(new RoomMatchWheatClearingHomeownerDialog(getActivity())).show();
    }

    @Override
    public void initView() {
        // Clicks go through ClickUtils with a lambda rather than this slice acting as a Consumer,
        // and land in the static onEntryClick.
        ClickUtils.clicks(binding.wheatClearingLayout, view -> onEntryClick(this, view));
    }

    /**
     * Static handler that takes the slice explicitly; it always calls showCoinDialog and never
     * showTipDialog.
     */
    public static final void onEntryClick(RoomSideFragment roomSideFragment, View view) {
        roomSideFragment.showCoinDialog();
    }
}
