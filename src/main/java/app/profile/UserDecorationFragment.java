/*
 * Shows one user's decorations in three grids: medals, ring tokens and mounds. onViewReady reads
 * the user id, the self flag and the user details from the arguments, creates the two presenters
 * with this fragment as their view, builds the three adapters and wires the expand buttons.
 * loadLazyData then requests all three sections. Medals come straight from MedalManager, while
 * ring tokens and mounds come back through the presenter callbacks (showRingTokens,
 * onRingTokenCount and showDressAll). A section shows its empty text and hides its list when the
 * user id is not positive, when its result is empty, or, for medals, when the request fails.
 * accept toggles each section's expanded state.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.bean.PermanentDressAllBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import app.relation.DressAdapter;
import app.relation.DressItemAdapter;
import app.relation.RingTokenAdapter;

import app.contract2.PermanentDressContract;
import app.contract2.RingTokenContract;

import app.dialog2.CarPreviewDialog;

import app.net.ApiSubscriber;

import app.binding.FragmentUserDetailMedalBinding;

import app.manager2.MedalManager;

import app.presenter5.PermanentDressPresenter;
import app.presenter5.UserRingTokenPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import java.util.List;

import ui.base.LazyLoadFragment;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

/**
 * 用户中心 - 装饰（勋章 + 指环托 + 坐骑）
 */
