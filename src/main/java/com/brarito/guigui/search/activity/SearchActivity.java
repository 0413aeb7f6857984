/*
 * A search screen for rooms. initViews wires up the input box, the hot-label grid, the
 * search-history tags and the room list, then asks the presenters for labels and rooms. Every
 * search funnels into performSearch: it rejects empty text, switches which panels are visible,
 * hands the query to flResult, moves the term to the newest history entry and redraws the history
 * tags. Presenter callbacks (showLabels, showAudioRooms, showStatus) fill the views. A
 * RoomInfoHolder event opens a confirm dialog whose confirm button sends a request through
 * actionPresenter. The cached roomList and the gameCardVisible flag carry state between these
 * paths.
 */
package com.brarito.guigui.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.LocalSearchBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppCommonUtils;
import app.lantaren.event.RefreshEvent;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SoftKeyboardWatcher;

import app.contract2.RequestCodes;

import app.event3.ReloadRoomUserEvent;

import app.manager.GameCardManager;

import app.manager2.GameCertManager;

import app.presenter5.RoomManagePresenter;

import app.recycler2.EasyRecyclerHolders;

import app.room.list.RoomListContract;

import app.room.search.RoomSearchPresenter;

import account.AccountManager;

import app.binding.SearchActivityBinding;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import recommend.label.RecommendLabelAdapter;

