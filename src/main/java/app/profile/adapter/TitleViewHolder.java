/*
 * Binds one title row of a detail list. It writes the title, with a star count when the bean has a
 * total, and shows or hides the switch, menu, arrow, light-gift label and star info according to
 * pageType and the item type. Most views get an explicit visible or hidden state on every bind, so
 * a recycled holder keeps nothing from an earlier row. User actions go to the TitleActionListener
 * and are skipped when it is null; the arrow opens the medal screen directly.
 */
package app.profile.adapter;

import android.view.View;

import app.binding.ItemYonghuDetailTitleBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import app.holder.BindingViewHolder;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

public class TitleViewHolder extends BindingViewHolder<UserDetailTitleBean, ItemYonghuDetailTitleBinding> {
    /**
     * Fixed for the holder's lifetime and compared with 11535 throughout bind to choose a layout.
     */
    public int pageType;
    public TitleActionListener callback;

    public TitleViewHolder(ItemYonghuDetailTitleBinding itemView, int pageType, TitleActionListener callback) {
        super(itemView);
        this.callback = callback;
        this.pageType = pageType;
    }

    @Override
    public void bind(UserDetailTitleBean bean, int position) {
        // A zero total shows the title alone. Otherwise, for example, titleContent "A", starNum 3
        // and totalNum 10 show "A  3/10".
        if (bean.totalNum == 0) {
            binding.tvTitle.setText(bean.titleContent);
            binding.switchShow.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(bean.titleContent + "  " + bean.starNum + "/" + bean.totalNum);
            if (pageType == 11535) {
                binding.switchShow.setVisibility(View.GONE);
                binding.switchShow.reset();
                // The listener is replaced on each bind so it reports the bean bound now. The
                // checked state is then taken from bean.switchIsCheck.
                binding.switchShow.setSwitchListener(new RMSwitch.SwitchListener() {
                    @Override
                    public void onSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
                        if (callback != null) {
                            callback.onSwitchChanged(bean, isChecked);
                        }
                    }
                });
                binding.switchShow.setChecked(bean.switchIsCheck);
            } else {
                binding.switchShow.setVisibility(View.GONE);
            }
        }
        if (bean.getItemType() != 1002) {
            binding.llMenu.setVisibility(View.GONE);
        } else {
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.tvMenuDesc.setText(AppCommonUtils.getString2(R.string.text_detail));
            binding.ivMenuIcon.setImageResource(R.mipmap.ic_instructions);
        }
        // Registered on every bind, even when the menu is hidden, so the click always reports the
        // bean of the current row.
        ClickUtils.clicks(binding.llMenu, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (callback != null) {
                    callback.onDetailClick(bean);
                }
            }
        });
        // The arrow needs both item type 1007 and page type 11535; any other combination hides it
        // and leaves its old click listener in place.
        if (bean.itemType == 1007 && pageType == 11535) {
            binding.imgRightArrow.setVisibility(View.VISIBLE);
            binding.imgRightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyMedalActivity.start(view.getContext());
                }
            });
        } else {
            binding.imgRightArrow.setVisibility(View.GONE);
        }
        if (pageType == 11535) {
            binding.tvLightGift.setVisibility(View.GONE);
        } else {
            // For any other page type, the label shows only for item types 1004, 1005 and 1006.
            switch (bean.itemType) {
                case 1004:
                case 1005:
                case 1006:
                    binding.tvLightGift.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.tvLightGift.setVisibility(View.GONE);
                    break;
            }
        }
        // Only item type 1004 shows the gifted-star count and the received total.
        if (bean.itemType == 1004) {
            binding.llStarInfo.setVisibility(View.VISIBLE);
            binding.tvAlreadyStarNum.setText(String.valueOf(bean.starGiftNum));
            binding.tvReceiveTotalNum.setText(String.valueOf(bean.receiveGiftTotalNum));
        } else {
            binding.llStarInfo.setVisibility(View.GONE);
        }
        ClickUtils.clicks(binding.tvLightGift, view -> {
            if (callback != null) {
                callback.onTitleClick(bean);
            }
        });
    }

    /**
     * Receives the row's bean when the switch toggles, the menu is clicked or the light-gift label
     * is clicked.
     */
    public interface TitleActionListener {
        void onSwitchChanged(UserDetailTitleBean bean, boolean isChecked);

        void onDetailClick(UserDetailTitleBean bean);

        void onTitleClick(UserDetailTitleBean bean);
    }
}
