/*
 * Holds one integer goods type code in a public, mutable field.
 */
package app.goods;

public class GoodsType {
    public int goodsType;

    public GoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
