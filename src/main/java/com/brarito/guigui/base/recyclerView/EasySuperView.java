/*
 * RelativeLayout base that, when constructed, unwraps the context chain to find the hosting
 * BaseActivity, and calls the onFirstAttached hook only the first time the view is attached to a
 * window.
 */
package com.brarito.guigui.base.recyclerView;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

public class EasySuperView extends RelativeLayout {

    public boolean attached;
    public BaseActivity baseActivity;

    public EasySuperView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            BaseActivity baseActivity = null;
            // Unwrapping stops at the first BaseActivity; a chain that ends without one throws,
            // the empty catch swallows it, and baseActivity stays null.
            while (baseActivity == null) {
                if (context instanceof BaseActivity) {
                    baseActivity = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            this.baseActivity = baseActivity;
        } catch (Exception e) {
        }
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void onFirstAttached() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached is never reset, so detaching and reattaching does not run the hook again.
        if (!attached) {
            attached = true;
            onFirstAttached();
        }
    }
}
