package lifecycle;

import android.os.Bundle;

/**
 * 页面跳转助手（页面持有）：带参数打开页面并等待结果，参数放在 Intent 的 "route_data" 中。
 */
public interface ILifecycleHelper {

    void startForResult(Class<?> target, Bundle bundle, int requestCode);
}
