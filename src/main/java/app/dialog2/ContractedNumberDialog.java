/*
 * Lets the user drop digits from the session user's surfing value by tapping them in a horizontal
 * list, then sends the remaining digits to IdEditDialog for confirmation. setData must run before
 * the popup is created, because it sets how many taps are allowed (the reward item's state) and
 * the title image source. onCreate binds the views, builds one bean per digit and wires the
 * adapter, whose taps go to toggleNumber; that method flips a bean, spends one change and
 * refreshes the counter text and buttons. The ok button validates the unchecked digits and opens
 * IdEditDialog; its success fires lockCallback and closes this popup, and its failure resets every
 * selection. selectedNumbers records the taps and drives button state and the edit count.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;

import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.binding.DialogIdContractSingBinding;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ContractedNumberDialog extends CenterPopupView implements Consumer<View> {

    /**
     * Read in onCreate for the title image; null there falls back to the default title drawable.
     */
    @Nullable
    public LevelRewardItemBean levelRewardItem;

    @Nullable
    public DialogIdContractSingBinding binding;
    /**
     * Tap allowance set by setData from the item's state; resetNumbers restores remainingChanges
     * to it, and zero selects the "no abbreviations" toast.
     */
    public int initialCount;
    /**
     * Taps still allowed; toggleNumber decrements it once per accepted tap and refuses taps at
     * zero or below.
     */
    public int remainingChanges;
    /**
     * Created in onCreate, so toggleNumber and resetNumbers depend on onCreate having run first.
     */
    public NumberAdapter adapter;
    @Nullable
    public LockCallback lockCallback;


    /**
     * Same list instance the adapter holds, so flags changed here show up when items are rebound.
     */
    @NotNull
    public List<NumberBean> numbers = new ArrayList<>();
    /**
     * Gets one entry per accepted tap, so a digit tapped twice appears twice; its size becomes the
     * edit count sent to IdEditDialog.
     */
    @NotNull
    public List<NumberBean> selectedNumbers = new ArrayList<>();

    public ContractedNumberDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * Writes count into the formatted counter string; does nothing until onCreate has bound the
     * views.
     */
    private void setUpdateUi(int count) {
        String positionText = String.format(AppCommonUtils.getString2(R.string.text_the_current_can_be_abbreviated), count);
        if (this.binding != null) {
            this.binding.positionText.setText(positionText);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clears only the tap record; checked flags and remainingChanges are left as they are.
        selectedNumbers.clear();
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view maps to a null id, which matches no branch; ivOff dismisses, ivReset resets
        // and ivOk submits.
        Integer id = view !=null ? view.getId():null;
        if(id == null || id != R.id.ivOff){
            if(id == null || id != R.id.ivReset){
                if(id != null && id == R.id.ivOk){
                    submitNumbers();
                }
            }else{
                resetNumbers();
            }
        }else{
            dismiss();
        }
    }

        // 创建NumberBean列表的辅助方法
        public final List<NumberBean> createNumbers() {
            // Turns each character of the surfing value's text into an unchecked bean; for example
            // 10586 gives 1,0,5,8,6. digitToInt throws on any character that is not a decimal
            // digit.
            List<NumberBean> list = new ArrayList<>();
            String surfing = String.valueOf(UserSession.getInstance().getUser().surfing);
            for (int i = 0, len= surfing.length(); i < len; i++) {
                char digit = surfing.charAt(i);
                list.add(new NumberBean(CharsKt.digitToInt(digit), false));
            }
            return list;
        }

        public final void submitNumbers() {
            // Keeps the unchecked digits in order: with 1,0,5,8,6 and the 8 checked the result is
            // "1056", while checking the 1 gives "0586", which the leading-zero test rejects.
            StringBuilder numbersString = new StringBuilder();
            for (NumberBean number : numbers) {
                if(!number.isChecked()){
                    numbersString.append(number.getDigit());
                }
            }
            String numbersStr = numbersString.toString();
            // Every digit checked leaves an empty string, so nothing is sent.
            if (numbersStr.isEmpty()) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_choose_at_least_one_number));
                return;
            }
            if (numbersStr.startsWith("0")) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_first_digit_cannot_be_0));
                return;
            }
            showConfirmDialog(numbersStr);
        }

        /**
         * With a state of 2, two taps go through and the third shows the "at most 2" message; a
         * state of 0 shows the no-allowance message instead.
         */
        public final void toggleNumber(NumberBean number, int position) {
            if (remainingChanges <= 0) {
                if (initialCount == 0) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_there_is_no_number_of_abbreviations));
                } else {
                    String formatString = AppCommonUtils.getString2(R.string.text_at_best_reduce);
                    String message = String.format(formatString,initialCount);
                    Toaster.show(message);
                }
                return;
            }

            // Each accepted tap is recorded and costs one change, whether the flip checks or
            // unchecks the digit.
            selectedNumbers.add(number);
            number.setSelected(!number.isChecked());
            remainingChanges--;
            // Rebinding the single item lets onBindViewHolder update its enabled state from the
            // new flag.
            adapter.notifyItemChanged(position);

            updateButtonStates();
            setUpdateUi(remainingChanges);
        }

        public final void resetNumbers() {
            // Used both by the reset button and by IdEditDialog's failure callback, so a failed
            // edit restores the full allowance.
            selectedNumbers.clear();
            for (NumberBean num : numbers) {
                num.clearSelection();
            }
            remainingChanges = initialCount;
            // Every bean may have changed, so the whole list is rebound.
            adapter.notifyDataSetChanged();

            updateButtonStates();
            setUpdateUi(initialCount);
        }

        /**
         * Buttons become active once any tap is recorded; their state follows selectedNumbers, not
         * the checked flags.
         */
        public final void updateButtonStates() {
            if (binding == null) {
                return;
            }
            if (selectedNumbers.size() > 0) {
                binding.resetIcon.setClickable(true);
                binding.resetIcon.setFocusable(true);
                binding.resetIcon.setBackgroundResource(R.mipmap.ic_id_reset_btn);

                binding.okIcon.setClickable(true);
                binding.okIcon.setFocusable(true);
                binding.okIcon.setBackgroundResource(R.mipmap.ic_id_ok_btn);
            } else {
                binding.resetIcon.setClickable(false);
                binding.resetIcon.setFocusable(false);
                binding.resetIcon.setBackgroundResource(R.mipmap.ic_id_no_reset_btn);

                binding.okIcon.setClickable(false);
                binding.okIcon.setFocusable(false);
                binding.okIcon.setBackgroundResource(R.mipmap.ic_id_no_ok_btn);
            }
        }

        /**
         * Edit type 1 makes IdEditDialog show the indentation title; the count sent is the number
         * of taps.
         */
        public final void showConfirmDialog(String newSurfing) {

            IdEditDialog mDialog = new IdEditDialog(getContext());
            mDialog.setEditArgs(newSurfing, 1, selectedNumbers.size());
            mDialog.setOnUpdateCallBack(new IdEditDialog.EditResultCallback() {
                @Override
                public void onSuccess() {
                    // The owner is told before this popup closes.
                    if (lockCallback != null) {
                        lockCallback.onConfirm();
                    }
                    ContractedNumberDialog.this.dismiss();
                }

                @Override
                public void onFailure() {
                    // Undoes all selections so the user can choose again after a failed edit.
                    resetNumbers();
                }
            });

            // Back presses and outside taps cannot close the confirmation, so only its own buttons
            // or a result end it; destroyOnDismiss means each confirmation is a new popup.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(mDialog)
                    .show();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_id_contract_sing;
        }

        public final void setData(@NotNull LevelRewardItemBean dataBean) {
            // Both counters start from the same state value, so the allowance and the taps left
            // begin equal.
            initialCount = dataBean.getState();
            remainingChanges = dataBean.getState();
            levelRewardItem = dataBean;
        }

        public final void setOnSuoCallBack(@NotNull LockCallback callBack) {
            lockCallback = callBack;
        }


        @Override
        public void onCreate() {
            super.onCreate();
            // The binding must exist before the click wiring, adapter and UI updates below use it.
            binding = DialogIdContractSingBinding.bind(getPopupImplView());
            ClickUtils.clicks(binding.okIcon, this);
            ClickUtils.clicks(binding.resetIcon, this);
            ClickUtils.clicks(binding.offIcon, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Rebuilt from the session each time the popup is created, so it reflects the current
            // value.
            this.numbers = createNumbers();
            // The adapter expects a Kotlin Function2, so the lambda returns Unit.INSTANCE.
            this.adapter = new NumberAdapter(numbers,(n,p)->{
                toggleNumber(n,p);
                return Unit.INSTANCE;
            });
            binding.recyclerView.setAdapter(adapter);
            ImageUtil.loadDefault(binding.titleIcon,
                    UrlManager.getImageUrl(levelRewardItem!=null?levelRewardItem.getContentTitlePic():null),
                    R.mipmap.ic_id_suo_title);
            setUpdateUi(initialCount);
            updateButtonStates();
        }

        /**
         * Shows one digit per item and reports taps with the bean and its current layout position.
         */
        public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {
            @NotNull
            public final List<NumberBean> numbers;
            @NotNull
            public final Function2<NumberBean, Integer, Unit> onItemClick;

            public NumberAdapter(@NotNull List<NumberBean> numbers, @NotNull Function2<? super NumberBean,? super Integer, Unit> onItemClick) {
                this.numbers = numbers;
                this.onItemClick = (Function2<NumberBean, Integer, Unit>) onItemClick;
            }

            @NotNull
            @Override
            public NumberAdapter.NumberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);
                return new NumberViewHolder(view);
            }

            @Override
            public int getItemCount() {
                return numbers.size();
            }

            @Override
            public void onBindViewHolder(@NotNull NumberViewHolder holder, int position) {
                NumberBean number = numbers.get(position);
                holder.bind(number);
                // A checked digit disables the item view; the click listener itself sits on
                // numberText, set in bind.
                holder.itemView.setEnabled(!number.isChecked());
            }

            public final class NumberViewHolder extends RecyclerView.ViewHolder {

                @NotNull
                public final TextView numberText;

                public NumberViewHolder(@NotNull View itemView) {
                    super(itemView);
                    View findViewById = itemView.findViewById(R.id.tvNumber);
                    this.numberText = (TextView) findViewById;
                }

                public final void bind(@NotNull NumberBean bean) {
                    numberText.setText(String.valueOf(bean.getDigit()));
                    numberText.setOnClickListener((v)->{
                        // The position is read when the click happens, not when the item was
                        // bound.
                        onItemClick.invoke(bean, (int)getLayoutPosition());
                    });
                }
            }
        }

        /**
         * Pairs a digit with a mutable checked flag; getNumber and getDigit return the same field,
         * as do isSelected and isChecked.
         */
        public static final class NumberBean {
            public final int number;
            public boolean selected;

            public NumberBean(int number,boolean selected) {
                this.number = number;
                this.selected = selected;
            }

            public final int getNumber() {
                return this.number;
            }

            public final boolean isSelected() {
                return this.selected;
            }

            @NotNull
            public final NumberBean copyWith(int number, boolean select) {
                return new NumberBean(number, select);
            }


            public final int getDigit() {
                return this.number;
            }

            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof NumberBean)) {
                    return false;
                } else {
                    NumberBean target = (NumberBean) other;
                    // Equality includes the mutable flag, so a bean's equals and hash change when
                    // it is toggled.
                    if (this.number != target.number) {
                        return false;
                    } else {
                        return this.selected == target.selected;
                    }
                }
            }

            public final boolean isChecked() {
                return selected;
            }

            public final void clearSelection() {
                this.selected = false;
            }

            public final void setSelected(boolean select) {
                this.selected = select;
            }

            public int hashCode() {
                int result = this.number;
                // For digit 5 unchecked: 5 * 31 + Boolean.hashCode(false), which is 155 + 1237 =
                // 1392.
                result = result * 31 + Boolean.hashCode(this.selected);
                return result;
            }

            @NotNull
            public String toString() {
                return "NumberBean(number=" + this.number + ", isSelect=" + this.selected + ')';
            }

        }

        /**
         * Fired only from the confirmation's success path, just before this popup dismisses.
         */
        public interface LockCallback {
            void onConfirm();
        }

}
