/*
 * Holds direct references to the views of one inflated chat notification item, so callers read
 * fields instead of repeating id lookups. inflate and inflateWithParent inflate the layout and
 * pass the new root to bind, which can also be called on a root inflated elsewhere. bind resolves
 * all eleven child ids in a fixed order and calls the constructor only once every one of them is
 * found. A missing child ends in a NullPointerException naming its id, so a layout change that
 * drops or renames a view fails when binding rather than at first use.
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
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_chat_system_notify.xml}.
 *
 * @see ChatSystemNotifyBinding#inflate
 * @see ChatSystemNotifyBinding#inflateWithParent
 * @see ChatSystemNotifyBinding#bind
 */
public final class ChatSystemNotifyBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind gets it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivMailImg;

    @NonNull
    public final ShapeImageView ivPicAppeal;

    @NonNull
    public final NiceImageView ivStationMessage;

    @NonNull
    public final LinearLayout llPicAppeal;

    @NonNull
    public final LinearLayout llStationMessage;

    @NonNull
    public final RecyclerView recyclerViewSafeTip;

    @NonNull
    public final TextView tvAppealContent;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvStationMessage;

    @NonNull
    public final TextView tvSystemNotify;

    @NonNull
    public final View viewLine;

    /**
     * Only stores the references and checks nothing; bind is the path that ensures each one was
     * found under the given root.
     */
    public ChatSystemNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMailImg,
            @NonNull ShapeImageView ivPicAppeal, @NonNull NiceImageView ivStationMessage,
            @NonNull LinearLayout llPicAppeal, @NonNull LinearLayout llStationMessage,
            @NonNull RecyclerView recyclerViewSafeTip, @NonNull TextView tvAppealContent,
            @NonNull TextView tvMessageTime, @NonNull TextView tvStationMessage,
            @NonNull TextView tvSystemNotify, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivMailImg = ivMailImg;
        this.ivPicAppeal = ivPicAppeal;
        this.ivStationMessage = ivStationMessage;
        this.llPicAppeal = llPicAppeal;
        this.llStationMessage = llStationMessage;
        this.recyclerViewSafeTip = recyclerViewSafeTip;
        this.tvAppealContent = tvAppealContent;
        this.tvMessageTime = tvMessageTime;
        this.tvStationMessage = tvStationMessage;
        this.tvSystemNotify = tvSystemNotify;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater turns none of the root's layout_ attributes into layout
        // params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChatSystemNotifyBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here even when a parent is given: the parent only supplies
        // layout params, and attaching is done separately so the returned view is the item root
        // rather than the parent.
        View view = inflater.inflate(R.layout.item_chat_system_notify, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatSystemNotifyBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // id is set before each lookup, so at a break it still holds the id of the view that was
        // not found; the code after this block depends on that.
        missingId: {
            id = R.id.iv_mail_img;
            ImageView ivMailImg = ViewBindings.findChildViewById(rootView, id);
            if (ivMailImg == null) {
                break missingId;
            }

            id = R.id.ivPicAppeal;
            ShapeImageView ivPicAppeal = ViewBindings.findChildViewById(rootView, id);
            if (ivPicAppeal == null) {
                break missingId;
            }

            id = R.id.iv_station_message;
            NiceImageView ivStationMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivStationMessage == null) {
                break missingId;
            }

            id = R.id.ll_pic_appeal;
            LinearLayout llPicAppeal = ViewBindings.findChildViewById(rootView, id);
            if (llPicAppeal == null) {
                break missingId;
            }

            id = R.id.ll_station_message;
            LinearLayout llStationMessage = ViewBindings.findChildViewById(rootView, id);
            if (llStationMessage == null) {
                break missingId;
            }

            id = R.id.recycler_view_safe_tip;
            RecyclerView recyclerViewSafeTip = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSafeTip == null) {
                break missingId;
            }

            id = R.id.tvAppealContent;
            TextView tvAppealContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAppealContent == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_station_message;
            TextView tvStationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStationMessage == null) {
                break missingId;
            }

            id = R.id.tv_system_notify;
            TextView tvSystemNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemNotify == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout, for example when bind is given the root of another
            // layout.
            return new ChatSystemNotifyBinding((LinearLayout) rootView, ivMailImg, ivPicAppeal,
                    ivStationMessage, llPicAppeal, llStationMessage, recyclerViewSafeTip,
                    tvAppealContent, tvMessageTime, tvStationMessage, tvSystemNotify, viewLine);
        }
        // Example: if iv_mail_img and ivPicAppeal are found but iv_station_message is not, id
        // holds R.id.iv_station_message here, and getResourceName turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return of bind, inflate and
        // inflateWithParent true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
