/*
 * Holds typed references to the views of the include_yonghu_detail_top_container_new layout, so
 * callers can reach each child without their own id lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up 46 child ids in a
 * fixed order and hands the results, plus the root cast to ConstraintLayout, to the constructor.
 * The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException, so a binding object exists only when every listed child was found. After
 * that the object only exposes final fields; it keeps no other state and does not follow later
 * changes to the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.userCenter.view.CollapsibleTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import org.libpag.PAGView;

/**
 * View binding for the include_yonghu_detail_top_container_new layout.
 */
public final class UserDetailTopContainerBinding2 implements ViewBinding {
    /**
     * The top of the bound tree, as returned by getRoot; bind fills it by casting the view it was
     * given, so that view must itself be a ConstraintLayout. Every other field refers to a view
     * found below it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each child field below is filled in bind from the matching R.id lookup and is never
     * reassigned, so it keeps pointing at the same view instance for as long as the binding is
     * kept.
     */
    @NonNull
    public final ConstraintLayout clRing;

    @NonNull
    public final ColorNameView colorNameView;

    /**
     * Filled from the view with id fl1, not from an id matching the field name.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppAnimView ivAuthenticate;

    @NonNull
    public final OvalImageView ivOnlineRoomPic;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivUserPicBg;

    @NonNull
    public final LinearLayout llCharm;

    @NonNull
    public final LinearLayout llDuration;

    /**
     * Typed as ConstraintLayout even though the other ll-prefixed fields are LinearLayouts; bind
     * looks up ll_info with this type, so the layout must declare a ConstraintLayout or a subclass
     * under that id.
     */
    @NonNull
    public final ConstraintLayout llInfo;

    @NonNull
    public final LinearLayout llIntimacy;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llOnlineRoomGo;

    @NonNull
    public final LinearLayout llRoomFace;

    @NonNull
    public final LinearLayout llUserId;

    @NonNull
    public final LinearLayout llVisitor;

    @NonNull
    public final LinearLayout llWealth;

    @NonNull
    public final PAGView pagOnlineRoom;

    @NonNull
    public final RecyclerView postImages;

    @NonNull
    public final RelativeLayout rlOnlineRoom;

    @NonNull
    public final TextView tvCharmNum;

    @NonNull
    public final TextView tvDurationNum;

    @NonNull
    public final TextView tvIntimacyNum;

    @NonNull
    public final TextViewDrawable tvLastLoginTime;

    @NonNull
    public final UserNameView tvNickName;

    @NonNull
    public final TextView tvOnlineRoomName;

    @NonNull
    public final TextView tvRemarkName;

    @NonNull
    public final TextView tvRoomFansNum;

    @NonNull
    public final TextView tvTitleRing;

    @NonNull
    public final CollapsibleTextView tvUserDesc;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserSurfing;

    @NonNull
    public final TextView tvVisitorNewNum;

    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final TextView tvWealthNum;

    /**
     * This field and the four after it come from the ids v1 through v5, in that order; they are
     * held only as plain View.
     */
    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    @NonNull
    public final View separatorThree;

    @NonNull
    public final View separatorFour;

    @NonNull
    public final View separatorFive;

    /**
     * Bound to the id named just view.
     */
    @NonNull
    public final View plainView;

    @NonNull
    public final View viewLine;

    /**
     * Bound to view_line1, while viewLine above is bound to view_line.
     */
    @NonNull
    public final View lineViewSecond;

    /**
     * Bound to the id viewPost.
     */
    @NonNull
    public final View postView;

    /**
     * Bound to the id vipLevel.
     */
    @NonNull
    public final VipLevelView vipLevelView;

