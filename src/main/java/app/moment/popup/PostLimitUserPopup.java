/*
 * A dialog that lists the friends whose ids appear in a comma-separated string. Its title is
 * chosen by the limit value and includes how many friends matched. onCreate calls initViews, which
 * builds the RecyclerView with a UserListAdapter and immediately calls loadUsers with the
 * constructor values. loadUsers resolves the ids against the friend list, fills the adapter, and
 * writes the title. Each row is bound by UserViewHolder, which reads name color, avatar and
 * nickname from the friend's UserInfo and tolerates a null binding or null data.
 */
package app.moment.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import popup.BasePopupDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.manager2.FriendListManager;
import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.network2.UrlManager;

import app.binding.LimitUserItemBinding;

import io.reactivex.functions.Consumer;

public final class PostLimitUserPopup extends BasePopupDialog implements Consumer<View> {
    /**
     * Comma-separated user ids, e.g. "12,34,56"; they are matched as strings against friend ids.
     */
    public final String userids;
    /**
     * A value of 3 selects the shield title, and any other value selects the private title.
     */
    public final int limit;
    /**
     * Null until initViews runs, which is why loadUsers checks it before each use.
     */
    public PostLimitUserPopup.UserListAdapter adapter;

    public PostLimitUserPopup(Context context, String userids, int limit) {
        super(context);
        this.userids = userids;
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getUserids() {
        return this.userids;
    }

    public final PostLimitUserPopup.UserListAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(PostLimitUserPopup.UserListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_limit_yonghu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initViews();
    }

    private final void initViews() {
        View backView = this.findViewById(R.id.v_limit_dialog_back);
        RecyclerView list = (RecyclerView) this.findViewById(R.id.rv_limit_dialog_users);
        ClickUtils.clicks(backView, this);
        list.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new PostLimitUserPopup.UserListAdapter();
        list.setAdapter(this.adapter);
        this.loadUsers(this.userids, this.limit);
    }

    public final void loadUsers(String userIds, int limit) {
        // Only ids that belong to a friend in this list can appear in the dialog.
        List<FriendInfoBean> friends = FriendListManager.getInstance().getAllFriendsSorted();
        // Kotlin split with no limit and case-sensitive matching. An empty string yields one empty
        // id that matches nobody, and spaces are kept, so in "12, 34" the id " 34" never matches.
        List<String> ids = StringsKt.split(userIds, new String[]{","}, false, 0);
        // 按id顺序查找好友，找不到的为null
        ArrayList<FriendInfoBean> matched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        // Linear search for each id, with cost ids × friends. The first matching friend wins, and
        // an id repeated in userIds adds that friend twice.
        for (String id : ids) {
            FriendInfoBean found = null;
            for (FriendInfoBean friend : friends) {
                if (String.valueOf(friend.getUserId()).equals(id)) {
                    found = friend;
                    break;
                }
            }
            matched.add(found);
        }

        // Drops ids with no friend. The order follows userIds, not the friend sort: "34,99,12"
        // with friends 12 and 34 gives [34, 12].
        ArrayList<FriendInfoBean> users = new ArrayList<FriendInfoBean>();
        for (FriendInfoBean bean : matched) {
            if (bean != null) {
                users.add(bean);
            }
        }

        PostLimitUserPopup.UserListAdapter userAdapter = this.adapter;
        if (userAdapter != null) {
            // setUsers only replaces the contents, so the list is refreshed by the separate
            // notifyDataSetChanged call below.
            userAdapter.setUsers(users);
        }

        userAdapter = this.adapter;
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }

        TextView titleView = (TextView) this.findViewById(R.id.tv_limit_dialog_title);
        if (titleView != null) {
            String title = this.getResources().getString(limit == 3
                    ? R.string.post_part_shield_dialog_title
                    : R.string.post_part_private_dialog_title);

            PostLimitUserPopup.UserListAdapter countAdapter = this.adapter;
            // Falls back to an empty string if no adapter exists. Otherwise, the count is the
            // number of matched friends, e.g. 2 for the example above.
            Object count = "";
            if (countAdapter != null) {
                count = countAdapter.getItemCount();
            }

            String text = String.format(title, Arrays.copyOf(new Object[]{count}, 1));
            titleView.setText(text);
        }

    }

    @Override
    public void accept(View view) throws Exception {
        // Only the back view is wired to this consumer, and it closes the dialog.
        if (view.getId() == R.id.v_limit_dialog_back) {
            this.dismiss();
        }

    }

    public static final class UserListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
        /**
         * The list is final; setUsers clears it and copies the new items in, without notifying.
         */
        public final ArrayList<FriendInfoBean> users = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.users.size();
        }

        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LimitUserItemBinding binding = LimitUserItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new PostLimitUserPopup.UserViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<?, ?> holder, int position) {
            // Only UserViewHolder rows are bound; other holder types are left untouched.
            if (holder instanceof PostLimitUserPopup.UserViewHolder) {
                ((PostLimitUserPopup.UserViewHolder) holder).bind(this.users.get(position), position);
            }

        }

        public final void setUsers(List<? extends FriendInfoBean> list) {
            this.users.clear();
            this.users.addAll(list);
        }
    }

    public static final class UserViewHolder extends BindingViewHolder<FriendInfoBean, LimitUserItemBinding> {
        public UserViewHolder(LimitUserItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            // Every step checks for a null binding and null data. With null data, the name color
            // flag is false, the head picture is null, and the nickname is null.
            LimitUserItemBinding itemBinding = this.binding;
            String nickName = null;
            TextView nameView = itemBinding != null ? itemBinding.name : null;
            UserInfo user;
            boolean useRedName;
            if (data != null && (user = data.getUser()) != null) {
                useRedName = user.useRedName;
            } else {
                useRedName = false;
            }
            // Passes the user's useRedName flag together with the c_ffffff color resource to
            // setNameColor.
            AppCommonUtils.setNameColor(nameView, useRedName, R.color.c_ffffff);

            itemBinding = this.binding;
            View picture;
            Context context;
            // The image load uses the picture view's context, or null when there is no binding.
            if (itemBinding != null && (picture = itemBinding.picture) != null) {
                context = picture.getContext();
            } else {
                context = null;
            }

            itemBinding = this.binding;
            NiceImageView pictureView = itemBinding != null ? itemBinding.picture : null;
            UserInfo headUser;
            String headPic;
            if (data != null && (headUser = data.getUser()) != null) {
                headPic = headUser.getHeadPic();
            } else {
                headPic = null;
            }
            // The URL is built by UrlManager.buildImageUrl from the head picture and 200, with
            // ic_default_main_oval as the placeholder resource.
            ImageUtil.loadWithContext(context, pictureView, UrlManager.buildImageUrl(headPic, 200), R.mipmap.ic_default_main_oval);

            itemBinding = this.binding;
            if (itemBinding != null) {
                TextView name = itemBinding.name;
                if (name != null) {
                    if (data != null) {
                        UserInfo userInfo = data.getUser();
                        if (userInfo != null) {
                            nickName = userInfo.getNickName();
                        }
                    }
                    // A missing nickname sets null text on the name view.
                    name.setText(nickName);
                }
            }

        }
    }
}
