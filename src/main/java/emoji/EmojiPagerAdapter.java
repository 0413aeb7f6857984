/*
 * Builds the emoji list once in the constructor and splits it into pages of PAGE_SIZE. Each pager
 * page is a RecyclerView grid backed by a subList view of its range. The adapter also listens for
 * page changes and dims every indicator dot except the current one. Taps go to the listener: an
 * emoji cell passes its string, and the trailing cell asks for a delete.
 */
package emoji;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemChatFaceSmallBinding;
import app.binding.ItemChatFaceSmallDelBinding;
import app.util.DensityUtils;
import helper.UserInfoHelper;

/**
 * Pages of the emoji keyboard: every page holds a grid of emoji with a delete key in its last
 * cell, and the dots under the pager follow the current page. The emoji are the characters of the
 * Unicode emoticons block (U+1F600 to U+1F64F), each two UTF-16 chars long.
 */
public class EmojiPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public static final int COLUMNS = 7;
    public static final int ROWS = 3;
    /** Emoji per page; the last cell of a page is the delete key. */
    public static final int PAGE_SIZE = COLUMNS * ROWS - 1;

    public static final int FIRST_EMOJI = 0x1F600;
    public static final int LAST_EMOJI = 0x1F64F;

    public final Context context;
    public final LinearLayout indicator;
    public final UserInfoHelper.UserInfoListener listener;
    public final List<String> emojis = new ArrayList<>();

    public EmojiPagerAdapter(Context context, LinearLayout indicator, int maxCount, UserInfoHelper.UserInfoListener listener) {
        this.context = context;
        this.indicator = indicator;
        this.listener = listener;
        // The loop stops at whichever comes first, the block end or maxCount. At most 80 emoji
        // fit, since U+1F600 to U+1F64F is 80 code points. With a maxCount of 0 or less, the list
        // stays empty and there are no pages.
        for (int code = FIRST_EMOJI; code <= LAST_EMOJI && emojis.size() < maxCount; code++) {
            emojis.add(new String(Character.toChars(code)));
        }
        // This runs last because the dot count comes from getCount, which needs the full list.
        buildIndicator();
    }

    public boolean containsMood(String mood) {
        return emojis.contains(mood);
    }

    @Override
    public int getCount() {
        // Ceiling division: 80 emoji give (80 + 19) / 20 = 4 pages and 21 give 2, so a short last
        // page still counts.
        return (emojis.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // Page 2 covers indexes 40 to 59; the min clamps the last page, so with 45 emoji page 2
        // gets indexes 40 to 44.
        int from = position * PAGE_SIZE;
        grid.setAdapter(new PageAdapter(emojis.subList(from, Math.min(from + PAGE_SIZE, emojis.size()))));
        container.addView(grid);
        // The grid itself is the key object, which is why isViewFromObject compares by identity
        // and destroyItem casts it back to a View.
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public final void buildIndicator() {
        if (indicator == null) {
            return;
        }
        indicator.removeAllViews();
        int size = DensityUtils.dpToPx(6.0F);
        for (int i = 0; i < getCount(); i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setBackgroundColor(Color.WHITE);
            indicator.addView(dot);
        }
        // Highlights the first dot so the indicator matches the pager's starting page.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Only the selected dot is fully opaque and the others stay at 30% alpha; a position
            // past the last dot leaves all of them dim.
            indicator.getChildAt(i).setAlpha(i == position ? 1.0F : 0.3F);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** One page: its emoji, then the delete key. */
    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TYPE_EMOJI = 0;
        public static final int TYPE_DELETE = 1;

        public final List<String> pageEmojis;

        public PageAdapter(List<String> pageEmojis) {
            this.pageEmojis = pageEmojis;
        }

        @Override
        public int getItemCount() {
            // One extra item for the delete key, so even a short last page ends with it right
            // after its emoji.
            return pageEmojis.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < pageEmojis.size() ? TYPE_EMOJI : TYPE_DELETE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == TYPE_EMOJI
                    ? ItemChatFaceSmallBinding.inflate(inflater, parent, false).getRoot()
                    : ItemChatFaceSmallDelBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_EMOJI) {
                String emoji = pageEmojis.get(position);
                ((android.widget.TextView) holder.itemView).setText(emoji);
                // The emoji is captured at each bind, so a recycled holder's click listener is
                // replaced with the new cell's string.
                holder.itemView.setOnClickListener(v -> listener.onEmojiSelected(emoji));
            } else {
                holder.itemView.setOnClickListener(v -> listener.onDeleteClick());
            }
        }
    }
}
