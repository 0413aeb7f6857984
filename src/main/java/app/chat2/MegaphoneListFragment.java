/*
 * Shows a live list of horn messages and an input box for sending new ones, with up to 5
 * @-mentions and a 50-character cap. VoiceHornManager's LiveData feeds the list through
 * onHornListUpdated and onHornListAppended. Every edit to the box goes through textWatcher, which
 * keeps atUsers aligned with the text and mirrored into VoiceHornManager; typing "@" opens a user
 * picker whose choice comes back as an AtUserSourceEvent. sendMessage passes text, goods id and
 * mentions to RoomMessagePresenter; showHorns then starts a countdown combo whose button resends
 * lastMessage, and resetState ends the combo when the countdown finishes or a send fails.
 * initViews must run first, since it creates the presenter, adapter and layoutManager and
 * registers for events; onDestroy undoes the registrations.
 */
package app.chat2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.hjq.toast.Toaster;

import app.binding.FragmentMegaphoneListBinding;

import ui.base.ViewBindingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.contract4.HornCallbacks;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.PackageManager2;

import app.dialog3.AtUserListDialog;
import app.dialog3.UnderHornPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import app.room.presenter.RoomMessagePresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SoftKeyboardWatcher;

import helper.UserInfoHelper;

import app.lantaren.event.AtUserSourceEvent;
import app.lantaren.event.NewHornMessageNumEvent;

import manager.VoiceHornManager;

import app.session.UserSession;

