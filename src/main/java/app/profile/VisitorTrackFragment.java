/*
 * Shows a pull-to-refresh, pageable list of profile visitors, an access-hidden switch, and a
 * per-row button for sending friend applications. loadLazyData must run first: it creates the
 * presenters and the adapter, wires the refresh layout and switch listeners, and asks
 * FootMarkPresenter for the first page. The visitor presenter answers through showVisitors or
 * onVisitorCount. The field loadedCount is shared by these callbacks: onRefresh resets it to 0,
 * showVisitors sets it to the adapter size, and onLoadMore sends it back as the next request
 * argument. A row's action button goes through checkAndApply, then showApplyDialog, then the
 * friend-request presenter, which reports back through showReportDone or onReportError.
 */
package app.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import account.AccountManager;
import ui.base.LazyLoadFragment;
import app.contract2.LoginCallbacks;
import app.contract2.VisitorContract;
import app.binding.ItemVisitorTrackBinding;
import app.binding.VisitorTrackFragmentBinding;
import app.dialog.ApplyFriendDialog;
import app.holder.BindingViewHolder;
import dialog.LoadingDialog;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.manager2.ZalviZaManager;
import app.network2.UrlManager;
import app.presenter5.FootMarkPresenter;
import app.presenter5.UserInfoEditPresenter;
import app.contract.ReportContract;
import app.presenter3.FriendRequestPresenter;
import app.session.UserSession;
import app.tracking.MembershipReporter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.MatchApplyPresenter;
import app.util.PathUtils;
import app.util.TimeUtils;
import app.dialog2.MembershipDetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for three presenters: the access-hidden save callbacks, the visitor list
 * callbacks, and the friend-application callbacks.
 */
public final class VisitorTrackFragment extends LazyLoadFragment<VisitorTrackFragmentBinding> implements LoginCallbacks.View2, VisitorContract.View2, ReportContract.ReportView {
    @NonNull
    public static final Factory factory = new Factory();

    /**
     * Created in loadLazyData and null before it, which is why every use is null-checked.
     */
    @Nullable
    public VisitorAdapter adapter;
    /**
     * Saves the access-hidden switch; it is used only when the session user has vipState set.
     */
    @Nullable
    public LoginCallbacks.Commands accessHiddenPresenter;
    /**
     * Loads visitor pages; null until loadLazyData, so a refresh or load-more before that does
     * nothing.
     */
    @Nullable
    public FootMarkPresenter presenter;
    /**
     * Passed as the first argument of every requestVisitors call; the same value is used for the
     * first page, refresh and load-more.
     */
    public final int pageSize = 1;
    /**
     * Number of rows held by the adapter after the last page arrived. A value of 0 tells
     * showVisitors to replace the list rather than append to it.
     */
    public int loadedCount;

    /**
     * Sends friend applications; it is created with this fragment as its view, so results come
     * back through showReportDone and onReportError.
     */
    @Nullable
    public ReportContract.ReportPresenter applyPresenter;
    /**
     * Membership dialog created lazily on the first non-VIP switch attempt and reused after that.
     */
    @Nullable
    public MembershipDetailDialog dialog;

    /**
     * Dialog for the application currently being written. showReportDone dismisses it and clears
     * this field; it is also replaced each time showApplyDialog runs.
     */
    @Nullable
    public ApplyFriendDialog applyDialog;

    /**
     * Access-hidden save succeeded; only a debug log is written, and the switch already shows the
     * new state.
     */
    @Override
    public void showSaveSuccess() {
        Log.d("UserVisitorTrack", "updateInfoSuccess");
    }

    /**
     * Only logged; the switch is not reverted when the save fails.
     */
    @Override
    public void showSaveFailure(@NonNull ApiException exception) {
        Log.d("UserVisitorTrack", "updateInfoFailed:" + exception + ".code");
    }

