/*
 * Builds a full-screen dialog shell and centers a subclass-supplied view binding inside a shared
 * root layout, so that taps on the root act as outside touches. The constructor inflates the root,
 * gets the binding from inflateBinding, centers it, sizes the window to match parent and then
 * calls bindListeners. Both abstract methods therefore run inside this constructor, before any
 * subclass field initializer or constructor body. Enter and exit animations run on the content
 * view: show starts the enter animation once the window is up, and dismiss waits for the exit
 * animation to end before really closing.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    /**
     * When true, a tap on the root dismisses the dialog. setCanceledOnTouchOutside keeps this flag
     * in step with the back-key cancelable flag.
     */
    public boolean canceledOnTouchOutside = true;
    public ViewGroup rootView;
    public T binding;

    /**
     * Optional extra handler for root taps. It runs before onRootClick, so it is called even when
     * the tap does not dismiss.
     */
    public View.OnClickListener clickListener;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_common, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                onRootClick(view);
            }
        });
        // The binding is inflated against rootView without being attached. This gives it the
        // parent's layout params, which the cast below needs. An override must not attach the view
        // itself, because addView would then throw for a child that already has a parent.
        binding = inflateBinding(getLayoutInflater(), rootView);
        rootView.addView(binding.getRoot());
        // The cast assumes the binding root got RelativeLayout params from rootView.
        // CENTER_IN_PARENT then places the content in the middle of the full-size root.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.getRoot().getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.getRoot().setLayoutParams(lp);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            // The window animation comes from this style. The visible transition is the view
            // animation started in show and dismiss.
            window.setWindowAnimations(R.style.dialog_animation_null);
            WindowManager.LayoutParams lp2 = window.getAttributes();
            lp2.gravity = Gravity.CENTER;
            //设置宽高
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Match-parent params on the decor view let the shared root cover the whole window, so
            // taps around the content land on it.
            window.getDecorView().setLayoutParams(lp2);
        }
        // This runs last, after binding exists, so subclasses can attach handlers to binding views
        // here.
        bindListeners();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * This is the default root-tap action. Subclasses may override it to react to root taps in
     * another way.
     */
    public void onRootClick(View v) {
        if (canceledOnTouchOutside) dismiss();
    }

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup root);

    public abstract void bindListeners();

    /**
     * Returns the subclass content view, not the full-screen root.
     */
    public View getContentView() {
        return binding.getRoot();
    }

    /**
     * Each call loads a new Animation. An override returning null makes show skip the enter
     * animation and makes dismiss close at once.
     */
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_enter_default);
    }

    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_exit_default);
    }

    /**
     * Also calls setCancelable with the same value, so turning off outside taps also stops the
     * back key from cancelling.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean value) {
        this.canceledOnTouchOutside = value;
        setCancelable(value);
    }


    @Override
    public void dismiss() {
        // When an exit animation exists, the real dismissal is deferred to onAnimationEnd, so the
        // dialog stays visible while the animation plays.
        if (getExitAnimation() != null) {
            Animation exit = getExitAnimation();
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Calls Dialog.dismiss directly, skipping this override so the exit animation
                    // is not started again.
                    BaseDialog.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.getRoot().startAnimation(exit);
        } else {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        try {
            // With no window there is nothing to show, so the call returns without doing anything.
            if (getWindow() == null) return;
            super.show();
            // The animation starts after super.show, so the content view is attached when it runs.
            if (getEnterAnimation() != null) {
                binding.getRoot().startAnimation(getEnterAnimation());
            }
        } catch (Exception e) {
        }
    }

}
