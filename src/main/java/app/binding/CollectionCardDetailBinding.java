/*
 * Wraps the layout activity_collection_card_detail in a holder whose final fields give typed
 * access to its toolbar, list, images and text views. inflate builds the tree and hands the root
 * to bind. bind resolves every child by id in a fixed order and calls the constructor only once
 * all are present, so it never returns a half-filled holder. The first absent id stops binding
 * with a NullPointerException that names it.
 */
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
public final class CollectionCardDetailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Each field is set once in the constructor and never reassigned, so it stays tied to the view
     * tree that bind was given.
     */
    @androidx.annotation.NonNull
    public final ImageView cardIcon;
    @androidx.annotation.NonNull
    public final ImageView cardPic;
    @androidx.annotation.NonNull
    public final RecyclerView giftList;
    @androidx.annotation.NonNull
    public final BaseToolBar toolbar;
    @androidx.annotation.NonNull
    public final TextView cardName;
    @androidx.annotation.NonNull
    public final TextView collectionScore;
    @androidx.annotation.NonNull
    public final TextView currentLevel;
    @androidx.annotation.NonNull
    public final TextView lightGift;
    @androidx.annotation.NonNull
    public final TextView userCount;

    /**
     * Only stores the views and does no lookup or checking, so code that calls it directly must
     * itself pass non-null views from the same inflated tree.
     */
    public CollectionCardDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                       @androidx.annotation.NonNull ImageView ivCardIcon,
                                       @androidx.annotation.NonNull ImageView ivCardPic,
                                       @androidx.annotation.NonNull RecyclerView rvGift,
                                       @androidx.annotation.NonNull BaseToolBar toolbar,
                                       @androidx.annotation.NonNull TextView tvCardName,
                                       @androidx.annotation.NonNull TextView tvCollectionScore,
                                       @androidx.annotation.NonNull TextView tvCurrentLevel,
                                       @androidx.annotation.NonNull TextView tvLightGift,
                                       @androidx.annotation.NonNull TextView tvUserCount) {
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

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * layout params until the root is added to a container.
     */
    @androidx.annotation.NonNull
    public static CollectionCardDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CollectionCardDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps the return value the layout's own root rather than parent, which
        // bind needs. parent only shapes the root's layout params. When attachToParent is true the
        // root is added afterwards, so parent must not be null then.
        View root = inflater.inflate(R.layout.activity_collection_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CollectionCardDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // The shared id variable is reassigned before each lookup so the message in each check
        // names the view that failed. For example, a layout without tvCardName gives "Missing
        // required view with ID: <package>:id/tvCardName".
        int id = R.id.ivCardIcon;
        ImageView cardIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cardIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ivCardPic;
        ImageView cardPic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cardPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rvGift;
        RecyclerView giftList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (giftList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbar;
        // If a view with this id exists but is not a BaseToolBar, the cast fails with
        // ClassCastException rather than the NullPointerException below.
        BaseToolBar toolbar = (BaseToolBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvCardName;
        TextView cardName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cardName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvCollectionScore;
        TextView collectionScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (collectionScore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvCurrentLevel;
        TextView currentLevel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (currentLevel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvLightGift;
        TextView lightGift = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lightGift == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvUserCount;
        TextView userCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (userCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast last, after all child lookups succeeded; a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        return new CollectionCardDetailBinding((ConstraintLayout) rootView, cardIcon, cardPic, giftList, toolbar,
                cardName, collectionScore, currentLevel, lightGift, userCount);
    }
}
