/*
 * Bottom message sheet built on BasePopupDialog with the layout dialog_bottom_common. It shows a
 * title, a tappable content row and a cancel row. The setters only store strings in fields, and
 * bindViews copies them into the views during onCreate. Taps on the content row and the cancel row
 * go to accept, which calls onConfirm or onCancel but does not dismiss.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.ClickUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;

import popup.BasePopupDialog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * 底部消息对话框封装
 */
public final class MessageDialog extends BasePopupDialog implements Consumer<View> {

    @Nullable
    public OnMessageButtonListener listener;

    @Nullable
    public String title;
    @Nullable
    public TextView titleView;
    @Nullable
    public View divider;
    @Nullable
    public String content;
    @Nullable
    public TextView contentView;
    @Nullable
    public String cancelText;
    @Nullable
    public TextView cancelView;


    /**
     * 设置取消按钮文本
     */
    @NonNull
    public final MessageDialog setCancelText(@NonNull String cancel) {
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        cancelText = cancel;
        return this;
    }

    /**
     * 设置内容
     */
    @NonNull
    public final MessageDialog setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置按钮点击
     */
    @NonNull
    public final MessageDialog setOnButtonClickListener(@NonNull OnMessageButtonListener onButtonClickListener) {
        Intrinsics.checkNotNullParameter(onButtonClickListener, "onButtonClickListener");
        listener = onButtonClickListener;
        return this;
    }

    /**
     * Each lookup is null-checked, so a layout without one of these ids just skips that view.
     * Fields that were never set are passed to setText as null.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        divider = findViewById(R.id.viewLine);

        contentView = findViewById(R.id.tvContent);
        if (contentView != null) {
            contentView.setText(content);
        }
        cancelView = findViewById(R.id.tvCancel);
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }

        TextView cancel = cancelView;
        if (cancel != null) {
            ClickUtils.clicks(cancel, this);
        }

        // The content row, not a separate button, serves as the confirm target.
        TextView textView = contentView;
        if (textView != null) {
            ClickUtils.clicks(textView, this);
        }
    }

    public MessageDialog(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // BasePopupDialog inflates this layout as the sheet's body.
        return R.layout.dialog_bottom_common;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so the layout exists before bindViews looks up its views.
        super.onCreate();
        bindViews();
    }

    /**
     * 设置标题
     */
    @NonNull
    public final MessageDialog setTitleText(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        return this;
    }


    @Override
    public void accept(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        Integer id = viewId;
        // Neither branch dismisses the sheet, so closing it is left to the listener or the caller.
        if (id != null && id == R.id.tvContent) {
            OnMessageButtonListener confirmListener = listener;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else if (id != null && id == R.id.tvCancel) {
            OnMessageButtonListener cancelListener = listener;
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    public interface OnMessageButtonListener {

        void onCancel();

        void onConfirm();
    }

}
