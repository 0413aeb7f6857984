/*
 * A text view for a user's short profile line. bindSelfInfo and both setUserInfoExtra overloads
 * turn their input into a UserInfo and pass it to showUserInfo, which hands this view to the
 * account user helper with units on. appendUserInfo instead writes the line itself into any given
 * TextView.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager2.ZalviZaManager;

import app.util.TimeUtils;

import account.AccountManager;

public class UserInfoExtraView extends AppCompatTextView {
    public UserInfoExtraView(@NonNull Context context) {
        super(context);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindSelfInfo() {
        UserInfo userInfo = UserInfo.buildSelf();
        setUserInfoExtra(userInfo);
    }

    public void setUserInfoExtra(UserDetailBean userDetailBean) {
        setUserInfoExtra(UserInfo.buildUserDetail(userDetailBean));
    }

    public void setUserInfoExtra(UserInfo userInfo) {
        showUserInfo(userInfo, true);
    }

    public void showUserInfo(UserInfo userInfo, boolean showUnit) {
        AccountManager.getInstance().getUserHelper().showUserInfoExtra(this, userInfo, showUnit);
    }

    /**
     * Builds "age·height·weight·label"; each part is skipped when empty, and the separator before
     * height appears only when age is shown.
     */
    public void appendUserInfo(TextView tv, User userInfo, boolean showUnit) {
        // Cleared first so the appends below always start from an empty line.
        tv.setText("");
        int age = TimeUtils.getAge(userInfo.getBirthday());
        // A zero or negative age adds nothing, and any age under 18 shows as 18; for example, 16
        // prints "18".
        if (age <= 0) {
            tv.append("");
        } else if (age < 18) {
            tv.append(String.valueOf(18));
        } else {
            tv.append(String.valueOf(age));
        }

        String height = userInfo.height;
        if (!TextUtils.isEmpty(height)) {
            if (tv.length() > 0)
                tv.append("·");
            tv.append(height);
            if (showUnit)
                tv.append("cm");
        }

        String weight = userInfo.weight;
        if (!TextUtils.isEmpty(weight)) {
            // Unlike height, weight and the label always get a leading separator. With age 25,
            // height "175", empty weight and a found label, showUnit true gives "25·175cm·"
            // followed by the label name.
            tv.append("·");
            tv.append(weight);
            if (showUnit)
                tv.append("kg");
        }

        // The label is looked up by key, and a null result leaves the label part out.
        ZalviZaItemBean labels = ZalviZaManager.getInstance().findLabelByKey(userInfo.labels);

        if (labels != null) {
            tv.append("·");

            tv.append(labels.getLabelName());
        }
    }
}
