/*
 * Sends one analytics event named "__register" through MobclickAgent, with the device's Android
 * id, OAID and IMEI read from DeviceInfo. The instance holds no state, so each reportRegister call
 * builds a fresh map and sends a separate event.
 */
package app.manager2;

import app.device.DeviceInfo;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RegisterReporter {
    public static RegisterReporter instance;

    public static RegisterReporter getInstance() {
        if (instance == null) {
            instance = new RegisterReporter();
        }
        return instance;
    }

    public void reportRegister() {
        Map<String, String> deviceInfo = new HashMap<>();
        DeviceInfo device = DeviceInfo.INSTANCE;
        deviceInfo.put("android_id", device.getAndroidId());
        deviceInfo.put("oaid", device.getOaid());
        deviceInfo.put("imei", device.getImei());
        MobclickAgent.onEvent(App.appContext, "__register", deviceInfo);
    }
}
