/*
 * Binds the six child views of the item_slide_first layout, a LinearLayout root holding a
 * RelativeLayout and image and text views, to final fields. Instances come from inflate, which
 * inflates the resource and passes the root to bind, or from bind on an existing root. bind
 * resolves each id in turn and throws a NullPointerException naming the first missing one. The
 * constructor runs only once all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class SlideFirstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout idRlContent;

    @NonNull
    public final ImageView ivHeadgearIcon;

    @NonNull
    public final FontTextView tvGoodDay;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvHeadgearCount;

    public SlideFirstBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout idRlContent,
            @NonNull ImageView ivHeadgearIcon,
            @NonNull FontTextView tvGoodDay,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsType,
            @NonNull TextView tvHeadgearCount) {
        this.rootView = rootView;
        this.idRlContent = idRlContent;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.tvGoodDay = tvGoodDay;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvHeadgearCount = tvHeadgearCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root, not the parent, is returned because attachToRoot is false; the
        // parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_slide_first, parent, false);
        // Adds the root only when asked; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideFirstBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The id variable is reassigned before each lookup, so the failure path below reports
            // the id that was not found, such as tv_good_day when the two lookups before it
            // succeeded.
            id = R.id.id_rl_content;
            RelativeLayout idRlContent = ViewBindings.findChildViewById(rootView, id);
            if (idRlContent == null) {
                break missingId;
            }

            id = R.id.iv_headgear_icon;
            ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            id = R.id.tv_good_day;
            // Declared as FontTextView, so the view under tv_good_day must be of that class or the
            // assignment fails with ClassCastException.
            FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDay == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_headgear_count;
            TextView tvHeadgearCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearCount == null) {
                break missingId;
            }

            return new SlideFirstBinding((LinearLayout) rootView, idRlContent, ivHeadgearIcon,
                    tvGoodDay, tvGoodsName, tvGoodsType, tvHeadgearCount);
        }
        // Converts the failed numeric id to its resource name for the message; an id that these
        // resources do not know makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