    /**
     * Stores each reference as given, without checking anything; the NonNull annotations are not
     * enforced at run time, so a null only appears here if a caller other than bind passes one.
     */
    public UserDetailTopContainerBinding2(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clRing,
                                          @NonNull ColorNameView colorNameView,
                                          @NonNull FrameLayout frameContainer,
                                          @NonNull AppAnimView ivAuthenticate,
                                          @NonNull OvalImageView ivOnlineRoomPic,
                                          @NonNull UserPicView ivPic,
                                          @NonNull ImageView ivRight,
                                          @NonNull ImageView ivUserPicBg,
                                          @NonNull LinearLayout llCharm,
                                          @NonNull LinearLayout llDuration,
                                          @NonNull ConstraintLayout llInfo,
                                          @NonNull LinearLayout llIntimacy,
                                          @NonNull LinearLayout llName,
                                          @NonNull LinearLayout llOnlineRoomGo,
                                          @NonNull LinearLayout llRoomFace,
                                          @NonNull LinearLayout llUserId,
                                          @NonNull LinearLayout llVisitor,
                                          @NonNull LinearLayout llWealth,
                                          @NonNull PAGView pagOnlineRoom,
                                          @NonNull RecyclerView postImages,
                                          @NonNull RelativeLayout rlOnlineRoom,
                                          @NonNull TextView tvCharmNum,
                                          @NonNull TextView tvDurationNum,
                                          @NonNull TextView tvIntimacyNum,
                                          @NonNull TextViewDrawable tvLastLoginTime,
                                          @NonNull UserNameView tvNickName,
                                          @NonNull TextView tvOnlineRoomName,
                                          @NonNull TextView tvRemarkName,
                                          @NonNull TextView tvRoomFansNum,
                                          @NonNull TextView tvTitleRing,
                                          @NonNull CollapsibleTextView tvUserDesc,
                                          @NonNull UserInfoExtraView tvUserInfoExtra,
                                          @NonNull TextView tvUserSurfing,
                                          @NonNull TextView tvVisitorNewNum,
                                          @NonNull TextView tvVisitorNum,
                                          @NonNull TextView tvWealthNum,
                                          @NonNull View separatorOne,
                                          @NonNull View separatorTwo,
                                          @NonNull View separatorThree,
                                          @NonNull View separatorFour,
                                          @NonNull View separatorFive,
                                          @NonNull View plainView,
                                          @NonNull View viewLine,
                                          @NonNull View lineViewSecond,
                                          @NonNull View postView,
                                          @NonNull VipLevelView vipLevelView) {
        // The assignments only copy references. No view is touched, measured or attached here, so
        // building a binding does not change the tree.
        this.rootView = rootView;
        this.clRing = clRing;
        this.colorNameView = colorNameView;
        this.frameContainer = frameContainer;
        this.ivAuthenticate = ivAuthenticate;
        this.ivOnlineRoomPic = ivOnlineRoomPic;
        this.ivPic = ivPic;
        this.ivRight = ivRight;
        this.ivUserPicBg = ivUserPicBg;
        this.llCharm = llCharm;
        this.llDuration = llDuration;
        this.llInfo = llInfo;
        this.llIntimacy = llIntimacy;
        this.llName = llName;
        this.llOnlineRoomGo = llOnlineRoomGo;
        this.llRoomFace = llRoomFace;
        this.llUserId = llUserId;
        this.llVisitor = llVisitor;
        this.llWealth = llWealth;
        this.pagOnlineRoom = pagOnlineRoom;
        this.postImages = postImages;
        this.rlOnlineRoom = rlOnlineRoom;
        this.tvCharmNum = tvCharmNum;
        this.tvDurationNum = tvDurationNum;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvLastLoginTime = tvLastLoginTime;
        this.tvNickName = tvNickName;
        this.tvOnlineRoomName = tvOnlineRoomName;
        this.tvRemarkName = tvRemarkName;
        this.tvRoomFansNum = tvRoomFansNum;
        this.tvTitleRing = tvTitleRing;
        this.tvUserDesc = tvUserDesc;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserSurfing = tvUserSurfing;
        this.tvVisitorNewNum = tvVisitorNewNum;
        this.tvVisitorNum = tvVisitorNum;
        this.tvWealthNum = tvWealthNum;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.plainView = plainView;
        this.viewLine = viewLine;
        this.lineViewSecond = lineViewSecond;
        this.postView = postView;
        this.vipLevelView = vipLevelView;
    }

