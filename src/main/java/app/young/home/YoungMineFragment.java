/*
 * Shows the signed-in user's nickname, avatar thumbnail and formatted id on a profile screen, and
 * routes taps on three areas to screens or to customer service. The base class gets the inflated
 * layout from createBinding and calls initViews, which fills the views from the session user and
 * registers this fragment as the click consumer. accept then maps the tapped view's id to an
 * action.
 */
package app.young.home;

import app.util.AppNavigator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.young.activity.YoungSettingActivity;
import com.brarito.guigui.young.activity.YoungUserInfoActivity;

import app.CustomerServiceOpener;
import app.binding.FragmentYoungMeBinding;
import app.network2.UrlManager;
import app.session.UserSession;

import ui.base.ViewBindingFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

public final class YoungMineFragment extends ViewBindingFragment<FragmentYoungMeBinding> implements Consumer<View> {
    @Override
    public void initViews() {
        // With no user in the session, the name, avatar and id keep their layout values, but the
        // click handlers below are still registered.
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            binding.tvName.setText(user.nickName);
            ImageUtil.loadDefault(binding.ivPic, UrlManager.getThumbnailUrl(user.getHeadPic()), R.mipmap.ic_default_main_oval);
            AppCommonUtils.attachCopyIcon(binding.tvId, AppCommonUtils.getString2(R.string.text_id_replication_succeeded));
            String format = AppCommonUtils.getString2(R.string.id_d);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            // String.format fills the id format resource with the user's surfing number as its
            // only argument; Arrays.copyOf just copies the one-element argument array.
            String idText = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(user.surfing)}, 1));
            Intrinsics.checkNotNullExpressionValue(idText, "format(...)");
            binding.tvId.setText(idText);
        }
        // Each area reports its taps to accept through this fragment's Consumer implementation.
        ClickUtils.clicks(binding.clUserInfo, this);
        ClickUtils.clicks(binding.llSetting, this);
        ClickUtils.clicks(binding.llIdeaBack, this);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(@Nullable View view) {
        Class<?> cls;
        // A null view gives a null id, which matches no branch and returns without action. The
        // settings and user-info ids share the launch at the end, while the feedback id opens
        // customer service and returns early.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.ll_setting) {
            cls = YoungSettingActivity.class;
        } else if (viewId == null || viewId.intValue() != R.id.ll_idea_back) {
            if (viewId == null || viewId.intValue() != R.id.cl_user_info) {
                return;
            }
            cls = YoungUserInfoActivity.class;
        } else {
            CustomerServiceOpener.INSTANCE.openCustomerService();
            return;
        }
        AppNavigator.startActivitySafely(requireContext(), cls);
    }

    @Override // ui.base.ViewBindingFragment
    @NotNull
    public FragmentYoungMeBinding createBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the inflated root unattached to viewGroup, so it is only returned.
        FragmentYoungMeBinding inflate = FragmentYoungMeBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
