package popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Shows a popup content view with dialog-style options. The options are handed to an XPopup
 * builder; the content view draws its own title and close button.
 */
public class PopupDialog {

    public static class Builder {
        private final XPopup.Builder builder;
        private BasePopupView contentView;

        public Builder(Context context) {
            builder = new XPopup.Builder(context).isDestroyOnDismiss(true);
        }

        public Builder setCancelable(boolean cancelable) {
            builder.dismissOnBackPressed(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            builder.dismissOnTouchOutside(cancel);
            return this;
        }

        /**
         * A full-screen popup covers the status bar.
         */
        public Builder setFullScreen(boolean fullScreen) {
            builder.hasStatusBar(!fullScreen);
            return this;
        }

        /**
         * The content view owns its title, so there is nothing to add here.
         */
        public Builder setShowTitle(boolean showTitle) {
            return this;
        }

        /**
         * The content view owns its close button, so there is nothing to add here.
         */
        public Builder setShowClose(boolean showClose) {
            return this;
        }

        public Builder setDimBehind(boolean dimBehind) {
            builder.hasShadowBg(dimBehind);
            return this;
        }

        public Builder setAnimated(boolean animated) {
            if (!animated) {
                builder.popupAnimation(PopupAnimation.NoAnimation);
            }
            return this;
        }

        public Builder setContentView(BasePopupView contentView) {
            this.contentView = contentView;
            return this;
        }

        public BasePopupView show() {
            return builder.asCustom(contentView).show();
        }
    }
}
