/*
 * Callback that receives the bean of a clicked label.
 */
package zalviza;

import com.brarito.guigui.common.bean.ZalviZaItemBean;

public interface ZalviZaListener {
    /**
     * 标签点击
     */
    void onLabelClick(ZalviZaItemBean zalviZaItemBean);

}