import ui.model.RoomInfoHolder;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<SearchActivityBinding> implements Consumer<View>, RoomListContract.RoomListView, RequestCodes.View2, View.OnClickListener, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    /**
     * Created in initViews before fetchLabels and fetchRoomList are called on it.
     */
    public RoomListContract.RoomListPresenter roomPresenter;
    public RequestCodes.Presenter actionPresenter;
    /**
     * Holds the last non-empty query passed to performSearch.
     */
    public String searchKeyword;
    public RecommendLabelAdapter labelAdapter;
    /**
     * Tags where a search came from. performSearch compares its argument only against this value,
     * so any other value, such as 222, takes the typed-input path.
     */
    public final int labelSearchType = 111;
    public final int inputSearchType = 222;
    /**
     * A copy of the last non-empty list from showAudioRooms. An empty result does not clear it, so
     * updateRoomListVisibility can still show the section for earlier rooms.
     */
    public List<RoomListRespBean.AudioRoomInfo> roomList = new ArrayList<>();
    public ConstraintLayout gameCardLayout;
    public EditText searchInput;
    /**
     * Starts true. The close button sets it to false, and nothing in this class sets it back, so
     * the game card stays hidden for the rest of this activity's life.
     */
    public boolean gameCardVisible = true;

    @Override
    public SearchActivityBinding createBinding() {
        return SearchActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; the @Subscribe methods below only receive
        // events while the activity is registered.
        EventBusUtils.register(this);
        GameCardManager.instance.loadCards();
        searchInput = binding.etSearchContent;
        gameCardLayout = binding.clGameCertification;
        // Must run before fetchLabels at the end of initViews, because showLabels writes into the
        // labelAdapter created here.
        initLabelList();
        roomPresenter = new RoomSearchPresenter(this);
        actionPresenter = new RoomManagePresenter(this);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows Cancel and hides the clear and search buttons; any other text
                // does the reverse. The text is not trimmed here, so spaces alone still show the
                // search button.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed here, so "  " becomes empty and performSearch shows the empty-input
                // toast. The search button passes the text untrimmed.
                String content = v.getText().toString().trim();
                // Acts on the IME search action or an Enter key. Anything else returns false, so
                // default editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    performSearch(content, 0, inputSearchType);
                    return true;
                }
                return false;
            }
        });

        binding.etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llHistoryLables.setVisibility(View.VISIBLE);
                binding.llHostLabels.setVisibility(View.GONE);
            }
        });
        // Each registered view is routed to accept(View), which this activity implements as a
        // Consumer<View>.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSearch, this);
        ClickUtils.clicks(binding.ivContentClear, this);
        ClickUtils.clicks(binding.tvRemoveHistory, this);
        ClickUtils.clicks(binding.flGame, this);
        ClickUtils.clicks(binding.ivCloseGame, this);
        loadSearchHistory();
        // viewType is ignored, so every row uses the room holder from AccountManager's holder
        // provider.
        binding.recyclerViewRoom.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return AccountManager.getInstance().getHolderProvider().createRoomHolder(SearchActivity.this, parent);
            }
        });

        roomPresenter.fetchLabels();
        // Pull-to-refresh reloads the whole room list. Load-more does nothing, so no further pages
        // are requested.
        binding.recyclerViewRoom.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView view, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                roomPresenter.fetchRoomList();
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView view, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        roomPresenter.fetchRoomList();
        SoftKeyboardWatcher.listen(this, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The text is cleared before finish, so the text watcher has reset the buttons by
                // the time the screen closes.
                binding.etSearchContent.setText("");
                finish();
                break;
            case R.id.iv_content_clear:
                // Returns to the landing state. Hot labels are shown, the room section appears
                // only if roomList is non-empty, and results and history are hidden.
                binding.etSearchContent.setText("");
                binding.llHostLabels.setVisibility(View.VISIBLE);
                updateRoomListVisibility();
                binding.flResult.setVisibility(View.GONE);
                binding.llHistoryLables.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                performSearch(binding.etSearchContent.getText().toString(), 0, inputSearchType);
                break;
            case R.id.tv_remove_history:
                ActionDialog actionDialog = new ActionDialog(SearchActivity.this);
                actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_clear_history_1));
                actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_determine));
                actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        // Deletes every history row, then reloads, so the history tag container is
                        // emptied.
                        NewDbManager.INSTANCE.getDbForever().searchHistory().deleteAll();
                        loadSearchHistory();
                        Toaster.show(AppCommonUtils.getString2(R.string.text_deleted_successfully));
                    }
                });
                actionDialog.show();
                break;
            case R.id.flGame:
                AppNavigator.startActivitySafely(this, GameCardActivity.class);
                break;
            case R.id.ivCloseGame:
                gameCardVisible = false;
                binding.clGameCertification.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void showAudioRooms(List<RoomListRespBean.AudioRoomInfo> audioRooms) {
        // Refresh is finished first so the spinner stops on both branches. A non-empty list
        // replaces both roomList and the adapter data. An empty one only hides the section and
        // keeps the old data.
        binding.recyclerViewRoom.finishRefresh();
        if (audioRooms.size() > 0) {
            roomList.clear();
            roomList.addAll(audioRooms);
            binding.recyclerViewRoom.setNewDate(audioRooms);
            binding.llWheretag.setVisibility(View.VISIBLE);

        } else {
            binding.llWheretag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRoomList(RoomListRespBean data) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showPageIndex(int index) {


    }

    @Override
    public void showStatus(int isOnline) {
        // Called on a failed or empty load: it stops the refresh spinner and hides the room
        // section.
        binding.recyclerViewRoom.finishRefresh();
        binding.llWheretag.setVisibility(View.GONE);

    }

    @Override
    public void onIdResult3(int status) {
        // Closes the loading dialog shown by joinRoom. The status value is not read; a success
        // toast is always shown.
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));

    }

    @Override
    public void onKeyboardShown(int visibleHeight) {
        // The keyboard opening switches to the history panel and hides both hot labels and any
        // results.
        binding.llHistoryLables.setVisibility(View.VISIBLE);
        binding.llHostLabels.setVisibility(View.GONE);
        binding.flResult.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHidden(int visibleHeight) {
    }

    /**
     * Rebuilds the container from scratch on every call. Each tag gets 10sp text and 16dp/5dp
     * padding. Tapping a tag copies its text into the input and runs an input-type search, which
     * reloads history and so rebuilds these tags.
     */
    public final void renderTags(ViewGroup tagsContainer, List<String> textlist, View.OnClickListener onClickListener) {
        tagsContainer.removeAllViews();

        for (String text : textlist) {
            TextView tagView = new TextView(this);
            tagView.setText(text);
            tagView.setTextSize(10);
            tagView.setPadding(
                    DensityUtils.dp2px(16),
                    DensityUtils.dp2px(5),
                    DensityUtils.dp2px(16),
                    DensityUtils.dp2px(5)
            );
            tagView.setTextColor(
                    AppCommonUtils.getColorValue(R.color.c_text_main_color)
            );
            tagView.setBackground(
                    getResources().getDrawable(R.drawable.bg_2b2d30_r8)
            );

            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.etSearchContent.setText(text);
                    performSearch(text, 0, inputSearchType);
                }
            });

            tagsContainer.addView(tagView);
        }
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Uses a wrapping row flexbox layout for hot labels. On a tap, the game card is shown only if
     * it has not been closed, the tag type is 1 and there are no certifications. The label search
     * then passes the tag's own type through to flResult.
     */
    public final void initLabelList() {
        labelAdapter = new RecommendLabelAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
        binding.rvHot.setLayoutManager(flexboxLayoutManager);
        binding.rvHot.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RecommendLabelsBean recommendLabelsBean = labelAdapter.getItem(position);
                searchInput.setText(recommendLabelsBean.getTagValue());
                if (!gameCardVisible) {
                    gameCardLayout.setVisibility(View.GONE);
                } else {
                    if (recommendLabelsBean.getTagType() == 1 && GameCertManager.INSTANCE.getCertifications().size() == 0) {
                        gameCardLayout.setVisibility(View.VISIBLE);
                    } else {
                        gameCardLayout.setVisibility(View.GONE);
                    }
                }
                performSearch(recommendLabelsBean.getTagValue(), recommendLabelsBean.getTagType(), labelSearchType);

            }
        });

    }

    /**
     * Shows a loading dialog and submits the room's userId and roomName. onIdResult3 or
     * onCountResult2 dismisses the dialog when the result arrives.
     */
    public final void joinRoom(RoomInfoHolder holder, ActionDialog dialog) {
        LogUtils2.debug("HomeVoiceFragment", "userId == " + holder.roomInfo.userId + "roomName == " + holder.roomInfo.roomName);
        LoadingDialog.showLoading(this);
        actionPresenter.submitIdNameAlt(holder.roomInfo.userId, holder.roomInfo.roomName);

    }

    public final void loadSearchHistory() {
        // The rows are copied into a list of names and then reversed, so the order from queryAll
        // is flipped before rendering. An empty table leaves an empty tag container.
        List<LocalSearchBean> search = NewDbManager.INSTANCE.getDbForever().searchHistory().queryAll();
        ArrayList<String> list = new ArrayList<>();
        for (LocalSearchBean bean : search) {
            list.add(bean.Name);
        }
        Collections.reverse(list);
        renderTags(binding.tvIdHistorysearchLine, list, this);
    }

    @Override
    public void onBackPressed() {
        // While results are showing, Back resets to the landing state instead of leaving; a second
        // Back closes the activity.
        if (binding.flResult.getVisibility() == View.VISIBLE) {
            binding.etSearchContent.setText("");
            binding.llHostLabels.setVisibility(View.VISIBLE);
            updateRoomListVisibility();
            binding.llHistoryLables.setVisibility(View.GONE);
            binding.flResult.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent msg) {
        // A RefreshEvent redraws the current room rows without fetching again.
        binding.recyclerViewRoom.notifyDataChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoHolder holder) {
        // A holder with no roomInfo only shows an error toast and opens no dialog.
        if (holder.roomInfo == null) {
            Toaster.show(R.string.room_info_error);
            return;
        }
        ActionDialog dialog = new ActionDialog(this);
        // The room name fills the format placeholder. Confirming calls joinRoom with this holder.
        dialog.setMessage(String.format(AppCommonUtils.getString2(R.string.reset_room_name_confirm_1), holder.roomInfo.roomName));
        dialog.setConfirmListenerFor(dialog1 -> joinRoom(holder, dialog1));
        dialog.show();
        // Posted as soon as the dialog is shown, before the user confirms or cancels.
        EventBus.getDefault().post(new ReloadRoomUserEvent(false));
    }

    /**
     * The labelSearchType parameter shadows the field, hence the this. in the comparison. For
     * example, with 111 the hot labels stay visible while the room section and history hide. With
     * 222 the hot labels hide and history shows. Both paths then show flResult.
     */
    public final void performSearch(String content, int type, int labelSearchType) {
        // Null or empty content only shows a toast; no panel, history or result changes.
        if (TextUtils.isEmpty(content)) {
            Toaster.show(AppCommonUtils.getString2(R.string.please_input_search_content));
        } else {
            KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
            searchKeyword = content;
            if (labelSearchType == this.labelSearchType) {
                binding.llHostLabels.setVisibility(View.VISIBLE);
                binding.llWheretag.setVisibility(View.GONE);
                binding.llHistoryLables.setVisibility(View.GONE);
            } else {
                binding.llHostLabels.setVisibility(View.GONE);
                binding.llHistoryLables.setVisibility(View.VISIBLE);
            }
            binding.flResult.setVisibility(View.VISIBLE);
            binding.flResult.search(content, type);
            // Deleting before inserting keeps one row per term and makes a repeated term the
            // newest. A database error is printed and does not stop the search. History is
            // reloaded either way.
            try {
                NewDbManager.INSTANCE.getDbForever().searchHistory().deleteByName(content);
                NewDbManager.INSTANCE.getDbForever().searchHistory().insert(new LocalSearchBean(content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadSearchHistory();
        }
    }

    @Override
    public void showLabels(List<RecommendLabelsBean> recommendLabelsBeans) {
        // A null or empty list hides the hot-label grid; otherwise the adapter's data is replaced.
        if (recommendLabelsBeans == null || recommendLabelsBeans.size() == 0) {
            binding.rvHot.setVisibility(View.GONE);
        } else {
            binding.rvHot.setVisibility(View.VISIBLE);
            labelAdapter.setList(recommendLabelsBeans);
        }
    }

    /**
     * Relies on the roomList cache rather than the adapter, so the section's visibility matches
     * the last non-empty load.
     */
    public final void updateRoomListVisibility() {
        if (roomList != null && roomList.size() > 0) {
            binding.llWheretag.setVisibility(View.VISIBLE);

        } else {
            binding.llWheretag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCountResult2(int count) {
        // Closes the loading dialog and shows the error toast that matches the returned code.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(count);
    }

    @Override
    public void onStatusResult(int count) {

    }
}
