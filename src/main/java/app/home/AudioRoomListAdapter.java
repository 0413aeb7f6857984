/*
 * Builds a RecyclerView list that mixes three row kinds: audio-room rows, one optional banner
 * carousel slot, and a trailing load-more footer. The row count and each position's kind come from
 * the sizes of the rooms and banners lists together with bannerPosition, and onBindViewHolder
 * undoes the banner's shift to map a position back to a room index. setData replaces both lists,
 * addRooms appends rooms, and each ends with a full notifyDataSetChanged. Room clicks arrive
 * through each room holder's ResetNameCallBack and are forwarded to the listener set by
 * setOnRoomClickListener.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.ItemHomeFootViewBinding;
import app.binding.VoiceRecommendBannerBinding;
import app.binding.VoiceRecommendRoomBinding;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.roomlist.RoomInfoHolder;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import activity.ActivityStack;

public final class AudioRoomListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than TYPE_BANNER or TYPE_LOAD_MORE creates a room holder.
     */
    public static final int TYPE_ITEM = 1001;
    public static final int TYPE_BANNER = 1003;
    public static final int TYPE_LOAD_MORE = 1004;
    @NotNull
    public final List<RoomListRespBean.AudioRoomInfo> rooms;

    @NotNull
    public final List<HomeBannerItemBean> banners;
    /**
     * Requested adapter position of the banner slot; when it is larger than the room count the
     * banner is placed right after the last room instead.
     */
    public final int bannerPosition;

    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /**
     * Read when a room callback fires, not when the holder is created, so a listener set later
     * still receives clicks from existing rows; while null, clicks are dropped.
     */
    @Nullable
    public OnRoomClickListener clickListener;

    public AudioRoomListAdapter() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    public AudioRoomListAdapter(int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.rooms = new ArrayList();
        this.banners = new ArrayList();
    }


    public AudioRoomListAdapter(int bannerPosition, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask means no bannerPosition was given, so 0 is used; the no-argument
        // constructor passes mask 1 and therefore puts the banner first.
        this((mask & 1) != 0 ? 0 : bannerPosition);
    }

    /**
     * Static read of clickListener used by the ResetNameCallBack created in onCreateViewHolder.
     */
    public static final AudioRoomListAdapter.OnRoomClickListener getClickListener(AudioRoomListAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemCount() {
        // Rooms, plus one banner slot when any banner exists, plus one footer when there are more
        // than 10 rooms; for example 12 rooms and 3 banners give 14 rows, while 10 rooms and no
        // banners give 10.
        int items = 0;
        items = this.rooms.size();
        if (!this.banners.isEmpty()) {
            items++;
        }

        if (this.rooms.size() > 10) {
            items++;
        }

        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer exists only above 10 rooms and always takes the last position, so it is
        // tested before the banner.
        if (this.rooms.size() > 10 && position == this.getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        //朴实房间列表
        } else if (this.banners.isEmpty()) {
            return TYPE_ITEM;
        } else if (position == (bannerPosition > this.rooms.size() ? this.rooms.size() : bannerPosition)) { //是否是指定位置
            return TYPE_BANNER;
        } else return TYPE_ITEM;
    }

    @NotNull
    public final List<RoomListRespBean.AudioRoomInfo> getRooms() {
        // Returns the live backing list, so changes made through it reach the screen only after a
        // notify call.
        return this.rooms;
    }

    public final void addRooms(@NotNull List<? extends RoomListRespBean.AudioRoomInfo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Appends to the existing rooms and leaves the banners untouched; the full refresh also
        // re-evaluates whether the footer appears.
        this.rooms.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AudioRoomListAdapter.BannerViewHolder) {
            // A banner holder bound at a position that is not the banner slot is hidden instead of
            // showing old slides.
            if (!this.banners.isEmpty() && this.getItemViewType(position) == TYPE_BANNER) {
                ((AudioRoomListAdapter.BannerViewHolder) holder).bind(this.banners, position);
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        } else if (holder instanceof RoomInfoHolder) {
            final int index; //修正下标!! 位置下标 ，原始下标~
            // Positions after the banner slot shift back by one; when bannerPosition exceeds the
            // room count the banner sits after every room, so no shift applies. For example with
            // bannerPosition 2 and 5 rooms, position 3 maps to room 2 and position 5 to room 4.
            if (!this.banners.isEmpty() && bannerPosition <= this.rooms.size() && position > bannerPosition) {
                index = position - 1;
            } else {
                index = position;
            }
            // Out-of-range positions are hidden rather than indexed.
            if (index >= 0 && index < this.rooms.size()) {
                RoomInfoHolder roomHolder = (RoomInfoHolder) holder;
                RoomListRespBean.AudioRoomInfo audioRoomInfo = this.rooms.get(index);
                roomHolder.bind(audioRoomInfo, position);
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            ((AudioRoomListAdapter.LoadMoreViewHolder) holder).bind("111", position);
        }

    }

    @Override
    @NotNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Object holder;
        VoiceRecommendBannerBinding binding;
        // Banner and footer types get their own bindings; every other view type falls through to a
        // room row.
        if (viewType != TYPE_BANNER) {
            if (viewType != TYPE_LOAD_MORE) {
                VoiceRecommendRoomBinding binding2 = VoiceRecommendRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                RoomInfoHolder roomInfoHolder = new RoomInfoHolder(binding2);
                holder = roomInfoHolder;
                // Forwards a room row's callback to the adapter's listener; a null room shows the
                // room_info_error toast instead of calling it.
                roomInfoHolder.setResetNameCallBack(new RoomInfoHolder.ResetNameCallBack() {
                    @Override
                    public void onResetName(RoomListRespBean.AudioRoomInfo info) {
                        if (info == null) {
                            Toaster.show(R.string.room_info_error);
                        } else {
                            OnRoomClickListener listener = AudioRoomListAdapter.getClickListener(AudioRoomListAdapter.this);
                            if (listener != null) {
                                listener.onRoomClick(info);
                            }
                        }
                    }
                });

            } else {
                ItemHomeFootViewBinding binding3 = ItemHomeFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(...)");
                holder = new LoadMoreViewHolder(binding3);
            }
        } else {
            binding = VoiceRecommendBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new BannerViewHolder(binding);
        }

        return (BindingViewHolder) holder;
    }

    public final void setData(@NotNull List<? extends RoomListRespBean.AudioRoomInfo> data, @NotNull List<? extends HomeBannerItemBean> dataBanner) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(dataBanner, "dataBanner");
        // Both lists are replaced rather than merged, and one notifyDataSetChanged redraws every
        // row, since the banner slot and footer can move when sizes change.
        this.rooms.clear();
        this.rooms.addAll(data);
        this.banners.clear();
        this.banners.addAll(dataBanner);
        this.notifyDataSetChanged();
    }

    //房间点击 回调
    public final void setOnRoomClickListener(@NotNull AudioRoomListAdapter.OnRoomClickListener itemClickCallback) {
        Intrinsics.checkNotNullParameter(itemClickCallback, "itemClickCallback");
        this.clickListener = itemClickCallback;
    }

    /**
     * 房间点击监听接口
     */
    public interface OnRoomClickListener {
        void onRoomClick(@NotNull RoomListRespBean.AudioRoomInfo data);
    }

    /**
     * Footer row; it binds no data, so its layout content stays as inflated.
     */
    public final class LoadMoreViewHolder extends BindingViewHolder<String, ItemHomeFootViewBinding> {

        public LoadMoreViewHolder(@NotNull ItemHomeFootViewBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        @Override
        public void bind(@NotNull String data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
    }

    public final class BannerViewHolder extends BindingViewHolder<List<? extends HomeBannerItemBean>, VoiceRecommendBannerBinding> {

        @NotNull
        public final VoiceRecommendBannerBinding binding2;

        public BannerViewHolder(@NotNull VoiceRecommendBannerBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            binding2 = binding;
        }

        @Override
        public void bind(@Nullable List<? extends HomeBannerItemBean> data, int position) {
            Collection collection = (Collection) data;
            // With banners, the root is shown at wrap-content height and the carousel gets a new
            // adapter and indicator on every bind, then starts; with none, the root collapses to
            // zero height and the carousel stops.
            if (collection != null && !collection.isEmpty()) {
                this.binding2.getRoot().setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = this.binding2.getRoot().getLayoutParams();
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                this.binding2.banner.setAdapter(new BannerViewHolder.HomeBannerAdapter(data)).setIndicator(new RectangleIndicator(this.binding2.banner.getContext()));
                this.binding2.banner.start();
            } else {
                this.binding2.getRoot().setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams lp1 = this.binding2.getRoot().getLayoutParams();
                if (lp1 != null) {
                    lp1.height = 0;
                }

                this.binding2.banner.stop();
            }

        }

        /**
         * banner 图片适配器，点击打开跳转链接
         */
        public final class HomeBannerAdapter extends BannerImageAdapter<HomeBannerItemBean> {

            public HomeBannerAdapter(List<? extends HomeBannerItemBean> datas) {
                super((List<HomeBannerItemBean>) datas);
            }

            //点击跳转
            public static final void openBannerUrl(HomeBannerItemBean data, View v) {
                // Deep links open against the activity on top of ActivityStack; when no activity
                // is tracked the tap does nothing.
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity != null) {
                    AppNavigator.handleDeepLink(topActivity, data.targetUrl);
                }

            }

            @Override
            public void onBindView(BannerImageHolder holder, HomeBannerItemBean data, int position, int size) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(data, "data");
                // Each slide loads its pic through UrlManager.getImageUrl with ic_default_banner
                // passed as the default image, and the click handler is set again on every bind so
                // it carries the current slide's data.
                ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(data.pic), R.mipmap.ic_default_banner);
                ClickUtils.clicks(holder.imageView, view -> openBannerUrl(data, view));
            }
        }
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
