/*
 * Popup with two horizontal seat lists: the bottom one on ApplyUpMaiAdapter and the top one on
 * ApplyUpMaiOnlineAdapter. initView looks up the count texts, buttons, lists and gameplay image,
 * then calls setupAdapters before loadAudienceData. That order is required because
 * loadAudienceData uses both adapters without null checks. The bottom list shows an empty layout
 * when its item list is empty, the top list receives six generated labels, and tapping the
 * gameplay image opens RoomMatchGameplayDialog.
 */
package roomdialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;

import com.lxj.xpopup.XPopup;

import app.lantaren.adapter.ApplyUpMaiAdapter;
import app.lantaren.adapter.ApplyUpMaiOnlineAdapter;

import popup.BasePopupDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ClickUtils;

/**
 * 清麦观众弹窗
 */
public final class RoomMatchWheatClearingAudienceDialog extends BasePopupDialog {
    @NotNull
    public final String TAG;

    @Nullable
    public TextView btmApplyUpMaiText; //底部申请上麦
    @Nullable
    public TextView btmCancelMaiText; //底部撤麦
    @Nullable
    public TextView btmNumText; //底部数量
    @Nullable
    public RecyclerView btmRecycle; //底部麦位列表
    public ApplyUpMaiAdapter btmAdapter;
    @Nullable
    public ImageView gameplayImage;

    @Nullable
    public TextView topApplyUpMaiText; //顶部申请上麦
    @Nullable
    public TextView topCancelMaiText; //顶部撤麦
    @Nullable
    public TextView topNumText; //顶部数量
    @Nullable
    public RecyclerView topRecycle; //顶部麦位列表
    public ApplyUpMaiOnlineAdapter topAdapter;

    public RoomMatchWheatClearingAudienceDialog(@NotNull Context context) {
        super(context);
        TAG = "RoomMatchWheatClearingAudienceDialog";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_match_wheat_clearing_audience;
    }

    @Override
    public void initView() {
        super.initView();
        btmNumText = findViewById(R.id.tv_btm_num);
        btmApplyUpMaiText = findViewById(R.id.tv_btm_apply_up_mai);
        btmCancelMaiText = findViewById(R.id.tv_btm_cancel_mai);
        btmRecycle = findViewById(R.id.btmRecycle);

        topNumText = findViewById(R.id.tv_top_num);
        topApplyUpMaiText = findViewById(R.id.tv_top_apply_up_mai);
        topCancelMaiText = findViewById(R.id.tv_top_cancel_mai);
        topRecycle = findViewById(R.id.topRecycle);

        gameplayImage = findViewById(R.id.ivGameplay);

        setupAdapters();
        loadAudienceData();
        if (gameplayImage != null) {
            ClickUtils.clicks(gameplayImage, view -> onGameplayClick(view));
        }
    }

    /**
     * Adapters are created only if absent, so a repeated initView binds the same instances to the
     * newly found lists.
     */
    private void setupAdapters() {
        if (btmAdapter == null) {
            btmAdapter = new ApplyUpMaiAdapter();
        }
        if (btmRecycle != null) {
            // Both lists lay out horizontally, left to right, because reverseLayout is false.
            btmRecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (btmRecycle != null) {
            btmRecycle.setAdapter(btmAdapter);
        }

        //顶部麦克风
        if (topAdapter == null) {
            topAdapter = new ApplyUpMaiOnlineAdapter();
        }
        if (topRecycle != null) {
            topRecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (topRecycle != null) {
            topRecycle.setAdapter(topAdapter);
        }
    }

    private void loadAudienceData() {
        List<String> items = new ArrayList<>();
        if (items.isEmpty()) {
            btmAdapter.setEmptyView(R.layout.item_apply_up_mai_empty_layout);
        } else {
            btmAdapter.setList(items);
        }

        // The top list gets six labels built from a fixed prefix and the indices 0 to 5.
        List<String> items1 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String string = "测试麦位" + i;
            items1.add(string);
        }
        topAdapter.addData(items1);
    }

    /**
     * 规则玩法按钮点击事件，触发"规则玩法"事件。
     *
     * @param view 点击的View
     */
    private void onGameplayClick(View view) {
        showGameplayDialog();
    }

    private void showGameplayDialog() {
        // The popup cannot be closed by touching outside it and is destroyed on dismiss, so each
        // tap builds a fresh RoomMatchGameplayDialog.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(new RoomMatchGameplayDialog(getContext()))
                .show();
    }
}
