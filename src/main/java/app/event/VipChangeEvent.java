/*
 * Carries one boolean flag, set by the boolean constructor or by the setter; the no-argument
 * constructor leaves it false.
 */
package app.event;

public class VipChangeEvent {
    public boolean vipChange;

    public VipChangeEvent(){}

    public boolean getVipChange(){
        return vipChange;
    }

    public void setVipChange(boolean vip){
        vipChange = vip;
    }

    public VipChangeEvent(boolean vipChange) {
        this.vipChange = vipChange;
    }
}
