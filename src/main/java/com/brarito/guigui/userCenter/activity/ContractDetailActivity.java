/*
 * Shows a user's contract page as one RecyclerView: pending contract requests, then a single row
 * holding a nested, drag-sortable list of contracts, then a description row. initViews reads the
 * user id, works out whether the page is the viewer's own and sends the requests. Results arrive
 * through the UserContractCallbacks.View2 and InviteContract.InviteView methods, which fill
 * contractList and waitProcessList and refresh the outer adapter. On the viewer's own page,
 * requests can be accepted or refused, and the contract order can be changed by dragging and sent
 * with requestSignContracts. The isEditing flag is shared by the contract row, its nested items
 * and the callbacks that end edit mode.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.hjq.toast.Toaster;

import app.contract2.UserContractCallbacks;
import app.contract4.InviteContract;
import app.event.EmptyEventG;
import app.gift.ui.GiftDragCallback;
import app.holder.BindingViewHolder;
import app.manager2.ContractManager;
import app.manager2.ContractManager2;
import app.network2.UrlManager;
import app.presenter5.ContractPresenter2;
import app.room.presenter.InvitePresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.ContractActivityBinding;
import app.binding.ItemContractDescBinding;
import app.binding.ItemContractDetailBinding;
import app.binding.ItemContractDetailItemBinding;
import app.binding.ItemContractWaitProcessNoDataBinding;
import app.binding.ContractWaitProcessBinding;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

public class ContractDetailActivity extends BaseActivity<ContractActivityBinding> implements UserContractCallbacks.View2, InviteContract.InviteView {

    private ContractAdapter adapter;
    private UserContractCallbacks.Commands presenter;
    private InviteContract.InviteAction relationPresenter;

    /**
     * The same list object is given to the contract row's nested adapter, reordered in place by
     * drag moves and sent as it stands to requestSignContracts, so it is cleared and refilled
     * rather than replaced.
     */
    protected List<UserContractInfoBean> contractList = new ArrayList<>();
    /**
     * showWaitProcess only appends to this list; its size sets how many leading rows of the outer
     * list are pending requests.
     */
    protected List<ContractWaitProcessBean> waitProcessList = new ArrayList<>();
    /**
     * True when the requested id equals the logged-in user's id; it decides the placeholder row,
     * the Edit button and whether an InvitePresenter is created.
     */
    private boolean isSelf;

    /**
     * 表示是否处于编辑模式
     */
    private boolean isEditing;

    public static final String USER_ID = "user_id";

    /**
     * The request whose Agree or Refuse was tapped last; the invite callbacks write its
     * processResult, so only one request is tracked at a time.
     */
    private ContractWaitProcessBean selectedWaitProcess;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without arguments or a logged-in user, neither the page owner nor isSelf can be worked
        // out, so the screen closes instead of loading.
        if (lifecycleHelper.getArgs() == null || UserSession.getInstance().getUser() == null){
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        int userId = lifecycleHelper.getArgs().getInt(USER_ID);
        isSelf = userId == UserSession.getInstance().getUser().userId;
        adapter = new ContractAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        presenter = new ContractPresenter2(this);
        // The loading dialog shown here is closed by a contract callback such as showContracts or
        // showContractError.
        LoadingDialog.showLoading(this);
        presenter.requestContractPage(userId);
        // Only the owner gets an InvitePresenter and the second request; on another user's page
        // relationPresenter stays null.
        if (isSelf){
            relationPresenter = new InvitePresenter(this);
            presenter.requestContracts();
        }

    }

    @Override
    public ContractActivityBinding createBinding() {
        return ContractActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showContractSubmit() {
        LoadingDialog.dismissAll();
    }

    @Override
    public void showContractCount(int count) {
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> contractWaitAffirmsBeans) {
        // A null or empty result leaves the list as it is; otherwise items are appended without
        // clearing, so repeated callbacks add to the rows already shown.
        if (contractWaitAffirmsBeans != null && contractWaitAffirmsBeans.size() != 0){
            waitProcessList.addAll(contractWaitAffirmsBeans);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showContracts(List<UserContractInfoBean> relations) {
        LoadingDialog.dismissAll();
        // Only the owner's contracts are cached in ContractManager2; another user's contracts are
        // only displayed.
        if (isSelf) {
            ContractManager2.getInstance().replaceContracts(relations);

        }
        contractList.clear();
        contractList.addAll(relations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContractError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        // Refreshing rebinds the contract row, which redraws the label from isEditing. After a
        // failed submit isEditing is already false, so the label goes back to Edit while the
        // dragged order stays on screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContractEmpty() {
        // Ends edit mode, stores the locally reordered contractList in ContractManager2 and posts
        // EmptyEventG on the default EventBus; the refresh then hides the sort handles.
        LoadingDialog.dismissAll();
        isEditing = false;
        ContractManager2.getInstance().replaceContracts(contractList);
        EventBus.getDefault().post(new EmptyEventG());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showInviteLoading() {
        LoadingDialog.dismissAll();
        // Marks the tapped request with 2, which WaitProcessViewHolder shows as the rejected label
        // with no buttons.
        if (selectedWaitProcess != null) {
            selectedWaitProcess.processResult = 2;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInviteResult(InviteMxResultBean result, UserInfo userInfo, int position) {

    }

    @Override
    public void showInviteStatus(int status, int position) {

    }

    @Override
    public void showInviteError(int status) {
        // Only the dialog and a toast: processResult is not changed, so the request keeps its
        // Agree and Refuse buttons.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(status);
    }

    @Override
    public void showInviteCount(int count) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(count);
    }

    @Override
    public void showInviteEmpty() {
        // Marks the tapped request with 1, the agreed label, then reloads the owner's page; the
        // dialog from the tap stays open until a contract callback closes it.
        if (selectedWaitProcess != null) {
            selectedWaitProcess.processResult = 1;
        }
        presenter.requestContractPage(UserSession.getInstance().getUser().userId);
    }

    /**
     * Rows come in a fixed order: the pending requests (or, on the owner's page when there are
     * none, one placeholder row), then one row holding every contract when any exist, then a final
     * title row.
     */
    private class ContractAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private static final short TYPE_TITLE = 1;
        private static final short TYPE_CONTRACT_LIST = 2;
        private static final short TYPE_WAIT_PROCESS = 3;
        private static final short TYPE_EMPTY = 4;



        @Override
        public int getItemCount() {
            // For example, an owner with no requests and 3 contracts gets 2 + 1 = 3 rows
            // (placeholder, contract list, title); an owner with 2 requests and some contracts
            // gets 2 + 1 + 1 = 4 rows.
            return (waitProcessList.size() == 0 && isSelf ? 2 : (waitProcessList.size() + 1)) + (contractList.size() > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // The placeholder test must come first; without it, position 0 on an owner's page with
            // no requests would fall into the contract-list test.
            if (position == 0 && waitProcessList.size() == 0 && isSelf) {
                return TYPE_EMPTY;
            }
            if (position < waitProcessList.size()){
                return TYPE_WAIT_PROCESS;
            }
            else if (waitProcessList.size() == 0 && isSelf){
                // With the placeholder at 0, the contract row can only be at position 1, and only
                // if contracts exist. With 3 contracts, 1 < 2 makes position 1 the list, and
                // position 2 falls through to the title.
                if (position < (contractList.size() > 0 ? 1 : 0) + 1) return TYPE_CONTRACT_LIST;
            }
            else if (position < waitProcessList.size() + (contractList.size() > 0 ? 1 : 0)) return TYPE_CONTRACT_LIST;
            return TYPE_TITLE;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The holder's class, not the position, picks the binding. The contract holder always
            // gets the whole contractList, and the title and placeholder holders bind nothing.
            if (holder instanceof WaitProcessViewHolder){
                holder.bind(waitProcessList.get(position), position);
            }
            else if (holder instanceof ContractListViewHolder){
                if (waitProcessList.size() == 0 && isSelf) holder.bind(contractList, position - 1);
                else holder.bind(contractList, position - waitProcessList.size());
            }

        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_WAIT_PROCESS:
                    return new WaitProcessViewHolder(ContractWaitProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_CONTRACT_LIST:
                    return new ContractListViewHolder(ItemContractDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_TITLE:
                    return new TitleViewHolder(ItemContractDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_EMPTY:
                    return new FooterViewHolder(ItemContractWaitProcessNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Reached only for a view type other than the four constants, which getItemViewType
            // never returns.
            return null;
        }
    }

    /**
     * The last row of the outer list; its layout is static and bind does nothing.
     */
    private class TitleViewHolder extends BindingViewHolder<String, ItemContractDescBinding> {

        public TitleViewHolder(ItemContractDescBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String s, int position) {

        }
    }

    /**
     * A single outer row that hosts its own RecyclerView of contracts, the Edit/Finish toggle and
     * the drag support used while isEditing is true.
     */
    private class ContractListViewHolder extends BindingViewHolder<List<UserContractInfoBean>, ItemContractDetailBinding> {

        private ContractListAdapter adapter;
        private ItemTouchHelper itemTouchHelper;

        public ContractListViewHolder(ItemContractDetailBinding binding) {
            super(binding);
        }

        List<UserContractInfoBean> data;

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            this.data = data;
           // A new nested adapter and layout manager are set on every bind, so the nested list
           // always shows contractList and isEditing as they were at bind time.
           adapter = new ContractListAdapter();
           binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(ContractDetailActivity.this, RecyclerView.VERTICAL, false));
           binding.recyclerViewItem.setAdapter(adapter);

           if (isSelf) {
               if (isEditing) {
                   binding.tvEdit.setText(AppCommonUtils.getString2(R.string.finish));
                   binding.tvEdit.setTextColor(AppCommonUtils.getColorValue(R.color.c_f7b500));
               }
               else {
                   binding.tvEdit.setText(AppCommonUtils.getString2(R.string.edit));
                   binding.tvEdit.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
               }
               // Passes a drag to whichever ItemTouchHelper is current; each item holder gets this
               // listener when it is created.
               adapter.setListener(new ContractItemTouchListener() {
                   @Override
                   public void onStartDrag(ContractItemViewHolder holder) {
                       itemTouchHelper.startDrag(holder);
                   }
               });
               GiftDragCallback giftDragCallback = new GiftDragCallback();
               giftDragCallback.setOnItemMoveListener(new GiftDragCallback.OnItemMoveListener() {
                   @Override
                   public void onMove(int fromPosition, int toPosition) {
                       // Moving one step at a time shifts the items in between. Dragging index 0
                       // to 2 in [A, B, C] swaps (0,1) and then (1,2), giving [B, C, A]. Because
                       // data is contractList, the nested adapter reads the new order directly.
                       if (fromPosition < toPosition) {
                           for (int i = fromPosition; i < toPosition; i++) {
                               Collections.swap(contractList, i, i + 1);
                           }
                       } else {
                           for (int i = fromPosition; i > toPosition; i--) {
                               Collections.swap(contractList, i, i - 1);
                           }
                       }
                       adapter.notifyItemMoved(fromPosition, toPosition);
                   }
               });
               // Detaching the helper from the previous bind first keeps a rebound row from having
               // two helpers on the same RecyclerView.
               if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
               itemTouchHelper = new ItemTouchHelper(giftDragCallback);
               itemTouchHelper.attachToRecyclerView(binding.recyclerViewItem);
           }
           else {
               binding.tvTitle.setText(R.string.text_TA_contract);
               // INVISIBLE hides Edit on another user's page but keeps its space in the layout.
               binding.tvEdit.setVisibility(View.INVISIBLE);
           }

           ClickUtils.clicks(binding.tvEdit, new Consumer<View>() {
               @Override
               public void accept(View view) throws Exception {
                   // Tapping Finish sends the reordered list; the mode switches back at once,
                   // before the server replies. The row goes out of edit mode in
                   // showContractEmpty, or when the list is rebound after a reload or an error.
                   if (isEditing) {
                       isEditing = false;
                       LoadingDialog.showLoading(ContractDetailActivity.this);
                       presenter.requestSignContracts(contractList);
                   } else {
                       // Entering edit mode updates only this row's label and the nested adapter,
                       // which then shows the sort handles; the outer adapter is not refreshed.
                       isEditing = true;
                       binding.tvEdit.setText(AppCommonUtils.getString2(R.string.finish));
                       binding.tvEdit.setTextColor(AppCommonUtils.getColorValue(R.color.c_f7b500));
                       adapter.notifyDataSetChanged();
                   }
               }
           });


        }

        /**
         * Reads its items from the enclosing holder's data field, so it shows contractList along
         * with any swaps made by the drag callback.
         */
        private class ContractListAdapter extends RecyclerView.Adapter<ContractItemViewHolder> {
            private ContractItemTouchListener listener;
            @NonNull
            @Override
            public ContractItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ContractItemViewHolder(ItemContractDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            }

            @Override
            public void onBindViewHolder(@NonNull ContractItemViewHolder holder, int position) {
                holder.bind(ContractListViewHolder.this.data.get(position), position);
            }

            @Override
            public int getItemCount() {
                // Null data gives zero rows.
                return ContractListViewHolder.this.data == null ? 0 : ContractListViewHolder.this.data.size();
            }

            public void setListener(ContractItemTouchListener listener) {
                this.listener = listener;
            }
        }

        private class ContractItemViewHolder extends BindingViewHolder<UserContractInfoBean, ItemContractDetailItemBinding> {

            private ContractItemTouchListener listener;

            public ContractItemViewHolder(ItemContractDetailItemBinding binding, ContractItemTouchListener listener) {
                super(binding);
                this.listener = listener;
            }

            @Override
            public void bind(UserContractInfoBean data, int position) {
                ImageUtil.loadContextUrl(ContractDetailActivity.this, binding.head, UrlManager.getImageUrl(data.getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
                binding.nickName.setText(data.getUser().getNickName());

                // ContractManager supplies the type's display name, and the level fills the second
                // slot of contract_detail_title.
                binding.contractName.setText(String.format(getString(R.string.contract_detail_title), ContractManager.getInstance().getContractName2(data.getContractType()), data.getContractLevel()));
                // In edit mode the sort handle replaces the experience text; INVISIBLE keeps the
                // row's layout the same in both modes.
                if (isEditing) {
                    binding.sort.setVisibility(View.VISIBLE);
                    binding.contractExp.setVisibility(View.INVISIBLE);
                }
                else {
                    binding.sort.setVisibility(View.INVISIBLE);
                    binding.contractExp.setVisibility(View.VISIBLE);
                    int max = ContractManager.getInstance().getContractLevelScore(data.getContractType(), data.getContractLevel());
                    // The score is capped at the level's maximum, so a score of 150 with a maximum
                    // of 100 is shown as 100 and 100.
                    int exp = Math.min(data.getContractScore(), max);
                    binding.contractExp.setText(String.format(AppCommonUtils.getString2(R.string.text_exp), exp, max));
                }

                // In edit mode, an ACTION_DOWN anywhere on the row starts a drag, not only on the
                // handle; returning false lets the event carry on to normal handling.
                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (isEditing && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            listener.onStartDrag(ContractItemViewHolder.this);
                        }
                        return false;
                    }
                });
            }
        }

    }

    /**
     * Links a nested item's touch to the ItemTouchHelper held by ContractListViewHolder.
     */
    private interface ContractItemTouchListener {
        void onStartDrag(ContractListViewHolder.ContractItemViewHolder holder);
    }

    private class WaitProcessViewHolder extends BindingViewHolder<ContractWaitProcessBean, ContractWaitProcessBinding> {


        public WaitProcessViewHolder(ContractWaitProcessBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractWaitProcessBean data, int position) {

            // The section title shows only above the first request and the bottom spacer only
            // under the last, so the requests read as one block; a single request shows both.
            if (position == 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (position == waitProcessList.size() - 1) {
                binding.viewPlaceBottom.setVisibility(View.VISIBLE);
            }
            else {
                binding.viewPlaceBottom.setVisibility(View.GONE);
            }
            // processResult is set by the invite callbacks: 1 shows the agreed label, 2 the
            // rejected label, and any other value shows the Agree and Refuse buttons.
            switch (data.processResult) {
                case 1:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText(R.string.text_Have_agreed);
                    break;
                case 2:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText(R.string.text_rejected);
                    break;
                default:
                    binding.tvAgree.setVisibility(View.VISIBLE);
                    binding.tvRefuse.setVisibility(View.VISIBLE);
                    binding.tvResult.setVisibility(View.GONE);
                    break;
            }
            ImageUtil.loadContextUrl(ContractDetailActivity.this, binding.ivHead, UrlManager.getImageUrl(data.userInfoBean.getHeadPic()), R.mipmap.ic_default_main_oval);
            binding.tvNickName.setText(data.userInfoBean.getNickName());
            String contractName = ContractManager.getInstance().getContractName2(data.contractType);
            binding.tvContractName.setText(String.format(getString(R.string.text_Want_to_set_up_with_you), contractName));

            ClickUtils.clicks(binding.tvAgree, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.showLoading(ContractDetailActivity.this);
                    // Stored before the call so the invite callbacks know which request to update;
                    // tapping another row replaces it.
                    selectedWaitProcess = data;
                    relationPresenter.onInviteSend(data.userInfoBean, data.drawKey);
                }
            });

            ClickUtils.clicks(binding.tvRefuse, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.showLoading(ContractDetailActivity.this);
                    selectedWaitProcess = data;
                    // Same flow as Agree, but through onInviteCancel; the outcome still arrives
                    // through the invite callbacks.
                    relationPresenter.onInviteCancel(data.userInfoBean, data.drawKey);
                }
            });
        }
    }

    /**
     * A static placeholder at position 0 on the owner's page when there are no pending requests;
     * it binds no data.
     */
    private class FooterViewHolder extends BindingViewHolder<String, ItemContractWaitProcessNoDataBinding> {

        public FooterViewHolder(ItemContractWaitProcessNoDataBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String s, int position) {

        }
    }

}
