/*
 * Bottom-sheet list dialog with light rows. It works like the dark variant: the constructor builds
 * the views, addHeader adds an optional title row, and the container slides up on show and down on
 * dismiss. Item taps are mapped to indices past any header, reported to the ItemListener, and then
 * close the dialog. The slide distance here is a fixed share of the screen height. Each row has a
 * divider that is hidden on the last row. Click handling goes through method references to the
 * onRootClick, onCancelClick and onItemClick methods.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarito.guigui.R;

import java.util.List;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;

public class ListDialog extends Dialog {
    /**
     * Style codes that callers can store through setStyle.
     */
    public final static int STYLE_FIRST = 1001, STYLE_SECOND = 1002;

    public TextView cancelView;
    public ListView listView;
    public ItemAdapter adapter;
    /**
     * Slide distance in pixels, set once in initViews.
     */
    public int height;
    public List<Item> items;
    public LinearLayout container;
    public int screenHeight = DensityUtils.getScreenHeight();
    public ItemListener listener;
    public int style;
    /**
     * Set by addHeader; when true, onItemClick shifts every position down by one.
     */
    public boolean hasHeader = false;


    /**
     * items must be non-null for the adapter rows to index into it.
     */
    public ListDialog(Context context, String cancel, List<Item> items, ItemListener listener) {
        super(context, R.style.Dialog);
        this.items = items;
        this.listener = listener;
        initViews(cancel);
        bindListeners();
    }

    /**
     * True from the first dismiss call until the next show, so repeated taps start only one exit
     * animation.
     */
    public boolean dismissing;

    @Override
    public void dismiss() {
        // Guards against a second tap starting another animation and a second onCancel while the
        // first one runs; the flag is reset when the dialog is shown again.
        if (dismissing) {
            return;
        }
        dismissing = true;
        // Moves the container down by height pixels; the x deltas are both 1, so it does not move
        // sideways.
        TranslateAnimation animation = new TranslateAnimation(1, 1, 0, height);

        animation.setDuration(200);
        // Keeps the container at its final offset until the window is actually dismissed.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real dismiss happens only after the slide-out finishes.
                ListDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        container.startAnimation(animation);
        // Called on every dismiss, including the one after an item is selected, so a selection
        // reports onItemSelected and then onCancel.
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void addHeader(String message) {
        // A null or empty message adds no header and leaves hasHeader false.
        if (TextUtils.isEmpty(message)) return;
        hasHeader = true;
        View headView = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView tvDialogTitle = (TextView) headView.findViewById(R.id.tv_title_dialog);
        // The header is disabled, but ListView still reports taps on it as position 0, which
        // onItemClick skips.
        headView.setEnabled(false);
        headView.setClickable(false);
        listView.addHeaderView(headView);
        tvDialogTitle.setText(message);
    }

    public final void initViews(String cancel) {
        setContentView(R.layout.dialog_list);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // -1 is MATCH_PARENT, so the window covers the screen and the content sits at the
            // bottom.
            params.height = -1;
            window.setAttributes(params);
        }
        container = (LinearLayout) this.findViewById(R.id.ll_container);
        cancelView = (TextView) this.findViewById(R.id.tv_cancel_dialog);
        cancelView.setText(cancel);
        listView = (ListView) this.findViewById(R.id.lv_content_dialog);
        adapter = new ItemAdapter();
        listView.setAdapter(adapter);

        // The slide distance is 80% of the screen height and does not depend on item count.
        // Example: a 1920 px screen gives 1536 px.
        height = (int) (this.screenHeight * 0.8);
        this.findViewById(R.id.rl_content).setOnClickListener(this::onRootClick);
    }

    /**
     * Click handler for the background area; it closes the dialog with the animation.
     */
    public final void onRootClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * position counts the header row when one was added.
     */
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            if (hasHeader) {
                // the header view takes list position 0
                int rPosition = position - 1;
                if (rPosition >= 0) {
                    // Positions 1 to items.size() map to items. Example: with 2 items, a tap at
                    // position 2 gives index 1, and any later position is ignored.
                    if (position < items.size() + 1) {
                        // A disabled item gets no callback, and the dialog stays open.
                        if (items.get(rPosition).enabled) {
                            listener.onItemSelected(items.get(rPosition), rPosition);
                            dismiss();
                        }
                    }
                }
            } else {
                // Without a header, the position is the item index as-is.
                if (items.get(position).enabled) {
                    listener.onItemSelected(items.get(position), position);
                    dismiss();
                }
            }
        }
    }

    public final void bindListeners() {
        // Both handlers go through the animated dismiss.
        cancelView.setOnClickListener(this::onCancelClick);
        listView.setOnItemClickListener(this::onItemClick);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public void show() {
        // The flag is cleared before the show attempt, so it resets even if the window fails to
        // open.
        dismissing = false;
        try {
            super.show();
            // Slides the container up from height pixels below into place.
            TranslateAnimation animation = new TranslateAnimation(1, 1, height, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            LogUtils2.log("创建弹窗失败，Activity已销毁");
        }
    }

    public static class Item {
        public String title;
        public long id;
        public boolean enabled;
        public int textColor;

        public Item(String title, long id) {
            this(title, id, true);
        }

        public Item(String title, long id, boolean enabled) {
            // The colour resource used when none is given.
            this(title, id, enabled, R.color.c_ffffff);
        }

        public Item(String title, long id, int textColor) {
            this(title, id, true, textColor);
        }

        public Item(String title, long id, boolean enabled, int textColor) {
            this.title = title;
            this.id = id;
            this.enabled = enabled;
            // textColor arrives as a colour resource id and is stored as the resolved colour
            // value.
            this.textColor = AppCommonUtils.getColorValue(textColor);
        }
    }

    public interface ItemListener {
        void onItemSelected(Item item, int index);

        void onCancel();
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows no rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, not Item.id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            View view;
            // New row views get a holder stored as their tag, and recycled views reuse it.
            if (convertView == null) {
                holder = new ItemViewHolder();
                view = View.inflate(getContext(), R.layout.dialog_list_item, null);
                holder.textView = (TextView) view.findViewById(R.id.tv_content_dialog_item);
                holder.divider = view.findViewById(R.id.viewLine);
                view.setTag(holder); // 将Holder存储到convertView中
            } else {
                view = convertView;
                holder = (ItemViewHolder) view.getTag();
            }
            // The last row hides its divider; INVISIBLE keeps the row the same height as the
            // others.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // A disabled row is drawn in the c_ffffff colour resource instead of its own colour.
            if (items.get(position).enabled) {
                holder.textView.setTextColor(items.get(position).textColor);
            } else {
                holder.textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            holder.textView.setText(items.get(position).title);
            holder.textView.setEnabled(items.get(position).enabled);
            return view;
        }
    }

    public static class ItemViewHolder {
        public TextView textView;
        public View divider;
    }
}
