/*
 * Binds one contract slot of a user detail list. When the bean carries contractData, the row shows
 * the partner's avatar and name, a level-based pair of backgrounds, the start date and the days
 * since creation. Avatar taps, and long presses on page type 11535, go to the ContractCallback.
 * Without contractData, the row shows an empty or a locked pit depending on pitData.status. The
 * page type and callback are fixed at construction and read on every bind.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import app.binding.ItemYonghuDetailContractListBinding;
import app.holder.BindingViewHolder;
import app.manager2.ContractManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.network2.UrlManager;

import io.reactivex.functions.Consumer;

public class ContractHolder extends BindingViewHolder<UserDetailContractBean, ItemYonghuDetailContractListBinding> {

    /**
     * Page type given at construction. 11535 adds the long-press callback and 11536 changes the
     * buy button text; other values get neither.
     */
    public int pageType;
    /**
     * May be null; each call into it is guarded by a null check.
     */
    public ContractCallback contractListener;
    /**
     * 契约 等级渐变色
     */
    public int[] drawables = {R.drawable.bg_gradient_82e3d7_67ddce_r8,
            R.drawable.bg_gradient_57d3e9_5dd4e9_r8,
            R.drawable.bg_gradient_4ac9ff_4fa5ff_r8,
            R.drawable.bg_gradient_9170ef_933aee_r8,
            R.drawable.bg_gradient_ff4fa9_b24fff_r8,
            R.drawable.bg_gradient_f45858_be1818_r8,
            R.drawable.bg_gradient_fad961_f76b1c_r8,
            R.drawable.bg_gradient_593aff_0ff700_r8,
            R.drawable.bg_gradient_ff6a00_ff48c1_r8,
            R.drawable.bg_gradient_00c8ff_bb2bd6_ff2929_r8};
    /**
     * 契约 等级背景色
     */
    public int[] drawables2 = {R.drawable.bg_3368decf_r8,
            R.drawable.bg_3360d4e9_r8,
            R.drawable.bg_334ea8ff_r8,
            R.drawable.bg_33933aee_r8,
            R.drawable.bg_33b250ff_r8,
            R.drawable.bg_33b250ff_r8,
            R.drawable.bg_33fedc14_r8,
            R.drawable.bg_33ffd872_r8,
            R.drawable.bg_33fd8dd7_r8,
            R.drawable.bg_gradient_4fff02d_fedc14_r8};

    /**
     * Receives the row's user actions; the holder only forwards beans and ids and acts on none of
     * them itself.
     */
    public interface ContractCallback {
        void onContractLongPress(UserDetailContractBean data);

        void onAvatarClick(int uid);

        void onPitClick(ContractPitBean info);
    }

    public ContractHolder(ItemYonghuDetailContractListBinding itemBinding, int pageType, ContractCallback callback) {
        super(itemBinding);
        this.contractListener = callback;
        this.pageType = pageType;

    }

    @Override
    public void bind(UserDetailContractBean data, int pos) {
        // A bean with contractData takes the filled-slot branch, and pitData is not read in it.
        if (data.contractData != null) {//有契约人
            binding.contractInfo.setVisibility(View.VISIBLE);
            binding.lockNullContent.setVisibility(View.GONE);
            // Both arrays have ten entries and are indexed by level minus one, so level 3 picks
            // index 2 from each. Any level above 10 falls back to the first pair.
            if (data.contractData.getContractLevel() <= drawables.length) {
                binding.contractInfo.setBackgroundResource(drawables[data.contractData.getContractLevel() - 1]);
                binding.contract.setBackgroundResource(drawables2[data.contractData.getContractLevel() - 1]);
            } else {
                binding.contractInfo.setBackgroundResource(drawables[0]);
                binding.contract.setBackgroundResource(drawables2[0]);
            }

            // A missing user shows the default avatar and clears the name, so a recycled row keeps
            // no earlier partner.
            if (data.contractData.getUser() != null) {
                ImageUtil.loadObject(binding.head, UrlManager.getImageUrl(data.contractData.getUser().getHeadPic()));
                binding.nickName.setText(data.contractData.getUser().getNickName());
            } else {
                ImageUtil.loadObject(binding.head, R.mipmap.ic_default_main);
                binding.nickName.setText("");
            }

            // The title format is filled with the type name from ContractManager and the numeric
            // level.
            binding.name.setText(String.format(AppCommonUtils.getString2(R.string.contract_detail_title),
                    ContractManager.getInstance().getContractName2(data.contractData.getContractType()), data.contractData.getContractLevel()));
            binding.startTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now), TimeUtils.formatTime(data.contractData.getCreateTime(), "yyyy.MM.dd")));


            // Days since creation, rounded up. Created 36 hours ago gives 1.5, shown as 2; created
            // 10 minutes ago gives 1. The millisecond difference is cast to double before dividing
            // so the fraction survives for Math.ceil.
            int nowTime = (int) (Math.ceil((double) (System.currentTimeMillis() - data.contractData.getCreateTime()) / (1000 * 60 * 60 * 24)));
            // A createTime more than a day ahead of the device clock gives a negative count, which
            // is shown as 1. A result between zero and minus one rounds to 0 and is left as 0.
            if (nowTime < 0) nowTime = 1;

            binding.lastTime.setText(String.format(AppCommonUtils.getString2(R.string.text_s_day), String.valueOf(nowTime)));
            // The long-press listener is attached only on page 11535. Returning false leaves the
            // event unconsumed.
            if (pageType == 11535) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (contractListener != null) {
                            contractListener.onContractLongPress(data);
                        }
                        return false;
                    }
                });

            }

            // The user is read again when the tap happens, so tapping a contract without a user
            // does nothing.
            ClickUtils.clicks(binding.head, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (data.contractData.getUser() != null) {
                        if (contractListener != null) {
                            contractListener.onAvatarClick(data.contractData.getUser().getUserId());
                        }
                    }
                }
            });
        } else {//没契约人
            // Clears any long-press listener left by an earlier filled bind of this recycled view,
            // so an empty slot never reports a long press.
            itemView.setOnLongClickListener(null);
            // Status 1 shows the empty-slot description and hides the price, lock and buy button.
            // Every other status shows the locked pit with its price and buy button.
            if (data.pitData.status == 1) {
                binding.contractInfo.setVisibility(View.GONE);
                binding.lockNullContent.setVisibility(View.VISIBLE);
                binding.buyPit.setVisibility(View.GONE);
                binding.pitMoney.setVisibility(View.GONE);
                binding.contractLock.setVisibility(View.GONE);
                binding.nullDesc.setVisibility(View.VISIBLE);
                binding.pitState.setBackgroundResource(R.mipmap.ic_contract_null_state);
            } else {
                binding.pitState.setBackgroundResource(R.drawable.bg_1affffff_r100);
                binding.contractInfo.setVisibility(View.GONE);
                binding.lockNullContent.setVisibility(View.VISIBLE);
                binding.buyPit.setVisibility(View.VISIBLE);
                //查看其它人的页面
                if (pageType == 11536) {
                    binding.buyPit.setText(R.string.text_Unlock_a_TA);
                }
                binding.pitMoney.setVisibility(View.VISIBLE);
                binding.contractLock.setVisibility(View.VISIBLE);
                binding.nullDesc.setVisibility(View.GONE);

                binding.pitPrice.setText(NumberUtils.formatNumber(data.pitData.positionWorth, 0));


                ClickUtils.clicks(binding.buyPit, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        //点击无操作
                    }
                });
            }

        }


    }

}
