package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * 集卡详情 binding。
 */
public final class CollectionCardDetailBinding implements u4.b_2 {
    /**
     * Every view field is assigned once in the constructor and never reassigned. bind() builds the
     * object only after every lookup has returned a non-null view.
     */
    @k.p0_2
    public final ConstraintLayout root;

    @k.p0_2
    public final ImageView cardIcon;
    @k.p0_2
    public final ImageView cardPic;
    @k.p0_2
    public final RecyclerView giftList;
    @k.p0_2
    public final BaseToolBar toolbar;
    @k.p0_2
    public final TextView cardName;
    @k.p0_2
    public final TextView collectionScore;
    @k.p0_2
    public final TextView currentLevel;
    @k.p0_2
    public final TextView lightGift;
    @k.p0_2
    public final TextView userCount;

    /**
     * Arguments must come in layout lookup order. Each one is stored unchanged, with no null check
     * here, so callers other than bind() must supply real views.
     */
    public CollectionCardDetailBinding(@k.p0_2 ConstraintLayout rootView,
                                       @k.p0_2 ImageView ivCardIcon,
                                       @k.p0_2 ImageView ivCardPic,
                                       @k.p0_2 RecyclerView rvGift,
                                       @k.p0_2 BaseToolBar toolbar,
                                       @k.p0_2 TextView tvCardName,
                                       @k.p0_2 TextView tvCollectionScore,
                                       @k.p0_2 TextView tvCurrentLevel,
                                       @k.p0_2 TextView tvLightGift,
                                       @k.p0_2 TextView tvUserCount) {
        this.root = rootView;
        this.cardIcon = ivCardIcon;
        this.cardPic = ivCardPic;
        this.giftList = rvGift;
        this.toolbar = toolbar;
        this.cardName = tvCardName;
        this.collectionScore = tvCollectionScore;
        this.currentLevel = tvCurrentLevel;
        this.lightGift = tvLightGift;
        this.userCount = tvUserCount;
    }

    /**
     * Returns the top-level view of the inflated layout, typed as the ConstraintLayout that bind()
     * casts it to.
     */
    @k.p0_2
    @Override
    public ConstraintLayout a() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @k.p0_2
    public static CollectionCardDetailBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the root keeps its own type and
     * bind() can cast it. The view is then added by hand. If attachToParent is true, parent must
     * be non-null, or addView throws a NullPointerException.
     */
    @k.p0_2
    public static CollectionCardDetailBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                      @k.r0 ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collection_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order. The first one missing throws
     * with its resource name, so later missing views are not reported. rootView must itself be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    @k.p0_2
    public static CollectionCardDetailBinding bind(@k.p0_2 View rootView) {
        // id is reused for each lookup, so the error message always names the view that just
        // failed.
        int id = R.ViewIds.ivCardIcon;
        ImageView cardIcon = (ImageView) u4.c_2.a(rootView, id);
        if (cardIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.ivCardPic;
        ImageView cardPic = (ImageView) u4.c_2.a(rootView, id);
        if (cardPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rvGift;
        RecyclerView giftList = (RecyclerView) u4.c_2.a(rootView, id);
        if (giftList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.toolbar;
        BaseToolBar toolbar = (BaseToolBar) u4.c_2.a(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tvCardName;
        TextView cardName = (TextView) u4.c_2.a(rootView, id);
        if (cardName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tvCollectionScore;
        TextView collectionScore = (TextView) u4.c_2.a(rootView, id);
        if (collectionScore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tvCurrentLevel;
        TextView currentLevel = (TextView) u4.c_2.a(rootView, id);
        if (currentLevel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tvLightGift;
        TextView lightGift = (TextView) u4.c_2.a(rootView, id);
        if (lightGift == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tvUserCount;
        TextView userCount = (TextView) u4.c_2.a(rootView, id);
        if (userCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is not looked up by ID. It is the inflated view itself, cast directly.
        return new CollectionCardDetailBinding((ConstraintLayout) rootView, cardIcon, cardPic, giftList, toolbar,
                cardName, collectionScore, currentLevel, lightGift, userCount);
    }
}
