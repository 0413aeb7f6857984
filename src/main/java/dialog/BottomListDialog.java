/*
 * Shows a list of items in a panel anchored to the bottom of the window, with a cancel button and
 * an optional title header. The constructor builds the views and binds the click handlers. show()
 * slides the container up from panelHeight below its resting place. A click on an enabled item
 * reports the item and its index to the listener, then dismisses. Every way of closing goes
 * through the overridden dismiss(), which slides the panel down, calls the listener's onCancel,
 * and only closes the window when the animation ends.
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

public class BottomListDialog extends Dialog {
	/**
	 * Set by addTitleHeader once a header row exists; the click handler then shifts every position
	 * down by one.
	 */
	private boolean hasHeader = false;

	public interface ItemSelectListener {
		void onItemSelected(ListItem item, int index);

		void onCancel();
	}

	/**
	 * The shorter constructors default enabled to true and the color to a fixed resource.
	 */
	public static class ListItem {
		public String title;
		public String itemId;
		public boolean enabled;
		public int textColor;

		public ListItem(String title, String itemId) {
			this(title, itemId, true);
		}

		public ListItem(String title, String itemId, boolean enabled) {
			this(title, itemId, enabled, R.color.c_242323);
		}

		public ListItem(String title, String itemId, int textColor) {
			this(title, itemId, true, textColor);
		}

		public ListItem(String title, String itemId, boolean enabled, int textColor) {
			this.title = title;
			this.itemId = itemId;
			this.enabled = enabled;
			// The color resource id is resolved to a color value here, so the adapter can pass
			// textColor straight to setTextColor.
			this.textColor = AppCommonUtils.getColorValue(textColor);
		}
	}

	private LinearLayout container;
	private ListView listView;
	private ItemAdapter adapter;
	private TextView cancelButton;
	private List<ListItem> items;
	private ItemSelectListener listener;

	/**
	 * The items list is kept by reference, and the adapter reads it directly. Views and listeners
	 * are ready when the constructor returns, so addTitleHeader can be called any time after it.
	 */
	public BottomListDialog(Context context, String cancel, List<ListItem> items,
	                        ItemSelectListener listener) {
		super(context, R.style.Dialog);
		this.items = items;
		this.listener = listener;
		initViews(cancel);
		bindListeners();
	}

	public void addTitleHeader(String title) {
		// A null or empty title adds nothing, and hasHeader stays false.
		if (TextUtils.isEmpty(title)) {
			return;
		}
		hasHeader = true;
		View view = View.inflate(getContext(), R.layout.dialog_list_headview, null);
		TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
		// The header is disabled and not clickable, but it still takes ListView position 0, which
		// moves each item to its index plus one.
		view.setEnabled(false);
		view.setClickable(false);
		listView.addHeaderView(view);
		tvTitle.setText(title);
	}

	private void initViews(String cancelString) {
		setContentView(R.layout.dialog_list);
		Window window = getWindow();
		if (window != null) {
			// The window fills the screen and gravity is set to the bottom. Any click that reaches
			// the root view dismisses the dialog.
			window.setGravity(Gravity.BOTTOM);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(lp);
		}
		container = findViewById(R.id.ll_container);
		cancelButton = findViewById(R.id.tv_cancel_dialog);
		cancelButton.setText(cancelString);// 设置取消按钮文本
		listView = findViewById(R.id.lv_content_dialog);
		adapter = new ItemAdapter();
		listView.setAdapter(adapter);

		// For example, a screen height of 2000 px gives a slide distance of 1600 px. screenHeight
		// already has its value here because field initializers run before the rest of the
		// constructor body.
		panelHeight = (int) (screenHeight * 0.8);

		View rootView = findViewById(R.id.rl_content);
		rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void bindListeners() {
		cancelButton.setOnClickListener(new View.OnClickListener() {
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
						// Example with three items: position 0 is the header and gives -1, so it
						// is ignored. Positions 1 to 3 map to indexes 0 to 2. Position 4 fails 4
						// >= 3 + 1 and is ignored.
						int index = position - 1;
						if (index < 0 || position >= items.size() + 1) {
							return;
						}
						if (items.get(index).enabled) {
							listener.onItemSelected(items.get(index), index);
							dismiss();
						}
					} else {
						// With no header the position is the index. A click on a disabled item
						// does nothing and leaves the dialog open.
						if (items.get(position).enabled) {
							listener.onItemSelected(items.get(position), position);
							dismiss();
						}
					}
				}
			}
		});
	}

	private int screenHeight = DensityUtils.getScreenHeight();
	private int panelHeight;
	private boolean dismissing;

	@Override
	public void dismiss() {
		// Calls made during the 300 ms slide are ignored, so the animation and onCancel run once
		// for each dismissal.
		if (dismissing) {
			return;
		}
		dismissing = true;
		// Coordinates are absolute pixels. X stays at 1.0 and Y moves from 0 down by panelHeight.
		// setFillAfter keeps the container at its end position until the window closes.
		TranslateAnimation ta = new TranslateAnimation(1.0f, 1.0f, 0f, panelHeight);
		ta.setDuration(300);
		ta.setFillAfter(true);
		ta.setInterpolator(new AccelerateDecelerateInterpolator());
		ta.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dismissing = false;
				// The real dismissal waits for the animation to end; dismissing is cleared so the
				// dialog can be dismissed again after a later show().
				BottomListDialog.super.dismiss();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		container.startAnimation(ta);// 开始动画

		if (listener != null) {
			// onCancel fires when the slide starts, not after the window is gone. It also fires
			// after an item selection, because that path calls dismiss() too.
			listener.onCancel();// 回调通知
		}
	}

	@Override
	public void show() {
		// A BadTokenException, such as one raised when the Activity is already gone, is caught and
		// logged, and no animation runs.
		try {
			super.show();
			TranslateAnimation ta = new TranslateAnimation(1.0f, 1.0f, panelHeight, 0f);
			ta.setDuration(300);
			ta.setInterpolator(new AccelerateDecelerateInterpolator());
			container.startAnimation(ta);// 开始动画
		} catch (WindowManager.BadTokenException e) {
			LogUtils2.log("创建弹窗失败，Activity已销毁");
		}
	}

	private class ItemAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// A null list shows as empty. getItem and the click handler index into the list
			// without that check.
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			// Inflated rows keep their ItemViewHolder in the view tag, so a reused row skips
			// findViewById.
			if (null == convertView) {
				holder = new ItemViewHolder();
				convertView = View.inflate(getContext(), R.layout.dialog_list_item, null);
				holder.textView = convertView.findViewById(R.id.tv_content_dialog_item);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			holder.textView.setText(items.get(position).title);
			holder.textView.setEnabled(items.get(position).enabled);
			// Disabled rows use a fixed grey color whatever their own textColor is, and the
			// TextView is disabled as well.
			if (items.get(position).enabled) {
				holder.textView.setTextColor(items.get(position).textColor);
			} else {
				holder.textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_cccccc));
			}
			return convertView;
		}
	}

	private static class ItemViewHolder {
		TextView textView;
	}
}
