/*
 * Finds the backpack item that is in state 1 and keeps its id as the static doorId, then copies
 * that id onto the session's current RoomInfo. init registers on EventBus, creates the presenter
 * and requests the backpack list. requestRefresh posts a private event that repeats the request,
 * so it has an effect only after init has run.
 */
package app.manager2;

import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.UserSession;
import app.util.EventBusUtils;
import lordetra.BackpackContract;
import presenter.BackpackPresenter;

public class PackageDoorManager implements BackpackContract.View2 {
    /**
     * Static and never reset. If a reload finds no item in state 1, the previous id stays and is
     * written to the room info again.
     */
    public static int doorId;
    private static PackageDoorManager instance;
    private BackpackPresenter doorPresenter;

    public static PackageDoorManager getInstance() {
        if (instance == null) {
            instance = new PackageDoorManager();
        }
        return instance;
    }

    public static void requestRefresh() {
        EventBus.getDefault().post(new RefreshEvent());

    }


    private void loadDoorInfo() {
        // Depends on doorPresenter, which is null until init creates it.
        doorPresenter.useBackpackItem("4", 0, false);
    }

    @Override
    public void showBackpackStatus(int status) {

    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> packageInfoBeans) {

        Iterator<PackageInfoBean> it = packageInfoBeans.iterator();

        while (it.hasNext()) {
            PackageInfoBean goods = it.next();
            // The first item in state 1 wins, and the search stops there.
            if (goods.getGoodsState() == 1) {
                doorId = goods.getGoodsId();
                break;
            }
        }

        RoomInfo info = UserSession.getInstance().getRoomInfo();
        if (info != null) {
            info.setDoorId(doorId);
        }


    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsInfoBeans, int goodsType, int goods_exchange_num) {


    }

    @Override
    public void showBackpackCount(int status) {

    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {

    }

    @Override
    public void showBackpackTotal(int totalCounts) {

    }

    public void init() {
        EventBusUtils.register(this);
        doorPresenter = new BackpackPresenter(this);
        loadDoorInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        loadDoorInfo();
    }


    private static class RefreshEvent {

    }
}
