package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.SliceHornMessageBinding;
import app.slice.Slice;
import chat.horn.HornManageActions;
import chat.horn.HornMessageAdapter;
import manager.VoiceHornManager;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

/**
 * Horn (megaphone) messages shown in the room, following VoiceHornManager's message list; a
 * manager's Del and "Banned to post" on a row act as in the room's horn list.
 */
public class HornFragment extends Slice<RoomActivity, SliceHornMessageBinding> {
    private final HornMessageAdapter adapter = new HornMessageAdapter();
    private final HornManageActions manageActions = new HornManageActions();

    @Override
    public SliceHornMessageBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceHornMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int id) {
        super.applyConstraints(set, id);
        // Under the room's top bar (RoomRankPresenter's slice_room_info, added before this slice).
        set.connect(id, ConstraintSet.TOP, R.id.slice_room_info, ConstraintSet.BOTTOM);
    }

    @Override
    public void initView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scrolled only by showHorns: a touch off a row's buttons goes on to the seats and controls beneath.
        binding.recycleView.setScrollEnabled(false);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((list, view, position) ->
                manageActions.onClick(getActivity(), adapter.getItem(position), view.getId()));
        VoiceHornManager.INSTANCE.getMessagesLiveData().observe(getActivity(), this::showHorns);
        VoiceHornManager.INSTANCE.loadMessages();
    }

    /**
     * The newest message is scrolled into view.
     */
    public void showHorns(ArrayList<VoiceHornMessageBean> list) {
        adapter.setList(list);
        if (list != null && !list.isEmpty()) {
            binding.recycleView.scrollToPosition(list.size() - 1);
        }
    }
}
