/*
 * Shows the relations of one user on a profile screen and drives every action on them: loading the
 * list, accepting or rejecting pending invitations, removing relations, and buying, using or
 * upgrading relation cards. loadLazyData must run first, because it creates the four presenters,
 * the six sections and the adapter, and registers with EventBus; onDestroy unregisters. User
 * actions pass through one or more dialogs and end in a presenter request. Each result returns
 * through a view callback, which dismisses the loading dialog, shows a toast, updates
 * WalletManager or OutfitManager counts, and often calls loadRelationData again. Some state is
 * shared between a request and its result: selectedGoods and buyType are read in showOwnedGoods,
 * actionType in showGoodsNum, and pendingProcess in onCountLoaded.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.RelationCodeError;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.hjq.toast.Toaster;

import app.binding.YonghuDetailRelationBinding;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.RewardBatchCallbacks;
import app.contract2.UserRelationContract;
import app.dialog2.ContractGoodsDialog;
import app.dialog2.ContractRelationDialog;
import app.dialog2.ContractRemoveDialog;
import app.dialog2.ContractUpgradeDialog;
import app.dialog2.ContractUpgradeDialog2;
import app.dialog2.DetailOrKeepsakeDialog;
import app.dialog2.RemoveRingTokenDialog;
import app.dialog2.ShopGoodsDialog;
import app.dialog2.ShopGoodsUseDialog;
import app.dialog2.ShopListDialog;
import app.event.BalanceChangedEvent;
import app.event.ContractWaitEvent;
import app.event.GoodsStateEvent;
import app.event.NullableIntPair;
import app.event.NullableIntPairHolder;
import app.event3.DissolveRelationEvent;
import app.event3.MessageReceiptEvent;
import app.event3.RelationStatusEvent;
import app.api.LantaRenApi;
import app.manager.ContractGoodsManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.UserRelationManager;
import presenter.ShopGoodsPresenter;
import app.presenter5.ContractPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.relation.UserRelationAdapter;
import app.session.UserSession;
import app.tracking.GuardDeleteReporter;
import app.device2.VisitTraceManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.TimeUtils;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import io.reactivex.functions.Consumer;
import ui.base.LazyLoadFragment;
import userCenter.relation.RelationHelper;
import resource.WalletManager;
import removal.ContractSection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

/**
 * 用户详情 - 关系页
 */
public class RelationFragment extends LazyLoadFragment<YonghuDetailRelationBinding> implements UserRelationContract.View2, ShopDressUpContract.View2, GoodsOrderCallbacks.View2, RewardBatchCallbacks.View2 {

    private String tag = "UserDetailFragment"
            + "_Relation";
    /**
     * Loads the relation list and handles accept, reject, remove, delete and dissolve requests;
     * its results arrive in showRelation, showWaitProcesses and the removal and error callbacks.
     */
    private RelationManager relationPresenter;
    /**
     * Sends every requestGoodsOrder call in this class, which covers both card sending and guard
     * invites.
     */
    private RelationCardPresenter goodsPresenter;
    /**
     * Sends requestRewardBatch, the relation upgrade that changes one contract type into another;
     * success arrives in showRewardEmpty.
     */
    private ContractPresenter shopPresenter;
    /**
     * Sends purchaseGoods for shop items; a successful purchase is reported through
     * showOwnedGoods.
     */
    private ShopGoodsPresenter contractPresenter;
    /**
     * All six are created in loadLazyData and handed to the adapter. The constructor receives
     * guardSection before masterSection, which differs from the order declared here.
     */
    private ContractSection cpSection, gayFriendSection, sistersSection, masterSection, guardSection, lugSection;
    private UserRelationAdapter adapter;
    private ShopListDialog shopDialog;
    private ShopGoodsUseDialog goodsDetailDialog;
    private ShopGoodsDialog buyGoodsDialog;
    /**
     * The item and relation type of the last purchase. showShopDialog and the buy branch of
     * showBuyDialog set both before calling purchaseGoods, so showOwnedGoods can reopen the use
     * dialog and choose the success text.
     */
    private ShopGoodsInfoListBean selectedGoods;
    private int buyType;
    /**
     * Set from a ContractWaitEvent before the accept or reject request is sent. onCountLoaded
     * reads its contractType for the error text and then clears it.
     */
    private ContractWaitProcessBean pendingProcess;
    private ContractGoodsDialog guardGoodsDialog;
    /**
     * The value 11535 marks the signed-in user's own profile. It decides isSelf and whether
     * loadRelationData uses the session user id.
     */
    private int pageType;
    private boolean isSelf;
    /**
     * Kept as a string and turned into an int through SafeNumbers.toInt wherever a request or a
     * cache lookup needs a number.
     */
    private String userId;
    /**
     * Assigned only through setUserDetail. It is read by the guard invite dialog, the visit record
     * in onGoodsLoaded, the guard success toast and DetailOrKeepsakeDialog, so it should be set
     * before those paths run.
     */
    private UserDetailBean userDetail;
    /**
     * The last non-null response given to showRelation. It stays null until the first successful
     * load and is passed on to DetailOrKeepsakeDialog.
     */
    private UserRelationRespondBean relationRespond;
    private int actionType;
    private ContractUpgradeDialog shopUpgradeDialog;

    private ContractRemoveDialog contractOptionDialog;
    /**
     * Handed to ShopGoodsUseDialog.bindGoods. This class never assigns it a value other than
     * false.
     */
    private boolean showShop = false;
    private ContractUpgradeDialog2 upgradeDialog;
    private CacheUserSimpleInfo simpleUserInfo;

