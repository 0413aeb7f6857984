/*
 * Lets the user pick up to MAX_SELECTED_COUNT personality labels from two label groups, type 10
 * and type 9, shown one per ViewPager tab. The picks can be reordered by drag and are returned as
 * a comma-joined id string. The previously saved ids arrive through ActivityArgs and seed
 * selectedLabels, one list held by the drag-and-drop adapter and handed to every page view. Clicks
 * on a page or on a chip's clear icon go through onLabelClick, which edits that list and refreshes
 * the adapter, the counter and every page, while drags swap entries in place. Save is enabled only
 * while the current id string differs from the saved one.
 */
package com.brarito.guigui.userCenter.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.userCenter.view.RecyclerLableSelectView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ActivityPersonalityCharacteristicsBinding;
import app.binding.ViewYonghuLabelClearBinding;
import decoration.SpacingDecoration;
import app.holder.BannerPagerAdapter;
import app.manager2.ZalviZaManager;
import app.recycler2.EasyRecyclerHolders;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ShapeBuilder;
import zalviza.LabelRefreshable;
import zalviza.ZalviZaListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalityCharacteristicsActivity extends BaseActivity<ActivityPersonalityCharacteristicsBinding> implements ZalviZaListener {

    /**
     * Key of the ActivityArgs int that selects the tab shown first.
     */
    public static String EXTRA_POSITION = "POSITION";

    @Override
    public ActivityPersonalityCharacteristicsBinding createBinding() {
        return ActivityPersonalityCharacteristicsBinding.inflate(getLayoutInflater());
    }

    /**
     * Comma-joined ids the screen started with; updateSaveMenuState compares the current selection
     * against this exact string.
     */
    public String savedIds;
    /**
     * Page views that must redraw after any selection change so their marks follow selectedLabels.
     */
    public List<LabelRefreshable> tagViews = new ArrayList<>();

    public ZalviZaItemBean primaryLabelGroup;
    public ZalviZaItemBean secondaryLabelGroup;
    /**
     * The cap is checked only when adding a label in onLabelClick.
     */
    public static int MAX_SELECTED_COUNT = 12;

    public LabelAdapter adapter;
    /**
     * Ordered selection whose order becomes the order of ids in returnResult; the adapter is given
     * this same list object.
     */
    public List<ZalviZaItemBean> selectedLabels = new ArrayList<>();
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition(); // 得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition(); // 得到目标ViewHolder的position
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectedLabels, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectedLabels, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true; //是否长按拖动
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // GridLayoutManager extends LinearLayoutManager, so the grid test must come first.
            // Linear lists drag only up and down, and any other manager gets all four directions.
            // Swipe flags are 0, so onSwiped is never reached by a swipe.
            return makeMovementFlags(
                    recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                        (recyclerView.getLayoutManager() instanceof LinearLayoutManager) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
// when select item , do some animation
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Runs when a drag starts: the chip pulses to 1.3x wide and 1.4x tall and back
                // over 1000 ms, and the device vibrates for 70 ms.
                View itemView = viewHolder.itemView;
                AnimatorSet scaleAnimatorSet = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 1.3f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(itemView, "scaleY", 1f, 1.4f, 1f);
                scaleAnimatorSet.setDuration(1000);
                scaleAnimatorSet.setInterpolator(new DecelerateInterpolator());
                scaleAnimatorSet.play(animatorX).with(animatorY); //两动画同时开始
                scaleAnimatorSet.start();
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            //当手指释放控件后，notify数据集
            adapter.notifyDataSetChanged();
            // A finished drag may have changed only the order, which alone enables Save because
            // the compared id string is order-sensitive.
            updateSaveMenuState();
        }
    });

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Each group becomes a tab, so if either is missing the screen closes with a toast before
        // anything is built.
        primaryLabelGroup = ZalviZaManager.getInstance().getType9Label();
        secondaryLabelGroup = ZalviZaManager.getInstance().getType10Label();
        if (primaryLabelGroup == null || secondaryLabelGroup == null) {
            Toaster.show(getString(R.string.text_Resource_loading_error));
            finish();
            return;
        }

        // Defaults to the empty string, which yields no preselected labels.
        savedIds = ActivityArgs.getInstance().getString("ids", "");

        List<ZalviZaItemBean> tempselectedLabels = new ArrayList<>();
        int[] lableType = {9, 10};
        // Empty pieces are skipped below, and split drops trailing empty ones. Example: "5,7,"
        // becomes "5,7,," and yields ids 5 and 7. Ids with no matching label, or whose label is
        // not type 9 or 10, are dropped.
        String[] ids = (savedIds + ",").split(",");
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) {
                ZalviZaItemBean item = ZalviZaManager.getInstance().findLabelByKey(id);
                if (null != item) {
                    for (int i = 0; i < lableType.length; i++) {
                        if (item.labelType == lableType[i]) {
                            tempselectedLabels.add(item);
                        }
                    }
                }
            }
        }
        // The starting selection keeps the order in which ids appear in savedIds.
        selectedLabels.addAll(tempselectedLabels);

        setupRecyclerView();

        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this);

        List<ZalviZaItemBean> titles = new ArrayList<>();
        // The secondary group (type 10) becomes tab 0 and the primary group (type 9) tab 1, so
        // EXTRA_POSITION indexes in that order.
        titles.add(secondaryLabelGroup);
        titles.add(primaryLabelGroup);

        for (ZalviZaItemBean item : titles) {
            RecyclerLableSelectView itemView = RecyclerLableSelectView.create(this);
            itemView.setOnClickItemDate(this);
            // Each page gets its group's children plus the shared selection list, with this
            // activity as the listener so taps reach onLabelClick.
            itemView.setData(item.childrenList, selectedLabels);
            tagViews.add(itemView);
            pagerAdapter.addPage(itemView, item.labelName);
        }

        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(ActivityArgs.getInstance().getInt(EXTRA_POSITION));

        // Save starts disabled only if savedIds already has the "id," per label form that
        // updateSaveMenuState builds and every saved id resolved to a kept label.
        updateSelectedCount();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.save), view -> returnResult());
        toolBar.setRightMenuColor(R.color.c_73EEB2);
    }

    private void returnResult() {
        // Each id is followed by a comma, so ids 5 then 7 give "5,7,"; an empty selection gives an
        // empty string.
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectedLabels.size(); i++) {
            ZalviZaItemBean item = selectedLabels.get(i);
            ids.append(item.dataId).append(",");
        }
        Intent ret = new Intent();
        ret.putExtra("ids", ids.toString());
        setResult(RESULT_OK, ret);
        finish();
    }

    @Override
    public void onLabelClick(ZalviZaItemBean itemBean) {
        // Toggle: a selected label is removed. An unselected one is added only while fewer than
        // MAX_SELECTED_COUNT are held; otherwise a toast reports the cap and nothing is redrawn.
        if (selectedLabels.contains(itemBean)) {
            selectedLabels.remove(itemBean);
        } else {
            if (selectedLabels.size() >= MAX_SELECTED_COUNT) {
                Toaster.show(String.format(getString(R.string.text_Maximum_tag), MAX_SELECTED_COUNT));
                return;
            } else {
                selectedLabels.add(itemBean);
            }
        }
        // The adapter, the counter and every page are refreshed after each accepted change.
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        for (LabelRefreshable itemtag : tagViews) {
            itemtag.refresh();
        }
    }


    public final void setupRecyclerView() {
        // Attaching itemTouchHelper at the end of this method is what enables long-press dragging
        // of the chips; SpacingDecoration adds 10 dp gaps.
        binding.idRecyclerview.setLayoutManager(ChipsLayoutManager.newBuilder(this).build());
        //set ItemDecorator
        binding.idRecyclerview.setAdapter(createAdapter());
        binding.idRecyclerview.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10f), DensityUtils.dp(10f)));
        //call attachToRecyclerView  to set up interaction with RecyclerView
        itemTouchHelper.attachToRecyclerView(binding.idRecyclerview);
    }

    public final RecyclerView.Adapter createAdapter() {
        // Kept in the field so the drag callback and onLabelClick notify this same adapter.
        adapter = new LabelAdapter(selectedLabels);
        return adapter;
    }

    /**
     * Reads from the list it was given, which is selectedLabels, so swaps and removals appear once
     * the adapter is notified.
     */
    public class LabelAdapter extends RecyclerView.Adapter<EasyRecyclerHolders.BaseItemHolder> {
        public List<ZalviZaItemBean> labels;

        public LabelAdapter(List<ZalviZaItemBean> chipsEntities) {
            labels = chipsEntities;
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EasyRecyclerHolders.BaseItemHolder holder, int position) {
            holder.bind(labels.get(position), position);
        }

        @Override
        @NonNull
        public EasyRecyclerHolders.BaseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolderFactory(parent).createHolder();
        }
    }

    public class LabelViewHolderFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public LabelViewHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new LabelViewHolder(ViewYonghuLabelClearBinding.inflate(inflater, parent, false));
        }

        public class LabelViewHolder extends EasyRecyclerHolders.BaseItemHolder<ZalviZaItemBean, ViewYonghuLabelClearBinding> {

            public LabelViewHolder(ViewYonghuLabelClearBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(ZalviZaItemBean item, int position) {
                ShapeBuilder.newInstance().setRadius(8f).setBackgroundColor(R.color.c_2b2d30).buildAndApply(binding.label);

                binding.labelText.setText(item.labelName);
                // The label shown in a row is always in the selection, so onLabelClick removes it.
                // The handler is set again on each bind so it refers to the label now bound to
                // this row.
                ClickUtils.clicks(binding.clearIcon, view -> {
                    onLabelClick(item);
                    for (LabelRefreshable tagItem : tagViews) {
                        tagItem.refresh();
                    }
                });
            }
        }
    }

    /**
     * Also updates the Save state, so every caller that changes the count gets both.
     */
    public final void updateSelectedCount() {
        updateSaveMenuState();
        binding.tvNumble.setText(String.format(getString(R.string.text_Selected_tag_d), selectedLabels.size(), MAX_SELECTED_COUNT));
    }

    public final void updateSaveMenuState() {
        // Builds the same "id," per label string as returnResult and compares it exactly with
        // savedIds. Any change in membership or order enables Save, and returning to the saved
        // list disables it.
        StringBuffer currentIds = new StringBuffer();
        for (ZalviZaItemBean item : selectedLabels) {
            currentIds.append(item.dataId).append(",");
        }
        if (!currentIds.toString().equals(savedIds)) {
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.toolbar.setMenuEnable(false);
        }
    }
}
