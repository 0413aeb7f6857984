/*
 * Bottom popup for picking one contracted partner from a four-column grid. In onCreate it
 * registers on the event bus, binds the layout and builds the adapter around the partner list from
 * setUserIds. It then shows a loading dialog and asks UserRelationManager to load contracts. The
 * contracts come back as a RefreshLoadLugListEvent on the main thread; updateList then closes the
 * loading dialogs and either fills the adapter or shows an empty view. Tapping an item hands its
 * contract to the click callback, and the popup closes only when the callback returns true.
 */
package app.dialog4;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.DialogLugSelectBinding;
import dialog.LoadingDialog;
import ui.model.RefreshLoadLugListEvent;
import app.manager2.UserRelationManager;
import app.network2.UrlManager;
import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

/**
 * @ClassName SelectLugDialog
 * @Description 选大腿弹窗
 */
public final class SelectLugDialog extends com.lxj.xpopup.core.BottomPopupView {
    /**
     * Bound to the popup view in onCreate; it is null before that.
     */
    public DialogLugSelectBinding binding;

    public LugListAdapter adapter;

    /**
     * Partners whose contract items get the selected background; it is captured by the adapter in
     * onCreate.
     */
    public List<UserGamePartnerPositionsBean> gamePartners;

    /**
     * Taps on the item whose user id matches this value are ignored; when it is null, no tap is
     * ignored.
     */
    public Integer selectedUserId;

    /**
     * Gets the tapped contract and returns true to close the popup, or false to keep it open.
     */
    public final kotlin.jvm.functions.Function1<UserContractInfoBean, Boolean> clickCallback;

    public SelectLugDialog(final Context context,
                           final kotlin.jvm.functions.Function1<? super UserContractInfoBean, Boolean> onCLickCallBack) {
        super(context);
        // The unchecked cast lets the field be invoked with a UserContractInfoBean, which any "?
        // super" argument type accepts.
        clickCallback = (kotlin.jvm.functions.Function1<UserContractInfoBean, Boolean>) onCLickCallBack;
    }

    /**
     * Call before onCreate, because the adapter keeps the list it is given at that point.
     */
    public final void setUserIds(final List<UserGamePartnerPositionsBean> list) {
        gamePartners = list;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lug_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers before loading starts, so the RefreshLoadLugListEvent answer can be received.
        EventBusUtils.register(this);
        binding = DialogLugSelectBinding.bind(getPopupImplView());
        adapter = new LugListAdapter(gamePartners);

        if (binding != null) {
            final RecyclerView recyclerView = binding.recycleView;
            if (recyclerView != null) {
                // Four columns per row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }
        }

        if (binding != null) {
            final RecyclerView recyclerView = binding.recycleView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }

        if (adapter != null) {
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                final LugListAdapter currentAdapter = adapter;
                if (currentAdapter != null) {
                    final UserContractInfoBean userContractInfoBean = currentAdapter.getItem(position);

                    if (userContractInfoBean != null) {
                        // Compares the tapped user's id with selectedUserId, so tapping the
                        // current choice does nothing.
                        final int targetUserId = userContractInfoBean.getUser().getUserId();
                        final Integer currentUserId = selectedUserId;
                        if (currentUserId != null && targetUserId == currentUserId) {
                            return;
                        }

                        // The popup stays open when the callback returns false.
                        if (clickCallback.invoke(userContractInfoBean)) {
                            dismiss();
                        }
                    }
                }
            });
        }

