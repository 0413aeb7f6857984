/*
 * Shows a user's relationship contracts on a profile card in three areas: one featured couple
 * slot, a four-column grid of other relationships, and a horizontal row of three guard avatars.
 * setData stores the profile user and requests that user's contracts. On success, the list is
 * copied into allContracts, and classifyContracts splits it by contract type into per-area lists
 * before rebuilding the couple slot, the grid and the guard row in that order. The grid and the
 * guard row get fresh adapters on each rebuild, and missing entries are filled with beans that
 * carry only a type, which the view holders draw as empty add slots. Tapping the filled couple
 * card, or any grid or guard cell, opens the detail screen of the profile user held in userInfo.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.manager.ContractUtils;
import app.api.ContractRequests;
import app.net.ApiSubscriber;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.device2.VisitTraceManager;
import app.util.JsonUtils;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.util.NumberUtils;
import app.util.DensityUtils;
import app.binding.YonghuCardOtherRelationBinding;
import app.binding.ItemUserCardRelationProtectionBinding;
import app.binding.YonghuCardViewRelationBinding;

import viewholder.BindableView;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

/**
 * FrameLayout that inflates its layout into itself and keeps the classified contract lists as
 * shared state. The per-area lists are filled only by classifyContracts, which reads allContracts,
 * so allContracts must be set first.
 */
public class UserCardRelationView extends FrameLayout implements BindableView<YonghuCardViewRelationBinding> {
    /**
     * Span count of the grid. With a single sf entry or sf placeholder plus the three other
     * entries, the grid fills exactly one row of four cells.
     */
    public final int columnCount = 4;
    /**
     * Created in initView, with the inflated layout already attached to this view.
     */
    public YonghuCardViewRelationBinding binding;
    /**
     * Contracts from the last successful response; setData clears and refills it rather than
     * appending across requests.
     */
    public List<UserContractInfoBean> allContracts = new ArrayList<>();
    /**
     * Cells shown in the grid, in order: all sf contracts (or one type-4 placeholder), then three
     * other entries. The grid adapter holds this same list instance, so clearing it also empties
     * the adapter's data.
     */
    public List<UserContractInfoBean> gridItems = new ArrayList<>();
    /**
     * Types 1, 7 and 8; only the first one is drawn by bindCpSection.
     */
    public List<UserContractInfoBean> cpContracts = new ArrayList<>();
    /**
     * Types 4 and 12; every one of them goes into the grid ahead of the other contracts.
     */
    public List<UserContractInfoBean> sfContracts = new ArrayList<>();
    /**
     * Profile owner set by setData. Click handlers read this field at tap time, so a later setData
     * changes where already-bound cells navigate.
     */
    public UserInfo userInfo;
    /**
     * Type 6 contracts; at most the first three are shown.
     */
    public List<UserContractInfoBean> guardContracts = new ArrayList<>();
    /**
     * Every type not routed to another list, except 11; bindGridList sorts it in place by score.
     */
    public List<UserContractInfoBean> otherContracts = new ArrayList<>();
    /**
     * Set only by the constructor that takes it; the two XML constructors leave it null.
     */
    public BaseActivity activity;

    /**
     * Programmatic constructor; passes a null AttributeSet to initView because there are no XML
     * attributes.
     */
    public UserCardRelationView(@NonNull Context context, BaseActivity activity) {
        super(context);
        this.activity = activity;
        initView(context, null);
    }

    /**
     * Constructor used when the view is inflated from an XML layout.
     */
    public UserCardRelationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardRelationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Shared by all constructors; attrs is accepted but not read.
     */
    private void initView(Context context, AttributeSet attrs) {
        binding = create(context, this);
    }

