/*
 * Collects the root and 19 child views of the yonghu_card_view_data layout into final, typed
 * fields. inflate builds the layout and passes its root to bind, which finds each child by id in
 * the order the fields are declared. bind throws on the first id it cannot find and only then
 * calls the constructor. Every view is required, so the layout must declare all 19 ids with
 * matching view types, including the app's GameCardView and the library's ShapeLinearLayout. A
 * binding keeps referring to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding for yonghu_card_view_data.xml layout.
 * 
 * Layout structure:
 * - LinearLayout (root): User card view container
 *   - GameCardView id_game_card: Game card display
 *   - ShapeLinearLayout llSoundPlay: Voice play section
 *   - RecyclerView recyclePic: Picture list
 */
public final class UserCardViewDataBinding implements ViewBinding {

    /**
     * bind obtains this by casting the view passed to it, so that view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from the id icSound; field names here match their ids, except idGameCard.
     */
    @NonNull
    public final ImageView icSound;

    /**
     * Bound from the id id_game_card; the view under that id must be a GameCardView.
     */
    @NonNull
    public final GameCardView idGameCard;

    /**
     * One of eight child fields typed as plain LinearLayout; each is still required by bind.
     */
    @NonNull
    public final LinearLayout llCharm;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final LinearLayout llIntimacy;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llRoomFace;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final LinearLayout llSignAndAudio;

    /**
     * Typed as ShapeLinearLayout rather than LinearLayout, so the view under the llSoundPlay id
     * must be that exact class or a subclass of it.
     */
    @NonNull
    public final ShapeLinearLayout llSoundPlay;

    @NonNull
    public final LinearLayout llWealth;

    /**
     * The RecyclerView is bound here only; the binding sets up no adapter or layout manager for
     * it.
     */
    @NonNull
    public final RecyclerView recyclePic;

    /**
     * One of seven TextViews, each bound from the id of the same name.
     */
    @NonNull
    public final TextView tvCharmNum;

    @NonNull
    public final TextView tvDurationNum;

    @NonNull
    public final TextView tvIntimacyNum;

    @NonNull
    public final TextView tvRoomFansNum;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSoundTime;

    @NonNull
    public final TextView tvWealthNum;

    /**
     * Takes 20 views in the order bind passes them. Eight parameters are LinearLayouts and seven
     * are TextViews, so a swap between two of the same type compiles but binds the wrong view.
     */
    public UserCardViewDataBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icSound,
            @NonNull GameCardView idGameCard,
            @NonNull LinearLayout llCharm,
            @NonNull LinearLayout llDuration,
            @NonNull LinearLayout llIntimacy,
            @NonNull LinearLayout llNum,
            @NonNull LinearLayout llRoomFace,
            @NonNull LinearLayout llSign,
            @NonNull LinearLayout llSignAndAudio,
            @NonNull ShapeLinearLayout llSoundPlay,
            @NonNull LinearLayout llWealth,
            @NonNull RecyclerView recyclePic,
            @NonNull TextView tvCharmNum,
            @NonNull TextView tvDurationNum,
            @NonNull TextView tvIntimacyNum,
            @NonNull TextView tvRoomFansNum,
            @NonNull TextView tvSign,
            @NonNull TextView tvSoundTime,
            @NonNull TextView tvWealthNum
    ) {
        this.root = root;
        this.icSound = icSound;
        this.idGameCard = idGameCard;
        this.llCharm = llCharm;
        this.llDuration = llDuration;
        this.llIntimacy = llIntimacy;
        this.llNum = llNum;
        this.llRoomFace = llRoomFace;
        this.llSign = llSign;
        this.llSignAndAudio = llSignAndAudio;
        this.llSoundPlay = llSoundPlay;
        this.llWealth = llWealth;
        this.recyclePic = recyclePic;
        this.tvCharmNum = tvCharmNum;
        this.tvDurationNum = tvDurationNum;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvRoomFansNum = tvRoomFansNum;
        this.tvSign = tvSign;
        this.tvSoundTime = tvSoundTime;
        this.tvWealthNum = tvWealthNum;
    }

    /**
     * Returns the same LinearLayout held in root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static UserCardViewDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardViewDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.yonghu_card_view_data, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding all 19 ids. For example, if
     * llSign is missing, the seven earlier lookups succeed, the remaining ones are skipped, and
     * the exception names llSign.
     */
    @NonNull
    public static UserCardViewDataBinding bind(@NonNull View rootView) {
        // Kept per lookup so that the error message can report the id that failed.
        int viewId;
        
        viewId = R.id.icSound;
        ImageView icSound = ViewBindings.findChildViewById(rootView, viewId);
        if (icSound == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The id here is id_game_card, although the field is named idGameCard.
        viewId = R.id.id_game_card;
        GameCardView idGameCard = ViewBindings.findChildViewById(rootView, viewId);
        if (idGameCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llCharm;
        LinearLayout llCharm = ViewBindings.findChildViewById(rootView, viewId);
        if (llCharm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llDuration;
        LinearLayout llDuration = ViewBindings.findChildViewById(rootView, viewId);
        if (llDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llIntimacy;
        LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, viewId);
        if (llIntimacy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llNum;
        LinearLayout llNum = ViewBindings.findChildViewById(rootView, viewId);
        if (llNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llRoomFace;
        LinearLayout llRoomFace = ViewBindings.findChildViewById(rootView, viewId);
        if (llRoomFace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llSign;
        LinearLayout llSign = ViewBindings.findChildViewById(rootView, viewId);
        if (llSign == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llSignAndAudio;
        LinearLayout llSignAndAudio = ViewBindings.findChildViewById(rootView, viewId);
        if (llSignAndAudio == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The assignment checks the type, so a plain LinearLayout under this id would throw
        // ClassCastException rather than return null.
        viewId = R.id.llSoundPlay;
        ShapeLinearLayout llSoundPlay = ViewBindings.findChildViewById(rootView, viewId);
        if (llSoundPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.llWealth;
        LinearLayout llWealth = ViewBindings.findChildViewById(rootView, viewId);
        if (llWealth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Looked up like any other child, so a RecyclerView nested deeper in the tree is still
        // found.
        viewId = R.id.recyclePic;
        RecyclerView recyclePic = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclePic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvCharmNum;
        TextView tvCharmNum = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCharmNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvDurationNum;
        TextView tvDurationNum = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDurationNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvIntimacyNum;
        TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, viewId);
        if (tvIntimacyNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvRoomFansNum;
        TextView tvRoomFansNum = ViewBindings.findChildViewById(rootView, viewId);
        if (tvRoomFansNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvSign;
        TextView tvSign = ViewBindings.findChildViewById(rootView, viewId);
        if (tvSign == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tvSoundTime;
        TextView tvSoundTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvSoundTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The last lookup; reaching the constructor below means all 19 children were found.
        viewId = R.id.tvWealthNum;
        TextView tvWealthNum = ViewBindings.findChildViewById(rootView, viewId);
        if (tvWealthNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
        return new UserCardViewDataBinding(
                (LinearLayout) rootView,
                icSound,
                idGameCard,
                llCharm,
                llDuration,
                llIntimacy,
                llNum,
                llRoomFace,
                llSign,
                llSignAndAudio,
                llSoundPlay,
                llWealth,
                recyclePic,
                tvCharmNum,
                tvDurationNum,
                tvIntimacyNum,
                tvRoomFansNum,
                tvSign,
                tvSoundTime,
                tvWealthNum
        );
    }
}
