// Stand-in for tyrantgit.explosionfield.ExplosionField, which no registry serves. It is not a
// particle renderer: it is the window overlay the library adds, and explode(view) shakes the view
// and then shrinks and fades it away, as the library does to the exploded view.
package tyrantgit.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ExplosionField extends View {

    private final int[] expandInset = new int[2];

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    /** How far, in pixels, the explosion may reach beyond the exploded view's bounds. */
    public void expandExplosionBound(int dx, int dy) {
        expandInset[0] = dx;
        expandInset[1] = dy;
    }

    public void explode(final View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        bounds.inset(-expandInset[0], -expandInset[1]);
        ObjectAnimator shakeX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 5f, -5f, 5f, -5f, 0f);
        ObjectAnimator shakeY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -5f, 5f, -5f, 5f, 0f);
        AnimatorSet shake = new AnimatorSet();
        shake.playTogether(shakeX, shakeY);
        shake.setDuration(150);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        AnimatorSet vanish = new AnimatorSet();
        vanish.playTogether(scaleX, scaleY, alpha);
        vanish.setDuration(150);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(shake, vanish);
        all.start();
        invalidate(bounds);
    }
}