    private void loadRelationData() {

        // Each call shows the loading dialog. showRelation dismisses it on success and
        // onStatusLoaded dismisses it on failure.
        LoadingDialog.showLoading(getContext());
        // On the own-profile page the relation state is reset first, and the list is loaded for
        // the session user rather than the stored userId string.
        if (pageType == 11535) {
            relationPresenter.resetRelationState();
            relationPresenter.loadRelation(UserSession.getInstance().getUser().userId);
        } else {
            relationPresenter.loadRelation(SafeNumbers.INSTANCE.toInt(userId));
        }
    }

    // 用于创建Fragment并传递参数
    public static RelationFragment newInstance(int pageType, String userId) {
        // The parameters are stored in plain fields instead of an arguments Bundle, so a fragment
        // instance built by the system starts without them.
        RelationFragment fragment = new RelationFragment();
        fragment.pageType = pageType;
        fragment.userId = userId;
        // isSelf is derived from pageType here and in loadLazyData, so both must stay consistent
        // with the check in loadRelationData.
        fragment.isSelf = pageType == 11535;
        return fragment;
    }


    /**
     * Error callback: it closes the loading dialog and shows the generic toast for the returned
     * code. onIdUpdated, showPurchaseStatus and onIdReturned do the same.
     */
    @Override
    public void onIdLoaded(int code) {
        LoadingDialog.dismissAll();

        AppCommonUtils.showRequestErrorToast(code);

    }

    @Override
    public void showWaitProcesses(List<ContractWaitProcessBean> dataList) {
        // A null list leaves the adapter's current wait list unchanged. An empty list replaces it.
        if (dataList == null) {
            return;
        }
        adapter.setWaitList(dataList);
    }


