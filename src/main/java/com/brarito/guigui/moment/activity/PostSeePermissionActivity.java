/*
 * Edits who may see a post and hands the choice back to the screen that started it for a result.
 * There are four exclusive modes, coded 0, 1, 3 and 4, which select the open, private,
 * part-private and shield rows. Launcher.start passes the current mode and id string, and
 * initViews copies them into lastLimit and lastLimitIds and seeds editLimit and the matching id
 * field. accept changes editLimit on row taps. For modes 3 and 4 it opens PostFriendActivity with
 * request code 1, and onActivityResult stores the returned ids in partIds or shieldIds. The
 * toolbar Finish button and the back dialog call saveResult, which returns editLimit and its ids.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.io.FriendNameParser;
import app.binding.PostSeePermissionBinding;
import dialog.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.brarito.guigui.base.activity.ActivityHelper;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import io.reactivex.functions.Consumer;

/**
 * Mode codes used throughout: 0 open, 1 private, 3 part-private with partIds, 4 shield with
 * shieldIds.
 */
public final class PostSeePermissionActivity extends BaseActivity<PostSeePermissionBinding> implements Consumer<View> {
    /**
     * KEY_LAST_LIMIT and KEY_LAST_LIMIT_IDS carry the input read in initViews. KEY_EDIT_RESULT and
     * KEY_EDIT_RESULT_IDS carry the output written by saveResult.
     */
    public static final String KEY_LAST_LIMIT = "DATA_LAST_LIMIT";
    public static final String KEY_LAST_LIMIT_IDS = "DATA_LAST_LIMIT_IDS";
    public static final String KEY_EDIT_RESULT = "DATA_EDIT_RESULT";
    public static final String KEY_EDIT_RESULT_IDS = "DATA_EDIT_RESULT_IDS";
    @NotNull
    public static final Launcher Companion = new Launcher(null);
    /**
     * Mode and ids the screen opened with; hasChanges compares the current selection against
     * these.
     */
    public int lastLimit;
    @NotNull
    public String lastLimitIds = "";
    /**
     * Currently selected mode, changed by accept.
     */
    public int editLimit;
    /**
     * partIds and shieldIds are kept separately, so switching between modes keeps each list.
     * getEditIds returns only the one matching editLimit.
     */
    @NotNull
    public String partIds = "";
    @NotNull
    public String shieldIds = "";

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null limitIds is stored as "", so the screen always reads a string to compare in
         * hasChanges.
         */
        public final void start(@NotNull ActivityHelper router, int limit, @Nullable String limitIds, int requestCode) {
            Intrinsics.checkNotNullParameter(router, "router");
            Bundle bundle = new Bundle();
            bundle.putInt(PostSeePermissionActivity.KEY_LAST_LIMIT, limit);
            if (limitIds == null) {
                limitIds = "";
            }
            bundle.putString(PostSeePermissionActivity.KEY_LAST_LIMIT_IDS, limitIds);
            router.startForResult(PostSeePermissionActivity.class, bundle, requestCode);
        }
    }

    /**
     * Returns true, after a toast, when mode 3 or 4 is selected but its summary text is empty. It
     * tests the displayed names, not the id string. Callers stop on true.
     */
    public final boolean validateSelection() {
        if (this.editLimit == 3) {
            CharSequence text = this.binding.tvPartPrivateNames.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0) {
                Toaster.show(R.string.text_see_permission_empty);
                return true;
            }
        }
        if (this.editLimit == 4) {
            CharSequence text2 = this.binding.tvShieldNames.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
            if (text2.length() == 0) {
                Toaster.show(R.string.text_see_permission_empty);
                return true;
            }
        }
        return false;
    }

    /**
     * Validation runs first. setResult is called only when something changed; otherwise the
     * activity finishes without setting a result.
     */
    static public void onFinishClick(PostSeePermissionActivity activity, View view) {
        if (activity.validateSelection()) {
            return;
        }
        if (activity.hasChanges()) {
            activity.saveResult();
        }
        activity.finish();
    }

    /**
     * Discards the edit. It goes through callSuperOnBackPressed because this class's onBackPressed
     * would see hasChanges still true and show the dialog again.
     */
    static public void onDiscardConfirm(PostSeePermissionActivity activity, ActionDialog actionDialog) {
        actionDialog.dismiss();
        activity.callSuperOnBackPressed();
    }

    /**
     * An invalid selection returns with the toast and leaves the dialog open.
     */
    static public void onSaveConfirm(PostSeePermissionActivity activity, ActionDialog actionDialog ) {
        if (activity.validateSelection()) {
            return;
        }
        activity.saveResult();
        actionDialog.dismiss();
        activity.callSuperOnBackPressed();
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // "DATA_LAST_LIMIT" is the same string as KEY_LAST_LIMIT.
        this.lastLimit = lifecycleHelper.getArguments().getInt("DATA_LAST_LIMIT");
        String string = lifecycleHelper.getArguments().getString(KEY_LAST_LIMIT_IDS);
        if (string == null) {
            string = "";
        }
        this.lastLimitIds = string;
        // The ids go only to the opening mode's list. For example, lastLimit 4 with ids "a,b" sets
        // shieldIds and leaves partIds "". A value other than 0, 1, 3 or 4 checks no row.
        int i = this.lastLimit;
        this.editLimit = i;
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i == 4) {
                        this.shieldIds = string;
                        this.binding.ivShieldCheckState.setSelected(true);
                    }
                } else {
                    this.partIds = string;
                    this.binding.ivPartPrivateCheckState.setSelected(true);
                }
            } else {
                this.binding.ivPrivateCheckState.setSelected(true);
            }
        } else {
            this.binding.ivOpenCheckState.setSelected(true);
        }
        this.binding.toolbar.setRightMenuDefaultStyle();
        this.binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.finish), view -> {
            PostSeePermissionActivity.onFinishClick(this, view);
        });
        ClickUtils.clicks(this.binding.clOpen, this);
        ClickUtils.clicks(this.binding.clPrivate, this);
        // The two group rows, which can open the friend picker, are registered through
        // clicksWithDelay with 200.
        ClickUtils.clicksWithDelay(this.binding.clPartPrivate, this, 200);
        ClickUtils.clicksWithDelay(this.binding.clShield, this, 200);
        // Fills both summary rows from the stored ids; validateSelection and accept later test
        // that text for emptiness.
        refreshSummaryText();
    }

    /**
     * Mode 4 returns shieldIds; mode 3 and every other value return partIds.
     */
    public final String getEditIds() {
        int i = this.editLimit;
        return i != 3 ? i != 4 ? this.partIds : this.shieldIds : this.partIds;
    }

    /**
     * Example: lastLimit 3 with ids "x". The user taps Open, then part-private again. editLimit is
     * back at 3 and partIds is still "x", so the result is false.
     */
    public final boolean hasChanges() {
        return this.editLimit != this.lastLimit || !Intrinsics.areEqual(this.lastLimitIds, getEditIds());
    }

    @NotNull
    @Override
    public PostSeePermissionBinding createBinding() {
        PostSeePermissionBinding inflate = PostSeePermissionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's request code 1 with RESULT_OK (-1). A missing "names" extra
        // becomes "". The ids go to the list of the current editLimit and refresh its summary; any
        // other mode drops them.
        if (requestCode == 1 && resultCode == -1) {
            String ids = data != null ? data.getStringExtra("names") : null;
            if (ids == null) {
                ids = "";
            }
            int limit = this.editLimit;
            if (limit != 3) {
                if (limit == 4) {
                    this.shieldIds = ids;
                    this.binding.tvShieldNames.setText(FriendNameParser.buildFriendNamesDefault(FriendNameParser.INSTANCE, ids, false, 2, null));
                    return;
                }
                return;
            }
            this.partIds = ids;
            this.binding.tvPartPrivateNames.setText(FriendNameParser.buildFriendNamesDefault(FriendNameParser.INSTANCE, ids, false, 2, null));
        }
    }


    @Override
    public void onBackPressed() {
        // With no changes the normal back handling runs. Otherwise a dialog offers save, which
        // validates first, or cancel, which leaves without a result.
        if (hasChanges()) {
            ActionDialog actionDialog = new ActionDialog(this);
            actionDialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
            actionDialog.setMessage(AppCommonUtils.getString2(R.string.save_see_limit_desc));
            actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.save));
            actionDialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
            actionDialog.setCancelListener(dialog -> PostSeePermissionActivity.onDiscardConfirm(PostSeePermissionActivity.this, dialog));
            actionDialog.setConfirmListenerFor(dialog -> PostSeePermissionActivity.onSaveConfirm(PostSeePermissionActivity.this, dialog));
            actionDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK. The ids sent are those of the current mode, as chosen
     * by getEditIds.
     */
    public final void saveResult() {
        Intent intent = new Intent();
        intent.putExtra(KEY_EDIT_RESULT, this.editLimit);
        intent.putExtra(KEY_EDIT_RESULT_IDS, getEditIds());
        setResult(-1, intent);
    }

    /**
     * Rebuilds both summary texts from the stored id strings.
     */
    public final void refreshSummaryText() {
        this.binding.tvPartPrivateNames.setText(FriendNameParser.buildFriendNamesDefault(FriendNameParser.INSTANCE, this.partIds, false, 2, null));
        this.binding.tvShieldNames.setText(FriendNameParser.buildFriendNamesDefault(FriendNameParser.INSTANCE, this.shieldIds, false, 2, null));
    }

    public final int getEditLimit() {
        return editLimit;
    }

    public final int getLastLimit() {
        return lastLimit;
    }

    @NotNull
    public final String getLastLimitIds() {
        return lastLimitIds;
    }

    @NotNull
    public final String getPartIds() {
        return partIds;
    }

    @NotNull
    public final String getShieldIds() {
        return shieldIds;
    }

    public final void setEditLimit(int editLimit) {
        this.editLimit = editLimit;
    }

    public final void setLastLimit(int lastLimit) {
        this.lastLimit = lastLimit;
    }

    public final void setLastLimitIds(@NotNull String lastLimitIds) {
        Intrinsics.checkNotNullParameter(lastLimitIds, "<set-?>");
        this.lastLimitIds = lastLimitIds;
    }

    public final void setPartIds(@NotNull String partIds) {
        Intrinsics.checkNotNullParameter(partIds, "<set-?>");
        this.partIds = partIds;
    }

    public final void setShieldIds(@NotNull String shieldIds) {
        Intrinsics.checkNotNullParameter(shieldIds, "<set-?>");
        this.shieldIds = shieldIds;
    }

    @Override
    public void accept(@NotNull View view) {
        // Clears all four check marks first, so at most one stays selected after the branch below.
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.ivOpenCheckState.setSelected(false);
        this.binding.ivPrivateCheckState.setSelected(false);
        this.binding.ivPartPrivateCheckState.setSelected(false);
        this.binding.ivShieldCheckState.setSelected(false);
        int id = view.getId();

        if (id != R.id.cl_open) {
            if (id != R.id.cl_part_private) {
                if (id == R.id.cl_private) {
                    this.editLimit = 1;
                    this.binding.ivPrivateCheckState.setSelected(true);
                    return;
                } else if (id == R.id.cl_shield) {
                    // Records whether shield was already selected before this tap. A repeat tap
                    // reopens the picker to edit the list; a first tap opens it only when no names
                    // are shown. Example: editLimit 0 with the shield text "Ann" selects shield
                    // without the picker, and a second tap opens it.
                    int wasSelected = this.editLimit == 4 ? 1 : 0;
                    this.editLimit = 4;
                    this.binding.ivShieldCheckState.setSelected(true);
                    CharSequence text = this.binding.tvShieldNames.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() == 0 || wasSelected != 0) {
                        ActivityHelper router = this.lifecycleHelper;
                        Bundle bundle = new Bundle();
                        // Type 2 asks the picker for the shield list. The current shieldIds go
                        // along under PERMISSOIN_UIDS, and the reply arrives in onActivityResult
                        // as request 1.
                        bundle.putInt("TYPE_PERMISSOIN", 2);
                        bundle.putString("PERMISSOIN_UIDS", this.shieldIds);
                        Unit unit = Unit.INSTANCE;
                        router.startForResult(PostFriendActivity.class, bundle, 1);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            int wasSelected = this.editLimit == 3 ? 1 : 0;
            this.editLimit = 3;
            this.binding.ivPartPrivateCheckState.setSelected(true);
            CharSequence text = this.binding.tvPartPrivateNames.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0 || wasSelected != 0) {
                ActivityHelper router = this.lifecycleHelper;
                Bundle bundle = new Bundle();
                // Type 1 asks the picker for the part-private list, sending the current partIds.
                bundle.putInt("TYPE_PERMISSOIN", 1);
                bundle.putString("PERMISSOIN_UIDS", this.partIds);
                Unit unit = Unit.INSTANCE;
                router.startForResult(PostFriendActivity.class, bundle, 1);
                return;
            }
            return;
        }
        // Selecting Open keeps partIds and shieldIds unchanged; only editLimit and the check mark
        // change.
        this.editLimit = 0;
        this.binding.ivOpenCheckState.setSelected(true);
    }

    /**
     * Lets the dialog handlers reach BaseActivity's back handling without passing through this
     * class's hasChanges check.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
