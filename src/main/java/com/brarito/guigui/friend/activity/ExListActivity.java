/*
 * Shows a two-column grid whose first cell is a summary header with total, active and passive
 * counts, followed by one card per ExBean. initViews sets up the grid and asks ExBeanPresenter for
 * the list. The presenter answers through the ExContract.ExView callbacks, each of which dismisses
 * the loading dialog and then replaces, clears or shrinks exBeans. Tapping an avatar opens an
 * option dialog handled by OptionClickListener, whose apply and delete paths both lead back to the
 * presenter. The three counters must stay in step with exBeans because the header reads them
 * whenever it is bound.
 */
package com.brarito.guigui.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.bean.ExBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityExListBinding;
import app.binding.ExListBinding;
import app.binding.ExListHeaderBinding;
import app.contract.ExContract;
import app.holder.BindingViewHolder;
import app.manager2.FriendManager;
import app.manager2.UserRemarkManager;
import app.network2.UrlManager;
import app.dialog.ApplyFriendDialog;
import app.presenter3.ExBeanPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import dialog.ListDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

public class ExListActivity extends BaseActivity<ActivityExListBinding> implements ExContract.ExView {
    public ExAdapter adapter;
    /**
     * Filtered list backing the adapter; it stays null until the first non-empty showExList, and
     * until then the adapter shows the header alone.
     */
    public List<ExBean> exBeans;
    public ExContract.ExPresenter presenter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Apply dialog that OptionClickListener opens and stores here, so that onExAdded can close it
     * and clear the reference.
     */
    public ApplyFriendDialog dialog;
    /**
     * Set from exBeans in showExList and then decremented one at a time by removeBean; activeCount
     * plus passiveCount always equals totalCount.
     */
    public int totalCount;
    public int activeCount;
    public int passiveCount;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        layoutManager = new GridLayoutManager(this, 2);
        // the summary header spans both columns
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header (see ExAdapter.getItemViewType), so it takes both
                // spans; each card takes one span, which gives two cards per row.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ExAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());