    /**
     * Handles one page of visitors. It stops the refresh and load-more spinners, replaces the list
     * when loadedCount is 0 or appends otherwise, then decides whether more pages exist. Example:
     * loadedCount 0, a list of 1 and totalCount 3 gives an adapter size of 1. Since 1 < 3,
     * load-more is enabled, and the next onLoadMore passes 1. When the size reaches 3,
     * no-more-data is set.
     */
    @Override
    public void showVisitors(@Nullable List<VisitorBean> list, int totalCount) {
        SmartRefreshLayout smartRefreshLayout;
        finishRefreshing();

        // A count of 0 means this is the first load or a refresh, so old rows go. clearItems does
        // not notify; the addItems call below does.
        if (loadedCount == 0) {
            VisitorAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.clearItems();
            }
        }

        VisitorAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            // A null list adds nothing but still notifies, so a cleared list is redrawn as empty.
            adapter2.addItems(list);
        }

        VisitorAdapter adapter3 = this.adapter;
        // Taken from the adapter instead of adding the list size, so a null list or a missing
        // adapter cannot make the count drift.
        loadedCount = adapter3 != null ? adapter3.getItemCount() : 0;

        // Uses >=, so a total smaller than the rows already shown also ends paging.
        if (loadedCount >= totalCount) {
            VisitorTrackFragmentBinding binding = this.binding;
            if (binding != null && (smartRefreshLayout = binding.refreshLayout) != null) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            return;
        }
        // More rows remain. Load-more is switched back on in case an earlier page had marked the
        // list as finished.
        VisitorTrackFragmentBinding binding2 = this.binding;
        if (binding2 != null && (smartRefreshLayout = binding2.refreshLayout) != null) {
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Ends both the refresh and the load-more animation, because callers do not track which of
     * them started the request. Does nothing once the binding or its refresh layout is gone.
     */
    private final void finishRefreshing() {
        SmartRefreshLayout smartRefreshLayout;
        VisitorTrackFragmentBinding binding = this.binding;
        if ((binding != null ? binding.refreshLayout : null) == null) {
            return;
        }
        VisitorTrackFragmentBinding binding2 = this.binding;
        if (binding2 != null && (smartRefreshLayout = binding2.refreshLayout) != null) {
            smartRefreshLayout.finishRefresh();
        }
        VisitorTrackFragmentBinding binding3 = this.binding;
        if (binding3 != null && (smartRefreshLayout = binding3.refreshLayout) != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Error path of the visitor request: stops the spinners and passes the int to the same
     * error-toast helper that onReportError uses for codes.
     */
    @Override
    public void onVisitorCount(int count) {
        finishRefreshing();
        AppCommonUtils.showRequestErrorToast(count);
    }

    /**
     * Left empty; the total passed to showVisitors already controls paging.
     */
    @Override
    public void showVisitorTotal(@Nullable VisitorTotalBean totalBean) {
    }

    /**
     * Runs the lazy first load. Presenters and the adapter must exist before the listeners that
     * use them are registered and before the first request is sent.
     */
    @Override
    public void loadLazyData() {
        VisitorAdapter visitorAdapter;
        // Each call creates new presenters and a new adapter, so rows from earlier calls are not
        // kept.
        presenter = new FootMarkPresenter(this);
        applyPresenter = new FriendRequestPresenter(this);

        VisitorTrackFragmentBinding binding = this.binding;
        RecyclerView recyclerView;
        RMSwitch switchDisturb;
        SmartRefreshLayout refreshLayout;

        // The layout manager is set before the adapter so the RecyclerView can lay out the rows as
        // soon as data arrives.
        if (binding != null && (recyclerView = binding.rvTrack) != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        visitorAdapter = new VisitorAdapter();
        adapter = visitorAdapter;

        if (binding != null && (recyclerView = binding.rvTrack) != null) {
            recyclerView.setAdapter(visitorAdapter);
        }

        accessHiddenPresenter = new UserInfoEditPresenter(this);

        // Sets the initial state before the listener is attached, so loading the saved value does
        // not trigger a save or the VIP check.
        if (binding != null && (switchDisturb = binding.switchDisturb) != null) {
            switchDisturb.setChecked(UserSession.getInstance().getUser().getSetting().accessHiddenSwitch);
        }

        // Every user toggle goes through onAccessSwitchChanged, which either saves the value or
        // reverts the switch.
        if (binding != null && (switchDisturb = binding.switchDisturb) != null) {
            switchDisturb.setOnCheckedChangeListener(
                    (rms, isChecked) -> onAccessSwitchChanged(VisitorTrackFragment.this, rms, isChecked)
            );
        }

        // Pull-to-refresh restarts from zero; see onRefresh.
        if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
            refreshLayout.setOnRefreshListener(it -> onRefresh(VisitorTrackFragment.this, it));
        }

        // Load-more continues from loadedCount; see onLoadMore.
        if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
            refreshLayout.setOnLoadMoreListener(it -> onLoadMore(VisitorTrackFragment.this, it));
        }

        FootMarkPresenter presenter = this.presenter;
        if (presenter != null) {
            // loadedCount is still 0 here, so the first page replaces the freshly created empty
            // adapter's contents.
            presenter.requestVisitors(this.pageSize, this.loadedCount);
        }
    }

    /**
     * Inflates the fragment layout without attaching it; the base fragment is expected to attach
     * the root view itself.
     */
    @NonNull
    @Override
    public VisitorTrackFragmentBinding createBinding(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup viewGroup
    ) {
        VisitorTrackFragmentBinding binding =
                VisitorTrackFragmentBinding.inflate(inflater, viewGroup, false);

        return binding;
    }

    /**
     * Builds a new application dialog for one visitor. The submit callback keeps visitorBean, so
     * the id sent is the one for the row that was clicked.
     */
    private void showApplyDialog(final VisitorBean visitorBean) {
        Context requireContext = requireContext();
        final ApplyFriendDialog applyFriendDialog = new ApplyFriendDialog(requireContext);
        this.applyDialog = applyFriendDialog;

        String nickName;
        // A null visitor or a null nickname both give an empty hint rather than null.
        if (visitorBean == null || (nickName = visitorBean.getNickName()) == null) {
            nickName = "";
        }
        applyFriendDialog.setApplyHint(nickName);

        ApplyFriendDialog applyFriendDialog2 = this.applyDialog;
        if (applyFriendDialog2 != null) {
            applyFriendDialog2.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
                @Override
                public void onSubmit(@NonNull String applyMessage) {
                    // A loading dialog is shown before the request. Both result callbacks call
                    // LoadingDialog.dismissAll, so it is closed on success and on failure.
                    LoadingDialog.showLoading(VisitorTrackFragment.this.getContext());

                    ReportContract.ReportPresenter applyPresenter =
                            VisitorTrackFragment.this.applyPresenter;

                    if (applyPresenter != null) {
                        // Sends the user id narrowed to int (0 for a null visitor), the fixed
                        // value 14 and the typed message as the three arguments.
                        applyPresenter.onReportSubmitted(
                                visitorBean != null ? (int) visitorBean.getUserId() : 0,
                                14,
                                applyMessage
                        );
                    }
                }
            });
        }

        ApplyFriendDialog applyFriendDialog3 = this.applyDialog;
        if (applyFriendDialog3 != null) {
            applyFriendDialog3.show();
        }
    }

    /**
     * Closes the loading dialog, then maps the error code to a message. 30012 shows
     * text_apply_reach_limit, 30020 shows the sensitive-information text, and any other code goes
     * to the generic request-error toast. The application dialog stays open so the message can be
     * edited.
     */
    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();

        if (code != 30012) {
            if (code != 30020) {
                AppCommonUtils.showRequestErrorToast(code);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
            }
        } else {
            Toaster.show(R.string.text_apply_reach_limit);
        }
    }

    /**
     * Application accepted: closes and drops the dialog, hides the loading dialog, and rebinds all
     * rows.
     */
    @Override
    public void showReportDone() {
        ApplyFriendDialog applyFriendDialog = this.applyDialog;
        if (applyFriendDialog != null) {
            if (applyFriendDialog != null) {
                applyFriendDialog.dismiss();
            }
            this.applyDialog = null;
        }

        LoadingDialog.dismissAll();

        // A full rebind makes each row run bindActionButton again against the current
        // FriendManager state, so the button can change from its apply state.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the membership dialog once, attaches it to the hosting activity and sets banner
     * position 1. Later calls show the same instance again.
     */
    private final void showOpenVipDialog() {
        if (this.dialog == null) {
            Context requireContext = requireContext();

            MembershipDetailDialog membershipDetailDialog =
                    new MembershipDetailDialog(requireContext);

            FragmentActivity requireActivity = requireActivity();

            membershipDetailDialog.attachOwnerActivity(requireActivity);
            this.dialog = membershipDetailDialog;

            // Reads the field back after assigning it; at this point it is always the dialog
            // created just above.
            MembershipDetailDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setBannerPosition(1);
            }
        }

        MembershipDetailDialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    @Nullable
    public final MembershipDetailDialog getDialog() {
        return this.dialog;
    }

    @Nullable
    public final FootMarkPresenter getPresenter() {
        return this.presenter;
    }

    @Nullable
    public final VisitorAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable VisitorAdapter visitorAdapter) {
        this.adapter = visitorAdapter;
    }

    public final void setDialog(@Nullable MembershipDetailDialog membershipDetailDialog) {
        this.dialog = membershipDetailDialog;
    }

    public final void setPresenter(@Nullable FootMarkPresenter footMarkPresenter) {
        this.presenter = footMarkPresenter;
    }

    /**
     * Creates fragments; create is the only entry point and sets up no arguments.
     */
    public static final class Factory {
        public Factory() {
        }

        @NonNull
        public final VisitorTrackFragment create() {
            return new VisitorTrackFragment();
        }
    }

    /**
     * Inner class rather than static, because the view holders need the fragment for resources,
     * its context and the dialog callbacks.
     */
    public final class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {

        /**
         * Rows in display order. Changed only by addItems and clearItems, and read by position in
         * onBindViewHolder.
         */
        @NonNull
        public final ArrayList<VisitorBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Appends a page and redraws the whole list; null is treated as an empty page.
         */
        public final void addItems(@Nullable List<? extends VisitorBean> list) {
            if (list != null) {
                this.items.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Does not notify the RecyclerView; callers must follow it with addItems or another
         * notify, as showVisitors does.
         */
        public final void clearItems() {
            this.items.clear();
        }

        @Override
        public void onBindViewHolder(@NonNull VisitorViewHolder visitorViewHolder, int position) {
            visitorViewHolder.bind(this.items.get(position), position);
        }

        /**
         * Each holder gets its own non-attached row binding; the parent is used only for layout
         * params.
         */
        @NonNull
        @Override
        public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new VisitorViewHolder(
                    ItemVisitorTrackBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false
                    )
            );
        }

        /**
         * Writes the age, height, weight and a type-1 label joined by a middle dot. Example: age
         * 25, height "170cm", empty weight and a label "X" give "25·170cm·X". Ages from 1 to 17
         * are shown as 18. An age of 0 or less adds nothing, so the text then starts with "·" if a
         * height or weight follows.
         */
        public final void bindBasicInfo(@Nullable TextView view, @Nullable VisitorBean visitorBean) {
            if (visitorBean == null || view == null) return;

            // Cleared first because recycled rows still hold the previous visitor's text, and
            // everything below is appended.
            view.setText("");

            int age = TimeUtils.getAge(visitorBean.getBirthday());
            if (age <= 0) {
                view.append("");
            } else if (age < 18) {
                view.append(String.valueOf(18));
            } else {
                view.append(String.valueOf(age));
            }

            String height = visitorBean.getHeight();
            if (!TextUtils.isEmpty(height)) {
                view.append("·");
                view.append(height);
            }

            String weight = visitorBean.getWeight();
            if (!TextUtils.isEmpty(weight)) {
                view.append("·");
                view.append(weight);
            }

            // Only the label chosen by findType1Label from the visitor's labels is shown; with no
            // match nothing more is appended.
            ZalviZaItemBean labelBean =
                    ZalviZaManager.getInstance().findType1Label(visitorBean.getLabels());

            if (labelBean != null) {
                view.append("·");
                view.append(labelBean.getLabelName());
            }
        }

        /**
         * Binds one visitor row. Every branch sets the visibility of the title, the animated name
         * and the color name, because recycled holders keep whatever state the previous row left.
         */
        public final class VisitorViewHolder
                extends BindingViewHolder<VisitorBean, ItemVisitorTrackBinding> {

            public VisitorViewHolder(@Nullable ItemVisitorTrackBinding itemVisitorTrackBinding) {
                super(itemVisitorTrackBinding);
            }

            /**
             * Fills a row in this order: avatar, name color, online dot, nickname style, the info
             * and description lines, click targets, and finally the relation label or the action
             * button. The early returns in the relation switch are why the nickname and text work
             * must come first.
             */
            @Override
            public void bind(@Nullable VisitorBean visitorBean, int pos) {
                GoodsItemBean goodsItem;
                TextView tvTitle;
                View ivOnline;
                DynamicSizePagView pagViewName;
                ColorNameView colorNameView;
                TextView tvDes;
                View ivPic;
                TextView idTvCp;

                ItemVisitorTrackBinding binding = this.binding;

                // Loads the avatar URL built from the head picture, with the oval default image as
                // placeholder and fallback.
                ImageUtil.loadDefault(
                        binding != null ? binding.ivPic : null,
                        UrlManager.getImageUrl(visitorBean != null ? visitorBean.getHeadPic() : null),
                        R.mipmap.ic_default_main_oval
                );

                // Red-name visitors get the VIP name color. Everyone else gets the main text
                // color, which is set explicitly so a recycled row does not keep the VIP color.
                if (visitorBean != null && visitorBean.isUseRedName()) {
                    if (binding != null && (tvTitle = binding.tvTitle) != null) {
                        tvTitle.setTextColor(VisitorTrackFragment.this.getResources().getColor(R.color.c_vip_name));
                    }
                } else {
                    if (binding != null && (tvTitle = binding.tvTitle) != null) {
                        tvTitle.setTextColor(VisitorTrackFragment.this.getResources().getColor(R.color.c_text_main_color));
                    }
                }

                // The dot is shown only when the visitor is online and has not hidden being
                // online; every other case, including a null visitor, uses GONE.
                if (binding != null && (ivOnline = binding.ivOnline) != null) {
                    ivOnline.setVisibility(
                            visitorBean != null
                                    && visitorBean.isOnline()
                                    && !visitorBean.isOnlineHidden()
                                    ? View.VISIBLE : View.GONE);
                }

                // A colorful-name id of 0 means plain text. A null visitor also goes to the else
                // branch, where goodsItem becomes null and plain text is shown as well.
                if (visitorBean != null && visitorBean.getColorfulNameId() == 0) {
                    if (binding != null && (tvTitle = binding.tvTitle) != null) {
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                    if (binding != null && (pagViewName = binding.pagViewName) != null) {
                        pagViewName.setVisibility(View.GONE);
                    }

                    if (binding != null && (colorNameView = binding.colorNameView) != null) {
                        colorNameView.setVisibility(View.GONE);
                    }

                    if (binding != null && (tvTitle = binding.tvTitle) != null) {
                        tvTitle.setText(visitorBean != null ? visitorBean.getNickName() : null);
                    }
                } else {
                    // Looks up the name-style goods item for this id. A non-null result implies
                    // visitorBean is non-null, which the unguarded getNickName calls below depend
                    // on.
                    goodsItem = visitorBean != null
                            ? GoodsManager.getInstance().getGoodsOfType25(visitorBean.getColorfulNameId())
                            : null;

                    if (goodsItem != null) {
                        boolean colorNameShown = false;

                        // The static color style is tried first and counts only if applyNameInfo
                        // reports success.
                        if (!TextUtils.isEmpty(goodsItem.goodsResourceWap)) {
                            ColorNameInfo info =
                                    ColorNameInfo.Companion.create(goodsItem.goodsResourceWap);

                            colorNameShown = binding != null
                                    && (colorNameView = binding.colorNameView) != null
                                    && colorNameView.applyNameInfo(info, visitorBean.getNickName());

                            if (colorNameShown) {
                                if (binding != null && (tvTitle = binding.tvTitle) != null) {
                                    tvTitle.setVisibility(View.GONE);
                                }

                                if (binding != null && (pagViewName = binding.pagViewName) != null) {
                                    pagViewName.setVisibility(View.GONE);
                                }

                                if (binding != null && (colorNameView = binding.colorNameView) != null) {
                                    colorNameView.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Fall back to the animated name, then to plain text
                        if (!colorNameShown) {
                            // The animation file name is taken from the goods resource path and
                            // looked up in the local goods directory. Nothing is downloaded here;
                            // a missing file falls through to plain text.
                            File file = new File(
                                    PathUtils.goodsDir()
                                            + "/"
                                            + FileUtils.getNameFromPath(goodsItem.goodsResourceAnimation)
                            );

                            if (file.exists()) {
                                if (binding != null && (tvTitle = binding.tvTitle) != null) {
                                    tvTitle.setVisibility(View.GONE);
                                }

                                if (binding != null && (pagViewName = binding.pagViewName) != null) {
                                    pagViewName.setVisibility(View.VISIBLE);
                                }

                                if (binding != null && (colorNameView = binding.colorNameView) != null) {
                                    colorNameView.setVisibility(View.GONE);
                                }

                                // The animated name is sized at 14dp, converted to pixels for this
                                // context.
                                if (binding != null && (pagViewName = binding.pagViewName) != null) {
                                    pagViewName.setContent(
                                            file.getPath(),
                                            visitorBean.getNickName(),
                                            DensityUtils.dpToPx(VisitorTrackFragment.this.getContext(), 14f)
                                    );
                                }
                            } else {
                                if (binding != null && (tvTitle = binding.tvTitle) != null) {
                                    tvTitle.setVisibility(View.VISIBLE);
                                }

                                if (binding != null && (pagViewName = binding.pagViewName) != null) {
                                    pagViewName.setVisibility(View.GONE);
                                }

                                if (binding != null && (colorNameView = binding.colorNameView) != null) {
                                    colorNameView.setVisibility(View.GONE);
                                }

                                if (binding != null && (tvTitle = binding.tvTitle) != null) {
                                    tvTitle.setText(visitorBean != null ? visitorBean.getNickName() : null);
                                }
                            }
                        }
                    } else {
                        // The id refers to goods that are not known locally, so the plain nickname
                        // is shown.
                        if (binding != null && (tvTitle = binding.tvTitle) != null) {
                            tvTitle.setVisibility(View.VISIBLE);
                        }

                        if (binding != null && (pagViewName = binding.pagViewName) != null) {
                            pagViewName.setVisibility(View.GONE);
                        }

                        if (binding != null && (colorNameView = binding.colorNameView) != null) {
                            colorNameView.setVisibility(View.GONE);
                        }

                        if (binding != null && (tvTitle = binding.tvTitle) != null) {
                            tvTitle.setText(visitorBean != null ? visitorBean.getNickName() : null);
                        }
                    }
                }

                // The info line is rebuilt for every bind; see bindBasicInfo for its format.
                bindBasicInfo(binding != null ? binding.tvInfo : null, visitorBean);

                if (binding != null && (tvDes = binding.tvDes) != null) {
                    String string =
                            VisitorTrackFragment.this.getString(R.string.text_membership_track_info);

                    // Fills the track-info string with the formatted visit time and the total
                    // visit count. Arrays.copyOf with length 2 just copies those two arguments. A
                    // null visitor formats time 0 with a null count.
                    String formatted = String.format(
                            string,
                            Arrays.copyOf(
                                    new Object[]{
                                            TimeUtils.formatTime(
                                                    visitorBean != null ? visitorBean.getVisitTime() : 0L
                                            ),
                                            visitorBean != null ? Integer.valueOf(visitorBean.getTotalTimes()) : null
                                    },
                                    2
                            )
                    );

                    tvDes.setText(formatted);
                }

                // Tapping the avatar opens the visitor's detail page.
                if (binding != null && (ivPic = binding.ivPic) != null) {
                    ivPic.setOnClickListener(view ->
                            openUserDetail(VisitorTrackFragment.this, visitorBean, view)
                    );
                }

                // Sets a no-op listener first. bindActionButton replaces it with the apply
                // listener when the button is shown.
                if (binding != null && (idTvCp = binding.idTvCp) != null) {
                    idTvCp.setOnClickListener(view -> ignoreClick(view));
                }

                // Only an empty contract type shows the friend action; otherwise the relation label is shown
                CharSequence contractType;
                // A null contract type is not empty, so it continues to the relation-label path
                // below.
                boolean contractEmpty = visitorBean != null
                        && (contractType = visitorBean.getContractType()) != null
                        && contractType.length() == 0;

                if (contractEmpty) {
                    bindActionButton(visitorBean);
                    return;
                }

                // Relation labels use plain text with no background and a translucent color,
                // unlike the apply button.
                if (binding != null && (idTvCp = binding.idTvCp) != null) {
                    idTvCp.setBackgroundResource(0);
                }

                if (binding != null && (idTvCp = binding.idTvCp) != null) {
                    idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                }

                String contractItemType = visitorBean != null ? visitorBean.getContractItemType() : null;

                // Each known relation type from 1 to 8 and 10 sets its label text and stops. Any
                // other value, 9 included, and a null type fall back to the action button.
                if (contractItemType != null) {
                    switch (contractItemType) {
                        case "1":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_cp));
                            }
                            return;

                        case "2":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_jy));
                            }
                            return;

                        case "3":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_jm));
                            }
                            return;

                        case "4":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_td));
                            }
                            return;

                        case "5":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_sf));
                            }
                            return;

                        case "6":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_guardian));
                            }
                            return;

                        case "7":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_zacp));
                            }
                            return;

                        case "8":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_ydcp));
                            }
                            return;

                        case "10":
                            if (binding != null && (idTvCp = binding.idTvCp) != null) {
                                idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_my));
                            }
                            return;

                        default:
                            bindActionButton(visitorBean);
                            return;
                    }
                }

                // Reached only when contractItemType is null.
                bindActionButton(visitorBean);
            }

            /**
             * Opens the detail activity with the visitor id narrowed to int (0 for a null bean)
             * and 0 as the third argument.
             */
            public static final void openUserDetail(
                    VisitorTrackFragment fragment,
                    VisitorBean bean,
                    View view
            ) {
                Context context = fragment.getContext();

                NewUserDetailActivity.start(
                        context,
                        (int) (bean != null ? bean.getUserId() : 0L),
                        0
                );
            }

            /**
             * Chooses between the temporary-friend label, already-applied or accepted (disabled
             * and selected), accept, or an apply label by sex. Only the non-temporary branches set
             * up the button look and the click listener.
             */
            public final void bindActionButton(@Nullable VisitorBean visitorBean) {
                TextView idTvCp;

                // FriendManager and FriendListManager are checked separately; the list manager's
                // result decides the first branch.
                boolean isFriend =
                        FriendManager.getInstance()
                                .isFriend(visitorBean != null ? (int) visitorBean.getUserId() : 0);

                boolean isTempFriend =
                        FriendListManager.getInstance()
                                .isFriend(visitorBean != null ? (int) visitorBean.getUserId() : 0);

                ItemVisitorTrackBinding binding = this.binding;

                // Temporary friends get a plain, non-clickable-looking sex text instead of the
                // apply button style.
                if (isTempFriend) {
                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        idTvCp.setBackgroundResource(0);
                    }

                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                    }

                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        idTvCp.setText(
                                AccountManager.getInstance()
                                        .getSexConfig()
                                        .getSexText(visitorBean != null ? visitorBean.getSex() : 0)
                        );
                    }
                } else {
                    // Button style for the states that can still act. The selector color follows
                    // the enabled state that is set below.
                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        idTvCp.setBackgroundResource(R.drawable.sel_room_invite);
                    }

                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.sel_enable_222222_ffffff));
                    }

                    // A recent application overrides the other two states. The text depends on
                    // isFriend: already-accepted for friends, already-applied otherwise. Disabling
                    // the button stops a second application.
                    boolean isRecentlyApplied =
                            FriendManager.getInstance()
                                    .isRecentlyApplied(
                                            visitorBean != null ? (int) visitorBean.getUserId() : 0
                                    );

                    if (isRecentlyApplied) {
                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setEnabled(false);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setSelected(true);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setText(
                                    isFriend
                                            ? R.string.already_accept
                                            : R.string.already_apply
                            );
                        }
                    } else if (isFriend) {
                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setSelected(false);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setEnabled(true);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setText(R.string.text_accept);
                        }
                    } else {
                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setSelected(false);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setEnabled(true);
                        }

                        if (binding != null && (idTvCp = binding.idTvCp) != null) {
                            idTvCp.setText(
                                    AccountManager.getInstance()
                                            .getSexConfig()
                                            .getSexLabel(
                                                    visitorBean != null ? visitorBean.getSex() : 0
                                            )
                            );
                        }
                    }

                    // ClickUtils.clicks is used instead of a plain listener; the handler checks
                    // profile completion before opening the application dialog.
                    if (binding != null && (idTvCp = binding.idTvCp) != null) {
                        ClickUtils.clicks(
                                idTvCp,
                                clickView -> checkAndApply(VisitorTrackFragment.this, visitorBean, clickView)
                        );
                    }
                }
            }

            /**
             * Continues to the application dialog only when checkCompletionFlow returns true for
             * the host activity. With false, it does nothing more here.
             */
            public static final void checkAndApply(
                    VisitorTrackFragment fragment,
                    VisitorBean bean,
                    View view
            ) {
                boolean completed =
                        MatchApplyPresenter.getInstance()
                                .checkCompletionFlow(fragment.getActivity(), false);

                if (!completed) {
                    return;
                }

                VisitorTrackFragment.onApplyClicked(fragment, bean);
            }

            /**
             * Used for the relation label so that tapping it does nothing.
             */
            private static final void ignoreClick(View view) {
            }
        }
    }

    /**
     * Static bridge that the holder uses to reach the fragment's private showApplyDialog.
     */
    public static final void onApplyClicked(VisitorTrackFragment fragment, VisitorBean bean) {
        fragment.showApplyDialog(bean);
    }

    /**
     * VIP users have the new value saved, and turning it on is also reported with a fixed label.
     * Non-VIP users see the membership dialog and the switch is forced back off, so it never stays
     * on without a save.
     */
    public static final void onAccessSwitchChanged(
            VisitorTrackFragment fragment,
            RMSwitch rms,
            boolean isChecked
    ) {
        RMSwitch switchDisturb;
        if (UserSession.getInstance().getUser().vipState) {
            LoginCallbacks.Commands commands = fragment.accessHiddenPresenter;
            if (commands != null) {
                commands.saveAccessHiddenSwitch(isChecked);
            }

            if (isChecked) {
                MembershipReporter.instance.reportSecretAccessEnabled("足迹");
            }
        } else {
            fragment.showOpenVipDialog();

            VisitorTrackFragmentBinding binding = fragment.binding;

            if (binding != null && (switchDisturb = binding.switchDisturb) != null) {
                switchDisturb.setChecked(false);
            }
        }
    }

    public static final void onRefresh(VisitorTrackFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        // Reset before the request so the resulting showVisitors call clears the old rows instead
        // of appending.
        fragment.loadedCount = 0;
        FootMarkPresenter footMarkPresenter = fragment.presenter;
        if (footMarkPresenter != null) {
            footMarkPresenter.requestVisitors(fragment.pageSize, 0);
        }
    }

    /**
     * Continues from the current row count. If the presenter is missing, the load-more spinner is
     * left running until another callback finishes it.
     */
    public static final void onLoadMore(VisitorTrackFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        FootMarkPresenter footMarkPresenter = fragment.presenter;
        if (footMarkPresenter != null) {
            footMarkPresenter.requestVisitors(fragment.pageSize, fragment.loadedCount);
        }
    }
}
