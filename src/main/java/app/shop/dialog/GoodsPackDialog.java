/*
 * Shows a chest item from the shop with a list of what it contains, a tip line and a quantity
 * picker, and passes the chosen quantity to the listener given at construction once the wallet
 * covers the cost. The constructor only stores goods, contents, times and the listener. onPrepare
 * then registers the click handlers and the text watcher, and builds the tip, the content list and
 * the initial price, in that order. quantity is shared between the buttons, which write it into
 * tvExchangeNum, and the watcher, which parses the text back and recolors the total.
 * PackContentAdapter keeps its own list of the contents, and PackContentHolder resolves each
 * entry's name and picture before display.
 */
package app.shop.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ItemDisplayHelper;
import app.binding.DialogLuckRoomExchangeChestBinding;
import app.binding.ItemLuckRoomChest;
import app.holder.BindingViewHolder;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.SafeNumbers;
import app.util.SpanUtils;
import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import dialog.PrepareDialog;
import dialog.TipDialog2;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import resource.WalletManager;

/**
 * 兑换宝箱的弹窗，列出宝箱内容
 * <p>
 * 商品类型为 15 时显示选项宝箱提示，否则显示随机宝箱提示
 */
public class GoodsPackDialog extends PrepareDialog<DialogLuckRoomExchangeChestBinding>
        implements Consumer<View> {
    /**
     * contents must be non-null because setupList reads its size. times is read only by setupTip,
     * and only for type 15 goods.
     */
    public GoodsPackDialog(@NonNull Context context, ShopInfoBean good, List<GoodsPack.GoodsPackContent> contents, int times,
                           OnPackConfirmListener listener) {
        super(context, R.style.EditTextDialog);
        setCanceledOnTouchOutside(false);

        this.goods = good;
        this.confirmListener = listener;
        this.contents = contents;
        this.times = times;
    }

    @Override
    public DialogLuckRoomExchangeChestBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogLuckRoomExchangeChestBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvReduce, this);
        ClickUtils.clicks(binding.tvIncrease, this);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvConfirm, this);

        binding.tvExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is reset to "1", which re-enters this watcher. Other text yields a
                // quantity of at least 1, so text like "0" stays in the field while quantity is 1.
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    quantity = 1;
                    binding.tvExchangeNum.setText("1");
                } else {
                    quantity = Math.max(1, SafeNumbers.INSTANCE.toInt(text));
                }
                refreshPrice();
            }
        });
        // Runs after the watcher is attached, so the setText in updateQuantityAndPrice already
        // goes through the watcher.
        setupTip();
        setupList();
        updateQuantityAndPrice();
    }

    @SuppressLint("StringFormatInvalid")
    public final void setupTip() {
        int tipRes;
        int keyRes;
        // Type 15 selects the option tip and fills its format argument with times plus a suffix
        // string. Every other type uses the random tip unformatted.
        if (goods.getGoodsType() == 15) {
            tipRes = R.string.lucky_chest_option_tip;
            keyRes = R.string.lucky_chest_option_tip_key;
        } else {
            tipRes = R.string.lucky_chest_random_tip;
            keyRes = R.string.lucky_chest_random_tip_key;
        }

        try {
            String tip = getContext().getString(tipRes);
            getContext().getString(keyRes);
            if (goods.getGoodsType() == 15) {
                tip = String.format(tip, times + AppCommonUtils.getString2(R.string.text_a));
            }

            // The range passed to colorSpanRange starts at 4 and ends at 6 for type 15, or at 8
            // otherwise. Any exception from formatting or span building is printed, and tvTip
            // keeps its previous text.
            int end = 8;
            if (goods.getGoodsType() == 15) {
                end = 6;
            }
            binding.tvTip.setText(SpanUtils.colorSpanRange(tip, ContextCompat.getColor(getContext(),
                    R.color.c_bt_main_color), 4, end));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShopInfoBean goods;
    public OnPackConfirmListener confirmListener;
    public List<GoodsPack.GoodsPackContent> contents;
    /**
     * Created in setupList and filled from contents there.
     */
    public PackContentAdapter adapter = null;
    public int times = 0;
    public int quantity = 1;

    /**
     * Upper bound on the rows that adjustListHeight sizes the grid for.
     */
    public int maxRows = 3;

    /**
     * Sets the grid height only for lists of at least 12 entries, because rows is size / 4 when
     * size exceeds 4 and must then exceed 2. For 13 entries rows is 3, giving 270dp. For 20
     * entries rows 5 is capped at maxRows, still 270dp. For 8 entries rows is 2, and the height is
     * left as inflated.
     */
    public final void adjustListHeight(List<GoodsPack.GoodsPackContent> data) {
        int rows = 0;
        if (data != null && data.size() > 4) {
            rows = data.size() / 4;
        }
        if (rows > 2 == false) {
            return;
        }

        if (rows > maxRows) {
            rows = maxRows;
        }
        int height = DensityUtils.dpToPx(90.0F) * rows;
        ViewGroup.LayoutParams params = binding.grid.getLayoutParams();
        if (params != null) {
            params.height = height;
            binding.grid.setLayoutParams(params);
        }
    }

    public final void setupList() {
        adapter = new PackContentAdapter();

        // Four or more entries use a four-column grid. Fewer entries are laid out in a single
        // horizontal row.
        if (contents.size() >= 4) {
            binding.grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            binding.grid.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        adapter.setContents(contents);
        binding.grid.setAdapter(adapter);
        adjustListHeight(contents);
    }

    /**
     * Writing quantity into the field fires the watcher, and so refreshPrice as well. For example,
     * quantity 2 at unit cost 30 shows 60, red only if the balance is below 60.
     */
    public final void updateQuantityAndPrice() {
        int price = quantity * goods.getConsumeGoodsNum();
        binding.tvExchangeNum.setText(String.valueOf(quantity));
        binding.tvTotalPrice.setText(String.valueOf(price));
        if (price > WalletManager.getInstance().getBalance()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    /**
     * Leaves the field text alone, so calling it from the watcher does not re-enter the watcher.
     * It only moves the cursor to the end and updates the total and its color.
     */
    public final void refreshPrice() {
        binding.tvExchangeNum.setSelection(binding.tvExchangeNum.getText().length());
        int price = quantity * goods.getConsumeGoodsNum();
        binding.tvTotalPrice.setText(String.valueOf(price));
        if (price > WalletManager.getInstance().getBalance()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_reduce:
                decrease();
                break;
            case R.id.tv_increase:
                increase();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * 确认兑换
     */
    public final void confirm() {
        // An empty field is reset through the watcher, so quantity is 1 before pricing. A cost
        // above the balance cast to int shows the failure tip, whose confirm opens the luck draw
        // panel. Otherwise goods and quantity go to confirmListener, and this dialog stays open.
        if (binding.tvExchangeNum.getText().length() < 1) {
            binding.tvExchangeNum.setText("1");
        }
        int num = goods.getConsumeGoodsNum() * quantity;
        int money = (int) WalletManager.getInstance().getBalance();
        if (money < num) {
            TipDialog2 tip = TipDialog2.createExchangeFail(getContext());
            tip.setListener(new TipDialog2.TipListener() {
                @Override
                public void onConfirm() {
                    tip.dismiss();
                    RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity());
                }

                @Override
                public void onCancel() {
                    tip.dismiss();
                }
            });
            tip.show();
        } else {
            if (confirmListener != null) {
                confirmListener.onConfirm(goods, quantity);
            }
        }
    }

    public final void increase() {
        quantity++;
        updateQuantityAndPrice();
    }

    /**
     * Reducing at 1 keeps the quantity at 1 but still rewrites the field and the total.
     */
    public final void decrease() {
        quantity--;
        if (quantity < 1) {
            quantity = 1;
        }
        updateQuantityAndPrice();
    }

    public interface OnPackConfirmListener {
        void onConfirm(ShopInfoBean info, int quantity);
    }

    public class PackContentAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Entries shown by the grid, one PackContentHolder per position.
         */
        public final ArrayList<GoodsPack.GoodsPackContent> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PackContentHolder(ItemLuckRoomChest.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        }

        /**
         * Null or empty input returns early and keeps any previous items. Otherwise items are
         * replaced and the whole list is redrawn.
         */
        public void setContents(List<GoodsPack.GoodsPackContent> data) {
            if (data == null || data.isEmpty()) {
                return;
            }
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class PackContentHolder extends BindingViewHolder<GoodsPack.GoodsPackContent, ItemLuckRoomChest> {
        public PackContentHolder(ItemLuckRoomChest viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(GoodsPack.GoodsPackContent data, int position) {
            // Looks up the cached goods entry by the content's type and id. Only the final branch
            // below reads it.
            GoodsItemBean item = GoodsManager.getInstance().getGoodsCached(data.goodsType, data.goodsId);
            String name = null;
            String url = null;
            // Types 106 and 107 pass a null name and url to bindItemView. Type 111 takes its name
            // and picture from the content itself, and every other type takes them from the cached
            // entry.
            if (data.goodsType == 106 || data.goodsType == 107) {
                // 这两种类型名称和图片为空
            } else if (data.goodsType == 111) {
                name = data.goodsName;
                url = UrlManager.getImageUrl(data.pic);
            } else {
                name = item.getGoodsName();
                url = UrlManager.getImageUrl(item.getGoodsIoc());
            }

            ItemDisplayHelper.INSTANCE.bindItemView(data.goodsType, name, binding.giftName, url, binding.giftIcon);
            // The duration label appears only when expire time is positive. The count shows, for
            // example, as "x3" only when num is positive.
            if (data.goodsExpireTime > 0) {
                binding.goodsDuration.setText(data.getDuration());
                binding.goodsDuration.setVisibility(View.VISIBLE);
            } else {
                binding.goodsDuration.setVisibility(View.GONE);
            }

            if (data.num > 0) {
                binding.goodsNum.setVisibility(View.VISIBLE);
                binding.goodsNum.setText("x" + data.num);
            } else {
                binding.goodsNum.setVisibility(View.GONE);
            }

            // Type label comes from ItemDisplayHelper, and is replaced by the light-up text when
            // isLight is true.
            binding.goodsTypeName.setText(ItemDisplayHelper.INSTANCE.getItemName(data.goodsType));
            if (data.isLight()) {
                binding.goodsTypeName.setText(R.string.text_light_up_gift);
            }
        }
    }
}
