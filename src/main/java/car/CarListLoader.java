/*
 * Builds car entries from the folder names under the "car" asset directory and hands the list to
 * the subscriber synchronously, on the calling thread. The list is built once into a static cache
 * and returned as is on later calls.
 */
package car;

import android.content.res.AssetManager;

import app.net.ApiSubscriber;

import carlist.CarListContract;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.car.bean.CarInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CarListLoader implements CarListContract.CarListRequester {

    public static List<CarInfo> carCache;

    @Override
    public void request(ApiSubscriber<List<CarInfo>> subscriber) {
        // The cache field is assigned before loading, so if listing the assets throws IOException,
        // the list stays as far as it got and is not reloaded.
        if (carCache == null) {
            carCache = new ArrayList<>();
            try {
                AssetManager assets = App.instance.getAssets();
                String[] files = assets.list("car");
                for (String file : files) {
                    // For a folder named "a-7-Name-3", info[1] is "7" (the id), info[2] is "Name"
                    // and info[3] is "3". The image and animation paths both point inside that
                    // same folder.
                    String[] info = file.split("-");
                    CarInfo bean = new CarInfo();
                    bean.setCarId(Integer.valueOf(info[1]));
                    bean.setCarName(info[2]);
                    bean.setUseLevel(info[3]);
                    bean.setCarPic("car/" + file + "/img.png");
                    bean.setAnim("car/" + file + "/anim.svga");
                    carCache.add(bean);
                }
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
        subscriber.onSuccess(carCache);
    }
}
