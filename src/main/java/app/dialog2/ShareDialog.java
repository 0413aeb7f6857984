package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.ActivityArgs;
import com.brarito.guigui.userCenter.activity.QRCodeSaveActivity;
import com.hjq.toast.Toaster;

import app.device.token.QqManager;
import app.util.AppCommonUtils;
import wechat.WeChatApi;

/**
 * Shares a web link to the target picked. Built with only a context it shares the user's
 * invitation link under the app name; otherwise it shares the given title, description, link and
 * text. WeChat, QQ and Qzone get the link card, link copies the link, QR code opens the QR code
 * page, and more hands the text to the system share sheet.
 */
public class ShareDialog extends BaseActionDialog {

    public String title;
    public String desc;
    public String shareUrl;
    public String content;

    public ShareDialog(@NonNull Context context) {
        this(context, null, null, null, null);
    }

    public ShareDialog(@NonNull Context context, String title, String desc, String shareUrl, String content) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.content = content;
    }

    private String getTitle() {
        return TextUtils.isEmpty(title) ? AppCommonUtils.getString2(R.string.app_name) : title;
    }

    private String getDesc() {
        return TextUtils.isEmpty(desc) ? AppCommonUtils.getString2(R.string.share_app) : desc;
    }

    /**
     * The invitation link is built when it is needed, so it carries the user signed in then.
     */
    private String getShareUrl() {
        return TextUtils.isEmpty(shareUrl) ? AppCommonUtils.buildShareUrl(1) : shareUrl;
    }

    private String getContent() {
        return TextUtils.isEmpty(content)
                ? getDesc() + AppCommonUtils.getString2(R.string.text_link_address) + getShareUrl()
                : content;
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.ll_share_weChat) {
            WeChatApi.getInstance().shareWeb(getTitle(), getDesc(), getShareUrl(), null);
        } else if (id == R.id.ll_share_weChat_circle) {
            WeChatApi.getInstance().shareWebToTimeline(getTitle(), getDesc(), getShareUrl(), null);
        } else if (id == R.id.ll_share_qq) {
            QqManager.getInstance().shareWebToQq(getTitle(), getDesc(), getShareUrl(), null);
        } else if (id == R.id.ll_share_qq_zone) {
            QqManager.getInstance().shareWebToQzone(getTitle(), getDesc(), getShareUrl(), null);
        } else if (id == R.id.ll_share_link) {
            AppCommonUtils.copyToClipboard(getShareUrl());
            Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
        } else if (id == R.id.ll_share_qr_code) {
            ActivityArgs.start(QRCodeSaveActivity.class);
        } else if (id == R.id.ll_share_more) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getContent());
            Intent chooser = Intent.createChooser(intent, getTitle());
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(chooser);
        } else {
            super.accept(view);
            return;
        }
        dismiss();
    }
}
