package app.api2;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CityItemBean;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contract2.ProvinceCallbacks;
import app.net.ApiSubscriber;
import oz.b0_2;

/**
 * Builds the province and city list from the bundled "city.plist" asset and sorts both levels by
 * pinyin initial before delivering it.
 */
public class CityListRepo implements ProvinceCallbacks.Request2 {
    @Override
    public void fetchProvinces(ApiSubscriber<List<ProvinceItemBean>> callback) {
        b0_2.r1(new oz.e0_2<List<ProvinceItemBean>>() {
            @Override
            public void a(oz.d0_2<List<ProvinceItemBean>> emitter) throws Exception {
                // 多音字字典初始化
                com.github.promeg.pinyinhelper.Pinyin.init(com.github.promeg.pinyinhelper.Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(App.context)));

                List<ProvinceItemBean> provinceList = new ArrayList<>();
                qm.r_2 plistArray = (qm.r_2) qm.w0_2.h(App.context.getAssets().open("city.plist"));

                for (int i = 0; i < plistArray.W(); i++) {
                    qm.e0_2 city = (qm.e0_2) plistArray.b0(i);
                    ProvinceItemBean provinceItemBean = new ProvinceItemBean();
                    provinceItemBean.name = ((qm.r0) city.get("state")).c0();
                    // The index is the upper-cased first letter of the first pinyin syllable; an
                    // empty name makes substring(0,1) throw, which reaches onFailure as code -9.
                    provinceItemBean.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(provinceItemBean.name, "-").split("-")[0].substring(0,1).toUpperCase();
                    qm.r_2 array = (qm.r_2) city.l0("cities");
                    provinceItemBean.cityList = new ArrayList<>();
                    for (int j = 0; j < array.W(); j++) {
                        String cityName = ((qm.r0) array.b0(j)).toString();
                        // Empty city names are skipped, so a province can end up with an empty
                        // city list.
                        if (!TextUtils.isEmpty(cityName)) {
                            CityItemBean cityItemBean = new CityItemBean();
                            cityItemBean.name = cityName;
                            cityItemBean.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(cityItemBean.name, "-").split("-")[0].substring(0,1).toUpperCase();
                            provinceItemBean.cityList.add(cityItemBean);
                        }
                    }
                    // Cities are sorted inside each province before the province itself is added,
                    // so every emitted list is already ordered.
                    Collections.sort(provinceItemBean.cityList, new ProvinceItemBean.PinyinComparator());
                    provinceList.add(provinceItemBean);
                }
                Collections.sort(provinceList, new ProvinceItemBean.PinyinComparator());
                emitter.onNext(provinceList);
            }
        }).J5(s00.b_2.d()).b4(rz.b_2.c()).F5(new wz.g_2<List<ProvinceItemBean>>() {
            @Override
            public void accept(List<ProvinceItemBean> cityItemBeans) throws Exception {
                callback.onSuccess(cityItemBeans);
            }
        }, new wz.g_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
