/*
 * Binds the activity_private_setting layout, with a LinearLayout root, to sixteen typed child
 * views: a FrameLayout, nine RMSwitch toggles, four TextViews, a BaseToolBar and one plain View.
 * inflate builds the tree and passes its root to bind. bind checks the children strictly in field
 * order and throws on the first one missing, so a returned binding always has every field set. The
 * class holds no state beyond these references, and it adds no behaviour to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class PrivateSettingBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot; bind fills it by casting the view it was given, not by
     * a lookup.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flFriendTalk;
    @NonNull
    public final RMSwitch switchCallMe;
    @NonNull
    public final RMSwitch switchDisturb;
    @NonNull
    public final RMSwitch switchHidden;
    @NonNull
    public final RMSwitch switchNoTalking;
    @NonNull
    public final RMSwitch switchNoTalkingFriend;
    @NonNull
    public final RMSwitch switchPhotoProtection;
    @NonNull
    public final RMSwitch switchSneak;
    @NonNull
    public final RMSwitch switchTrack;
    @NonNull
    public final RMSwitch switchVisitor;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text4;
    @NonNull
    public final BaseToolBar toolbar;
    /**
     * Typed as plain View because bind stores the found view without a cast, so the layout may use
     * any view class under this id.
     */
    @NonNull
    public final View vFriendTalkLine;

    /**
     * Stores each reference as given and checks nothing; the NonNull annotations are not enforced
     * at run time, so only bind guarantees that no field is null.
     */
    public PrivateSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFriendTalk, @NonNull RMSwitch switchCallMe, @NonNull RMSwitch switchDisturb, @NonNull RMSwitch switchHidden, @NonNull RMSwitch switchNoTalking, @NonNull RMSwitch switchNoTalkingFriend, @NonNull RMSwitch switchPhotoProtection, @NonNull RMSwitch switchSneak, @NonNull RMSwitch switchTrack, @NonNull RMSwitch switchVisitor, @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text4, @NonNull BaseToolBar toolbar, @NonNull View vFriendTalkLine) {
        this.rootView = rootView;
        this.flFriendTalk = flFriendTalk;
        this.switchCallMe = switchCallMe;
        this.switchDisturb = switchDisturb;
        this.switchHidden = switchHidden;
        this.switchNoTalking = switchNoTalking;
        this.switchNoTalkingFriend = switchNoTalkingFriend;
        this.switchPhotoProtection = switchPhotoProtection;
        this.switchSneak = switchSneak;
        this.switchTrack = switchTrack;
        this.switchVisitor = switchVisitor;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text4 = text4;
        this.toolbar = toolbar;
        this.vFriendTalkLine = vFriendTalkLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateSettingBinding bind(@NonNull View rootView) {
        // id is seeded with the first child's id so a failure of this first lookup can fall
        // straight through to the throw without an else branch.
        int id = R.id.fl_friend_talk;
        FrameLayout flFriendTalk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flFriendTalk != null) {
            int switchCallMeId = R.id.switch_call_me;
            RMSwitch switchCallMe = (RMSwitch) ViewBindings.findChildViewById(rootView, switchCallMeId);
            if (switchCallMe != null) {
                int switchDisturbId = R.id.switch_disturb;
                RMSwitch switchDisturb = (RMSwitch) ViewBindings.findChildViewById(rootView, switchDisturbId);
                if (switchDisturb != null) {
                    int switchHiddenId = R.id.switch_hidden;
                    RMSwitch switchHidden = (RMSwitch) ViewBindings.findChildViewById(rootView, switchHiddenId);
                    if (switchHidden != null) {
                        int switchNoTalkingId = R.id.switch_no_talking;
                        RMSwitch switchNoTalking = (RMSwitch) ViewBindings.findChildViewById(rootView, switchNoTalkingId);
                        if (switchNoTalking != null) {
                            int switchNoTalkingFriendId = R.id.switch_no_talking_friend;
                            RMSwitch switchNoTalkingFriend = (RMSwitch) ViewBindings.findChildViewById(rootView, switchNoTalkingFriendId);
                            if (switchNoTalkingFriend != null) {
                                int switchPhotoProtectionId = R.id.switch_photo_protection;
                                RMSwitch switchPhotoProtection = (RMSwitch) ViewBindings.findChildViewById(rootView, switchPhotoProtectionId);
                                if (switchPhotoProtection != null) {
                                    // Worked case: if fl_friend_talk and the first six switches
                                    // all resolve but switch_sneak is absent, the else at its
                                    // level sets id to switchSneakId. switch_track and the rest
                                    // are never searched, and the exception names switch_sneak
                                    // even if later ids are also missing.
                                    int switchSneakId = R.id.switch_sneak;
                                    RMSwitch switchSneak = (RMSwitch) ViewBindings.findChildViewById(rootView, switchSneakId);
                                    if (switchSneak != null) {
                                        int switchTrackId = R.id.switch_track;
                                        RMSwitch switchTrack = (RMSwitch) ViewBindings.findChildViewById(rootView, switchTrackId);
                                        if (switchTrack != null) {
                                            int switchVisitorId = R.id.switch_visitor;
                                            RMSwitch switchVisitor = (RMSwitch) ViewBindings.findChildViewById(rootView, switchVisitorId);
                                            if (switchVisitor != null) {
                                                // The four TextViews are matched by the ids text,
                                                // text1, text2 and text4; only these four ids are
                                                // required, and any other text views in the layout
                                                // are ignored.
                                                int textId = R.id.text;
                                                TextView text = (TextView) ViewBindings.findChildViewById(rootView, textId);
                                                if (text != null) {
                                                    int text1Id = R.id.text1;
                                                    TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, text1Id);
                                                    if (text1 != null) {
                                                        int text2Id = R.id.text2;
                                                        TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, text2Id);
                                                        if (text2 != null) {
                                                            int text4Id = R.id.text4;
                                                            TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, text4Id);
                                                            if (text4 != null) {
                                                                int toolbarId = R.id.toolbar;
                                                                BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, toolbarId);
                                                                if (toolbar != null) {
                                                                    int vFriendTalkLineId = R.id.v_friend_talk_Line;
                                                                    // Unlike the earlier lookups there is no cast, so
                                                                    // this check passes for any view class carrying the
                                                                    // id.
                                                                    View vFriendTalkLine = ViewBindings.findChildViewById(rootView, vFriendTalkLineId);
                                                                    if (vFriendTalkLine != null) {
                                                                        // Reached only when all sixteen children exist; the
                                                                        // root cast to LinearLayout happens last, so a root
                                                                        // of another type throws ClassCastException even
                                                                        // after every lookup succeeded.
                                                                        return new PrivateSettingBinding((LinearLayout) rootView, flFriendTalk, switchCallMe, switchDisturb, switchHidden, switchNoTalking, switchNoTalkingFriend, switchPhotoProtection, switchSneak, switchTrack, switchVisitor, text, text1, text2, text4, toolbar, vFriendTalkLine);
                                                                    }
                                                                    // Each level of else below stores the id of the
                                                                    // lookup that failed at that depth, unwinding
                                                                    // outward until control reaches the single throw.
                                                                    id = vFriendTalkLineId;
                                                                } else {
                                                                    id = toolbarId;
                                                                }
                                                            } else {
                                                                id = text4Id;
                                                            }
                                                        } else {
                                                            id = text2Id;
                                                        }
                                                    } else {
                                                        id = text1Id;
                                                    }
                                                } else {
                                                    id = textId;
                                                }
                                            } else {
                                                id = switchVisitorId;
                                            }
                                        } else {
                                            id = switchTrackId;
                                        }
                                    } else {
                                        id = switchSneakId;
                                    }
                                } else {
                                    id = switchPhotoProtectionId;
                                }
                            } else {
                                id = switchNoTalkingFriendId;
                            }
                        } else {
                            id = switchNoTalkingId;
                        }
                    } else {
                        id = switchHiddenId;
                    }
                } else {
                    id = switchDisturbId;
                }
            } else {
                id = switchCallMeId;
            }
        }
        // id holds the earliest failed lookup's resource id, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
