/*
 * A dialog that lists gift history from GiftHistoryManager, showing either all gifts or only gifts
 * worth at least 1, chosen from a SelectPopup dropped below the title. refreshGifts is the one
 * path that rebuilds the list, sets the title, notifies the adapter and ends pull-to-refresh.
 * onPrepare wires the clicks, the list and the refresh listener, then calls refreshGifts once. The
 * inner adapter shows a single empty-state row when there are no gifts. Otherwise it shows one row
 * per gift, styled by the gift's worth and by whether the user owns or administers the room.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogRoomGiftHistoryBinding;
import app.binding.GiftHistoryItemBinding;
import app.binding.NoDataHolderBinding;
import app.holder.BindingViewHolder;
import app.manager2.GiftHistoryManager;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.lantaren.event.RoomBgEvent;
import dialog.PrepareDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Implementing Consumer<View> lets one accept method handle the close, title and no-tip clicks,
 * told apart by view id.
 */
public class GiftHistoryDialog extends PrepareDialog<DialogRoomGiftHistoryBinding> implements Consumer<View> {
    /**
     * 全部礼物
     */
    public static final short TYPE_ALL = 0;

    /**
     * 大于等于1金币的礼物
     */
    public static final short TYPE_MORE_THAN_1_GOLD = 1;

    public GiftHistoryDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Created in onPrepare. refreshGifts calls notifyDataSetChanged on it, so refreshGifts must
     * not run before onPrepare has set it.
     */
    public GiftHistoryAdapter adapter;
    /**
     * Holds either the manager's own list (TYPE_ALL) or a freshly built filtered copy. The adapter
     * reads it directly for every count and bind.
     */
    public List<GifHistoryBean> gifts;
    /**
     * Starts at TYPE_MORE_THAN_1_GOLD, so the first list shown leaves out gifts worth less than 1.
     * Only the filter popup's callback changes it.
     */
    public short filterType = TYPE_MORE_THAN_1_GOLD;
    /**
     * Kept so that an open popup is dismissed before the next title tap replaces it.
     */
    public SelectPopup filterPopup;

