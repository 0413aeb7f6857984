/*
 * Builds and shows a bottom sheet of room function buttons in a five-column grid. Each time the
 * sheet opens, or a `StateEvent` or `MicSeatClearEvent` arrives, `refreshItems` picks one of three
 * builders. The choice depends on the room type and on whether the current user owns the room, and
 * it rebuilds the shared `items` list that `MenuAdapter` reads. Each cell is bound by
 * `MenuItemHolder`, which adds any badge views and dispatches a tap on the item's `id`. A tap
 * posts an event, opens a dialog or activity, or toggles a setting, and then hides the sheet.
 * `initView` must run before the sheet is shown, because it registers the event bus and creates
 * `adapter`.
 */
package lantaren.panel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import app.api.ActivityApi;
import app.dialog3.RoomFireSettingDialog;
import app.dialog3.RoomGifsSettingDialog;
import app.dialog3.RoomSoundAdjustDialog;
import app.dialog3.WeekStarDialog;
import app.event3.StateEvent;
import app.gameselect.GameSelectDialog;
import app.holder.BindingViewHolder;
import app.manager2.ModeState;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.lantaren.event.GifEvent;
import app.lantaren.event.MicSeatClearEvent;
import app.lantaren.event.RoomEnterEvent;
import app.lantaren.event.RoomNoticeEvent;

import app.binding.FuncMenuContainerBinding;
import app.binding.RoomFuncMenuBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.main.view.GrandCeremonyRedView;
import com.brarito.guigui.shop.activity.CalroTraMallActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.DailySignatureReadView;
import com.brarito.guigui.lantaren.view.EggmachineView;
import com.brarito.guigui.lantaren.view.LovePartyReadView;
import com.brarito.guigui.lantaren.view.WeekStartReadView;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;

/**
 * Acts as its own click consumer, which `initView` hooks to the root and the container views.
 */
public class RoomMenuFragment2 extends Slice<RoomActivity, RoomFuncMenuBinding> implements Consumer<View> {

    /**
     * Item ids; the click switch in `MenuItemHolder.bind` and the badge switch in `addReadViews`
     * dispatch on these values, so each must stay distinct.
     */
    public static final short TYPE_TOPIC = 1;                // 话题
    public static final short TYPE_SOUND_CONSOLE = 2;        // 音控台
    public static final short TYPE_ONE_TAP = 3;
    public static final short TYPE_ROOM_DRESS = 5;           // 房间装修
    public static final short TYPE_FIRE = 6;                 // 烟花
    public static final short TYPE_EGGMACHINE = 8;                 // 扭蛋机
    public static final short TYPE_WEEK_START = 9;             // 星榜卡片
    public static final short TYPE_ATMOSPHERE = 10;             // 房间氛围
    public static final short TYPE_LOVE_PARTY = 11;
    public static final short TYPE_DAILY_SIGNATURE = 12;             // 每日签
    public static final short TYPE_RED_TIMER = 13;
    public static final short TYPE_GIF = 14;
    public static final short TYPE_GIFT_EFFECTS = 15; // 礼物与特效
    public static final short TYPE_JOIN_EFFECT = 17; // 进场特效
    public static final short TYPE_MINI_GAME = 18; // 小游戏
    /**
     * Shared between the builders and `MenuAdapter`; it stays null until the first `refreshItems`,
     * and the adapter treats null as zero items.
     */
    public List<MenuItem> items;
    public MenuAdapter adapter;

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    /**
     * ConstraintSet's `connect(viewId, BOTTOM, PARENT_ID, BOTTOM)` uses the constants 4 and 0,
     * which pin the sheet's bottom to the parent's bottom after the base constraints are applied.
     */
    @Override
    public void applyConstraints(ConstraintSet constraintSet, int viewId) {
        super.applyConstraints(constraintSet, viewId);
        constraintSet.connect(viewId, 4, 0, 4);
    }

