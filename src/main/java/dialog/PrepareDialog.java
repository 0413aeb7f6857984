/*
 * Base dialog whose show() runs the subclass's onPrepare before the window is shown, so views can
 * be filled in first. bindListeners is left empty so subclasses need not override it.
 */
package dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * 显示前先执行 onPrepare 的弹窗基类
 */
public abstract class PrepareDialog<T extends ViewBinding> extends BaseDialog<T> {
	public PrepareDialog(@NonNull Context context) {
		super(context);
	}

	@Override
	public void bindListeners() {
	}

	public abstract void onPrepare();

	@Override
	public void show() {
		// Called on every show(), not only the first.
		onPrepare();
		super.show();
	}

	public PrepareDialog(@NonNull Context context, int theme) {
		super(context, theme);
	}
}
