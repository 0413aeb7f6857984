/*
 * Handles PostUserPopup actions for one post's author. Settings opens PostSettingActivity with the
 * author's id as a string. Report opens ReportActivity through the activity's lifecycleHelper.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;

import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.userCenter.activity.ReportActivity;

import popup.PostUserPopup;

public class PostMenuListener implements PostUserPopup.Listener {

    private final MomentListActivity activity;
    private final MomentPostBean post;

    public PostMenuListener(MomentListActivity activity, MomentPostBean post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onSettingClick() {
        PostSettingActivity.Companion.start(activity, String.valueOf(post.getUser().getUserId()));
    }

    @Override
    public void onReportClick() {
        // The report screen receives the author's id as a string under DATA_ID and the type 1
        // under DATA_TYPE.
        Bundle bundle = new Bundle();
        bundle.putString("DATA_ID", String.valueOf(post.getUser().getUserId()));
        bundle.putInt("DATA_TYPE", 1);
        activity.lifecycleHelper.startActivity(ReportActivity.class, bundle);
    }
}
