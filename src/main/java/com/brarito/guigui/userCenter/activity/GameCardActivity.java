/*
 * Shows the user's game cards in one list. Games whose ids arrive from the id-list request come
 * first, then a title row and one entry per certification the user holds. initViews loads static
 * game metadata into gameCardItems and fires two presenter requests. showIntList fills selectedIds
 * and showGameData fills userCertifications, and each then calls refreshCards, which rebuilds the
 * shared cards list and notifies the adapter. The adapter uses the title holder for type 3 entries
 * and the game holder for everything else. The game holder turns zone, level and location ids into
 * names through lookupTypeValue, and its taps open the edit screen or a delete dialog whose
 * outcome reloads both lists.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.GamePositionPresenter;
import app.binding.GameCardBinding;
import app.binding.ItemGameCardBinding;
import app.binding.ItemGameCardTitleViewBinding;
import app.contract5.GameDataContract;
import dialog.LoadingDialog;
import event.GameCardChangeEvent;
import app.dialog4.GamePositionDialog;
import app.holder.BindingViewHolder;
import app.contract2.IntegerListCallbacks;
import app.network2.UrlManager;
import popup.PopupDialog;
import app.presenter5.GamePresenter;
import resource.StaticResourceManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.SafeNumbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class GameCardActivity extends BaseActivity<GameCardBinding> implements IntegerListCallbacks.View2, GameDataContract.GameDataView {
    /**
     * Type codes passed to lookupTypeValue to pick which info list of a game's metadata is
     * searched; any other value makes it return the raw id as text.
     */
    public static final int TYPE_LOCATION = 3;

    /**
     * Created in initViews; refreshCards notifies it only when it is not null.
     */
    public CardAdapter adapter;

    /**
     * Static game metadata from StaticResourceManager. When it is null or empty, refreshCards
     * shows the empty view instead of building entries, and every name lookup searches it by game
     * id.
     */
    public List<? extends GameCardItemBean> gameCardItems;

    /**
     * Created in initViews; asked for the current user's game data on start, after a successful
     * edit and after a deletion.
     */
    public GamePositionPresenter cardPresenter;

    /**
     * Serves the id-list request and the delete request started from the card menu.
     */
    public GamePresenter presenter;
    /**
     * TYPE_UNKNOWN is never checked by lookupTypeValue, so it falls into the branch that returns
     * the id itself.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_ZONE = 1;
    public static final int TYPE_LEVEL = 2;

    /**
     * Companion has no members, so this instance carries no state.
     */
    public static final Companion companion = new Companion();

    /**
     * Flattened list the adapter reads directly by position: type 1 for followed games, 3 for the
     * title row, 2 for certifications.
     */
    public ArrayList<GameCardBean> cards = new ArrayList<>();

    /**
     * Game ids from the id-list request; refreshCards keeps only metadata entries whose id is in
     * this list.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * Certifications from showGameData; one type 2 entry is built for each, plus the title row
     * when any exist.
     */
    public ArrayList<UserGameCertificationsBean> userCertifications = new ArrayList<>();

    /**
     * Bound for every entry whose view type is not 3, so type 1, type 2 and any unexpected type
     * all use this layout.
     */
    public final class GameViewHolder extends BindingViewHolder<GameCardBean, ItemGameCardBinding> {

        public GameViewHolder(ItemGameCardBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Passes the card under "data", with "add" set true only for type 1 cards; request code
         * 110 is the one onActivityResult checks.
         */
        public static final void onAddClick(GameCardBean gameCardBean, GameCardActivity gameCardActivity, View view) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", gameCardBean);
            bundle.putBoolean("add", gameCardBean.getType() != null && gameCardBean.getType().intValue() == 1);
            gameCardActivity.lifecycleHelper.startForResult(GameCardEditActivity.class, bundle, 110);
        }

        /**
         * Shows a delete-enabled GamePositionDialog inside a popup. On confirm it dismisses
         * loading dialogs and requests deletion by the card's game id, sending -1 when the bean or
         * its id is null; nothing is sent if the presenter is null.
         */
        public static final void onInfoClick(GameCardActivity gameCardActivity, GameCardBean gameCardBean, View view) {
            PopupDialog.Builder builder = new PopupDialog.Builder(gameCardActivity);
            Context context = view.getContext();
            GamePositionDialog positionDialog = new GamePositionDialog(context);
            positionDialog.enableDelete();
            positionDialog.setOnClickCallBack(new GamePositionDialog.ClickCallback() {

                @Override
                public void onConfirm() {
                    LoadingDialog.dismissAll();
                    GamePresenter presenter = gameCardActivity.getPresenter();
                    if (presenter != null) {
                        Integer gameId = gameCardBean != null ? gameCardBean.getGameId() : null;
                        int intValue = gameId != null ? gameId.intValue() : -1;
                        presenter.requestIntValue(intValue);
                    }
                }
            });
            builder.setContentView(positionDialog).show();
        }

        /**
         * Type 1 cards show only the game name. All other types hide the name and show level and
         * zone names plus an optional location line, each resolved from the game's metadata.
         */
        @Override
        public void bind(GameCardBean gameCardBean, int position) {
            ImageUtil.loadOriginal(this.binding.ivGameTop, UrlManager.getImageUrl(gameCardBean.getGameTopImg()));
            ImageUtil.loadOriginal(this.binding.ivGameIcon, UrlManager.getImageUrl(gameCardBean.getGameEntranceIcon()));
            this.binding.tvGameName.setText(gameCardBean.getGameName());
            this.binding.tvNickName.setText(gameCardBean.getGameNickName());
            Integer type = gameCardBean.getType();
            if (type == null || type.intValue() != 1) {
                this.binding.llGameInfo.setVisibility(View.VISIBLE);
                this.binding.tvGameName.setVisibility(View.GONE);
                // Type 2 looks up the level name and type 1 the zone name, from the card's own
                // ids.
                this.binding.tvLevel.setText(GameCardActivity.this.lookupTypeValue(gameCardBean.getGameId(), 2, gameCardBean.getGameLevelId()));
                this.binding.tvZone.setText(GameCardActivity.this.lookupTypeValue(gameCardBean.getGameId(), 1, gameCardBean.getGameZoneId()));
                CharSequence gameLocationId = gameCardBean.getGameLocationId();
                boolean locationEmpty;
                // A null or zero-length location string counts as empty; the text is cleared as
                // well as hidden so a recycled view keeps no old location.
                if (gameLocationId == null || gameLocationId.length() == 0) {
                    locationEmpty = true;
                } else {
                    locationEmpty = false;
                }
                if (locationEmpty) {
                    this.binding.tvLocation.setText("");
                    this.binding.llLocation.setVisibility(View.GONE);
                } else {
                    this.binding.llLocation.setVisibility(View.VISIBLE);
                    TextView locationView = this.binding.tvLocation;
                    String template = GameCardActivity.this.getString(R.string.game_card_location_show);
                    // Locations are comma-separated ids, resolved through formatGameIds with type
                    // 3. For example "4,7" becomes the two names, each followed by a space, and
                    // that string fills the template's single slot.
                    String locationText = String.format(template, Arrays.copyOf(new Object[]{GameCardActivity.this.formatGameIds(gameCardBean.getGameId(), 3, gameCardBean.getGameLocationId())}, 1));
                    locationView.setText(locationText);
                }
            } else {
                this.binding.llGameInfo.setVisibility(View.GONE);
                this.binding.llLocation.setVisibility(View.GONE);
                this.binding.tvGameName.setVisibility(View.VISIBLE);
            }
            Integer cardType = gameCardBean.getType();
            // The more button is hidden for type 1 cards, which have nothing to delete.
            this.binding.ivMore.setVisibility((cardType != null && cardType.intValue() == 1) ? View.GONE : View.VISIBLE);
            GameCardActivity gameCardActivity = GameCardActivity.this;
            // Listeners are set again on every bind so a recycled holder always acts on the bean
            // at its current position.
            this.binding.ivMore.setOnClickListener(clickedView -> onInfoClick(gameCardActivity, gameCardBean, clickedView));
            this.binding.getRoot().setOnClickListener(clickedView -> onAddClick(gameCardBean, gameCardActivity, clickedView));
        }
    }

    /**
     * Holds no data of its own; counts and items come straight from the activity's cards list, so
     * changes to it show only after a notify call.
     */
    public final class CardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

        @Override
        public int getItemCount() {
            return GameCardActivity.this.getCards().size();
        }

        @Override
        public int getItemViewType(int position) {
            // The card's type doubles as the view type; a null type becomes 1 and gets the game
            // holder.
            Integer type = GameCardActivity.this.getCards().get(position).getType();
            if (type != null) {
                return type.intValue();
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<?, ?> bindingViewHolder, int position) {
            // The holder class, not the position, decides which bind runs; both read the same
            // cards entry.
            if (bindingViewHolder instanceof GameViewHolder) {
                GameViewHolder gameViewHolder = (GameViewHolder) bindingViewHolder;
                GameCardBean gameCardBean = GameCardActivity.this.getCards().get(position);
                gameViewHolder.bind(gameCardBean, position);
            } else if (bindingViewHolder instanceof CertViewHolder) {
                CertViewHolder certViewHolder = (CertViewHolder) bindingViewHolder;
                GameCardBean gameCardBean = GameCardActivity.this.getCards().get(position);
                certViewHolder.bind(gameCardBean, position);
            }
        }

        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Only view type 3 gets the title layout; all other values get the game card layout.
            if (viewType == 3) {
                return GameCardActivity.this.new CertViewHolder(ItemGameCardTitleViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }
            return GameCardActivity.this.new GameViewHolder(ItemGameCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * Renders the type 3 title entry, showing only the entry's name text.
     */
    public final class CertViewHolder extends BindingViewHolder<GameCardBean, ItemGameCardTitleViewBinding> {

        public CertViewHolder(ItemGameCardTitleViewBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(GameCardBean gameCardBean, int position) {
            this.binding.titleText.setText(gameCardBean.getName());
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    // Rebuilds the list: followed games, then a title row and the user's certified games
    public final void refreshCards() {
        // With metadata present the list is rebuilt; otherwise the code jumps to the empty state
        // below, which shows a reset-app message and hides the refresh layout.
        if (!(this.gameCardItems == null || this.gameCardItems.isEmpty())) {
            GameCardBinding failedBinding = this.binding;
            FailedView failedView;
            if (!(failedBinding == null || (failedView = failedBinding.failedView) == null)) {
                failedView.hide();
            }
            GameCardBinding refreshBinding = this.binding;
            SmartRefreshLayout refreshLayout;
            if (!(refreshBinding == null || (refreshLayout = refreshBinding.refreshLayout) == null)) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // Cleared first so repeated callbacks from either request never duplicate entries.
            this.cards.clear();
            List<? extends GameCardItemBean> items = this.gameCardItems;
            if (items != null) {
                Iterable<? extends GameCardItemBean> iterable = items;
                Collection<GameCardItemBean> followedItems = new ArrayList<>();
                // Order follows gameCardItems, not selectedIds, and ids with no metadata entry are
                // dropped. For example items with ids 5, 8, 9 and selected ids 9, 5 produce cards
                // for 5 then 9.
                for (GameCardItemBean item : iterable) {
                    if (this.selectedIds.contains(Integer.valueOf(item.getGameId()))) {
                        followedItems.add(item);
                    }
                }
                Collection<GameCardBean> followedCards = new ArrayList<>(followedItems.size());
                Iterator<GameCardItemBean> iterator = followedItems.iterator();
                while (iterator.hasNext()) {
                    followedCards.add(new GameCardBean(1, iterator.next()));
                }
                this.cards.addAll(followedCards);
            }
            // The title row is added only when at least one certification exists.
            if (!this.userCertifications.isEmpty()) {
                this.cards.add(new GameCardBean(3, getString(R.string.text_game_card_my)));
            }
            ArrayList<GameCardBean> cards = this.cards;
            Iterable<UserGameCertificationsBean> certifications = this.userCertifications;
            Collection<GameCardBean> certCards = new ArrayList<>(this.userCertifications.size());
            // Every certification gets an entry even with no metadata match; the matched item is
            // then null. A certification with a null game id never matches.
            for (UserGameCertificationsBean userGameCertificationsBean : certifications) {
                List<? extends GameCardItemBean> gameItems = this.gameCardItems;
                GameCardItemBean matchedItem = null;
                if (gameItems != null) {
                    Object match = null;
                    Iterator<? extends GameCardItemBean> itemIterator = gameItems.iterator();
                    while (true) {
                        if (itemIterator.hasNext()) {
                            Object next = itemIterator.next();
                            int intValue = ((GameCardItemBean) next).getGameId();
                            // Takes the first metadata item with the same game id; later
                            // duplicates are ignored.
                            Integer gameId = userGameCertificationsBean.getGameId();
                            if (gameId != null && intValue == gameId.intValue()) {
                                match = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    matchedItem = (GameCardItemBean) match;
                }
                certCards.add(new GameCardBean(2, userGameCertificationsBean, matchedItem));
            }
            cards.addAll(certCards);
            // Redraws the whole list, since entries may have been added, removed or reordered.
            CardAdapter cardAdapter = this.adapter;
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Empty-metadata branch: cards is left as it was, and only the failure view and refresh
        // layout change.
        GameCardBinding emptyTextBinding = this.binding;
        FailedView emptyTextFailedView;
        if (!(emptyTextBinding == null || (emptyTextFailedView = emptyTextBinding.failedView) == null)) {
            emptyTextFailedView.setEmptyText(AppCommonUtils.getString2(R.string.resource_get_error_reset_app));
        }
        GameCardBinding emptyBinding = this.binding;
        FailedView failedView;
        if (!(emptyBinding == null || (failedView = emptyBinding.failedView) == null)) {
            failedView.showEmpty();
        }
        GameCardBinding hideBinding = this.binding;
        SmartRefreshLayout refreshLayout;
        if (hideBinding != null && (refreshLayout = hideBinding.refreshLayout) != null) {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    // Joins the display values of the comma-separated ids with spaces
    public final String formatGameIds(Integer gameId, int type, String ids) {
        // Splits ids on commas, parses each part with SafeNumbers.toInt and appends its looked-up
        // name plus a space. For example "3,12" with type 3 gives the name for 3, a space, the
        // name for 12 and a space; null or empty ids give an empty string.
        StringBuilder builder = new StringBuilder();
        if (ids != null && ids.length() > 0) {
            List<String> parts = (List<String>) StringsKt.split(ids, new String[]{","}, false, 0);
            for (String part : parts) {
                builder.append(lookupTypeValue(gameId, type, Integer.valueOf(SafeNumbers.INSTANCE.toInt(part))));
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    // Finds the zone, level or location name for an id of the given game
    public final String lookupTypeValue(Integer gameId, int type, Integer typeId) {
        // Three outcomes. With no metadata, or no item for the game, the id is returned as text
        // ("42", or "null" for a null id). For a known game, the matching entry's value is
        // returned, and an unmatched id or null value gives "". For example game 5, type 2, id 3
        // with a level entry {3, "Gold"} gives "Gold".
        List<? extends GameCardItemBean> items = this.gameCardItems;
        if (items != null) {
            GameCardItemBean item = null;
            for (GameCardItemBean candidate : items) {
                // A null game id matches no item, which leads to the fallback that returns the id
                // as text.
                if (gameId != null && candidate.getGameId() == gameId.intValue()) {
                    item = candidate;
                    break;
                }
            }
            if (item != null) {
                List<GameCardItemBean.GameCardTypeInfo> infos;
                if (type == TYPE_ZONE) {
                    infos = item.getGameZoneInfos();
                } else if (type == TYPE_LEVEL) {
                    infos = item.getGameLevelInfos();
                } else if (type == TYPE_LOCATION) {
                    infos = item.getGameLocationInfos();
                } else {
                    // An unrecognised type returns the id text without searching any list.
                    return String.valueOf(typeId);
                }
                GameCardItemBean.GameCardTypeInfo matchedInfo = null;
                for (GameCardItemBean.GameCardTypeInfo info : infos) {
                    if (typeId != null && info.getId() == typeId.intValue()) {
                        matchedInfo = info;
                        break;
                    }
                }
                if (matchedInfo == null) {
                    return "";
                }
                String value = matchedInfo.getValue();
                if (value == null) {
                    return "";
                }
                return value;
            }
        }
        return String.valueOf(typeId);
    }

    @Override
    public GameCardBinding createBinding() {
        // Inflates the layout whose views initViews wires up.
        return GameCardBinding.inflate(getLayoutInflater());
    }

    public final CardAdapter getAdapter() {
        return this.adapter;
    }

    public final GamePositionPresenter getCardPresenter() {
        return this.cardPresenter;
    }

    public final ArrayList<GameCardBean> getCards() {
        return this.cards;
    }

    public final List<GameCardItemBean> getGameCardItems() {
        return (List<GameCardItemBean>) this.gameCardItems;
    }

    public final GamePresenter getPresenter() {
        return this.presenter;
    }

    public final ArrayList<Integer> getSelectedIds() {
        return this.selectedIds;
    }

    public final ArrayList<UserGameCertificationsBean> getUserCertifications() {
        return this.userCertifications;
    }

    /**
     * The loading, count, empty, error, result and state callbacks with empty bodies change
     * nothing; only showGameData, showIntList, showIntError and showIntValue act.
     */
    @Override
    public void hideGameLoading() {
    }

    @Override
    public void initToolBar(BaseToolBar baseToolBar) {
    }

    @Override
    public void initViews(Bundle bundle) {
        // Presenters are created before any request so the callbacks find them set.
        this.presenter = new GamePresenter(this);
        this.cardPresenter = new GamePositionPresenter(this);
        GameCardBinding listBinding = this.binding;
        RecyclerView recyclerView;
        if (!(listBinding == null || (recyclerView = listBinding.recyclerView) == null)) {
            // Orientation 1 is vertical, and false keeps the normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
        CardAdapter cardAdapter = new CardAdapter();
        this.adapter = cardAdapter;
        GameCardBinding adapterBinding = this.binding;
        RecyclerView recyclerView2;
        if (!(adapterBinding == null || (recyclerView2 = adapterBinding.recyclerView) == null)) {
            recyclerView2.setAdapter(cardAdapter);
        }
        GameCardBinding refreshBinding = this.binding;
        SmartRefreshLayout refreshLayout;
        if (!(refreshBinding == null || (refreshLayout = refreshBinding.refreshLayout) == null)) {
            // Load-more and pull-to-refresh are both off, so the list changes only through
            // presenter callbacks and activity results.
            refreshLayout.setEnableLoadMore(false);
        }
        GameCardBinding loadMoreBinding = this.binding;
        SmartRefreshLayout refreshLayout2;
        if (!(loadMoreBinding == null || (refreshLayout2 = loadMoreBinding.refreshLayout) == null)) {
            refreshLayout2.setEnableRefresh(false);
        }
        // Metadata is loaded before either request is fired, so refreshCards always runs against
        // it.
        this.gameCardItems = StaticResourceManager.getInstance().queryGameCards();
        GamePresenter gamePresenter = this.presenter;
        if (gamePresenter != null) {
            gamePresenter.requestIntList();
        }
        GamePositionPresenter gamePositionPresenter = this.cardPresenter;
        if (gamePositionPresenter != null) {
            // Requests the data of the user held by the current session.
            gamePositionPresenter.selectGame(UserSession.getInstance().getUser().userId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Certifications are always reloaded after a successful edit.
        // The followed-id list is cleared and requested again only when the edit screen reports
        // "add".
        if (requestCode == 110 && resultCode == RESULT_OK) {
            if (intent != null && intent.getBooleanExtra("add", false)) {
                // Cleared before the new request so cards removed in the edit screen do not linger
                // if the reply omits them.
                this.selectedIds.clear();
                GamePresenter gamePresenter = this.presenter;
                if (gamePresenter != null) {
                    gamePresenter.requestIntList();
                }
            }
            GamePositionPresenter gamePositionPresenter = this.cardPresenter;
            if (gamePositionPresenter != null) {
                gamePositionPresenter.selectGame(UserSession.getInstance().getUser().userId);
            }
        }
    }

    @Override
    public void showGameCount(int value) {
    }

    @Override
    public void showGameData(GameDataBean gameDataBean) {
        List<UserGameCertificationsBean> userGameCertifications;
        // A null bean or null certification list leaves the current entries and the list
        // unchanged; otherwise the certifications are replaced, not merged, then the list is
        // rebuilt.
        if (!(gameDataBean == null || (userGameCertifications = gameDataBean.getUserGameCertifications()) == null)) {
            this.userCertifications.clear();
            this.userCertifications.addAll(userGameCertifications);
            refreshCards();
        }
    }

    @Override
    public void showGameEmpty() {
    }

    @Override
    public void showGameError(int value) {
    }

    @Override
    public void showGameLoading() {
    }

    @Override
    public void showGameResult(int value) {
    }

    @Override
    public void showGameState(int value) {
    }

    @Override
    public void showIntCount(int value) {
    }

    @Override
    public void showIntEmpty() {
    }

    @Override
    public void showIntError() {
        // Runs after the delete flow: it dismisses loading dialogs, shows the deleted toast,
        // reloads both lists, and posts GameCardChangeEvent on the default EventBus so other
        // subscribers can refresh.
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_deleted_successfully);
        GamePresenter gamePresenter = this.presenter;
        if (gamePresenter != null) {
            gamePresenter.requestIntList();
        }
        GamePositionPresenter gamePositionPresenter = this.cardPresenter;
        if (gamePositionPresenter != null) {
            gamePositionPresenter.selectGame(UserSession.getInstance().getUser().userId);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new GameCardChangeEvent());
    }

    @Override
    public void showIntList(List<Integer> list) {
        // Replaces the ids rather than merging them; duplicate ids do no harm because they are
        // only used in a contains check.
        this.selectedIds.clear();
        this.selectedIds.addAll(list);
        refreshCards();
    }

    @Override
    public void showIntValue(int code) {
        // Dismisses loading dialogs and shows the error toast for the returned code; the list is
        // not reloaded.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    public final void setAdapter(CardAdapter cardAdapter) {
        this.adapter = cardAdapter;
    }

    public final void setCardPresenter(GamePositionPresenter gamePositionPresenter) {
        this.cardPresenter = gamePositionPresenter;
    }

    /**
     * The adapter reads cards through getCards, so a new list is used from the next notify call
     * on.
     */
    public final void setCards(ArrayList<GameCardBean> cards) {
        this.cards = cards;
    }

    /**
     * Setting the metadata does not rebuild the list; refreshCards must run afterwards for entries
     * and names to reflect it.
     */
    public final void setGameCardItems(List<? extends GameCardItemBean> list) {
        this.gameCardItems = list;
    }

    public final void setPresenter(GamePresenter gamePresenter) {
        this.presenter = gamePresenter;
    }

    public final void setSelectedIds(ArrayList<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public final void setUserCertifications(ArrayList<UserGameCertificationsBean> userCertifications) {
        this.userCertifications = userCertifications;
    }
}
