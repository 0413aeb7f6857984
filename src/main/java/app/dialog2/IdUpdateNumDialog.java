/*
 * Lets the user rewrite single digits of their surfing number and submit the result. setData
 * supplies the allowed change count before onCreate runs. onCreate builds two DigitAdapter lists:
 * the places, taken from the user's current value, and ten keys in a grid. A tap on a place goes
 * through selectPlace, and a tap on a key goes through inputDigit, which spends a change; updateUi
 * then redraws the counter and the state of the buttons. submitNumbers joins the places and hands
 * them to IdEditDialog, whose callback either reports through updateCallback and closes, or resets
 * the edits.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.binding.IdUpdateNumBinding;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import io.reactivex.functions.Consumer;
import kotlin.text.CharsKt;

/**
 * Lists the digits of the user's surfing value. A tap on a digit picks its place, and a tap on
 * one of the keys 0 to 9 below writes that digit there, using up one of remainingChanges. The
 * resulting value is confirmed through IdEditDialog as a change (edit type 2).
 */
public final class IdUpdateNumDialog extends CenterPopupView implements Consumer<View> {

    @Nullable
    public LevelRewardItemBean levelRewardItem;
    @Nullable
    public IdUpdateNumBinding binding;
    /**
     * The count from setData, kept so resetNumbers can restore remainingChanges.
     */
    public int initialCount;
    public int remainingChanges;
    /**
     * Index into numbers of the picked place, or -1 when none is picked.
     */
    public int selectedPlace = -1;
    /**
     * Number of writes since the last reset. Rewriting the same place twice counts 2, and this
     * number is passed to IdEditDialog.
     */
    public int editCount;
    @Nullable
    public UpdateCallback updateCallback;
    @NotNull
    public List<ContractedNumberDialog.NumberBean> numbers = new ArrayList<>();
    public DigitAdapter numberAdapter;

