/*
 * Shows a subclass's view binding as a dialog pinned to the bottom of the screen, full width and
 * as tall as its content, over a transparent window background. The constructor inflates the
 * binding, sets it as content and then calls the onInit hook, all before any subclass constructor
 * body runs.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public abstract class BottomDialog<T extends ViewBinding> extends Dialog {
    public T binding;

    public BottomDialog(@NonNull Context context) {
        super(context, R.style.bottom_full_screen_dialog);
        binding = inflateBinding(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        onInit();
        // Clearing the window background leaves only the binding's own drawing visible. The width
        // then matches the parent and the height follows the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            window.getDecorView().setLayoutParams(lp);
        }
    }

    /**
     * Called from the constructor, so implementations cannot rely on subclass fields being set.
     */
    public abstract T inflateBinding(LayoutInflater inflater);

    /**
     * Empty hook that runs after setContentView but before the window is resized and moved to the
     * bottom.
     */
    public void onInit() {

    }

}
