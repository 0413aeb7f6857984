/*
 * Tracks visibility only through setUserVisibleHint and reports changes through onVisible,
 * onInvisible and a once-per-view onFirstVisible. onCreateView inflates a new binding after
 * onDestroyView cleared the old one, runs initViews, then catches up on a hint that already says
 * visible. setUserVisibleHint dispatches only while a binding exists and only when the state
 * flips, so repeated calls with the same value do nothing. onDestroyView clears the binding and
 * both flags so the next view starts fresh.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.jessyan.autosize.AutoSize;
import androidx.viewbinding.ViewBinding;
import dialog.LoadingDialog;

public abstract class VisibleHintFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    public LoadingDialog loadingDialog;
    /**
     * Last visibility state passed to dispatchVisibility.
     */
    public boolean isVisible;
    /**
     * Whether onFirstVisible has fired for the current view.
     */
    public boolean hasLoaded;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public void initViews() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onFirstVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeAllViewsInLayout();
        }

        AutoSize.autoConvertDensity(getActivity(), 360, true);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog((AppCompatActivity) getActivity());
        }

        // Runs before any visibility dispatch, so onFirstVisible sees initialised views.
        initViews();

        // Example: a pager sends setUserVisibleHint(true) while binding is null, so nothing
        // dispatches; here getUserVisibleHint is true and isVisible false, so visibility is
        // dispatched now.
        if (!isVisible && getUserVisibleHint()) {
            dispatchVisibility(true);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Unlike the other bases, the binding is dropped, so the next onCreateView inflates new
        // views.
        binding = null;
        isVisible = false;
        hasLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (binding != null) {
            if (!isVisible && isVisibleToUser) {
                dispatchVisibility(true);
            } else if (isVisible && !isVisibleToUser) {
                dispatchVisibility(false);
            }
        }
    }

    public final void dispatchVisibility(boolean isVisible) {
        this.isVisible = isVisible;
        // onFirstVisible fires once per view; onVisible and onInvisible fire on every show and hide.
        if (isVisible) {
            if (!hasLoaded) {
                hasLoaded = true;
                onFirstVisible();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }
}
