/*
 * Fills a popup's two-page ViewPager2 and its tab strip, and opens the rules dialog from the
 * gameplay image. All of it is wired in initView after the popup's view is bound, so binding stays
 * null until then.
 */
package roomdialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;

import org.jetbrains.annotations.NotNull;

import app.binding.RoomMatchWheatClearingDialogBinding;
import app.room.ui.RoomWheatClearingOwnerFragment;
import app.util.ClickUtils;
import popup.BasePopupDialog;

/**
 * 清麦房主弹窗: two pages of RoomWheatClearingOwnerFragment, the empty-state page and the list
 * page, in a ViewPager2. The pages are fragments, so the popup must be shown in view mode.
 */
public final class RoomMatchWheatClearingHomeownerDialog extends BasePopupDialog {

    public RoomMatchWheatClearingDialogBinding binding;

    public RoomMatchWheatClearingHomeownerDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_match_wheat_clearing_homeowner;
    }

    @Override
    public void initView() {
        super.initView();
        binding = RoomMatchWheatClearingDialogBinding.bind(getPopupImplView());
        // The array order is the page order: position 0 gets the empty-state page and position 1
        // the list page, and its length is the page count.
        final int[] tabTypes = {RoomWheatClearingOwnerFragment.TAB_TYPE_EMPTY, RoomWheatClearingOwnerFragment.TAB_TYPE_LIST};
        // The adapter needs a FragmentActivity, so the popup must be hosted by one or this cast
        // throws a ClassCastException.
        binding.viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return RoomWheatClearingOwnerFragment.Companion.newInstance(tabTypes[position]);
            }

            @Override
            public int getItemCount() {
                return tabTypes.length;
            }
        });
        // The tab callback sets nothing, so tabs get no text from here; attach makes one tab per
        // page and keeps the selected tab in step with swipes.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
        }).attach();
        ClickUtils.clicks(binding.gameplayImage, view -> showGameplayDialog());
    }

    /**
     * Same rules dialog as the audience side opens from its gameplay button.
     */
    private void showGameplayDialog() {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(new RoomMatchGameplayDialog(getContext()))
                .show();
    }
}