public final class UserDecorationFragment extends LazyLoadFragment<FragmentUserDetailMedalBinding>
        implements Consumer<View>, RingTokenContract.View2, PermanentDressContract.View2 {

    /**
     * Argument keys written by newInstance and read back in onViewReady.
     */
    @NotNull
    public static final String ARG_USER_ID = "userId";
    @NotNull
    public static final String ARG_IS_SELF = "isSelf";
    @NotNull
    public static final String ARG_USER_INFO = "userInfo";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Medal count above which the medal expand button appears: 17 medals show it, 16 do not.
     */
    public final int moundCollapseCount = 16;
    public final int dressSpanCount = 4;
    /**
     * All sections start collapsed. accept flips these flags and passes them to the adapters.
     */
    public boolean dressExpanded = false;
    public boolean moundExpanded = false;
    public boolean ringExpanded = false;
    /**
     * Left at 0 when there are no arguments, and any non-positive id skips all three network
     * loads.
     */
    public int userId;
    public boolean isSelf;
    @Nullable
    public UserDetailBean userInfo;
    /**
     * The three adapters are created in the setup methods during onViewReady, and the loaders and
     * accept dereference them without null checks.
     */
    public DressAdapter mAdapter;
    public RingTokenAdapter ringTokenAdapter;
    public DressItemAdapter moundAdapter;
    @Nullable
    public UserRingTokenPresenter medalPresenter;
    @Nullable
    public PermanentDressPresenter dressPresenter;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final UserDecorationFragment newInstance(int userId, @Nullable UserDetailBean userInfo, boolean isSelf) {
            Bundle args = new Bundle();
            args.putInt(ARG_USER_ID, userId);
            args.putBoolean(ARG_IS_SELF, isSelf);
            // userInfo may be null. onViewReady then reads back null, and the mound preview dialog
            // receives null.
            args.putParcelable(ARG_USER_INFO, userInfo);
            UserDecorationFragment fragment = new UserDecorationFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * The grid has 3 columns, and showMounds shows the expand button only for more than 3 items,
     * that is, more than one row. Turning off nested scrolling keeps the grid out of nested scroll
     * handling by an enclosing scrolling parent.
     */
    public void setupMoundGrid() {
        moundAdapter = new DressItemAdapter(12, moundExpanded, 3);
        binding.recycleMound.setAdapter(moundAdapter);
        binding.recycleMound.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleMound.setNestedScrollingEnabled(false);
        bindMoundAdapterListener(moundAdapter);
    }

    private void bindMoundAdapterListener(DressItemAdapter adapter) {
        // The click is ignored once the fragment has no context, for example after it is detached.
        // Otherwise it opens the preview dialog using the root view's context.
        if (adapter == null) {
            return;
        }

        adapter.setItemClickListener(new DressItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NotNull PermanentDressItemBean goodsInfoBean) {
                if (null != getContext()) {
                    CarPreviewDialog.Companion.showDialog(binding.getRoot().getContext(), goodsInfoBean, userInfo);
                }
            }
        });
    }

    /**
     * The grid has 3 columns, and showRingTokens shows the expand button only for more than 6
     * items, that is, beyond two rows.
     */
    public void setupRingGrid() {
        ringTokenAdapter = new RingTokenAdapter(ringExpanded);
        binding.recycleRingToken.setAdapter(ringTokenAdapter);
        binding.recycleRingToken.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleRingToken.setNestedScrollingEnabled(false);
    }

    public void loadMedals() {
        if (userId <= 0) {
            binding.tvMedalEmpty.setVisibility(View.VISIBLE);
            binding.recycleMedal.setVisibility(View.GONE);
            return;
        }

        // The subscriber touches the binding directly, so a reply that arrives after the view is
        // gone still writes to it.
        MedalManager.INSTANCE.fetchMedals(userId, new ApiSubscriber<List<MedalItem>>() {
            @Override
            public void onSuccess(List<MedalItem> medals) {
                if (medals == null || medals.isEmpty()) {
                    binding.tvMedalEmpty.setVisibility(View.VISIBLE);
                    binding.recycleMedal.setVisibility(View.GONE);
                } else {
                    binding.tvMedalEmpty.setVisibility(View.GONE);
                    binding.recycleMedal.setVisibility(View.VISIBLE);
                    if (medals.size() > moundCollapseCount) {
                        binding.ivISExpanded.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivISExpanded.setVisibility(View.GONE);
                    }

                    List<MedalItem> displayItems = CollectionsKt.toMutableList(medals);

                    if (displayItems != null) {
                        mAdapter.setMedals(displayItems);
                    }
                }
            }

            // A failed request is shown the same way as an empty medal list.
            @Override
            public void onFailure(ApiException exception) {
                binding.tvMedalEmpty.setVisibility(View.VISIBLE);
                binding.recycleMedal.setVisibility(View.GONE);
            }
        });
    }

    public void loadRingTokens() {
        if (userId <= 0) {
            binding.tvRingTokenEmpty.setVisibility(View.VISIBLE);
            binding.recycleRingToken.setVisibility(View.GONE);
            return;
        }
        if (medalPresenter != null) {
            // The reply arrives in showRingTokens or onRingTokenCount.
            medalPresenter.onRingTokenRequest(userId);
        }
    }

    public void loadMounds() {
        if (userId <= 0) {
            binding.tvMoundEmpty.setVisibility(View.VISIBLE);
            binding.recycleMound.setVisibility(View.GONE);
            return;
        }
        List<Integer> keys = CollectionsKt.listOf(12);
        // The keys are joined with commas and no limit (-1), so listOf(12) gives "12", and keys 12
        // and 5 would give "12,5".
        String ids = CollectionsKt.joinToString(keys, ",", "", "", -1, "...", null);

        if (dressPresenter != null) {
            // The reply arrives in showDressAll, which passes the mound list on to showMounds.
            dressPresenter.applyPermanentDress(userId, ids, isSelf);
        }
    }

    public void showMounds(List<PermanentDressBean> dressInfoBeans) {
        // The same title is set whether or not the list is empty.
        if (dressInfoBeans == null || dressInfoBeans.isEmpty()) {
            binding.recycleMound.setVisibility(View.GONE);
            binding.ivMoundExpanded.setVisibility(View.GONE);
            binding.tvMoundEmpty.setVisibility(View.VISIBLE);
            binding.tvTitleMound.setText(AppCommonUtils.getString2(R.string.text_mall_classification_9));
        } else {
            // Example: 4 mounds show the expand button, 3 hide it.
            if (dressInfoBeans.size() > 3) {
                binding.ivMoundExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.ivMoundExpanded.setVisibility(View.GONE);
            }
            binding.recycleMound.setVisibility(View.VISIBLE);
            binding.tvMoundEmpty.setVisibility(View.GONE);
            binding.tvTitleMound.setText(AppCommonUtils.getString2(R.string.text_mall_classification_9));
            moundAdapter.updateList(dressInfoBeans);
        }
    }

    @Override
    public void onDressSaved(int mDressId) {

    }

    @Override
    public void loadLazyData() {
        // The three loads are independent, and each one sets only its own section's views.
        super.loadLazyData();
        loadMedals();
        loadRingTokens();
        loadMounds();
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // These values must be read before anything is loaded, because every loader checks userId
        // and loadMounds also passes isSelf.
        userId = getArguments() != null ? getArguments().getInt(ARG_USER_ID) : 0;
        isSelf = getArguments() != null ? getArguments().getBoolean(ARG_IS_SELF) : false;
        userInfo = getArguments() != null ? (UserDetailBean) getArguments().getParcelable(ARG_USER_INFO) : null;

        medalPresenter = new UserRingTokenPresenter(this);
        dressPresenter = new PermanentDressPresenter(this);

        setupDressGrid();
        setupRingGrid();
        setupMoundGrid();

        // ClickUtils routes these clicks to accept.
        ClickUtils.clicks(binding.ivISExpanded, this);
        ClickUtils.clicks(binding.ivCardExpanded, this);
        ClickUtils.clicks(binding.ivMoundExpanded, this);

        // The medal shortcut is wired only for the user's own profile. INVISIBLE rather than GONE
        // keeps the arrow's space in the layout.
        if (isSelf) {
            ClickUtils.clicks(binding.viewGoMedal, this);
            binding.ivGoMedal.setVisibility(View.VISIBLE);
        } else {
            binding.ivGoMedal.setVisibility(View.INVISIBLE);
        }
    }

    public void setupDressGrid() {
        mAdapter = new DressAdapter();
        binding.recycleMedal.setAdapter(mAdapter);
        binding.recycleMedal.setLayoutManager(new GridLayoutManager(getContext(), dressSpanCount));
        binding.recycleMedal.setNestedScrollingEnabled(false);
    }

    @Override
    public void onRingTokenCount(int count) {
        binding.recycleRingToken.setVisibility(View.GONE);
        binding.tvRingTokenEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRingTokens(@NotNull List<? extends UserRingTokenInfoBean> dataList) {
        if (dataList.isEmpty()) {
            binding.recycleRingToken.setVisibility(View.GONE);
            binding.tvRingTokenEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.recycleRingToken.setVisibility(View.VISIBLE);
            binding.tvRingTokenEmpty.setVisibility(View.GONE);
            // Example: 7 tokens show the expand button, 6 hide it.
            if (dataList.size() > 6) {
                binding.ivCardExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.ivCardExpanded.setVisibility(View.GONE);
            }

            ringTokenAdapter.updateRings(CollectionsKt.toMutableList(dataList));
        }
    }

    @Override
    public void showDressAll(@NotNull PermanentDressAllBean dressAllBean) {
        showMounds(dressAllBean.getMoundList());
    }

    @Override
    public void accept(@Nullable View v) {
        if (v != null) {
            if (v.getId() == R.id.ivISExpanded) {
                dressExpanded = !dressExpanded;
                mAdapter.setExpanded(dressExpanded);
                if (dressExpanded) {
                    binding.ivISExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                } else {
                    binding.ivISExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                }
            } else if (v.getId() == R.id.ivCardExpanded) {
                ringExpanded = !ringExpanded;
                ringTokenAdapter.setExpanded(ringExpanded);
                if (ringExpanded) {
                    binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                } else {
                    binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                }
            } else if (v.getId() == R.id.ivMoundExpanded) {
                moundExpanded = !moundExpanded;
                moundAdapter.setExpanded(moundExpanded);
                if (moundExpanded) {
                    binding.ivMoundExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                } else {
                    binding.ivMoundExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                }
            } else if (v.getId() == R.id.viewGoMedal) {
                // This is reached only on the user's own profile, since viewGoMedal is wired only
                // when isSelf is true.
                MyMedalActivity.start(getContext());
            }
        }
    }

    @Override
    @NotNull
    public FragmentUserDetailMedalBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserDetailMedalBinding.inflate(inflater, container, false);
    }
}
