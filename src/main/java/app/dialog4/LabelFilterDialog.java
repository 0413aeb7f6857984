/*
 * Shows a grid of labels taken from the type-1 label in ZalviZaManager, and reports the one the
 * user taps. bindListeners copies that label's children, puts a made-up "all" entry with dataId 0
 * at the front, and drops entries whose names match two string resources. It then attaches a
 * four-column adapter. An item is drawn as selected when its dataId equals selectedRole. Tapping a
 * different item passes its dataId to the listener and dismisses the dialog. setSelectedRole uses
 * labelAdapter, which only bindListeners creates, so it has to be called after that. The dialog
 * slides in from the top and back out over 200 ms.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ZalviZaItemBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.manager2.ZalviZaManager;

import app.binding.DialogFindCpFilterBinding;
import app.binding.FindCpFilterBinding;

import app.holder.BindingViewHolder;

import dialog.BaseDialog;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

/**
 * 标签筛选弹窗
 */

public class LabelFilterDialog extends BaseDialog<DialogFindCpFilterBinding> implements Consumer<View> {

    private List<ZalviZaItemBean> allLabels;
    /**
     * Holds the dataId of the selected label. It starts at 0, so the "all" entry shows as selected
     * until the caller sets something else.
     */
    private int selectedRole;
    private LabelAdapter labelAdapter;
    /**
     * Optional. When it is null, a tap only dismisses the dialog.
     */
    private OnLabelSelectedListener labelListener;
    private List<ZalviZaItemBean> selectedLabels;


    @Override
    public DialogFindCpFilterBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogFindCpFilterBinding.inflate(inflater, parent, false);
    }

    public LabelFilterDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }


    @Override
    public void bindListeners() {
        selectedLabels = new ArrayList<>();
        ZalviZaItemBean zalviZaItemBean = ZalviZaManager.getInstance().getType1Label();
        // When there is no type-1 label, the grid holds only the "all" entry.
        if (zalviZaItemBean == null) {
            allLabels = new ArrayList<>();
        } else {
            // The copy lets entries be added and removed here without changing the manager's
            // childrenList.
            allLabels = new ArrayList<>(zalviZaItemBean.childrenList);
        }

        // The "all" entry uses dataId 0, so choosing it reports 0 to the listener.
        ZalviZaItemBean allZalviZaItemBean = new ZalviZaItemBean();
        allZalviZaItemBean.dataId = 0;
        allZalviZaItemBean.labelName = AppCommonUtils.getString2(R.string.all);
        allLabels.add(0, allZalviZaItemBean);

        // Worked example. For [all, A, zero, one, B], at i=2 "zero" is removed, giving [all, A,
        // one, B]. The check at the same index then removes "one", giving [all, A, B]. i then
        // moves to 3 and the loop ends.
        for (int i = 0; i < allLabels.size(); i++) {
            if (AppCommonUtils.getString2(R.string.text_partial_zero).equals(allLabels.get(i).labelName)) {
                allLabels.remove(i);
            }
            // This reads index i again after a possible removal above, so it tests the element
            // that moved into slot i; if the removed item was the last one, slot i is empty and
            // the check is skipped.
            if (i < allLabels.size() && AppCommonUtils.getString2(R.string.text_partial_one).equals(allLabels.get(i).labelName)) {
                allLabels.remove(i);
            }
        }

        // Four labels per row.
        binding.recyclerViewFilter.setLayoutManager(new GridLayoutManager(getContext(), 4));
        labelAdapter = new LabelAdapter();
        binding.recyclerViewFilter.setAdapter(labelAdapter);

        // The container's clicks go to this class's accept, which has an empty body.
        ClickUtils.clicks(binding.llFilterContainer, this);
    }

    private class LabelAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            // Returns 0 while bindListeners has not yet filled the list.
            return allLabels == null ? 0 : allLabels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(allLabels.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolder(FindCpFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class LabelViewHolder extends BindingViewHolder<ZalviZaItemBean, FindCpFilterBinding> {

        public LabelViewHolder(FindCpFilterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ZalviZaItemBean item, int position) {
            binding.tvText.setText(item.labelName);
            // Selection is decided by dataId, not by position.
            if (item.dataId == selectedRole) {
                binding.tvText.setSelected(true);
            } else {
                binding.tvText.setSelected(false);
            }

            ClickUtils.clicks(binding.tvText, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Tapping the label that is already selected does nothing, and the dialog
                    // stays open. selectedRole is never updated here, so the caller has to call
                    // setSelectedRole to move the highlight.
                    if (selectedRole == item.dataId) {
                        return;
                    }

                    if (labelListener != null) {
                        labelListener.onLabelSelected(item.dataId);
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void accept(View view) throws Exception {

    }

    @Override
    public Animation getExitAnimation() {
        // Moves from its own place to one screen height above on Y, so it slides up off the top in
        // 200 ms.
        Animation exitAnim = new TranslateAnimation(0, 0, 0, -DensityUtils.getScreenHeight());
        exitAnim.setDuration(200);
        return exitAnim;
    }

    @Override
    public Animation getEnterAnimation() {
        // The reverse of the exit: it starts one screen height above and slides down into place.
        Animation enterAnim = new TranslateAnimation(0, 0, -DensityUtils.getScreenHeight(), 0);
        enterAnim.setDuration(200);
        return enterAnim;
    }

    public interface OnLabelSelectedListener {
        /**
         * role receives the tapped item's dataId, with 0 for the "all" entry.
         */
        void onLabelSelected(int role);
    }

    public void setLabelListener(OnLabelSelectedListener listener) {
        this.labelListener = listener;
    }

    public void setSelectedRole(int selectedRole) {
        this.selectedRole = selectedRole;
        // Rebinds every item, so both the old and the new selected label redraw.
        labelAdapter.notifyDataSetChanged();
    }
}
