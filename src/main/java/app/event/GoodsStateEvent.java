/*
 * Holds a goods state, id and type as public ints; the no-argument constructor leaves all three at
 * zero.
 */
package app.event;

public class GoodsStateEvent {
    public int state;
    public int goodsId;
    public int goodsType;

    public GoodsStateEvent() {
    }


    public GoodsStateEvent(int state, int goodsId, int goodsType) {
        this.state = state;
        this.goodsType = goodsType;
        this.goodsId = goodsId;
    }
}
