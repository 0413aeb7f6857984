/*
 * Shows the guard relations as a RecyclerView list. Each UserContractInfoBean with contract type 6
 * is drawn as a filled card from GuardApplyBinding, and every other entry as an empty slot from
 * ItemRelationApplyEmptyBinding. getItemViewType picks the type from the bean, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the holder its data. Taps, and long
 * presses when isSelf is true, go to the GuardClickListener set through setClickCallback. Taps on
 * an empty slot call onShopGoodsChanged with null. setGuards replaces the list and redraws every
 * row.
 */
package app.relation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.binding.GuardApplyBinding;
import app.binding.ItemRelationApplyEmptyBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.network2.UrlManager;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * 关系管理-"守护"适配器
 */
public class RelationGuardAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;//上下文
    public List<UserContractInfoBean> guards;//UI实体类
    /**
     * Read each time a filled card is bound, so it decides whether a long-press listener is
     * attached at all.
     */
    public boolean isSelf;//决定是否可以长按
    public String logTag = "RelationGuardAdapter_";

    /**
     * Both are final with constant initializers, which lets them serve as case labels in
     * onCreateViewHolder; their values only need to differ.
     */
    public final int guardViewType = 100;//守护视图
    public final int emptyViewType = 200;//空视图

    //回调
    public GuardClickListener clickCallback;

    /**
     * Starts with an empty list so getItemCount returns 0 until setGuards supplies data.
     */
    public RelationGuardAdapter(Context context, boolean isSelf) {
        this.context = context;
        this.isSelf = isSelf;
        guards = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Empty-slot entries count as rows too, since they live in the same list as real guards.
        return guards.size();
    }

    /**
     *数据类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only contract type 6 gets the filled guard card; any other value is drawn as an empty
        // slot.
        if (guards.get(position).getContractType() == 6) {
            return guardViewType;
        }
        return emptyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Dispatches on the holder class. The empty holder ignores its argument, so it just gets
        // an empty string.
        if (holder instanceof GuardViewHolder) {
            holder.bind(guards.get(position), position);
        } else if (holder instanceof EmptyViewHolder) {
            holder.bind("", position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case guardViewType:
                // The parent is passed with attachToRoot false so the card gets RecyclerView
                // layout params, while RecyclerView adds the view itself.
                return new GuardViewHolder(GuardApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case emptyViewType:
                return new EmptyViewHolder(ItemRelationApplyEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                break;
        }
        // Only the two values returned by getItemViewType reach this switch.
        return null;
    }

    /*
     * UI的实体类,对应剩余空位的条目
     * */
    public class EmptyViewHolder extends BindingViewHolder<String, ItemRelationApplyEmptyBinding> {

        public EmptyViewHolder(ItemRelationApplyEmptyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String t, int position) {
            // Empty slots use fixed guard-themed resources and do not depend on position.
            binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sh_empty);
            binding.add.setImageResource(R.mipmap.icon_relation_guard_add);
            binding.sendApply.setText(AppCommonUtils.getString2(R.string.text_no_sh));
            binding.sendApply.setBackgroundResource(R.drawable.bg_1affee97_r10);
            // The guard adapter keeps no goods list, so the listener receives null here and must
            // accept it.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (null != clickCallback) {
                        clickCallback.onShopGoodsChanged(null);
                    }
                }
            });
        }
    }

    /**
     * UI显示  , 对应每一个条目
     */
    public class GuardViewHolder extends BindingViewHolder<UserContractInfoBean, GuardApplyBinding> {
        public GuardViewHolder(GuardApplyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean guardInfoBean, int position) {
            // The nested user supplies the avatar and nickname; the same user is fetched again for
            // the red-name flag.
            CacheUserSimpleInfo userSimpleBean = guardInfoBean.getUser();

            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sh);
            binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_sh));
            binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_ffee97));
            binding.ivHeader.setBorderWidth(DensityUtils.dp2px(1.0F));


            // Loads the head picture through UrlManager into the bordered avatar, using
            // ic_default_main as the fallback image.
            ImageUtil.loadContextUrl(context, binding.ivHeader, UrlManager.buildImageUrl(userSimpleBean.getHeadPic(), 200), R.mipmap.ic_default_main);
            AppCommonUtils.setNameColor(binding.tvName, guardInfoBean.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(userSimpleBean.getNickName());

            // The expiry timestamp is shown only as a yyyy.MM.dd date and filled into the
            // text_Guard_to format string.
            String expireDate = TimeUtils.formatDate(guardInfoBean.getExpireTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Guard_to), expireDate));

            // getLayoutPosition is read when the tap happens, not captured at bind time, so the
            // listener gets the row's current position.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (null != clickCallback) {
                        clickCallback.onItemClick(binding.getRoot(), getLayoutPosition(), guardInfoBean);
                    }
                }
            });
            // Returning true consumes the long press, so it does not also trigger the click
            // handler.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (null != clickCallback) {
                            clickCallback.onItemLongClick(binding.getRoot(), getLayoutPosition(), guardInfoBean);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws the whole list.
     */
    public void setGuards(List<UserContractInfoBean> guards) {
        this.guards = guards;
        notifyDataSetChanged();
    }

    /**
     * 条目监听回调
     */
    public interface GuardClickListener {

        /**
         * Receives the tapped root view, its current layout position and the bound guard bean.
         */
        void onItemClick(View view, int position, UserContractInfoBean guardInfoBean);

        /**
         * Only ever called when the adapter was built with isSelf true.
         */
        void onItemLongClick(View view, int position, UserContractInfoBean guardInfoBean);
        //改变的伺服的商品列表  对应  "没有守护"
        void onShopGoodsChanged(List<ShopGoodsInfoListBean> shopGoodsInfoListBeans);
    }

    /**
     * Holders read this field at tap time, so setting it after binding still takes effect.
     */
    public void setClickCallback(GuardClickListener clickCallback) {
        this.clickCallback = clickCallback;
    }
}
