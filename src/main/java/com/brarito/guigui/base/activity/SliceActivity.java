/*
 * Builds a screen from Slice objects placed in one constraint-layout root. initViews calls
 * initSlices, fills the list from createSlices, and attaches each slice whose canShow is true.
 * Attaching inflates the slice's view, adds it, lets the slice add constraints through a
 * clone-and-apply cycle, and then calls onViewCreated. Lifecycle callbacks and activity results go
 * to every slice in the list, including ones never attached because canShow was false.
 */
package com.brarito.guigui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SliceBinding;
import app.slice.Slice;

public abstract class SliceActivity extends BaseActivity<SliceBinding> {
    public List<Slice> slices;

    @Override
    public SliceBinding createBinding() {
        return SliceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initSlices();
        // Created only after initSlices returns, so initSlices must not touch this list.
        slices = new ArrayList<>();
        slices.addAll(createSlices());
        for (Slice slice : slices) {
            attachSlice(slice);
        }
    }

    public abstract void initSlices();

    @NonNull
    public abstract List<Slice> createSlices();

    public final void attachSlice(Slice slice) {
        if (!slice.canShow()) {
            return;
        }
        slice.setActivity(this);
        View v = slice.createContentView(getLayoutInflater(), binding.idRoot);
        binding.idRoot.addView(v);
        // Cloning the root's current constraints keeps existing children in place while the slice
        // adds rules for its view id; the view therefore needs an id.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.idRoot);
        slice.applyConstraints(cs, v.getId());
        cs.applyTo(binding.idRoot);
        slice.onViewCreated(v);
    }

    /**
     * Adds a slice at runtime; returns null if the class is null or creation fails. Unlike
     * attachSlice, canShow is not checked here.
     */
    public <T extends Slice> T addSlice(Class<T> sliceClass) {
        try {
            if (sliceClass == null) {
                return null;
            }
            T slice = sliceClass.newInstance();
            slice.setActivity(this);
            View v = slice.createContentView(getLayoutInflater(), binding.idRoot);
            binding.idRoot.addView(v);
            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.idRoot);
            slice.applyConstraints(cs, v.getId());
            cs.applyTo(binding.idRoot);
            slice.onViewCreated(v);
            // Appending the slice means it receives every later lifecycle callback and activity
            // result.
            slices.add(slice);
            if (slice.isHiddenByDefault()) {
                slice.hideView(false);
            }
            return slice;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Slices can take a clone of the root's current constraints, edit it, and hand it back to
     * applyConstraintSet.
     */
    public ConstraintSet createConstraintSet() {
        ConstraintSet result = new ConstraintSet();
        result.clone(binding.idRoot);
        return result;
    }

    public void applyConstraintSet(ConstraintSet constraintSet) {
        constraintSet.applyTo(binding.idRoot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Slice slice : slices) {
            slice.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Slices are destroyed after the base teardown; the null check covers an onCreate that
        // returned before initViews.
        if (slices != null && slices.size() > 0) {
            for (Slice slice : slices) {
                slice.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Slice slice : slices) {
            slice.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (Slice slice : slices) {
            slice.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Slice slice : slices) {
            slice.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Slice slice : slices) {
            slice.onResume();
        }
    }
}
