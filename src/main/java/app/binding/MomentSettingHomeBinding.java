/*
 * Binds the activity_moment_setting_home layout. inflate builds the tree and passes its root to
 * bind, which finds seven child views by id in a fixed order. The first absent view stops binding
 * with a NullPointerException carrying its resource name. Otherwise the three LinearLayouts, three
 * RMSwitch widgets and the toolbar are kept in final fields under a LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class MomentSettingHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoSeeMe;

    @NonNull
    public final LinearLayout llNoSeeTa;

    @NonNull
    public final LinearLayout llSeeRange;

    @NonNull
    public final RMSwitch switchNotify;

    @NonNull
    public final RMSwitch switchPhoto;

    @NonNull
    public final RMSwitch switchStrangePermission;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Assigns fields without null checks; bind calls it only once all seven lookups have returned
     * views.
     */
    public MomentSettingHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoSeeMe, @NonNull LinearLayout llNoSeeTa,
            @NonNull LinearLayout llSeeRange, @NonNull RMSwitch switchNotify,
            @NonNull RMSwitch switchPhoto, @NonNull RMSwitch switchStrangePermission,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.llNoSeeMe = llNoSeeMe;
        this.llNoSeeTa = llNoSeeTa;
        this.llSeeRange = llSeeRange;
        this.switchNotify = switchNotify;
        this.switchPhoto = switchPhoto;
        this.switchStrangePermission = switchStrangePermission;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run from ll_no_see_me to toolbar, so when several views are absent, the one reported
     * is the earliest in that order.
     */
    @NonNull
    public static MomentSettingHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Success returns from inside this block; falling out of it means a lookup broke with id
        // set to the missing view.
        missingId: {
            id = R.id.ll_no_see_me;
            LinearLayout llNoSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (llNoSeeMe == null) {
                break missingId;
            }

            id = R.id.ll_no_see_ta;
            LinearLayout llNoSeeTa = ViewBindings.findChildViewById(rootView, id);
            if (llNoSeeTa == null) {
                break missingId;
            }

            id = R.id.ll_see_range;
            LinearLayout llSeeRange = ViewBindings.findChildViewById(rootView, id);
            if (llSeeRange == null) {
                break missingId;
            }

            id = R.id.switch_notify;
            RMSwitch switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.switch_photo;
            RMSwitch switchPhoto = ViewBindings.findChildViewById(rootView, id);
            if (switchPhoto == null) {
                break missingId;
            }

            id = R.id.switch_strange_permission;
            RMSwitch switchStrangePermission = ViewBindings.findChildViewById(rootView, id);
            if (switchStrangePermission == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout for this cast; any other type throws
            // ClassCastException.
            return new MomentSettingHomeBinding((LinearLayout) rootView, llNoSeeMe, llNoSeeTa,
                    llSeeRange, switchNotify, switchPhoto, switchStrangePermission, toolbar);
        }
        // Resolved only on the failure path, so a successful bind does no resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the detached root is left for the caller to add or display.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; attachment, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_setting_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
