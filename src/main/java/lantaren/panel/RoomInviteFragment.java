/*
 * Shows the current user's friends in a room panel, lets the user invite one of them into the
 * current room, and shares a room link to QQ or WeChat. initView wires the list, the two
 * presenters, the share SDKs, pull-to-refresh and the search box. loadFriendList fetches friends
 * from the server, drops blocked users and the room owner, and keeps them in `friends`. The search
 * filter copies `friends`, or the matching subset, into the adapter. Presenter callbacks and
 * EventBus events then either rebind single rows or reload the whole list.
 */
package lantaren.panel;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.FriendListManager;
import app.manager2.RoomManager;
import app.manager2.BlockListManager;

import app.binding.InviteFriendsItemBinding;
import app.binding.SliceRoomInviteBinding;

import app.room.presenter.OnlineUserPresenter;
import app.room.presenter.RoomManagePresenter3;

import app.contract4.RoomNoticeContract;
import app.contract4.SeatUserContract;

import app.util.CropLauncher;
import app.util.ImageUtil;
import app.util.ClickUtils;
import app.util.AppCommonUtils;
import app.util.TimeUtils;
import app.util.DensityUtils;
import app.util.SdkVersionChecker;
import app.util.KeyboardUtils;

import app.api.FriendApi;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.imageloader.ImageLoader;
import app.model.FriendApplyListChangedEvent;
import app.event4.InviteListChangedEvent;
import app.im.RongYunManager;
import app.device.token.QqManager;
import userCenter.relation.RelationHelper;
import dialog.LoadingDialog;