    /**
     * Rebuilds all three areas from allContracts. Each contract goes into exactly one list, tested
     * in this order: 1/7/8 couple, 4/12 sf, 6 guard, 11 dropped, and anything else to other.
     * Example: types [7, 12, 6, 11, 3] give cp=[7], sf=[12], guard=[6], other=[3], and type 11 is
     * not shown.
     */
    public final void classifyContracts() {
        // 清空旧数据
        cpContracts.clear();
        sfContracts.clear();
        guardContracts.clear();
        otherContracts.clear();

        // 按类型分组
        for (UserContractInfoBean contract : allContracts) {
            if (contract.getContractType() == 1 ||
                    contract.getContractType() == 7 ||
                    contract.getContractType() == 8) {  // CP类型
                cpContracts.add(contract);
            } else if (contract.getContractType() == 4 || contract.getContractType() == 12) {
                sfContracts.add(contract);
            } else if (contract.getContractType() == 6) {
                guardContracts.add(contract);
            } else if (contract.getContractType() != 11) { // 类型 11 不显示
                otherContracts.add(contract);
            }
        }
        // gridItems must be emptied here because bindGridList only appends to it. Without this,
        // every refresh would stack the previous cells in front of the new ones.
        gridItems.clear();
        // The three binders read the lists filled above. Only bindGridList depends on gridItems
        // having just been cleared.
        bindCpSection();
        bindGridList();
        bindGuardList();
    }

