/*
 * Lists a user's collection items and opens the detail screen for a tapped item. onViewReady reads
 * the arguments written by Companion.newInstance and builds the presenter and adapter.
 * loadLazyData then checks the user id and asks the presenter, which reports back through
 * showCollectionList or showCollectionCardError. Once initLazyViews has registered the fragment on
 * the event bus, each CollectionUpdateEvent repeats the request for a valid user id, until
 * onDestroy unregisters it.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.hjq.toast.Toaster;

import app.relation.CollectionAdapter;

import app.contract2.CollectionCallbacks;

import dialog.LoadingDialog;

import app.event.CollectionUpdateEvent;

import app.util.AppCommonUtils;
import app.util.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.presenter5.CollectionCardPresenter;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.FragmentUserDetailCollectionCardBinding;

import ui.base.LazyLoadFragment;

public final class UserCollectionFragment extends LazyLoadFragment<FragmentUserDetailCollectionCardBinding>
        implements CollectionCallbacks.View2 {

    /**
     * Keys shared by newInstance, which writes the bundle, and onViewReady, which reads it.
     */
    public static final String ARG_USER_ID = "userId";
    public static final String ARG_IS_SELF = "isSelf";

    public int userId;
    public boolean isSelf;
    public CollectionCardPresenter mPresenter;
    public CollectionAdapter mAdapter;

    @Override
    public FragmentUserDetailCollectionCardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserDetailCollectionCardBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        Bundle args = getArguments();
        // Missing arguments give user id 0, which loadLazyData and onEvent treat as invalid.
        userId = args != null ? args.getInt(ARG_USER_ID) : 0;
        isSelf = args != null ? args.getBoolean(ARG_IS_SELF) : false;

        mPresenter = new CollectionCardPresenter(this);

        // The item callback is a Kotlin function type, hence the Unit return. Without a context,
        // as when the fragment is not attached, the tap is ignored.
        mAdapter = new CollectionAdapter(isSelf, (goods) -> {
            Context context = getContext();
            if (context != null) {
                CollectionCardDetailActivity.Companion.start(context, userId, goods.getGoodsId(), goods.getGoodsType());
            }
            return Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // A non-positive id shows the failed view with a data-error text and sends no request.
        if (userId <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.yonghu_data_error));
            binding.failedView.show();
            return;
        }
        // Closed again by showCollectionList or showCollectionCardError.
        LoadingDialog.showLoading(getContext());
        mPresenter.requestCollectionToggle(userId, isSelf);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registration is paired with the unregister in onDestroy.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Static holder in the shape of a Kotlin companion object, so callers write
     * UserCollectionFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * The values travel as arguments so they survive the framework re-creating the fragment.
         */
        public final UserCollectionFragment newInstance(int userId, boolean isSelf) {
            Bundle args = new Bundle();
            args.putInt(ARG_USER_ID, userId);
            args.putBoolean(ARG_IS_SELF, isSelf);
            UserCollectionFragment fragment = new UserCollectionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void showCollectionList(List<CollectionMixedListItem> dataList) {
        LoadingDialog.dismissAll();
        // An empty result shows the failed view with whatever text it already holds.
        if (dataList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.show();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.failedView.setVisibility(View.GONE);
            binding.failedView.hide();
            // The adapter receives its own copy of the list.
            mAdapter.setItems(new ArrayList<>(dataList));
        }
    }

    /**
     * This and the other empty callbacks below belong to the shared contract and have no effect on
     * this screen.
     */
    @Override
    public void showCollectionError(int errorCode) {
    }

    /**
     * Shows a failure toast formatted with the error code and switches to the failed view.
     */
    @Override
    public void showCollectionCardError(int code) {
        LoadingDialog.dismissAll();

        String string = AppCommonUtils.getString2(R.string.request_failed_desc);
        // The error code is the single format argument of the request_failed_desc template.
        // Arrays.copyOf of a one-element array only yields another one-element array.
        String msg = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1));
        Toaster.show(msg);

        binding.recyclerView.setVisibility(View.GONE);
        binding.failedView.setVisibility(View.VISIBLE);
        binding.failedView.show();
    }

    @Override
    public void showCollectionUser(CollectionUserLevelBean data) {
    }

    @Override
    public void showCollectionPage(int page) {
    }

    @Override
    public void showLevelRewards(ArrayList<LevelListRewardBean> levelListRewardList) {
    }

    /**
     * Runs on the main thread and reloads without the loading dialog, so the current list stays
     * until the presenter answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CollectionUpdateEvent event) {
        if (userId <= 0) {
            return;
        }
        mPresenter.requestCollectionToggle(userId, isSelf);
    }
}
