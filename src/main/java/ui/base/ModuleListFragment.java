/*
 * Builds a page from a list of Slice modules stacked inside one ConstraintLayout root. Each
 * initViews call runs setupViews, removes the item views added last time, and takes a fresh list
 * from createItems. Each item that canShow gets the activity, inflates its view into the root, is
 * placed through bindItemConstraints, and is then told its view exists. onItemsLoaded runs last.
 * Activity results, pause, resume and destroy go to every item in the list, including those that
 * were not shown.
 */
package ui.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.base.activity.SliceActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.SliceBinding;
import app.slice.Slice;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 组件化列表 Fragment
 *
 * @param <T> SliceActivity 类型
 */
public abstract class ModuleListFragment<T extends SliceActivity> extends ViewBindingFragment<SliceBinding> {
    /**
     * Holds every created item, shown or not; replaced on each initViews.
     */
    public List<Slice> items;
    public LayoutInflater inflater;
    /**
     * Tracks only the views this class added, so a rebuild removes them and leaves the layout's
     * own children alone.
     */
    private final List<View> itemViews = new ArrayList<>();

    @NonNull
    public abstract List<Slice> createItems();

    public abstract void setupViews();

    public abstract void onItemsLoaded();

    public abstract void bindItemConstraints(Slice item, ConstraintSet constraints, int viewId);

    /**
     * Helper for subclasses: clone the root's current constraints, edit them, then hand them to
     * applyConstraints.
     */
    public ConstraintSet createConstraintSet() {
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.idRoot);
        return constraints;
    }

    public void applyConstraints(ConstraintSet constraints) {
        constraints.applyTo(binding.idRoot);
    }

    @Override
    public SliceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SliceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        inflater = getLayoutInflater();

        setupViews();

        // The binding outlives the view, so item views from an earlier build are still in the
        // root; without this they would appear twice.
        for (View oldView : itemViews) {
            binding.idRoot.removeView(oldView);
        }
        itemViews.clear();
        items = new ArrayList<>();
        items.addAll(createItems());

        for (Slice item : items) {
            addItemView(item);
        }

        onItemsLoaded();
    }

    private void addItemView(Slice item) {
        if (!item.canShow()) {
            return;
        }

        if (binding.idRoot == null) {
            return;
        }

        // The host activity must be a SliceActivity, or this cast throws.
        item.setActivity((SliceActivity) getActivity());

        View itemView = item.createContentView(inflater, binding.idRoot);

        binding.idRoot.addView(itemView);
        itemViews.add(itemView);

        // Cloned after addView so the new view is in the set; each item clones and applies
        // separately, so later items can anchor to earlier ones.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(binding.idRoot);
        bindItemConstraints(item, constraints, itemView.getId());
        constraints.applyTo(binding.idRoot);

        // Runs only after the view is attached and constrained.
        item.onViewCreated(itemView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every item receives every result, whatever its request code.
        for (Slice item : items) {
            item.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // items is still null if onDestroy comes before any initViews.
        if (items != null && items.size() > 0) {
            for (Slice item : items) {
                item.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Slice item : items) {
            item.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Slice item : items) {
            item.onResume();
        }
    }
}