        // The loading dialog shown here is closed in updateList through LoadingDialog.dismissAll.
        LoadingDialog.showLoading(getContext());
        UserRelationManager.getInstance().loadContracts();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Pairs with the register call in onCreate, so a dismissed popup no longer receives list
        // events.
        EventBusUtils.unregister(this);
    }

    public final kotlin.jvm.functions.Function1<UserContractInfoBean, Boolean> getOnCLickCallBack() {
        return clickCallback;
    }

    /**
     * Delivered on the main thread because updateList touches adapter views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final RefreshLoadLugListEvent event) {
        final ArrayList<UserContractInfoBean> list = event.component1();
        updateList(list);
    }

    /**
     * An empty list shows the empty layout; otherwise the adapter data is replaced with the new
     * list.
     */
    public final void updateList(final ArrayList<UserContractInfoBean> list) {
        LoadingDialog.dismissAll();

        if (list.size() == 0) {
            if (adapter != null) {
                adapter.setEmptyView(R.layout.guigui_empty_view);
            }
        } else {
            if (adapter != null) {
                adapter.setList(list);
            }
        }
    }

    /**
     * Starts with no data; the partners list only decides each item's background.
     */
    public final class LugListAdapter extends BaseQuickAdapter<UserContractInfoBean, BaseViewHolder> {
        public final List<UserGamePartnerPositionsBean> partners;

        public LugListAdapter(final List<UserGamePartnerPositionsBean> partners) {
            super(R.layout.item_lug_list, null);
            this.partners = partners;
        }

        @Override
        public void convert(final BaseViewHolder holder, final UserContractInfoBean userContractInfoBean) {
            final ImageView bgView = holder.getView(R.id.ivBg);
            final OvalImageView headerView = holder.getView(R.id.ivHeader);
            final TextView nameView = holder.getView(R.id.tvName);
            final TextView timeView = holder.getView(R.id.tvTime);
            final TextView dayView = holder.getView(R.id.tvDay);
            final CacheUserSimpleInfo cacheUserSimpleInfo = userContractInfoBean.getUser();

            // Linear search by user id. When any partner has the same id as the contract user, the
            // item gets bg_select_lug; otherwise it gets bg_unselect_lug.
            UserGamePartnerPositionsBean find = null;
            if (partners != null) {
                for (final UserGamePartnerPositionsBean bean : partners) {
                    final CacheUserSimpleInfo temp = bean.getCacheUserSimpleInfo();
                    if (temp != null && temp.getUserId() == cacheUserSimpleInfo.getUserId()) {
                        find = bean;
                        break;
                    }
                }
            }

            if (find != null) {
                bgView.setBackgroundResource(R.mipmap.bg_select_lug);
            } else {
                bgView.setBackgroundResource(R.mipmap.bg_unselect_lug);
            }

            ImageUtil.loadContextUrl(SelectLugDialog.this.getContext(), headerView, UrlManager.getImageUrl(cacheUserSimpleInfo.getHeadPic()), R.mipmap.ic_default_main);
            AppCommonUtils.setNameColor(nameView, cacheUserSimpleInfo.useRedName, R.color.c_ffffff);
            nameView.setText(cacheUserSimpleInfo.getNickName());

            // Counts days since the contract was created by dividing the elapsed milliseconds by
            // 86,400,000 and rounding up. For example, 36 hours gives 1.5, which becomes 2. Zero
            // or negative elapsed time is clamped to 1.
            long duration = System.currentTimeMillis() - userContractInfoBean.getCreateTime();
            int day = (int) Math.ceil((double) duration / (24 * 60 * 60 * 1000));

            day = day <= 0 ? 1 : day;
            final String format = AppCommonUtils.getString2(R.string.text_s_day);
            // Inserts the day count as a string into the text_s_day format.
            final String forMat = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(day)}, 1));
            dayView.setText(forMat);

            // The creation date, formatted as yyyy.MM.dd, is inserted into the text_Till_now
            // format.
            final String formatTime = TimeUtils.formatTime(userContractInfoBean.getCreateTime(), "yyyy.MM.dd");
            final String format2 = AppCommonUtils.getString2(R.string.text_Till_now);
            final String format3 = String.format(format2, Arrays.copyOf(new Object[]{formatTime}, 1));
            timeView.setText(format3);
        }

        public final List<UserGamePartnerPositionsBean> getPartners() {
            return partners;
        }
    }
}
