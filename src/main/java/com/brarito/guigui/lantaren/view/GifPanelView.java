/*
 * An emoji panel that, as the EmojView it implements, receives emoji lists from the EmojiPresenter
 * it creates on construction; loadEmojis asks that presenter to open. showEmojList puts the extra
 * emojis from setAddEmojiList in front of the "normal" list and filters the result by needSvga and
 * needLiftCard. It then splits the list into pages through GifPagerAdapter, and setupPager
 * attaches those pages to the ViewPager with a DotIndicator. Presenter errors and send results, as
 * well as item clicks from GifItemHolder, are forwarded to the GifPanelCallback, which may be
 * null.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmojListItemBinding;
import app.binding.ViewGifPanelBinding;
import app.contract4.EmojContract;
import app.holder.BindingViewHolder;
import app.manager2.FaceResourceManager;
import widget.EmojGridView;
import app.room.presenter.EmojiPresenter;
import app.usercard.DotIndicator;
import androidx.viewpager.widget.PagerAdapter;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.SafeNumbers;

import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description: 表情面板
 */
public class GifPanelView extends FrameLayout implements EmojContract.EmojView {

    /**
     * Multiplied by onePageLineNum in GifPagerAdapter to get how many emojis fit on one page.
     */
    public static final int PER_ROW_COUNT = 5;// 每行个数

    public GifPanelCallback callback;

    public List<EmojInfo> emojList;
    /**
     * With 5 per row this gives a page capacity of 2000 * 5 = 10000 emojis, so any list shorter
     * than that fits on a single page.
     */
    public int onePageLineNum = 2000;
    /**
     * When false, showEmojList drops entries whose emojType is 0.
     */
    public boolean needSvga; // 是否需要svga的礼物
    /**
     * Read only when needSvga is true; when false, the first "normal" emoji with id 119 is
     * dropped.
     */
    public boolean needLiftCard = false; // 是否需要升降旗

    public ViewGifPanelBinding binding;
    public DotIndicator pageIndicator;
    public PagerAdapter pagerAdapter;
    /**
     * Created in initView with this view, so every instance has its own presenter; it is also the
     * action handed to onItemClicked.
     */
    public EmojContract.EmojAction presenter;

    /**
     * Replaced by setAddEmojiList on each call with a non-null list. The list
     * is put in front of the "normal" emojis on every showEmojList.
     */
    public List<EmojInfo> addedEmojis = new ArrayList<>(); // 额外添加的表情

    public GifPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public void setOnePageLineNum(int onePageLineNum) {
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot true, so the layout becomes this FrameLayout's child at
        // construction.
        binding = ViewGifPanelBinding.inflate(LayoutInflater.from(context), this, true);
        presenter = new EmojiPresenter(this);
    }

    @Override
    public void showEmojList(Map<String, List<EmojInfo>> emojMap) {
        List<EmojInfo> tmpList;
        // getOrDefault falls back only when the key is absent; a key mapped to null still yields
        // null, which is why the next line checks for it.
        emojList = emojMap.getOrDefault("normal", new ArrayList<>());
        if (emojList != null) {
            tmpList = new ArrayList<>(emojList);
        } else
            tmpList = new ArrayList<>();

        // 添加道具卡片数据
        tmpList.addAll(0, addedEmojis);

        // 当所在界面不需要svga的时候去掉动画类型的表情
        if (!needSvga) {
            // The loops walk the "normal" list, not tmpList, so entries from addedEmojis are never
            // checked by type or id; remove works by equals and takes the first match in tmpList.
            for (EmojInfo info :
                    emojList) {
                if (info.getEmojType() == 0) {
                    tmpList.remove(info);
                }
            }
            emojList = tmpList;
        } else {
            // 当需要svga
            if (!needLiftCard) {
                for (EmojInfo info :
                        emojList) {
                    if (info.getEmojId() == 119) {
                        tmpList.remove(info);
                        break;
                    }
                }
            }
        }

        emojList = tmpList;

        // Each call builds a new adapter, so pages are rebuilt from scratch rather than updated.
        pagerAdapter = new GifPagerAdapter(tmpList);
        pagerAdapter.notifyDataSetChanged();
        // Position 0 is the only value that installs the new adapter and indicator.
        setupPager(0);
    }

    public EmojContract.EmojAction getGifPanelPresenter() {
        return presenter;
    }

    public void setupPager(int position) {
        // Old dots and the old page listener are removed first, so repeated calls don't stack
        // indicators or listeners.
        binding.indicator.removeAllViews();
        if (pageIndicator != null) {
            binding.pager.removeOnPageChangeListener(pageIndicator);
        }
        // For any other position the existing adapter stays, and the previous pageIndicator is
        // re-added as the listener.
        if (position == 0) {
            binding.pager.setAdapter(pagerAdapter);
            pageIndicator = new DotIndicator(getContext(), binding.indicator,
                    pagerAdapter.getCount(), DensityUtils.dp(6), DensityUtils.dp(2));
        }
        binding.pager.addOnPageChangeListener(pageIndicator);
    }

