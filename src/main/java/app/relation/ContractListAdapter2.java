/*
 * Fills a RecyclerView with a user's contract cards, choosing one of six row kinds from each
 * contract's type code: SF or TD cards, SF or TD relation rows, and SF or TD empty placeholders.
 * getItemViewType maps the code to a view type, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder hands each holder either the contract or, for empty rows, a
 * string resource. The inner holders read adapter state directly: context for header images,
 * isSelf to decide whether the upgrade panel and long-click appear, and listener to report clicks.
 * Rows appear only after setContracts, and setListener may be called at any time because every
 * callback checks listener for null first.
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

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import app.binding.CommonRelationApplyBinding;
import app.binding.ItemRelationApplyEmptyBinding;
import app.binding.ItemRelationUpgradeApplyBinding;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ContractListAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setContracts swaps in a caller's list by
     * reference.
     */
    private List<UserContractInfoBean> contracts;
    private Context context;
    /**
     * These values are only internal view-type keys returned by getItemViewType and switched on in
     * onCreateViewHolder; they are separate from the contract type codes they are derived from.
     */
    private final int TYPE_SF_CARD = 100;//圣符主播列表
    private final int TYPE_TD_CARD = 200;//天地主播列表
    private final int TYPE_SF_RELATION = 300;//圣符引荐列表
    private final int TYPE_TD_RELATION = 400;//天地引荐列表
    private final int TYPE_SF_EMPTY = 500;//圣符主播无
    private final int TYPE_TD_EMPTY = 600;//天地主播无
    /**
     * Fixed for the adapter's lifetime, so holders can register or skip the long-click listener
     * per bind without it ever changing between recycled rows.
     */
    private boolean isSelf;//是自己的还是别人的
    /**
     * May stay null; every click, long-click and action callback checks it first, so taps before
     * setListener do nothing.
     */
    private ContractClickListener listener;
    private int selectedPosition;
    private int selectedType;



    /**
     * The context kept here is the one the card and relation holders pass to ImageUtil when
     * loading header images.
     */
    public ContractListAdapter2(Context mContext, boolean isSelf) {
        super();
        context = mContext;
        this.isSelf = isSelf;
        contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type comes only from its contract type code. For example, code 13
        // returns TYPE_TD_RELATION and code 555 returns TYPE_TD_EMPTY.
        UserContractInfoBean model = contracts.get(position);
        // 处理卡片/引荐类型 (4=圣符卡片, 5=天地卡片, 12=圣符引荐, 13=天地引荐)
        int type = model.getContractType();
        if (type == 4) {
            return TYPE_SF_CARD; // 圣符卡片
        } else if (type == 12) {
            return TYPE_SF_RELATION; // 圣符引荐
        } else if (type==444){
            return TYPE_SF_EMPTY;
        }else if (type == 5) {
            return TYPE_TD_CARD; // 天地卡片
        } else if (type == 13) {
            return TYPE_TD_RELATION; // 天地引荐
        } else if (type==555){
            return TYPE_TD_EMPTY;
        }

        // Any code not listed, such as 0 or 6, falls back to an SF card row. Because of this,
        // getItemViewType only ever returns one of the six constants.
        return TYPE_SF_CARD;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        UserContractInfoBean model = contracts.get(position);
        // Card and relation holders take the contract itself, while the two empty holders take a
        // prompt string from resources instead of the model, so the order of these instanceof
        // checks decides which data each row gets.
        if (holder instanceof SfCardHolder ) {
            // 圣符卡片
            holder.bind(model, position);
        } else if (holder instanceof SfEmptyHolder) {
            holder.bind(AppCommonUtils.getString2(R.string.text_no_sf), position);
        } else if (holder instanceof TdCardHolder) {
            // 天地卡片
            holder.bind(model, position);
        } else if (holder instanceof TdEmptyHolder) {
            holder.bind(AppCommonUtils.getString2(R.string.text_no_td), position);
        }else {
            // Only RelationHolder reaches this branch, since the other four holder classes are
            // matched above.
            holder.bind(contracts.get(position),position);
        }
    }


    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // SF and TD cards inflate the same CommonRelationApplyBinding layout; they differ only in
        // the holder class, which applies its own images, colours and action codes.
        switch (viewType) {
            case TYPE_SF_CARD: // 圣符卡片
                CommonRelationApplyBinding sfCardBinding =
                        CommonRelationApplyBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new SfCardHolder(sfCardBinding);

            case TYPE_TD_CARD: // 天地卡片
                CommonRelationApplyBinding tdCardBinding =
                        CommonRelationApplyBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new TdCardHolder(tdCardBinding);
            // Both relation view types share one holder class, which reads the contract type again
            // at bind time to choose SF or TD styling.
            case TYPE_SF_RELATION: // 圣符/天地引荐
            case TYPE_TD_RELATION:
                ItemRelationUpgradeApplyBinding relationUpgradeApplyBinding =
                        ItemRelationUpgradeApplyBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new RelationHolder(relationUpgradeApplyBinding);
            // Both empty view types inflate the same ItemRelationApplyEmptyBinding layout; their
            // holders set different backgrounds and report different empty-click codes.
            case TYPE_SF_EMPTY: // 圣符空
                ItemRelationApplyEmptyBinding empty =
                        ItemRelationApplyEmptyBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new SfEmptyHolder(empty);
            case TYPE_TD_EMPTY: // 天地空
                ItemRelationApplyEmptyBinding binding =
                        ItemRelationApplyEmptyBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        );
                return new TdEmptyHolder(binding);
        }
        // Not reached for rows of this adapter, because getItemViewType only returns values
        // handled by the cases above.
        return null;
    }

    /**
     * Binds an SF card. It shows a goods icon and background taken from the contract's goods item,
     * the user's header and level, and either the upgrade panel (clHaveUpdate) or the plain
     * recipient panel (clNoUpdate).
     */
    public class SfCardHolder extends BindingViewHolder<UserContractInfoBean, CommonRelationApplyBinding> {
        public SfCardHolder(CommonRelationApplyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            // 绑定圣符卡片数据
            GoodsShowItemBean goodsItem = ContractUtils.INSTANCE.getGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean topInfo = ContractUtils.INSTANCE.getShowInfoAttr9(goodsItem);
            if (topInfo!=null&&!TextUtils.isEmpty(topInfo.getAttrValue())) {
                // Visibility is set again on every bind because a recycled view may still be
                // INVISIBLE from an earlier row without an icon.
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(topInfo.getAttrValue()));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the card
                // keeps its shape whether or not an icon exists.
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            }

            GoodsShowInfoBean bgInfo = ContractUtils.INSTANCE.getShowInfoAttr10(goodsItem);
            if (bgInfo!=null&&!TextUtils.isEmpty(bgInfo.getAttrValue())) {
                //加载动效背景
                ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(bgInfo.getAttrValue()));
            } else {
                // The image is cleared before the fallback background is set, so a gif loaded for
                // an earlier row in this recycled view does not stay drawn over the default SF
                // background.
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
            }


            CacheUserSimpleInfo model = contract.getUser();
            ImageUtil.loadContextUrl(context, binding.ivHeader,
                    UrlManager.buildImageUrl(model.getHeadPic(), 200),
                    R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
            binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_sf));
            binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

            binding.tvGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape);
            binding.tvGrade.setShadowLayer(1,0, 0.5f, AppCommonUtils.getColorValue(R.color.c_6b51ff));
            // The label is the literal prefix "LV." followed by the level, so level 3 shows
            // "LV.3".
            binding.tvGrade.setText("LV." + contract.getContractLevel());

            // Long-press is only wired up in the user's own list. The listener gets the layout
            // position read at press time, not the position passed to bind.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(),contract);
                        }
                        return true;
                    }
                });
            }
            // A plain click is reported in both own and other users' lists. getLayoutPosition is
            // read when the click happens, so the position stays current if rows shift after
            // binding.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(),contract);
                    }
                }
            });

            // The upgrade panel is shown when the list is the user's own, or when a card in
            // someone else's list belongs to the session user. Every other card gets the recipient
            // panel without an upgrade button.
            if (isSelf) {
                binding.clNoUpdate.setVisibility(View.GONE);
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                bindSelfInfo(contract);
            } else {
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.clNoUpdate.setVisibility(View.GONE);
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    bindSelfInfo(contract);
                } else {
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    bindRecipientInfo(contract);
                }
            }

        }

        private void bindSelfInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo model = contract.getUser();
            AppCommonUtils.setNameColor(binding.tvName,contract.getUser().useRedName, R.color.c_ffffff);
            binding.tvName.setText(model.getNickName());

            //计算天数
            long time = System.currentTimeMillis() - contract.getCreateTime();
            // Age in whole days, rounded up from milliseconds. For example, 36 hours is
            // 129,600,000 ms; divided by 86,400,000 that is 1.5, and ceil gives 2 days.
            int day = (int) Math.ceil(time / (24 * 60 * 60 * 1000.0));
            // A create time equal to now or in the future gives 0 or less, which is raised to 1.
            // Any positive elapsed time below a day already rounds up to 1.
            if (day <= 0) day = 1;//如果小于1天显示1天
            String dateStr = TimeUtils.formatTime(contract.getCreateTime(), "yyyy.MM.dd");
            // The text_Till_now_day format receives two arguments in this order: the creation date
            // as yyyy.MM.dd, then the day count.
            String ageStr = String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), dateStr, day);
            binding.tvTime.setText(ageStr);
            binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.text_sf_upgrades));

            binding.tvUpgrade.setTextColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1abfa1ff_r10));
            // The upgrade tap sends action code 4 when the list is the user's own and code 5 when
            // the card is the session user's in someone else's list.
            ClickUtils.clicks(binding.tvUpgrade, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        if (isSelf){
                            listener.onActionClick(contract, 4);
                        }else {
                            listener.onActionClick(contract, 5);
                        }
                    }
                }
            });
        }

        /**
         * Fills the recipient panel, which uses the tvName1 and tvTime1 views. It shows the same
         * name and day count as the self panel but has no upgrade button or action callback.
         */
        private void bindRecipientInfo(UserContractInfoBean data) {
            CacheUserSimpleInfo model = data.getUser();
            AppCommonUtils.setNameColor(binding.tvName1,data.getUser().useRedName,R.color.c_ffffff);
            binding.tvName1.setText(model.getNickName());

            //计算天数
            long time = System.currentTimeMillis() - data.getCreateTime();
            int day = (int) Math.ceil(time / (24 * 60 * 60 * 1000.0));
            if (day <= 0) day = 1;//如果小于1天显示1天
            String dateStr = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
            String ageStr = String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), dateStr, day);
            binding.tvTime1.setText(ageStr);
        }
    }

    /**
     * Binds a TD card. It matches the SF card flow step by step but uses TD backgrounds, border
     * and shadow colours, a TD relation label and swapped action codes.
     */
    public class TdCardHolder extends BindingViewHolder<UserContractInfoBean, CommonRelationApplyBinding> {
        public TdCardHolder(CommonRelationApplyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            // 绑定天地卡片数据
            GoodsShowItemBean goodsItem = ContractUtils.INSTANCE.getGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean topInfo = ContractUtils.INSTANCE.getShowInfoAttr9(goodsItem);
            if (topInfo!=null&&!TextUtils.isEmpty(topInfo.getAttrValue())) {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(topInfo.getAttrValue()));
            } else {
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            }
            // With no attribute 10 image, the image is cleared so a recycled gif cannot cover the
            // default TD background set next.
            GoodsShowInfoBean bgInfo = ContractUtils.INSTANCE.getShowInfoAttr10(goodsItem);
            if (bgInfo!=null&&!TextUtils.isEmpty(bgInfo.getAttrValue())) {
                //加载动效背景
                ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(bgInfo.getAttrValue()));
            } else {
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
            }
            binding.tvGrade.setBackgroundResource(R.mipmap.text_td_apply_shape);
            binding.tvGrade.setShadowLayer(1,0, 0.5f, AppCommonUtils.getColorValue(R.color.c_29be99));
            binding.tvGrade.setText("LV." + contract.getContractLevel());

            binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_td));
            binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

            CacheUserSimpleInfo model = contract.getUser();
            ImageUtil.loadContextUrl(context, binding.ivHeader,
                    UrlManager.buildImageUrl(model.getHeadPic(), 200),
                    R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC));
            // Same rule as the SF card: long-press only in the user's own list, click in every
            // list, and both report the layout position at tap time.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(),contract);
                        }
                        return true;
                    }
                });
            }
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(),contract);
                    }
                }
            });
            // Same panel choice as the SF card. An own list, or the session user's card in another
            // list, gets the upgrade panel; all other cards get the recipient panel.
            if (isSelf) {
                binding.clNoUpdate.setVisibility(View.GONE);
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                bindSelfInfo(contract);
            } else {
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.clNoUpdate.setVisibility(View.GONE);
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    bindSelfInfo(contract);
                } else {
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    bindRecipientInfo(contract);
                }
            }

        }

        private void bindSelfInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo model = contract.getUser();
            AppCommonUtils.setNameColor(binding.tvName,contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(model.getNickName());

            //计算天数
            long time = System.currentTimeMillis() - contract.getCreateTime();
            // Same day count as the SF card: elapsed milliseconds are divided by 86,400,000 and
            // rounded up, with a minimum of 1.
            int day = (int) Math.ceil(time / (24 * 60 * 60 * 1000.0));
            if (day <= 0) day = 1;//如果小于1天显示1天
            String dateStr = TimeUtils.formatTime(contract.getCreateTime(), "yyyy.MM.dd");
            String ageStr = String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), dateStr, day);
            binding.tvTime.setText(ageStr);
            binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.text_td_upgrades));
            binding.tvUpgrade.setTextColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1abdffcc_r10));
            // The codes are the reverse of the SF card: code 5 in the user's own list and code 4
            // otherwise.
            ClickUtils.clicks(binding.tvUpgrade, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        if (isSelf){
                            listener.onActionClick(contract, 5);
                        }else {
                            listener.onActionClick(contract, 4);
                        }
                    }
                }
            });
        }

        private void bindRecipientInfo(UserContractInfoBean data) {
            CacheUserSimpleInfo model = data.getUser();
            // The name colour here falls back to c_f7f7f7, while the SF card uses c_ffffff.
            AppCommonUtils.setNameColor(binding.tvName1,data.getUser().useRedName,R.color.c_f7f7f7);
            binding.tvName1.setText(model.getNickName());

            //计算天数
            long time = System.currentTimeMillis() - data.getCreateTime();
            int day = (int) Math.ceil(time / (24 * 60 * 60 * 1000.0));
            if (day <= 0) day = 1;//如果小于1天显示1天
            String dateStr = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
            String ageStr = String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), dateStr, day);
            binding.tvTime1.setText(ageStr);
        }
    }
    /**
     * Binds an SF or TD relation row in one layout. Type 12 gets SF styling, and every other type
     * reaching this holder gets TD styling.
     */
    public class RelationHolder extends BindingViewHolder<UserContractInfoBean, ItemRelationUpgradeApplyBinding> {
        public RelationHolder(ItemRelationUpgradeApplyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            // 绑定引荐数据
            GoodsShowItemBean goodsItem = ContractUtils.INSTANCE.getGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean topInfo = ContractUtils.INSTANCE.getShowInfoAttr9(goodsItem);
            if (topInfo!=null&&!TextUtils.isEmpty(topInfo.getAttrValue())) {
                binding.goodsIcon .setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(topInfo.getAttrValue()));
            } else {
                binding.goodsIcon.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean bgInfo = ContractUtils.INSTANCE.getShowInfoAttr10(goodsItem);

            // Only codes 12 and 13 map to relation view types, so the else branch in practice
            // styles code-13 contracts.
            if (contract.getContractType()==12) {
                if (bgInfo!=null&&!TextUtils.isEmpty(bgInfo.getAttrValue())) {
                    //加载动效背景
                    ImageUtil.loadUrlAsGif(binding.bgIcon, UrlManager.getImageUrl(bgInfo.getAttrValue()));
                } else {
                    binding.bgIcon.setImageDrawable(null);
                    binding.bgIcon.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                }

                binding.gradeText.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                binding.gradeText.setShadowLayer(1,0, 0.5f, AppCommonUtils.getColorValue(R.color.c_6b51ff));
                binding.header.setBorderWidth(1);
                binding.header.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF));
                binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_zs));
            }else {
                if (bgInfo!=null&&!TextUtils.isEmpty(bgInfo.getAttrValue())) {
                    //加载动效背景
                    ImageUtil.loadUrlAsGif(binding.bgIcon, UrlManager.getImageUrl(bgInfo.getAttrValue()));
                } else {
                    binding.bgIcon.setImageDrawable(null);
                    binding.bgIcon.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                }
                binding.gradeText.setBackgroundResource(R.mipmap.text_td_apply_shape);
                binding.gradeText.setShadowLayer(1,0, 0.5f, AppCommonUtils.getColorValue(R.color.c_29be99));
                binding.header.setBorderWidth(1);
                binding.header.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC));
                binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_at));
            }
            // The level label, the name colour, the header image and the day count are set the
            // same way for both styles after the branch.
            binding.gradeText.setText("LV." + contract.getContractLevel());

            binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
            CacheUserSimpleInfo model = contract.getUser();
            ImageUtil.loadContextUrl(context, binding.header,
                    UrlManager.buildImageUrl(model.getHeadPic(), 200),
                    R.mipmap.ic_default_main);

            AppCommonUtils.setNameColor(binding.nameText,contract.getUser().useRedName,R.color.c_f7f7f7);
            binding.nameText.setText(model.getNickName());
            //计算天数
            long time = System.currentTimeMillis() - contract.getCreateTime();
            // Same day rule as the card holders: 36 hours elapsed shows 2, and zero or negative
            // elapsed time shows 1.
            int day = (int) Math.ceil(time / (24 * 60 * 60 * 1000.0));
            if (day <= 0) day = 1;//如果小于1天显示1天
            String dateStr = TimeUtils.formatTime(contract.getCreateTime(), "yyyy.MM.dd");
            String ageStr = String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), dateStr, day);
            binding.timeText.setText(ageStr);

            // Relation rows have long-press only in the user's own list and no upgrade action;
            // they report only item clicks and long clicks.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(),contract);
                        }
                        return true;
                    }
                });
            }
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(),contract);
                    }
                }
            });

        }

    }

    /**
     * Placeholder for a missing SF card. The prompt text comes from onBindViewHolder, and tapping
     * anywhere on the row reports empty-click code 4.
     */
    public class SfEmptyHolder extends BindingViewHolder<String, ItemRelationApplyEmptyBinding> {

        public SfEmptyHolder(ItemRelationApplyEmptyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
            binding.add.setBackgroundResource(R.mipmap.icon_relation_sf_add);
            binding.sendApply.setText(data);
            binding.sendApply.setBackgroundResource(R.drawable.bg_1abfa1ff_r10);
            // The click is bound on the whole root view rather than the sendApply text, so the
            // entire placeholder reacts to taps.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onEmptyClick(4);
                    }
                }
            });
        }
    }
    /**
     * Placeholder for a missing TD card. It differs from the SF placeholder only in its
     * backgrounds and in reporting empty-click code 5.
     */
    public class TdEmptyHolder extends BindingViewHolder<String, ItemRelationApplyEmptyBinding> {

        public TdEmptyHolder(ItemRelationApplyEmptyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
            binding.add.setBackgroundResource(R.mipmap.icon_relation_td_add);
            binding.sendApply.setText(data);
            binding.sendApply.setBackgroundResource(R.drawable.bg_1abdffcc_r10);
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onEmptyClick(5);
                    }
                }
            });
        }
    }


    /**
     * The adapter keeps the given list itself rather than copying it. Later changes the caller
     * makes to that list show up on the next notify. The previous list, unless it is the one
     * given, is emptied before the reference is replaced.
     */
    public void setContracts(List<UserContractInfoBean> dataList) {
        // The identity check keeps a caller who passes the current list back in from clearing the
        // very data they meant to show.
        if (contracts != dataList) {
            contracts.clear();
        }
        this.contracts = dataList;
        // A full refresh is used, so every visible row is rebound and the click handlers are set
        // again for each holder.
        notifyDataSetChanged();
    }

    /**
     * Passing null turns all callbacks off, since each one checks listener before calling it.
     */
    public void setListener(ContractClickListener clickCallback) {
        listener = clickCallback;
    }

    /**
     * Receives taps from all rows. onEmptyClick gets 4 from the SF placeholder and 5 from the TD
     * one. onActionClick gets 4 or 5 from the upgrade button, depending on the card kind and on
     * whether the list is the user's own.
     */
    public interface ContractClickListener {
        void onEmptyClick(int isSF);
        void onActionClick(UserContractInfoBean data, int type);
        void onItemLongClick(View view, int position, UserContractInfoBean data);
        void onItemClick(View view, int position, UserContractInfoBean data);
    }

}