import wechat.WeChatApi;
import account.AccountManager;
import app.holder.BindingViewHolder;
import app.slice.Slice;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomInviteFragment extends Slice<RoomActivity, SliceRoomInviteBinding> implements RoomNoticeContract.RoomNoticeView, SeatUserContract.SeatUserView, Consumer<View> {

    public FriendAdapter adapter;
    public RoomNoticeContract.RoomNoticeAction invitePresenter;
    public SeatUserContract.SeatUserAction friendPresenter;
    /**
     * Master list without the room owner; the adapter holds its own list of the same
     * FriendInfoBean objects, so flag changes made here show up in displayed rows.
     */
    public List<FriendInfoBean> friends = new ArrayList<>();

    @Override
    public SliceRoomInviteBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomInviteBinding.inflate(inflater, parent, false);
    }

    /**
     * Builds the list from the locally cached friend list instead of the server, then drops the
     * room owner the same way loadFriendList does.
     */
    public void refreshFriendList(){
        friends.clear();
        friends.addAll(FriendListManager.getInstance().getAllFriends());
        if (friends == null || friends.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            //剔除自己
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo != null) {
                // Only the first entry whose id equals the room owner's id is removed; for
                // example, with owner id 7 and friends [3, 7, 9] the list becomes [3, 9].
                int deletePosition = -1;
                for (int i = 0; i < friends.size(); i++) {
                    if (friends.get(i).getUserId() == roomInfo.getUserId()) {
                        deletePosition = i;
                        break;
                    }
                }
                if (deletePosition >= 0) {
                    friends.remove(deletePosition);
                }
            }
            binding.failedView.hide();
        }
        // The adapter's copy is replaced through the search filter, which also handles the empty list.
        applySearchFilter();
    }

    @Override
    public void initView() {
        // Registration is needed for the two @Subscribe onEvent handlers below to receive
        // anything.
        registerEventBus();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        invitePresenter = new RoomManagePresenter3(this);
        // The friend presenter's getSelectedUsers() is used elsewhere as the set of users already
        // in the room, both for row state and for the online count in the share URL.
        friendPresenter = (SeatUserContract.SeatUserAction) ((App) getActivity().getApplication()).bindPresenter(OnlineUserPresenter.class, this);
        // Both share clients are initialised here and released in onDestroy.
        WeChatApi.getInstance().init(getActivity());
        QqManager.getInstance().initTencent(getActivity());
        ClickUtils.clicks(binding.ivInviteQq, this);
        // The QQ button is always clickable; the WeChat button is shown and wired only when the
        // app config enables WeChat sharing.
        if (AccountManager.getInstance().getAppConfig().isWeChatShareEnabled()) {
            binding.ivInviteWeChat.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.ivInviteWeChat, this);
        } else {
            binding.ivInviteWeChat.setVisibility(View.GONE);
        }

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFriendList();
            }
        });

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs again on every text change, so the list tracks each keystroke.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvCancel.setVisibility(View.GONE);
                } else {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                applySearchFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
                // Clearing the text fires onTextChanged, which hides the cancel button and
                // restores the unfiltered list.
                binding.etSearchContent.setText("");
            }
        });
    }

    /**
     * Non-friends are ignored. Rebinding the matching row re-reads its invite and in-room state.
     * Only rows currently in adapter.items are searched, so a friend hidden by the search filter
     * is not refreshed.
     */
    public void updateFriendItem(int userId) {
        if (!FriendListManager.getInstance().isFriend(userId)) {
            return;
        }
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getUserId() == userId) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyListChangedEvent event) {
        // Any change to friend applications triggers a full reload from the server.
        loadFriendList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeChatApi.getInstance().release();
        QqManager.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteListChangedEvent event) {
        // This event is also posted by showNoticeError in this class, so an invite reported there
        // ends with a reload that replaces the local flags with server data.
        loadFriendList();
    }

    /**
     * On success or failure the refresh animation is stopped first. A null list, or an empty one
     * after filtering, shows the empty state. A failure shows the empty state but leaves `friends`
     * as it was.
     */
    private void loadFriendList() {
        FriendApi.getAllFriendList(0, new ApiSubscriber<FriendListInfoBean>() {
            @Override
            public void onSuccess(FriendListInfoBean response) {
                binding.refreshLayout.finishRefresh();
                // Resetting the search text runs applySearchFilter through the TextWatcher. The
                // showFriends call further down then shows the new list unfiltered.
                binding.etSearchContent.setText("");
                if(response.getFriendList() == null){
                    showEmptyState();
                    return;
                }
                // Blocked users are removed before the list is stored, so they never reach the
                // search filter or the adapter.
                List<FriendInfoBean> allfriends = BlockListManager.getInstance().filterFriendList(response.getFriendList());
                friends.clear();
                friends.addAll(allfriends);
                if (friends == null || friends.isEmpty()) {
                    showEmptyState();
                } else {
                    //剔除自己
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    if (roomInfo != null) {
                        int deletePosition = -1;
                        for (int i = 0; i < friends.size(); i++) {
                            if (friends.get(i).getUserId() == roomInfo.getUserId()) {
                                deletePosition = i;
                                break;
                            }
                        }
                        if (deletePosition >= 0) {
                            friends.remove(deletePosition);
                        }
                    }
                    showFriends(friends);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                binding.refreshLayout.finishRefresh();
                showEmptyState();
            }
        });
    }

    /**
     * An empty query, after trimming, hides the keyboard, re-enables pull-to-refresh and shows
     * every friend. Otherwise the match is a case-insensitive substring test on the remark, or on
     * the nickname when the remark is empty. For example, the query " an " becomes "an" and
     * matches a friend with remark "Anna" and one with no remark and nickname "Dan".
     */
    private void applySearchFilter() {
        String query = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
            binding.refreshLayout.setEnableRefresh(true);
            showFriends(friends);
        } else {
            // With a query but no friends, the empty state is shown and the refresh setting is
            // left as it was.
            if (friends == null || friends.isEmpty()) {
                showEmptyState();
                return;
            }
            // Pull-to-refresh is off while a query is active, since a reload clears the search
            // text.
            binding.refreshLayout.setEnableRefresh(false);

            String lowerCaseQuery = query.toLowerCase();
            List<FriendInfoBean> filteredFriends = new ArrayList<>();

            for (FriendInfoBean friend : friends) {
                String nickname = friend.getRemarks();
                if (TextUtils.isEmpty(nickname)) {
                    nickname = (friend.getUser() != null) ? friend.getUser().getNickName() : "";
                }

                // A friend with neither remark nor user data is matched against "", so it is only
                // listed when the query is empty.
                String name = (nickname != null) ? nickname.toLowerCase() : "";
                if (name.contains(lowerCaseQuery)) {
                    filteredFriends.add(friend);
                }
            }

            showFriends(filteredFriends);
        }
    }

    /**
     * Only the views change here; adapter.items keeps its last contents, so updateFriendItem and
     * showNoticeText can still notify rows that are hidden.
     */
    private void showEmptyState() {
        binding.failedView.showEmpty();
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the field, so this displays whatever list is passed, filtered or full;
     * the adapter copies it instead of keeping the reference.
     */
    public final void showFriends(List<FriendInfoBean> friends) {
        if (friends == null || friends.isEmpty()) {
            showEmptyState();
        } else {
            binding.failedView.hide();
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setFriends(friends);
        }
    }

    @Override
    public void showSeatCount(int seatNumber) {
        // The count received is passed straight to updateFriendItem as a user id.
        updateFriendItem(seatNumber);
    }

    @Override
    public void showSeatUser(UserInfo userInfo) {
        updateFriendItem(userInfo.getUserId());
    }

    @Override
    public void showSeatUsers(List<UserInfo> hideUsers) {
        // The list of users passed in is ignored; a full reload rebuilds every row.
        loadFriendList();
    }

    @Override
    public void showNoticeCount(int number) {
        //无操作
    }

    @Override
    public void showNoticeLoading() {
        //无操作
    }

    /**
     * The id string is parsed with Integer.valueOf, so a non-numeric id throws
     * NumberFormatException. The matching friend is flagged as invited, and an invite message is
     * written into the local conversation with that user as already sent. The posted event then
     * reloads the list.
     */
    @Override
    public void showNoticeError(String userId) {
        for (int i = 0; i < friends.size(); i++) {
            if (friends.get(i).getUserId() == Integer.valueOf(userId)) {
                friends.get(i).setInvite(true);
                RongYunManager.getInstance().insertOutgoingMessageNow(userId, Message.SentStatus.SENT, CustomChatHistoryBean.createSelfInviteRoomMessage(RoomManager.getInstance().getRoomInfoValue()).toInviteRoomMessage(), null);
                break;
            }
        }
        EventBus.getDefault().post(new InviteListChangedEvent());
    }

    @Override
    public void showNoticeText(int code, String userId) {
        // Beyond the error toast, rebinding the row undoes the view-only invited state set on
        // click, because bind restores the button from the model's isInvite().
        AppCommonUtils.showRequestErrorToast(code);
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getUserId() == Integer.valueOf(userId)) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void showNoticeDone() {
        //无操作
    }

    @Override
    public void showNoticeEmpty() {
        //无操作
    }

    @Override
    public void accept(View v) throws Exception {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            Toaster.show(R.string.room_info_error_invite_failed);
            return;
        }
        String title = String.format(AppCommonUtils.getString2(R.string.text_Invite_you_in), roomInfo.getOwner().getNickName());
        String content = String.format(AppCommonUtils.getString2(R.string.text_Wait_for_you_in_your_room), roomInfo.getOwner().getSurfing());
        String url = UrlManager.getNavUrl("app_share") + "?room_id=" + roomInfo.getRoomId() + "&surfing=" + roomInfo.getOwner().getSurfing() + "&room_online_num=" + friendPresenter.getSelectedUsers().size() + "&_at=10";
        // The loading dialog is shown before the branch on the view id; in the QQ branch below, the
        // permission callbacks dismiss it.
        LoadingDialog.showLoading(getActivity());
        int id = v.getId();
        // The permission request depends on the Android version: READ_MEDIA_IMAGES on Android 13
        // and later, external storage read and write below that.
        if (id == R.id.iv_invite_qq) {
            CropLauncher.CropBuilder cropBuilder = CropLauncher.CropBuilder.of(getActivity());
            if (SdkVersionChecker.isAndroid13OrAbove()) {
                cropBuilder.withPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                cropBuilder.withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            cropBuilder.build().startFragment(new CropLauncher.FallbackCallback() {
                @Override
                public void onSuccess() {
                    // When the room has no picture, the app logo string resource is used, and the
                    // path is turned into a full URL by UrlManager before sharing.
                    String pic = roomInfo.getRoomPic();
                    if (TextUtils.isEmpty(pic)) {
                        pic = AppCommonUtils.getString2(R.string.url_app_logo);
                    }
                    LoadingDialog.dismissAll();
                    QqManager.getInstance().shareWebToQq(title, content, url, UrlManager.getImageUrl(pic));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LoadingDialog.dismissAll();
                }
            });
        } else if (id == R.id.iv_invite_weChat) {
            // The thumbnail is downloaded and compressed with work subscribed on the io scheduler.
            // The result is delivered on the main thread, where the loading dialog is dismissed
            // and the WeChat share runs. A download failure reaches the error consumer, which
            // dismisses the dialog and shows a toast.
            Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    String pic = roomInfo.getRoomPic();
                    if (TextUtils.isEmpty(pic)) {
                        pic = AppCommonUtils.getString2(R.string.url_app_logo);
                    }
                    ImageUtil.downloadUrl(getActivity(), UrlManager.getImageUrl(pic), new ImageLoader.LoadListener() {
                        @Override
                        public void onFailed() {
                            emitter.onError(null);
                        }

                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            byte[] thumb = ImageUtil.compressToBytes(bitmap, 32);
                            emitter.onNext(thumb);
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
                @Override
                public void accept(byte[] thumb) throws Exception {
                    LoadingDialog.dismissAll();
                    WeChatApi.getInstance().shareWeb(title, content, url, thumb);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LoadingDialog.dismissAll();
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Wechat_invitation_failed));
                }
            });
        }
    }

    /**
     * Displayed list of rows. setFriends copies the given list, so later changes to `friends` only
     * appear after another setFriends call.
     */
    public class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {
        public List<FriendInfoBean> items = new ArrayList<>();

        public void setFriends(List<FriendInfoBean> friends) {
            this.items.clear();
            this.items.addAll(friends);
            // The whole list is rebound, since filtered results can differ from the previous ones
            // in any position.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(InviteFriendsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * The bold name style is set once, when the holder is created, instead of on every bind.
     */
    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, InviteFriendsItemBinding> {

        public FriendViewHolder(InviteFriendsItemBinding viewBinding) {
            super(viewBinding);
            binding.tvName.setTextStyle(Typeface.BOLD);
        }

        @Override
        public void bind(FriendInfoBean mData, int position) {
            // Every field read in bind goes through mData.getUser(), so each FriendInfoBean must
            // carry a user.
            binding.picView.setPicByHeadgear(mData.getUser().getHeadPic(), mData.getUser().getUserState(), mData.getUser().getHeadgearId(), mData.getUser().isNewUser());
            binding.picView.setAuthenticateIcon(mData.getUser().certificateId);
            // Click listeners are set again on each bind, so a recycled holder opens the detail
            // page for the user it now shows.
            ClickUtils.clicks(binding.picView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getActivity(), mData.getUserId(), 0, 1);
                }
            });
            binding.tvName.setUserName(mData.getUser());

            // For user state 2 neither the invite button nor the in-room label is shown.
            if (mData.getUser().getUserState() == 2) {
                binding.tvInvite.setVisibility(View.GONE);
                binding.tvInRoomState.setVisibility(View.GONE);
            } else {
                // The membership test builds a UserInfo that has only the user id set, so the
                // result depends on how UserInfo's equality treats that probe.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(mData.getUserId());
                if (friendPresenter.getSelectedUsers().contains(userInfo)) {
                    binding.tvInvite.setVisibility(View.GONE);
                    binding.tvInRoomState.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInvite.setVisibility(View.VISIBLE);
                    binding.tvInRoomState.setVisibility(View.GONE);
                    setInviteState(mData.isInvite());
                }
            }

            binding.tvUserInfoExtra.setUserInfoExtra(mData.getUser());

            // Hidden online status takes priority over online, and the last-active time is
            // formatted only when neither applies.
            if (mData.getUser().isOnlineHidden()) {
                binding.tvActiveTime.setText(R.string.text_confidentiality);
            } else if (mData.getUser().isOnline()) {
                binding.tvActiveTime.setText(R.string.text_just_now);
            } else {
                String timeStr = TimeUtils.formatActiveTime(mData.getUser().getLastActiveTimeRefresh());
                binding.tvActiveTime.setText(String.format(AppCommonUtils.getString2(R.string.time_last_active), timeStr));
            }

            ClickUtils.clicks(binding.tvInvite, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // In a room of type 2 that already has two or more selected users, the tap
                    // shows a limit toast and sends no invite.
                    if (RoomManager.getInstance().getRoomType2() == 2 && friendPresenter.getSelectedUsers().size() >= 2) {
                        Toaster.show(R.string.room_people_max_desc);
                        return;
                    }
                    // The room type is sent as a string. The presenter later reports back through
                    // showNoticeError or showNoticeText. Marking the button invited here changes
                    // only the view until the model flag is set.
                    invitePresenter.onNoticeSubmit(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", String.valueOf(mData.getUserId()));
                    setInviteState(true);
                }
            });
            
            if(mData.getContractTypes() != null && !mData.getContractTypes().isEmpty()){
                binding.llContractTypes.setVisibility(View.VISIBLE);
                // Old icons are removed first so a recycled holder does not keep adding icons.
                // Contract types with no icon mapping are skipped, and each icon gets a 4dp start
                // margin.
                binding.llContractTypes.removeAllViews();
                Map<Integer, Integer> icons = RelationHelper.INSTANCE.getRelationTagIcons();
                for (Integer contractType : mData.getContractTypes()) {
                    Integer iconResId = icons.get(contractType);
                    if(iconResId != null){
                        ImageView imageView = new ImageView(binding.llContractTypes.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMarginStart(DensityUtils.dp2px(4));
                        imageView.setBackgroundResource(iconResId);
                        imageView.setLayoutParams(layoutParams);
                        binding.llContractTypes.addView(imageView);
                    }
                }
            }else {
                binding.llContractTypes.setVisibility(View.GONE);
            }
        }

        /**
         * An invited button shows the invited text and is disabled, so a second tap cannot send
         * the same invite again from this row.
         */
        public final void setInviteState(boolean inviteState) {
            if (inviteState) {
                binding.tvInvite.setText(R.string.text_invited);
                binding.tvInvite.setEnabled(false);
            } else {
                binding.tvInvite.setText(R.string.invite);
                binding.tvInvite.setEnabled(true);
            }
        }
    }
}
