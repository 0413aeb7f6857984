/*
 * Event object pairing a ContractWaitProcessBean with an int type; the constructor sets both
 * public fields.
 */
package app.event;

import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

public class ContractWaitEvent {

    public ContractWaitProcessBean contractData;

    public int type;

    public ContractWaitEvent(ContractWaitProcessBean contractData, int type) {
        this.contractData = contractData;
        this.type = type;
    }
}
