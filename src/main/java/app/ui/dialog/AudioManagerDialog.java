package app.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b60.l_2;
import b60.m_2;

import app.binding.AudioManagerDialogBinding;

import ui.base.BaseBindingDialog;

import w20.m0_2;

/**
 * Bottom-anchored sheet with two actions and a cancel. Every button closes the dialog, and the two
 * actions then notify the listener only if one has been set.
 */
public final class AudioManagerDialog extends BaseBindingDialog<AudioManagerDialogBinding> {

    @m_2
    public AudioManagerListener actionListener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindListeners() {
        // Re-recording maps to onPrimary and delete maps to onSecondary. Cancel only dismisses.
        getBinding().tvReRecording.setOnClickListener(this::onPrimaryClick);
        getBinding().tvDel.setOnClickListener(this::onSecondaryClick);
        getBinding().tvCancel.setOnClickListener(this::onDismissClick);
    }

    @l_2
    @Override
    public AudioManagerDialogBinding inflateBinding(@l_2 LayoutInflater inflater, @m_2 ViewGroup parent) {
        AudioManagerDialogBinding binding = AudioManagerDialogBinding.inflate(inflater, parent, false);
        m0_2.o(binding, "inflate(...)");
        return binding;
    }

    /**
     * Dismisses before calling back, so the listener runs with the sheet already closing. With no
     * listener set, the click only closes the dialog.
     */
    private final void onPrimaryClick(View v) {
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

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public final void setActionListener(@l_2 AudioManagerListener listener) {
        m0_2.p(listener, "listener");
        this.actionListener = listener;
    }

    public interface AudioManagerListener {
        void onPrimary();

        void onSecondary();
    }
}
