/*
 * A TabLayout whose constructors each store a 16dp size, converted to pixels, in one of
 * TabLayout's private fields.
 */
package com.brarito.guigui.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class Tablayout16 extends TabLayout {

    public Tablayout16(@NonNull Context context) {
        super(context);
        init();
    }

    public Tablayout16(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Tablayout16(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        // getDimension returns pixels as a float, and the cast drops the fraction.
        int padding = (int) getResources().getDimension(R.dimen.dp_16);

        // Sets TabLayout's private field "y" to 16dp through reflection
        try {
            Field mTabMinWidth = TabLayout.class.getDeclaredField("y");
            mTabMinWidth.setAccessible(true);
            mTabMinWidth.set(Tablayout16.this, padding);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
