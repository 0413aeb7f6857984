/*
 * Read-only profile page that fills avatar, birthday, description and city from the session user.
 * When the session holds no user, it shows a data-error toast and closes before touching any view.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import app.binding.YoungUserInfoBinding;

import app.network2.UrlManager;

import app.session.UserSession;

import app.util.ImageUtil;
import app.util.TimeUtils;

public class YoungUserInfoActivity extends BaseActivity<YoungUserInfoBinding> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // The head-picture path goes through UrlManager to build the image URL, along with a
        // default oval drawable.
        ImageUtil.loadDefault(binding.ivPic, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_default_main_oval);

        // A birthday of zero or less is treated as unset, and the text is left as the layout's
        // default.
        if (user.getBirthday() > 0) {
            String birthday = TimeUtils.formatDate(user.getBirthday(), TimeUtils.getDatePattern());
            binding.tvBirthday.setText(birthday);
        }

        // A null or empty description gets an explicit empty string.
        if (TextUtils.isEmpty(user.userDesc)) {
            binding.tvNobleDesc.setText("");
        } else {
            binding.tvNobleDesc.setText(user.userDesc);
        }

        if (TextUtils.isEmpty(user.city)) {
            binding.tvCity.setText("");
        } else {
            binding.tvCity.setText(user.city);
        }
    }

    @Override
    public YoungUserInfoBinding createBinding() {
        return YoungUserInfoBinding.inflate(getLayoutInflater());
    }
}
