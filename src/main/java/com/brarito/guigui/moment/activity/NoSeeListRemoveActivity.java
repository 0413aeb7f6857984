/*
 * Lists the friends already held in the moment setting chosen by dataType and lets the user tick
 * those to take out. loadBlackList passes the cached comma-joined ids to
 * FriendListManager.findFriendsByIds and fills blackList from the asynchronous result.
 * submitSelection sends the ticked ids with a flag of 0 through presenter.updateSetting.
 * showSettingUpdate then removes those ids from the cached MomentFilter value itself, without
 * reading the response list, and finishes with RESULT_OK. The layout and row bindings are the same
 * ones the add screen uses.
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
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.manager2.FriendListManager;

import app.moment.presenter.MomentSettingPresenter;

import app.binding.ItemNoSeeListAdd;
import app.binding.NoSeeListAddBinding;

import app.io.MomentFilter;

import app.net.ApiSubscriber;

import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.network2.UrlManager;

import app.holder.BindingViewHolder;

import moment.MomentSettingContract;

public class NoSeeListRemoveActivity extends BaseActivity<NoSeeListAddBinding> implements MomentSettingContract.View2 {
    public RemoveFriendAdapter adapter;
    public List<FriendInfoBean> blackList; //包含所有的数据 数据展示
    /**
     * Holds the rows ticked for removal. Row clicks change it; it is read when submitting and
     * again when the cache is edited after success.
     */
    public List<FriendInfoBean> selectedList = new ArrayList<>();

    public int dataType;
    public MomentSettingPresenter presenter;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        dataType = ActivityArgs.getBundle().getInt("DATA_TYPE");
        presenter = new MomentSettingPresenter(this);
        adapter = new RemoveFriendAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.toolbar.setTitle(AppCommonUtils.getString2(R.string.select_need_remove_yonghu));
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.finish), v -> {
            submitSelection();
        });
        binding.toolbar.setRightMenuDefaultStyle();
        // Enabled again by toggleSelection once at least one row is ticked.
        binding.toolbar.setMenuEnable(false);

        // Runs after the adapter is attached, because the success callback notifies it.
        loadBlackList();
    }

    @Override
    public NoSeeListAddBinding createBinding() {
        return NoSeeListAddBinding.inflate(getLayoutInflater());
    }


    private void loadBlackList() {
        MomentSettingBean momentSetting = MomentFilter.INSTANCE.getMomentSetting(dataType);
        // Without a cached setting, an empty string is passed as the id list.
        String s = "";
        if (momentSetting != null) {
            s = momentSetting.getConfigValue();
        }
        FriendListManager.getInstance().findFriendsByIds(s, new ApiSubscriber<List<FriendInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // A failure hides the list and shows the failed view, the same as an empty result.
                binding.failedView.show();
                binding.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<FriendInfoBean> blackList) {
                // The old count has to be read before the field is replaced, because getItemCount
                // reads blackList. For example, 3 old rows and 5 new ones give remove(0, 3)
                // followed by insert(0, 5).
                int oldCount = adapter.getItemCount();
                NoSeeListRemoveActivity.this.blackList = blackList;

                if (NoSeeListRemoveActivity.this.blackList.size() == 0) {
                    binding.failedView.show();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.hide();

                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.notifyItemRangeInserted(0, blackList.size());
                }
            }
        });
    }


    /**
     * Builds the same comma-joined ids as the add screen, for example 5 and 9 become "5,9". The
     * empty check keeps the trailing-comma delete from getting a negative index.
     */
    private void submitSelection() {
        if (selectedList.size() == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            return;
        }
        LoadingDialog.showLoading(this);
        StringBuilder sb = new StringBuilder();
        for (FriendInfoBean bean : selectedList) {
            sb.append(bean.getUserId()).append(",");
        }
        sb.delete(sb.length() - 1, sb.length());
        MomentSettingBean momentSettingBean = new MomentSettingBean(dataType, sb.toString(), 0);
        presenter.updateSetting(momentSettingBean);
    }

    @Override
    public void showSettingList(@NonNull List<MomentSettingBean> listBean, int type) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(type);
    }

    @Override
    public void showSettingDetails(@NonNull List<MomentSettingBean> resultList) {

    }

    @Override
    public void showSettingStatus(int type) {
    }

    @Override
    public void showSettingUpdate(@NonNull List<MomentSettingBean> listBean) {
        LoadingDialog.dismissAll();
        // The cache is edited in place, and only when it holds a non-empty value; otherwise the
        // screen just finishes.
        MomentSettingBean momentSetting = MomentFilter.INSTANCE.getMomentSetting(dataType);
        if (momentSetting != null) {
            String configValue = momentSetting.getConfigValue();
            if (!TextUtils.isEmpty(configValue)) {
                // With a single id and no comma, the whole value is cleared when a ticked id's
                // text is contained in it, so "9" with 9 ticked becomes "".
                if (!configValue.contains(",")) {
                    boolean needClear = false;
                    for (FriendInfoBean friendInfoBean : selectedList) {
                        if (configValue.contains(friendInfoBean.getUserId() + "")) {
                            needClear = true;
                            break;
                        }
                    }
                    if (needClear) {
                        configValue = "";
                    }
                } else {
                    // With several ids, the value is split at commas, the ticked ids are dropped
                    // whole and the rest are joined again. Example: "5,9,12" minus 9 gives
                    // "5,12", and minus 12 gives "5,9".
                    List<String> ids = new ArrayList<>(Arrays.asList(configValue.split(",")));
                    for (FriendInfoBean friendInfoBean : selectedList) {
                        // removeAll with a singleton drops every copy of that id, not only the
                        // first one.
                        ids.removeAll(Collections.singleton(friendInfoBean.getUserId() + ""));
                    }
                    configValue = TextUtils.join(",", ids);
                }
                // The edited value is written back even when no ticked id matched.
                momentSetting.setConfigValue(configValue);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rows come from blackList, with zero rows until the lookup succeeds.
     */
    public class RemoveFriendAdapter extends RecyclerView.Adapter<RemoveFriendViewHolder> {

        @Override
        public int getItemCount() {
            return blackList == null ? 0 : blackList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RemoveFriendViewHolder holder, int position) {
            holder.bind(blackList.get(position), position);
        }

        @NonNull
        @Override
        public RemoveFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RemoveFriendViewHolder(ItemNoSeeListAdd.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class RemoveFriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemNoSeeListAdd> {

        public RemoveFriendViewHolder(ItemNoSeeListAdd viewBinding) {
            super(viewBinding);
        }

        /**
         * Flips the row's tick and its membership in selectedList, then enables the finish menu
         * only while something is ticked.
         */
        private void toggleSelection(FriendInfoBean bean, View v) {
            if (binding.selectState.isSelected()) {
                selectedList.remove(bean);
                binding.selectState.setSelected(false);
            } else {
                selectedList.add(bean);
                binding.selectState.setSelected(true);
            }
            NoSeeListRemoveActivity.this.binding.toolbar.setMenuEnable(selectedList.size() > 0);
        }

        @Override
        public void bind(FriendInfoBean bean, int position) {
            // The tick is set from selectedList before the listener is attached, so a recycled
            // holder shows the state of its current friend.
            binding.selectState.setSelected(selectedList.contains(bean));
            itemView.setOnClickListener(v -> toggleSelection(bean, v));

            ImageUtil.loadOriginal(binding.pic, UrlManager.buildImageUrl(bean.getUser().getHeadPic(), 200));
            AppCommonUtils.setNameColor(binding.name, bean.getUser().isUseRedName(), R.color.c_ffffff);
            binding.name.setText(bean.getUser().getNickName());
        }
    }
}
