/*
 * A list popup of gift counts in which each row reports its number through OnNumSelectListener,
 * and the last row opens a GiftNumInputPopup for a custom count. In MODE_NUM the list has 8 rows:
 * seven presets and the custom row. In MODE_PACKAGE it has 9 rows, and row 7 holds the selected
 * package item's goods count, reported with isPackageNum true. setSelectedGift picks the mode and
 * refreshes the adapter. Closing fades the list for 200 ms and showing fades it back in. A count
 * typed in the input popup is forwarded with isPackageNum false, and then this popup closes too.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import io.reactivex.functions.Consumer;

import app.binding.PopGiftNumBinding;

import app.holder.BindingViewHolder;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.SafeNumbers;

public class GiftNumSelectPopup extends PopupWindow {

    public interface OnNumSelectListener {
        void onNumSelected(int num,boolean isPackageNum);
    }

    public static final int[] PRESET_NUMS = new int[]{1314, 520, 188, 66, 30, 10, 1};
    public static final String[] GIFT_NAMES = {
            AppCommonUtils.getString2(R.string.text_gift_num_string_name_1), AppCommonUtils.getString2(R.string.text_gift_num_string_name_2), AppCommonUtils.getString2(R.string.text_gift_num_string_name_3),
            AppCommonUtils.getString2(R.string.text_gift_num_string_name_4), AppCommonUtils.getString2(R.string.text_gift_num_string_name_5), AppCommonUtils.getString2(R.string.text_gift_num_string_name_6),
            AppCommonUtils.getString2(R.string.text_gift_num_string_name_7)
    };

    /**
     * The last entry is the label of the custom-input row and is never parsed; numTexts has one
     * entry fewer because that row hides its caption.
     */
    public final String[] numValues = new String[]{"1314", "520", "188", "66", "30", "10", "1", "其他数量"};
    public final String[] numTexts = new String[]{"一生一世", "我爱你", "要抱抱", "一切顺利", "想你", "十全十美", "一心一意"};

    // Index 7 is replaced with the package goods count in package mode.
    public final String[] numValuesWithZero = new String[]{"1314", "520", "188", "66", "30", "10", "1", "0", "其他数量"};
    /**
     * Holds eight captions so that row 7, the package count, also gets a caption; the last row of
     * 9 has none.
     */
    public final String[] numTextsWithMax = new String[]{"一生一世", "我爱你", "要抱抱", "一切顺利", "想你", "十全十美", "一心一意", "最大"};

    public static final int MODE_NUM = 1;

    public static final int MODE_PACKAGE = 2;

    /**
     * Decides which value and caption arrays the adapter and holders read, and so the row count.
     */
    public int mode = MODE_NUM;

    public RecyclerView recyclerView;
    public NumAdapter adapter;
    public OnNumSelectListener callback;
    public View anchorView;
    /**
     * Created once in initView and reused for every custom-count entry.
     */
    public GiftNumInputPopup inputPopup;
    public Context context;
    public int selectedIndex;
    public int offsetX;
    public int offsetY;


    public GiftNumSelectPopup(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    @Override
    public void dismiss() {
        // A popup already closed stays closed: a close posted to its detached list would run at the next opening.
        if (!isShowing()) {
            return;
        }
        // Leaves the list at alpha 0, which is why showAtAnchor fades it back in.
        recyclerView.animate().alphaBy(1.0f).alpha(0.0f).setDuration(200).start();
        recyclerView.postDelayed(() -> dismissAfterAnimation(), 200);
    }

    public final void dismissAfterAnimation() {
        super.dismiss();
    }

    /**
     * Gives 8 in MODE_NUM and 9 in MODE_PACKAGE; the last index is always the custom-input row.
     */
    public int getNumCount() {
        return mode != MODE_PACKAGE ? numValues.length : numValuesWithZero.length ;
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.pop_gift_num_select, null, false);
        // The inflated layout root must be the RecyclerView itself, or this cast fails.
        recyclerView =  (RecyclerView)rootView;
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new NumAdapter();
        recyclerView.setAdapter(adapter);
        setFocusable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
        // Passing this context means it must be an Activity, since the input popup reads the
        // Activity's window.
        inputPopup = new GiftNumInputPopup(this.context);
        inputPopup.setCallback(new GiftNumInputPopup.OnNumInputListener() {
            @Override
            public void onSelected(int count) {
                if (callback != null) {
                    // A custom count never counts as a package count, so isPackageNum is false.
                    callback.onNumSelected(count,false);
                }
                // Closes this list as well once the typed count has been delivered.
                dismiss();
            }
        });
    }

    public void setSelectedGift(BaseGiftPanelBean selectGift) {

        // A null gift falls back to the plain preset list.
        if(selectGift == null){
            mode = MODE_NUM;
        }else {
            if (selectGift instanceof PackageInfoBean) {
                mode  = MODE_PACKAGE;
                // Writes into the shared array on each call; for a goods count of 5, row 7 shows
                // "5" and selecting it reports 5.
                numValuesWithZero[7] = String.valueOf(((PackageInfoBean) selectGift).getGoodsNum());
            }else{
                mode  = MODE_NUM;
            }
        }
        // A full refresh is needed because switching mode changes the row count between 8 and 9.
        adapter.notifyDataSetChanged();
    }

    public void setCallback(OnNumSelectListener callback) {
        this.callback = callback;
    }

    public void showAtAnchor(View anchorView) {
        showAtLocation(anchorView, Gravity.END | Gravity.BOTTOM, DensityUtils.dpToPx(50f), DensityUtils.dpToPx(60f));
        // Needed because a previous dismiss left the list at alpha 0.
        recyclerView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(200).start();
        // Stored so the custom row can place the input popup against the same anchor.
        this.anchorView = anchorView;
    }

    public class NumAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return getNumCount();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NumViewHolder(PopGiftNumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if(mode != MODE_PACKAGE){
                holder.bind(numValues[position], position);
            }else{
                holder.bind(numValuesWithZero[position], position);
            }
        }

    }

    public class NumViewHolder extends BindingViewHolder<String, PopGiftNumBinding> {
        public NumViewHolder(PopGiftNumBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            binding.numText.setText(data);
            // The custom row hides both its divider and its caption, so numTexts (7) and
            // numTextsWithMax (8) only need entries for the rows above it.
            if (position == getNumCount() - 1) {
                binding.bottomLine.setVisibility(View.GONE);
                binding.numStrText.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
                binding.numStrText.setVisibility(View.VISIBLE);
                if(mode != MODE_PACKAGE) {
                    binding.numStrText.setText(numTexts[position]);
                }else{
                    binding.numStrText.setText(numTextsWithMax[position]);
                }
            }
            // The listener is set again on each bind, so the position and mode it uses are those
            // of the latest bind.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (position == getNumCount() - 1) {
                        // The input popup opens on its own; this list still closes below, and the
                        // typed count reaches the callback through inputPopup's listener.
                        inputPopup.showAtBottom(anchorView);
                    } else {
                        if(mode != MODE_PACKAGE) {
                            callback.onNumSelected(SafeNumbers.INSTANCE.toInt(numValues[position]), false);
                        } else {
                            // Only the goods-count row at layout position 7 is flagged as a
                            // package count; the presets above it report false.
                            callback.onNumSelected(SafeNumbers.INSTANCE.toInt(numValuesWithZero[position]), getLayoutPosition() == 7);
                        }
                    }
                    // Runs after either branch, so every tap fades this list out.
                    dismiss();
                }
            });
        }
    }
}
