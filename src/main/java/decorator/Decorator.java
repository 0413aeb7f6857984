package decorator;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * The gift-send dialog a user card opens: the user the gift goes to, the gift preselected in it,
 * then shown.
 */
public interface Decorator {

    void setUser(UserInfo userInfo);

    /**
     * @param goodsNoticeType the gift's type on the gift wall
     * @param goodsId         the gift to preselect
     * @param locked          whether the page it comes from is the locked (11535) one
     */
    void setGoods(int goodsNoticeType, int goodsId, boolean locked);

    void show();
}
