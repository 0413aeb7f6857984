/*
 * Shows a user's permanent dress-up items in three grids (head wear, name cards and nickname
 * colors), each with a count in its title, an empty hint and an expand toggle. onViewReady creates
 * the presenter, the three adapters and the toggle click bindings. loadLazyData then reads userId
 * and isSelf from the arguments and asks the presenter for all three goods types in one request,
 * so it relies on onViewReady having run first. The presenter answers through showDressAll, which
 * fills each section, or through onDressSaved on failure; both close the loading dialog that
 * loadLazyData opened. The fragment itself is the click consumer for the three toggles.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.PermanentDressAllBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;
import com.hjq.toast.Toaster;

import app.relation.DressItemAdapter;

import app.dialog2.GoodsNavigator;

import app.contract2.PermanentDressContract;

import app.presenter5.PermanentDressPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import dialog.LoadingDialog;

import app.binding.UserDetailDressUpBinding;

import ui.base.LazyLoadFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class NameCardFragment extends LazyLoadFragment<UserDetailDressUpBinding> implements PermanentDressContract.View2, Consumer<View> {
    public static final String USER_ID_KEY = "userId";
    public static final String IS_SELF_KEY = "isSelf";
    /**
     * Kotlin-style holder, so callers write NameCardFragment.Companion.newInstance(...); the
     * values go into the arguments Bundle and are read back in loadLazyData.
     */
    public static final Companion Companion = new Companion();
    public int userId;
    public boolean isSelf;

    public static final class Companion {
        @NotNull
        public final NameCardFragment newInstance(int userId, boolean isSelf) {
            Bundle bundle = new Bundle();
            bundle.putInt(USER_ID_KEY, userId);
            bundle.putBoolean(IS_SELF_KEY, isSelf);
            NameCardFragment fragment = new NameCardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }


    //    永久头饰
    public DressItemAdapter headerAdapter;
    //    永久名片
    public DressItemAdapter cardAdapter;
    //    永久昵称
    public DressItemAdapter colorNameAdapter;
    /**
     * All start false, so each adapter is created collapsed; accept flips them when a toggle is
     * clicked.
     */
    public boolean isHeaderExpanded;
    public boolean isCardExpanded;
    public boolean isNameExpanded;
    public PermanentDressPresenter presenter;

    @Override
    public void showDressAll(@NotNull PermanentDressAllBean dressAllBean) {
        LoadingDialog.dismissAll();
        showHeaderList(dressAllBean.getHeadWearList());
        showCardList(dressAllBean.getCardList());
        showNameList(dressAllBean.getNicknameList());
    }

    /**
     * Empty or null input hides the grid and the toggle, shows the empty hint and keeps the bare
     * title. The adapter is then not updated, so it keeps any earlier items behind the hidden
     * grid.
     */
    public final void showNameList(List<PermanentDressBean> nicknameList) {
        if (nicknameList == null || nicknameList.isEmpty()) {
            binding.recycleName.setVisibility(View.GONE);
            binding.ivNameExpanded.setVisibility(View.GONE);
            binding.tvNameEmpty.setVisibility(View.VISIBLE);
            binding.tvTitleName.setText(AppCommonUtils.getString2(R.string.text_mall_classification_8));
            return;
        }
        // The toggle only appears above six items, the same 6 that is given to each adapter in the
        // init methods.
        if (nicknameList.size() > 6) {
            binding.ivNameExpanded.setVisibility(View.VISIBLE);
        } else {
            binding.ivNameExpanded.setVisibility(View.GONE);
        }
        binding.recycleName.setVisibility(View.VISIBLE);
        binding.tvNameEmpty.setVisibility(View.GONE);
        // The count follows the title after two tab characters, so eight nicknames give the title,
        // two tabs and 8, plus a visible toggle.
        binding.tvTitleName.setText(AppCommonUtils.getString2(R.string.text_mall_classification_8) + "\t\t" + nicknameList.size());
        colorNameAdapter.updateList(nicknameList);
    }

    /**
     * Same rules as showNameList, applied to the card grid and its title.
     */
    public final void showCardList(List<PermanentDressBean> cardList) {
        if (cardList == null || cardList.isEmpty()) {
            binding.recycleCard.setVisibility(View.GONE);
            binding.ivCardExpanded.setVisibility(View.GONE);
            binding.tvCardEmpty.setVisibility(View.VISIBLE);
            binding.tvTitleCard.setText(AppCommonUtils.getString2(R.string.text_business_card_dressing));
            return;
        }
        if (cardList.size() > 6) {
            binding.ivCardExpanded.setVisibility(View.VISIBLE);
        } else {
            binding.ivCardExpanded.setVisibility(View.GONE);
        }
        binding.recycleCard.setVisibility(View.VISIBLE);
        binding.tvCardEmpty.setVisibility(View.GONE);
        binding.tvTitleCard.setText(AppCommonUtils.getString2(R.string.text_business_card_dressing) + "\t\t" + cardList.size());
        cardAdapter.updateList(cardList);
    }

    /**
     * Same rules as showNameList, applied to the head wear grid and its title.
     */
    public final void showHeaderList(List<PermanentDressBean> headWearList) {
        // 1. 先判断数据是否为空
        if (headWearList == null || headWearList.isEmpty()) {
            // 数据为空：隐藏列表和展开按钮，显示空提示
            binding.recycleHeader.setVisibility(View.GONE);
            binding.ivHeaderExpanded.setVisibility(View.GONE);
            binding.tvHeaderEmpty.setVisibility(View.VISIBLE);
            binding.tvTitleHeader.setText(AppCommonUtils.getString2(R.string.text_head_pendant));
            return;
        }

        // 2. 数据非空：超过 6 个时显示展开按钮
        if (headWearList.size() > 6) {
            binding.ivHeaderExpanded.setVisibility(View.VISIBLE); // 超过阈值显示按钮
        } else {
            binding.ivHeaderExpanded.setVisibility(View.GONE); // 未超阈值隐藏按钮
        }

        // 3. 显示列表、隐藏空提示、更新标题（包含数量）
        binding.recycleHeader.setVisibility(View.VISIBLE);
        binding.tvHeaderEmpty.setVisibility(View.GONE);
        binding.tvTitleHeader.setText(AppCommonUtils.getString2(R.string.text_head_pendant) + "\t\t" + headWearList.size());
        headerAdapter.updateList(headWearList);
    }


    @Override
    public void onDressSaved(int code) {
        LoadingDialog.dismissAll();
        // Failure path: the toast formats the returned code into the request-failed text.
        Toaster.show(String.format(AppCommonUtils.getString2(R.string.request_failed_desc), code));
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // Missing arguments give userId 0, which the next check rejects with a toast and no
        // request.
        userId = getArguments() != null ? getArguments().getInt(USER_ID_KEY) : 0;
        isSelf = getArguments() != null ? getArguments().getBoolean(IS_SELF_KEY) : false;
        if (userId <= 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.yonghu_data_error));
            return;
        }
        // Stays up until showDressAll or onDressSaved dismisses it.
        LoadingDialog.showLoading(getContext());
        // 三个列表的商品类型，用逗号拼接
        String ids = CollectionsKt.joinToString(CollectionsKt.listOf(3, 16, 25), ",", "", "", -1, "...", null);
        presenter.applyPermanentDress(userId, ids, isSelf);

    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // loadLazyData calls this presenter, so it depends on this method having run first.
        presenter = new PermanentDressPresenter(this);

        initHeaderRecycler();
        initCardRecycler();
        initNameRecycler();
        // Each toggle click arrives in accept with the clicked view.
        ClickUtils.clicks(binding.ivHeaderExpanded, this);
        ClickUtils.clicks(binding.ivCardExpanded, this);
        ClickUtils.clicks(binding.ivNameExpanded, this);

    }

    @Override
    public void accept(@Nullable View view) {
        // The nested checks resolve to one of the three toggles; a null view or any other id
        // returns with no change. For a match, the section's flag is flipped and pushed to its
        // adapter, and the icon switches to ic_pack_up when expanded or ic_unfold when collapsed.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.ivHeaderExpanded) {
            if (id == null || id != R.id.ivCardExpanded) {
                if (id != null && id == R.id.ivNameExpanded) {
                    isNameExpanded = !isNameExpanded;
                    colorNameAdapter.setExpanded(isNameExpanded);
                    if (isNameExpanded) {
                        binding.ivNameExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                        return;
                    } else {
                        binding.ivNameExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                        return;
                    }
                }
                return;
            }
            isCardExpanded = !isCardExpanded;
            cardAdapter.setExpanded(isCardExpanded);
            if (isCardExpanded) {
                binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                return;
            } else {
                binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                return;
            }
        }
        isHeaderExpanded = !isHeaderExpanded;
        headerAdapter.setExpanded(isHeaderExpanded);
        if (isHeaderExpanded) {
            binding.ivHeaderExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
        } else {
            binding.ivHeaderExpanded.setBackgroundResource(R.mipmap.ic_unfold);
        }
    }

    /**
     * A null adapter is ignored. Item clicks open the goods entry, but only while getContext() is
     * non-null.
     */
    public final void setItemClickListener(DressItemAdapter adapter) {
        if (adapter != null) {
            adapter.setItemClickListener(new DressItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(PermanentDressItemBean goodsInfoBean) {
                    Context context = getContext();
                    if (context != null) {
                        GoodsNavigator.INSTANCE.openGoods(context, goodsInfoBean);
                    }
                }

            });
        }

    }

    @NotNull
    @Override
    public UserDetailDressUpBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return UserDetailDressUpBinding.inflateWithParent(inflater, container, false);
    }

    public final void initCardRecycler() {
        // 16 is the card goods type also requested in loadLazyData. The grid has three columns,
        // and the list does not take part in nested scrolling with its parent.
        cardAdapter = new DressItemAdapter(16, isCardExpanded, 6);
        binding.recycleCard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleCard.setAdapter(cardAdapter);
        binding.recycleCard.setNestedScrollingEnabled(false);
        setItemClickListener(cardAdapter);
    }

    public final void initNameRecycler() {
        // Nickname grid, goods type 25, built the same way as the card grid.
        colorNameAdapter = new DressItemAdapter(25, isNameExpanded, 6);
        binding.recycleName.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleName.setAdapter(colorNameAdapter);
        binding.recycleName.setNestedScrollingEnabled(false);
        setItemClickListener(colorNameAdapter);
    }

    public final void initHeaderRecycler() {
        // Head wear grid, goods type 3, built the same way as the card grid.
        headerAdapter = new DressItemAdapter(3, isHeaderExpanded, 6);
        binding.recycleHeader.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleHeader.setAdapter(headerAdapter);
        binding.recycleHeader.setNestedScrollingEnabled(false);
        setItemClickListener(headerAdapter);
    }
}
