/*
 * Holds contract upgrade rules loaded from StaticResourceManager and finds them by source and
 * target contract type. loadContractUpgrades stores the response list on success and sets the
 * field to null on failure, so both finders return null until a load has succeeded.
 * findUpgradeConsumeInfo goes one step further than findContractUpgrade and returns only the first
 * consume-info entry of the match.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;

import java.util.List;

import app.net.ApiSubscriber;

import resource.StaticResourceManager;

public class ContractUpgradeManager {
    public static final ContractUpgradeManager instance = new ContractUpgradeManager();

    final public String tag = "ContractUpgradeManager";

    public List<ContractUpgradeItemBean> contractUpgrades;

    public ContractUpgradeManager() {
    }

    public static ContractUpgradeManager getInstance() {
        return instance;
    }

    public ContractUpgradeItemBean.ContractUpgradeInfoBean findUpgradeConsumeInfo(int contractType, int toContractType) {
        // contractUpgrades is null until a load succeeds, and again after a failure, so there is
        // nothing to find then.
        if (contractUpgrades == null)
            return null;
        // Only the first entry matching both types is used; if its consume list is null or empty
        // the method returns null without trying later matches.
        for (int i = 0; i < contractUpgrades.size(); i++) {
            if (contractUpgrades.get(i).getContractType() == contractType &&
                    contractUpgrades.get(i).getToContractType() == toContractType) {
                ContractUpgradeItemBean item = contractUpgrades.get(i);
                if (item == null)
                    return null;
                List<ContractUpgradeItemBean.ContractUpgradeInfoBean> upgradeInfo = item.getContractUpgradeConsumeInfoBeanList();
                if (upgradeInfo == null || upgradeInfo.size() <= 0)
                    return null;
                return upgradeInfo.get(0);
            }
        }
        return null;
    }

    /**
     * Returns the first upgrade entry for this type pair, or null; like findUpgradeConsumeInfo it
     * finds nothing before contractUpgrades is loaded.
     */
    public ContractUpgradeItemBean findContractUpgrade(int contractType, int toContractType) {
        if (contractUpgrades == null)
            return null;
        for (int i = 0; i < contractUpgrades.size(); i++) {
            if (contractUpgrades.get(i).getContractType() == contractType &&
                    contractUpgrades.get(i).getToContractType() == toContractType)
                return contractUpgrades.get(i);
        }
        return null;
    }

    public void loadContractUpgrades() {
        StaticResourceManager.getInstance().fetchContractUpgrades(new ApiSubscriber<List<ContractUpgradeItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                contractUpgrades = null;
            }

            @Override
            public void onSuccess(List<ContractUpgradeItemBean> result) {
                // The response list itself becomes the lookup source, replacing any earlier one.
                contractUpgrades = result;

            }
        });
    }
}
