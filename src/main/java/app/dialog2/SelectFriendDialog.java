/*
 * Shows the user's friends from FriendListManager in a dialog with a search box, ranked by friend
 * integral from highest to lowest. Every text change reruns the filter. The filter writes
 * friendList and keyword, which the adapter and view holders read on each bind, so the list
 * contents and the highlighting always follow the latest search. Tapping a row's submit view
 * passes that friend to the callback and then closes the dialog. Closing plays a slide-out
 * animation first.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.manager2.FriendListManager;
import app.binding.DialogSelectFriendBinding;
import app.binding.SelectUserBinding;
import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.StringsKt;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class SelectFriendDialog extends Dialog implements Consumer<View> {
    /**
     * Null or empty means zero rows. Each search replaces it with a new sorted list rather than
     * editing it.
     */
    private List<? extends FriendInfoBean> friendList;
    /**
     * The trimmed search text, used to highlight matches in names and ids. It is empty after the
     * box is cleared.
     */
    private String keyword;
    private final SelectFriendDialog.SelectCallback callback;
    private final DialogSelectFriendBinding binding;
    private SelectFriendDialog.FriendAdapter adapter;

    public SelectFriendDialog(Context context, SelectFriendDialog.SelectCallback callback) {
        super(context, R.style.RoomLuckDialog);
        this.callback = callback;
        binding = DialogSelectFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clicks on the outer frame go to accept, which closes the dialog when the root is tapped.
        ClickUtils.clicks(binding.frameLayout, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                onKeywordChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        binding.failedView.hide();
        // The list loads right after the keyboard is requested, so rows appear without any typing.
        KeyboardUtils.showSoftInput(binding.searchEditText);
        loadAllFriends();
    }

    @Override
    public void show() {
        // If the host activity's window token is no longer valid, showing throws
        // BadTokenException. It is caught and logged here, and the open animation is skipped.
        try {
            super.show();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.contentLayout.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            LogUtils2.e("\u521b\u5efa\u5f39\u7a97\u5931\u8d25\uff0cActivity\u5df2\u9500\u6bc1");
        }
    }

    public final void loadAllFriends() {
        List<FriendInfoBean> friends = FriendListManager.getInstance().getAllFriends();
        // An empty friend list shows the empty view and returns before friendList is sorted or
        // reassigned.
        if (friends.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
            return;
        }
        // Comparing second against first sorts in descending order: integrals 5, 12, 8 become 12,
        // 8, 5. The sort is stable, so friends with equal integrals keep the manager's order.
        friendList = CollectionsKt.sortedWith(friends,
                (first, second) -> ComparisonsKt.compareValues(second.getFriendIntegral(), first.getFriendIntegral()));
        binding.failedView.hide();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onKeywordChanged() {
        // The trimmed text is stored in keyword before the emptiness check. Clearing the box
        // therefore resets keyword to empty and restores the full list.
        if (TextUtils.isEmpty(keyword = StringsKt.trim(binding.searchEditText.getText().toString()).toString())) {
            loadAllFriends();
            return;
        }
        // The list is cleared first, so any path that finds no matches leaves the adapter with
        // zero rows.
        friendList = null;
        List<FriendInfoBean> friends = FriendListManager.getInstance().getAllFriends();
        if (friends != null && friends.size() != 0) {
            List<FriendInfoBean> matches = new ArrayList<>();
            for (FriendInfoBean bean : friends) {
                // 先按备注（无备注时用昵称）匹配，再按用户ID匹配
                String remarks = bean.getRemarks();
                if (TextUtils.isEmpty(remarks)) {
                    // Matching uses the same name the row displays: the remark, or the nickname
                    // when there is no remark.
                    remarks = bean.getUser().getNickName();
                }
                String name = remarks.toLowerCase(Locale.getDefault());
                // Both sides are lowercased with the default locale, which makes the match
                // case-insensitive. For example, "Ann" matches the remark "JoANNa".
                String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
                if (StringsKt.contains(name, lowerKeyword, false)) {
                    matches.add(bean);
                    // A name match skips the id check, so no friend is added twice.
                    continue;
                }
                UserInfo user = bean.getUser();
                if (user != null) {
                    // The numeric id is matched as its decimal text, so the keyword "12" matches
                    // id 41230.
                    String surfing = Integer.valueOf(user.getSurfing()).toString();
                    if (StringsKt.contains(surfing, keyword, true)) {
                        matches.add(bean);
                    }
                }
            }
            if (matches.size() == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                binding.failedView.showEmpty();
                return;
            }
            friendList = CollectionsKt.sortedWith(matches,
                    (first, second) -> ComparisonsKt.compareValues(second.getFriendIntegral(), first.getFriendIntegral()));
            binding.failedView.hide();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // The manager returned null or an empty list, so the empty view is shown with zero rows.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.failedView.showEmpty();
    }

    @Override
    public void accept(View t) {
        // Only the root frame closes the dialog here. Row selection closes it from the view holder
        // instead.
        if (t != null && t.getId() == R.id.fl_root) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The real dismissal is delayed until the close animation ends, so the dialog stays
        // visible while it slides out.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog's own dismiss, which skips this override's animation and avoids
                // starting it again.
                SelectFriendDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        binding.contentLayout.startAnimation(animation);
    }

    /**
     * 选择好友的回调
     */
    public interface SelectCallback {

        void onFriendSelected(FriendInfoBean friendInfoBean);
    }

    public final class FriendAdapter extends RecyclerView.Adapter<SelectFriendDialog.FriendViewHolder> {

        @Override
        public SelectFriendDialog.FriendViewHolder onCreateViewHolder(ViewGroup viewGroup, int p1) {
            SelectUserBinding itemBinding = SelectUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(SelectFriendDialog.FriendViewHolder onlineViewHolder, int p1) {
            // A null list yields a null bean, which bind ignores. getItemCount returns 0 in that
            // case anyway.
            onlineViewHolder.bind(friendList != null ? friendList.get(p1) : null, p1);
        }

        @Override
        public int getItemCount() {
            // friendList is read fresh on every call, so each notifyDataSetChanged picks up
            // whatever list the last search assigned.
            return friendList == null ? 0 : friendList.size();
        }
    }

    /**
     * 绑定ViewHold
     */
    public final class FriendViewHolder extends BindingViewHolder<FriendInfoBean, SelectUserBinding> {

        public FriendViewHolder(SelectUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean bean, int position) {
            // Rows with no bean are left as they are.
            if (binding != null && bean != null) {
                binding.userPic.setPicByHeadgear(bean.getUser().getHeadPic(), bean.getUser().getUserState(),
                        bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
                String remarks = bean.getRemarks();
                String name = TextUtils.isEmpty(remarks) ? bean.getUser().getNickName() : remarks;
                int nameColor = AppCommonUtils.getColorValue(R.color.c_bt_main_color);
                // The highlight falls back to an empty keyword when none has been entered, for
                // example on the first load.
                binding.nameView.setText(AppCommonUtils.highlightKeyword(nameColor, name, keyword == null ? "" : keyword));
                int idColor = AppCommonUtils.getColorValue(R.color.c_bt_main_color);
                // The id row is built from the id_d format string, and the keyword is highlighted
                // inside that formatted text.
                String idText = String.format(SelectFriendDialog.this.getContext().getString(R.string.id_d),
                        bean.getUser().getSurfing());
                binding.userIdView.setText(AppCommonUtils.highlightKeyword(idColor, idText, keyword != null ? keyword : ""));
                // The click listener is set again on each bind, so a recycled row always reports
                // the friend it currently shows. The callback runs before the close animation
                // starts.
                ClickUtils.clicks(binding.submitView, view -> {
                    callback.onFriendSelected(bean);
                    SelectFriendDialog.this.dismiss();
                });
            }
        }
    }
}
