/*
 * Lists pending contract invitations, each with the inviter's avatar, colour-adjusted nickname, a
 * title background chosen by contract type, and an accept button. Accepting does not change the
 * list here: it posts a ContractWaitEvent on the default EventBus, and subscribers to that event
 * handle it. The whole list is replaced through setWaitList, which redraws every row.
 */
package app.relation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.event.ContractWaitEvent;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.RelationInvitationItemBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import userCenter.relation.RelationHelper;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

public class ContractWaitAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Starts empty. setWaitList may replace it with null, which getItemCount reports as zero rows.
     */
    public List<ContractWaitProcessBean> waitList;
    public Context context;
    public boolean isSelf;
    public OnAcceptCallBack onAcceptCallBack;

    public ContractWaitAdapter(Context mContext, boolean isSelf) {
        this.context = mContext;
        this.isSelf = isSelf;
        waitList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return waitList == null ? 0 : waitList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // onCreateViewHolder only creates ContractViewHolder, so this check passes for every row
        // it builds.
        if (holder instanceof ContractViewHolder) {
            holder.bind(waitList.get(position), position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContractViewHolder(RelationInvitationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ContractViewHolder extends BindingViewHolder<ContractWaitProcessBean, RelationInvitationItemBinding> {

        public ContractViewHolder(RelationInvitationItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final ContractWaitProcessBean bean, int position) {
            // The bean's user info is read directly with no null check, so each bean must carry
            // one.
            UserInfo userInfoBean = bean.userInfoBean;
            //图片
            ImageUtil.loadContextUrl(context, binding.ivHeader, UrlManager.getImageUrl(userInfoBean.getHeadPic()), R.mipmap.ic_default_main);
            AppCommonUtils.setNameColor(binding.tvName, bean.getUserInfoBean().useRedName, R.color.c_ffffff);
            //名字
            binding.tvName.setText(userInfoBean.getNickName());
            //头衔
            RelationHelper.INSTANCE.setInviteTitleBackground(binding.ivTitle, bean.contractType);
            //同意
            ClickUtils.clicks(binding.tvAccept, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new ContractWaitEvent(bean, 1));
                }
            });
        }
    }

    /**
     * The caller's list is kept by reference, not copied. Later changes to it appear only after
     * another notify call.
     */
    public void setWaitList(List<ContractWaitProcessBean> dataWaitList) {
        waitList = dataWaitList;
        notifyDataSetChanged();
    }


    public void setOnAcceptCallBack(OnAcceptCallBack onAcceptCallBack) {
        this.onAcceptCallBack = onAcceptCallBack;
    }

    public interface OnAcceptCallBack {
        void onAccept(ContractWaitProcessBean bean);
    }
}
