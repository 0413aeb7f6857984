/*
 * Shows the friends listed in one moment privacy setting, chosen by the data type extra, with
 * buttons to add or remove entries. The setting's config value is passed as an ID string to
 * FriendListManager, and the returned friends are kept in friendList, which the inner adapter
 * reads directly. A successful load also toggles the empty view and the remove button and puts the
 * count in the title. The add and remove screens are opened for a result with the same data type,
 * and any RESULT_OK reloads the list from MomentFilter.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.List;

import app.io.MomentFilter;

import app.holder.BindingViewHolder;

import app.manager2.FriendListManager;

import app.net.ApiSubscriber;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.NoSeeListBinding;
import app.binding.NoSeeListItemBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class NoSeeListActivity extends BaseActivity<NoSeeListBinding> implements Consumer<View> {

    public static final String EXTRA_DATA_TYPE = "DATA_TYPE";
    public static final int REQUEST_REMOVE = 0xff;
    public static final int REQUEST_ADD = 0x10a;
    /**
     * Null until the first successful load; the adapter reports zero rows while it is null.
     */
    public List<FriendInfoBean> friendList;
    /**
     * MomentFilter key read by loadNoSeeList and passed on to the add and remove screens; the home
     * screen sends 4 or 5.
     */
    public int dataType;
    public NoSeeListAdapter adapter;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        dataType = lifecycleHelper.getArgs().getInt(EXTRA_DATA_TYPE);
        adapter = new NoSeeListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        ClickUtils.clicks(binding.tvAdd, this);
        ClickUtils.clicks(binding.tvRemove, this);
        loadNoSeeList();
    }

    @Override
    public NoSeeListBinding createBinding() {
        return NoSeeListBinding.inflate(getLayoutInflater());
    }

    /**
     * Non-static so it can read the activity's friendList; call notifyDataSetChanged after
     * replacing that list.
     */
    public class NoSeeListAdapter extends RecyclerView.Adapter<NoSeeListViewHolder> {

        @NonNull
        @Override
        public NoSeeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoSeeListViewHolder(NoSeeListItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoSeeListViewHolder holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }
    }


    public static class NoSeeListViewHolder extends BindingViewHolder<FriendInfoBean, NoSeeListItemBinding> {

        public NoSeeListViewHolder(NoSeeListItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean friendInfo, int position) {
            // Loads the avatar from a URL built from the user's head picture and colors the name
            // by the user's red-name flag; the position argument is not used.
            ImageUtil.loadOriginal(binding.picture, UrlManager.buildImageUrl(friendInfo.getUser().getHeadPic(), 200));
            AppCommonUtils.setNameColor(binding.name, friendInfo.getUser().isUseRedName(), R.color.c_ffffff);
            binding.name.setText(friendInfo.getUser().getNickName());
        }

    }

    public final void loadNoSeeList() {
        MomentSettingBean setting = MomentFilter.INSTANCE.getMomentSetting(dataType);
        String ids;
        if (setting != null) {
            ids = setting.getConfigValue();
        } else {
            // With no cached setting for this type, an empty ID string is sent.
            ids = "";
        }
        FriendListManager.getInstance().findFriendsByIds(ids, new ApiSubscriber<List<FriendInfoBean>>() {
            @Override
            public void onSuccess(List<FriendInfoBean> friendInfos) {
                friendList = friendInfos;
                adapter.notifyDataSetChanged();
                // An empty result disables remove and swaps the list for the empty view; otherwise
                // both are restored, so the screen stays consistent across reloads.
                if (friendList.size() == 0) {
                    binding.tvRemove.setEnabled(false);
                    binding.failedView.showEmpty();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.tvRemove.setEnabled(true);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.showContent();
                }
                // Example: data type 5 with three friends gives the not-see-me title followed by
                // (3); any other type uses the not-see-ta title.
                StringBuilder name = new StringBuilder();
                if (dataType == 5) {
                    name.append(AppCommonUtils.getString2(R.string.friend_ring_no_see_me));
                } else {
                    name.append(AppCommonUtils.getString2(R.string.friend_ring_no_see_ta));
                }
                name.append("(").append(friendList.size()).append(")");
                binding.toolbar.setTitle(name.toString());
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load keeps the previous title, list data and remove-button state, and
                // only shows the empty view.
                binding.failedView.showEmpty();
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a successful result from either the add or the
        // remove screen reloads the list.
        if(resultCode == RESULT_OK){
            loadNoSeeList();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        Bundle bundle = new Bundle();
        // Both child screens get the same data type, so they edit the same setting.
        bundle.putInt(EXTRA_DATA_TYPE, dataType);
        switch (view.getId()) {
            case R.id.tv_add:
                lifecycleHelper.startForResult(NoSeeListAddActivity.class, bundle,REQUEST_ADD);
                break;
            case R.id.tv_remove:
                lifecycleHelper.startForResult(NoSeeListRemoveActivity.class, bundle,REQUEST_REMOVE);
                break;
        }
    }
}
