/*
 * Shows a popup attached to an anchor view with a list of strings, each row optionally carrying an
 * icon. The constructor stores the layout ids before inflating; setData, setGravity2 and
 * setSelectListener fill state that onCreate reads to build the adapter, so data must be set
 * before creation. Clicks call the listener and may dismiss the popup, and applyStyle themes the
 * list and background only for the built-in layout.
 */
package selectpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.Arrays;

import androidx.annotation.NonNull;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.brarito.guigui.R;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Popup showing a list of selectable items.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SelectPopup extends com.lxj.xpopup.core.AttachPopupView {
    public RecyclerView recyclerView;
    public int bindLayoutId;
    public int bindItemLayoutId;
    // Applied to each row's item_container, and only when the built-in row layout is used.
    public int gravity = Gravity.CENTER;

    // The layout ids are stored before addInnerContent(), because getImplLayoutId and
    // initRecyclerView choose layouts from them.
    public SelectPopup(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    // The layout's recycler_view is cast to VerticalRecyclerView, so these theme methods need
    // onCreate to have run with a layout whose list is of that type.
    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    // Custom layouts keep their own look; for the built-in one the theme divider and a background
    // in the theme color with popupInfo.borderRadius corners are applied.
    public void applyStyle() {
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) {
                applyDarkTheme();
            } else {
                applyLightTheme();
            }
            attachPopupContainer.setBackground(XPopupUtils.createDrawable(getResources().getColor(popupInfo.isDarkTheme ? R.color.dark_color : R.color.light_color),
                    popupInfo.borderRadius));
        }
    }

    public SelectPopup setGravity2(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public String[] data;
    public int[] iconIds;

    // iconIds is indexed by row position; a null or shorter array leaves later rows without icons.
    public SelectPopup setData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.list_popup : bindLayoutId;
    }

    public OnSelectListener selectListener;

    public SelectPopup setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler_view);
        if (bindLayoutId != 0) {//internal popup,do not setLayoutManager.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Rows come from Arrays.asList(data), so data must be non-null here; an item layout id of
        // 0 picks the built-in row layout.
        com.lxj.easyadapter.EasyAdapter adapter = new com.lxj.easyadapter.EasyAdapter<String>(Arrays.asList(data), bindItemLayoutId == 0 ? R.layout.list_popup_item : bindItemLayoutId) {
            @Override
            public void bind(@NonNull final ViewHolder holder, @NonNull String item, final int position) {
                holder.setText(R.id.tv_text, item);
                ImageView iv_image = holder.getViewOrNull(R.id.iv_image);
                if (iconIds == null || iconIds.length <= position) {
                    XPopupUtils.setVisible(iv_image, false);
                } else {
                    if (iv_image != null) {
                        XPopupUtils.setVisible(iv_image, true);
                        iv_image.setBackgroundResource(iconIds[position]);
                    }
                }

                // The theme text color and the gravity field are applied only for the built-in row
                // layout, whose item_container is a LinearLayout.
                if (bindItemLayoutId == 0) { 
                    if (popupInfo.isDarkTheme) {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color.light_text_color));
                    } else {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color.dark_color));
                    }
                    ((LinearLayout) holder.getView(R.id.item_container)).setGravity(gravity);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener gets the clicked position and its string; dismissal follows only if
                // autoDismiss is on.
                if (selectListener != null) {
                    selectListener.onSelect(position, (String) adapter.getData().get(position));
                }
                if (popupInfo.autoDismiss) dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        // Styling runs last, once recyclerView has been assigned for the theme methods to cast.
        applyStyle();
    }
}
