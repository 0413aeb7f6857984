/*
 * Waiting dialog for room matching that ties itself to a page's lifecycle. create builds it,
 * stores the cancel callback and the owner, and registers an observer that releases and dismisses
 * it when the owner is destroyed. The cancel button dismisses and then runs the callback. release
 * unregisters the observer and clears all three references.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding.DialogLoadingVoiceMatchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 房间匹配等待弹窗：匹配进行中显示，点取消按钮关闭弹窗并通知调用方；所在页面销毁时自行关闭。
 */
public class RoomMatchingDialog extends BaseDialog<DialogLoadingVoiceMatchBinding> {
    private Function0<Unit> cancelListener;
    private LifecycleOwner owner;
    private LifecycleEventObserver observer;

    public RoomMatchingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Use this rather than the constructor: a dialog built directly has no owner or callback, so
     * its cancel button only dismisses it and it never closes on destroy.
     */
    public static RoomMatchingDialog create(@NonNull Context context, @NonNull LifecycleOwner owner, Function0<Unit> onCancel) {
        RoomMatchingDialog dialog = new RoomMatchingDialog(context);
        dialog.cancelListener = onCancel;
        dialog.owner = owner;
        dialog.observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Release comes first, so the owner's lifecycle no longer holds this dialog
                // through the observer once it is dismissed.
                dialog.release();
                dialog.dismiss();
            }
        };
        owner.getLifecycle().addObserver(dialog.observer);
        return dialog;
    }

    @Override
    public DialogLoadingVoiceMatchBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogLoadingVoiceMatchBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.invoke();
            }
        });
    }

    /**
     * Stops watching the page's lifecycle and drops the cancel callback.
     */
    public void release() {
        if (owner != null && observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
        owner = null;
        observer = null;
        cancelListener = null;
    }
}
