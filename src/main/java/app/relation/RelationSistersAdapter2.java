/*
 * Renders a list of relation entries as RecyclerView rows and picks one of three row layouts from
 * each entry's contract type. setData swaps in the relation list and a separate shop list, and
 * notifyDataSetChanged makes RecyclerView call getItemViewType, onCreateViewHolder and
 * onBindViewHolder for each position. Type 3 entries get a full card, whose upgrade panel appears
 * when the page is the viewer's own or the entry's user is the logged-in user. Type 10 entries get
 * a card without upgrade controls, and any other type becomes an add-relation row that carries the
 * whole shop list. Row taps, long taps, upgrade taps and add taps all go to an optional
 * ClickCallback, which is null-checked at the moment of each tap.
 */
package app.relation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;

import app.binding.ItemRelationApplyEmptyBinding;
import app.binding.ItemRelationUpgradeApplyBinding;
import app.binding.CommonRelationApplyBinding;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * 姐妹关系列表的 RecyclerView Adapter
 */
public class RelationSistersAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Log tag prefix passed to LogUtils2 when an add-relation row is tapped.
     */
    public String tagPrefix = "RelationSistersAdapter_";
    /**
     * Used only by the header image loads in the two card holders; item views are inflated from
     * the parent's context instead.
     */
    public Context context;
    /**
     * Fixed for the adapter's life, so recycled holders always get the same long-click and
     * upgrade-panel behaviour.
     */
    public boolean isSelf;
    /**
     * Drives both the item count and each row's type; every position, including add-relation rows,
     * is an entry of this list.
     */
    public List<UserContractInfoBean> sisterList;
    /**
     * Never indexed by position; add-relation rows receive the list as a whole.
     */
    public List<ShopGoodsInfoListBean> shopList;
    /**
     * May stay null; each listener checks it when the event fires, so setting it after binding
     * still takes effect.
     */
    public ClickCallback clickCallback;
    /**
     * Each of these three values is returned by getItemViewType and matched in onCreateViewHolder,
     * so they must stay distinct.
     */
    public final int viewTypeMain = 100;
    public final int viewTypeSimple = 200;
    public final int viewTypeEmpty = 300;


    /**
     * @param isSelf  是否在查看自己的关系页，为 true 时显示升级按钮并支持长按
     */
    public RelationSistersAdapter2(Context context, boolean isSelf) {
        // Both lists start empty so getItemCount and onBindViewHolder work before setData is
        // called.
        this.context = context;
        this.isSelf = isSelf;
        sisterList = new ArrayList<>();
        shopList = new ArrayList<>();
    }

    /**
     * 在此方法中返回RecyclerView有多少个Item
     */
    @Override
    public int getItemCount() {
        // setData stores its argument as is, so passing null there makes this call throw.
        return sisterList.size();
    }

    /**
     * 在此方法中返回RecyclerView的Item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // 按关系类型返回 item 类型
        int contractType = sisterList.get(position).getContractType();
        // Type 3 maps to the full card, type 10 to the card without upgrade controls, and every
        // other value, such as 0 or 5, to the add-relation row.
        if (contractType == 3) {
            // 金盟 -> 普通样式
            return viewTypeMain;

        } else if (contractType == 10) {
            return viewTypeSimple;

        } else {
            // 没有关系时显示，专门的绑定流程
            return viewTypeEmpty;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // 判断是哪种类型的holder，做不同的处理
        if (holder instanceof MainSisterViewHolder) {
            // Both card holders take the entry at this position, while the add-relation branch
            // ignores the entry and binds the shared shop list.
            holder.bind(sisterList.get(position), position);

        } else if (holder instanceof SimpleSisterViewHolder) {
            holder.bind(sisterList.get(position), position);

        } else if (holder instanceof EmptyShopViewHolder) {
            holder.bind(shopList, position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 判断需要，创建不同类型的holder
        switch (viewType) {
            case viewTypeMain:
                // Each branch inflates its binding with attachToParent false, since RecyclerView
                // adds the view itself.
                return new MainSisterViewHolder(CommonRelationApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case viewTypeSimple:
                // 金盟 -> 无升级按钮的普通样式
                return new SimpleSisterViewHolder(ItemRelationUpgradeApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case viewTypeEmpty:
                // 没有关系时显示，专门的绑定流程
                return new EmptyShopViewHolder(ItemRelationApplyEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            default:
                // getItemViewType yields only the three values above, so this adapter's own types
                // never reach this branch.
                return null;
        }
    }

    /**
     * Can be called before or after setData, because listeners read the field at tap time.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    // 不同的class封装成独立的内部类，使得每个类都有自己内部的实例变量及方法

    public interface ClickCallback {
        /**
         * layoutPosition is read when the tap happens, so it reflects moves made after binding.
         */
        void onItemClick(View view, int layoutPosition, UserContractInfoBean userContractBean);

        /**
         * The full card passes 3 as the type, which matches its contract type.
         */
        void onUpgradeClick(UserContractInfoBean userContractBean, int type);

        /**
         * Fired only by card rows, and only when the adapter was built with isSelf true.
         */
        void onItemLongClick(View view, int layoutPosition, UserContractInfoBean userContractBean);

        /**
         * 添加关系
         */
        void onAddShopClick(List<ShopGoodsInfoListBean> shopList);
    }


    /**
     * 金盟关系 item，根据是否为自己的关系显示升级信息或基本信息
     */
    public class MainSisterViewHolder extends BindingViewHolder<UserContractInfoBean, CommonRelationApplyBinding> {

        public MainSisterViewHolder(CommonRelationApplyBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Fills the compact panel, which is shown when someone else's relation page lists another
         * user's entry.
         */
        private void bindSimpleInfo(UserContractInfoBean info) {
            CacheUserSimpleInfo user = info.getUser();
            // 名称以及名称颜色
            AppCommonUtils.setNameColor(binding.tvName1, info.getUser().useRedName, R.color.c_ffffff);
            binding.tvName1.setText(user.getNickName());

            // Elapsed days are rounded up with a minimum of 1. For example, 36 hours gives 1.5 and
            // then 2, and exactly 24 hours gives 1. A create time equal to or after the current
            // time gives 0 or less, which becomes 1.
            long timeLong = System.currentTimeMillis() - info.getCreateTime();
            double exactDays = timeLong / (1000.0 * 60 * 60 * 24);
            int day = (int) Math.ceil(exactDays);
            if (day <= 0) {
                day = 1;
            }
            String join_time = TimeUtils.formatTime(info.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime1.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), join_time, day));
        }

        /**
         * Fills the upgrade panel with the same name and join-time text as the compact panel, plus
         * the upgrade button.
         */
        private void bindUpgradeInfo(UserContractInfoBean info) {
            CacheUserSimpleInfo user = info.getUser();
            // 名称以及名称颜色
            AppCommonUtils.setNameColor(binding.tvName, info.getUser().useRedName, R.color.c_ffffff);
            binding.tvName.setText(user.getNickName());

            long timeLong = System.currentTimeMillis() - info.getCreateTime();
            double exactDays = timeLong / (1000.0 * 60 * 60 * 24);
            int day = (int) Math.ceil(exactDays);
            if (day <= 0) {
                day = 1;
            }
            // 设置界面文字
            String join_time = TimeUtils.formatTime(info.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), join_time, day));
            // Text, colour and background are set here on every bind rather than once in the
            // layout.
            binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.text_jm_upgrades));
            binding.tvUpgrade.setTextColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF));
            // 设置界面背景
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1ae6a0f_r10));

            // info is captured on each bind, so the tap reports the entry most recently bound to
            // this holder.
            ClickUtils.clicks(binding.tvUpgrade, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickCallback != null) {
                        clickCallback.onUpgradeClick(info, 3);
                    }
                }
            });
        }

        /**
         * Sets decoration, avatar, level, relation name and listeners, then shows exactly one of
         * the two panels and fills only that one.
         */
        @Override
        public void bind(UserContractInfoBean info, int position) {
            // 设置商品图标和背景
            GoodsShowItemBean goodsShowItemBean = ContractUtils.INSTANCE.getGoodsShowItemById(info.getRingTokenGoodsId());
            // Both display attributes come from the goods item looked up by the entry's ring token
            // goods id.
            GoodsShowInfoBean primaryGoodsShowInfoBean = ContractUtils.INSTANCE.getShowInfoAttr9(goodsShowItemBean);
            // INVISIBLE rather than GONE keeps the icon's space in the layout when no image value
            // exists.
            if (primaryGoodsShowInfoBean == null || TextUtils.isEmpty(primaryGoodsShowInfoBean.getAttrValue())) {
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(primaryGoodsShowInfoBean.getAttrValue()));
            }
            GoodsShowInfoBean secondaryGoodsShowInfoBean = ContractUtils.INSTANCE.getShowInfoAttr10(goodsShowItemBean);
            if (secondaryGoodsShowInfoBean == null || TextUtils.isEmpty(secondaryGoodsShowInfoBean.getAttrValue())) {
                // Clearing the drawable first removes an animation a recycled holder may still
                // show from an earlier entry, so the fallback background is visible.
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm);
            } else {
                ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(secondaryGoodsShowInfoBean.getAttrValue()));
            }

            CacheUserSimpleInfo user = info.getUser();
            // The default mipmap is passed to the loader as the fallback image for the avatar.
            ImageUtil.loadContextUrl(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF));

            // 设置关系等级
            binding.tvGrade.setText("LV." + info.getContractLevel());
            binding.tvGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape);
            binding.tvGrade.setShadowLayer(1, 0, 0.5F, AppCommonUtils.getColorValue(R.color.c_c72cd7));

            // 设置关系名称
            binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_jm));
            binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

            // No listener is set when isSelf is false, and isSelf never changes, so recycled
            // holders never carry a long-click listener from another mode.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (clickCallback != null) {
                            clickCallback.onItemLongClick(binding.getRoot(), getLayoutPosition(), info);
                        }
                        // Returning true consumes the long press so it does not also count as a
                        // click.
                        return true;
                    }
                });
            }
            // getLayoutPosition is read inside the listener, at tap time, rather than using the
            // position passed to bind.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickCallback != null) {
                        clickCallback.onItemClick(binding.getRoot(), getLayoutPosition(), info);
                    }
                }
            });

            // Both panel visibilities are set on every path because a recycled holder keeps the
            // visibility left by its previous entry. The upgrade panel appears when isSelf is true
            // or the entry's user id equals the logged-in user's id.
            if (isSelf) {
                // 自己的关系页，显示升级按钮
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                binding.clNoUpdate.setVisibility(View.GONE);
                bindUpgradeInfo(info);

            } else {
                // 不是自己的关系页
                if (UserSession.getInstance().getUser().userId == info.getUser().getUserId()) {
                    // 该关系中的用户是自己，显示升级按钮
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    binding.clNoUpdate.setVisibility(View.GONE);
                    // 绑定升级信息
                    bindUpgradeInfo(info);

                } else {
                    // 其他人的关系界面，且查看的数据不是自己
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    // 绑定基本信息
                    bindSimpleInfo(info);
                }
            }
        }
    }


    /**
     * 不带升级功能的单一关系
     */
    public class SimpleSisterViewHolder extends BindingViewHolder<UserContractInfoBean, ItemRelationUpgradeApplyBinding> {

        /**
         * Card for type 10 entries; it shares the goods decoration, avatar and listener logic of
         * the full card but has no upgrade button.
         */
        public SimpleSisterViewHolder(ItemRelationUpgradeApplyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean info, int position) {
            // 设置商品图标和背景
            GoodsShowItemBean goodsShowItemBean = ContractUtils.INSTANCE.getGoodsShowItemById(info.getRingTokenGoodsId());
            // Same goods lookup and fallback rules as the full card, applied to this layout's icon
            // and background views.
            GoodsShowInfoBean primaryGoodsShowInfoBean = ContractUtils.INSTANCE.getShowInfoAttr9(goodsShowItemBean);
            if (primaryGoodsShowInfoBean == null || TextUtils.isEmpty(primaryGoodsShowInfoBean.getAttrValue())) {
                binding.goodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.goodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(primaryGoodsShowInfoBean.getAttrValue()));
            }
            GoodsShowInfoBean secondaryGoodsShowInfoBean = ContractUtils.INSTANCE.getShowInfoAttr10(goodsShowItemBean);
            if (secondaryGoodsShowInfoBean == null || TextUtils.isEmpty(secondaryGoodsShowInfoBean.getAttrValue())) {
                // Clearing the drawable first stops an image left from a recycled holder's
                // previous entry from covering the fallback background.
                binding.bgIcon.setImageDrawable(null);
                binding.bgIcon.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm);
            } else {
                ImageUtil.loadUrlAsGif(binding.bgIcon, UrlManager.getImageUrl(secondaryGoodsShowInfoBean.getAttrValue()));
            }

            CacheUserSimpleInfo user = info.getUser();
            ImageUtil.loadContextUrl(context, binding.header, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            binding.header.setBorderWidth(1);
            binding.header.setBorderColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF));

            // 设置关系名称和颜色，此处目前直接显示为'初级金盟'
            binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_cjjm));
            // Unlike in the full card, the relation name here is a fixed string and is not chosen
            // from the entry.
            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));

            // 名称以及名称颜色
            AppCommonUtils.setNameColor(binding.nameText, info.getUser().useRedName, R.color.c_ffffff);
            binding.nameText.setText(user.getNickName());

            // 设置关系等级
            binding.gradeText.setText("LV." + info.getContractLevel());
            binding.gradeText.setBackgroundResource(R.mipmap.text_jm_apply_shape);
            binding.gradeText.setShadowLayer(1, 0, 0.5F, AppCommonUtils.getColorValue(R.color.c_c72cd7));

            // 设置加入时间及天数
            long timeLong = System.currentTimeMillis() - info.getCreateTime();
            // Same rounding as the full card: elapsed days are rounded up with a minimum of 1, so
            // a relation made a few minutes ago shows 1 day.
            double exactDays = timeLong / (1000.0 * 60 * 60 * 24);
            int day = (int) Math.ceil(exactDays);
            if (day <= 0) {
                day = 1;
            }
            String join_time = TimeUtils.formatTime(info.getCreateTime(), "yyyy.MM.dd");
            binding.timeText.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), join_time, day));

            // Long clicks are wired only when isSelf is true, as in the full card.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (clickCallback != null) {
                            clickCallback.onItemLongClick(binding.getRoot(), getLayoutPosition(), info);
                        }
                        return true;
                    }
                });
            }
            // The tap handler reports the layout position at tap time together with the captured
            // entry.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickCallback != null) {
                        clickCallback.onItemClick(binding.getRoot(), getLayoutPosition(), info);
                    }
                }
            });
        }
    }

    /**
     * 添加关系按钮的 Item
     */
    public class EmptyShopViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, ItemRelationApplyEmptyBinding> {

        /**
         * Used for every entry whose contract type is neither 3 nor 10.
         */
        public EmptyShopViewHolder(ItemRelationApplyEmptyBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * list is the adapter's shopList, not the entry at position, and position is not used.
         */
        @Override
        public void bind(List<ShopGoodsInfoListBean> list, int position) {
            // item背景
            binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
            // 添加按钮
            binding.add.setImageResource(R.mipmap.icon_relation_jm_add);
            // 无金盟提示文字
            binding.sendApply.setText(AppCommonUtils.getString2(R.string.text_no_jm));
            // 申请文字背景
            binding.sendApply.setBackgroundResource(R.drawable.bg_1ae6a0f_r10);
            // The list passed to bind is captured, so a tap hands over that same list object.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A null shop list ends the tap here, with no log and no callback.
                    if (list == null) {
                        return;
                    }
                    // 数量
                    LogUtils2.logCount(tagPrefix, list.size());
                    // The size is logged before the callback check, so it is logged even when no
                    // callback is set.
                    if (clickCallback != null) {
                        clickCallback.onAddShopClick(list);
                    }
                }
            });
        }
    }


    /**
     * 刷新列表数据
     */
    public void setData(List<UserContractInfoBean> sistersList, List<ShopGoodsInfoListBean> sisterShopList) {
        // Both lists are stored by reference, so later changes the caller makes to them show up on
        // the next bind. sistersList must not be null, because getItemCount calls size on it.
        sisterList = sistersList;
        shopList = sisterShopList;
        // Every row is rebound, so each holder picks its layout type and panels again from the new
        // data.
        notifyDataSetChanged();
    }
}
