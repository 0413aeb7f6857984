/*
 * Shows a list of users with their balances for one red id. The constructor creates a presenter
 * with this dialog as its view and immediately asks it for the list. The presenter answers through
 * showSkyLuckList or showSkyLuckCount. showSkyLuckList stores the rows in luckList and installs a
 * vertical RecyclerView whose inner adapter reads that shared field. The close icon dismisses the
 * dialog, and setLuckDescription picks the header text.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import java.util.List;

import dialog.BaseDialog;
import androidx.annotation.NonNull;
import app.binding.DialogRoomSkyLuckListBinding;
import app.binding.ItemSkyLuckListBinding;
import app.contract4.SkyLuckContract;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.room.presenter.SkyLuckPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import io.reactivex.functions.Consumer;

public class LuckListDialog extends BaseDialog<DialogRoomSkyLuckListBinding> implements Consumer<View>, SkyLuckContract.SkyLuckView {

    /**
     * The adapter reads this field on every bind, and a null value counts as zero rows.
     */
    public List<RoomSkyLuckBean> luckList;
    public SkyLuckContract.SkyLuckAction presenter;

    public LuckListDialog(@NonNull Context context, String redId) {
        super(context);
        presenter = new SkyLuckPresenter(this);
        presenter.onSkyLuckSelect(redId);
    }

    @Override
    public DialogRoomSkyLuckListBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomSkyLuckListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.ivClose, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the close icon is registered, so every click reaching here dismisses.
        this.dismiss();
    }

    @Override
    public void showSkyLuckList(List<RoomSkyLuckBean> list) {
        luckList = list;
        // Every call sets a fresh layout manager and a new adapter. A second list replaces the
        // first by swapping adapters, not through change notifications.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LuckListAdapter adapter = new LuckListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSkyLuckCount(int num) {
        // The number goes to the request-error toast helper rather than into the list.
        AppCommonUtils.showRequestErrorToast(num);
    }

    public void setLuckDescription(int level) {
        // Level 2 formats the high-luck text with 150. Any other level, such as 0, 1 or 3, formats
        // the normal text with 20.
        if (level == 2) {
            binding.tvContentNotify.setText(String.format(AppCommonUtils.getString2(R.string.room_high_luck_list_desc), 150));
        } else {
            binding.tvContentNotify.setText(String.format(AppCommonUtils.getString2(R.string.room_luck_list_desc), 20));
        }
    }

    public class LuckViewHolder extends BindingViewHolder<RoomSkyLuckBean, ItemSkyLuckListBinding> {

        public LuckViewHolder(ItemSkyLuckListBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RoomSkyLuckBean item, int position) {
            // Each item must carry a non-null user. The avatar URL is built with a size argument
            // of 200.
            ImageUtil.loadDefault(binding.ivUserPic, UrlManager.buildImageUrl(item.getUser().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            binding.tvUserName.setText(item.getUser().getNickName());
            // The balance is shown as its plain decimal string.
            binding.tvNum.setText(String.valueOf(item.getBalance()));
        }
    }

    public class LuckListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent, so the RecyclerView adds them
            // itself.
            ItemSkyLuckListBinding item = ItemSkyLuckListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LuckViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The position indexes luckList directly, which stays in range only because
            // getItemCount reports that same list's size.
            holder.bind(luckList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return luckList == null ? 0 : luckList.size();
        }
    }

}
