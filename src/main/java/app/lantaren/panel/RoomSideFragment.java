package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.binding.SliceWheatClearRoomMatchBinding;
import app.util.ClickUtils;

import slice.Slice;

import roomdialog.CoinDialog;
import roomdialog.RoomMatchWheatClearingAudienceDialog;

/**
 * Side entry panel that opens the coin dialog when tapped.
 */
public final class RoomSideFragment extends Slice<RoomActivity, SliceWheatClearRoomMatchBinding> {


    @NotNull
    @Override
    public SliceWheatClearRoomMatchBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
         SliceWheatClearRoomMatchBinding inflate = SliceWheatClearRoomMatchBinding.inflate(inflater, container, false);
        return inflate;
    }

    public final void showTipDialog() {
        new du.c_2.b_2(getActivity())
                .Z(true)
                .O(false)
                .r(new RoomMatchWheatClearingAudienceDialog(getActivity())).Ac();
    }

    /**
     * Unlike showTipDialog, this dialog also sets f0(true).
     */
    public final void showCoinDialog() {
        new du.c_2.b_2(getActivity())
                .Z(true)
                .O(false)
                .f0(true)
                .r(new CoinDialog(getActivity())).Ac();
    }

    @Override
    public void initView() {
        // The entry opens the coin dialog; showTipDialog is not called from this panel.
        ClickUtils.clicks(((SliceWheatClearRoomMatchBinding) binding).wheatClearingLayout, view -> onEntryClick(this, view));
    }

    public static final void onEntryClick(RoomSideFragment roomSideFragment, View view) {
        roomSideFragment.showCoinDialog();
    }
}