import chat.horn.HornManageActions;
import chat.horn.HornMessageAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nMegaphoneListFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MegaphoneListFragment.kt\ncom/byet/guigui/lantaren/fragment/MegaphoneListFragment\n+ 2 Strings.kt\nkotlin/text/StringsKt__StringsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,769:1\n106#2:770\n78#2,22:771\n1#3:793\n65#4,4:794\n37#4:798\n53#4:799\n72#4:800\n*S KotlinDebug\n*F\n+ 1 MegaphoneListFragment.kt\ncom/byet/guigui/lantaren/fragment/MegaphoneListFragment\n*L\n575#1:770\n575#1:771,22\n541#1:794,4\n541#1:798\n541#1:799\n541#1:800\n*E\n")
public final class MegaphoneListFragment extends ViewBindingFragment<FragmentMegaphoneListBinding> implements Consumer<View>, HornCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    /**
     * Holds createInstance, the factory hosts use to build this fragment.
     */
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Set on every scroll from canScrollVertically(1), so false means the list sits at its bottom;
     * onHornListAppended auto-scrolls only then, and the new-message badge is shown only while it
     * is true.
     */
    public boolean canScrollDown = true;
    /**
     * Guards the combo button against repeat taps: onMegaphoneClick clears it, and only showHorns
     * and resetState set it back to true.
     */
    public boolean canSend = true;
    /**
     * Row index of the last child click, recorded by onHornClick.
     */
    public int clickedPosition = -1;
    /**
     * Set when a row's Del is tapped so onHornListUpdated keeps the scroll position instead of
     * jumping to the last row; it is cleared only in onDestroy or through setDeleting.
     */
    public boolean deleting;

    /**
     * Host callback fired before leaving for a profile page and when the user has no horn goods.
     */
    @Nullable
    public DismissListener dismissListener;

    @Nullable
    public HornMessageAdapter adapter;

    /**
     * Mentions currently in the input box. Each holds position (index of its "@"), len (nickname
     * length plus 2, for the "@" and the trailing space) and userId; textWatcher shifts and drops
     * entries as the text changes.
     */
    @NotNull
    public ArrayList<AtUser> atUsers = new ArrayList<>();

    /**
     * Main-thread handler that starts the pulse animation once the send animation has finished.
     */
    @NotNull
    public Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public RoomMessagePresenter presenter;

    /** A manager's Del and "Banned to post" on a row, shared with the room's horn strip. */
    @NotNull
    public final HornManageActions manageActions = new HornManageActions();
    /**
     * Cleared by hideLoadingView when the keyboard appears.
     */
    public boolean loading;
    /**
     * Counts successful sends in the current combo. It starts at 1, showHorns increments it, combo
     * resends pass it to notifyHorn, and resetState puts it back to 1.
     */
    public int pageNum = 1;

    /**
     * Text of the last sendMessage, replayed by the combo button; resetState empties it, which
     * stops further resends.
     */
    @Nullable
    public String lastMessage;

    /**
     * Mentions captured at send time for combo resends, because showHorns clears the box and that
     * empties atUsers through the watcher.
     */
    @NotNull
    public ArrayList<AtUser> sentAtUsers = new ArrayList<>();
    /**
     * Assigned in initList. onHornListUpdated dereferences it, so the LiveData observers must be
     * attached after initList runs.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Keeps mentions consistent with every edit, enforces the length cap and the goods check, and
     * opens the picker when "@" is typed; only onTextChanged does work.
     */
    @NotNull
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            LogUtils2.write("RoomSendMessageSlice", "onTextChanged:" + s + ", start:" + start + ", before:" + before + ", count:" + count);

            // An empty box holds no mentions, so the local and shared lists are cleared and no
            // positions need shifting.
            if (s.length() == 0) {
                atUsers.clear();
                VoiceHornManager.INSTANCE.getAtUsers().clear();
                LogUtils2.write("RoomSendMessageSlice", "clear atUser");
                return;
            }

            // Mentions whose text overlaps the edited span; they are dropped from the lists below.
            ArrayList<AtUser> affected = queryAtUsers(MegaphoneListFragment.this, start, before, count);
            int editStart = start;
            int removedLength = before;

            // A single-character backspace that removes a mention's last character (its trailing
            // space) deletes the rest of the token. Example: "hi @Ann " with a mention at 3, len
            // 5; deleting index 7 gives start 7, and 3+5 == 7+1, so delete(3, 7) removes "@Ann"
            // and leaves "hi ".
            if (before == 1 && count == 0) {
                Iterator it = affected.iterator();

                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    AtUser atUser = (AtUser) next;

                    if (atUser.position + atUser.len == editStart + 1) {
                        // The watcher is detached around the programmatic delete so that delete
                        // does not re-enter this callback while the loop is still iterating.
                        binding.etMsg.removeTextChangedListener(this);
                        binding.etMsg.getText().delete(atUser.position, (atUser.position + atUser.len) - 1);
                        binding.etMsg.addTextChangedListener(this);
                        // The shift below then counts the whole token as removed: editStart
                        // becomes the mention start and removedLength its full length.
                        editStart = atUser.position;
                        removedLength = atUser.len;
                    }
                }

                LogUtils2.write("RoomSendMessageSlice", "delete atUser:" + affected.size());
            }

            // Removal uses sets so one pass drops every overlapping mention from both the
            // fragment's list and the shared manager list.
            atUsers.removeAll(CollectionsKt.toSet(affected));
            VoiceHornManager.INSTANCE.getAtUsers().removeAll(CollectionsKt.toSet(affected));
            LogUtils2.write("RoomSendMessageSlice", "update atUser:" + atUsers.size());
            // Moves each remaining mention at or after editStart by count - removedLength.
            // Example: "hi @Ann @Bo " with Bo at 8; after the token-delete case above (editStart
            // 3, removedLength 5, count 0), Bo moves to 3, matching "hi @Bo ".
            Iterator it2 = atUsers.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");

            while (it2.hasNext()) {
                Object next2 = it2.next();
                Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                AtUser atUser2 = (AtUser) next2;
                int pos = atUser2.position;

                if (pos >= editStart) {
                    atUser2.position = (pos - removedLength) + count;
                }
            }

            // Over 50 characters the text is cut to its first 50, the cursor is put at the end and
            // a toast names the limit. setText runs this callback again for the shortened text
            // while the watcher is still attached.
            if (s.length() > 50) {
                String substring = s.toString().substring(0, 50);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                binding.etMsg.setText(substring);
                binding.etMsg.setSelection(50);
                String maxInputFormat = AppCommonUtils.getString2(R.string.max_input_d);
                Intrinsics.checkNotNullExpressionValue(maxInputFormat, "getString(...)");
                String alert = String.format(maxInputFormat, Arrays.copyOf(new Object[]{50}, 1));
                Intrinsics.checkNotNullExpressionValue(alert, "format(...)");
                Toaster.show(alert);
                return;
            }

            // With no horn entry, or a count of 0, the no-goods popup is shown and the host
            // dismissed; showNoGoodsDialog empties the box, which runs the empty-text branch
            // above.
            PackageInfoBean bean = PackageManager2.getInstance().getFirstHorn();

            if (bean == null || bean.getGoodsNum() == 0) {
                handleNoGoods(MegaphoneListFragment.this);
                DismissListener listener = getDismissListener(MegaphoneListFragment.this);

                if (listener != null) {
                    listener.onDismiss();
                }

                return;
            }

            // Bounds guard: after a mention is deleted, editStart and count may no longer fit the
            // current text.
            if (editStart < 0 || (editStart + count) > s.length()) {
                return;
            }

            // The inserted text decides whether the picker opens: only text that is exactly "@"
            // does. Example: typing "@" at index 5 gives start 5 and count 1, so the key is "@".
            // Inserting a whole "@Name " mention never matches.
            CharSequence subSequence = s.subSequence(editStart, editStart + count);
            String key = subSequence.toString();

            if (subSequence.length() > 0 && Intrinsics.areEqual(key, "@")) {
                KeyboardUtils.hideSoftInput(MegaphoneListFragment.this.requireActivity());
                openGoodsDialog(MegaphoneListFragment.this);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
        }
    };

    /**
     * Static pass-throughs, from here to handleNoGoods, that let the anonymous watcher and the
     * lambdas reach instance members.
     */
    public static final ArrayList queryAtUsers(MegaphoneListFragment fragment, int start, int before, int count) {
        return fragment.findAtUsersInRange(start, before, count);
    }

    public static final ArrayList getAtUsers(MegaphoneListFragment fragment) {
        return fragment.atUsers;
    }

    public static final DismissListener getDismissListener(MegaphoneListFragment fragment) {
        return fragment.dismissListener;
    }

    public static final LinearLayoutManager getLayoutManager(MegaphoneListFragment fragment) {
        return fragment.layoutManager;
    }

    public static final HornMessageAdapter getAdapter(MegaphoneListFragment fragment) {
        return fragment.adapter;
    }

    public static final void openGoodsDialog(MegaphoneListFragment fragment) {
        fragment.showGoodsDialog();
    }

    public static final void handleNoGoods(MegaphoneListFragment fragment) {
        fragment.showNoGoodsDialog();
    }

    // True when index lies strictly inside (pos1, pos2)
    public final boolean isInRange(int pos1, int pos2, int path) {
        // An empty or inverted range never matches, and both ends are excluded. Example:
        // isInRange(3, 8, 3) is false, isInRange(3, 8, 5) is true.
        return pos1 < pos2 && path > pos1 && path < pos2;
    }

    // Collects the @-mentions touched by the edited range
    public final ArrayList<AtUser> findAtUsersInRange(int start, int before, int count) {
        ArrayList<AtUser> hit = new ArrayList<>();
        Iterator it = atUsers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            AtUser atUser = (AtUser) next;
            int from = atUser.position;
            int to = from + atUser.len;

            // For a removal or replacement, a mention is hit if either end of the removed span
            // [start, start+before) falls strictly inside it, or if the span covers it whole.
            // Example: a mention spanning 3..8 is hit by removing 5..6 but not by removing 0..3.
            if (before > 0) {
                int rangeEnd = start + before;

                if (isInRange(from, to, start) || isInRange(from, to, rangeEnd) || (start <= from && rangeEnd >= to)) {
                    hit.add(atUser);
                }
            } else if (isInRange(from, to, start)) {
                hit.add(atUser);
            }
        }

        return hit;
    }

    /**
     * Toast, then a bottom UnderHornPopup, then the box is cleared and the keyboard hidden.
     * Clearing the text also makes the watcher drop all mentions.
     */
    public final void showNoGoodsDialog() {
        Toaster.show(AppCommonUtils.getString2(R.string.text_megaphone_goods_no));
        FragmentActivity requireActivity = requireActivity();

        new com.lxj.xpopup.XPopup.Builder(requireActivity)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(new UnderHornPopup(requireActivity()))
                .show();

        binding.etMsg.setText("");
        KeyboardUtils.hideSoftInputFromView(binding.etMsg);
    }

    /**
     * Builds the adapter and layout manager and wires scrolling, row clicks, long presses and
     * mention-name taps.
     */
    private final void initList() {
        adapter = new HornMessageAdapter();
        binding.recycleView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recycleView.setLayoutManager(layoutManager);
        // Once the list can no longer scroll down, the user has seen the newest messages, so the
        // new-message badge is hidden and its text reset to a count of 0.
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                canScrollDown = binding.recycleView.canScrollVertically(1);

                if (canScrollDown) {
                    return;
                }

                binding.tvMessageNum.setVisibility(View.GONE);
                TextView countTv = binding.tvMessageNum;
                String format = AppCommonUtils.getString2(R.string.text_new_horn_num);
                Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                String formatted = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                countTv.setText(formatted);
            }
        });

        HornMessageAdapter adapter2 = adapter;

        if (adapter2 != null) {
            // Child clicks and long presses are routed to the static handlers below.
            adapter2.setOnItemChildClickListener((baseAdapter, v, pos) -> onHornClick(this, baseAdapter, v, pos));
        }

        HornMessageAdapter adapter3 = adapter;

        if (adapter3 != null) {
            adapter3.setOnItemChildLongClickListener((baseAdapter, v, pos) -> onItemChildLongClick(this, baseAdapter, v, pos));
        }

        HornMessageAdapter adapter4 = adapter;

        if (adapter4 != null) {
            // Tapping a mention inside a message closes the host first, then opens that user's
            // profile.
            adapter4.setClickListener(new HornMessageAdapter.AtUserClickListener() {
                @Override
                public void onAtUserClick(AtUser item) {
                    Intrinsics.checkNotNullParameter(item, "item");

                    DismissListener listener = getDismissListener(MegaphoneListFragment.this);
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    NewUserDetailActivity.start(requireActivity(), item.userId, 0);
                }
            });
        }
    }

    /**
     * Returns true when the last visible row is the adapter's last row; a missing layout manager
     * counts as being at the bottom. Example: 20 items with row 19 visible gives true.
     */
    public final boolean isAtLastItem(RecyclerView rv) {
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();

        if (lm == null) {
            return true;
        }

        return lm.findLastVisibleItemPosition() == lm.getItemCount() - 1;
    }

    private final void initEmpty() {
    }

    /**
     * Runs when the keyboard opens, so the emoji panel and the keyboard are not shown together.
     */
    private final void hideLoadingView(int keyboardHeight) {
        binding.emojiPanelView.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * Starts a load and observes the full list and the pending batches with the activity as
     * lifecycle owner, which is why onDestroy removes these observers explicitly.
     */
    private final void observeData() {
        VoiceHornManager manager = VoiceHornManager.INSTANCE;
        manager.loadMessages();

        LiveData livedata1 = manager.getMessagesLiveData();

        livedata1.observe(requireActivity(), new ListObserver((Function1<ArrayList, Unit>) it ->
                onHornListUpdated(this, it)
        ));

        LiveData livedata2 = manager.getPendingLiveData();
        livedata2.observe(requireActivity(), new ListObserver((Function1<ArrayList, Unit>) it ->
                onHornListAppended(this, it)
        ));
    }

    /**
     * A non-empty list replaces the adapter data and scrolls to the last row unless a delete is in
     * progress; for example, 12 messages scroll to position 11. A null or empty list is still set,
     * and the empty view is shown.
     */
    public static final Unit onHornListUpdated(MegaphoneListFragment fragment, ArrayList list) {
        if (list != null && !list.isEmpty()) {
            HornMessageAdapter listAdapter = fragment.adapter;

            if (listAdapter != null) {
                listAdapter.setList(list);
            }

            if (!fragment.deleting) {
                fragment.layoutManager.scrollToPositionWithOffset(list.size() - 1, 0);
            }

            return Unit.INSTANCE;
        }

        HornMessageAdapter listAdapter = fragment.adapter;

        if (listAdapter != null) {
            listAdapter.setList(list);
            listAdapter.setEmptyView(R.layout.guigui_empty_view);
        }

        return Unit.INSTANCE;
    }

    /**
     * Appends a pending batch to the list; the batch must be non-null. The manager's stored
     * messages gain the batch only if no stored message has the same id as the batch's last
     * message, but the adapter always receives it.
     */
    public static final Unit onHornListAppended(MegaphoneListFragment fragment, ArrayList list) {
        ArrayList messages = VoiceHornManager.INSTANCE.getMessages();

        if (!list.isEmpty()) {
            // Only cache the batch when its last message is not stored yet
            Object match = null;
            Iterator iterator = messages.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                VoiceHornMessageBean last = (VoiceHornMessageBean) CollectionsKt.lastOrNull(list);
                String lastId = last != null ? last.getId() : null;

                if (Intrinsics.areEqual(((VoiceHornMessageBean) item).getId(), lastId)) {
                    match = item;
                    break;
                }
            }

            if (match == null) {
                messages.addAll(list);
            }

            HornMessageAdapter listAdapter = fragment.adapter;

            if (listAdapter != null) {
                listAdapter.addData(list);
            }

            View listView = fragment.binding.recycleView;
            Intrinsics.checkNotNullExpressionValue(listView, "recycleView");

            // If the list is laid out with no layout pending, the scroll is posted right away, and
            // only when the user was already at the bottom. Otherwise ListLayoutListener is
            // registered to act after the next layout.
            if (listView.isLaidOut() && !listView.isLayoutRequested()) {
                if (!fragment.getCanScrollDown()) {
                    fragment.binding.recycleView.post(new ListScrollTask(fragment));
                }
            } else {
                listView.addOnLayoutChangeListener(new ListLayoutListener(fragment));
            }
        }

        return Unit.INSTANCE;
    }

    // ========== Dialogs ==========

    public final void showGoodsDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        AtUserListDialog atUserListDialog = new AtUserListDialog(requireActivity);
        atUserListDialog.setSourceType(1);
        FragmentActivity requireActivity2 = requireActivity();

        new com.lxj.xpopup.XPopup.Builder(requireActivity2)
                .dismissOnBackPressed(Boolean.FALSE)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .autoOpenSoftInput(Boolean.TRUE)
                .hasStatusBarShadow(false)
                .isViewMode(true)
                .asCustom(atUserListDialog)
                .show();
    }

    // ========== Megaphone Count UI ==========

    public final void updateHint() {
        // The hint shows the count of the first horn entry, or 0 when there is none.
        PackageInfoBean horn = PackageManager2.getInstance().getFirstHorn();

        if (horn != null) {
            TextView hint = binding.etMsg;
            String format = AppCommonUtils.getString2(R.string.text_megaphone_num);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            String formatted = String.format(format, Arrays.copyOf(new Object[]{horn.getGoodsNum()}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            hint.setHint(formatted);
        } else {
            TextView hint = binding.etMsg;
            String format = AppCommonUtils.getString2(R.string.text_megaphone_num);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            String formatted = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            hint.setHint(formatted);
        }
    }

    public final void playSendAnimation() {
        binding.sliceRoomHornCombo.clearAnimation();
        // Scales from 1.3 down to 1.0 around the view's centre (pivot type 1 is relative to the
        // view itself) over 300 ms, and the pulse then starts 300 ms later.
        Animation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300L);
        binding.sliceRoomHornCombo.startAnimation(scaleAnimation);
        handler.postDelayed(() -> startPulseAnimation(), 300L);
    }

    public final void startPulseAnimation() {
        if (binding.sliceRoomHornCombo.getVisibility() == View.GONE) {
            binding.sliceRoomHornCombo.setVisibility(View.VISIBLE);
        }

        binding.sliceRoomHornCombo.clearAnimation();
        // Scales between 1.0 and 1.1 forever: repeat mode 2 reverses each cycle and -1 repeats
        // without end, until resetState clears it.
        Animation pulseAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        pulseAnimation.setDuration(750L);
        pulseAnimation.setRepeatMode(2);
        pulseAnimation.setRepeatCount(-1);
        binding.sliceRoomHornCombo.startAnimation(pulseAnimation);
    }

    /**
     * Ends the combo: hides and stops the button, empties lastMessage so no resend can happen,
     * clears every mention list including the shared one, and resets pageNum and canSend. deleting
     * is left as it is.
     */
    private final void resetState() {
        binding.sliceRoomHornCombo.setVisibility(View.GONE);
        binding.sliceRoomHornCombo.clearAnimation();
        lastMessage = "";
        atUsers.clear();
        sentAtUsers.clear();
        VoiceHornManager.INSTANCE.getAtUsers().clear();
        pageNum = 1;
        canSend = true;
    }

    // ========== Message Sending ==========

    public final void sendMessage() {
        CharSequence text = binding.etMsg.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");

        // An empty box is rejected before any trimming.
        if (text.length() <= 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.no_send_space_message));
            return;
        }

        String input = binding.etMsg.getText().toString();
        int first = 0;
        int last = input.length() - 1;
        boolean flag = false;

        // Trim characters <= ' ' from both ends
        while (first <= last) {
            boolean isSpace = Intrinsics.compare(input.charAt(!flag ? first : last), 32) <= 0;

            if (flag) {
                if (!isSpace) {
                    break;
                }

                last--;
            } else if (isSpace) {
                first++;
            } else {
                flag = true;
            }
        }

        if (TextUtils.isEmpty(input.subSequence(first, last + 1).toString())) {
            Toaster.show(AppCommonUtils.getString2(R.string.no_send_space_message));
            binding.etMsg.setText("");
            return;
        }

        PackageInfoBean horn = PackageManager2.getInstance().getFirstHorn();

        // Only a missing horn entry blocks sending here; a zero count is caught by the watcher
        // while typing.
        if (horn == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_megaphone_goods_no));
            return;
        }

        // The text and mentions are saved before the request so the combo button can replay them.
        // The outcome arrives through showHorns or showHornCost.
        lastMessage = input;
        sentAtUsers.addAll(atUsers);

        RoomMessagePresenter presenter2 = presenter;

        if (presenter2 != null) {
            presenter2.notifyHorn(horn.getGoodsId(), input, 1, atUsers);
        }
    }

    // ========== HornAdapter Click Listeners ==========

    public static final void onHornClick(MegaphoneListFragment fragment, BaseQuickAdapter adapter, View view, int pos) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        HornMessageAdapter adapter2 = fragment.adapter;
        VoiceHornMessageBean messageBean = null;

        if (adapter2 != null) {
            messageBean = (VoiceHornMessageBean) adapter2.getItem(pos);
        }

        fragment.clickedPosition = pos;
        CacheUserSimpleInfo user = null;

        if (messageBean != null) {
            user = messageBean.getCacheUserSimpleInfo();
        }

        int id = view.getId();

        if (id == R.id.tvDel) {
            // Marks a delete as in progress so the list refresh that drops the row does not jump
            // to the bottom.
            fragment.deleting = true;
        }

        if (fragment.manageActions.onClick(fragment.getActivity(), messageBean, id)) {
            return;
        }

        if (id == R.id.iv_user_header) {
            DismissListener listener = fragment.dismissListener;

            if (listener != null) {
                listener.onDismiss();
            }

            if (user != null) {
                int uid = user.getUserId();
                NewUserDetailActivity.start(fragment.requireActivity(), uid, 0);
            }
        }
    }

    /**
     * A long press on the message text copies its content; a long press on an avatar inserts a
     * mention of that user at the cursor. Every path returns true, so the press is always
     * consumed.
     */
    public static final boolean onItemChildLongClick(MegaphoneListFragment fragment, BaseQuickAdapter adapter, View view, int pos) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        HornMessageAdapter adapter2 = fragment.adapter;
        VoiceHornMessageBean messageBean = null;

        if (adapter2 != null) {
            messageBean = (VoiceHornMessageBean) adapter2.getItem(pos);
        }

        CacheUserSimpleInfo user = null;

        if (messageBean != null) {
            user = messageBean.getCacheUserSimpleInfo();
        }

        int id = view.getId();

        if (id == R.id.tvDesc) {
            AppCommonUtils.copyToClipboard(messageBean != null ? messageBean.getContent() : null);
            Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
            return true;
        }

        if (id == R.id.iv_user_header) {
            // Users without a nickname, and the signed-in user, cannot be mentioned.
            if (user == null || TextUtils.isEmpty(user.getNickName())) {
                return true;
            }

            if (user.getUserId() == UserSession.getInstance().getUser().userId) {
                return true;
            }

            AtUser atUser = new AtUser();
            atUser.position = fragment.binding.etMsg.getSelectionStart();
            // len counts "@", the nickname and the trailing space. Example: "Ann" gives "@Ann ",
            // len 5.
            atUser.len = user.getNickName().length() + 2;
            atUser.userId = user.getUserId();

            if (fragment.atUsers.size() >= 5) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_only_5_yonghus));
                return true;
            }

            // The duplicate check relies on AtUser's equals.
            if (fragment.atUsers.contains(atUser)) {
                Toaster.show("\u5df2\u6dfb\u52a0\u8fc7\u8be5\u7528\u6237");
                return true;
            }

            LogUtils2.write("RoomSendMessageSlice", "add atUser");
            // The text is inserted before the mention is added, so the watcher's shift (start =
            // position, count = len) moves only the existing mentions at or after the cursor, not
            // the new one.
            fragment.binding.etMsg.getText().insert(atUser.position, "@" + user.getNickName() + " ");
            fragment.atUsers.add(atUser);
            VoiceHornManager.INSTANCE.setAtUsers(fragment.atUsers);
            return true;
        }

        return true;
    }

    // ========== Event Callbacks ==========

    public static final boolean onEditorAction(MegaphoneListFragment fragment, TextView tv, int actionId, KeyEvent event) {
        // Sends on the IME send action (4) or on the Enter key (keycode 66); any other action is
        // left to the system.
        if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {
            fragment.sendMessage();
            return true;
        }

        return false;
    }

    /**
     * Shows the emoji panel in place of the keyboard.
     */
    public static final void onEmojiButtonClick(MegaphoneListFragment fragment, View view) {
        fragment.binding.emojiPanelView.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInputFromView(fragment.binding.etMsg);
    }

    /**
     * Tapping the badge scrolls to the last row unless it is already visible, then zeroes the
     * manager's count and hides the badge.
     */
    public static final void onNewHornClick(MegaphoneListFragment fragment, View view) {
        int lastIndex = 0;
        HornMessageAdapter adapter2 = fragment.adapter;

        if (adapter2 != null) {
            lastIndex = adapter2.getItemCount();
        }

        RecyclerView rv = fragment.binding.recycleView;
        Intrinsics.checkNotNullExpressionValue(rv, "recycleView");

        if (!fragment.isAtLastItem(rv)) {
            fragment.binding.recycleView.smoothScrollToPosition(lastIndex - 1);
        }

        VoiceHornManager.INSTANCE.setHornCount(0);
        TextView countTv = fragment.binding.tvMessageNum;
        String format = AppCommonUtils.getString2(R.string.text_new_horn_num);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        String formatted = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        countTv.setText(formatted);
        fragment.binding.tvMessageNum.setVisibility(View.GONE);
    }

    /**
     * The combo tap. It runs only while canSend is true. Without goods it hides the combo and
     * shows the no-goods popup. Otherwise it animates and resends lastMessage with the current
     * pageNum and sentAtUsers. With an empty lastMessage, nothing is sent and canSend stays false
     * until resetState.
     */
    public static final void onMegaphoneClick(MegaphoneListFragment fragment, View view) {
        if (fragment.canSend) {
            fragment.canSend = false;
            PackageInfoBean horn = PackageManager2.getInstance().getFirstHorn();

            if (horn == null || horn.getGoodsNum() == 0) {
                fragment.binding.sliceRoomHornCombo.setVisibility(View.GONE);
                fragment.showNoGoodsDialog();
                DismissListener listener = fragment.dismissListener;

                if (listener != null) {
                    listener.onDismiss();
                }

                Toaster.show(AppCommonUtils.getString2(R.string.text_megaphone_goods_no));
                return;
            }

            fragment.playSendAnimation();
            CharSequence lastMsg = fragment.lastMessage;

            if (lastMsg != null && lastMsg.length() != 0) {
                RoomMessagePresenter presenter2 = fragment.presenter;

                if (presenter2 != null) {
                    presenter2.notifyHorn(horn.getGoodsId(), fragment.lastMessage, fragment.pageNum, fragment.sentAtUsers);
                }
            }
        }
    }

    /**
     * Called when the combo countdown view finishes, which ends the combo.
     */
    public static final void onCountDownFinished(MegaphoneListFragment fragment) {
        fragment.resetState();
    }

    // ========== MVP Contract Overrides ==========

    @Override
    public void showImage(@Nullable File image, int adapterPosition) {
    }

    @Override
    public void accept(@Nullable View v) {
    }

    @Override
    public void showMessage(@Nullable String message) {
    }

    @Override
    public void showUserText(@Nullable String text, @Nullable String text1) {
    }

    // ========== View Lifecycle ==========

    @Override
    @NotNull
    public FragmentMegaphoneListBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToParent false, so the layout is not added to container here.
        FragmentMegaphoneListBinding inflated = FragmentMegaphoneListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    @Override
    public void initViews() {
        this.atUsers.clear();
        EventBusUtils.register(this);
        SoftKeyboardWatcher.listen(getActivity(), this);
        this.binding.ivSendPic.setEnabled(false);
        this.presenter = new RoomMessagePresenter(this);
        this.binding.etMsg.addTextChangedListener(this.textWatcher);

        this.binding.etMsg.setOnEditorActionListener((tv, id, ev) ->
                onEditorAction(this, tv, id, ev)
        );

        ClickUtils.clicks(this.binding.ivKbEmoj, (v) ->
                onEmojiButtonClick(this, v)
        );

        ClickUtils.clicks(this.binding.tvMessageNum, (v) ->
                onNewHornClick(this, v)
        );

        // The emoji panel shows 27 items per page.
        this.binding.emojiPanelView.setOnePageTotalNum(27);
        this.binding.emojiPanelView.setSelectListener(new UserInfoHelper.UserInfoListener() {
            @Override
            public void onEmojiSelected(String mood) {
                Intrinsics.checkNotNullParameter(mood, "mood");
                MegaphoneListFragment.this.binding.etMsg.append("" + mood);
            }

            @Override
            public void onDeleteClick() {
                // Removes the two characters before the cursor only when emojiPanelView recognises
                // them as a mood. Example: with the cursor at 6, text[4,6) is checked. With the
                // cursor at 0 or 1, nothing happens.
                int cursor = MegaphoneListFragment.this.binding.etMsg.getSelectionStart();

                if (cursor > 1) {
                    String text = MegaphoneListFragment.this.binding.etMsg.getText().toString();
                    String prev = text.substring(cursor - 2, cursor);
                    Intrinsics.checkNotNullExpressionValue(prev, "substring(...)");

                    if (MegaphoneListFragment.this.binding.emojiPanelView.containsMood(prev)) {
                        MegaphoneListFragment.this.binding.etMsg.getText().delete(cursor - 2, cursor);
                    }
                }
            }
        });

        // The combo button stays hidden until a send succeeds.
        this.binding.sliceRoomHornCombo.setVisibility(View.GONE);
        this.binding.sliceRoomHornCombo.setOnClickListener((v) ->
                onMegaphoneClick(this, v)
        );

        // When the countdown ends, the combo state is reset.
        this.binding.cpvHornCombo.setCallback(() ->
                onCountDownFinished(this)
        );

        this.updateHint();
        this.initList();
        this.observeData();
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    public final void setHandler(@NotNull Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.handler = handler;
    }

    /**
     * Besides unregistering from the event bus, the observers are removed from the activity-owned
     * LiveData, since they would otherwise outlive this fragment. Shared mentions in
     * VoiceHornManager are cleared through resetState.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        VoiceHornManager manager = VoiceHornManager.INSTANCE;
        manager.getMessagesLiveData().removeObservers(this.requireActivity());
        manager.getPendingLiveData().removeObservers(this.requireActivity());
        this.resetState();
        this.deleting = false;
    }

    public final boolean getCanScrollDown() {
        return this.canScrollDown;
    }

    public final boolean getCanSend() {
        return this.canSend;
    }

    public final boolean getDeleting() {
        return this.deleting;
    }

    // ========== External Setters ==========

    public final void setDismissListener(@Nullable DismissListener listener) {
        this.dismissListener = listener;
    }

    public final void setCanScrollDown(boolean value) {
        this.canScrollDown = value;
    }

    public final void setCanSend(boolean value) {
        this.canSend = value;
    }

    public final void setDeleting(boolean value) {
        this.deleting = value;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
    }

    /**
     * Opening the keyboard hides the emoji panel and, if a combo is running, ends it.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        this.hideLoadingView(keyboardHeight);

        if (this.binding.sliceRoomHornCombo.getVisibility() == View.VISIBLE) {
            this.resetState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull NewHornMessageNumEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (this.canScrollDown) {
            RecyclerView rv = this.binding.recycleView;
            Intrinsics.checkNotNullExpressionValue(rv, "recycleView");

            if (!this.isAtLastItem(rv)) {
                if (event.getNum() > 0) {
                    this.binding.tvMessageNum.setVisibility(View.VISIBLE);
                    TextView countTv = this.binding.tvMessageNum;
                    String format = AppCommonUtils.getString2(R.string.text_new_horn_num);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    String formatted = String.format(format, Arrays.copyOf(new Object[]{
                            event.getNum()}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    countTv.setText(formatted);
                } else {
                    this.binding.tvMessageNum.setVisibility(View.GONE);
                }

                return;
            }
        }

        this.binding.tvMessageNum.setVisibility(View.GONE);
        VoiceHornManager.INSTANCE.setHornCount(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull AtUserSourceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event.sourceType != 1) {
            return;
        }

        UserInfo atUser = event.atUser;

        if (atUser == null || TextUtils.isEmpty(atUser.getNickName())) {
            return;
        }

        AtUser atUserItem = new AtUser();
        // Assumes the cursor sits just after the typed "@". Example: "hi @" with the cursor at 4
        // gives position 3; the nickname "Bo" gives len 4, and the replace yields "hi @Bo ".
        atUserItem.position = this.binding.etMsg.getSelectionStart() - 1;
        atUserItem.len = event.atUser.getNickName().length() + 2;
        atUserItem.userId = event.atUser.getUserId();

        if (this.atUsers.size() >= 5) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_only_5_yonghus));
            return;
        }

        if (this.atUsers.contains(atUserItem)) {
            Toaster.show("\u5df2\u6dfb\u52a0\u8fc7\u8be5\u7528\u6237");
            return;
        }

        String atText = "@" + event.atUser.getNickName() + " ";
        LogUtils2.write("MegaphoneListFragment", "add atUser");
        // Replacing before adding means the watcher shifts existing mentions by len - 1 without
        // moving the new one.
        this.binding.etMsg.getText().replace(atUserItem.position, atUserItem.position + 1, atText);
        LogUtils2.print("MegaphoneListFragment", event.atUser.getNickName());
        this.atUsers.add(atUserItem);
        LogUtils2.print("MegaphoneListFragment", this.atUsers.size());
        VoiceHornManager.INSTANCE.setAtUsers(this.atUsers);
    }

    @Override
    public void showHorns(@Nullable ArrayList<VoiceHornResponse> horns) {
        int current = this.pageNum++;
        this.binding.tvNum.setText(String.valueOf(current));
        this.canSend = true;
        this.binding.cpvHornCombo.setCountDown(6000);
        this.startPulseAnimation();
        // Clearing the box also empties atUsers through the watcher; sentAtUsers keeps the
        // mentions for combo resends.
        this.binding.etMsg.setText("");
        KeyboardUtils.hideSoftInputFromView(this.binding.etMsg);
        PackageManager2.getInstance().updateHornNums(horns);
        updateHint();
    }

    @Override
    public void showLoading(int loadingState) {
    }

    @Override
    public void showHornEmpty() {
    }

    @Override
    public void showHornCost(int responseCode) {
        int sentPageNum = this.pageNum;
        this.resetState();

        // Response 40073 shows the ban-message toast. For 60003, a failure during a combo (pageNum
        // above 1) shows only a toast, while a failure on the first send opens the full no-goods
        // popup. Any other code goes to the generic error toast.
        if (responseCode == 40073) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_ban_horn_message));
        } else if (responseCode == 60003) {
            if (sentPageNum > 1) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_megaphone_goods_no));
            } else {
                showNoGoodsDialog();
            }
        } else {
            AppCommonUtils.showRequestErrorToast(responseCode);
        }
    }

    /**
     * Set by the host to close its container; called before the profile page opens and when no
     * horn goods are left.
     */
    public interface DismissListener {
        void onDismiss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final MegaphoneListFragment createInstance() {
            Bundle bundle = new Bundle();
            MegaphoneListFragment megaphoneListFragment = new MegaphoneListFragment();
            megaphoneListFragment.setArguments(bundle);
            return megaphoneListFragment;
        }

        public Companion() {
        }
    }
}