        presenter = new ExBeanPresenter(this);
        // The loading dialog shown here stays up until whichever ExView callback the presenter
        // answers with dismisses it.
        LoadingDialog.showLoading(this);
        presenter.onExLoaded();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public ActivityExListBinding createBinding() {
        return ActivityExListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.text_ex_del), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Confirming asks the presenter to clear the whole list; the loading dialog stays
                // up until an ExView callback dismisses it.
                AppCommonUtils.showOptionDialog(ExListActivity.this, getString(R.string.text_ex_del_all_confirm), getString(R.string.text_ex_del_confirm_btn),
                        new ListDialog.ItemListener() {
                            @Override
                            public void onItemSelected(ListDialog.Item item, int dialogPosition) {
                                presenter.onExEmpty();
                                LoadingDialog.showLoading(ExListActivity.this);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // Reflects totalCount at the moment this runs; SummaryViewHolder.bind shows or hides the
        // menu again on every header rebind, so the menu follows the counts after loading.
        if (totalCount == 0) {
            toolBar.hideRightMenu();
        } else {
            toolBar.showRightMenu();
        }
    }

    @Override
    public void showExList(List<ExBean> beans) {
        LoadingDialog.dismissAll();

        // On a null or empty result the previous list and counters are left as they were, and only
        // the loading dialog is closed.
        if (beans == null || beans.size() == 0) {
            return;
        }

        // keep only the users the friend manager does not flag
        List<ExBean> exBeans = new ArrayList<>();
        for (ExBean bean : beans) {
            // Filtering happens before counting, so the header totals describe only the cards that
            // are actually shown.
            if (!FriendManager.getInstance().isRecentlyApplied(bean.getUserInfo().getUserId())) {
                exBeans.add(bean);
            }

        }
        this.exBeans = exBeans;

        totalCount = exBeans.size();
        activeCount = 0;
        passiveCount = 0;

        // Each bean lands in exactly one bucket; for example, 5 beans with 2 passive give
        // totalCount 5, passiveCount 2 and activeCount 3.
        for (ExBean exBean : exBeans) {
            if (exBean.isPassive()) {
                passiveCount++;
            } else {
                activeCount++;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExEmpty() {
        LoadingDialog.dismissAll();
        // Clears the list in place and zeroes every counter, so the rebound header shows 0 and
        // hides the delete-all menu.
        exBeans.clear();
        passiveCount = 0;
        activeCount = 0;
        totalCount = 0;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onExChanged(ExBean data) {
        LoadingDialog.dismissAll();
        // Both a successful change and a successful add take the bean off the grid through
        // removeBean, which keeps the counters matched to the list.
        removeBean(data);
    }

    @Override
    public void onExRemoved(int size) {
        LoadingDialog.dismissAll();
        // The int argument is treated as an error code: 30020 gets its own message string, and
        // every other code goes to the shared request-error toast.
        if(size == 30020){
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        }else {
            AppCommonUtils.showRequestErrorToast(size);
        }

    }

    @Override
    public void onExAdded(ExBean bean) {
        LoadingDialog.dismissAll();
        removeBean(bean);
        // Closes the apply dialog only if OptionClickListener opened one, then drops it so that a
        // later add cannot dismiss a stale dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onExStatus(int size) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(size);
    }

    @Override
    public void onExCount(int size) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(size);
    }

    @Override
    public void onExError(int size) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(size);
    }

    /**
     * Header cell; it ignores the Integer it is bound with and reads the activity's counters
     * directly, so it shows new numbers only after a rebind.
     */
    public class SummaryViewHolder extends BindingViewHolder<Integer, ExListHeaderBinding> {
        public SummaryViewHolder(ExListHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Integer integer, int position) {

            binding.idTvExNum.setText(String.format(getResources().getString(R.string.text_ex_num), totalCount + ""));
            binding.idTvBreakTimes.setText(activeCount + "");
            binding.idTvBeBrokenTimes.setText(passiveCount + "");

            if (totalCount == 0) {
                ExListActivity.this.binding.toolbar.hideRightMenu();
            } else {
                ExListActivity.this.binding.toolbar.showRightMenu();
            }

        }
    }

    public class UserViewHolder extends BindingViewHolder<ExBean, ExListBinding> {
        public UserViewHolder(ExListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final ExBean bean, int position) {

            ImageUtil.loadObject(binding.headImage, UrlManager.buildImageUrl(bean.getUserInfo().getHeadPic(), 200));
            AppCommonUtils.setNameColor(binding.nameText, bean.getUserInfo().useRedName, R.color.c_text_main_color);


            // A remark stored for this user id in UserRemarkManager takes precedence; a null or
            // empty remark falls back to the nickname.
            String remarkName = UserRemarkManager.getInstance().getRemark(String.valueOf(bean.getUserInfo().getUserId()));
            if (TextUtils.isEmpty(remarkName)) {
                binding.nameText.setText(bean.getUserInfo().getNickName());
            } else {
                binding.nameText.setText(remarkName);
            }
            // The icon is set explicitly in both branches because a recycled holder would
            // otherwise keep the previous card's visibility.
            if (bean.getUserInfo().getUserState() == 2) {
                binding.banIcon.setVisibility(View.VISIBLE);
            } else {
                binding.banIcon.setVisibility(View.GONE);
            }
            ClickUtils.clicks(binding.headImage, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    showOptionsDialog(bean);
                }
            });
            binding.durationText.setText(String.format(getResources().getString(R.string.text_duration), "" + TimeUtils.formatDuration(bean.getFriendTime())));
            binding.breakTimeText.setText(String.format(getResources().getString(R.string.text_break_time), TimeUtils.formatBreakTime(bean.getBreakTime())));
        }
    }

    /**
     * The ids 333, 111 and 222 are the values OptionClickListener.onItemSelected branches on, so
     * they must change together; a new listener per dialog captures this activity and the tapped
     * bean.
     */
    public final void showOptionsDialog(ExBean data) {

        List<ListDialog.Item> items = new ArrayList<>();

        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_game_card_dialog_item_1), 333));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.chu_cp), 111));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_erase), 222, R.color.c_e03520));

        new ListDialog(this, AppCommonUtils.getString2(R.string.cancel), items, new OptionClickListener(this, data)).show();
    }

    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // The header at position 0 gets no extra margin. Because the header fills row 0, odd
            // positions sit in the left column: position 1 gets 16dp left and 8dp right, and
            // position 2 gets 8dp left and 16dp right. This gives equal outer edges, a 16dp gap
            // between the columns, and 16dp below each card.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils.dp(0);
                outRect.left = DensityUtils.dp(0);
                outRect.right = DensityUtils.dp(0);
            } else { // Apply spacing to other items

                outRect.bottom = DensityUtils.dp(16);

                if (parent.getChildLayoutPosition(view) % 2 != 0) {
                    outRect.left = DensityUtils.dp(16);
                    outRect.right = DensityUtils.dp(8);
                } else {
                    outRect.left = DensityUtils.dp(8);
                    outRect.right = DensityUtils.dp(16);
                }

            }
        }
    }

    public class ExAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;


        @Override
        public int getItemCount() {
            // One slot is always reserved for the header, so 4 beans give 5 items, and item
            // position 1 binds exBeans.get(0).
            return exBeans != null ? 1 + exBeans.size() : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof UserViewHolder) {
                holder.bind(exBeans.get(position - 1), position);
            } else if (holder instanceof SummaryViewHolder) {
                holder.bind(position, position);
            }

        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new SummaryViewHolder(ExListHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                case TYPE_ITEM:
                    return new UserViewHolder(ExListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            return null;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * The counters drop by one regardless of whether remove found the bean, so they stay matched
     * to exBeans only when the bean is in the current list.
     */
    public final void removeBean(ExBean bean) {
        exBeans.remove(bean);
        totalCount--;
        if (bean.isPassive()) {
            passiveCount--;
        } else {
            activeCount--;
        }
        adapter.notifyDataSetChanged();
    }
}
