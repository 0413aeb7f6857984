/*
 * Slice that shows two two-column grids of six mic seats each, filled with numbered seat entries,
 * plus two tappable views that open popup dialogs. initView routes taps on ivLink and
 * llLinkProcess to accept, which dispatches by view id to showLinkSelector or showLinkDialog.
 */
package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;

import app.binding.SliceRoomMatchMicsBinding;
import app.util.ClickUtils;

import app.slice.Slice;

import java.util.ArrayList;
import java.util.List;

import roomdialog.CardiacSelectionDialog;
import roomdialog.HoldHandsSuccessDialog;

import io.reactivex.functions.Consumer;

import app.lantaren.adapter.MicMatchAdapter;
import app.lantaren.adapter.SecondMicMatchAdapter;

public final class RoomMicFragment extends Slice<RoomActivity, SliceRoomMatchMicsBinding> implements Consumer<View> {

    /**
     * Both adapters are created on the first initView and reused afterwards, so a repeated
     * initView keeps the same adapter objects.
     */
    public MicMatchAdapter bottomAdapter;
    public SecondMicMatchAdapter topAdapter;

    @Override
    public void accept(@Nullable View view) {
        // A null view maps to a null id, which matches neither branch, so nothing opens; any other
        // id is ignored as well.
        Integer integer = view != null ? view.getId() : null;
        if (integer == null || integer != R.id.ivLink) {
            if (integer != null && integer == R.id.ll_link_process) {
                showLinkDialog();
            }
        } else {
            showLinkSelector();
        }
    }

    @NotNull
    @Override
    public SliceRoomMatchMicsBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        SliceRoomMatchMicsBinding inflate = SliceRoomMatchMicsBinding.inflate(inflater, container, false);
        return inflate;
    }

    public final void showLinkSelector() {
        // Six option labels are built by appending the loop index 0 to 5 to a fixed prefix.
        List list = new ArrayList();
        for (int i = 0; i < 6; i++)
            list.add("示例选项"+i);
        CardiacSelectionDialog dialog = new CardiacSelectionDialog(getActivity(), list);
        dialog.setInterface(new CardiacSelectionDialog.CardiacSelectionListener() {
            @Override
            public void onDetermine() {

            }

            @Override
            public void onAbstain() {
                // Abstaining dismisses the dialog; confirming does nothing.
                dialog.dismiss();
            }
        });
        // The popup keeps its position when the keyboard opens, ignores the back button, can be
        // dragged, and is destroyed when dismissed. The listener is set on the dialog before it is
        // shown.
        new com.lxj.xpopup.XPopup.Builder(this.getActivity())
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(dialog).show();
    }

    public final void showLinkDialog() {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true).enableDrag(true)
                .asCustom(new HoldHandsSuccessDialog(getActivity())).show();
    }

    @Override
    public void initView() {
        // Both views send their clicks to accept, which tells them apart by id.
        ClickUtils.clicks(binding.ivLink, this);
        ClickUtils.clicks(binding.llLinkProcess, this);

        List mutableList = new ArrayList();
        // Seat names are a fixed prefix plus 0 to 5; with two columns, the six entries form three
        // rows.
        for (int i = 0; i < 6; i++) {
            MicInfo micInfo = new MicInfo();
            micInfo.setMicName("麦位" + i);
            mutableList.add(micInfo);
        }

        if (bottomAdapter == null) {
          bottomAdapter = new MicMatchAdapter();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.btmRecycleView.setLayoutManager(gridLayoutManager);
        binding.btmRecycleView.setAdapter(bottomAdapter);
        bottomAdapter.setList(mutableList);

        // A separate list is built for the top grid, so the two adapters never receive the same
        // list object.
        List mutableList2 = new ArrayList();
        for (int i = 0; i < 6; i++) {
            MicInfo micInfo = new MicInfo();
            micInfo.setMicName("麦位" + i);
            mutableList2.add(micInfo);
        }

        if (topAdapter == null) {
            topAdapter = new SecondMicMatchAdapter();
        }
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        binding.topRecycleView.setLayoutManager(gridLayoutManager1);
        binding.topRecycleView.setAdapter(topAdapter);
        topAdapter.setList(mutableList2);

    }
}
