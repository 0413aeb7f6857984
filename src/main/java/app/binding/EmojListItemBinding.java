/*
 * Binds the item_emoj_list layout to four child views and its RelativeLayout root. inflate creates
 * the view tree, and bind fetches each child by id in a fixed order, stopping at the first one
 * missing with an exception that names it. A binding returned by bind holds only non-null
 * references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class EmojListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView emojImage;

    @NonNull
    public final TextView emojNameText;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView vipLockImage;

    /**
     * Parameter names follow the layout ids, so idIvEmoj comes from id_iv_emoj and is stored as
     * emojImage; nothing is checked here.
     */
    public EmojListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvEmoj,
            @NonNull TextView idTvEmojName, @NonNull ImageView ivLevel,
            @NonNull ImageView ivVipLock) {
        this.rootLayout = rootView;
        this.emojImage = idIvEmoj;
        this.emojNameText = idTvEmojName;
        this.levelImage = ivLevel;
        this.vipLockImage = ivVipLock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmojListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the step below, while a non-null parent still lets
        // the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.item_emoj_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups go id_iv_emoj, id_tv_emoj_name, iv_level, then iv_vip_lock; only the first
            // missing one is reported.
            id = R.id.id_iv_emoj;
            ImageView idIvEmoj = ViewBindings.findChildViewById(rootView, id);
            if (idIvEmoj == null) {
                break missingId;
            }

            id = R.id.id_tv_emoj_name;
            TextView idTvEmojName = ViewBindings.findChildViewById(rootView, id);
            if (idTvEmojName == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_vip_lock;
            ImageView ivVipLock = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLock == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all four lookups pass, so a wrong root
            // type shows up as ClassCastException only when every child was found.
            return new EmojListItemBinding((RelativeLayout) rootView, idIvEmoj, idTvEmojName, ivLevel,
                    ivVipLock);
        }
        // Reached only through a break, so id is the view that was not found, for example
        // R.id.iv_level when that view is absent; its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
