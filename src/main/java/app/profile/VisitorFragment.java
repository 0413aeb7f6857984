/*
 * Shows the list of users who visited the current user's profile, four visit counters, and a
 * paywall for users without VIP state. When the fragment lazily loads, it creates the presenters,
 * wires the RecyclerView and the refresh and load-more callbacks, and requests the totals and the
 * first page. Results come back through showVisitorTotal, showVisitors and onVisitorCount, and
 * loadedCount carries the paging offset from each response to the next request. Each row shows
 * either a relation label or a friend-apply button. The button opens ApplyFriendDialog, submits
 * through invitePresenter, and the outcome comes back through showReportDone or onReportError.
 * Without VIP state, avatars and nicknames are blurred, at most six rows are shown, and tapping a
 * row or the submit button opens the membership dialog.
 */
package app.profile;

import android.graphics.BlurMaskFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.hjq.toast.Toaster;

import account.AccountManager;

import ui.base.LazyLoadFragment;

import app.contract.ReportContract;

import app.binding.VisitorInfoBinding;
import app.binding.VisitorInfoBinding2;

import app.dialog.ApplyFriendDialog;

import app.presenter3.FriendRequestPresenter;

import app.holder.BindingViewHolder;

import dialog.LoadingDialog;

import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.manager2.ZalviZaManager;

import app.dialog2.MembershipDetailDialog;

import app.network2.UrlManager;

import app.presenter5.FootMarkPresenter;

import app.session.UserSession;

import spannable.NicknameSpannable;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.MatchApplyPresenter;
import app.util.TimeUtils;

import app.contract2.VisitorContract;

import java.util.ArrayList;
import java.util.List;

/**
 * VisitorFragment — 访客列表
 */
