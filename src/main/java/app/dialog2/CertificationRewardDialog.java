/*
 * Centered popup that lists a reward bag's items in a horizontal list and hands the bag's activity
 * key to a ClaimCallback when the claim button is tapped. The Companion's showDialog builds a new
 * dialog on each call and shows it through XPopup. The constructor stores the type, bean and
 * callback for onCreate, which needs a non-null bean.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.AuthenticationStatusRewardBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogCertificationRewardBinding;
import app.relation.RewardInfoAdapter;

/**
 * The gift bag for binding a phone (type 1) or passing real-name verification (type 2): lists
 * the rewards and lets the user claim them; the claim itself is the caller's (ClaimCallback,
 * with the bag's activity key).
 */
public class CertificationRewardDialog extends CenterPopupView {

    public static final int TYPE_PHONE = 1;
    public static final int TYPE_REAL_NAME = 2;

    public static final Companion Companion = new Companion();

    public interface ClaimCallback {
        void onClaim(String activityKey);
    }

    public static final class Companion {
        public void showDialog(Activity activity, int type, AuthenticationStatusRewardBean bean, ClaimCallback callback) {
            CertificationRewardDialog dialog = new CertificationRewardDialog(activity, type, bean, callback);
            // Destroy-on-dismiss means each showDialog call builds and shows a fresh popup instead
            // of reusing one.
            new XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(dialog).show();
        }
    }

    public DialogCertificationRewardBinding binding;
    public final int type;
    public final AuthenticationStatusRewardBean bean;
    public final ClaimCallback callback;

    public CertificationRewardDialog(Context context, int type, AuthenticationStatusRewardBean bean, ClaimCallback callback) {
        super(context);
        this.type = type;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_certification_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCertificationRewardBinding.bind(getPopupImplView());
        binding.tvTitle.setText(R.string.text_receive_a_reward);
        RewardInfoAdapter adapter = new RewardInfoAdapter();
        binding.rvReward.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvReward.setAdapter(adapter);
        // The adapter gets the bean's reward list as it is, and that list fills the horizontal row
        // set up just above.
        adapter.setRewards(bean.getRewardInfoList());
        // The dialog closes right after handing over the key and does not wait for the claim's
        // outcome. With a null callback the tap only closes it.
        binding.tvClaim.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClaim(bean.getActivityKey());
            }
            dismiss();
        });
    }
}