    @Override
    public DialogRoomGiftHistoryBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomGiftHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_title:
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }

                // The popup opens with the current filter and reports the chosen type back. The
                // callback stores that type and reloads the list.
                filterPopup = new SelectPopup(getContext(), filterType, new SelectPopup.SelectListener() {
                    @Override
                    public void onSelected(short type) {
                        filterType = type;
                        refreshGifts();
                    }
                });
                // Shifts the drop-down so a popup DensityUtils.dp(106) wide sits centred under the
                // title. For example, if dp(106) gives 212 and the title is 300 wide, x is 150 -
                // 106 = 44.
                filterPopup.showAsDropDown(view, view.getWidth() / 2 - DensityUtils.dp(106) / 2, 0);
                break;

            case R.id.tv_no_tip:
                // Posts a RoomBgEvent on the default EventBus, then closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomBgEvent());
                dismiss();
                break;
        }
    }

    public void refreshGifts() {
        List<GifHistoryBean> allGifts = GiftHistoryManager.getInstance().getHistory();
        // A filterType other than the two constants matches no case, so gifts and the title stay
        // as they were before the adapter is notified.
        switch (filterType) {
            case TYPE_ALL:
                binding.tvTitle.setText(AppCommonUtils.getString2(R.string.text_all_gifts));
                gifts = allGifts;
                break;
            case TYPE_MORE_THAN_1_GOLD:
                binding.tvTitle.setText(AppCommonUtils.getString2(R.string.text_more_than_1_gold_coin));
                gifts = new ArrayList<>();
                for (GifHistoryBean gift : allGifts) {
                    // A worth of exactly 1 passes. For example, worths 0, 1 and 5 keep the 1 and
                    // the 5.
                    if (gift.getGoodsWorth() >= 1) {
                        gifts.add(gift);
                    }
                }
                break;
        }


        // The whole list is redrawn. finishRefresh ends the spinner whether the refresh came from
        // a pull or from code.
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onPrepare() {
        // A tap outside does not close the dialog; only the close icon or the no-tip row does.
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.llTitle, this);
        ClickUtils.clicks(binding.tvNoTip, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GiftHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshGifts();
            }
        });

        // The first fill uses the default filter. The adapter must already be attached at this
        // point, because refreshGifts notifies it.
        refreshGifts();

        // Only pull-to-refresh is used, since refreshGifts always reloads the full list from the
        // manager.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Reads the outer gifts field directly. There is no copy, so each refreshGifts must be
     * followed by notifyDataSetChanged, which it does itself.
     */
    public class GiftHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final short VIEW_TYPE_EMPTY = 1021;   // 空页面
        public static final short VIEW_TYPE_GIFT = 1022;    // 礼物列表


        @Override
        public int getItemViewType(int position) {
            // getItemViewType and getItemCount treat null and empty alike, so the single
            // placeholder at position 0 always gets VIEW_TYPE_EMPTY.
            if (gifts != null && gifts.size() != 0) {
                return VIEW_TYPE_GIFT;
            } else {
                return VIEW_TYPE_EMPTY;
            }
        }

        @Override
        public int getItemCount() {
            if (gifts == null || gifts.size() == 0) {
                // One placeholder row holds the empty state.
                return 1;
            } else {
                return gifts.size();
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType returns only the two declared types, so every case that is reached
            // sets holder.
            BindingViewHolder holder = null;
            switch (viewType) {
                case VIEW_TYPE_GIFT:
                    holder = new GiftRecordViewHolder(GiftHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    break;

                case VIEW_TYPE_EMPTY:
                    holder = new EmptyViewHolder(NoDataHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof EmptyViewHolder) {
                // The empty holder ignores its data, so an empty string is passed.
                holder.bind("", position);
            } else if (holder instanceof GiftRecordViewHolder) {
                // Gift holders are only bound while the list is non-empty, and the count then
                // equals gifts.size(), so position is within range.
                holder.bind(gifts.get(position), position);
            }
        }
    }

    public class EmptyViewHolder extends BindingViewHolder<String, NoDataHolderBinding> {

        public EmptyViewHolder(NoDataHolderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            binding.failedView.showEmpty();
            binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.text_empty));
        }
    }

    public class GiftRecordViewHolder extends BindingViewHolder<GifHistoryBean, GiftHistoryItemBinding> {

        public GiftRecordViewHolder(GiftHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(GifHistoryBean record, int position) {
            // When the record, the sender or the receiver is missing, the method returns at once
            // and the holder keeps whatever it showed before.
            if (record == null || record.getToUser() == null || record.getUser() == null) {
                return;
            }


            // A worth under 500 gives a plain row. A worth of 500 or more gets a tiered
            // background: 500 to 4999 uses bg_high_global_notify_list, and 5000 and up uses
            // bg_notify_super. For example, a worth of 800 shows the high-global background.
            if (record.getGoodsWorth() < 500) {
                binding.viewBottomLine.setVisibility(View.VISIBLE);
                binding.ivTopLine.setVisibility(View.GONE);
                // Resource id 0 clears any background left over from a recycled high-value row.
                binding.ivBg.setImageResource(0);
            } else {
                // Every high-value row hides the bottom line. Only the row at position 0 hides
                // the top line as well.
                if (position == 0) {
                    binding.ivTopLine.setVisibility(View.GONE);
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.ivTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.GONE);
                }
                if (record.getGoodsWorth() < 5000) {
                    binding.ivBg.setImageResource(R.mipmap.bg_high_global_notify_list);
                } else if (record.getGoodsWorth() < 20000) {
                    binding.ivBg.setImageResource(R.mipmap.bg_notify_super);
                } else {
                    binding.ivBg.setImageResource(R.mipmap.bg_notify_super);
                }
            }

            binding.ivHighSenderPic.setPicByHeadgear(record.getUser().getHeadPic(), 0, record.getUser().getHeadgearId(), record.getUser().isNewUser());
            String fromName = record.getUser().getNickName();
            // Names longer than 5 chars are cut to 5 followed by "...", so "Alexandra" becomes
            // "Alexa...". Names of 5 or fewer chars are shown whole.
            if (fromName.length() > 5) {
                fromName = fromName.substring(0, 5) + "...";
            }
            binding.tvHighSenderName.setText(fromName);

            binding.ivHighReceiverPic.setPicByHeadgear(record.getToUser().getHeadPic(), 0, record.getToUser().getHeadgearId(), record.getToUser().isNewUser());
            String toName = record.getToUser().getNickName();
            if (toName.length() > 5) {
                toName = toName.substring(0, 5) + "...";
            }
            binding.tvHighReceiverName.setText(toName);

            // The creation time is shown as formatted by TimeUtils.formatTime.
            binding.tvHighTime.setText(TimeUtils.formatTime(record.getCreateTime()));

            // Only the room owner or an admin sees the value line. Setting GONE in the other case
            // also resets a recycled row.
            if (RoomManager.getInstance().isSelfOwner() || RoomAdminManager.getInstance().isCurrentUserAdmin()) {
                binding.tvLiveText.setText(String.format(AppCommonUtils.getString2(R.string.total_value_of_backpack_gift), record.getGoodsWorth()));
                binding.llLive.setVisibility(View.VISIBLE);
            } else {
                binding.llLive.setVisibility(View.GONE);
            }

            // The lucky-bag views are hidden on every bind, and the centre text is always the send
            // message.
            binding.tvLuckBagDesc.setVisibility(View.GONE);
            binding.tvLuckBagName.setVisibility(View.GONE);
            binding.tvLuckBagDescTag.setVisibility(View.GONE);
            binding.tvHighCenterDesc.setText(R.string.text_message_send);

            // Scene type 1 shows a fixed graffiti icon and the bare name. Any other type loads the
            // gift picture at size 200 and appends the count, so "Rose" with 3 becomes "Rosex3".
            if (record.getSceneType() == 1) {
                binding.tvHighGiftNameNum.setText(record.getGoodsName());
                binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
            } else {
                ImageUtil.loadDefault(binding.ivHighGiftPic, UrlManager.buildImageUrl(record.getGoodsPic(), 200), R.mipmap.ic_default_main);
                binding.tvHighGiftNameNum.setText(record.getGoodsName() + "x" + record.getNum());
            }


            // 点击头像查看资料
            ClickUtils.clicks(binding.ivHighSenderPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The role check runs at tap time rather than bind time, so it follows role
                    // changes made after the row was drawn. Other users get no response.
                    if (RoomManager.getInstance().isSelfOwner() || RoomAdminManager.getInstance().isCurrentUserAdmin()) {
                        NewUserDetailActivity.startWithApplyType(GiftHistoryDialog.this.getContext(), record.getUser().getUserId(), 0,1);
                    }
                }
            });

            ClickUtils.clicks(binding.ivHighReceiverPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // This works like the sender avatar but opens the receiver's details.
                    if (RoomManager.getInstance().isSelfOwner() || RoomAdminManager.getInstance().isCurrentUserAdmin()) {
                        NewUserDetailActivity.startWithApplyType(GiftHistoryDialog.this.getContext(), record.getToUser().getUserId(), 0,1);
                    }
                }
            });
        }
    }
}