public final class VisitorFragment extends LazyLoadFragment<VisitorInfoBinding>
        implements VisitorContract.View2, ReportContract.ReportView {

    /**
     * Each create call builds a new fragment with no arguments.
     */
    public static final class Factory {
        @NotNull public VisitorFragment create() { return new VisitorFragment(); }
    }

    // ── ViewBinding ───────────────────────────────────────────────────────

    @NotNull
    @Override
    public VisitorInfoBinding createBinding(
            @NotNull android.view.LayoutInflater inflater,
            @NotNull android.view.ViewGroup viewGroup) {
        return VisitorInfoBinding.inflate(inflater, viewGroup, false);
    }

    // ── 字段 ─────────────────────────────────────────────────────────────

    @NotNull public static final Factory factory = new Factory();
    /**
     * Stays null until loadLazyData runs, so callbacks that arrive earlier skip every adapter
     * step.
     */
    @Nullable public VisitorAdapter adapter;
    /**
     * Built in loadLazyData with this fragment as its view, so its responses arrive in
     * showVisitorTotal, showVisitors and onVisitorCount.
     */
    @Nullable public FootMarkPresenter presenter;
    /**
     * Offset sent with the next page request. Refresh resets it to 0, and showVisitors sets it
     * from the adapter's stored list size after every page.
     */
    public int loadedCount = 0;
    /**
     * Number of visitors asked for per request, used for the first load, for refresh and for
     * load-more.
     */
    public final int pageSize = 2;

    /**
     * Created on the first showVipDialog call and reused after that, so repeated taps show the
     * same dialog instance.
     */
    @Nullable public MembershipDetailDialog loadingDialog2;

    /**
     * Sends friend applications built in showApplyDialog. Its results come back through the
     * ReportView methods of this fragment.
     */
    @Nullable public ReportContract.ReportPresenter invitePresenter;
    /**
     * Replaced on every showApplyDialog call. It is dismissed and cleared only when showReportDone
     * reports success.
     */
    @Nullable public ApplyFriendDialog applyDialog;

    @Nullable
    public final VisitorAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public final MembershipDetailDialog getLoadingDialog2() {
        return loadingDialog2;
    }

    @Nullable
    public final FootMarkPresenter getPresenter() {
        return presenter;
    }

    public final void setAdapter(@Nullable VisitorAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setLoadingDialog2(@Nullable MembershipDetailDialog loadingDialog2) {
        this.loadingDialog2 = loadingDialog2;
    }

    public final void setPresenter(@Nullable FootMarkPresenter presenter) {
        this.presenter = presenter;
    }

    // ── LazyLoadFragment 接口 ─────────────────────────────────────────────

    @Override
    public void loadLazyData() {
        // Both presenters must exist before the requests below, since each request and each later
        // callback goes through these fields.
        presenter = new FootMarkPresenter(this);
        invitePresenter = new FriendRequestPresenter(this);

        // The layout manager is set before the adapter, so the first data set is laid out as a
        // vertical list.
        if (binding != null && binding.rvVisitor != null) {
            binding.rvVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A new adapter starts with an empty stored list, which the first showVisitors response
        // fills.
        adapter = new VisitorAdapter();
        if (binding != null && binding.rvVisitor != null) {
            binding.rvVisitor.setAdapter(adapter);
        }
        // Vip
        if (UserSession.getInstance().getUser().vipState) {
            // With VIP state the recharge group is hidden, and no agreement text or submit
            // listener is set up.
            if (binding != null && binding.gpRecharge != null) {
                binding.gpRecharge.setVisibility(View.GONE);
            }
        } else {
            if (binding != null && binding.gpRecharge != null) {
                binding.gpRecharge.setVisibility(View.VISIBLE);
            }
            // The displayed agreement text is the third string template, formatted with the first
            // string, so the first string appears inside it as the link text.
            String member_center_agree_1 = getString(R.string.text_membership_center_agree_1);
            String member_center_agree_2 = getString(R.string.text_membership_center_agree_2);
            String member_center_agree = String.format(getString(R.string.text_membership_center_agree_3), member_center_agree_1);
            SpannableString spannableString = new SpannableString(member_center_agree);
            // Finds where the inserted first string starts in the formatted text, matching case.
            // The clickable span below covers exactly that range.
            int start = kotlin.text.StringsKt.indexOf(member_center_agree, member_center_agree_1, 0, false);
            // Tapping the linked words opens a web view at the navigation URL registered under the
            // key "vipService".
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AppNavigator.openWebView(getActivity(), UrlManager.getNavUrl("vipService"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the default link drawing, then recolors the text white and removes the
                    // underline, so the link looks like plain white text.
                    super.updateDrawState(ds);
                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    ds.setUnderlineText(false);
                }
            }, start, start + member_center_agree_1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so
            // this must be set for the link to work.
            if (binding != null && binding.tvTips != null) {
                binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (binding != null && binding.tvTips != null) {
                binding.tvTips.setText(spannableString);
            }
            if (binding != null && binding.tvSubmit != null) {
                // For users without VIP state, the submit button opens the same membership dialog
                // that row taps open.
                binding.tvSubmit.setOnClickListener(v -> showVipDialog());
            }
        }
        // 加载数据
        if (presenter != null) presenter.requestTotal();
        // The first page is requested with the current offset, which is 0 on a fresh fragment.
        if (presenter != null) presenter.requestVisitors(pageSize, loadedCount);
        // 刷新/加载更多
        if (binding != null && binding.refreshLayout != null) binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the offset to 0 tells showVisitors that the next response replaces the
            // list instead of adding to it.
            loadedCount = 0;
            if (presenter != null) presenter.requestVisitors(pageSize, loadedCount);
        });
        if (binding != null && binding.refreshLayout != null) binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more reuses the offset stored by the last showVisitors call, so each page
            // continues where the stored list ends.
            if (presenter != null) presenter.requestVisitors(pageSize, loadedCount);
        });
    }

    /**
     * requireContext and requireActivity throw if the fragment is not attached, so this must only
     * run while it is attached.
     */
    private void showVipDialog() {
        if (loadingDialog2 == null) {
            loadingDialog2 = new MembershipDetailDialog(requireContext());
            loadingDialog2.attachOwnerActivity(requireActivity());
        }
        if (loadingDialog2 != null) loadingDialog2.show();
    }

    // ── VisitorContract.View2 ─────────────────────────────────────────────

    @Override
    public void showVisitorTotal(@Nullable VisitorTotalBean total) {
        // Each counter shows its number as decimal text, and a null total clears all four
        // counters. For example, 12 photo visits show as "12".
        if (binding != null && binding.tvAlbumNumber != null) binding.tvAlbumNumber.setText(total == null ? null : Integer.valueOf(total.getPhotosVisitNum()).toString());
        if (binding != null && binding.tvMomentNumber != null) binding.tvMomentNumber.setText(total == null ? null : Integer.valueOf(total.getMomentsVisitNum()).toString());
        if (binding != null && binding.tvVisitorNumber != null) binding.tvVisitorNumber.setText(total == null ? null : Integer.valueOf(total.getHomePageVisitNum()).toString());
        if (binding != null && binding.tvFriendshipNumber != null) binding.tvFriendshipNumber.setText(total == null ? null : Integer.valueOf(total.getRelationVisitNum()).toString());
    }

    @Override
    public void showVisitors(@Nullable List<VisitorBean> visitors, int totalCount) {
        // Ends both the refresh and the load-more indicators first, whichever one triggered this
        // response.
        finishRefreshAndLoad();
        // loadedCount is read here before it is overwritten. A value of 0 means the first load or
        // a refresh, so the rows already stored are dropped before the new page is added.
        if (loadedCount == 0 && adapter != null) adapter.clearVisitors();
        // A null page adds nothing but still redraws the list.
        if (adapter != null) adapter.addVisitors(visitors);
        // loadedCount is the raw stored list size, not the adapter's item count. For non-VIP users
        // the shown count is capped at 6, but the next offset still advances past it. For
        // example, with pageSize 2, four pages give 8 stored visitors and an offset of 8.
        loadedCount = adapter != null ? adapter.getVisitors().size() : 0;
        // Once the stored count reaches the server total, no further pages are requested.
        if (loadedCount >= totalCount) {
            // With a server total of 5 and pageSize 2, the third page brings the stored count to
            // 6, which is at least 5, so load-more is turned off with a no-more-data state.
            // Otherwise load-more stays enabled.
            if (binding != null && binding.refreshLayout != null) binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (binding != null && binding.refreshLayout != null) binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onVisitorCount(int errorCode) {
        // On a failed request the indicators stop and an error toast is shown. The stored list and
        // loadedCount stay as they were, so the same page is requested again on the next
        // load-more.
        finishRefreshAndLoad();
        AppCommonUtils.showRequestErrorToast(errorCode);
    }


    /**
     * Returns early once the view binding or its refresh layout is gone, since responses can
     * arrive after the view is destroyed.
     */
    private void finishRefreshAndLoad() {
        if (binding == null || binding.refreshLayout == null) return;
        if (binding != null && binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
        if (binding != null && binding.refreshLayout != null) binding.refreshLayout.finishLoadMore();
    }

    /**
     * 展示申请弹窗，传入对方昵称。
     */
    public void showApplyDialog(@Nullable VisitorBean visitor) {
        // A new dialog is built on every call. Its hint is the visitor's nickname, or an empty
        // string when the visitor or the nickname is null.
        applyDialog = new ApplyFriendDialog(requireContext());
        applyDialog.setApplyHint(visitor != null && visitor.getNickName() != null ? visitor.getNickName() : "");
        if (applyDialog == null) return;
        applyDialog.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
            @Override
            public void onSubmit(String applyMessage) {
                // The loading dialog stays open until showReportDone or onReportError closes it.
                LoadingDialog.showLoading(getContext());
                if (invitePresenter != null) {
                    // Sends the visitor's user id cast to int (0 for a null visitor), the fixed
                    // type value 13, and the message typed in the dialog.
                    invitePresenter.onReportSubmitted(
                            visitor != null ? (int) visitor.getUserId() : 0,
                            13,
                            applyMessage);
                }
            }
        });
        // The dialog is shown only after the submit listener is attached, so a submit always
        // reaches invitePresenter.
        applyDialog.show();
    }

    // ── ReportView 接口（VisitorFragment 实现） ───────────────────────────

    @Override
    public void showReportDone() {
        // On success the apply dialog is closed and its reference dropped, so the next application
        // starts with a new dialog.
        if (applyDialog != null) {
            applyDialog.dismiss();
            applyDialog = null;
        }
        LoadingDialog.dismissAll();
        // Rebinds every row so each action button reads the friend and recent-application state
        // from the managers again.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onReportError(int errorCode) {
        LoadingDialog.dismissAll();
        // Codes 30020 and 30012 get their own messages. Any other code falls back to the shared
        // request-error toast.
        switch (errorCode) {
            case 30020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
                break;
            case 30012:
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
                break;
        }
    }

    // ── Adapter ───────────────────────────────────────────────────────────

    public final class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {

        /**
         * Holds every visitor loaded so far across pages. It can hold more entries than
         * getItemCount reports.
         */
        @NotNull public final ArrayList<VisitorBean> visitors = new ArrayList<>();

        @Override
        public int getItemCount() {
            // Without VIP state at most six rows are shown. For example, 8 stored visitors show as
            // 6 rows, and with VIP state all 8 are shown.
            return UserSession.getInstance().getUser().vipState ? visitors.size() : Math.min(visitors.size(), 6);
        }

        /**
         * Appends the page in server order and redraws the whole list rather than only the
         * inserted range.
         */
        public void addVisitors(@Nullable List<? extends VisitorBean> list) {
            if (list != null) visitors.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Does not notify the RecyclerView itself. showVisitors calls addVisitors right after
         * this, and that call does the redraw.
         */
        public void clearVisitors() { visitors.clear(); }

        /**
         * Returns the backing list itself, whose size showVisitors uses as the next paging offset.
         */
        @NotNull public ArrayList<VisitorBean> getVisitors() { return visitors; }

        @Override
        public void onBindViewHolder(@NotNull VisitorViewHolder holder, int position) {
            // position is always below getItemCount, which never exceeds the stored size, so the
            // lookup stays in range.
            holder.bind(visitors.get(position), position);
        }

        @NotNull
        @Override
        public VisitorViewHolder onCreateViewHolder(@NotNull android.view.ViewGroup viewGroup, int viewType) {
            // Inflates the row without attaching it, because the RecyclerView attaches the row
            // itself.
            VisitorInfoBinding2 b = VisitorInfoBinding2.inflate(
                android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new VisitorViewHolder(b);
        }

        // ── VisitorViewHolder ───────────────────────────────────────────────

        public final class VisitorViewHolder extends BindingViewHolder<VisitorBean, VisitorInfoBinding2> {

            /**
             * The row binding is handed to BindingViewHolder, and every bind step below reads it
             * from there.
             */
            public VisitorViewHolder(@Nullable VisitorInfoBinding2 binding) {
                super(binding);
            }

            /**
             * Rows are recycled, so each step sets both states of visibility, color, text and
             * listeners for every field, leaving nothing from the previous visitor behind.
             */
            @Override
            public void bind(@Nullable VisitorBean info, int position) {
                // The nickname span is built before the VIP check, so the blur can be added to it
                // before it is set on the name view.
                SpannableString nicknameSpannable = new NicknameSpannable(info != null ? info.getNickName() : null);
                if (UserSession.getInstance().getUser().vipState) {
                    // With VIP state the avatar loads unblurred, with the oval default image as
                    // placeholder, and the action label is shown.
                    ImageUtil.loadDefault(binding == null ? null : binding.ivPic, UrlManager.getImageUrl(info == null ? null : info.getHeadPic()), R.mipmap.ic_default_main_oval);
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setVisibility(View.VISIBLE);
                } else {
                    // Without VIP state the avatar loads blurred, the whole nickname gets a blur
                    // mask, and the action label is hidden.
                    ImageUtil.loadBlurred(binding == null ? null : binding.ivPic, UrlManager.getImageUrl(info == null ? null : info.getHeadPic()), R.mipmap.ic_default_main_oval, 16, 3);
                    nicknameSpannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL)), 0, nicknameSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setVisibility(View.GONE);
                }

                // 设置昵称字体颜色为红色
                if (info != null && info.isUseRedName()) {
                    // The red-name flag chooses between the VIP name color and the
                    // semi-transparent white default.
                    if (binding != null && binding.tvName != null) binding.tvName.setTextColor(getResources().getColor(R.color.c_vip_name));
                } else {
                    if (binding != null && binding.tvName != null) binding.tvName.setTextColor(getResources().getColor(R.color.c_b3ffffff));
                }
                // The online indicator is shown only for a non-null visitor whose online flag is
                // set.
                if (binding != null && binding.ivOnline != null) binding.ivOnline.setVisibility((info != null && info.isOnline()) ? View.VISIBLE : View.GONE);
                if (binding != null && binding.tvTitle != null) binding.tvTitle.setText(info == null ? null : info.getVisitContent());
                // 颜色昵称
                if ((info != null ? info.getColorfulNameId() : 0) == 0) {
                    if (binding != null && binding.tvName != null) binding.tvName.setVisibility(View.VISIBLE);
                    if (binding != null && binding.colorNameView != null) binding.colorNameView.setVisibility(View.GONE);
                    if (binding != null && binding.tvName != null) binding.tvName.setText(nicknameSpannable);
                } else {
                    // The plain name view is used as a fallback when no type-25 goods item exists
                    // for the id, when its resource is empty, or when applyNameInfo returns false.
                    GoodsItemBean goodsItemBean = info != null ? GoodsManager.getInstance().getGoodsOfType25(info.getColorfulNameId()) : null;
                    if (goodsItemBean != null) {
                        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                            // applyNameInfo returning true means the colored name view accepted
                            // the style and nickname, so it replaces the plain name view.
                            if (binding != null && binding.colorNameView != null && binding.colorNameView.applyNameInfo(colorNameInfo, info.getNickName())) {
                                if (binding != null && binding.tvName != null) binding.tvName.setVisibility(View.GONE);
                                if (binding != null && binding.colorNameView != null) binding.colorNameView.setVisibility(View.VISIBLE);
                            } else {
                                if (binding != null && binding.tvName != null) binding.tvName.setVisibility(View.VISIBLE);
                                if (binding != null && binding.colorNameView != null) binding.colorNameView.setVisibility(View.GONE);
                                if (binding != null && binding.tvName != null) binding.tvName.setText(nicknameSpannable);
                            }
                        } else {
                            if (binding != null && binding.tvName != null) binding.tvName.setVisibility(View.VISIBLE);
                            if (binding != null && binding.colorNameView != null) binding.colorNameView.setVisibility(View.GONE);
                            if (binding != null && binding.tvName != null) binding.tvName.setText(nicknameSpannable);
                        }
                    } else {
                        if (binding != null && binding.tvName != null) binding.tvName.setVisibility(View.VISIBLE);
                        if (binding != null && binding.colorNameView != null) binding.colorNameView.setVisibility(View.GONE);
                        if (binding != null && binding.tvName != null) binding.tvName.setText(nicknameSpannable);
                    }
                }


                // Fills the description line from the visitor's profile fields and visit data. See
                // bindInfo.
                bindInfo(binding == null ? null : binding.tvDes, info);
                // VIP state is checked when the row is tapped, not when it is bound, so a change
                // in membership affects rows that are already shown.
                if (binding != null && binding.getRoot() != null) binding.getRoot().setOnClickListener(v -> {
                    if (UserSession.getInstance().getUser().vipState) {
                        // Opens the visitor's detail page with the user id cast to int and a
                        // second argument of 0.
                        NewUserDetailActivity.start(getContext(), info != null ? (int) info.getUserId() : 0, 0);
                    } else {
                        showVipDialog();
                    }
                });

                // 拦截点击，避免触发整行的点击事件
                if (binding != null && binding.idTvCp != null) binding.idTvCp.setOnClickListener(v -> {
                });

                // CP标签显示
                if (info != null && info.getContractType() != null && info.getContractType().length() == 0) {
                    // An empty contract type means there is no relation, so the action slot
                    // becomes the apply button. A null contract type goes to the relation label
                    // branch below.
                    bindApplyButton(info);
                } else {
                    // The relation label uses no background and dimmed white text, which overrides
                    // any button style left from a recycled row.
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setBackgroundResource(0);
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                    String contractItemType = info != null ? info.getContractItemType() : null;
                    // Item types "1" to "8" and "10" map to relation labels. Any other value,
                    // including "9", null or empty, falls back to the apply button.
                    switch (contractItemType != null ? contractItemType : "") {
                        case "1":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_cp));
                            break;
                        case "2":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_zy));
                            break;
                        case "3":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_jm));
                            break;
                        case "4":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_td));
                            break;
                        case "5":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_sf));
                            break;
                        case "6":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_guardian));
                            break;
                        case "7":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_zacp));
                            break;
                        case "8":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_ydcp));
                            break;
                        case "10":
                            if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AppCommonUtils.getString2(R.string.text_my_my));
                            break;
                        default:
                            bindApplyButton(info);
                    }
                }
            }

            /**
             * FriendListManager decides between a plain label and a button. FriendManager's
             * isFriend separately picks the accepted or accept wording inside the button branch.
             */
            public void bindApplyButton(@Nullable VisitorBean visitor) {
                boolean isFriend = FriendManager.getInstance().isFriend(visitor != null ? (int) visitor.getUserId() : 0);
                if (FriendListManager.getInstance().isFriend(visitor != null ? (int) visitor.getUserId() : 0)) {
                    // For a visitor on the friend list, the slot shows the sex description
                    // returned for the visitor's sex value instead of a button.
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setBackgroundResource(0);
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AccountManager.getInstance().getUserInfo().getSexDescription(visitor == null ? 0 : visitor.getSex()));
                } else {
                    // The button background and the selector text color react to the enabled and
                    // selected states set below.
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setBackgroundResource(R.drawable.sel_room_invite);
                    if (binding != null && binding.idTvCp != null) binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.sel_enable_ffffff_666666));
                    if (FriendManager.getInstance().isRecentlyApplied(visitor != null ? (int) visitor.getUserId() : 0)) {
                        // After a recent application the button is disabled and selected. It reads
                        // already accepted when FriendManager reports a friend, and already
                        // applied otherwise.
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setEnabled(false);
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setSelected(true);
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(isFriend ? R.string.already_accept : R.string.already_apply);
                    } else if (isFriend) {
                        // Without a recent application, a visitor reported as a friend gets an
                        // enabled accept button.
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setSelected(false);
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setEnabled(true);
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(R.string.text_accept);
                    } else {
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setSelected(false);
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setEnabled(true);
                        // Otherwise the enabled button shows the short name returned for the
                        // visitor's sex value.
                        if (binding != null && binding.idTvCp != null) binding.idTvCp.setText(AccountManager.getInstance().getUserInfo().getSexShortName(visitor == null ? 0 : visitor.getSex()));
                    }
                    // Clicks go through ClickUtils. The apply dialog opens only after
                    // checkCompletionFlow reports that the current user's completion flow is done,
                    // and otherwise the click does nothing further.
                    if (binding != null && binding.idTvCp != null) ClickUtils.clicks(binding.idTvCp, v -> {
                        boolean isAttestationDone = MatchApplyPresenter.getInstance().checkCompletionFlow(getActivity(), false);
                        if (!isAttestationDone) return;
                        showApplyDialog(visitor);
                    });
                }
            }

            /**
             * Builds text such as "25·170·60·label | time | count". Each part is appended only
             * when present, and a null visitor or a null view leaves the view unchanged.
             */
            public void bindInfo(@Nullable TextView tvDes, @Nullable VisitorBean info) {
                if (info == null || tvDes == null) return;
                // Clears the text first, because the appends below would otherwise add to the text
                // of a recycled row.
                tvDes.setText("");
                int age = TimeUtils.getAge(info.getBirthday());
                // An age of 0 or below adds nothing, an age under 18 is shown as 18, and any other
                // age is shown as is. For example, 16 becomes "18" and 25 stays "25".
                if (age <= 0) {
                    tvDes.append("");
                } else if (age < 18) {
                    tvDes.append(String.valueOf(18));
                } else {
                    tvDes.append(String.valueOf(age));
                }
                // 身高
                String height = info.getHeight();
                // Height and weight are appended as given, each after a middle-dot separator.
                if (!TextUtils.isEmpty(height)) {
                    tvDes.append("·");
                    tvDes.append(height);
                }
                // 体重
                String weight = info.getWeight();
                if (!TextUtils.isEmpty(weight)) {
                    tvDes.append("·");
                    tvDes.append(weight);
                }
                // 标签
                ZalviZaItemBean label = ZalviZaManager.getInstance().findType1Label(info.getLabels());
                // Only the label that findType1Label picks from the visitor's labels is shown, and
                // nothing is added when it returns null.
                if (label != null) {
                    tvDes.append("·");
                    tvDes.append(label.getLabelName());
                }
                // 访问时间
                if (info.getVisitTime() > 0) {
                    tvDes.append(" | ");
                    tvDes.append(TimeUtils.formatTime(info.getVisitTime()));
                }
                // 访问次数
                if (info.getTotalTimes() > 0) {
                    tvDes.append(" | ");
                    // The count is formatted into the visitor-count string template. For example,
                    // 3 visits fill its placeholder with 3.
                    tvDes.append(String.format(getString(R.string.text_visitor_count), info.getTotalTimes()));
                }
            }
        }
    }
}
