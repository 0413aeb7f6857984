/*
 * Bottom-sheet list dialog with dark rows. The constructor builds the views from a list of Items,
 * and addHeader can put an optional title row on top. The container slides up on show and down on
 * dismiss. An item tap is mapped to a list index, skipping the header if there is one, reported to
 * the ItemListener, and then closes the dialog; taps on disabled items are ignored. Every dismiss
 * plays the slide-out animation and calls ItemListener.onCancel, whether it comes from a
 * selection, the cancel view or the background.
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

public class DarkListDialog extends Dialog {

    public TextView cancelView;
    public ListView listView;
    public DarkItemAdapter adapter;
    /**
     * Slide distance in pixels for the enter and exit animations, computed once in initViews from
     * the screen height and the item count.
     */
    public int height;
    public List<Item> items;
    public LinearLayout container;
    public View divider;
    public int screenHeight = DensityUtils.getScreenHeight();
    public ItemListener listener;
    /**
     * Set by addHeader; when true, the item click listener shifts every position down by one.
     */
    public boolean hasHeader = false;
    /**
     * items must be non-null, because initViews reads its size before anything checks for null.
     */
    public DarkListDialog(Context context, String cancel, List<Item> items, ItemListener listener) {
        super(context, R.style.Dialog);
        this.items = items;
        this.listener = listener;
        initViews(cancel);
        bindListeners();
    }

    /**
     * True from the start of dismiss until the next successful show; while it is set, further
     * dismiss calls return at once.
     */
    public boolean dismissing;

    @Override
    public void dismiss() {
        // Blocks a second animation and a second onCancel; the flag stays set until the next show.
        if (dismissing) return;
        dismissing = true;
        // Moves the container from its place down by height pixels; both x deltas are 1, so there
        // is no real sideways movement.
        TranslateAnimation animation = new TranslateAnimation(1, 1, 0, height);
        animation.setDuration(200);
        // Holds the container at its end position until the real dismiss runs, so it does not snap
        // back for a frame.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window itself is closed only once the slide-out has finished.
                DarkListDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        container.startAnimation(animation);
        // This runs when the animation starts, not when it ends, and on every dismiss. A selection
        // therefore reports onItemSelected followed by onCancel.
        if (listener != null) listener.onCancel();
    }

    public void addHeader(String message) {
        // A null or empty message adds no header and leaves hasHeader false.
        if (TextUtils.isEmpty(message)) return;
        hasHeader = true;
        View headView = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView tvDialogTitle = (TextView) headView.findViewById(R.id.tv_title_dialog);
        // The header is disabled, but ListView still reports taps on it at position 0, which the
        // click listener filters out.
        headView.setEnabled(false);
        headView.setClickable(false);
        listView.addHeaderView(headView);
        tvDialogTitle.setText(message);
    }

    public final void initViews(String cancel) {
        setContentView(R.layout.dialog_list_dark);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // -1 is MATCH_PARENT, so the window fills the screen and the content sits at the
            // bottom.
            params.height = -1;
            window.setAttributes(params);
        }

        container = (LinearLayout) this.findViewById(R.id.ll_container);
        divider = this.findViewById(R.id.viewLine);
        cancelView = (TextView) this.findViewById(R.id.tv_cancel_dialog);
        cancelView.setText(cancel);
        listView = (ListView) this.findViewById(R.id.lv_content_dialog);
        adapter = new DarkItemAdapter();
        listView.setAdapter(adapter);

        // Example: a 1920 px screen with 3 items, where dp2px(55) is 165 and dp2px(10) is 30,
        // gives 1920 - (165*5 + 30) = 1065 px of slide.
        height = this.screenHeight - (DensityUtils.dp2px(55) * (items.size() + 2) + DensityUtils.dp2px(10));

        // A tap on the area around the list closes the dialog through the animated dismiss.
        this.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (listener != null) {
                    if (hasHeader) {
                        // the header view takes list position 0
                        int rPosition = position - 1;
                        if (rPosition >= 0) {
                            // With a header, positions 1 to items.size() map to items and any
                            // larger position is ignored. Example: with 3 items, a tap at position
                            // 3 gives index 2.
                            if (position < items.size() + 1) {
                                // A disabled item gets no callback and the dialog stays open.
                                if (items.get(rPosition).enabled) {
                                    listener.onItemSelected(items.get(rPosition), rPosition);
                                    dismiss();
                                }
                            }
                        }
                    } else {
                        // Without a header, the position is used directly as the item index, with
                        // no bounds check.
                        if (items.get(position).enabled) {
                            listener.onItemSelected(items.get(position), position);
                            dismiss();
                        }
                    }
                }
            }
        });

    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    public void setCancelColor(int color) {
        cancelView.setTextColor(color);
    }

    @Override
    public void show() {
        try {
            super.show();
            // The flag is reset only after super.show succeeds; if the window token is bad, the
            // flag keeps its old value.
            dismissing = false;
            // Slides the container up from height pixels below into its resting place.
            TranslateAnimation animation = new TranslateAnimation(1, 1, height, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            LogUtils2.log("创建弹窗失败，Activity已销毁");
        }
    }

    /**
     * One row: its title, a caller-chosen id, an enabled flag and a resolved text colour.
     */
    public static class Item {
        public String title;
        public long id;
        public boolean enabled;
        public int textColor;

        public Item(String title, long id) {
            this(title, id, true);
        }

        public Item(String title, long id, boolean enabled) {
            // The colour resource used when no colour is given.
            this(title, id, enabled, R.color.c_ffffff);
        }

        public Item(String title, long id, int textColor) {
            this(title, id, true, textColor);
        }

        public Item(String title, long id, boolean enabled, int textColor) {
            this.title = title;
            this.id = id;
            this.enabled = enabled;
            // The int passed in is a colour resource id, and it is resolved to a colour value
            // here, once.
            this.textColor = AppCommonUtils.getColorValue(textColor);
        }
    }

    public interface ItemListener {
        void onItemSelected(Item item, int index);
        void onCancel();
    }


    public class DarkItemAdapter extends BaseAdapter {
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
            // Row ids are positions, not Item.id; callers receive the Item itself through
            // onItemSelected.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DarkItemViewHolder holder;
            View view;
            // Recycled rows carry their holder in the view tag, so findViewById runs only once for
            // each new row view.
            if (convertView == null) {
                holder = new DarkItemViewHolder();
                view = View.inflate(getContext(), R.layout.dialog_list_dark_item, null);
                holder.textView = (TextView) view.findViewById(R.id.tv_content_dialog_item);
                view.setTag(holder); // 将Holder存储到convertView中
            } else {
                view = convertView;
                holder = (DarkItemViewHolder) view.getTag();
            }
            holder.textView.setText(items.get(position).title);
            holder.textView.setEnabled(items.get(position).enabled);
            // A disabled row ignores its own colour and is drawn in the c_cccccc colour resource
            // instead.
            if (items.get(position).enabled) {
                holder.textView.setTextColor(items.get(position).textColor);
            } else {
                holder.textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_cccccc));
            }

            return view;
        }
    }

    public static class DarkItemViewHolder {
        public TextView textView;
    }

}