    @Override
    public void showEmojError(int code) {
        if (callback != null) {
            callback.onCodeChanged(code);
        }
    }

    @Override
    public void showEmojSent(int emojId, int starLimited) {
        if (callback != null) {
            callback.onResultReceived(emojId, starLimited);
        }
    }

    @Override
    public void showEmojCount(int count) {

    }

    public void loadEmojis() {
        presenter.onEmojOpen();
    }

    /**
     * Ids are compared as strings, so "119" matches an emoji whose getEmojId is 119. An empty or
     * null list returns "" at once, without the FaceResourceManager fallback further down.
     */
    public String findAnimById(String id) {
        if (emojList == null || emojList.size() == 0)
            return "";
        for (EmojInfo info : emojList) {
            if (String.valueOf(info.getEmojId()).equals(id)) {
                return info.getAnim();
            }
        }
        // 查询道具
        FacetemBean.FaceResourceInfo info = FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(id));
        if (info != null) {
            return info.toEmojInfo().getAnim();
        }

        return "";
    }

    // 设置额外添加的表情
    public void setAddEmojiList(List<FacetemBean> facetemBeans) {
        // A null argument keeps the previous extras. Otherwise the list is cleared and refilled
        // with every FaceResourceInfo of every bean, in order. The change is only visible after
        // the next showEmojList.
        if (facetemBeans == null)
            return;
        addedEmojis.clear();

        for (FacetemBean facetemBean :
                facetemBeans
        ) {
            for (FacetemBean.FaceResourceInfo faceResourceInfo :
                    facetemBean.getFaceResourceInfoList()
            ) {
                addedEmojis.add(faceResourceInfo.toEmojInfo());
            }
        }
    }

    public void setGifPanelCallback(GifPanelCallback callback) {
        this.callback = callback;
    }

    public void setNeedLiftCard(boolean needLiftCard) {
        this.needLiftCard = needLiftCard;
    }

    public void setNeedSvga(boolean needSvga) {
        this.needSvga = needSvga;
    }

    public interface GifPanelCallback {

        void onCodeChanged(int code);

        void onResultReceived(int emojId, int starLimited);

        void onItemClicked(EmojContract.EmojAction action, EmojInfo emoji);
    }

    public class GifPagerAdapter extends PagerAdapter {

        public List<GifGridAdapter> pages = new ArrayList<>();
        public int pagerCount;

        /**
         * Splits the list into pages using ceiling division. With a capacity of 10 and 23 emojis,
         * 23 / 10 = 2, and the remainder 3 adds a third page. That last page takes subList(20,
         * 23). An empty list gives 0 pages; a null list also leaves pagerCount at 0.
         */
        public GifPagerAdapter(List<EmojInfo> emojis) {
            super();
            if (emojis == null) {
                return;
            }
            int pageCap = onePageLineNum * PER_ROW_COUNT;
            pagerCount = emojis.size() / pageCap;
            if (emojis.size() % pageCap != 0) {
                pagerCount++;
            }
            for (int i = 0; i < pagerCount; i++) {
                List<EmojInfo> data = new ArrayList<>();
                if (i == pagerCount - 1) {
                    data.addAll(emojis.subList(pageCap * i, emojis.size()));
                } else {
                    data.addAll(emojis.subList(pageCap * i, pageCap * (i + 1)));
                }
                pages.add(new GifGridAdapter(data));
            }
        }

        @Override
        public int getCount() {
            return pagerCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh grid is built for each position. Only the page's emojs list and the panel
            // callback are handed to it, and the GifGridAdapter itself is not attached. The view
            // is returned as the key, which matches the identity check in isViewFromObject.
            EmojGridView view = new EmojGridView(container.getContext());
            view.setNewDate(pages.get(position).emojs);
            view.setGifPanelCallback(callback);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }


        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            for (GifGridAdapter item : pages) {
                item.notifyDataSetChanged();
            }
        }
    }

    public class GifGridAdapter extends RecyclerView.Adapter<GifItemHolder> {

        public List<EmojInfo> emojs;

        public GifGridAdapter(List<EmojInfo> emojs) {
            this.emojs = emojs;
        }

        @Override
        public int getItemCount() {
            return emojs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GifItemHolder viewHolder, int i) {
            viewHolder.bind(emojs.get(i), i);
        }

        @NonNull
        @Override
        public GifItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new GifItemHolder(EmojListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

    }

    public class GifItemHolder extends BindingViewHolder<EmojInfo, EmojListItemBinding> {

        public GifItemHolder(EmojListItemBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * Loads the picture through ImageUtil.loadAsset, sets the name, and on click passes the
         * presenter and this emoji to the callback. The callback field is read when the click
         * happens, not when the row is bound.
         */
        @Override
        public void bind(EmojInfo emoji, int position) {
            ImageUtil.loadAsset(binding.emojImage, emoji.getEmojPic());

            binding.emojNameText.setText(emoji.getEmojName());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClicked(presenter, emoji);
                    }
                }
            });
        }
    }
}
