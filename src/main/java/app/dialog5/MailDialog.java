/*
 * Shows a system mail with a title, description, background and optional underlined link. bind
 * fills the views and stores linkUrl. accept uses that URL when the link is tapped, handing it to
 * AppNavigator's deep-link handling on the top activity.
 */
package app.dialog5;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.SystemMailBinding;

import app.network2.UrlManager;

import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

public class MailDialog extends BaseDialog<SystemMailBinding> implements Consumer<View> {
    public String linkUrl;
    public MailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public SystemMailBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return SystemMailBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvLink, this);
    }

    public void bind(String background, String title, String desc, String linkDesc, String linkUrl) {
        this.linkUrl = linkUrl;
        binding.tvTitle.setText(title);
        binding.tvNobleDesc.setText(desc);
        // An empty or null background uses the bundled image. Otherwise the image loads from the
        // URL that UrlManager builds from the given value.
        if (TextUtils.isEmpty(background)) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_system_mail);
        } else {
            ImageUtil.loadObject(binding.ivBg, UrlManager.getImageUrl(background));
        }
        // The underline span covers the whole link text. An empty link description hides the link
        // view, so it cannot be tapped.
        if (!TextUtils.isEmpty(linkDesc)) {
            SpannableString spannableString = new SpannableString(linkDesc);
            spannableString.setSpan(new UnderlineSpan(), 0, linkDesc.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvLink.setText(spannableString);
        } else {
            binding.tvLink.setVisibility(View.GONE);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_link:
                // The deep link needs a top activity. If there is none, the tap does nothing and
                // the dialog stays open.
                final Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity != null) {
                    AppNavigator.handleDeepLink(activity, linkUrl);
                    dismiss();
                }
                break;
        }
    }
}
