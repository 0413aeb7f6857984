/*
 * Centered popup that lists the given names in a three-column grid, lets the user pick one and
 * then confirm or abstain. onCreate finds the header images and the two buttons, wires the buttons
 * to the listener and calls setupRecycler. A tap on a grid cell records its position in
 * selectedIndex, enables the confirm button and rebinds every row so only that position shows the
 * ivSelect marker. setInterface must be called before either button is tapped, because both clicks
 * call the listener without a null check.
 */
package roomdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import adapter.BaseQuickAdapter2;

import app.util.ClickUtils;

/**
 * 选择心动对象弹窗
 */
public final class CardiacSelectionDialog extends CenterPopupView {
    @Nullable
    public TextView abstentionButton;
    @Nullable
    public TextView determineButton;
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public OvalImageView selfHeaderImage;
    @Nullable
    public OvalImageView otherHeaderImage;
    public CardiacSelectionListener listener;
    @NotNull
    public List<String> items;
    /**
     * -1 means nothing is chosen; it matches no layout position, so every marker starts hidden.
     */
    public int selectedIndex;
    /**
     * Created in setupRecycler only if absent, so a repeated setupRecycler reuses the same
     * instance.
     */
    public CardiacSelectionAdapter adapter;

    /**
     * 选择心动对象弹窗事件监听器。
     */
    public interface CardiacSelectionListener {
        void onDetermine();

        /**
         * 弃权按钮事件
         */
        void onAbstain();
    }

    /**
     * The list is kept by reference and handed to the adapter in setupRecycler, so the grid shows
     * whatever it holds when onCreate runs.
     */
    public CardiacSelectionDialog(@NotNull Context context, @NotNull List<String> items) {
        super(context);
        this.items = items;
        this.selectedIndex = -1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cardiac_selection;
    }

    public final void setInterface(@NotNull CardiacSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        selfHeaderImage = findViewById(R.id.ivSelfHeader);
        otherHeaderImage = findViewById(R.id.ivOtherHeader);
        abstentionButton = findViewById(R.id.tvAbstention);
        determineButton = findViewById(R.id.tvDetermine);

        if (abstentionButton != null) {
            ClickUtils.clicks(abstentionButton, view -> onAbstentionClick(view));
        }
        if (determineButton != null) {
            ClickUtils.clicks(determineButton, view -> listener.onDetermine());
        }

        setupRecycler();
    }

    /**
     * An inner class, so convert reads the dialog's current selectedIndex on every bind.
     */
    public final class CardiacSelectionAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
        public CardiacSelectionAdapter() {
            super(R.layout.item_cardiace_selection, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
            holder.setText(R.id.tvMicName, item);

            // Position comes from the holder, so rows with duplicate names are told apart.
            if (selectedIndex == holder.getLayoutPosition()) {
                // setGone with false shows the marker; every other row hides it, which clears an
                // earlier pick when rows are rebound.
                holder.setGone(R.id.ivSelect, false);
            } else {
                holder.setGone(R.id.ivSelect, true);
            }
        }
    }

    public final void setupRecycler() {
        recyclerView = findViewById(R.id.recycleView);
        if (adapter == null) {
            adapter = new CardiacSelectionAdapter();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        adapter.setList(items);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position is the tapped cell's adapter index; for example, the second cell of the
            // second row in this three-column grid gives 4.
            selectedIndex = position;

            if (determineButton != null) {
                determineButton.setEnabled(true); //选择后启用确定按钮
            }
            // A full rebind is needed because both the previously selected row and the new one
            // change.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 弃权按钮点击事件，触发"弃权"事件。
     *
     * @param view 点击的View
     */
    private void onAbstentionClick(View view) {
        listener.onAbstain();
    }
}
