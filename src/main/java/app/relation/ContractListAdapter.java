/*
 * Shows a user's contract relations in a RecyclerView, picking one of four row holders from each
 * contract's type code: 1, 7 and 8 become three relation cards that share one card layout, 111
 * becomes an add placeholder, and any other code falls back to the first card. Cards fill a ring
 * goods name, icon and background from ContractUtils lookups, the avatar and nickname of the
 * contract's user, the days since creation, the creation date, the level and a two-colour intimacy
 * score. The self flag, fixed at construction, decides whether cards take a long press and whether
 * the upgrade button shows. Taps go to the ContractActionListener set through setListener, and
 * each callback is skipped while no listener is set.
 */
package app.relation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;

import app.binding.ItemCpInviteBinding;
import app.binding.ItemCpInviteEmptyBinding;

import io.reactivex.functions.Consumer;

public class ContractListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Set once by the constructor; true turns on long-press handling on every card and always
     * shows the upgrade button on the first two card kinds.
     */
    public boolean self;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they are
     * separate numbers from the contract type codes 1, 7, 8 and 111 that select them.
     */
    public final int TYPE_CP = 100;
    public final int TYPE_ZA_CP = 200;
    public final int TYPE_YD_CP = 300;

    public final int TYPE_ADD = 400;
    /**
     * Starts empty so getItemCount is 0 before setContracts; after that it is the caller's list
     * itself, not a copy.
     */
    public List<UserContractInfoBean> contracts;
    public Context mContext;
    /**
     * May stay null; every handler checks it before calling.
     */
    public ContractActionListener listener;

    public ContractListAdapter(Context context, boolean isSelf) {
        this.mContext = context;
        this.self = isSelf;
        this.contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts every entry, placeholder entries with code 111 included.
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type code 7 returns TYPE_ZA_CP (200); a code such as 5 matches no branch and
        // returns TYPE_CP, so it is drawn as a plain relation card.
        if (contracts.get(position).getContractType() == 1) {
            return TYPE_CP;
        } else if (contracts.get(position).getContractType() == 7) {
            return TYPE_ZA_CP;
        } else if (contracts.get(position).getContractType() == 8) {
            return TYPE_YD_CP;
        } else if (contracts.get(position).getContractType() == 111) {
            return TYPE_ADD;
        }
        return TYPE_CP;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The three card holders receive the contract at this position; the add holder receives a
        // fixed string instead.
        if (holder instanceof CpHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof ZaCpHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof YdCpHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof AddHolder) {
            holder.bind("Add", position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The three contract kinds inflate the same card layout and differ only in what their bind
        // writes; the add kind inflates the separate empty layout.
        switch (viewType) {
            case TYPE_CP:
                return new CpHolder(ItemCpInviteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case TYPE_ZA_CP:
                return new ZaCpHolder(ItemCpInviteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case TYPE_YD_CP:
                return new YdCpHolder(ItemCpInviteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case TYPE_ADD:
                return new AddHolder(ItemCpInviteEmptyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return null;
    }

    /**
     * Notifies a full data change, so every visible row is rebound and its view type recomputed.
     */
    public void setContracts(List<UserContractInfoBean> cpList) {
        this.contracts = cpList;
        notifyDataSetChanged();
    }

    /**
     * Card for contract type 1: white relation label and an upgrade button with the plain upgrade
     * text that reports action code 1.
     */
    public class CpHolder extends BindingViewHolder<UserContractInfoBean, ItemCpInviteBinding> {

        public CpHolder(ItemCpInviteBinding itemCpInviteBinding) {
            super(itemCpInviteBinding);
        }

        @Override
        public void bind(final UserContractInfoBean contract, int pos) {
            CacheUserSimpleInfo user = contract.getUser();
            ContractUtils instance = ContractUtils.INSTANCE;
            // ringGoods is null when the lookup finds nothing; the name is then hidden with
            // INVISIBLE, which keeps its space, and the same ringGoods, null included, is passed
            // to both attribute lookups below.
            GoodsShowItemBean ringGoods = instance.getGoodsShowItemById(contract.getRingTokenGoodsId());
            if (ringGoods == null) {
                binding.goodsNameText.setVisibility(View.INVISIBLE);
            } else {
                binding.goodsNameText.setVisibility(View.VISIBLE);
                binding.goodsNameText.setText(ringGoods.getGoodsName());
            }
            GoodsShowInfoBean iconAttr = instance.getShowInfoAttr9(ringGoods);
            // The icon shows only when attribute 9 exists with a non-empty value, which is turned
            // into a full image URL and loaded as a GIF.
            if (iconAttr != null && !TextUtils.isEmpty(iconAttr.getAttrValue())) {
                binding.goodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(iconAttr.getAttrValue()));
            } else {
                binding.goodsIcon.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean bgAttr = instance.getShowInfoAttr10(ringGoods);
            // Without a usable attribute 10 the image is cleared before the default background is
            // set, because a recycled holder may still show the GIF loaded for an earlier row.
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                ImageUtil.loadUrlAsGif(binding.cpBg, UrlManager.getImageUrl(bgAttr.getAttrValue()));
            } else {
                binding.cpBg.setImageDrawable(null);
                binding.cpBg.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            }
            binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_cp));
            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            // Requests the head picture at size 200, with the default avatar as placeholder.
            ImageUtil.loadContextUrl(mContext, binding.header, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            //绑定
            AppCommonUtils.setNameColor(binding.nameText, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.nameText.setText(user.getNickName());

            //根据当前时间与户对象创建时间相比较求出两者差的天数
            long deltasTime = System.currentTimeMillis() - contract.getCreateTime();
            //存在一个天数的最小值判断为1天
            int days = (int) Math.ceil(deltasTime / (1000d * 60d * 60d * 24d));
            if (days <= 0) {
                days = 1;
            }
            binding.dayText.setText(" " + days + " ");

            //格式化创建日期：yyyy.mm.dd
            String formatDate = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            // The date appears only where text_Till_now holds a format placeholder for one string.
            binding.timeText.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now), formatDate));

            binding.gradeText.setText("LV." + contract.getContractLevel());
            String s = AppCommonUtils.getString2(R.string.text_intimacy);
            String strNum = NumberUtils.formatNumber(String.valueOf(contract.getContractScore()), false);
            // Three spaces separate the label from the formatted score.
            String iString = s + "   " + strNum;

            SpannableString strBuilderNum = new SpannableString(iString);
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // White covers [0, s.length()); the score colour starts one past the label, so the
            // first space stays uncoloured and the last two spaces plus the number are coloured.
            // Example: a 4-character label and a 3-character number make 10 characters, white over
            // 0–4 and yellow over 5–10.
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffef9a)), s.length() + 1, iString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.intimacyNumText.setText(strBuilderNum);

            binding.upgradeText.setText(AppCommonUtils.getString2(R.string.text_cp_upgrades));
            if (self) {
                // Returning true consumes the long press, so it is not also handled as a click.
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            // getLayoutPosition is read when the event fires rather than the pos
                            // given to bind, so the reported position follows later moves of the
                            // row.
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }
            // ClickUtils.clicks takes an RxJava Consumer as the handler for taps on the whole
            // card.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }

            });
            if (self) {
                binding.upgradeText.setVisibility(View.VISIBLE);
            } else {
                // On another user's list the button still shows when the signed-in user's id
                // equals this contract's user id; otherwise GONE removes it from the layout.
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.upgradeText.setVisibility(View.VISIBLE);
                } else {
                    binding.upgradeText.setVisibility(View.GONE);
                }
            }
            //升级
            ClickUtils.clicks(binding.upgradeText, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        // Action code 1 matches the type code that selects this card.
                        listener.onActionClick(contract, 1);
                    }
                }

            });
        }
    }

    /**
     * Card for contract type 7: same steps as the first card, but the text_zacp label in c_ffef9a,
     * the second upgrade text, and action code 7 on the upgrade button.
     */
    public class ZaCpHolder extends BindingViewHolder<UserContractInfoBean, ItemCpInviteBinding> {

        public ZaCpHolder(ItemCpInviteBinding itemCpInviteBinding) {
            super(itemCpInviteBinding);
        }

        @Override
        public void bind(final UserContractInfoBean contract, int pos) {
            CacheUserSimpleInfo user = contract.getUser();

            ContractUtils instance = ContractUtils.INSTANCE;
            GoodsShowItemBean ringGoods = instance.getGoodsShowItemById(contract.getRingTokenGoodsId());
            if (ringGoods == null) {
                binding.goodsNameText.setVisibility(View.INVISIBLE);
            } else {
                binding.goodsNameText.setVisibility(View.VISIBLE);
                binding.goodsNameText.setText(ringGoods.getGoodsName());
            }
            GoodsShowInfoBean iconAttr = instance.getShowInfoAttr9(ringGoods);
            if (iconAttr != null && !TextUtils.isEmpty(iconAttr.getAttrValue())) {
                binding.goodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(iconAttr.getAttrValue()));
            } else {
                binding.goodsIcon.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean bgAttr = instance.getShowInfoAttr10(ringGoods);
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                ImageUtil.loadUrlAsGif(binding.cpBg, UrlManager.getImageUrl(bgAttr.getAttrValue()));
            } else {
                binding.cpBg.setImageDrawable(null);
                binding.cpBg.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            }
            binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_zacp));
            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
            ImageUtil.loadContextUrl(mContext, binding.header, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            //绑定
            AppCommonUtils.setNameColor(binding.nameText, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.nameText.setText(user.getNickName());

            //根据当前时间与户对象创建时间相比较求出两者差的天数
            long deltasTime = System.currentTimeMillis() - contract.getCreateTime();
            //存在一个天数的最小值判断为1天
            int days = (int) Math.ceil(deltasTime / (1000d * 60d * 60d * 24d));
            if (days <= 0) {
                days = 1;
            }
            binding.dayText.setText(" " + days + " ");

            //格式化创建日期：yyyy.mm.dd
            String formatDate = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.timeText.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now), formatDate));

            binding.gradeText.setText("LV." + contract.getContractLevel());
            String s = AppCommonUtils.getString2(R.string.text_intimacy);
            String strNum = NumberUtils.formatNumber(String.valueOf(contract.getContractScore()), false);
            String iString = s + "   " + strNum;

            SpannableString strBuilderNum = new SpannableString(iString);
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffef9a)), s.length() + 1, iString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.intimacyNumText.setText(strBuilderNum);

            binding.upgradeText.setText(AppCommonUtils.getString2(R.string.text_cp_upgrades_2));

            if (self) {
                binding.upgradeText.setVisibility(View.VISIBLE);
            } else {
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.upgradeText.setVisibility(View.VISIBLE);
                } else {
                    binding.upgradeText.setVisibility(View.GONE);
                }
            }
            if (self) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }

            });
            if (self) {
                binding.upgradeText.setVisibility(View.VISIBLE);
            } else {
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.upgradeText.setVisibility(View.VISIBLE);
                } else {
                    binding.upgradeText.setVisibility(View.GONE);
                }
            }
            //升级
            ClickUtils.clicks(binding.upgradeText, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        // Code 7 matches the type code that selects this card.
                        listener.onActionClick(contract, 7);
                    }
                }

            });
        }
    }

    /**
     * Card for contract type 8: same display steps with the text_ydcp label in c_ffef9a, and no
     * upgrade action.
     */
    public class YdCpHolder extends BindingViewHolder<UserContractInfoBean, ItemCpInviteBinding> {

        public YdCpHolder(ItemCpInviteBinding itemCpInviteBinding) {
            super(itemCpInviteBinding);
        }

        @Override
        public void bind(final UserContractInfoBean contract, int pos) {
            CacheUserSimpleInfo user = contract.getUser();

            ContractUtils instance = ContractUtils.INSTANCE;
            GoodsShowItemBean ringGoods = instance.getGoodsShowItemById(contract.getRingTokenGoodsId());
            if (ringGoods == null) {
                binding.goodsNameText.setVisibility(View.INVISIBLE);
            } else {
                binding.goodsNameText.setVisibility(View.VISIBLE);
                binding.goodsNameText.setText(ringGoods.getGoodsName());
            }
            GoodsShowInfoBean iconAttr = instance.getShowInfoAttr9(ringGoods);
            if (iconAttr != null && !TextUtils.isEmpty(iconAttr.getAttrValue())) {
                binding.goodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(iconAttr.getAttrValue()));
            } else {
                binding.goodsIcon.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean bgAttr = instance.getShowInfoAttr10(ringGoods);
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                ImageUtil.loadUrlAsGif(binding.cpBg, UrlManager.getImageUrl(bgAttr.getAttrValue()));
            } else {
                binding.cpBg.setImageDrawable(null);
                binding.cpBg.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            }
            binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_ydcp));
            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
            ImageUtil.loadContextUrl(mContext, binding.header, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            //绑定
            AppCommonUtils.setNameColor(binding.nameText, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.nameText.setText(user.getNickName());

            //根据当前时间与户对象创建时间相比较求出两者差的天数
            long deltasTime = System.currentTimeMillis() - contract.getCreateTime();
            //存在一个天数的最小值判断为1天
            int days = (int) Math.ceil(deltasTime / (1000d * 60d * 60d * 24d));
            if (days <= 0) {
                days = 1;
            }
            binding.dayText.setText(" " + days + " ");

            //格式化创建日期：yyyy.mm.dd
            String formatDate = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.timeText.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now), formatDate));

            binding.gradeText.setText("LV." + contract.getContractLevel());
            String s = AppCommonUtils.getString2(R.string.text_intimacy);
            String strNum = NumberUtils.formatNumber(String.valueOf(contract.getContractScore()), false);
            String iString = s + "   " + strNum;

            SpannableString strBuilderNum = new SpannableString(iString);
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilderNum.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffef9a)), s.length() + 1, iString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.intimacyNumText.setText(strBuilderNum);

            // Hidden for every contract and given no click handler, so this card never reports
            // onActionClick.
            binding.upgradeText.setVisibility(View.GONE);

            if (self) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }

            });
        }
    }

    /**
     * Placeholder row for contract type 111, drawn only from fixed resources.
     */
    public class AddHolder extends BindingViewHolder<String, ItemCpInviteEmptyBinding> {
        public AddHolder(ItemCpInviteEmptyBinding itemCpInviteEmptyBinding) {
            super(itemCpInviteEmptyBinding);
        }

        @Override
        public void bind(String any, int pos) {
            binding.avatarImage.setBackgroundResource(R.mipmap.icon_relation_cp_add);
            binding.cpBgIcon.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_cp));
            binding.emptyText.setText(AppCommonUtils.getString2(R.string.text_no_cp));
            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        // Reports the tap with no position or contract.
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * Can be set or replaced at any time; handlers read the field when a tap happens, so rows
     * already bound use the newest listener.
     */
    public void setListener(ContractActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for card taps, long presses (only when self), upgrade taps and the placeholder
     * tap.
     */
    public interface ContractActionListener {
        void onItemClick(View v, int pos, UserContractInfoBean sender);

        /**
         * contractType receives 1 from the first card's upgrade button and 7 from the second; the
         * third card never calls it.
         */
        void onActionClick(UserContractInfoBean sender, int contractType);

        void onItemLongClick(View v, int pos, UserContractInfoBean sender);

        void onAddClick();
    }

}
