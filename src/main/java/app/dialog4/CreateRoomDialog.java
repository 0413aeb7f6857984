/*
 * Runs a bottom-sheet dialog that collects a room name, a room type and, when that type has tags,
 * one tag, then asks the presenter to create the room and joins it on success. The constructor
 * registers on the event bus and dismiss unregisters, and a RoomTypeTagBean event rebuilds both
 * grids. onPrepare wires the listeners, builds the grids and preselects from the session's current
 * room or the first type. The fields selectedType and selectedTagId are shared by both adapters
 * and updateConfirmEnabled; each type or tag click rewrites them, refreshes the grids and
 * recomputes the create button's enabled state.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.ActivityStack;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import analytics.event.InviteRoomState;

import app.contract4.RoomCreateContract;
import app.holder.BindingViewHolder;
import app.manager2.RoomTypeTagManager;
import app.push2.PushChannelManager;
import app.room.presenter.RoomCreatePresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;

import app.binding.CreateRoomDialogBinding;
import app.binding.ItemRoomCreateRoomTypeBinding;
import app.binding.RoomCreateRoomTagBinding;

import ban.notice.ModifyBanNotice;

import dialog.LoadingDialog;
import dialog.PrepareDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.manager3.HomeVoiceManager;

public class CreateRoomDialog extends PrepareDialog<CreateRoomDialogBinding> implements Consumer<View>, RoomCreateContract.RoomCreateView {
    /**
     * Type whose tags fill the tag grid; null until restoreSelection or a type click sets it, and
     * createRoom returns without a request while it is null.
     */
    public RoomTypeTagItemBean selectedType;
    /**
     * Filled from RoomTypeTagManager by setupRecyclers only while null or empty, so later events
     * keep the first non-empty list.
     */
    public List<RoomTypeTagItemBean> roomTypes;
    /**
     * An empty string means no tag is chosen; it is kept non-null because TagViewHolder calls
     * equals on it.
     */
    public String selectedTagId = "";
    public RoomTypeAdapter typeAdapter;
    public TagAdapter tagAdapter;
    public RoomCreateContract.RoomCreateAction presenter;

    /**
     * Registration here pairs with the unregister in dismiss; the presenter gets this dialog as
     * its view and answers through showCreateRoom or showCreateError.
     */
    public CreateRoomDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        EventBusUtils.register(this);
        presenter = new RoomCreatePresenter(this);
    }

    /**
     * Without mic permission only a toast is shown; with no current activity nothing happens.
     */
    public static void showDialog() {
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity != null) {
            new CreateRoomDialog(activity).show();
        }
    }

    @Override
    public void showCreateError(ApiException e) {
        // The loading dialog shown by createRoom is closed before any branch runs.
        LoadingDialog.dismissAll();
        switch (e.getCode()) {
            case 40045:
                Toaster.show(R.string.contain_key_desc);
                break;
            case 605:
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                // The error carries the room data; enter that room
                Object dataInfo = e.getDataInfo();
                // When the error has no data, the ban notice is shown but the dialog stays open.
                if (dataInfo != null) {
                    // Serializing and reparsing converts whatever object the error holds into a
                    // RoomInfo.
                    String json = JsonUtils.toJson(dataInfo);
                    RoomInfo room = JsonUtils.fromJsonToBean(json, RoomInfo.class);
                    UserSession.getInstance().setRoomInfo(room);
                    InviteRoomState.action = InviteRoomState.RoomAction.CREATE_ROOM;
                    // The room type passed on comes from the dialog's selection, not from the
                    // parsed room.
                    AppNavigator.joinRoom(getContext(), room.getRoomId(), selectedType.getRoomType(), "");
                    this.dismiss();
                }
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }
    }
    @Override
    public CreateRoomDialogBinding inflateBinding(LayoutInflater li, ViewGroup parent) {
        return CreateRoomDialogBinding.inflate(li, parent, false);
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides up from a full screen height below its final place to 0 in 200 ms; the exit
        // animation is the same path reversed.
        Animation enterAnimation = new TranslateAnimation(0f, 0f, DensityUtils.getScreenHeight(), 0);
        enterAnimation.setDuration(200);
        return enterAnimation;
    }

    @Override
    public Animation getExitAnimation() {
        Animation exitAnimation = new TranslateAnimation(0f, 0f, 0, DensityUtils.getScreenHeight());
        exitAnimation.setDuration(200);
        return exitAnimation;
    }

    @Override
    public void dismiss() {
        // Both the success path and the error-data path end here, so every dialog closed through
        // dismiss stops receiving bus events.
        super.dismiss();
        EventBusUtils.unregister(this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Clicks on flCreateRoom are routed here too, but only the view with id tv_create_room
        // starts creation.
        if (view.getId() == R.id.tv_create_room) {
            createRoom();
        }
    }

    public final void createRoom() {
        // A name of only spaces trims to empty and is dropped without a request or message;
        // selectedTagId may be empty for a type with no tags.
        String roomName = binding.etRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(roomName)) return;
        if (selectedType == null) return;
        LoadingDialog.showLoading(getContext());
        presenter.onCreateRoom(roomName, selectedType.getRoomType(), selectedTagId);
    }

    /**
     * Delivered on the main thread because it rebuilds RecyclerView adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomTypeTagBean roomTypeBean) {
        setupRecyclers();
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvCreateRoom, this);
        ClickUtils.clicks(binding.flCreateRoom, this);
        binding.etRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setupRecyclers must run first so roomTypes is loaded before restoreSelection falls back
        // to its first entry.
        setupRecyclers();
        restoreSelection();
    }

    public final void restoreSelection() {
        // With a current room, its type is looked up and its tag ids are matched against that
        // type's tags; setText then fires the text watcher, which recomputes the button state.
        RoomInfo existing = UserSession.getInstance().getRoomInfo();
        if (existing != null) {
            selectedType = RoomTypeTagManager.getInstance().getTagItem(existing.getRoomType());
            if (selectedType != null && selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
                List<Integer> tagIds = existing.getTagIds();
                selectedTagId = HomeVoiceManager.INSTANCE.getMatchedRoomTagId(tagIds, selectedType.getTagInfoBeans());
            }
            binding.etRoomName.setText(existing.getRoomName());
        } else if (roomTypes != null && !roomTypes.isEmpty()) {
            // With no current room, for example types [A(tags t1,t2), B], A and t1 become the
            // selection.
            selectedType = roomTypes.get(0);
            List<RoomTypeTagItemBean.TagInfoBeansBean> tags = selectedType.getTagInfoBeans();
            if (tags != null && !tags.isEmpty()) {
                selectedTagId = tags.get(0).getRoomTagId();
            }
        }
    }

    public final void setupRecyclers() {
        if (roomTypes == null || roomTypes.isEmpty()) {
            this.roomTypes = RoomTypeTagManager.getInstance().getTagList();
        }
        // Both grids use four columns and get new adapters on each call, so an event replaces the
        // old ones.
        binding.recyclerViewRoomType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        typeAdapter = new RoomTypeAdapter();
        binding.recyclerViewRoomType.setAdapter(typeAdapter);
        binding.recyclerViewRoomTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tagAdapter = new TagAdapter();
        binding.recyclerViewRoomTag.setAdapter(tagAdapter);
    }

    public final void updateConfirmEnabled() {
        // Unlike createRoom, the name is not trimmed here, so spaces alone enable the button
        // though createRoom still returns without a request.
        String roomName = binding.etRoomName.getText().toString();
        if (TextUtils.isEmpty(roomName)) {
            binding.tvCreateRoom.setEnabled(false);
            return;
        }
        if (selectedType == null) {
            binding.tvCreateRoom.setEnabled(false);
            return;
        }
        // For a type with tags [a, b], selectedTagId "" or "c" disables the button and "b" enables
        // it; a type with no tags only needs a non-empty name.
        if (selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
            if (TextUtils.isEmpty(selectedTagId)) {
                binding.tvCreateRoom.setEnabled(false);
                return;
            }
            for (RoomTypeTagItemBean.TagInfoBeansBean tag : selectedType.getTagInfoBeans()) {
                // Switching to another type clears selectedTagId, so the button stays disabled
                // until a tag of the new type is picked.
                if (tag.getRoomTagId().equals(selectedTagId)) {
                    binding.tvCreateRoom.setEnabled(true);
                    return;
                }
            }
            binding.tvCreateRoom.setEnabled(false);
            return;
        }
        binding.tvCreateRoom.setEnabled(true);
    }

    @Override
    public void showCreateRoom(RoomInfo roomInfo, String roomName) {
        // The toast shows when there was no room before or the name changed; re-creating with the
        // same name shows none.
        RoomInfo info = UserSession.getInstance().getRoomInfo();
        if (info == null) {
            Toaster.show(R.string.you_room_name_already_upload_success);
        } else {
            if (!info.getRoomName().equals(roomName)) {
                Toaster.show(R.string.you_room_name_already_upload_success);
            }
        }
        // The session is updated before joining so the joined room sees the new RoomInfo.
        UserSession.getInstance().setRoomInfo(roomInfo);
        InviteRoomState.action = InviteRoomState.RoomAction.CREATE_ROOM;
        AppNavigator.joinRoom(getContext(), roomInfo.getRoomId(), selectedType.getRoomType(), "");
        this.dismiss();
    }

    public class RoomTypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                    , viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder labelHolder, int i) {
            // Positions map straight onto roomTypes, in the order the manager returned.
            labelHolder.bind(roomTypes.get(i), i);
        }

        @Override
        public int getItemCount() {
            return roomTypes == null ? 0 : roomTypes.size();
        }
    }


    public class RoomTypeViewHolder extends BindingViewHolder<RoomTypeTagItemBean, ItemRoomCreateRoomTypeBinding> {

        public RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RoomTypeTagItemBean item, int position) {

            // Binding the selected type also sets the tag panel's visibility and refreshes the tag
            // grid, so a type change shows up in the tags via typeAdapter's refresh.
            binding.itemLabelTv.setText(item.getName());
            if (selectedType == null) {
                binding.itemLabelTv.setSelected(false);
            } else {
                binding.itemLabelTv.setSelected(selectedType.equals(item));
                if (selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
                    CreateRoomDialog.this.binding.llRoomTag.setVisibility(View.VISIBLE);
                } else {
                    CreateRoomDialog.this.binding.llRoomTag.setVisibility(View.GONE);
                }
                tagAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every bind and captures this row's item, so a recycled
            // view acts for its current type.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Clicking the already selected type keeps the chosen tag; any other type
                    // clears it.
                    if (!item.equals(selectedType)) {
                        selectedTagId = "";
                    }
                    selectedType = item;
                    typeAdapter.notifyDataSetChanged();
                    updateConfirmEnabled();
                }
            });
        }
    }


    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TagViewHolder(RoomCreateRoomTagBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                    , viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder labelHolder, int i) {
            // Reached only when getItemCount is above zero, which means selectedType and its tag
            // list are non-null here.
            labelHolder.bind(selectedType.getTagInfoBeans().get(i), i);
        }

        @Override
        public int getItemCount() {
            if (selectedType == null) return 0;
            return selectedType.getTagInfoBeans() == null ? 0 : selectedType.getTagInfoBeans().size();
        }
    }


    public class TagViewHolder extends BindingViewHolder<RoomTypeTagItemBean.TagInfoBeansBean, RoomCreateRoomTagBinding> {

        public TagViewHolder(RoomCreateRoomTagBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RoomTypeTagItemBean.TagInfoBeansBean item, int position) {
            binding.itemLabelTv.setText(item.getName());
            // Highlighted when this tag's id equals selectedTagId; with an empty selectedTagId no
            // tag is highlighted.
            binding.itemLabelTv.setSelected(selectedTagId.equals(item.getRoomTagId()));
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Refreshing the whole grid moves the highlight off the previous tag, then the
                    // button state is recomputed with the new tag.
                    selectedTagId = item.getRoomTagId();
                    tagAdapter.notifyDataSetChanged();
                    updateConfirmEnabled();
                }
            });
        }
    }
}
