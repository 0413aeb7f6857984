package app.api2;

import android.os.SystemClock;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.StringCallbacks;
import app.imageloader.GlideHelper;
import app.net.ApiSubscriber;
import app.util.ImageUtil;
import oz.b0_2;

/**
 * Clears the image cache and reports completion as an empty string.
 */
public class CacheCleaner implements StringCallbacks.Request2 {
    @Override
    public void fetchString(ApiSubscriber<String> callback) {
        b0_2.r1(new oz.e0_2<String>() {
            @Override
            public void a(oz.d0_2<String> emitter) throws Exception {
                // Clearing is requested first; the loop below polls until the reported size drops.
                GlideHelper.getGlide(App.context).b();
                // wait until the cache is below 1 MB, checking at most 10 times
                long currentSize = ImageUtil.getCacheSizeBytes();
                // Up to 10 polls at 500 ms each, so the wait is bounded near 5 seconds; completion
                // is emitted even if the cache is still above 1 MB.
                int threshold = 10;
                while (currentSize > 1024*1024 && threshold > 0) {
                    currentSize = ImageUtil.getCacheSizeBytes();
                    threshold --;
                    SystemClock.sleep(500);
                }
                emitter.onNext("");
            }
        }).J5(s00.b_2.d()).b4(rz.b_2.c()).F5(new wz.g_2<String>() {
            @Override
            public void accept(String s) throws Exception {
                callback.onSuccess(s);
            }
        }, new wz.g_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