    public IdUpdateNumDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_update_num;
    }

    /**
     * The reward state is the number of digits that may be changed. Call before the dialog is
     * shown.
     */
    public final void setData(@NotNull LevelRewardItemBean dataBean) {
        initialCount = dataBean.getState();
        remainingChanges = dataBean.getState();
        levelRewardItem = dataBean;
    }

    public final void setOnGaiCallBack(@NotNull UpdateCallback callBack) {
        updateCallback = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = IdUpdateNumBinding.bind(getPopupImplView());
        ClickUtils.clicks(binding.ivOk, this);
        ClickUtils.clicks(binding.ivReset, this);
        ClickUtils.clicks(binding.ivOff, this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Assigned before the adapter is built, so the adapter and the field refer to one list.
        numbers = createNumbers();
        numberAdapter = new DigitAdapter(numbers, true);
        binding.recycleView.setAdapter(numberAdapter);
        List<ContractedNumberDialog.NumberBean> keys = new ArrayList<>();
        // Ten keys 0 to 9 in a five-column grid, giving two rows of five.
        for (int i = 0; i <= 9; i++) {
            keys.add(new ContractedNumberDialog.NumberBean(i, false));
        }
        binding.recycleViewInput.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recycleViewInput.setAdapter(new DigitAdapter(keys, false));
        ImageUtil.loadDefault(binding.ivTitle,
                UrlManager.getImageUrl(levelRewardItem != null ? levelRewardItem.getContentTitlePic() : null),
                R.mipmap.ic_id_suo_title);
        updateUi();
    }

    public final List<ContractedNumberDialog.NumberBean> createNumbers() {
        List<ContractedNumberDialog.NumberBean> list = new ArrayList<>();
        // Each character of the decimal text becomes one place; e.g. 50213 gives places 5, 0, 2,
        // 1, 3. digitToInt throws on any non-digit character.
        String surfing = String.valueOf(UserSession.getInstance().getUser().surfing);
        for (int i = 0, len = surfing.length(); i < len; i++) {
            list.add(new ContractedNumberDialog.NumberBean(CharsKt.digitToInt(surfing.charAt(i)), false));
        }
        return list;
    }

    @Override
    public void accept(@Nullable View view) {
        int id = view != null ? view.getId() : 0;
        if (id == R.id.ivOff) {
            dismiss();
        } else if (id == R.id.ivReset) {
            resetNumbers();
        } else if (id == R.id.ivOk) {
            submitNumbers();
        }
    }

    public final void selectPlace(int position) {
        selectedPlace = position;
        updateUi();
    }

    /**
     * Writes the key's digit into the picked place. Each write uses up one change.
     */
    public final void inputDigit(int digit) {
        // Ignored when no place is picked or the index falls outside the list.
        if (selectedPlace < 0 || selectedPlace >= numbers.size()) {
            return;
        }
        if (remainingChanges <= 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_there_is_no_number_of_abbreviations));
            return;
        }
        // The new bean is flagged true. A place can be overwritten again, and each write costs
        // another change.
        numbers.set(selectedPlace, new ContractedNumberDialog.NumberBean(digit, true));
        remainingChanges--;
        editCount++;
        // Only the changed cell is rebound.
        numberAdapter.notifyItemChanged(selectedPlace);
        updateUi();
    }

    public final void resetNumbers() {
        numbers.clear();
        numbers.addAll(createNumbers());
        // Restores the full change count and drops the edits and the selection; the places are
        // rebuilt from the user's current value.
        remainingChanges = initialCount;
        editCount = 0;
        selectedPlace = -1;
        numberAdapter.notifyDataSetChanged();
        updateUi();
    }

    public final void submitNumbers() {
        // Refused before any write; updateUi also leaves the confirm button unclickable in that
        // state.
        if (editCount == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_choose_at_least_one_number));
            return;
        }
        StringBuilder numbersString = new StringBuilder();
        for (ContractedNumberDialog.NumberBean number : numbers) {
            numbersString.append(number.getDigit());
        }
        String numbersStr = numbersString.toString();
        // A leading zero is refused; e.g. places 0, 5, 2 give 052. The edits are kept so the user
        // can change the first place.
        if (numbersStr.startsWith("0")) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_first_digit_cannot_be_0));
            return;
        }
        IdEditDialog mDialog = new IdEditDialog(getContext());
        // Passes the joined digits, edit type 2 and the number of writes made.
        mDialog.setEditArgs(numbersStr, 2, editCount);
        mDialog.setOnUpdateCallBack(new IdEditDialog.EditResultCallback() {
            @Override
            public void onSuccess() {
                if (updateCallback != null) {
                    updateCallback.onClick();
                }
                dismiss();
            }

            @Override
            public void onFailure() {
                // On failure the edits are discarded and the change count restored, while this
                // dialog stays open.
                resetNumbers();
            }
        });
        // Back presses and outside touches do not close the confirm dialog, and it is destroyed
        // when dismissed.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(mDialog)
                .show();
    }

    private void updateUi() {
        // Skipped while the layout is not yet bound.
        if (binding == null) {
            return;
        }
        // tvPosition shows the remaining change count, not the picked place.
        binding.tvPosition.setText(String.valueOf(remainingChanges));
        // The place hint shows until a digit has been picked.
        binding.tvPlaceSel.setVisibility(selectedPlace < 0 ? View.VISIBLE : View.GONE);
        // Reset and confirm are enabled, and drawn with their active images, once at least one
        // digit has been written.
        boolean edited = editCount > 0;
        binding.ivReset.setClickable(edited);
        binding.ivReset.setBackgroundResource(edited ? R.mipmap.ic_id_reset_btn : R.mipmap.ic_id_no_reset_btn);
        binding.ivOk.setClickable(edited);
        binding.ivOk.setBackgroundResource(edited ? R.mipmap.ic_id_ok_btn : R.mipmap.ic_id_no_ok_btn);
    }

    /**
     * Digit cells. In the place list a tap picks the place and the picked place is shown selected;
     * in the key list a tap writes the key's digit.
     */
    public final class DigitAdapter extends RecyclerView.Adapter<DigitAdapter.DigitViewHolder> {
        @NotNull
        public final List<ContractedNumberDialog.NumberBean> digits;
        /**
         * True for the place list, false for the key list; onBindViewHolder branches on it.
         */
        public final boolean places;

        public DigitAdapter(@NotNull List<ContractedNumberDialog.NumberBean> digits, boolean places) {
            this.digits = digits;
            this.places = places;
        }

        @NotNull
        @Override
        public DigitViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);
            return new DigitViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return digits.size();
        }

        @Override
        public void onBindViewHolder(@NotNull DigitViewHolder holder, int position) {
            ContractedNumberDialog.NumberBean bean = digits.get(position);
            holder.numberText.setText(String.valueOf(bean.getDigit()));
            if (places) {
                // Only places show the selected state; key cells keep their default look.
                holder.numberText.setSelected(position == selectedPlace);
            }
            holder.numberText.setOnClickListener(v -> {
                // The position is read at click time, since it can change after the listener is
                // set.
                int pos = holder.getLayoutPosition();
                if (places) {
                    // Rebinds the old and the new place so the highlight moves. The old place is
                    // rebound only when something was picked before.
                    int old = selectedPlace;
                    selectPlace(pos);
                    if (old >= 0) {
                        notifyItemChanged(old);
                    }
                    notifyItemChanged(pos);
                } else {
                    // A key passes its digit; the place that receives it is the outer
                    // selectedPlace.
                    inputDigit(digits.get(pos).getDigit());
                }
            });
        }

        public final class DigitViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final TextView numberText;

            public DigitViewHolder(@NotNull View itemView) {
                super(itemView);
                this.numberText = (TextView) itemView.findViewById(R.id.tvNumber);
            }
        }
    }

    public interface UpdateCallback {
        void onClick();
    }
}
