/*
 * Lists stored user accounts with avatar, nickname, id, a register-type icon, a tag for the
 * current or most recently used account, and an account-state banner covering cancellation wait,
 * ban and cancelled states. Each holder keeps the user it last bound and at most one
 * CountDownTimer for a timed ban. That timer is cancelled on rebind, on recycle and on window
 * detach, and the attach listener restarts it when none exists. The accountChange flag decides
 * which row gets the tag, and it is read only during binding. Row clicks pass the User to the
 * registered listener.
 */
package app.picker;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import app.util.TimeUtils;

import app.binding.ItemUserAccountSelectBinding;

public class UserListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public List<User> users = new ArrayList<>();
    /**
     * Read only inside bind, so a change affects a row only once that row is rebound.
     */
    public boolean accountChange;
    public OnUserClickListener onUserClickListener;


    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(this.users.get(position), position);
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserAccountSelectBinding viewBinding = ItemUserAccountSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(viewBinding);
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        // Stops a running countdown before the holder is reused, so an old timer cannot write into
        // views that will show another user.
        if (holder instanceof UserViewHolder) {
            if (((UserViewHolder) holder).countDownTimer != null) {
                ((UserViewHolder) holder).countDownTimer.cancel();
            }
        }
        super.onViewRecycled(holder);
    }

    public void setUsers(List<User> dataList) {
        this.users.clear();
        this.users.addAll(dataList);
        notifyDataSetChanged();
    }

    //账号切换界面
    public void setAccountChange(boolean isAccountChange) {
        // Stores the flag without notifying the adapter, so it should be set before setUsers or be
        // followed by a rebind.
        this.accountChange = isAccountChange;
    }

    /**
     * Sets listener.
     *
     * @param onItemClickListener the listener
     */
    public void setOnUserClickListener(final UserListAdapter.OnUserClickListener onItemClickListener) {
        this.onUserClickListener = onItemClickListener;
    }


    public interface OnUserClickListener {
        /**
         * On user click.
         *
         * @param data the data
         */
        void onUserClick(User data);
    }

    public class UserViewHolder extends BindingViewHolder<User, ItemUserAccountSelectBinding> {

        /**
         * The user this holder last bound. It is the same object held in users, so updates made by
         * onFinish show up in the list. It is null until the first bind.
         */
        public User bindUser;

        /**
         * The holder's live ban countdown, or null. It is cleared on rebind and on detach, so the
         * attach listener can tell that it needs a new one.
         */
        public CountDownTimer countDownTimer;

        public UserViewHolder(ItemUserAccountSelectBinding viewBinding) {
            super(viewBinding);
            // Detach cancels the countdown, and attach rebuilds it through updateBanState. The
            // null check avoids starting a second timer while one is still running.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (bindUser != null && countDownTimer == null) {
                        updateBanState();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            });
        }

        @Override
		//数据绑定
        public void bind(User data, int position) {

            // Stops the timer left over from the previous user before these views are reused for
            // data.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            this.bindUser = data;
            ImageUtil.loadDefault(binding.ivPic, UrlManager.buildImageUrl(data.headPic, 200), R.mipmap.ic_default_main_oval);
            binding.tvName.setText(data.nickName);
            binding.tvId.setText(String.format(AppCommonUtils.getString2(R.string.id_d), data.surfing));
            // Unlisted register types hide the icon with GONE. Types 7 and 11 show the same phone
            // icon.
            switch (data.registerType) {
                case 7:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 14:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_apple);
                    break;
                case 11:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 8:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_we_chat);
                    break;
                case 9:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_qq);
                    break;
                default:
                    binding.ivRegisterType.setVisibility(View.GONE);
                    break;

            }

            // In account-switch mode the tag marks the row whose userId matches the session user.
            // Otherwise it marks the first laid-out row. INVISIBLE keeps the tag's space so
            // untagged rows stay aligned.
            if (accountChange) {
                if (UserSession.getInstance().getUser().userId == data.userId) {
                    binding.tvCurrentAccount.setVisibility(View.VISIBLE);
                    binding.tvCurrentAccount.setText(AppCommonUtils.getString2(R.string.current_account));
                } else {
                    binding.tvCurrentAccount.setVisibility(View.INVISIBLE);
                }
            } else {
                if (getLayoutPosition() == 0) {
                    binding.tvCurrentAccount.setVisibility(View.VISIBLE);
                    binding.tvCurrentAccount.setText(AppCommonUtils.getString2(R.string.lately_login));
                } else {
                    binding.tvCurrentAccount.setVisibility(View.INVISIBLE);
                }
            }
            // Must run after bindUser is assigned, because updateBanState reads it.
            updateBanState();
            ClickUtils.clicks(this.itemView, view -> onItemClick(data, view));
        }

		//用户账号状态（注销等待、封禁、已注销）
        public final void updateBanState() {
            // A pending cancellation wait takes priority over ban and cancelled states. If the
            // formatted remainder is empty, the zero-minute text is shown instead.
            if (bindUser.getCancelWaitPeriod() > 0) {
                binding.llAccountState.setVisibility(View.VISIBLE);
                binding.tvAccountStateTime.setVisibility(View.VISIBLE);
                binding.tvAccountState.setText(AppCommonUtils.getString2(R.string.cancel_wait));
                String remainTime = TimeUtils.formatDuration(bindUser.getCancelWaitPeriod(), 1);
                remainTime = TextUtils.isEmpty(remainTime) ? AppCommonUtils.getString2(R.string.zero_min) : remainTime;
                binding.tvAccountStateTime.setText(String.format(AppCommonUtils.getString2(R.string.remain_time_s), remainTime));
            } else {
                switch (bindUser.userState) {
                    case 2:
                        long userBanTime = bindUser.userBanTime;
                        long currentTime = System.currentTimeMillis();
                        // The banner appears only while the ban end lies in the future. An expired
                        // ban hides it even though userState is still 2.
                        if (userBanTime > currentTime) {
                            binding.llAccountState.setVisibility(View.VISIBLE);
                            binding.tvAccountStateTime.setVisibility(View.VISIBLE);
                            binding.tvAccountState.setText(R.string.already_account_ban);
                            String date = TimeUtils.formatYear(userBanTime);
                            // A ban ending in the year 2030 or later is shown as permanent and
                            // starts no timer. An earlier end starts a countdown over the
                            // remaining milliseconds, for example 90 minutes for a ban ending
                            // 5,400,000 ms from now.
                            if (SafeNumbers.INSTANCE.toInt(date) >= 2030) {
                                binding.tvAccountStateTime.setText(AppCommonUtils.getString2(R.string.forever));
                            } else {
                                startCountDown((userBanTime - currentTime));
                            }
                        } else {
                            binding.llAccountState.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        binding.llAccountState.setVisibility(View.VISIBLE);
                        binding.tvAccountState.setText(R.string.text_cancelled);
                        binding.tvAccountStateTime.setVisibility(View.GONE);
                        break;
                    default:
                        binding.llAccountState.setVisibility(View.GONE);
                        break;
                }
            }
        }

        public final void startCountDown(long intervalTime) {
            // The tick period is 60,000 ms, so the text changes once a minute. CountDownTimer
            // fires its first tick right after start, which fills the text at once.
            countDownTimer = new CountDownTimer(intervalTime, 1000 * 60) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Once less than a minute remains, a fixed "less than a minute" text is shown
                    // instead of a formatted duration.
                    if (millisUntilFinished >= 60 * 1000) {
                        String releaseTime = TimeUtils.formatDuration(millisUntilFinished, 1);
                        binding.tvAccountStateTime.setText(String.format(AppCommonUtils.getString2(R.string.remain_time_s), releaseTime));
                    } else {
                        binding.tvAccountStateTime.setText(String.format(AppCommonUtils.getString2(R.string.remain_time_s), AppCommonUtils.getString2(R.string.text_less_than_a_minute)));
                    }
                }

                @Override
                public void onFinish() {
                    // Marks the user as no longer banned on the shared object, so updateBanState
                    // takes the default branch and hides the banner.
                    bindUser.userState = 1;
                    updateBanState();
                }
            };
            countDownTimer.start();
        }

        public final void onItemClick(User data, View view) throws Exception {
            // Nothing happens when no listener is set.
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(data);
            }
        }

    }
}
