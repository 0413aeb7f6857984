/*
 * Binds view_yonghu_card_locker, whose ConstraintLayout root holds six container views and two
 * LinearLayouts. For each container, bind finds the view by id and passes it to another binding
 * class's bind. The result nests three YonghuCardGiftItemBinding holders, one
 * UserCardMoundItemBinding and two ViewUserCardAchCollectItemBinding holders. Lookups and nested
 * binds run in strict sequence, and the first missing id ends the chain with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYonghuCardLockerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * cardGiftMid, cardGiftNormal and cardGiftTop are three separate instances of the same binding
     * class, each over its own container. Their child fields share names, so code must go through
     * the right holder to reach the intended views.
     */
    @NonNull
    public final YonghuCardGiftItemBinding cardGiftMid;
    @NonNull
    public final YonghuCardGiftItemBinding cardGiftNormal;
    @NonNull
    public final YonghuCardGiftItemBinding cardGiftTop;
    @NonNull
    public final UserCardMoundItemBinding cardMound;
    /**
     * collect and honor likewise share ViewUserCardAchCollectItemBinding, bound to cl_collect and
     * cl_honor respectively.
     */
    @NonNull
    public final ViewUserCardAchCollectItemBinding collect;
    @NonNull
    public final ViewUserCardAchCollectItemBinding honor;
    @NonNull
    public final LinearLayout medalRow1;
    @NonNull
    public final LinearLayout medalRow2;

    /**
     * The nested holders arrive already built by bind; the constructor only stores them with the
     * two LinearLayouts and the root.
     */
    public ViewYonghuCardLockerBinding(@NonNull ConstraintLayout rootView, @NonNull YonghuCardGiftItemBinding cardGiftMid, @NonNull YonghuCardGiftItemBinding cardGiftNormal, @NonNull YonghuCardGiftItemBinding cardGiftTop, @NonNull UserCardMoundItemBinding cardMound, @NonNull ViewUserCardAchCollectItemBinding collect, @NonNull ViewUserCardAchCollectItemBinding honor, @NonNull LinearLayout medalRow1, @NonNull LinearLayout medalRow2) {
        this.rootView = rootView;
        this.cardGiftMid = cardGiftMid;
        this.cardGiftNormal = cardGiftNormal;
        this.cardGiftTop = cardGiftTop;
        this.cardMound = cardMound;
        this.collect = collect;
        this.honor = honor;
        this.medalRow1 = medalRow1;
        this.medalRow2 = medalRow2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewYonghuCardLockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewYonghuCardLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_yonghu_card_locker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewYonghuCardLockerBinding bind(@NonNull View rootView) {
        // id advances before each container lookup. Example: if cl_card_mound is missing, the
        // message names cl_card_mound. By then the three gift holders were already built; they are
        // dropped with the exception.
        int id = R.id.cl_card_gift_mid;
        // The container is fetched as a plain View with no cast. Checking what it contains is left
        // to the nested binding's own bind.
        View view2 = ViewBindings.findChildViewById(rootView, R.id.cl_card_gift_mid);
        if (view2 != null) {
            // The nested bind runs before id advances or the next container is searched. If it
            // throws, that exception carries the nested binding's own message, and none of the
            // later ids are checked.
            YonghuCardGiftItemBinding cardGiftMid = YonghuCardGiftItemBinding.bind(view2);
            id = R.id.cl_card_gift_normal;
            View view3 = ViewBindings.findChildViewById(rootView, R.id.cl_card_gift_normal);
            if (view3 != null) {
                YonghuCardGiftItemBinding cardGiftNormal = YonghuCardGiftItemBinding.bind(view3);
                id = R.id.cl_card_gift_top;
                View view4 = ViewBindings.findChildViewById(rootView, R.id.cl_card_gift_top);
                if (view4 != null) {
                    YonghuCardGiftItemBinding cardGiftTop = YonghuCardGiftItemBinding.bind(view4);
                    id = R.id.cl_card_mound;
                    View view5 = ViewBindings.findChildViewById(rootView, R.id.cl_card_mound);
                    if (view5 != null) {
                        UserCardMoundItemBinding cardMound = UserCardMoundItemBinding.bind(view5);
                        id = R.id.cl_collect;
                        View view6 = ViewBindings.findChildViewById(rootView, R.id.cl_collect);
                        if (view6 != null) {
                            ViewUserCardAchCollectItemBinding collect = ViewUserCardAchCollectItemBinding.bind(view6);
                            id = R.id.cl_honor;
                            View view7 = ViewBindings.findChildViewById(rootView, R.id.cl_honor);
                            if (view7 != null) {
                                ViewUserCardAchCollectItemBinding honor = ViewUserCardAchCollectItemBinding.bind(view7);
                                id = R.id.ll_medal_row1;
                                // The medal rows are plain LinearLayouts rather than nested
                                // bindings, so each is cast directly and must be that type in the
                                // layout.
                                LinearLayout medalRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_medal_row1);
                                if (medalRow1 != null) {
                                    id = R.id.ll_medal_row2;
                                    LinearLayout medalRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_medal_row2);
                                    if (medalRow2 != null) {
                                        // Reached only after all eight lookups succeeded. The root
                                        // must be a ConstraintLayout for this cast.
                                        return new ViewYonghuCardLockerBinding((ConstraintLayout) rootView, cardGiftMid, cardGiftNormal, cardGiftTop, cardMound, collect, honor, medalRow1, medalRow2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null. id then holds that lookup's
        // resource, which is turned into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