    /**
     * Narrows the ViewBinding root type to ConstraintLayout, so callers can use the root's
     * ConstraintLayout API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so nothing is attached, and the layout params declared on the layout's root
     * element are not turned into LayoutParams. A caller that later adds the root to a container
     * gets that container's default params instead.
     */
    @NonNull
    public static UserDetailTopContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced in the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it
     * directly. When it is false, parent may be null and serves only as the source of layout
     * params.
     */
    @NonNull
    public static UserDetailTopContainerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. LayoutInflater then still uses parent to build
        // LayoutParams for the root but returns the layout's own root instead of parent, which is
        // what bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.include_yonghu_detail_top_container_new, parent, false);
        // Attaching is done here, after inflation and before bind. If bind then throws for a
        // missing id, the view has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the inflated root itself, so both inflate paths share bind's
        // lookup order and its failure behaviour.
        return bind(root);
    }

    /**
     * Accepts a view tree built elsewhere, for example one reached through an include. The tree
     * must contain every id listed below, and rootView must be a ConstraintLayout, or the cast at
     * the end throws ClassCastException.
     */
    @NonNull
    public static UserDetailTopContainerBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before searching, so when the
        // block is left early it names exactly the view that was missing.
        int id;
        // A labeled block stands in for error handling: any missing view breaks out to the code
        // after the block, and only full success reaches the return inside it.
        missingId: {
            // The lookups run in a fixed order, and the first miss stops the rest. For example, if
            // both llName and tvWealthNum were absent, only llName would be reported, because it
            // is checked earlier.
            id = R.id.clRing;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when nothing matches. The result
            // is assigned to the declared type without a check, so a view of another class under
            // this id fails with ClassCastException rather than a null.
            ConstraintLayout clRing = ViewBindings.findChildViewById(rootView, id);
            // A null here means the id does not occur below rootView; breaking out leaves id set
            // to R.id.clRing for the message built after the block.
            if (clRing == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            // The lookup key fl1 differs from the field name frameContainer, so renaming the field
            // does not require changing the layout, and vice versa.
            id = R.id.fl1;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.iv_authenticate;
            AppAnimView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }

            id = R.id.iv_online_room_pic;
            OvalImageView ivOnlineRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_user_pic_bg;
            ImageView ivUserPicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPicBg == null) {
                break missingId;
            }

            id = R.id.llCharm;
            LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
            if (llCharm == null) {
                break missingId;
            }

            id = R.id.llDuration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            // Looked up as ConstraintLayout, matching the type of the llInfo field and constructor
            // parameter; all three must change together if the layout changes the element type.
            id = R.id.ll_info;
            ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llIntimacy;
            LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (llIntimacy == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_online_room_go;
            LinearLayout llOnlineRoomGo = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineRoomGo == null) {
                break missingId;
            }

            id = R.id.llRoomFace;
            LinearLayout llRoomFace = ViewBindings.findChildViewById(rootView, id);
            if (llRoomFace == null) {
                break missingId;
            }

            id = R.id.ll_userId;
            LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
            if (llUserId == null) {
                break missingId;
            }

            id = R.id.llVisitor;
            LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
            if (llVisitor == null) {
                break missingId;
            }

            id = R.id.llWealth;
            LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            // The view type comes from org.libpag, so a layout change that drops or replaces that
            // view makes bind fail here with this id in the message.
            id = R.id.pag_online_room;
            PAGView pagOnlineRoom = ViewBindings.findChildViewById(rootView, id);
            if (pagOnlineRoom == null) {
                break missingId;
            }

            id = R.id.postImages;
            RecyclerView postImages = ViewBindings.findChildViewById(rootView, id);
            if (postImages == null) {
                break missingId;
            }

            id = R.id.rl_online_room;
            RelativeLayout rlOnlineRoom = ViewBindings.findChildViewById(rootView, id);
            if (rlOnlineRoom == null) {
                break missingId;
            }

            id = R.id.tvCharmNum;
            TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmNum == null) {
                break missingId;
            }

            id = R.id.tvDurationNum;
            TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationNum == null) {
                break missingId;
            }

            id = R.id.tvIntimacyNum;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tv_last_login_time;
            TextViewDrawable tvLastLoginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLoginTime == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            UserNameView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_online_room_name;
            TextView tvOnlineRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRoomName == null) {
                break missingId;
            }

            id = R.id.tvRemarkName;
            TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkName == null) {
                break missingId;
            }

            id = R.id.tvRoomFansNum;
            TextView tvRoomFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomFansNum == null) {
                break missingId;
            }

            id = R.id.tvTitleRing;
            TextView tvTitleRing = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRing == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            CollapsibleTextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tv_user_surfing;
            TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSurfing == null) {
                break missingId;
            }

            id = R.id.tvVisitorNewNum;
            TextView tvVisitorNewNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNewNum == null) {
                break missingId;
            }

            id = R.id.tvVisitorNum;
            TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNum == null) {
                break missingId;
            }

            id = R.id.tvWealthNum;
            TextView tvWealthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            // The five separators are fetched in id order v1 to v5 and passed on in that same
            // order, so a missing v3 is reported only after v1 and v2 have been found.
            id = R.id.v1;
            View separatorOne = ViewBindings.findChildViewById(rootView, id);
            if (separatorOne == null) {
                break missingId;
            }

            id = R.id.v2;
            View separatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (separatorTwo == null) {
                break missingId;
            }

            id = R.id.v3;
            View separatorThree = ViewBindings.findChildViewById(rootView, id);
            if (separatorThree == null) {
                break missingId;
            }

            id = R.id.v4;
            View separatorFour = ViewBindings.findChildViewById(rootView, id);
            if (separatorFour == null) {
                break missingId;
            }

            id = R.id.v5;
            View separatorFive = ViewBindings.findChildViewById(rootView, id);
            if (separatorFive == null) {
                break missingId;
            }

            // The id here is literally view.
            id = R.id.view;
            View plainView = ViewBindings.findChildViewById(rootView, id);
            if (plainView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Note that view_line1 feeds the lineViewSecond parameter, while view_line feeds
            // viewLine.
            id = R.id.view_line1;
            View lineViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (lineViewSecond == null) {
                break missingId;
            }

            id = R.id.viewPost;
            View postView = ViewBindings.findChildViewById(rootView, id);
            if (postView == null) {
                break missingId;
            }

            // This is the last lookup, so a missing vipLevel is reported only when all 45 earlier
            // ids were found.
            id = R.id.vipLevel;
            VipLevelView vipLevelView = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelView == null) {
                break missingId;
            }

            // Reached only after all 46 lookups succeed. The cast of rootView happens here, after
            // the lookups, so a tree with every id but a non-ConstraintLayout root throws
            // ClassCastException instead of the missing-id error. The arguments must stay in the
            // constructor's parameter order, since many share the type TextView, LinearLayout or
            // View and a swap would still compile.
            return new UserDetailTopContainerBinding2((ConstraintLayout) rootView, clRing, colorNameView,
                    frameContainer, ivAuthenticate, ivOnlineRoomPic, ivPic, ivRight, ivUserPicBg, llCharm,
                    llDuration, llInfo, llIntimacy, llName, llOnlineRoomGo, llRoomFace, llUserId, llVisitor,
                    llWealth, pagOnlineRoom, postImages, rlOnlineRoom, tvCharmNum, tvDurationNum, tvIntimacyNum,
                    tvLastLoginTime, tvNickName, tvOnlineRoomName, tvRemarkName, tvRoomFansNum, tvTitleRing,
                    tvUserDesc, tvUserInfoExtra, tvUserSurfing, tvVisitorNewNum, tvVisitorNum, tvWealthNum,
                    separatorOne, separatorTwo, separatorThree, separatorFour, separatorFive, plainView, viewLine,
                    lineViewSecond, postView, vipLevelView);
        }
        // Runs only after a break. getResourceName turns the stored id into its package:type/name
        // form for the message; an id unknown to these resources would make it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException whose message ends with that resource
        // name, so bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
