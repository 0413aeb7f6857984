/*
 * Builds a province and city list from the bundled city.plist asset on an IO thread, sorts it by
 * pinyin, and delivers it to an ApiSubscriber on the main thread. Each plist entry becomes a
 * ProvinceItemBean that holds its own sorted CityItemBean list, and every name gets a one-letter
 * index taken from its pinyin. Any exception thrown while parsing or casting reaches the failure
 * consumer, which wraps the message in an ApiException with code -9.
 */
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
import io.reactivex.Observable;

public class CityListRepo implements ProvinceCallbacks.Request2 {
    @Override
    public void fetchProvinces(ApiSubscriber<List<ProvinceItemBean>> callback) {
        Observable.create(new io.reactivex.ObservableOnSubscribe<List<ProvinceItemBean>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<ProvinceItemBean>> emitter) throws Exception {
                // 多音字字典初始化
                com.github.promeg.pinyinhelper.Pinyin.init(com.github.promeg.pinyinhelper.Pinyin.newConfig().with(com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict.getInstance(App.appContext)));

                List<ProvinceItemBean> provinceList = new ArrayList<>();
                com.dd.plist.NSArray plistArray;
                // Try-with-resources closes the asset stream as soon as parsing ends. The root
                // must be an NSArray; any other root type throws ClassCastException, which ends in
                // onFailure.
                try (java.io.InputStream plistStream = App.appContext.getAssets().open("city.plist")) {
                    plistArray = (com.dd.plist.NSArray) com.dd.plist.PropertyListParser.parse(plistStream);
                }

                for (int i = 0; i < plistArray.count(); i++) {
                    com.dd.plist.NSDictionary city = (com.dd.plist.NSDictionary) plistArray.objectAtIndex(i);
                    ProvinceItemBean provinceItemBean = new ProvinceItemBean();
                    // Each entry must be a dictionary with a "state" string and a "cities" array.
                    // A missing key or a different type throws and fails the whole load.
                    provinceItemBean.name = ((com.dd.plist.NSString) city.get("state")).getContent();
                    // The index is the upper-cased first letter of the first pinyin syllable. For
                    // example, if toPinyin returns "BEI-JING", split gives "BEI" and substring
                    // gives "B".
                    provinceItemBean.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(provinceItemBean.name, "-").split("-")[0].substring(0,1).toUpperCase();
                    com.dd.plist.NSArray array = (com.dd.plist.NSArray) city.objectForKey("cities");
                    provinceItemBean.cityList = new ArrayList<>();
                    for (int j = 0; j < array.count(); j++) {
                        String cityName = ((com.dd.plist.NSString) array.objectAtIndex(j)).toString();
                        // Skipping empty names also keeps substring(0,1) from running on an empty
                        // pinyin string, which would throw.
                        if (!TextUtils.isEmpty(cityName)) {
                            CityItemBean cityItemBean = new CityItemBean();
                            cityItemBean.name = cityName;
                            cityItemBean.index = com.github.promeg.pinyinhelper.Pinyin.toPinyin(cityItemBean.name, "-").split("-")[0].substring(0,1).toUpperCase();
                            provinceItemBean.cityList.add(cityItemBean);
                        }
                    }
                    // Cities are sorted inside each province before the province is added.
                    // Provinces are sorted once, after the loop. Both sorts use
                    // ProvinceItemBean.PinyinComparator.
                    Collections.sort(provinceItemBean.cityList, new ProvinceItemBean.PinyinComparator());
                    provinceList.add(provinceItemBean);
                }
                Collections.sort(provinceList, new ProvinceItemBean.PinyinComparator());
                emitter.onNext(provinceList);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<List<ProvinceItemBean>>() {
            @Override
            public void accept(List<ProvinceItemBean> cityItemBeans) throws Exception {
                // observeOn puts this on the Android main thread, so the subscriber is called
                // there and not on the IO thread that built the list.
                callback.onSuccess(cityItemBeans);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
