/*
 * Shows a bottom popup grid of collectable gifts, lets the user tick items, and hands the chosen
 * gift beans to the caller's callback. initView binds the layout, builds the adapter over
 * goodsList and links its change hook to updateTotalPrice, so the button label follows the
 * selection. The pay button branches on getTotalPrice: a positive total first goes through a
 * ConfirmDialog, and a zero total submits straight away. submitSelection and getTotalPrice both
 * read the adapter's current items rather than goodsList, and they use different filters, so the
 * priced set and the submitted set can differ.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.binding.CollectionLightGiftBinding;
import app.relation.CollectLightGiftBean;
import app.relation.CollectionGiftAdapter;
import dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import popup.BasePopupDialog;
import app.util.AppCommonUtils;

@SuppressLint("ViewConstructor")
public final class CollectionLightGiftDialog extends BasePopupDialog {

    /**
     * Assigned in initView. updateTotalPrice dereferences it, so neither that method nor the
     * adapter's change hook may run before initView.
     */
    public CollectionLightGiftBinding binding;

    @NotNull public final List<CollectLightGiftBean> goodsList;
    @NotNull public final Function1<List<? extends BaseGiftPanelBean>, Unit> callback;

    @Nullable public CollectionGiftAdapter adapter;


    public CollectionLightGiftDialog(@NotNull Context context, @NotNull List<CollectLightGiftBean> goodsList, @NotNull Function1<? super List<? extends BaseGiftPanelBean>, Unit> callback) {
        super(context);

        this.goodsList = goodsList;
        // The double cast drops the wildcard from the caller's contravariant function type.
        // Generics are erased, so the cast is unchecked and only changes how the field is
        // declared.
        this.callback = (Function1<List<? extends BaseGiftPanelBean>, Unit>) (Function1) callback;
    }


    /**
     * Adapter change hook: recomputes the total and the button label after each selection change,
     * and returns Unit to fit the Kotlin function shape.
     */
    private final Unit onAdapterChanged() {
        updateTotalPrice();
        return Unit.INSTANCE;
    }

    /**
     * Example: selected type-1 items priced 10 and 25 give 35, so the confirmation shows 35. With
     * no priced item selected the total is 0 and the selection is submitted without asking.
     */
    private static final void onBottomButtonClick(CollectionLightGiftDialog dialog, View view) {
        int totalPrice = dialog.getTotalPrice();
        if (totalPrice > 0) {
            dialog.showSendGiftConfirm(totalPrice);
        } else {
            dialog.submitSelection();
        }
    }

    /**
     * Passes the bean of every selected item whose typeId is not 0 to the callback, then
     * dismisses. A missing adapter or item list counts as an empty selection, which only shows a
     * toast and leaves the popup open.
     */
    public final void submitSelection() {
        CollectionGiftAdapter adapter = this.adapter;
        List<CollectLightGiftBean> listArray;
        List<BaseGiftPanelBean> allGifts;
        if (adapter != null && (listArray = adapter.getItems()) != null) {
            List<CollectLightGiftBean> selectedGifts = new ArrayList<>();
            for (CollectLightGiftBean bean : listArray) {
                if (bean.getTypeId() != 0 && bean.isSelected()) {
                    selectedGifts.add(bean);
                }
            }
            // collectionSizeOrDefault returns the list's own size here because the argument is a
            // Collection, so the capacity equals the number of selected items.
            allGifts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedGifts, 10));
            Iterator iterator = selectedGifts.iterator();
            while (iterator.hasNext()) {
                CollectLightGiftBean gift = (CollectLightGiftBean) iterator.next();
                allGifts.add(gift.getBean());
            }
        } else {
            allGifts = new ArrayList<>();
        }
        if (allGifts.isEmpty()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_choose_at_least_one_gift));
            return;
        }
        this.callback.invoke(allGifts);
        dismissDialog();
    }

    private static final void confirmSendGift(CollectionLightGiftDialog dialog) {
        dialog.submitSelection();
    }

    /**
     * Shows a confirmation whose title is formatted with the total. Only the confirm button calls
     * submitSelection, and both buttons close the confirmation itself. Nothing is shown when there
     * is no context.
     */
    public final void showSendGiftConfirm(int totalPrice) {
        if (getContext() == null) {
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        String string = getContext().getString(R.string.text_collect_send_gift_title);
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(totalPrice)}, 1));
        confirmDialog.setConfirmText(format);
        confirmDialog.setContentRes(R.string.text_collect_send_gift_determine);
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnConfirmButtonListener() {
            @Override
            public void onConfirm() {
                CollectionLightGiftDialog.confirmSendGift(CollectionLightGiftDialog.this);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Sums the goods prices of selected items whose typeId is exactly 1, and a null bean adds 0.
     * Items of other non-zero types are still submitted but add nothing here. Returns 0 when the
     * adapter or its item list is absent.
     */
    public final int getTotalPrice() {
        CollectionGiftAdapter adapter = this.adapter;
        int total = 0;
        if (adapter != null) {
            List<CollectLightGiftBean> listArray = adapter.getItems();
            if (listArray != null) {
                List<CollectLightGiftBean> selectedGifts = new ArrayList<>();
                for (CollectLightGiftBean bean : listArray) {
                    if (bean.getTypeId() == 1 && bean.isSelected()) {
                        selectedGifts.add(bean);
                    }
                }
                total = 0;
                Iterator iterator = selectedGifts.iterator();
                while (iterator.hasNext()) {
                    CollectLightGiftBean gift = (CollectLightGiftBean) iterator.next();
                    BaseGiftPanelBean bean = gift.getBean();
                    total = total + (bean != null ? bean.getGoodsPrice() : 0);
                }
            }
        }
        return total;
    }

    @NotNull
    public final List<CollectLightGiftBean> getGoodsList() {
        return this.goodsList;
    }

    @NotNull
    public final Function1<List<? extends BaseGiftPanelBean>, Unit> getCallback() {
        return this.callback;
    }

    /**
     * Fills the button label with the total, or with an empty string when it is 0, and hides the
     * diamond icon at 0. Both local names refer to the same binding.
     */
    public final void updateTotalPrice() {
        int totalPrice = getTotalPrice();
        CollectionLightGiftBinding collectionLightGiftBinding = binding;
        CollectionLightGiftBinding giftBinding = binding;
        String string = getContext().getString(R.string.text_collection_light_gift_btn);
        String format = String.format(string, Arrays.copyOf(new Object[]{totalPrice == 0 ? "" : String.valueOf(totalPrice)}, 1));
        collectionLightGiftBinding.textView.setText(format);
        giftBinding.diamondIcon.setVisibility(totalPrice != 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initView() {
        super.initView();

        // The binding is set before the adapter is built because the adapter's change hook writes
        // to it.
        binding = CollectionLightGiftBinding.bind(getPopupImplView());

        adapter = new CollectionGiftAdapter(() -> onAdapterChanged());

        // Five columns: view type 0 spans all five as a full-width row. Every other type, or a
        // missing adapter, takes a single cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Integer type = adapter != null ? adapter.getItemViewType(position) : null;
                return (type == null || type != 0) ? 1 : 5;
            }
        });


        binding.giftList.setLayoutManager(layoutManager);
        binding.giftList.setAdapter(adapter);
        binding.payView.setOnClickListener(view -> onBottomButtonClick(this, view));

        if ( adapter != null ) {
            // Items are set after the adapter is attached to the list. The explicit
            // updateTotalPrice afterwards sets the label whether or not setItems fires the change
            // hook.
            adapter.setItems(goodsList);
        }
        updateTotalPrice();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collection_light_gift;
    }
}