    @Override
    public RoomFuncMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomFuncMenuBinding.inflate(inflater, parent, false);
    }

    /**
     * Reopens the sheet, which also rebuilds the item list, whenever a mic seat clear event is
     * posted on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSeatClearEvent msg) {
        show();
    }

    /**
     * Rebuilds the items before the base class shows the view, so toggle icons such as gift
     * effects reflect the latest setting each time the sheet opens.
     */
    @Override
    public void show() {
        refreshItems();
        super.show();
    }

    @Override
    public Animation getShowAnimation() {
        // Slides the sheet up from 150dp below its resting position over 200 ms;
        // `getHideAnimation` reverses the same offset.
        int yDelta = DensityUtils.dp2px(150);
        Animation anim = new TranslateAnimation(0, 0, yDelta, 0);
        anim.setDuration(200);
        return anim;
    }

    @Override
    public Animation getHideAnimation() {
        int yDelta = DensityUtils.dp2px(150);
        Animation anim = new TranslateAnimation(0, 0, 0, yDelta);
        anim.setDuration(200);
        return anim;
    }

    /**
     * Must run before `show()` or `refreshItems`, since both call `adapter.notifyDataSetChanged()`
     * and `adapter` is only created here.
     */
    @Override
    public void initView() {
        registerEventBus();
        // Five columns, so a full owner menu of ten items fills two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new MenuAdapter();
        binding.recyclerView.setAdapter(adapter);

        ClickUtils.clicks(binding.idSliceRoomMenu, this);
        ClickUtils.clicks(binding.flRoomMenuContainer, this);
    }

    /**
     * Only a tap on the root view hides the sheet; taps on the inner container reach here too but
     * match no branch, so the sheet stays open.
     */
    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.id_slice_room_menu) {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent msg) {
        refreshItems();
    }

    /**
     * Clears the list first so the chosen builder passes its null-or-empty guard and rebuilds from
     * scratch. The order of checks means a type-nine room always gets the short list, even for the
     * owner. Only other rooms split between the full owner list and the basic list.
     */
    private void refreshItems() {
        if (items != null) {
            items.clear();
        }

        if (RoomManager.getInstance().isTypeNineRoom()) {
            buildSimpleItems();
        } else {
            if (getActivity().isCurrentUserRoomOwner()) {
                buildFullItems();
            } else {
                buildBasicItems();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-owner item list. Example for room type 4 with the user as admin and GIF enabled: topic,
     * sound console, room dress, fire, GIF, gift effects, join effect, seven items. Any other room
     * type gives the five items without fire and GIF.
     */
    public final void buildBasicItems() {
        // The builder runs only when the list is null or empty, so calling it twice without
        // `refreshItems` clearing the list first keeps the old items.
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();

            MenuItem item;
            // 话题
            item = new MenuItem(TYPE_TOPIC, AppCommonUtils.getString2(R.string.text_func_topic), R.mipmap.ic_func_topic);
            items.add(item);

            // 音控台
            item = new MenuItem(TYPE_SOUND_CONSOLE, AppCommonUtils.getString2(R.string.sound_console), R.mipmap.ic_sound_console);
            items.add(item);

            //房间装修
            item = new MenuItem(TYPE_ROOM_DRESS, AppCommonUtils.getString2(R.string.room_dress), R.mipmap.ic_func_bg);
            items.add(item);

            //房间发射烟花
            if (RoomManager.getInstance().getRoomType2() != 2
                    && (RoomManager.getInstance().getRoomType2() == 4 ||
                    RoomManager.getInstance().getRoomType2() == 5)) {
                if (RoomAdminManager.getInstance().isSelfAdmin()) {
                    item = new MenuItem(TYPE_FIRE, AppCommonUtils.getString2(R.string.fire_num), R.mipmap.ic_room_func_fire);
                    items.add(item);
                    if (AccountManager.getInstance().getSettings().isGifEnabled()) {
                        item = new MenuItem(TYPE_GIF, AppCommonUtils.getString2(R.string.gif_num), R.mipmap.ic_room_func_gif);
                        items.add(item);
                    }
                }
            }

            // 礼物与特效
            if (AppCommonUtils.isGiftEffectAllowed()) {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open);
                items.add(item);
            } else {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close);
                items.add(item);
            }

            if (AppCommonUtils.isJoinEffectsEnabled()) {
                item = new MenuItem(TYPE_JOIN_EFFECT, AppCommonUtils.getString2(R.string.join_effect), R.mipmap.ic_room_func_join_effect_open);
                items.add(item);
            } else {
                item = new MenuItem(TYPE_JOIN_EFFECT, AppCommonUtils.getString2(R.string.join_effect), R.mipmap.ic_room_func_join_effect_close);
                items.add(item);
            }
        }
    }

    /**
     * Two-item list used in type-nine rooms: sound console, then gift effects with an icon that
     * matches the current setting.
     */
    public final void buildSimpleItems() {
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();

            MenuItem item;
            // 音控台
            item = new MenuItem(TYPE_SOUND_CONSOLE, AppCommonUtils.getString2(R.string.sound_console), R.mipmap.ic_sound_console);
            items.add(item);

            // 礼物与特效
            if (AppCommonUtils.isGiftEffectAllowed()) {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open);
                items.add(item);
            } else {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close);
                items.add(item);
            }



        }
    }


    /**
     * Owner item list. Example for room type 4 with GIF enabled: topic, sound console, room dress,
     * fire, GIF, atmosphere, music, gift effects, join effect, mini game, ten items. Room type 2
     * drops topic, fire and GIF, leaving seven items.
     */
    public final void buildFullItems() {
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();

            MenuItem item;
            // 音控台
            item = new MenuItem(TYPE_SOUND_CONSOLE, AppCommonUtils.getString2(R.string.sound_console), R.mipmap.ic_sound_console);
            items.add(item);

            //房间装修
            item = new MenuItem(TYPE_ROOM_DRESS, AppCommonUtils.getString2(R.string.room_dress), R.mipmap.ic_func_bg);
            items.add(item);

            if (RoomManager.getInstance().getRoomType2() != 2) {

                // 话题
                item = new MenuItem(TYPE_TOPIC, AppCommonUtils.getString2(R.string.text_func_topic), R.mipmap.ic_func_topic);
                // Inserted at index 0 rather than appended, so the topic item comes before sound
                // console and room dress, which were added earlier.
                items.add(0, item);

                //房间发射烟花
                if (RoomManager.getInstance().getRoomType2() == 4 ||
                        RoomManager.getInstance().getRoomType2() == 5) {
                    item = new MenuItem(TYPE_FIRE, AppCommonUtils.getString2(R.string.fire_num), R.mipmap.ic_room_func_fire);
                    items.add(item);
                    if (AccountManager.getInstance().getSettings().isGifEnabled()) {
                        item = new MenuItem(TYPE_GIF, AppCommonUtils.getString2(R.string.gif_num), R.mipmap.ic_room_func_gif);
                        items.add(item);
                    }
                }
            }

            item = new MenuItem(TYPE_ATMOSPHERE, AppCommonUtils.getString2(R.string.room_atmosphere), R.mipmap.ic_room_func_atmosphere);
            items.add(item);
            // The music item opens the playlist (TYPE_ONE_TAP posts GifEvent, which shows it).
            item = new MenuItem(TYPE_ONE_TAP, AppCommonUtils.getString2(R.string.text_music), R.mipmap.ic_room_func_music);
            items.add(item);
            // 礼物与特效
            if (AppCommonUtils.isGiftEffectAllowed()) {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open);
                items.add(item);
            } else {
                item = new MenuItem(TYPE_GIFT_EFFECTS, AppCommonUtils.getString2(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close);
                items.add(item);
            }

            if (AppCommonUtils.isJoinEffectsEnabled()) {
                item = new MenuItem(TYPE_JOIN_EFFECT, AppCommonUtils.getString2(R.string.join_effect), R.mipmap.ic_room_func_join_effect_open);
                items.add(item);
            } else {
                item = new MenuItem(TYPE_JOIN_EFFECT, AppCommonUtils.getString2(R.string.join_effect), R.mipmap.ic_room_func_join_effect_close);
                items.add(item);
            }

            // 小游戏
            item = new MenuItem(TYPE_MINI_GAME, AppCommonUtils.getString2(R.string.mini_game), R.mipmap.ic_room_func_mini_game);
            items.add(item);
        }
    }

    // 开关礼物与特效
    public final void toggleGiftEffects() {
        if (!AppCommonUtils.isGiftEffectAllowed()) {
            AppCommonUtils.enableGiftEffects();
            Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_open));
        } else {
            AppCommonUtils.disableGiftEffects();
            Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_close));
        }
        ModeState.INSTANCE.setConnected(false);
    }

    // 开关进场特效
    public final void toggleJoinEffects() {
        if (!AppCommonUtils.isJoinEffectsEnabled()) {
            AppCommonUtils.enableJoinEffects();
            Toaster.show(AppCommonUtils.getString2(R.string.join_effects_already_open));
        } else {
            AppCommonUtils.disableJoinEffects();
            Toaster.show(AppCommonUtils.getString2(R.string.join_effects_already_close));
        }
        ModeState.INSTANCE.setSpeaking(false);
    }

    // 显示小游戏选择弹窗
    public final void showMiniGameDialog() {
        new GameSelectDialog(getActivity()).show();
    }

    /**
     * One grid cell. It carries either a drawable resource or an image URL, chosen by the
     * constructor used. `activityUrl` is read only by the `TYPE_RED_TIMER` click.
     */
    public class MenuItem {

        public int id;
        public String title;
        public String activityUrl;
        public int picResource;
        public String picUrl;

        public MenuItem(int id, String title, int picResource) {
            this.id = id;
            this.title = title;
            this.picResource = picResource;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public MenuItem(int id, String title, String picUrl) {
            this.id = id;
            this.title = title;
            this.picUrl = picUrl;
        }
    }


    /**
     * Reads `items` directly from the enclosing fragment, so any change to that list must be
     * followed by a `notify` call, as `refreshItems` does.
     */
    public class MenuAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        // 每次返回不同的类型,使每个条目都新建 ViewHolder
        @Override
        public int getItemViewType(int position) {
            return (int) System.currentTimeMillis();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuItemHolder(FuncMenuContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Binds a `MenuItem` into the container layout and wires its click to the action chosen by
     * `item.id`.
     */
    public class MenuItemHolder extends BindingViewHolder<MenuItem, FuncMenuContainerBinding> {

        public MenuItemHolder(FuncMenuContainerBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Badges are added before the title and image are set. A non-empty `picUrl` takes
         * precedence over `picResource`, so an item built with the URL constructor loads a remote
         * image.
         */
        @Override
        public void bind(MenuItem item, int position) {
            addReadViews(item);

            binding.tvTitle.setText(item.title);

            if (!TextUtils.isEmpty(item.picUrl)) {
                ImageUtil.loadObject(binding.ivPic, item.picUrl);
            } else {
                binding.ivPic.setImageResource(item.picResource);
            }

            ClickUtils.clicks(binding.llContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Ids with no case fall through to the `hide()` below, so any tapped item
                    // closes the sheet.
                    switch (item.id) {
                        case TYPE_TOPIC:
                            // 话题
                            EventBus.getDefault().post(new RoomNoticeEvent());
                            break;
                        case TYPE_ONE_TAP:
                            EventBus.getDefault().post(new GifEvent());
                            break;
                        case TYPE_FIRE:
                            // 发射烟花
                            new com.lxj.xpopup.XPopup.Builder(getActivity())
                                    .enableDrag(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new RoomFireSettingDialog(getActivity()))
                                    .show();
                            break;
                        case TYPE_GIF:
                            new com.lxj.xpopup.XPopup.Builder(getActivity())
                                    .enableDrag(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new RoomGifsSettingDialog(getActivity()))
                                    .show();
                            break;
                        case TYPE_EGGMACHINE: //扭蛋机
                            // Records the click in account settings and on the badge view class,
                            // so the egg machine badge can stop showing.
                            AccountManager.getInstance().getSettings().markEggmachineClicked();
                            EggmachineView.markFirstLevelShown();
                            break;
                        case TYPE_WEEK_START:  //星榜卡片
                            WeekStarDialog.create(getActivity()).show();
                            WeekStartReadView.markRead();
                            break;
                        case TYPE_ATMOSPHERE:    //房间氛围
                            EventBus.getDefault().post(new RoomEnterEvent());
                            break;
                        case TYPE_LOVE_PARTY:
                            LovePartyReadView.showRankPage();
                            break;
                        case TYPE_ROOM_DRESS:   // 房间装修
                            CalroTraMallActivity.Companion.start(getActivity());
                            break;
                        case TYPE_SOUND_CONSOLE:   // 音控台
                            new com.lxj.xpopup.XPopup.Builder(getActivity())
                                    .enableDrag(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new RoomSoundAdjustDialog(getActivity()))
                                    .show();
                            break;
                        case TYPE_RED_TIMER:
                            // Opens the dialog with the item's `activityUrl`, which must be set
                            // through `setActivityUrl`; the red dot is then marked read and the
                            // task red dot state is re-checked.
                            WeekStarDialog activityTaskDialog = new WeekStarDialog(getActivity());
                            activityTaskDialog.setIntentUrl(item.activityUrl);
                            activityTaskDialog.show();
                            GrandCeremonyRedView.markRead();
                            ActivityApi.checkTaskRedDot();
                            break;
                        case TYPE_GIFT_EFFECTS:   // 礼物与特效
                            toggleGiftEffects();
                            break;
                        case TYPE_JOIN_EFFECT:
                            toggleJoinEffects();
                            break;
                        case TYPE_MINI_GAME:
                            showMiniGameDialog();
                            break;
                    }
                    // The qualified `this` refers to the fragment, since plain `this` here is the
                    // anonymous consumer.
                    RoomMenuFragment2.this.hide();
                }
            });
        }


        /**
         * Builds one 10dp square layout aligned to the container's right edge, with 6dp top and
         * right margins. It then adds the badge view for the item's id, so only the five listed
         * ids get one.
         */
        public final void addReadViews(MenuItem item) {
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(10));
            l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            l.setMargins(0, DensityUtils.dp2px(6), DensityUtils.dp2px(6), 0);
            switch (item.id) {
                case TYPE_WEEK_START: //星榜卡片
                    WeekStartReadView weekStartReadView = new WeekStartReadView(getActivity());
                    weekStartReadView.setLayoutParams(l);
                    binding.llContainer.addView(weekStartReadView);
                    break;
                case TYPE_LOVE_PARTY:
                    LovePartyReadView lovePartyReadView = new LovePartyReadView(getActivity());
                    lovePartyReadView.setLayoutParams(l);
                    binding.llContainer.addView(lovePartyReadView);
                    break;
                case TYPE_DAILY_SIGNATURE: //每日一签
                    DailySignatureReadView dailySignatureReadView = new DailySignatureReadView(getActivity());
                    dailySignatureReadView.setLayoutParams(l);
                    binding.llContainer.addView(dailySignatureReadView);
                    break;
                case TYPE_RED_TIMER: //跨夜红点与盛典红点
                    AcrossNightRedTimerView acrossNightRedTimerView = new AcrossNightRedTimerView(getActivity());
                    acrossNightRedTimerView.setLayoutParams(l);
                    binding.llContainer.addView(acrossNightRedTimerView);
                    // Both red timer badges share the same layout params, so the grand ceremony
                    // view is laid out in the same corner as the across-night view.
                    GrandCeremonyRedView grandCeremonyRedView = new GrandCeremonyRedView(getActivity());
                    grandCeremonyRedView.setLayoutParams(l);
                    binding.llContainer.addView(grandCeremonyRedView);
                    break;
                case TYPE_EGGMACHINE: //扭蛋机
                    EggmachineView eggmachineView = new EggmachineView(getActivity());
                    eggmachineView.setLayoutParams(l);
                    binding.llContainer.addView(eggmachineView);
                    break;
            }
        }
    }
}
