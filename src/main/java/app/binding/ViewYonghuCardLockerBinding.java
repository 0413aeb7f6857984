package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binds view_yonghu_card_locker, where six children are included layouts wrapped in their own
 * bindings and two are plain rows.
 */
public final class ViewYonghuCardLockerBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;
    @p0_2
    public final YonghuCardGiftItemBinding cardGiftMid;
    @p0_2
    public final YonghuCardGiftItemBinding cardGiftNormal;
    @p0_2
    public final YonghuCardGiftItemBinding cardGiftTop;
    @p0_2
    public final UserCardMoundItemBinding cardMound;
    @p0_2
    public final ViewUserCardAchCollectItemBinding collect;
    @p0_2
    public final ViewUserCardAchCollectItemBinding honor;
    @p0_2
    public final LinearLayout medalRow1;
    @p0_2
    public final LinearLayout medalRow2;

    public ViewYonghuCardLockerBinding(@p0_2 ConstraintLayout rootView, @p0_2 YonghuCardGiftItemBinding cardGiftMid, @p0_2 YonghuCardGiftItemBinding cardGiftNormal, @p0_2 YonghuCardGiftItemBinding cardGiftTop, @p0_2 UserCardMoundItemBinding cardMound, @p0_2 ViewUserCardAchCollectItemBinding collect, @p0_2 ViewUserCardAchCollectItemBinding honor, @p0_2 LinearLayout medalRow1, @p0_2 LinearLayout medalRow2) {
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
    @p0_2
    public ConstraintLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ViewYonghuCardLockerBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ViewYonghuCardLockerBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachment, if asked, happens after inflation so parent must be
        // non-null only in that case.
        View root = inflater.inflate(R.layout.view_yonghu_card_locker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ViewYonghuCardLockerBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.cl_card_gift_mid;
        View view2 = c_2.a(rootView, R.ViewIds.cl_card_gift_mid);
        if (view2 != null) {
            // Each included layout is bound as soon as its root is found; a missing view inside it
            // fails in that nested bind before the outer lookups go on.
            YonghuCardGiftItemBinding cardGiftMid = YonghuCardGiftItemBinding.bind(view2);
            id = R.ViewIds.cl_card_gift_normal;
            View view3 = c_2.a(rootView, R.ViewIds.cl_card_gift_normal);
            if (view3 != null) {
                YonghuCardGiftItemBinding cardGiftNormal = YonghuCardGiftItemBinding.bind(view3);
                id = R.ViewIds.cl_card_gift_top;
                View view4 = c_2.a(rootView, R.ViewIds.cl_card_gift_top);
                if (view4 != null) {
                    YonghuCardGiftItemBinding cardGiftTop = YonghuCardGiftItemBinding.bind(view4);
                    id = R.ViewIds.cl_card_mound;
                    View view5 = c_2.a(rootView, R.ViewIds.cl_card_mound);
                    if (view5 != null) {
                        UserCardMoundItemBinding cardMound = UserCardMoundItemBinding.bind(view5);
                        id = R.ViewIds.cl_collect;
                        View view6 = c_2.a(rootView, R.ViewIds.cl_collect);
                        if (view6 != null) {
                            // collect and honor share one binding type, so both included roots
                            // must carry the same inner views.
                            ViewUserCardAchCollectItemBinding collect = ViewUserCardAchCollectItemBinding.bind(view6);
                            id = R.ViewIds.cl_honor;
                            View view7 = c_2.a(rootView, R.ViewIds.cl_honor);
                            if (view7 != null) {
                                ViewUserCardAchCollectItemBinding honor = ViewUserCardAchCollectItemBinding.bind(view7);
                                id = R.ViewIds.ll_medal_row1;
                                LinearLayout medalRow1 = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_medal_row1);
                                if (medalRow1 != null) {
                                    id = R.ViewIds.ll_medal_row2;
                                    LinearLayout medalRow2 = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_medal_row2);
                                    if (medalRow2 != null) {
                                        // Assumes the layout root is a ConstraintLayout; anything
                                        // else raises ClassCastException rather than the
                                        // missing-view error.
                                        return new ViewYonghuCardLockerBinding((ConstraintLayout) rootView, cardGiftMid, cardGiftNormal, cardGiftTop, cardMound, collect, honor, medalRow1, medalRow2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