    /**
     * Always shows three guard cells: the first three type-6 contracts in server order, then empty
     * type-6 placeholders. Example: two guards give [guard, guard, placeholder]; five guards give
     * the first three and leave out the others.
     */
    public final void bindGuardList() {
        List<UserContractInfoBean> displayGuards;

        if (guardContracts.size() > 3) {
            // A copy is taken so the adapter does not hold a view backed by guardContracts, which
            // classifyContracts clears on the next refresh.
            displayGuards = new ArrayList<>(guardContracts.subList(0, 3));
        } else {
            // Also a copy, so the placeholders added below never end up in guardContracts.
            displayGuards = new ArrayList<>(guardContracts);
        }

        // 补足3个占位符
        int placeholderCount = 3 - displayGuards.size();
        // placeholderCount is 0 when three or more guards exist, and 3 for an empty list, so the
        // loop runs at most three times.
        for (int i = 0; i < placeholderCount; i++) {
            UserContractInfoBean placeholder = new UserContractInfoBean();
            // Type 6 with no user set; GuardViewHolder draws an entry without a user as the add
            // icon.
            placeholder.setContractType(6);
            displayGuards.add(placeholder);
        }

        // A new adapter and layout manager are created on every rebuild, replacing whatever the
        // RecyclerView had.
        GuardListAdapter adapter = new GuardListAdapter();
        binding.recycleView.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        );
        binding.recycleView.setAdapter(adapter);
        // setItems runs right after setAdapter because the adapter's items are null until then and
        // getItemCount reads their size.
        adapter.setItems(displayGuards);
    }

    //==情侣部分
    public final void bindCpSection() {
        // Only cpContracts.get(0) is drawn. The empty branch hides llContent with INVISIBLE rather
        // than GONE so the card keeps its size. It also resets the header image, border,
        // background and label that a previous filled bind may have set, and attaches no click
        // listener.
        if (cpContracts == null || cpContracts.isEmpty()) {
            binding.includeCp.llContent.setVisibility(View.INVISIBLE);
            binding.includeCp.tvEmpty.setVisibility(View.VISIBLE);
            binding.includeCp.tvEmpty.setText(R.string.text_no_cp);
            binding.includeCp.ivHeader.setImageResource(R.mipmap.icon_relation_cp_add);
            binding.includeCp.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_transparent));
            binding.includeCp.ivHeader.setBorderWidth(0);
            binding.includeCp.ivCpBg.setImageResource(R.mipmap.bg_user_deatil_relation_cp);
            binding.includeCp.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_cp));
            binding.includeCp.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));


        } else {
            UserContractInfoBean cp = cpContracts.get(0);
            // The user of the first couple contract supplies the avatar and nickname set below.
            CacheUserSimpleInfo user = cp.getUser();
            binding.includeCp.llContent.setVisibility(View.VISIBLE);
            binding.includeCp.tvEmpty.setVisibility(View.INVISIBLE);
            binding.includeCp.tvUpgrade.setVisibility(View.GONE);
            // 情侣戒指名称和背景图
            GoodsShowItemBean coupleRingGoodsItem = ContractUtils.INSTANCE.getGoodsShowItemById(cp.getRingTokenGoodsId());
            // The ring goods item is looked up by ringTokenGoodsId. When none is found, the name
            // is hidden and both show-info lookups below receive a null goods item.
            if (coupleRingGoodsItem == null) {
                binding.includeCp.tvGoodsName.setVisibility(View.INVISIBLE);
            } else {
                binding.includeCp.tvGoodsName.setVisibility(View.VISIBLE);
                binding.includeCp.tvGoodsName.setText(coupleRingGoodsItem.getGoodsName());
            }
            // The attr9 entry's value is an image path loaded as the ring icon; an absent entry or
            // empty value hides the icon.
            GoodsShowInfoBean coupleRingShowInfo = ContractUtils.INSTANCE.getShowInfoAttr9(coupleRingGoodsItem);
            if (coupleRingShowInfo == null || TextUtils.isEmpty(coupleRingShowInfo.getAttrValue())) {
                binding.includeCp.ivGoodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.includeCp.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.includeCp.ivGoodsIcon, UrlManager.getImageUrl(coupleRingShowInfo.getAttrValue()));
            }
            // When present, the attr10 value replaces the default couple background. Otherwise the
            // default is set again, so an image from an earlier bind does not remain.
            GoodsShowInfoBean coupleRingAltShowInfo = ContractUtils.INSTANCE.getShowInfoAttr10(coupleRingGoodsItem);
            if (coupleRingAltShowInfo == null || TextUtils.isEmpty(coupleRingAltShowInfo.getAttrValue())) {
                binding.includeCp.ivCpBg.setImageResource(R.mipmap.bg_user_deatil_relation_cp);

            } else {
                ImageUtil.loadUrlAsGif(binding.includeCp.ivCpBg, UrlManager.getImageUrl(coupleRingAltShowInfo.getAttrValue()));
            }
            // Types 7 and 8 each get their own label in c_ffef9a; type 1, and any other value,
            // uses the plain couple label in white.
            switch (cp.getContractType()) {
                case 7: {
                    binding.includeCp.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_zacp));
                    binding.includeCp.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                    break;
                }
                case 8: {
                    binding.includeCp.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_ydcp));
                    binding.includeCp.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                    break;
                }
                case 1:
                default: {
                    binding.includeCp.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_cp));
                    binding.includeCp.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    break;
                }
            }
            // The avatar falls back to ic_default_main. Border colour and width are set here
            // because the empty branch sets them to transparent and 0.
            ImageUtil.loadDefault(binding.includeCp.ivHeader, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_default_main);
            binding.includeCp.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_ff8bb9));
            binding.includeCp.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
            binding.includeCp.tvName.setText(user.getNickName());
            // createTime is subtracted from System.currentTimeMillis below, so it is in epoch
            // milliseconds. It is shown as yyyy.MM.dd inside the text_Till_now format string.
            String date = TimeUtils.formatDate(cp.getCreateTime(), "yyyy.MM.dd");
            binding.includeCp.tvTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now), date));
            // Days together are computed in floating point and rounded up. Created 36 hours ago
            // gives 1.5, shown as 2; created exactly 24 hours ago gives 1.
            int days = (int) Math.ceil((System.currentTimeMillis() - cp.getCreateTime()) / (1000.0 * 60 * 60 * 24));
            // A createTime at or after the current moment yields 0 or less, which is shown as 1,
            // so the count never reads 0 or negative.
            if (days <= 0) {
                days = 1;
            }
            binding.includeCp.tvDay.setText(" " + days + " ");
            binding.includeCp.tvGrade.setText("LV." + cp.getContractLevel());
            // The score goes through NumberUtils in its decimal string form before display.
            String formattedScore = NumberUtils.formatNumber(String.valueOf(cp.getContractScore()), false);
            binding.includeCp.tvIntimacyNum.setText(formattedScore);
            // Tapping the filled couple card records a visit with code 5 for the profile user and
            // opens that user's detail screen with the arguments 3 and 1. It uses userInfo, not
            // the partner shown on the card.
            ClickUtils.clicks(binding.includeCp.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Nothing happens until setData has supplied a user with a non-zero id.
                    if (userInfo != null && userInfo.getUserId() != 0) {
                        VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 5);
                        NewUserDetailActivity.startWithApplyType(UserCardRelationView.this.getContext(), userInfo.getUserId(), 3, 1);
                    }
                }
            });
        }
    }

    /**
     * Inflates the card layout with attachToParent true, so it is added to this FrameLayout
     * directly and no separate addView is needed.
     */
    @Override
    public YonghuCardViewRelationBinding create(Context context, ViewGroup viewGroup) {
        return YonghuCardViewRelationBinding.inflate(LayoutInflater.from(context), viewGroup, true);
    }

    /**
     * Adapter for the relation grid. It keeps a reference to the list passed to setItems
     * (gridItems) rather than a copy.
     */
    public class ContractGridAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<UserContractInfoBean> items;

        /**
         * Replaces the list and redraws all cells. It must run before the first layout, since
         * items starts null and getItemCount reads its size.
         */
        public void setItems(List<UserContractInfoBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every cell uses the same layout; viewType is not consulted.
            return new ContractViewHolder(
                    YonghuCardOtherRelationBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // onCreateViewHolder always returns a ContractViewHolder, so this check passes for
            // every holder this adapter creates.
            if (holder instanceof ContractViewHolder) {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Draws one grid cell for types 2, 3, 4, 5, 9, 10, 12 and 13. These differ in background
     * images, grade badge, label text and colours. Cells are recycled, so a value set for one
     * contract stays on a view until a later bind overwrites it.
     */
    public class ContractViewHolder extends BindingViewHolder<UserContractInfoBean, YonghuCardOtherRelationBinding> {

        public ContractViewHolder(YonghuCardOtherRelationBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean data, int position) {
            // A null user marks an empty slot, as with the type-only placeholders from
            // bindGridList; the click handler below checks it as well.
            CacheUserSimpleInfo user = data.getUser();
            // Same ring goods lookup as the couple slot: attr9 feeds the small icon and attr10 the
            // cell background.
            GoodsShowItemBean goodsItem = ContractUtils.INSTANCE.getGoodsShowItemById(data.getRingTokenGoodsId());
            GoodsShowInfoBean showInfo = ContractUtils.INSTANCE.getShowInfoAttr9(goodsItem);
            // Every user == null branch below turns this icon INVISIBLE again, so it only shows on
            // filled cells.
            if (showInfo == null || TextUtils.isEmpty(showInfo.getAttrValue())) {
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(showInfo.getAttrValue()));
            }
            // Read once here and used only by the filled branches below.
            GoodsShowInfoBean altShowInfo = ContractUtils.INSTANCE.getShowInfoAttr10(goodsItem);
            // An image loaded into ivBg for an earlier contract is cleared first, so a recycled cell
            // whose contract has none shows only the background set below.
            binding.ivBg.setImageDrawable(null);
            // Only cases 2, 3 and 9 force ivBg VISIBLE; the other cases leave its visibility as it
            // was.
            switch (data.getContractType()) {
                // Types 2 and 9 share the jy backgrounds, badge, border, add icon and text_no_jy
                // empty text. Type 2 shows text_jy in white, and type 9 shows text_zy in c_ffef9a.
                case 2: {
                    binding.ivBg.setVisibility(View.VISIBLE);
                    // Empty slot: the empty background, grade and label hidden, the add icon, and
                    // a text saying none exists.
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_gay_friend_add);
                        binding.tvName.setText(R.string.text_no_jy);
                    } else {
                        // With a user, an attr10 image is loaded into ivBg over its background.
                        // Otherwise the default filled background is used.
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_00aaff));
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_jy));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        // The avatar is requested through buildImageUrl with size 200, unlike the
                        // couple slot, which uses getImageUrl.
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        // setNameColor receives the user's useRedName flag and white; the colour
                        // choice is made there.
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Type 12 is routed to sfContracts and shares type 4's backgrounds, badge, border,
                // add icon and text_no_sf. It differs in showing text_zs in c_ffef9a instead of
                // text_sf in white.
                case 12: {
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvName.setText(R.string.text_no_sf);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_6b51ff));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_zs));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Same drawing as type 2 except for the label and its colour.
                case 9: {
                    binding.ivBg.setVisibility(View.VISIBLE);
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_gay_friend_add);
                        binding.tvName.setText(R.string.text_no_jy);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_00aaff));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_zy));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Type 10's empty slot uses the jm empty background with the sf add icon and
                // text_no_jm. Its filled slot uses the sf default background with the jm badge and
                // the text_cjjm label.
                case 10: {
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvName.setText(R.string.text_no_jm);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_c72cd7));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_cjjm));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Types 13 and 5 share the td backgrounds, badge, border and empty slot. Type 13
                // shows text_at in c_ffef9a, and type 5 shows text_td in white.
                case 13: {
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_td_add);
                        binding.tvName.setText(R.string.text_no_td);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_td_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_29be99));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_at));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Type 5 is also the first placeholder bindGridList adds when fewer than three
                // other contracts exist.
                case 5:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_td_add);
                        binding.tvName.setText(R.string.text_no_td);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_td_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_29be99));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_td));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                // Type 3's empty slot uses the jm empty background and jm add icon. When filled,
                // it uses the sf default background with the jm badge, labelled text_jm in white.
                case 3: {
                    binding.ivBg.setVisibility(View.VISIBLE);
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_jm_add);
                        binding.tvName.setText(R.string.text_no_jm);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_c72cd7));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_jm));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Type 4 is the placeholder bindGridList inserts when there are no sf contracts,
                // so that first cell is drawn as an empty sf slot.
                case 4: {
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
                        binding.tvGrade.setVisibility(View.INVISIBLE);
                        binding.tvRelationName.setVisibility(View.INVISIBLE);
                        binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
                        binding.ivHeader.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvName.setText(R.string.text_no_sf);
                    } else {
                        if (altShowInfo == null || TextUtils.isEmpty(altShowInfo.getAttrValue())) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        } else {
                            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(altShowInfo.getAttrValue()));
                        }
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                        binding.tvGrade.setShadowLayer(1f, 0f, 0.5f, AppCommonUtils.getColorValue(R.color.c_6b51ff));
                        binding.tvGrade.setText("Lv." + data.getContractLevel());
                        binding.tvRelationName.setVisibility(View.VISIBLE);
                        binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_sf));
                        binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                        binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
                        binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                        ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                                UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
                        binding.tvName.setText(user.getNickName());
                    }
                    break;
                }
                // Unlisted types change nothing here. The cell keeps the text and images of
                // whatever it last showed, apart from the cleared ivBg image and the goods icon
                // result above.
                default: {
                    break;
                }
            }
            // A listener is attached on each bind, capturing this contract's user. Every cell
            // opens the profile user's detail screen, and the visit with code 5 is recorded only
            // for empty slots.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Requires a loaded profile user with a non-zero id, as in the couple slot.
                    if (userInfo != null && userInfo.getUserId() != 0) {
                        if (user == null) {
                            VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 5);
                        }
                        NewUserDetailActivity.startWithApplyType(UserCardRelationView.this.getContext(), userInfo.getUserId(), 3, 1);
                    }
                }
            });
        }
    }

    /**
     * Builds gridItems by appending, so it relies on classifyContracts having cleared the list.
     * Example: no sf contracts and others scored 10, 40, 40, 90 give [type-4 placeholder, 90, 40,
     * 40], one full row. Two sf contracts and no others give [sf, sf, type 5, type 3, type 2].
     */
    public final void bindGridList() {
        // All sf contracts are added with no limit, so several of them push the other entries onto
        // later rows.
        if (!sfContracts.isEmpty()) {
            gridItems.addAll(sfContracts);
        } else {
            // Without any sf contract, a single type-4 placeholder takes the first cell.
            UserContractInfoBean placeholder = new UserContractInfoBean();
            placeholder.setContractType(4);
            gridItems.add(placeholder);
        }

        // On API 24 and later, the list is sorted here by compareByScore. The Collections.sort
        // below applies the same stable descending order on every API level, so the result is the
        // same on any device and equal scores keep their server order.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            otherContracts.sort((first, second) -> compareByScore(first, second));
        }

        List<UserContractInfoBean> displayContracts;
        // The empty case gets a fresh mutable list so the placeholders below can be added to it.
        if (otherContracts == null || otherContracts.isEmpty()) {
            displayContracts = new ArrayList<>();
        } else {
            // Highest contractScore first; Integer.compare avoids the overflow that subtracting
            // two scores could hit.
            Collections.sort(otherContracts, new Comparator<UserContractInfoBean>() {
                @Override
                public int compare(UserContractInfoBean o1, UserContractInfoBean o2) {
                    return Integer.compare(o2.getContractScore(), o1.getContractScore());
                }
            });
            if (otherContracts.size() > 3) {
                // With more than three, this is a subList view of otherContracts. The switch below
                // adds nothing at size 3, so the view is only read by addAll.
                displayContracts = otherContracts.subList(0, 3);
            } else {
                // With three or fewer, a copy is taken so the placeholders added below do not
                // enter otherContracts.
                displayContracts = new ArrayList<>(otherContracts);
            }
        }

        // Pads the other entries to three, filling missing slots in the fixed order type 5, type
        // 3, type 2. With one real contract, the tail is [contract, type 5, type 3]. Size 3
        // matches no case and needs no padding.
        switch (displayContracts.size()) {
            case 0:
                displayContracts.add(createPlaceholderType5());
                displayContracts.add(createPlaceholderType3());
                displayContracts.add(createPlaceholderType2());
                break;
            case 1:
                displayContracts.add(createPlaceholderType5());
                displayContracts.add(createPlaceholderType3());
                break;
            case 2:
                displayContracts.add(createPlaceholderType5());
                break;
        }
        // gridItems now holds the sf part followed by exactly three other entries.
        gridItems.addAll(displayContracts);

        // A new adapter on each rebuild, sharing the gridItems list instance.
        ContractGridAdapter adapter = new ContractGridAdapter();
        // columnCount columns; cells wrap onto new rows in gridItems order.
        binding.relationRecycler.setLayoutManager(
                new GridLayoutManager(getContext(), columnCount));
        binding.relationRecycler.setAdapter(adapter);
        adapter.setItems(gridItems);
    }

    /**
     * Type-only bean with no user set, drawn by ContractViewHolder as an empty type-5 slot.
     */
    public final UserContractInfoBean createPlaceholderType5() {
        UserContractInfoBean placeholder = new UserContractInfoBean();
        placeholder.setContractType(5);
        return placeholder;
    }

    /**
     * Orders by contractScore, highest first. For scores 120 and 80, it compares 80 with 120 and
     * returns a negative value, so 120 comes first.
     */
    public static int compareByScore(UserContractInfoBean first, UserContractInfoBean second) {
        return Integer.compare(second.getContractScore(), first.getContractScore());
    }

    /**
     * Type-only bean, drawn as an empty jy slot by the type 2 case.
     */
    public final UserContractInfoBean createPlaceholderType2() {
        UserContractInfoBean placeholder = new UserContractInfoBean();
        placeholder.setContractType(2);
        return placeholder;
    }

    /**
     * Type-only bean, drawn as an empty jm slot by the type 3 case.
     */
    public final UserContractInfoBean createPlaceholderType3() {
        UserContractInfoBean placeholder = new UserContractInfoBean();
        placeholder.setContractType(3);
        return placeholder;
    }

    /**
     * Stores the profile user, then fetches that user's contracts asynchronously. The display is
     * rebuilt only when a response containing userContractInfoList arrives. userInfo must be
     * non-null because its id is read immediately.
     */
    public void setData(UserInfo userInfo) {
        // Stored before the request so the click handlers bound later can read it.
        this.userInfo = userInfo;
        ContractRequests.getUserContract(userInfo.getUserId(), new ApiSubscriber<Object>() {
            // Failures are ignored, so the card keeps whatever it showed before, initially just
            // the inflated layout.
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object data) {
                try {
                    // The response arrives as an untyped Object, so it is serialised back to JSON
                    // text and reparsed to reach the list field.
                    String json = JsonUtils.toJson(data);
                    JSONObject jsonObject = new JSONObject(json);
                    // A response without this key leaves allContracts and the display as they
                    // were.
                    if (jsonObject.has("userContractInfoList")) {
                        // The list is parsed before allContracts is cleared, so a parse failure
                        // jumps to the catch with the old data intact.
                        List<UserContractInfoBean> list = JsonUtils.fromJsonToList(jsonObject.optString("userContractInfoList"), UserContractInfoBean.class);
                        allContracts.clear();
                        allContracts.addAll(list);
                        // Rebuilds the couple slot, grid and guard row from the new list.
                        classifyContracts();
                    }
                } catch (Exception e) {
                    // A JSON or parse error is only logged, leaving the previous display in place.
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Adapter for the guard row, following the same pattern as ContractGridAdapter with the
     * protection item layout. bindGuardList gives it a fresh list of exactly three entries.
     */
    public class GuardListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<UserContractInfoBean> items;

        /**
         * items is null until this runs, which is why bindGuardList calls it right after
         * setAdapter.
         */
        public void setItems(List<UserContractInfoBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GuardViewHolder(ItemUserCardRelationProtectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Always true for holders created by onCreateViewHolder above.
            if (holder instanceof GuardViewHolder) {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Draws one guard avatar: the add icon for an entry without a user, otherwise the guard's
     * avatar at size 200 with a 1dp c_ffd53f border.
     */
    public class GuardViewHolder extends BindingViewHolder<UserContractInfoBean, ItemUserCardRelationProtectionBinding> {

        public GuardViewHolder(ItemUserCardRelationProtectionBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean data, int position) {
            CacheUserSimpleInfo user = data.getUser();
            // The empty branch sets only the add icon; border width and colour are set in the
            // filled branch.
            if (user == null) {
                // 占位符显示
                binding.ivHeader.setImageResource(R.mipmap.icon_relation_guard_add);
            } else {
                binding.ivHeader.setBorderWidth(DensityUtils.dpToPx(1.0F));
                binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_ffd53f));
                ImageUtil.loadContextUrl(getContext(), binding.ivHeader,
                        UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            }
            // As in the grid, every guard cell opens the profile user's detail screen, and only
            // empty ones first record a visit with code 5.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (userInfo != null && userInfo.getUserId() != 0) {
                        if (user == null) {
                            VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 5);
                        }
                        NewUserDetailActivity.startWithApplyType(UserCardRelationView.this.getContext(), userInfo.getUserId(), 3, 1);
                    }

                }
            });
        }
    }
}
