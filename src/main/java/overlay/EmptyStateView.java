/*
 * A FrameLayout that inflates the empty-state binding into itself and lets callers set its image,
 * text and text color.
 */
package overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.binding.GuiguiEmptyViewBinding;

public class EmptyStateView extends FrameLayout {
    public GuiguiEmptyViewBinding binding;

    public EmptyStateView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        // The binding is inflated without attaching and then added by addView, so its root becomes
        // a child of this layout.
        binding = GuiguiEmptyViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void setEmptyImage(int resourceImg) {
        binding.ivEmpty.setImageResource(resourceImg);
    }

    public void setEmptyText(String str) {
        binding.tvEmpty.setText(str);
    }

    public void setEmptyTextColor(int textColor) {
        binding.tvEmpty.setTextColor(textColor);
    }
}
