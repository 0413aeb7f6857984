/*
 * Shows a bottom-anchored dialog with three buttons. Two of them dismiss the dialog and then
 * notify an optional listener through onPrimary or onSecondary; the cancel button only dismisses.
 * Callers attach the listener with setActionListener.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.AudioManagerDialogBinding;

import ui.base.BaseBindingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AudioManagerDialog extends BaseBindingDialog<AudioManagerDialogBinding> {

    @Nullable
    public AudioManagerListener actionListener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindListeners() {
        // tvReRecording triggers onPrimary, tvDel triggers onSecondary, and tvCancel only closes
        // the dialog.
        getBinding().tvReRecording.setOnClickListener(this::onPrimaryClick);
        getBinding().tvDel.setOnClickListener(this::onSecondaryClick);
        getBinding().tvCancel.setOnClickListener(this::onDismissClick);
    }

    @NotNull
    @Override
    public AudioManagerDialogBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        AudioManagerDialogBinding binding = AudioManagerDialogBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    private final void onPrimaryClick(View v) {
        // The dismiss call comes before the callback; with no listener set, a click just closes
        // the dialog.
        dismissDialog();

        AudioManagerListener audioManagerListener = this.actionListener;
        if (audioManagerListener != null) {
            audioManagerListener.onPrimary();
        }
    }

    private final void onSecondaryClick(View v) {
        dismissDialog();
        AudioManagerListener audioManagerListener = this.actionListener;
        if (audioManagerListener != null) {
            audioManagerListener.onSecondary();
        }
    }

    private final void onDismissClick(View v) {
        dismissDialog();
    }

    public final void setActionListener(@NotNull AudioManagerListener listener) {
        // A null listener is rejected with an exception rather than clearing the field.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.actionListener = listener;
    }

    public interface AudioManagerListener {
        void onPrimary();

        void onSecondary();
    }
}
