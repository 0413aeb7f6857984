/*
 * Collects analytics events in a local database table and uploads them in batches to an endpoint
 * resolved by name. send and report reach saveEvent, which serializes each event and inserts it on
 * the executor. A Handler repeats a timer message every ten seconds; each one runs TimerTask,
 * which reads up to batchSize pending rows, joins them into one JSON array, posts it and marks the
 * rows uploaded on success. A second message repeats every fifteen seconds and runs DeleteTask,
 * which removes rows already marked. The static uploading flag keeps a new batch from starting
 * while one is in flight. initTimer must be called to start both loops, and stopTimer ends them.
 */
package app.device2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.SQLDatabase;
import com.brarito.guigui.event.EventEntity;

import app.device.DeviceInfo;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.session.UserSession;
import concurrent.ExecutorFactory;
import analytics.AnalyticsEvent;
import app.tracking.EventReporter;
import app.tracking.api.MonitorApi;
import app.util.AppEnvironment;
import app.util.JsonUtils;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;

import rx.scheduler.AsyncMainTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AppMonitor implements EventReporter, MonitorApi {
   /**
    * Set by uploadStart and cleared by uploadEnd. It is volatile because executor tasks and
    * request callbacks both read or write it.
    */
   public static volatile boolean uploading;
   @NotNull
   public static final AppMonitor INSTANCE = new AppMonitor();
   @NotNull
   public static final String TAG = "AppMonitor";
   @NotNull
   public static final Lazy<ExecutorService> executor$delegate = LazyKt.lazy(() -> ExecutorFactory.instance.newExecutor("AppMonitor", 1));
   /**
    * Upper bound on rows per upload and per delete pass. sendRequest halves it after a rejected
    * list upload, and nothing shown raises it again.
    */
   public static int batchSize = 10;
   public static final int TIMER_WHAT = 234;
   public static final int DELETE_WHAT = 235;
   public static final long TIMER_DELAY = 10000L;
   @NotNull
   public static final Handler timerHandler;

   static {
      // The Handler binds to the looper of whichever thread first loads this class. checkNotNull
      // throws if that thread has no looper, so the class must first be touched on a looper
      // thread.
      Looper looper = Looper.myLooper();
      Intrinsics.checkNotNull(looper);
      timerHandler = new Handler(looper) {
         @Override
         public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            int what = msg.what;
            // Each handled message posts itself again, so both loops keep running until stopTimer
            // removes the pending messages.
            if (what == TIMER_WHAT) {
               INSTANCE.scheduleTimer();
               sendEmptyMessageDelayed(TIMER_WHAT, TIMER_DELAY);
            } else if (what == DELETE_WHAT) {
               INSTANCE.scheduleDelete();
               sendEmptyMessageDelayed(DELETE_WHAT, 15000L);
            }
         }
      };
   }

   public final ExecutorService getExecutor() {
      return (ExecutorService)executor$delegate.getValue();
   }

   /**
    * Joins strings that are already JSON into array text without encoding them again. For example
    * "{a}","{b}" becomes "[{a},{b}]" once the trailing comma is deleted. An empty list gives an
    * empty string, not "[]".
    */
   public final String formatList(List<String> list) {
      StringBuffer stringBuffer = new StringBuffer();
      if (!list.isEmpty()) {
         stringBuffer.append("[");
      }

      for(String item : list) {
         stringBuffer.append(item);
         stringBuffer.append(",");
      }

      if (!list.isEmpty()) {
         stringBuffer.deleteCharAt(StringsKt.getLastIndex(stringBuffer));
         stringBuffer.append("]");
      }

      String string = stringBuffer.toString();
      Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
      return string;
   }

   // Logging is disabled.
   public final void log(String message) {
   }

   public final SQLDatabase getDatabase() {
      return NewDbManager.INSTANCE.getDb();
   }

   public final List<EventEntity> queryPendingEvents() {
      // Returns at most batchSize rows, as selected by queryState.
      return this.getDatabase().event().queryState(batchSize);
   }

   /**
    * Posts the given text to the URL looked up for "app_trace". When there is no navigation cache,
    * updateFail runs at once and no request is made. requestType matters only for the
    * batch-shrinking rule.
    */
   public final void sendRequest(String string, Function0<Unit> updateSuccess, Function0<Unit> updateFail, String requestType) {
      if (!UrlManager.hasNavCache()) {
         updateFail.invoke();
      } else {
         String navUrl = UrlManager.getNavUrl("app_trace");
         ApiManager.INSTANCE.getAccountApi().postEvents(navUrl, string)
               .map(new ApiManager.ResponseUnwrapper<>())
               .compose(AsyncMainTransformer.getTransformer())
               .subscribe(new ApiSubscriber<Object>() {
                  @Override
                  public void onFailure(ApiException e) {
                     Intrinsics.checkNotNullParameter(e, "e");
                     updateFail.invoke();
                     // Halve the batch size when a list upload is rejected with code -13.
                     if (Intrinsics.areEqual(requestType, "list") && e.getCode() == -13 && batchSize > 1) {
                        // For example, 10 becomes 5 after one such rejection, then 2, then 1. The
                        // batchSize > 1 guard keeps it from reaching 0.
                        AppMonitor.INSTANCE.setBatchSize(batchSize / 2);
                     }
                  }

                  @Override
                  public void onSuccess(Object t) {
                     updateSuccess.invoke();
                  }
               });
      }
   }

   public final void saveEvent(AnalyticsEvent payload) {
      // Serialization and insertion run on the executor, off the caller's thread. Any exception
      // also clears the uploading flag through uploadEnd.
      this.getExecutor().execute(() -> {
         try {
            EventEntity entity = new EventEntity(JsonUtils.toJson(payload.toJson()));
            AppMonitor.INSTANCE.getDatabase().event().insert(entity);
            if (uploading) {
               AppMonitor.INSTANCE.log("uploading = true ,wait next call");
            }
         } catch (Exception e) {
            e.printStackTrace();
            AppMonitor.INSTANCE.uploadEnd("request array " + e);
         }
      });
   }

   public final void scheduleDelete() {
      this.getExecutor().execute(new DeleteTask());
   }

   public final void scheduleTimer() {
      this.getExecutor().execute(new TimerTask());
   }

   public final void setBatchSize(int v) {
      batchSize = v;
   }

   /**
    * Sends the ids of the given rows to update, so DeleteTask can later find them through
    * queryUpdatedIds. A null list does nothing.
    */
   public final void markUploaded(List<? extends EventEntity> list) {
      if (list != null) {
         ArrayList<Long> ids = new ArrayList<>();

         for(EventEntity o : list) {
            ids.add(Long.valueOf(o.getId()));
         }

         this.getDatabase().event().update(ids);
      }

   }

   public final void uploadEnd(String from) {
      uploading = false;
      this.log("uploadEnd " + from);
   }

   // Uploads a single event right away and stores it for a later retry if the upload fails.
   public final void uploadNow(AnalyticsEvent payload) {
      ArrayList<Object> list = new ArrayList<>();
      list.add(payload.toJson());
      String json = JsonUtils.toJson(list);
      Intrinsics.checkNotNull(json);
      // Success needs no further work. On failure, including the no-cache case, saveEvent queues
      // the event so the timer loop sends it with the next batch.
      this.sendRequest(json, () -> Unit.INSTANCE, () -> {
         AppMonitor.INSTANCE.saveEvent(payload);
         return Unit.INSTANCE;
      }, "single");
   }

   public final void uploadStart(String from) {
      uploading = true;
      this.log("uploadStart " + from);
   }

   @Override
   @Nullable
   public String getAppVersion() {
      return DeviceInfo.INSTANCE.getVersionCode();
   }

   @Override
   @Nullable
   public String getAppId() {
      return "YOUR_APP_ID";
   }

   @Override
   @Nullable
   public String getCurrentTime() {
      return TimeUtils.formatDateTime(System.currentTimeMillis());
   }

   @Override
   @Nullable
   public String getDeviceId() {
      return DeviceInfo.INSTANCE.getDeviceId();
   }

   @Override
   public void stopTimer() {
      // Passing null removes every pending message, which stops both the upload loop and the
      // delete loop.
      timerHandler.removeCallbacksAndMessages(null);
   }

   @Override
   public void report(@NotNull AnalyticsEvent p) {
      Intrinsics.checkNotNullParameter(p, "p");
      this.saveEvent(p);
   }

   /**
    * A real-time event is uploaded at once (and stored for a retry if that fails); any other
    * waits in the database for the next batch.
    */
   public void send(@NotNull AnalyticsEvent event) {
      if (event.isRealTime()) {
         this.uploadNow(event);
      } else {
         this.saveEvent(event);
      }
   }

   public void submitEvent(@NotNull AnalyticsEvent event) {
      // Behaves exactly like send.
      send(event);
   }

   @Override
   @Nullable
   public String getEnvironment() {
      return AppEnvironment.CURRENT.name();
   }

   @Override
   public void initTimer() {
      // Removing a queued timer message first keeps repeated calls from starting a second upload
      // loop. The first upload runs TIMER_DELAY (10 s) after this call.
      timerHandler.removeMessages(TIMER_WHAT);
      timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, TIMER_DELAY);
      timerHandler.sendEmptyMessageDelayed(DELETE_WHAT, 15000L);
      this.log("onInitTimer " + TIMER_DELAY);
   }

   @Override
   @Nullable
   public String getUserId() {
      return String.valueOf(UserSession.getInstance().getUser().userId);
   }

   /**
    * Deletes up to batchSize rows whose ids queryUpdatedIds returns, meaning rows that
    * markUploaded has handed to update. Nothing happens when there are none.
    */
   public static final class DeleteTask extends ErrorHandlingRunnable {
      @Override
      public void doWork() {
         AppMonitor monitor = AppMonitor.INSTANCE;
         monitor.log("delete task start -----");
         List<Long> ids = monitor.getDatabase().event().queryUpdatedIds(batchSize);
         if (!ids.isEmpty()) {
            monitor.log("delete ids = " + ids);
            monitor.getDatabase().event().deleteByIds(ids);
            monitor.log("delete task end -----");
         }
      }
   }

   public static final class TimerTask extends ErrorHandlingRunnable {
      @Override
      public void handleError(Exception e) {
         Intrinsics.checkNotNullParameter(e, "e");
         super.handleError(e);
         AppMonitor.INSTANCE.uploadEnd("timer request " + e);
      }

      @Override
      public void doWork() {
         AppMonitor monitor = AppMonitor.INSTANCE;
         monitor.log("timer task start -------");
         // A batch is still waiting for its response. The next tick, 10 s later, tries again.
         if (uploading) {
            monitor.log("is uploading ,wait next loop");
            return;
         }

         List<EventEntity> list = monitor.queryPendingEvents();
         if (list != null && !list.isEmpty()) {
            List<String> jsonList = new ArrayList<>();

            for(EventEntity entity : list) {
               String json = entity.value;
               // Null or empty values are left out of the payload. Their rows stay in list,
               // though, and are marked uploaded with the rest on success.
               if (json != null && json.length() != 0) {
                  jsonList.add(json);
               }
            }

            String payload = monitor.formatList(jsonList);
            monitor.uploadStart("timer upload");
            // On success the whole batch is marked and the flag cleared. On failure only the flag
            // is cleared, so the rows stay pending and the next tick reads them again.
            monitor.sendRequest(payload, () -> {
               AppMonitor.INSTANCE.markUploaded(list);
               AppMonitor.INSTANCE.uploadEnd("timer request done");
               return Unit.INSTANCE;
            }, () -> {
               AppMonitor.INSTANCE.uploadEnd("timer request fail");
               return Unit.INSTANCE;
            }, "list");
            return;
         }

         monitor.log(" list is empty return");
      }
   }
}
