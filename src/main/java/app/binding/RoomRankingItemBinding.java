/*
 * Binds the item_room_ranking_list layout. inflate builds the tree and passes its root to bind,
 * which looks up eight child views in a fixed order and wraps them with the RelativeLayout root.
 * Any missing id stops the chain and throws a NullPointerException naming that id.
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
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserNameView;

public final class RoomRankingItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Kept as a plain View, so bind finds it without a cast, and any view type with this id is
     * accepted.
     */
    @NonNull
    public final View idBorder;

    @NonNull
    public final ImageView idIvCrown;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final LinearLayout idLlWealth;

    @NonNull
    public final RelativeLayout idRlHead;

    /**
     * Typed as the app's UserNameView, so the view with this id must be that class or a subclass,
     * or the cast in bind fails.
     */
    @NonNull
    public final UserNameView idTvName;

    @NonNull
    public final TextView idTvRank;

    @NonNull
    public final TextView idTvWealth;

    public RoomRankingItemBinding(@NonNull RelativeLayout rootView, @NonNull View idBorder,
            @NonNull ImageView idIvCrown, @NonNull OvalImageView idIvHead,
            @NonNull LinearLayout idLlWealth, @NonNull RelativeLayout idRlHead,
            @NonNull UserNameView idTvName, @NonNull TextView idTvRank,
            @NonNull TextView idTvWealth) {
        this.root = rootView;
        this.idBorder = idBorder;
        this.idIvCrown = idIvCrown;
        this.idIvHead = idIvHead;
        this.idLlWealth = idLlWealth;
        this.idRlHead = idRlHead;
        this.idTvName = idTvName;
        this.idTvRank = idTvRank;
        this.idTvWealth = idTvWealth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only so LayoutInflater can build the root's LayoutParams; attachToRoot
        // stays false so the returned view is the layout root. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_room_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRankingItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the last lookup, so when the nested checks fall through, it names the first
        // view that was missing.
        id = R.id.id_border;
        View idBorder = ViewBindings.findChildViewById(rootView, id);
        if (idBorder != null) {
            id = R.id.id_iv_crown;
            ImageView idIvCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (idIvCrown != null) {
                id = R.id.id_iv_head;
                OvalImageView idIvHead = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                if (idIvHead != null) {
                    id = R.id.id_ll_wealth;
                    LinearLayout idLlWealth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (idLlWealth != null) {
                        id = R.id.id_rl_head;
                        RelativeLayout idRlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (idRlHead != null) {
                            id = R.id.id_tv_name;
                            UserNameView idTvName = (UserNameView) ViewBindings.findChildViewById(rootView, id);
                            if (idTvName != null) {
                                id = R.id.id_tv_rank;
                                TextView idTvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (idTvRank != null) {
                                    id = R.id.id_tv_wealth;
                                    TextView idTvWealth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (idTvWealth != null) {
                                        // Reached only after all eight lookups succeed; the
                                        // RelativeLayout cast of rootView can still throw if the
                                        // root is of another type.
                                        return new RoomRankingItemBinding((RelativeLayout) rootView, idBorder, idIvCrown, idIvHead, idLlWealth, idRlHead, idTvName, idTvRank, idTvWealth);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
