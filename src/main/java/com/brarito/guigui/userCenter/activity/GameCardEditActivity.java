/*
 * Lets the user add or edit a game card: a nickname plus choices from the game's level, zone and
 * location lists, taken from the static game card definitions. initViews reads the card and an add
 * flag from the extras, builds one TypeAdapter per list, and seeds selectedByType (one choice per
 * certification type) and selectedLocations (multi-select, type 3). Each tap or nickname edit
 * calls refreshSelection, which redraws the affected list and enables submit only when the form is
 * complete. submitForm packs the choices into JSON for GamePresenter, whose View2 callbacks close
 * the loading dialog, post a GameCardChangedEvent and finish.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.hjq.toast.Toaster;

import com.lxj.xpopup.XPopup;

import app.contract2.IntegerListCallbacks;

import event.GameCardChangedEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dialog.LoadingDialog;

import resource.StaticResourceManager;

import app.presenter5.GamePresenter;

import kotlin.collections.CollectionsKt;

import app.binding.GameCardEditItemBinding;
import app.binding.ActivityGameCardEditBinding;

import com.google.gson.JsonObject;

import app.network2.UrlManager;

import app.util.SafeNumbers;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import app.util.KeyboardUtils;

import app.dialog4.GamePositionDialog;

import app.holder.BindingViewHolder;

import org.greenrobot.eventbus.EventBus;

public final class GameCardEditActivity extends BaseActivity<ActivityGameCardEditBinding>
        implements IntegerListCallbacks.View2 {

    /**
     * Maps each certification type to its chosen item. bindTypeList enters a type even when
     * nothing matches its default, storing null, and refreshSelection treats any null value as an
     * unfinished form.
     */
    @NonNull
    public HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectedByType = new HashMap<>();
    /**
     * Maps location id to item for the type-3 multi-select list. It is filled from the card's
     * comma-separated location ids and toggled by taps, and a tap never adds a fourth entry.
     */
    @NonNull
    public HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectedLocations = new HashMap<>();
    /**
     * One adapter per bound list, in binding order (level, zone, location); refreshSelection picks
     * the first one whose first item has the tapped type.
     */
    @NonNull
    public ArrayList<TypeAdapter> adapters = new ArrayList<>();
    /**
     * Created in initViews and null before that, so every caller checks it before sending a
     * request.
     */
    @Nullable
    public GamePresenter presenter;

    @Override
    @NonNull
    public ActivityGameCardEditBinding createBinding() {
        return ActivityGameCardEditBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The card arrives as the "data" parcelable and may be null; each read below falls back to
        // an empty string or -1 in that case.
        GameCardBean data = (GameCardBean) lifecycleHelper.getExtras().getParcelable("data");
        final boolean isAdd = lifecycleHelper.getExtras().getBoolean("add", false);
        String gameName;
        if (data == null || (gameName = data.getGameName()) == null) {
            gameName = "";
        }
        binding.toolbar.setTitle(gameName);
        ImageUtil.loadOriginal(binding.background, UrlManager.getImageUrl(data != null ? data.getGameBackgroundImg() : null));
        // Only edit mode gets the delete menu; an add screen shows none.
        if (!isAdd) {
            binding.toolbar.setRightMenu(this.getString(R.string.delete), (v) -> {
                showDeleteDialog(this, data, v);
            });
        }

        String gameNickName;
        if (data == null || (gameNickName = data.getGameNickName()) == null) {
            gameNickName = "";
        }
        binding.contentEdit.setText(gameNickName);
        this.presenter = new GamePresenter(this);
        // Finds the first definition whose game id equals the card's. With no card or no game id
        // nothing matches, found stays null, and none of the three lists is bound.
        List<GameCardItemBean> content = StaticResourceManager.getInstance().queryGameCards();
        Iterator iterator = content.iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                GameCardItemBean item = (GameCardItemBean) element;
                if (data == null) {
                    continue;
                }

                int gameId = item.getGameId();
                Integer cardGameId = data.getGameId();
                if (cardGameId == null || gameId != cardGameId.intValue()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        GameCardItemBean cardItem = (GameCardItemBean) found;
        if (cardItem != null) {
            RecyclerView recyclerView = binding.levelList;
            // Level and zone lists preselect the card's saved id, or -1 when it has none; mask 8
            // blanks the location string, which only a type-3 list would read.
            byte fallbackId = -1;
            List infos = cardItem.getGameLevelInfos();
            Integer selectedId = data != null ? data.getGameLevelId() : null;
            int defaultId;
            if (selectedId != null) {
                defaultId = selectedId;
            } else {
                defaultId = fallbackId;
            }

            bindTypeListWithDefaults(this, recyclerView, infos, defaultId, (String) null, 8, (Object) null);
            recyclerView = binding.serviceList;
            fallbackId = -1;
            infos = cardItem.getGameZoneInfos();
            selectedId = data != null ? data.getGameZoneId() : null;
            if (selectedId != null) {
                defaultId = selectedId;
            } else {
                defaultId = fallbackId;
            }

            bindTypeListWithDefaults(this, recyclerView, infos, defaultId, (String) null, 8, (Object) null);

            // The location list passes its saved ids as a comma-separated string; mask 4 forces
            // the default id to -1, which only single-choice lists use.
            recyclerView = binding.locationList;
            infos = cardItem.getGameLocationInfos();
            String locationId;
            if (data == null || (locationId = data.getGameLocationId()) == null) {
                locationId = "";
            }

            // While textFourth has text, refreshSelection demands at least one location, so
            // clearing it when the game offers no locations lets the form be submitted without
            // one.
            if (cardItem.getGameLocationInfos() != null) {
                if (!cardItem.getGameLocationInfos().isEmpty()) {
                    // 如果不为空，执行绑定列表
                    bindTypeListWithDefaults(this, recyclerView, infos, 0, locationId, 4, null);
                } else {
                    // 如果列表为空，清空文本 textFourth
                    binding.textFourth.setText("");
                }
            } else {
                // 如果 GameLocationInfos 是空的，也执行清空操作
                binding.textFourth.setText("");
            }
            // Mask 1 turns the type into -1, so this only computes the initial submit state and
            // redraws no list.
            refreshSelectionWithDefaults(this, 0, 1, (Object) null);
        }

        // Revalidates on every nickname edit, so emptying the field disables submit at once.
        binding.contentEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        GameCardEditActivity.refreshSelectionWithDefaults(GameCardEditActivity.this, 0, 1, (Object) null);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                }
        );
        // Done or Enter only hides the keyboard; it never submits.
        binding.contentEdit.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorDone(this, v, actionId, event);
        });
        // isAdd is captured once here and decides between a direct submit and a confirmation
        // dialog.
        binding.submitText.setOnClickListener(v -> {
            onSubmitClick(this, isAdd, v);
        });
    }

    @Override
    public void showIntEmpty() {
        LoadingDialog.dismissAll();
        boolean isAdd = lifecycleHelper.getExtras().getBoolean("add", false);
        if (isAdd) {
            GameCardBean data = (GameCardBean) lifecycleHelper.getExtras().getParcelable("data");
            String template = this.getString(R.string.text_game_card_add_success);
            String name;
            if (data == null || (name = data.getGameName()) == null) {
                name = "";
            }

            String message = String.format(template, Arrays.copyOf(new Object[]{name}, 1));
            Toaster.show(message);
        } else {
            Toaster.show(R.string.text_save_success);
        }

        Intent intent = new Intent();
        if (isAdd) {
            intent.putExtra("add", true);
        }

        this.setResult(-1, intent);
        EventBus.getDefault().post((new GameCardChangedEvent()));
        this.finish();
    }

    @Override
    public void showIntCount(int count) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(count);
    }

    @Override
    public void showIntError() {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_deleted_successfully);
        Intent intent = new Intent();
        intent.putExtra("add", true);
        this.setResult(-1, intent);
        EventBus.getDefault().post((new GameCardChangedEvent()));
        this.finish();
    }

    @Override
    public void showIntValue(int value) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(value);
    }

    @Override
    public void showIntList(@Nullable List<Integer> items) {
    }

    /**
     * Fills in defaults by bit: bit 4 replaces defaultId with -1, bit 8 replaces locationSelected
     * with an empty string, and the last argument is ignored. With mask 8 the level call keeps its
     * id; with mask 4 the location call keeps its string.
     */
    public static void bindTypeListWithDefaults(GameCardEditActivity activity, RecyclerView recyclerView, List items, int defaultId, String locationSelected, int mask, Object unused) {
        if ((mask & 4) != 0) {
            defaultId = -1;
        }

        if ((mask & 8) != 0) {
            locationSelected = "";
        }

        activity.bindTypeList(recyclerView, items, defaultId, locationSelected);
    }

    /**
     * Bit 1 of mask replaces certificationType with -1, which refreshSelection reads as no list to
     * redraw.
     */
    public static void refreshSelectionWithDefaults(GameCardEditActivity activity, int certificationType, int mask, Object unused) {
        if ((mask & 1) != 0) {
            certificationType = -1;
        }

        activity.refreshSelection(certificationType);
    }

    /**
     * Binds one list in a four-column grid and seeds its preselection. The list's kind comes only
     * from its first item's certification type, so each list is expected to hold a single type. A
     * null or empty list gets an empty adapter and seeds nothing.
     */
    public final void bindTypeList(RecyclerView recyclerView, List<? extends GameCardItemBean.GameCardTypeInfo> items, int defaultId, String locationSelected) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        TypeAdapter adapter = new TypeAdapter();
        if (items != null) {
            adapter.getItems().addAll(items);
        }

        this.adapters.add(adapter);
        recyclerView.setAdapter(adapter);
        if (items != null) {
            GameCardItemBean.GameCardTypeInfo info = (GameCardItemBean.GameCardTypeInfo) CollectionsKt.firstOrNull((List) items);
            if (info != null) {
                int certificationType = info.getCertificationType();
                // type 3 allows several selections, every other type a single one
                if (3 != certificationType) {
                    // Single choice: stores the first item whose id equals defaultId, or null when
                    // none does. For example, defaultId -1 against ids 1, 2 and 3 stores null, so
                    // the type must be picked before submit.
                    HashMap byType = this.selectedByType;
                    Integer type = info.getCertificationType();
                    Object selected = null;
                    Iterator itemIterator = items.iterator();

                    Object element;
                    while (true) {
                        if (itemIterator.hasNext()) {
                            element = itemIterator.next();
                            if (((GameCardItemBean.GameCardTypeInfo) element).getId() != defaultId) {
                                continue;
                            }
                        } else {
                            element = null;
                        }

                        selected = (GameCardItemBean.GameCardTypeInfo) element;
                        break;
                    }

                    byType.put(type, selected);
                } else if (locationSelected.length() > 0) {
                    Iterator parts = Arrays.asList(locationSelected.split(",", -1)).iterator();

                    while (true) {
                        Object match;
                        while (parts.hasNext()) {
                            String part = (String) parts.next();
                            Iterator itemIterator = items.iterator();

                            while (true) {
                                if (itemIterator.hasNext()) {
                                    Object candidate = itemIterator.next();
                                    if (((GameCardItemBean.GameCardTypeInfo) candidate).getId() != SafeNumbers.INSTANCE.toInt(part)) {
                                        continue;
                                    }

                                    match = candidate;
                                    break;
                                }

                                match = null;
                                break;
                            }

                            GameCardItemBean.GameCardTypeInfo location = (GameCardItemBean.GameCardTypeInfo) match;
                            if (location != null) {
                                this.selectedLocations.put(location.getId(), location);
                            }
                        }

                        return;
                    }
                }

            }
        }
    }

    /**
     * Redraws the list of the given type, then recomputes whether the form may be submitted. A
     * type of -1 skips the redraw; otherwise only the first adapter whose first item has that type
     * is notified.
     */
    public final void refreshSelection(int certificationType) {
        if (certificationType != -1) {
            Object match = null;
            Iterator adapterIterator = this.adapters.iterator();

            Object element;
            while (true) {
                if (adapterIterator.hasNext()) {
                    element = adapterIterator.next();
                    TypeAdapter it = (TypeAdapter) element;
                    GameCardItemBean.GameCardTypeInfo info = (GameCardItemBean.GameCardTypeInfo) CollectionsKt.firstOrNull(it.getItems());
                    if (info == null || info.getCertificationType() != certificationType) {
                        continue;
                    }
                } else {
                    element = null;
                }

                match = (TypeAdapter) element;
                break;
            }

            TypeAdapter adapter = (TypeAdapter) match;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Submit is allowed only when no single-choice type is empty, a location is chosen
        // whenever textFourth shows text, and the nickname is not empty.
        boolean valid = true;
        Iterator entries = this.selectedByType.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (entry.getValue() == null) {
                valid = false;
            }
        }

        CharSequence locationText = binding.textFourth.getText();
        if (locationText.length() > 0 && this.selectedLocations.isEmpty()) {
            valid = false;
        }

        if (binding.contentEdit.getText().length() == 0) {
            valid = false;
        }

        // Selected and enabled always change together; onSubmitClick checks enabled before doing
        // anything.
        binding.submitText.setSelected(valid);
        binding.submitText.setEnabled(valid);
    }

    /**
     * Hides the keyboard and consumes the event on the IME Done action (6) or an Enter key event
     * (66); any other action returns false, so the field handles it normally.
     */
    public static final boolean onEditorDone(GameCardEditActivity activity, TextView v, int actionId, KeyEvent event) {
        if (actionId != 6) {
            if (event == null || event.getKeyCode() != 66) {
                return false;
            }
        }

        KeyboardUtils.hideSoftInputFromView(activity.binding.contentEdit);
        return true;
    }

    /**
     * Opens the delete-mode position dialog through XPopup; confirming it runs DeleteCardCallback
     * with this card.
     */
    public static final void showDeleteDialog(GameCardEditActivity activity, GameCardBean data, View it) {
        XPopup.Builder builder = new XPopup.Builder(activity);
        Context context = it.getContext();
        GamePositionDialog dialog = new GamePositionDialog(context);
        dialog.enableDelete();
        dialog.setOnClickCallBack(new GameCardEditActivity$DeleteCardCallback(activity, data));
        builder.asCustom(dialog).show();
    }

    /**
     * Opens the edit-mode position dialog; confirming it runs submitForm through SaveCardCallback.
     */
    private static final void showSaveDialog(GameCardEditActivity activity, View it) {
        XPopup.Builder builder = new XPopup.Builder(activity);
        Context context = it.getContext();
        GamePositionDialog dialog = new GamePositionDialog(context);
        dialog.enableEdit();
        dialog.setOnClickCallBack(new GameCardEditActivity$SaveCardCallback(activity));
        builder.asCustom(dialog).show();
    }

    /**
     * Sends the form as a JSON string: key "0" is the nickname, each single-choice type number
     * maps to its chosen id (an empty string if none), and key "3" holds the location ids joined
     * by commas. For example, nickname Ace, type 1 choosing id 12 and locations 5 and 9 give
     * {"0":"Ace","1":"12","3":"5,9"}, with the location order following HashMap iteration. The
     * loading dialog shown first is closed by the View2 callbacks.
     */
    public final void submitForm() {
        LoadingDialog.showLoading(this);
        GameCardBean data = (GameCardBean) lifecycleHelper.getExtras().getParcelable("data");
        String nickName = binding.contentEdit.getText().toString();
        JsonObject map = new JsonObject();
        map.addProperty("0", nickName);
        Iterator entries = this.selectedByType.entrySet().iterator();

        Map.Entry it;
        String key;
        while (entries.hasNext()) {
            it = (Map.Entry) entries.next();
            key = String.valueOf(((Number) it.getKey()).intValue());
            GameCardItemBean.GameCardTypeInfo info = (GameCardItemBean.GameCardTypeInfo) it.getValue();
            String value;
            if (info == null || (value = Integer.valueOf(info.getId()).toString()) == null) {
                value = "";
            }

            map.addProperty(key, value);
        }

        StringBuffer buffer = new StringBuffer();
        Map locations = this.selectedLocations;
        Collection ids = new ArrayList(locations.size());
        Iterator locationEntries = locations.entrySet().iterator();

        while (locationEntries.hasNext()) {
            it = (Map.Entry) locationEntries.next();
            Number id = (Number) it.getKey();
            ids.add(id.intValue());
        }

        int i = 0;
        Iterator idIterator = ids.iterator();

        while (idIterator.hasNext()) {
            Object item = idIterator.next();
            int id = ((Number) item).intValue();
            buffer.append(id);
            // ids has one entry per selected location, so comparing with size - 1 leaves no
            // trailing comma, and no locations give an empty string.
            if (i != this.selectedLocations.size() - 1) {
                buffer.append(",");
            }
            ++i;
        }

        map.addProperty("3", buffer.toString());
        GamePresenter presenter = this.presenter;
        if (presenter != null) {
            // A missing card or game id is sent as -1.
            int gameId = -1;
            Integer cardGameId = data != null ? data.getGameId() : null;
            if (cardGameId != null) {
                gameId = cardGameId.intValue();
            }

            presenter.requestIntString(gameId, map.toString());
        }

    }

    /**
     * Ignores clicks while submit is disabled; add mode submits straight away, while edit mode
     * asks for confirmation first.
     */
    public static final void onSubmitClick(GameCardEditActivity activity, boolean isAdd, View it) {
        if (activity.binding.submitText.isEnabled()) {
            if (isAdd) {
                activity.submitForm();
            } else {
                showSaveDialog(activity, it);
            }

        }
    }

    @NonNull
    public final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> getSelectedLocations() {
        return this.selectedLocations;
    }

    /**
     * Replacing a map neither redraws the lists nor revalidates. Holders read through the getters
     * at their next bind, and refreshSelection must run to update the submit button.
     */
    public final void setSelectedLocations(@NonNull HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectedLocations) {
        this.selectedLocations = selectedLocations;
    }

    @NonNull
    public final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> getSelectedByType() {
        return this.selectedByType;
    }

    public final void setSelectedByType(@NonNull HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectedByType) {
        this.selectedByType = selectedByType;
    }

    @NonNull
    public final ArrayList<TypeAdapter> getAdapters() {
        return this.adapters;
    }

    public final void setAdapters(@NonNull ArrayList<TypeAdapter> adapters) {
        this.adapters = adapters;
    }

    @Nullable
    public final GamePresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(@Nullable GamePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Draws one option and shows it as selected by checking the activity's maps. Type 3 looks up
     * selectedLocations; every other type compares its id with the single choice stored for its
     * type.
     */
    public final class TypeViewHolder extends BindingViewHolder<GameCardItemBean.GameCardTypeInfo, GameCardEditItemBinding> {
        @Override
        public void bind(@NonNull GameCardItemBean.GameCardTypeInfo data, int position) {
            binding.tvGameName.setText((CharSequence) data.getValue());
            if (3 == data.getCertificationType()) {
                binding.tvGameName.setSelected(GameCardEditActivity.this.getSelectedLocations().get(data.getId()) != null);
            } else {
                TextView nameView = binding.tvGameName;
                GameCardItemBean.GameCardTypeInfo selected = (GameCardItemBean.GameCardTypeInfo) GameCardEditActivity.this.getSelectedByType().get(data.getCertificationType());
                boolean isSelected = true;
                if (selected == null || data.getId() != selected.getId()) {
                    isSelected = false;
                }

                nameView.setSelected(isSelected);
            }

            GameCardEditActivity activity = GameCardEditActivity.this;
            binding.tvGameName.setOnClickListener((v) -> {
                onItemClick(data, activity, v);
            });
        }

        /**
         * Type 3 toggles the tapped location and refuses a fourth with a toast. Other types switch
         * to the tapped item, and tapping the current choice keeps it, so a single choice cannot
         * be cleared. Either way, refreshSelection then redraws that type's list and revalidates.
         */
        public static final void onItemClick(GameCardItemBean.GameCardTypeInfo info, GameCardEditActivity activity, View view) {
            if (info.getCertificationType() == 3) {
                if (activity.getSelectedLocations().get(info.getId()) != null) {
                    activity.getSelectedLocations().remove(info.getId());
                } else if (activity.getSelectedLocations().size() >= 3) {
                    Toaster.show(R.string.game_card_location_max);
                } else {
                    activity.getSelectedLocations().put(info.getId(), info);
                }
            } else {
                GameCardItemBean.GameCardTypeInfo selected = (GameCardItemBean.GameCardTypeInfo) activity.getSelectedByType().get(info.getCertificationType());
                if (selected == null || info.getId() != selected.getId()) {
                    activity.getSelectedByType().put(info.getCertificationType(), info);
                }
            }

            activity.refreshSelection(info.getCertificationType());
        }

        public TypeViewHolder(@NonNull GameCardEditItemBinding viewBinding) {
            super(viewBinding);
        }
    }

    /**
     * Holds one list's own options, filled by bindTypeList before it is attached, and creates
     * TypeViewHolders tied to the enclosing activity.
     */
    public final class TypeAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
        @NonNull
        public ArrayList<GameCardItemBean.GameCardTypeInfo> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        @NonNull
        public BindingViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            GameCardEditActivity activity = GameCardEditActivity.this;
            GameCardEditItemBinding itemBinding = GameCardEditItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return activity.new TypeViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<?, ?> holder, int position) {
            // Other holder types are left unbound.
            if (holder instanceof TypeViewHolder) {
                GameCardItemBean.GameCardTypeInfo item = this.items.get(position);
                ((TypeViewHolder) holder).bind(item, position);
            }
        }

        @NonNull
        public final ArrayList<GameCardItemBean.GameCardTypeInfo> getItems() {
            return this.items;
        }

        public final void setItems(@NonNull ArrayList<GameCardItemBean.GameCardTypeInfo> items) {
            this.items = items;
        }
    }
}
