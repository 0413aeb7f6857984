/*
 * Shows a centered popup listing level rewards and lets the user claim one. setData must supply
 * the list before onCreate, which binds the views, builds the presenter and adapter, and shows
 * either the list or an empty view. Tapping a row's state view records its position, shows a
 * loading dialog and asks the presenter for that reward. The presenter answers through
 * getReceiveLevelRewardSuccess or showLevelReward, and both close the loading dialog.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.hjq.toast.Toaster;

import app.relation.LevelRewardAdapter;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;

import dialog.LoadingDialog;

import app.presenter5.LevelRewardPresenter;

import app.manager2.PackageManager2;

import app.binding.CollectionGradeBinding;

import app.contract2.ReceiveLevelRewardCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

@SuppressLint("ViewConstructor")
public final class CollectionGradeDialog extends CenterPopupView implements ReceiveLevelRewardCallbacks.View2 {
    /**
     * Run once after a successful claim, just before the popup dismisses itself.
     */
    public final Function0<Unit> callback;
    public CollectionGradeBinding binding;
    public LevelRewardPresenter presenter;
    public LevelRewardAdapter adapter;
    public ArrayList<LevelListRewardBean> dataList;
    /**
     * Row index saved on tap so the success handler can update the same entry; the adapter is
     * filled from dataList, so their indexes match.
     */
    public int selectedPosition;

    public CollectionGradeDialog(Context context, Function0<Unit> callback) {
        super(context);
        this.callback = callback;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collection_grade;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the inflated popup content, so every later use of binding depends on this line
        // running first.
        this.binding = CollectionGradeBinding.bind(this.getPopupImplView());
        this.presenter = new LevelRewardPresenter(this);
        // Tapping a reward item opens a separate detail dialog for that item, not a claim.
        this.adapter = new LevelRewardAdapter((item) -> {
            Context context = this.getContext();
            RewardItemDialog dialog = new RewardItemDialog(context);
            dialog.bindRewardItem(item);
            dialog.show();
            return Unit.INSTANCE;
        });
        this.binding.recycleView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.recycleView.setAdapter(this.adapter);

        ClickUtils.clicks(this.binding.ivClose, (view) -> this.dismiss());

        // Only the tvState child starts a claim; other child clicks are ignored.
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvState) {
                this.selectedPosition = position;
                LevelListRewardBean item = (LevelListRewardBean) this.adapter.getItem(position);
                LoadingDialog.showLoading(this.getContext());
                this.presenter.requestLevelReward(item.getLevelType(), item.getLevel());
            }
        });
        // dataList comes only from setData, so that must be called before the popup is created; if
        // it is null, this line throws.
        if (this.dataList.isEmpty()) {
            this.adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            this.adapter.setList(this.dataList);
        }

    }

    public final void setData(ArrayList<LevelListRewardBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void getReceiveLevelRewardSuccess() {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_receive_successfully));
        // Status 2 is written locally so the row redraws without fetching the list again.
        if (!this.dataList.isEmpty()) {
            LevelListRewardBean item = this.dataList.get(this.selectedPosition);
            item.setStatus(2);
            this.adapter.notifyItemChanged(this.selectedPosition);
        }

        // Packages are reloaded, then the caller is notified, then the popup closes, so the
        // caller's code runs while it is still showing.
        PackageManager2.getInstance().loadPackages(false);
        this.callback.invoke();
        this.dismiss();
    }

    @Override
    public void showLevelReward(int code) {
        LoadingDialog.dismissAll();
        // Two codes have their own messages; any other code is inserted into the generic failure
        // text, so code 500 shows that text with 500 filled in.
        switch(code) {
            case 70003:
                Toaster.show(AppCommonUtils.getString2(R.string.error_code_70003));
                break;
            case 70004:
                Toaster.show(AppCommonUtils.getString2(R.string.error_code_70004));
                break;
            default:
                String pattern = AppCommonUtils.getString2(R.string.request_failed_desc);
                String message = String.format(pattern, Arrays.copyOf(new Object[]{code}, 1));
                Toaster.show(message);
        }

    }
}