    /**
     * Removal success. The user is dropped from both the normal and the special contract caches
     * before reloading, so buyGoodsForUserId does not later find a contract that no longer exists.
     */
    @Override
    public void onPairLoaded(int userId, int contractType) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_remove_relation_success));
        UserRelationManager.getInstance().removeContract(userId);
        UserRelationManager.getInstance().removeSpecialContract(userId);

        loadRelationData();
    }

    @Override
    public void onCountLoaded(int code) {

        LoadingDialog.dismissAll();
        // Requires pendingProcess, which onEvent(ContractWaitEvent) sets before the accept or
        // reject request, so that the error text can name the relation type.
        RelationHelper.INSTANCE.showRelationError(code, pendingProcess.contractType);

        pendingProcess = null;

    }


    @Override
    public void showDressUpMall(int shopType, DressUpMallBean resultList) {

    }

    /**
     * Shows the reject text and reloads the list. onUserLoaded is its counterpart and shows the
     * accept text.
     */
    @Override
    public void showUser(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_reject));
        loadRelationData();

    }

    @Override
    public void showRewardCount(int code) {
        LoadingDialog.dismissAll();

        // Code 130028 gets the relation-does-not-exist text. Every other code gets the generic
        // request-error toast.
        if (code != 130028) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(getString(R.string.text_Nonexistence_of_relationship));
        }


    }

    @Override
    public void onUserLoaded(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_accept));
        loadRelationData();

    }


    /**
     * Load failure: the list is swapped for llError, where tvReload can start loading again.
     */
    @Override
    public void onStatusLoaded(int statusString) {
        LoadingDialog.dismissAll();
        binding.llError.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.GONE);

    }


    @Override
    public void showGoodsCount(int code) {

    }

    @Override
    public void onIdUpdated(int code) {
        LoadingDialog.dismissAll();

        AppCommonUtils.showRequestErrorToast(code);

    }

    @Override
    public void showEquipResult(int code) {

    }


    /**
     * 契约类型 6 和 11 跳转用户详情，其余显示契约详情对话框
     */
    private void handleContractClick(UserContractInfoBean contractInfoBean) {
        int contractType = contractInfoBean.getContractType();
        CacheUserSimpleInfo user = contractInfoBean.getUser();

        if (contractType == 6 || contractType == 11) {
            // For types 6 and 11 the user id comes from the contract's own user and not from this
            // page's userId, so the new screen opens on the other party.
            NewUserDetailActivity.start(getActivity(), user.getUserId(), 0);
        } else {
            // Both userDetail and relationRespond are passed as they stand, so either can still be
            // null if setUserDetail has not been called or no load has succeeded yet.
            DetailOrKeepsakeDialog.Companion.show(getContext(), userDetail, contractInfoBean, relationRespond);
        }
    }

    @Override
    public void showOrderError(ApiException apiException, int cpType) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(apiException, cpType);
    }

    private void handleBuyError(ApiException apiException, int cpType) {

        // The value passed as cpType is used as the lookup key for the relation type, the same
        // lookup buyGoodsForUserId applies to goods ids. The resulting type picks the label and
        // the default branch.
        int relationType = ContractGoodsManager.getInstance().findContractType(cpType);

        switch (apiException.getCode()) {

            case 130003://申请方关系限制
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_self_relation_ship), getContractTypeLabel(relationType, apiException.getCode())));

                break;

            case 130004://目标用户关系数限制
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_he_relation_ship), getContractTypeLabel(relationType, apiException.getCode())));
                break;

            case 130013://被申请的用户不存在
                Toaster.show(AppCommonUtils.getString2(R.string.text_The_applied_yonghu_does_not_exist));
                break;
            case 130024://申请物品不存在
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_relationship_card_does_not_exist));
                break;

            case 130025:
                // The error's dataInfo is serialised to JSON and parsed back into
                // RelationCodeError, which gives the remaining time to format into the
                // invitation_sent text.
                RelationCodeError data = JsonUtils.fromJsonToBean(JsonUtils.toJson(apiException.getDataInfo()), RelationCodeError.class);
                String remainTime = TimeUtils.formatRemainTime(data.getRemainTime());
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.invitation_sent), remainTime));

                break;

            case 130026://同关系
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_same_relation), getContractTypeLabel(relationType, apiException.getCode())));
                break;

            case 130028://用户已经拥有该关系
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_yonghu_already_has_this_relationship));

                break;

            default:
                // For relation type 6, any code not listed above shows the guard failure text
                // instead of the generic error toast.
                if (relationType == 6) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Guard_failure));
                } else {
                    AppCommonUtils.showRequestErrorToast(apiException.getCode());
                }
                break;
        }


    }

    @Override
    public YonghuDetailRelationBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return YonghuDetailRelationBinding.inflate(inflater, container, false);
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> cpRecords,
                                    List<UserContractInfoBean> brotherRecords,
                                    List<UserContractInfoBean> sisterRecords,
                                    List<UserContractInfoBean> studentRecords,
                                    List<UserContractInfoBean> sooPreRecords,
                                    List<UserContractInfoBean> ladyRecords,
                                    HashMap<String, Double> specialHashMap,
                                    HashMap<String, List<ShopGoodsInfoListBean>> contractGoodsLists,
                                    HashMap<String, Double> goodHashMap1) {


    }

    /**
     * @param userId 用户id
     * @param bean   物品信息
     */

    private void buyGoodsForUserId(String userId, ShopGoodsInfoListBean bean) {
        // The normal and the special contract with the target user are both checked. The special
        // one matters only for cards whose relation type is 11.
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(SafeNumbers.INSTANCE.toInt(userId));
        UserContractInfoBean contract2 = UserRelationManager.getInstance().getSpecialContract(SafeNumbers.INSTANCE.toInt(userId));

        int relationType = ContractGoodsManager.getInstance().findContractType(bean.getGoodsId());

        /*
         * 如果关系是空的，那直接就可以发送
         */
        if (contract == null && contract2 == null) {
            sendBuyRequest(userId, bean);
            return;
        }

        // The case with only a normal contract. A type-11 card is sent directly. Any other card is
        // sent only if its type matches the contract's type; otherwise a confirmation dialog opens
        // first. Example: an existing type 1 contract and a type 2 card lead to
        // showOtherContractConfirm.
        if (contract2 == null) {

            if (relationType == 11) {
                sendBuyRequest(userId, bean);
            } else {
                if (contract.getContractType() == relationType) {
                    sendBuyRequest(userId, bean);
                } else {
                    showOtherContractConfirm(userId, bean, contract, relationType);
                }
            }


        } else if (contract == null) {
            if (relationType == 11) {
                if (contract2.getContractType() == relationType) {
                    sendBuyRequest(userId, bean);
                } else {
                    showOtherContractConfirm(userId, bean, contract2, relationType);
                }
            } else {
                sendBuyRequest(userId, bean);
            }

        } else {
            // When both contracts exist, the request is sent without any confirmation.
            sendBuyRequest(userId, bean);
        }


    }

    @Override
    public void showRelation(UserRelationRespondBean data) {
        if (data == null) {
            binding.llError.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            return;
        }
        relationRespond = data;
        binding.llError.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.VISIBLE);

        // The adapter receives the whole response and fills its sections from it.
        adapter.setRespondBean(data);
        LogUtils2.debug("UserRelationRespondBean", data.toString());
        LoadingDialog.dismissAll();
    }

    /**
     * Returns true only for these upgrade pairs: 1→7, 1→8, 7→8, 2→9, 3→10, 4→12 and 5→13. Example:
     * 1→9 returns false. In showUpgradeOptionDialog a true result with an existing contract adds a
     * confirmation step.
     */
    private boolean isValidUpgrade(ContractUpgradeItemBean dialogBean) {
        if (dialogBean.getContractType() == 1 && dialogBean.getToContractType() == 7) {
            return true;
        } else if (dialogBean.getContractType() == 1 && dialogBean.getToContractType() == 8) {
            return true;
        } else if (dialogBean.getContractType() == 7 && dialogBean.getToContractType() == 8) {
            return true;
        } else if (dialogBean.getContractType() == 2 && dialogBean.getToContractType() == 9) {
            return true;
        } else if (dialogBean.getContractType() == 3 && dialogBean.getToContractType() == 10) {
            return true;
        } else if (dialogBean.getContractType() == 4 && dialogBean.getToContractType() == 12) {
            return true;
        } else {
            return dialogBean.getContractType() == 5 && dialogBean.getToContractType() == 13;
        }
    }

    @Override
    public void showPurchaseStatus(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void loadLazyData() {
        // A fragment the system recreated takes the profile screen's page type and user again.
        if (userId == null && getActivity() instanceof NewUserDetailActivity) {
            pageType = ((NewUserDetailActivity) getActivity()).pageType;
            userId = String.valueOf(((NewUserDetailActivity) getActivity()).userId);
            isSelf = pageType == 11535;
        }

        // Registration happens once per lazy load and is paired with the unregister in onDestroy.
        // All subscribers below call loadRelationData.
        EventBusUtils.register(this);
        relationPresenter = new RelationManager(this);
        contractPresenter = new ShopGoodsPresenter(this);
        goodsPresenter = new RelationCardPresenter(this);

        shopPresenter = new ContractPresenter(this);


        cpSection = new ContractSection(getContext());
        gayFriendSection = new ContractSection(getContext());
        sistersSection = new ContractSection(getContext());
        masterSection = new ContractSection(getContext());
        guardSection = new ContractSection(getContext());
        lugSection = new ContractSection(getContext());


        // isSelf is passed here, so the page-type recovery above must happen before this line for
        // a recreated fragment to show the right mode.
        adapter = new UserRelationAdapter(getContext(), cpSection, gayFriendSection, sistersSection, guardSection, masterSection, lugSection, isSelf);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);


        // Any tap on the root view closes an open popup from the adapter. Scrolling and list taps
        // below do the same.
        ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismissAdapterPopup();
            }
        });

        ClickUtils.clicks(binding.tvReload, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {

                // loadRelationData also calls showLoading, so a reload tap requests the loading
                // dialog twice.
                LoadingDialog.showLoading(getContext());
                loadRelationData();
            }
        });

        RelationFragment fragment = this;
        binding.recycleView.setScrollCallbackListener(() -> fragment.onScrollCallback());
        binding.recycleView.setOnClickListener(view -> fragment.onContentClick(view));

        adapter.setCallback(new UserRelationAdapter.RelationAdapterCallback() {


            @Override
            public void onRemoveContract(int type, UserContractInfoBean bean) {
                // A guard removal tap is reported for tracking before the removal options open.
                if (type == 6) {
                    GuardDeleteReporter.instance.reportGuardDeleteClick();
                }
                showContractOptionDialog(type, bean);
            }

            @Override
            public void onGoodsLoaded(List<ShopGoodsInfoListBean> shopGoodsInfoListBeans, int cpType) {


                // Reads userDetail.userId, so this callback requires setUserDetail to have been
                // called first.
                VisitTraceManager.INSTANCE.recordVisit(userDetail.userId, 5);

                // Guard relations, type 6, skip the goods list and open the invite dialog.
                // actionType records the type so showGoodsNum can pick the guard success text.
                actionType = cpType;
                if (cpType == 6) {
                    showGuardInviteDialog();
                } else {
                    //没有物品的时候
                    if (shopGoodsInfoListBeans == null || shopGoodsInfoListBeans.size() == 0) {
                        return;
                    }
                    //当只有一个物品的时候
                    if (shopGoodsInfoListBeans.size() == 1) {
                        //判断第一个物品是否有
                        if (OutfitManager.getInstance().getGoodsNum2(shopGoodsInfoListBeans.get(0).getGoodsId()) == 0) {
                            showShopDialog(shopGoodsInfoListBeans, cpType);
                        } else {
                            showGoodsDialog(shopGoodsInfoListBeans.get(0), cpType, isSelf);
                        }
                    } else {
                        // Several cards go to the list dialog, which handles both buying and
                        // sending.
                        showBuyDialog(shopGoodsInfoListBeans, cpType);
                    }

                }


            }

            @Override
            public void onSendGoods(CacheUserSimpleInfo simpleUserInfo, List<ShopGoodsInfoListBean> shopGoodsInfoListBeans, int cpType) {


                if (shopGoodsInfoListBeans == null || shopGoodsInfoListBeans.size() == 0) {
                    return;
                }

                // Only type 1 with more than one card uses ContractUpgradeDialog2. Type 1 with one
                // card, and every other type, use ContractUpgradeDialog.
                if (cpType == 1) {
                    if (shopGoodsInfoListBeans.size() == 1) {
                        showUpgradeOptionDialog(simpleUserInfo, shopGoodsInfoListBeans, cpType);
                    } else {
                        showUpgradeDialog(simpleUserInfo, shopGoodsInfoListBeans, cpType);
                    }
                } else {
                    showUpgradeOptionDialog(simpleUserInfo, shopGoodsInfoListBeans, cpType);
                }


            }


            @Override
            public void onContractClicked(UserContractInfoBean contractInfoBean) {
                handleContractClick(contractInfoBean);
            }


        });

        // The first load starts only after the adapter, its callback and the presenters exist,
        // because the result callbacks use all of them.
        loadRelationData();

        // Records a visit of kind 2 for the profile user. onGoodsLoaded records kind 5.
        VisitTraceManager.INSTANCE.recordVisit(SafeNumbers.INSTANCE.toInt(userId), 2);


    }

    private void onScrollCallback() {
        dismissAdapterPopup();
    }

    private void onContentClick(View v) {
        dismissAdapterPopup();
    }


    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> bean) {

        LoadingDialog.dismissAll();
        // Result of purchaseGoods. Each entry overwrites the wallet count for its goods type. For
        // type 113 the per-item outfit count is stored too and the package list reloads without a
        // forced refresh.
        for (GoodsNumInfoBean goodsNumInfoBean : bean) {


            WalletManager.getInstance().setGoodsNum(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
            if (goodsNumInfoBean.getGoodsType() == 113) {
                OutfitManager.getInstance().putGoodsNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
                if (goodsNumInfoBean.getGoodsType() == 113) {
                    PackageManager2.getInstance().loadPackages(false);
                }
            }


        }
        // The balance event is posted once, after all counts are stored, so listeners read the
        // updated values.
        EventBus.getDefault().post(new BalanceChangedEvent());

        // Reopens the use dialog for the item just bought, relying on selectedGoods and buyType
        // set before the purchase.
        showGoodsDialog(selectedGoods, buyType, isSelf);


        // buyType picks the card name for the success toast. Example: 7 uses text_zacp_card, while
        // 6 and any unlisted type fall to the plain success text.
        switch (buyType) {
            case 1:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_cp_card)));
                break;
            case 2:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_jy_card)));
                break;
            case 3:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_jm_card)));
                break;

            case 4:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_bf_card)));
                break;

            case 5:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_st_card)));
                break;

            case 7:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_zacp_card)));
                break;
            case 8:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_ydcp_card)));
                break;
            case 9:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_zy_card)));
                break;
            case 10:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_my_card)));
                break;
            case 11:
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), AppCommonUtils.getString2(R.string.text_lug_card)));
                break;
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        }


    }

    @Override
    public void onError(int code) {
        LoadingDialog.dismissAll();

        // The int argument is used as the user key for removeContract. Only the normal contract
        // cache is cleared here, unlike onPairLoaded.
        Toaster.show(AppCommonUtils.getString2(R.string.text_remove_relation_success));

        UserRelationManager.getInstance().removeContract(code);

        loadRelationData();

    }

    @Override
    public void onRetry(int cpType) {
    }

    private void dismissAdapterPopup() {
        UserRelationAdapter userRelationAdapter = adapter;
        // The null check is needed because setUserVisibleHint can call this before loadLazyData
        // has created the adapter.
        if (userRelationAdapter != null) {
            userRelationAdapter.releaseHelpers();
        }
    }

    private String getContractTypeLabel(int relationType, int code) {
        String label = "";
        // Codes 130003 and 130004 give types 4 and 5 separate labels; other codes give both
        // text_st. Any type not listed, such as 6 or 8, yields the empty string. Example: type 5
        // with code 130026 gives text_st.
        if (code == 130003 || code == 130004) {
            switch (relationType) {
                case 1:
                    label = AppCommonUtils.getString2(R.string.text_cp);
                    break;
                case 2:
                    label = AppCommonUtils.getString2(R.string.text_jy);
                    break;
                case 3:
                    label = AppCommonUtils.getString2(R.string.text_jm);
                    break;
                case 4:
                    label = AppCommonUtils.getString2(R.string.text_sf);
                    break;
                case 5:
                    label = AppCommonUtils.getString2(R.string.text_td);
                    break;
                case 7:
                    label = AppCommonUtils.getString2(R.string.text_zacp);
                    break;
            }
        } else {

            switch (relationType) {
                case 1:
                    label = AppCommonUtils.getString2(R.string.text_cp);
                    break;
                case 2:
                    label = AppCommonUtils.getString2(R.string.text_jy);
                    break;
                case 3:
                    label = AppCommonUtils.getString2(R.string.text_jm);
                    break;
                case 4:
                case 5:
                    label = AppCommonUtils.getString2(R.string.text_st);
                    break;
                case 7:
                    label = AppCommonUtils.getString2(R.string.text_zacp);
                    break;
            }
        }
        return label;

    }

    private void sendBuyRequest(String userId, ShopGoodsInfoListBean bean) {
        LoadingDialog.showLoading(getContext());
        // Orders one card for the target user with fixed arguments 1, 2, 1 and the signed-in
        // user's info as JSON. The guard invite sends 1, 1, 1 instead.
        goodsPresenter.requestGoodsOrder(userId, bean.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    public void setUserDetail(UserDetailBean userInfo) {
        this.userDetail = userInfo;
    }

    private void showBuyDialog(List<ShopGoodsInfoListBean> goodsList, int relationType) {
        // Any dialog that is already open is dismissed before a new one replaces it. The use,
        // shop, upgrade and option dialogs follow the same pattern.
        if (buyGoodsDialog != null) {
            buyGoodsDialog.dismiss();
        }


        buyGoodsDialog = new ShopGoodsDialog(getContext());
        buyGoodsDialog.setGoodsList(goodsList, relationType, isSelf);
        buyGoodsDialog.setCallback(new ShopGoodsDialog.GoodsActionCallback() {
            @Override
            public void onGoodsAction(ShopGoodsInfoListBean item, boolean isOwned, int cpType) {
                // When the dialog reports true, the item is bought from the shop after a balance
                // check, and the choice is stored for showOwnedGoods. When it reports false, the
                // card goes through buyGoodsForUserId. In both cases the dialog closes.
                if (isOwned) {
                    if (WalletManager.getInstance().getBalance() < item.getConsumeGoodsNum()) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                    } else {
                        LoadingDialog.showLoading(getContext());

                        selectedGoods = item;
                        buyType = cpType;
                        contractPresenter.purchaseGoods(item.getGoodsShopId(), 1, item.vipLock());
                    }


                } else {
                    buyGoodsForUserId(userId, item);
                }
                buyGoodsDialog.dismiss();
            }
        });
        buyGoodsDialog.show();

    }

    /**
     * Guard removal success: reports it, refreshes the wallet from the server, and reloads the
     * list.
     */
    @Override
    public void onDeleted(int userId) {

        LoadingDialog.dismissAll();

        GuardDeleteReporter.instance.reportGuardDeleteSuccess();

        Toaster.show(AppCommonUtils.getString2(R.string.text_remove_guard_success));

        WalletManager.getInstance().refresh();

        loadRelationData();
    }

    @Override
    public void onResult(int code) {

        LoadingDialog.dismissAll();
        GuardDeleteReporter.instance.reportGuardDeleteFailed(code);
        // Code 130033 shows its own text followed by the recharge dialog. Every other code shows a
        // single generic guard-removal failure text.
        if (code != 130033) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_remove_guard_1));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_remove_guard));
            AppCommonUtils.showRechargeDialogVerified(getContext());
        }
    }

    private void showGuardInviteDialog() {
        // On the user's own profile no guard invite can be sent, so only a toast is shown.
        if (isSelf) {
            Toaster.show(getString(R.string.text_invitation_to_guardian));
        } else {


            if (guardGoodsDialog != null) {
                guardGoodsDialog.dismiss();
            }
            guardGoodsDialog = new ContractGoodsDialog(getContext());
            guardGoodsDialog.showUserInfo(userDetail);
            guardGoodsDialog.setCallback(new ContractGoodsDialog.GuardCallback() {
                @Override
                public void onSelected(ContractGoodsItemBean selectBean) {
                    LoadingDialog.showLoading(getContext());
                    // The guard invite orders by getGoodsSendId, not getGoodsId, and addresses
                    // this page's userId.
                    goodsPresenter.requestGoodsOrder(userId, selectBean.getGoodsSendId(), 1, 1, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                }
            });
            guardGoodsDialog.show();


        }

    }

    private void showGoodsDialog(ShopGoodsInfoListBean shopGoodsInfoListBeans, int cpType, boolean isSelf) {

        if (goodsDetailDialog != null) {
            goodsDetailDialog.dismiss();
        }
        goodsDetailDialog = new ShopGoodsUseDialog(getContext());
        goodsDetailDialog.bindGoods(shopGoodsInfoListBeans, cpType, isSelf, showShop);
        goodsDetailDialog.show();
        // The callback is attached after show(). Using a card sends it to this page's user through
        // buyGoodsForUserId.
        goodsDetailDialog.setOnUseCallBack(new ShopGoodsUseDialog.UseCallback() {
            @Override
            public void onUse(ShopGoodsInfoListBean data) {

                buyGoodsForUserId(userId, data);

            }
        });
    }

    private void showShopDialog(List<ShopGoodsInfoListBean> shopGoodsInfoListBeans, int cpType) {
        // selectedGoods and buyType are set before the dialog opens so that showOwnedGoods can
        // reopen the use dialog for this same card after the purchase.
        selectedGoods = shopGoodsInfoListBeans.get(0);
        buyType = cpType;
        if (shopDialog != null) {
            shopDialog.dismiss();
        }
        shopDialog = new ShopListDialog(getContext());
        shopDialog.bindGoods(shopGoodsInfoListBeans.get(0), cpType, isSelf);
        shopDialog.show();
        shopDialog.setBuyCallback(new ShopListDialog.BuyClickListener() {
            @Override
            public void onBuy() {
                // Example: with a balance of 50 and a card cost of 100, the recharge dialog opens
                // and no purchase request is sent. The shop dialog closes in both cases.
                if (WalletManager.getInstance().getBalance() < shopGoodsInfoListBeans.get(0).getConsumeGoodsNum()) {
                    AppCommonUtils.showRechargeDialogVerified(getContext());
                } else {
                    LoadingDialog.showLoading(getContext());
                    contractPresenter.purchaseGoods(shopGoodsInfoListBeans.get(0).getGoodsShopId(), 1, shopGoodsInfoListBeans.get(0).vipLock());
                }
                shopDialog.dismiss();
            }
        });


    }

    /**
     * Asks for confirmation before a card is sent to a user who already holds another contract.
     * The request goes out, and the dialog closes, only on confirm.
     */
    private void showOtherContractConfirm(String userIds, ShopGoodsInfoListBean goods, UserContractInfoBean contract, int cpType) {

        ContractRelationDialog dialog = new ContractRelationDialog(getContext());
        dialog.show();
        dialog.bindContractInfo(contract, cpType);
        dialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
            @Override
            public void onUse() {
                sendBuyRequest(userIds, goods);
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在Fragment销毁时取消注册
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractWaitEvent event) {
        LoadingDialog.showLoading(getContext());
        // Stored so that onCountLoaded can name the relation type if the request fails. Only types
        // 1 and 2 send a request.
        pendingProcess = event.contractData;
        switch (event.type) {
            case 1:
                relationPresenter.acceptWaitProcess(pendingProcess.userInfoBean, pendingProcess.drawKey);
                break;
            case 2:
                relationPresenter.rejectWaitProcess(pendingProcess.userInfoBean, pendingProcess.drawKey);
                break;
        }
    }


    private void showUpgradeDialog(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> shopGoodsInfoListBeans, int cpType) {

        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        upgradeDialog = new ContractUpgradeDialog2(getContext());
        upgradeDialog.setupGoods(shopGoodsInfoListBeans, cpType, isSelf);
        upgradeDialog.show();


        // On the own profile the target is the user from the clicked entry. Otherwise it is this
        // page's userId.
        int userId;
        if (isSelf) {
            userId = user.getUserId();
        } else {
            userId = SafeNumbers.INSTANCE.toInt(this.userId);
        }
        // The contract is read once, when the dialog opens, and both callbacks use that captured
        // value.
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(userId);
        upgradeDialog.setCallback(new ContractUpgradeDialog2.UpgradeCallback() {
            @Override
            public void onUpgrade(ShopGoodsInfoListBean data, ContractUpgradeItemBean dialogBean, ContractUpgradeItemBean.ContractUpgradeInfoBean cpInfoBean, int cpType) {

                // The upgrade cost is checked against the balance before any request. A shortfall
                // opens the recharge dialog and leaves the upgrade dialog open.
                if (WalletManager.getInstance().getBalance() < cpInfoBean.getNum()) {
                    AppCommonUtils.showRechargeDialogVerified(getContext());
                    return;
                }

                if (contract != null) {
                    // Only upgrades from type 1 to 7 or 8, with an existing contract, ask for
                    // confirmation first. Every other upgrade is requested directly, from the
                    // session user to the target.
                    if (dialogBean.getContractType() == 1 && (dialogBean.getToContractType() == 7 || dialogBean.getToContractType() == 8)) {
                        ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                        dialog.show();
                        dialog.bindContractInfo(contract, cpType);
                        dialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
                            @Override
                            public void onUse() {
                                LoadingDialog.showLoading(getContext());
                                shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, dialogBean.getContractType(), dialogBean.getToContractType());
                                dialog.dismiss();
                            }
                        });
                    } else {
                        LoadingDialog.showLoading(getContext());
                        shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, dialogBean.getContractType(), dialogBean.getToContractType());
                    }

                } else {
                    LoadingDialog.showLoading(getContext());
                    shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, dialogBean.getContractType(), dialogBean.getToContractType());
                }

                // The upgrade dialog closes right away, even while a confirmation dialog is still
                // waiting for input.
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
            }

            @Override
            public void onUse(ShopGoodsInfoListBean data, ContractUpgradeItemBean dialogBean, int cpType) {
                // Using a card follows the same confirmation rule as upgrading, but sends a goods
                // order instead of an upgrade request.
                if (contract != null && dialogBean.getContractType() == 1 && (dialogBean.getToContractType() == 7 || dialogBean.getToContractType() == 8)) {
                    ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                    dialog.show();
                    dialog.bindContractInfo(contract, cpType);
                    dialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
                        @Override
                        public void onUse() {
                            LoadingDialog.showLoading(getContext());
                            goodsPresenter.requestGoodsOrder(String.valueOf(userId), data.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                            dialog.dismiss();
                        }
                    });
                } else {
                    LoadingDialog.showLoading(getContext());
                    goodsPresenter.requestGoodsOrder(String.valueOf(userId), data.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));

                }

                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }

            }
        });


    }


    private void showContractOptionDialog(int cpType, UserContractInfoBean bean) {
        if (contractOptionDialog != null) {
            contractOptionDialog.dismiss();
        }
        contractOptionDialog = new ContractRemoveDialog(getContext());
        contractOptionDialog.bind(cpType, bean);
        contractOptionDialog.show();
        contractOptionDialog.setRemoveCallBack(new ContractRemoveDialog.RemoveRelationCallBack() {
            @Override
            public void onNormalRemove() {

                // A relation holding ring tokens (count above zero) needs a second confirmation in
                // RemoveRingTokenDialog before the removal request. With zero tokens the request
                // is sent at once.
                if (bean.getRingTokenNum() > 0) {
                    RemoveRingTokenDialog.Companion.showDialog(getContext(), bean, new RemoveRingTokenDialog.RemoveRingTokenCallBack() {
                        @Override
                        public void onConfirm() {
                            LoadingDialog.showLoading(getContext());
                            relationPresenter.requestRemoveContract(bean.getUser().getUserId(), bean.getContractType());
                        }
                    });

                } else {
                    LoadingDialog.showLoading(getContext());
                    relationPresenter.requestRemoveContract(bean.getUser().getUserId(), bean.getContractType());

                }

                // The options dialog closes immediately, even while the ring-token confirmation is
                // still open.
                contractOptionDialog.dismiss();
            }

            @Override
            public void onSpecialRemove() {
                // Special removal sends only the user id. Guard removal below also sends the
                // contract type.
                LoadingDialog.showLoading(getContext());
                relationPresenter.requestDeleteRelation(bean.getUser().getUserId());
                contractOptionDialog.dismiss();

            }

            @Override
            public void onGuardRemove() {
                LoadingDialog.showLoading(getContext());
                relationPresenter.requestDissolveContract(bean.getUser().getUserId(), bean.getContractType());
                contractOptionDialog.dismiss();

            }
        });
    }

    private void showUpgradeOptionDialog(CacheUserSimpleInfo simpleUserInfo, List<ShopGoodsInfoListBean> shopGoodsInfoListBeans, int cpType) {

        if (shopUpgradeDialog != null) {
            shopUpgradeDialog.dismiss();
        }
        shopUpgradeDialog = new ContractUpgradeDialog(getContext());
        shopUpgradeDialog.bindData(simpleUserInfo, shopGoodsInfoListBeans, cpType);
        shopUpgradeDialog.show();
        shopUpgradeDialog.setUpgradeCallback(new ContractUpgradeDialog.UpgradeCallBack() {
            @Override
            public void onUpgrade(ShopGoodsInfoListBean item, ContractUpgradeItemBean bean, ContractUpgradeItemBean.ContractUpgradeInfoBean cpInfoBean, int cpType, boolean isUse) {

                // The target id is resolved the same way as in showUpgradeDialog. Here it is
                // resolved on each callback rather than once when the dialog opens.
                int userId;
                if (isSelf) {
                    userId = simpleUserInfo.getUserId();
                } else {
                    userId = SafeNumbers.INSTANCE.toInt(RelationFragment.this.userId);
                }
                UserContractInfoBean contract = UserRelationManager.getInstance().getContract(userId);

                if (contract != null) {
                    // An existing contract combined with a pair accepted by isValidUpgrade adds a
                    // confirmation dialog. Without a contract, or for any other pair, the request
                    // is sent directly.
                    if (isValidUpgrade(bean)) {
                        ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                        dialog.show();
                        dialog.bindContractInfo(contract, cpType);
                        dialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
                            @Override
                            public void onUse() {
                                LoadingDialog.showLoading(getContext());
                                // isUse chooses between ordering the card itself and requesting
                                // the upgrade. Only the upgrade path checks the balance.
                                if (isUse) {
                                    goodsPresenter.requestGoodsOrder(String.valueOf(userId), item.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));

                                } else {
                                    if (WalletManager.getInstance().getBalance() < cpInfoBean.getNum()) {
                                        // The loading dialog shown just before is closed before
                                        // the recharge dialog opens. The return skips
                                        // dialog.dismiss(), so the confirmation stays on screen.
                                        LoadingDialog.dismissAll();
                                        AppCommonUtils.showRechargeDialogVerified(getContext());
                                        return;
                                    }

                                    shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, bean.getContractType(), bean.getToContractType());

                                }

                                dialog.dismiss();
                            }
                        });
                    } else {
                        LoadingDialog.showLoading(getContext());
                        if (isUse) {
                            goodsPresenter.requestGoodsOrder(String.valueOf(userId), item.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));

                        } else {
                            if (WalletManager.getInstance().getBalance() < cpInfoBean.getNum()) {
                                LoadingDialog.dismissAll();
                                AppCommonUtils.showRechargeDialogVerified(getContext());
                                // Returning here also skips the shopUpgradeDialog.dismiss() at the
                                // end, so the option dialog stays open after a failed balance
                                // check.
                                return;
                            }

                            shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, bean.getContractType(), bean.getToContractType());
                        }
                    }

                } else {
                    LoadingDialog.showLoading(getContext());
                    if (isUse) {
                        goodsPresenter.requestGoodsOrder(String.valueOf(userId), item.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));

                    } else {
                        if (WalletManager.getInstance().getBalance() < cpInfoBean.getNum()) {
                            LoadingDialog.dismissAll();
                            AppCommonUtils.showRechargeDialogVerified(getContext());
                            return;
                        }

                        shopPresenter.requestRewardBatch(UserSession.getInstance().getUser().userId, userId, bean.getContractType(), bean.getToContractType());
                    }
                }


                // Reached only when no balance check returned early, including the case where a
                // confirmation dialog is still pending.
                shopUpgradeDialog.dismiss();
            }
        });
    }

    private void buyGoodsDirect(int userId, ShopGoodsInfoListBean goods) {
        UserContractInfoBean contract1 = UserRelationManager.getInstance().getContract(userId);
        int goodCpType = ContractGoodsManager.getInstance().findContractType(goods.getGoodsId());

        // Confirmation is required when a contract exists and either its type is 1, 2 or 3 or the
        // card's type is 7 or 8. Example: a type 4 contract with a type 9 card is ordered
        // directly.
        if (contract1 != null && (contract1.getContractType() == 1 || goodCpType == 7 || goodCpType == 8 || contract1.getContractType() == 2 || contract1.getContractType() == 3)) {
            ContractRelationDialog dialog = new ContractRelationDialog(getContext());
            dialog.show();
            dialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
                @Override
                public void onUse() {
                    LoadingDialog.showLoading(getContext());
                    goodsPresenter.requestGoodsOrder(String.valueOf(userId), goods.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    dialog.dismiss();
                }
            });
        } else {
            LoadingDialog.showLoading(getContext());
            goodsPresenter.requestGoodsOrder(String.valueOf(userId), goods.getGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes hidden, an open adapter popup is closed so it does not stay over
        // another page.
        if (!isVisibleToUser) {
            dismissAdapterPopup();
        }
    }

    @Override
    public void showGoodsNum(GoodsNumInfoBean bean) {

        LoadingDialog.dismissAll();
        // Result of a goods order. For type 113 the packages reload and the outfit count is
        // stored. For every type the wallet count updates and a balance event is posted.
        if (bean.getGoodsType() == 113) {
            PackageManager2.getInstance().loadPackages(false);
            OutfitManager.getInstance().putGoodsNum(bean.getGoodsId(), bean.getGoodsNum());
        }

        WalletManager.getInstance().setGoodsNum(bean.getGoodsType(), bean.getGoodsNum());
        EventBus.getDefault().post(new BalanceChangedEvent());
        // actionType is assigned when goods are loaded for a relation type, and type 6 selects the
        // guard success text using userDetail's nickname.
        if (actionType == 6) {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_guard_success), userDetail.nickName));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success));
        }
    }

    @Override
    public void showRewardEmpty() {
        LoadingDialog.dismissAll();

        // After an upgrade succeeds the wallet is refreshed from the server, because the cost was
        // charged there.
        WalletManager.getInstance().refresh();

        Toaster.show(getString(R.string.text_Successful_relationship_upgrade));


    }


    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> propsList, List<ShopGoodsClassificationInfoBeanListBean> cpList, List<ShopGoodsClassificationInfoBeanListBean> giftList) {

    }

    @Override
    public void onIdReturned(int code) {
        LoadingDialog.dismissAll();

        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * This subscriber and the five after it only reload the list. They run on the main thread
     * because loadRelationData shows a dialog and the result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReceiptEvent messageEvent) {
        loadRelationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RelationStatusEvent messageEvent) {
        loadRelationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DissolveRelationEvent messageEvent) {
        loadRelationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsStateEvent messageEvent) {
        loadRelationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NullableIntPairHolder messageEvent) {
        loadRelationData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NullableIntPair messageEvent) {
        loadRelationData();
    }

}
