/*
 * Centered popup showing a vertical list inside a MaxHeightRecyclerView, where each row puts the
 * same string into both its left and right name fields. onCreate binds the list to the adapter and
 * then hands the adapter six labels made from a fixed prefix and the indices 0 to 5. The layout
 * manager and adapter are attached only when the layout contains recycleView, but the adapter
 * receives the data either way.
 */
package roomdialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseQuickAdapter2;

/**
 * 握手成功弹窗
 */
public final class HoldHandsSuccessDialog extends CenterPopupView {
    @Nullable
    public MaxHeightRecyclerView recyclerView;
    /**
     * Created once on first onCreate and reused afterwards.
     */
    public HoldHandsSuccessAdapter listAdapter;

    public HoldHandsSuccessDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hold_hands_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycleView);
        if (listAdapter == null) {
            listAdapter = new HoldHandsSuccessAdapter();
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(listAdapter);
        }

        // The loop runs with i from 0 to 5, so the list always has six entries regardless of any
        // outside data.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String string = "测试麦位" + i;
            items.add(string);
        }
        listAdapter.setList(items);
    }

    public final class HoldHandsSuccessAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
        public HoldHandsSuccessAdapter() {
            super(R.layout.item_hold_hands_success, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
            // Both name fields of a row get the same item, so left and right always match.
            holder.setText(R.id.tvLeftMicName, item);
            holder.setText(R.id.tvRightMicName, item);
        }
    }
}
