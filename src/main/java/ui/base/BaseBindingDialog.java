/*
 * Gives DialogFragment subclasses a typed view binding that lives only as long as the fragment's
 * view: created in onCreateView, handed to bindListeners once the view exists, and cleared in
 * onDestroyView. onStart then styles the dialog window each time the fragment starts.
 */
package ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog fragment whose content is a view binding: the subclass inflates it, places the window
 * through getGravity (the full width at the bottom or top) and hooks its clicks in bindListeners.
 */
public abstract class BaseBindingDialog<B extends ViewBinding> extends DialogFragment {

    private B binding;

    @NonNull
    public abstract B inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public void bindListeners() {
    }

    public B getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getBinding is already set when listeners are hooked.
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int gravity = getGravity();
            window.setGravity(gravity);
            // Only exact TOP or BOTTOM gives full width; BOTTOM | CENTER_HORIZONTAL is a different
            // value, so it wraps its content like CENTER.
            int width = (gravity == Gravity.BOTTOM || gravity == Gravity.TOP)
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void showDialog(@NonNull FragmentManager manager, @Nullable String tag) {
        show(manager, tag);
    }

    public void dismissDialog() {
        // Unlike dismiss, this does not fail when called after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
