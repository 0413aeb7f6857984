/*
 * Shows a centered popup with an optional title above a list of strings, each row optionally
 * carrying an icon and, in check mode, a check mark. The constructor stores the layout ids before
 * inflating, the setters fill title, data, icons, listener and checked position, and onCreate
 * reads them to build the adapter. A checkedPosition of -1 turns check mode off. Clicks call the
 * listener, move the check in check mode and may dismiss the popup.
 */
package selectpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;


import java.util.Arrays;

import androidx.annotation.NonNull;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.brarito.guigui.R;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Popup showing an optional title and a list of items, optionally marking the checked one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CheckSelectPopup extends com.lxj.xpopup.core.CenterPopupView {
    // Assigned in onCreate and null until then, which is why setCheckedPosition tests it before
    // redrawing.
    public RecyclerView recyclerView;
    
    // The layout ids are stored before addInnerContent(), because getImplLayoutId and
    // initRecyclerView choose layouts from them.
    public CheckSelectPopup(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }
    
    // Only -1 disables check mode; an out-of-range value such as 5 in a three-item list keeps
    // check mode on, so every row gets the unchecked color and start gravity and no check mark
    // shows.
    public int checkedPosition = -1;

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        // The divider is set up only when the layout's list is a VerticalRecyclerView; the title
        // and its divider are optional views and are skipped when absent.
        if (recyclerView instanceof VerticalRecyclerView)
            ((VerticalRecyclerView) recyclerView).setupDivider(true);
        if (titleView != null)
            titleView.setTextColor(getResources().getColor(R.color.light_text_color));
        View titleDivider = findViewById(R.id.title_divider);
        if (titleDivider != null)
            titleDivider.setBackgroundColor(getResources().getColor(R.color.dark_divider));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        if (recyclerView instanceof VerticalRecyclerView)
            ((VerticalRecyclerView) recyclerView).setupDivider(false);
        if (titleView != null)
            titleView.setTextColor(getResources().getColor(R.color.dark_color));
        View titleDivider = findViewById(R.id.title_divider);
        if (titleDivider != null)
            titleDivider.setBackgroundColor(getResources().getColor(R.color.light_divider));
    }

    public CheckSelectPopup setCheckedPosition(int position) {
        // Before onCreate the value is simply stored and read at bind time; afterwards all rows
        // are rebound so the mark moves.
        checkedPosition = position;
        if (recyclerView != null && recyclerView.getAdapter() != null)
            recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    public CharSequence title;
    public String[] data;
    public int[] iconIds;

    // The arrays are kept by reference; iconIds is indexed by row position, so a shorter icon
    // array leaves later rows without icons.
    public CheckSelectPopup setTitleAndData(CharSequence title,String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.titled_list_popup : bindLayoutId;
    }

    @Override
    public int getMaxWidth() {
        if(popupInfo == null) return 0;
        // A maxWidth of 0 in popupInfo means no override, so the parent's limit applies; without
        // popupInfo the width is 0.
        return popupInfo.maxWidth == 0 ? super.getMaxWidth() : popupInfo.maxWidth;
    }

    public OnSelectListener selectListener;
    public CheckSelectPopup setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public TextView titleView;
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler_view);
        if (bindLayoutId != 0) {//internal popup,do not setLayoutManager.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        titleView = findViewById(R.id.tv_title);
        if(titleView != null){
            // An empty or null title hides both the title view and its divider, leaving only the
            // list.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
                if(findViewById(R.id.title_divider) != null)
                    findViewById(R.id.title_divider).setVisibility(GONE);
            } else {
                titleView.setText(title);
            }
        }

        // Rows are built from Arrays.asList(data), so data must be non-null by now; an item layout
        // id of 0 picks the built-in row layout.
        com.lxj.easyadapter.EasyAdapter adapter = new com.lxj.easyadapter.EasyAdapter<String>(Arrays.asList(data), bindItemLayoutId == 0 ? R.layout.titled_list_popup_item : bindItemLayoutId) {
            @Override
            public void bind(@NonNull final ViewHolder holder, @NonNull String item,final int position) {
                holder.setText(R.id.tv_text, item);
                ImageView iv_image = holder.getViewOrNull(R.id.iv_image);
                if (iconIds == null || iconIds.length <= position) {
                    if(iv_image != null) iv_image.setVisibility(GONE);
                } else {
                    if (iv_image != null) {
                        iv_image.setVisibility(VISIBLE);
                        iv_image.setBackgroundResource(iconIds[position]);
                    }
                }

                // Theme text colors apply only to the built-in row layout, and check mode below
                // overrides them with checked or unchecked colors.
                if(bindItemLayoutId == 0){
                    if(popupInfo.isDarkTheme){
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color.light_text_color));
                    }else{
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color.dark_color));
                    }
                }
                // In check mode only the row equal to checkedPosition shows the check view and
                // takes the primary color; text aligns to the start side, which is the end side
                // under right-to-left layout.
                if (checkedPosition != -1) {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(position == checkedPosition ? VISIBLE : GONE);
                        ((CheckView) holder.getView(R.id.check_view)).setColor(XPopup.getPrimaryColor());
                    }

                    ((TextView) holder.getView(R.id.tv_text)).setTextColor(position == checkedPosition ? XPopup.getPrimaryColor() : getResources().getColor(R.color.unchecked_text_color));
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(com.lxj.xpopup.util.XPopupUtils.isLayoutRtl(getContext()) ? Gravity.END : Gravity.START);
                }else{
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(GONE);
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(Gravity.CENTER);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener is called only for a position inside the list, and receives that
                // row's string.
                if(selectListener!=null && position>=0 && position < adapter.getData().size()) 
                    selectListener.onSelect(position, (String) adapter.getData().get(position));
                // The check follows the click only when check mode is already on; all rows are
                // rebound so the old mark clears.
                if(checkedPosition!=-1){
                    checkedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                // Dismissal comes after the listener and check update, and only when the popup's
                // autoDismiss option is on.
                if (popupInfo.autoDismiss)
                    dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        // The theme is applied last, once the list, title and adapter exist for the theme methods
        // to restyle.
        applyTheme();
    }
}
