/*
 * Builds four three-column option grids, one per slot, whose adapters read and write the
 * selections map keyed by slot. The game options come from GameCardManager's card list at
 * construction. Picking a game clears the other three slots and refills the zone, level and
 * location grids from that game, and the location grid is hidden when the game has no locations.
 * Submit passes a copy of the map, so later picks leave the callback's map unchanged, together
 * with whether the location grid had options. clearSelection empties the map and the dependent
 * grids.
 */
package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.GameCardResourceViewBinding;
import app.manager.GameCardManager;
import app.util.DensityUtils;

/**
 * Game matching form: pick a game, then its zone, its level and, where the game has them, a
 * location. Submit hands the picks to EnterRoomCallBack by slot (0 game, 1 zone, 2 level,
 * 3 location), with whether the location was asked for.
 */
public class GameCardResourceView extends FrameLayout {

    public static final int SLOT_GAME = 0;
    public static final int SLOT_ZONE = 1;
    public static final int SLOT_LEVEL = 2;
    public static final int SLOT_LOCATION = 3;

    public interface EnterRoomCallBack {
        void onEnter(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selections, boolean needLocation);
    }

    public GameCardResourceViewBinding binding;
    /**
     * Holds at most one pick per slot; a slot's key is absent until it is picked, so a submit may
     * carry fewer than four entries.
     */
    public final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selections = new HashMap<>();
    /**
     * Filled once in the constructor by copying the manager's list into this one; later changes to
     * the manager's list are not seen here.
     */
    public final List<GameCardItemBean> games = new ArrayList<>();
    public EnterRoomCallBack enterRoomCallBack;
    public OptionAdapter gameAdapter;
    public OptionAdapter zoneAdapter;
    public OptionAdapter levelAdapter;
    public OptionAdapter locationAdapter;

    public GameCardResourceView(Context context) {
        this(context, null);
    }

    public GameCardResourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCardResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GameCardResourceViewBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        gameAdapter = setUp(binding.rvGameName, SLOT_GAME);
        zoneAdapter = setUp(binding.rvService, SLOT_ZONE);
        levelAdapter = setUp(binding.rvLevel, SLOT_LEVEL);
        locationAdapter = setUp(binding.rvLocation, SLOT_LOCATION);
        binding.tvSubmit.setOnClickListener(v -> {
            if (enterRoomCallBack != null) {
                // needLocation reflects whether the current game offers locations, not whether one
                // was picked, so the receiver must still check for the SLOT_LOCATION key.
                enterRoomCallBack.onEnter(new HashMap<>(selections), !locationAdapter.options.isEmpty());
            }
        });
        // loadCards is tried only when the list is null; if the list is still null after it
        // returns, the form shows no games instead of failing.
        if (GameCardManager.cardList == null) {
            GameCardManager.instance.loadCards();
        }
        if (GameCardManager.cardList != null) {
            games.addAll(GameCardManager.cardList);
        }
        // Each game becomes an option carrying its id and name, so the game grid can use the same
        // adapter and id matching as the other slots.
        List<GameCardItemBean.GameCardTypeInfo> gameOptions = new ArrayList<>();
        for (GameCardItemBean game : games) {
            GameCardItemBean.GameCardTypeInfo option = new GameCardItemBean.GameCardTypeInfo();
            option.setId(game.getGameId());
            option.setValue(game.getGameName());
            gameOptions.add(option);
        }
        gameAdapter.setOptions(gameOptions);
        // Starts with empty zone, level and location grids, and the location row hidden until a
        // game is picked.
        showGameOptions(null);
    }

    public OptionAdapter setUp(RecyclerView recyclerView, int slot) {
        OptionAdapter adapter = new OptionAdapter(slot);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public void setEnterTheRoomCallBack(EnterRoomCallBack callBack) {
        this.enterRoomCallBack = callBack;
    }

    /**
     * Fills zone, level and location with the options of the game picked (none before a pick).
     */
    public void showGameOptions(GameCardItemBean game) {
        zoneAdapter.setOptions(game == null ? null : game.getGameZoneInfos());
        levelAdapter.setOptions(game == null ? null : game.getGameLevelInfos());
        locationAdapter.setOptions(game == null ? null : game.getGameLocationInfos());
        // The location grid and its label text3 are hidden together when the game has no locations
        // or no game is picked.
        binding.rvLocation.setVisibility(locationAdapter.options.isEmpty() ? GONE : VISIBLE);
        binding.text3.setVisibility(locationAdapter.options.isEmpty() ? GONE : VISIBLE);
    }

    public void onOptionPicked(int slot, GameCardItemBean.GameCardTypeInfo option) {
        // A second pick in the same slot overwrites the first.
        selections.put(slot, option);
        if (slot == SLOT_GAME) {
            // A new game makes the zone, level and location picks stale, since they came from the
            // old game's lists.
            selections.remove(SLOT_ZONE);
            selections.remove(SLOT_LEVEL);
            selections.remove(SLOT_LOCATION);
            for (GameCardItemBean game : games) {
                // Games are matched by id; when none matches, the other grids keep whatever
                // options they showed before.
                if (game.getGameId() == option.getId()) {
                    showGameOptions(game);
                }
            }
        }
    }

    /**
     * Forgets every pick, so the form starts empty next time.
     */
    public void clearSelection() {
        selections.clear();
        showGameOptions(null);
        // Only the game grid needs a refresh here, because showGameOptions already reset the other
        // three through setOptions, which notifies.
        gameAdapter.notifyDataSetChanged();
    }

    public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int slot;
        public final List<GameCardItemBean.GameCardTypeInfo> options = new ArrayList<>();

        public OptionAdapter(int slot) {
            this.slot = slot;
        }

        /**
         * A null list leaves the grid empty; items are copied into options, so later edits to the
         * caller's list do not reach the grid.
         */
        public void setOptions(List<GameCardItemBean.GameCardTypeInfo> list) {
            options.clear();
            if (list != null) {
                options.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Six dp on each side, converted to pixels for the current screen density.
            int padding = DensityUtils.dp2px(parent.getContext(), 6);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GameCardItemBean.GameCardTypeInfo option = options.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(option.getValue());
            // The highlight is read from the outer view's map on every bind, so a cell's look
            // always follows the map rather than the holder.
            GameCardItemBean.GameCardTypeInfo picked = selections.get(slot);
            boolean selected = picked != null && picked.getId() == option.getId();
            textView.setSelected(selected);
            textView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.c_text_main_color));
            // The listener is rebound on each bind so that it captures the option now at this
            // position.
            textView.setOnClickListener(v -> {
                onOptionPicked(slot, option);
                // Refreshing the whole grid moves the highlight from the old pick to the new one;
                // a game pick also refills the other grids through showGameOptions.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
