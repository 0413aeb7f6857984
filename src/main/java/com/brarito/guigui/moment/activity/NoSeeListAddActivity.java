/*
 * Shows every friend so the user can tick more of them for the moment setting chosen by dataType,
 * then sends the ticked ids to the server. markBlacklisted loads the friend list and marks friends
 * whose ids already appear in the cached MomentFilter setting; the view holder greys those rows
 * out and makes them unclickable. Ticking a friend adds it to selectedList, which also enables the
 * finish menu. submitSelection turns selectedList into a comma-joined id string for
 * presenter.updateSetting, and showSettingUpdate adds the returned ids to the cached setting
 * before finishing with RESULT_OK.
 */
package com.brarito.guigui.moment.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.manager2.FriendListManager;

import app.moment.presenter.MomentSettingPresenter;

import app.binding.ItemNoSeeListAdd;
import app.binding.NoSeeListAddBinding;

import app.io.MomentFilter;

import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.network2.UrlManager;

import app.holder.BindingViewHolder;

import moment.MomentSettingContract;

/**
 * 朋友圈: 不给看
 */
public class NoSeeListAddActivity extends BaseActivity<NoSeeListAddBinding> implements MomentSettingContract.View2 {
    public int dataType;

    public AddFriendAdapter adapter;
    public List<FriendInfoBean> friendList;
    public final List<FriendInfoBean> selectedList = new ArrayList<>();
    public MomentSettingPresenter presenter;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Bundle.getInt gives 0 when the key is absent; the same dataType is used to read the
        // cached setting and as the key of the update.
        dataType = ActivityArgs.getBundle().getInt("DATA_TYPE");
        presenter = new MomentSettingPresenter(this);
        this.adapter = new AddFriendAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.toolbar.setTitle(AppCommonUtils.getString2(R.string.select_need_add_yonghu));
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.finish), this::onFinishClick);
        binding.toolbar.setRightMenuDefaultStyle();
        // The finish menu stays disabled until a row click leaves at least one friend in
        // selectedList.
        binding.toolbar.setMenuEnable(false);
        // Has to run after the adapter is created, because every path through it notifies the
        // adapter.
        markBlacklisted();
    }

    @Override
    public NoSeeListAddBinding createBinding() {
        return NoSeeListAddBinding.inflate(getLayoutInflater());
    }

    /**
     * 加载好友列表, 已在当前设置中的好友标记为不可选
     */
    public final void markBlacklisted() {
        friendList = FriendListManager.getInstance().getAllFriends();
        for (FriendInfoBean friendInfoBean : friendList) {
            // Clears the flag on every friend first, so that afterwards a friend is marked only
            // when its id is in the current setting.
            friendInfoBean.setMomentBlack(false);
        }

        MomentSettingBean momentSetting = MomentFilter.INSTANCE.getMomentSetting(dataType);
        if (momentSetting == null) {
            // Each early return still notifies the whole range, so the list shows all friends with
            // none marked.
            adapter.notifyItemRangeInserted(0, friendList.size());
            return;
        }

        String configValue = momentSetting.getConfigValue();
        if (TextUtils.isEmpty(configValue)) {
            adapter.notifyItemRangeInserted(0, friendList.size());
            return;
        }

        // Ids are compared as exact strings, so "5,9" yields "5" and "9". A value of only commas,
        // such as ",", splits into an empty array because trailing empty strings are dropped; the
        // next check handles that case.
        String[] split = configValue.split(",");
        if (split.length == 0) {
            adapter.notifyItemRangeInserted(0, friendList.size());
            return;
        }

        for (FriendInfoBean friendInfoBean : friendList) {
            for (String s : split) {
                // The numeric id is turned into text before comparing, so userId 9 matches the
                // entry "9".
                if (String.valueOf(friendInfoBean.getUserId()).equals(s)) {
                    friendInfoBean.setMomentBlack(true);
                    break;
                }
            }
        }
        adapter.notifyItemRangeInserted(0, friendList.size());
    }


    /**
     * The toolbar callback only forwards to submitSelection.
     */
    private void onFinishClick(View v) throws Exception {
        submitSelection();
    }

    public final void submitSelection() {
        // The empty check also protects the trailing-comma delete below, which would be given an
        // index of -1 on an empty builder.
        if (selectedList.size() == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            return;
        }
        LoadingDialog.showLoading(this);
        StringBuilder sb = new StringBuilder();
        for (FriendInfoBean bean : selectedList) {
            // Selected ids 5 and 9 build "5,9,", and the next step trims that to "5,9".
            sb.append(bean.getUserId()).append(",");
        }
        sb.delete(sb.length() - 1, sb.length());
        // This screen passes 1 as the third argument; the removal screen passes 0.
        MomentSettingBean momentSettingBean = new MomentSettingBean(dataType, sb.toString(), 1);
        presenter.updateSetting(momentSettingBean);
    }


    @Override
    public void showSettingList(@NonNull List<MomentSettingBean> listBean, int type) {
        // Request error callback: it closes the loading dialog opened in submitSelection and shows
        // the shared error toast for the type.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(type);
    }

    /**
     * Left empty; this screen does not react to this callback.
     */
    @Override
    public void showSettingDetails(@NonNull List<MomentSettingBean> resultList) {

    }

    /**
     * Left empty; this screen does not react to this callback.
     */
    @Override
    public void showSettingStatus(int type) {

    }

    @Override
    public void showSettingUpdate(@NonNull List<MomentSettingBean> listBean) {
        // Only the first returned entry whose key equals dataType is used. Its ids are put in
        // front of the cached value, so returned "5,9" and cached "12" become "5,9,12". When
        // nothing is cached for dataType, the local value is left as it is, but the screen still
        // finishes with RESULT_OK.
        LoadingDialog.dismissAll();
        for (MomentSettingBean m : listBean) {
            if (m.getConfigKey() == dataType) {
                String configValue = m.getConfigValue(); //获取当前新增的
                MomentSettingBean momentSetting = MomentFilter.INSTANCE.getMomentSetting(dataType);
                if (momentSetting != null) {
                    momentSetting.setConfigValue(configValue + "," + momentSetting.getConfigValue());
                    break;
                }
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Reads the activity's friendList and reports zero rows while it is still null.
     */
    public class AddFriendAdapter extends RecyclerView.Adapter<AddFriendViewHolder> {

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AddFriendViewHolder holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @NonNull
        @Override
        public AddFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddFriendViewHolder(ItemNoSeeListAdd.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    public class AddFriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemNoSeeListAdd> {

        public AddFriendViewHolder(ItemNoSeeListAdd viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean bean, int position) {
            // The size argument 200 is passed as given to the URL builder.
            ImageUtil.loadOriginal(binding.pic, UrlManager.buildImageUrl(bean.getUser().getHeadPic(), 200));
            AppCommonUtils.setNameColor(binding.name, bean.getUser().isUseRedName(), R.color.c_ffffff);
            binding.name.setText(bean.getUser().getNickName());

            // Friends already in the setting are shown ticked, dimmed to 0.3 alpha and disabled.
            // Their listener is removed so that a recycled holder cannot keep the toggle it had
            // for a selectable friend.
            if (bean.isMomentBlack()) {
                itemView.setEnabled(false);
                itemView.setOnClickListener(null);
                itemView.setAlpha(0.3f);
                binding.selectState.setSelected(true);
            } else {
                itemView.setEnabled(true);
                itemView.setAlpha(1f);
                itemView.setOnClickListener(v -> {
                    if (binding.selectState.isSelected()) {
                        // remove and contains rely on the bean's equals method.
                        selectedList.remove(bean);
                        binding.selectState.setSelected(false);
                    } else {
                        selectedList.add(bean);
                        binding.selectState.setSelected(true);
                    }

                    NoSeeListAddActivity.this.binding.toolbar.setMenuEnable(selectedList.size() > 0);
                });
                // Holders are reused while scrolling, so the tick is recomputed from selectedList
                // rather than left from the previous row.
                binding.selectState.setSelected(selectedList.contains(bean));
            }
        }
    }
}
