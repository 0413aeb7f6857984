/*
 * Sends each step of getting on a mic through the event dispatcher as a non-real-time event. The
 * first value is the step's own value and the second is an entry string built from the scene,
 * source and way currently held. setScene, onApplyMic and record set those three, and onResult
 * sends the last event and clears them.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 上麦事件上报
 * 记录上麦的入口（场景、来源）与每一步结果：点击、权限、确认、请求与请求结果
 */
public final class MicStats {
    public static final @NotNull MicStats INSTANCE = new MicStats();
    // 上麦行为
    public static final @NotNull String MIC_ACTION = "mic_action";
    // 上麦权限
    public static final @NotNull String MIC_PERMISSION = "mic_permission";
    // 上麦确认
    public static final @NotNull String MIC_CONFIRM = "mic_confirm";
    // 上麦跳转
    public static final @NotNull String MIC_JUMP_RESULT = "mic_jump";
    // 上麦请求
    public static final @NotNull String MIC_REQUEST = "mic_request";
    // 上麦请求结果
    public static final @NotNull String MIC_RESULT = "mic_result";

    /**
     * 上麦方式
     */
    public enum Event {
        MIC_CLICK, MIC_JUMP, AUTO_OWNER, AUTO_1V1
    }

    /**
     * 上麦入口
     */
    public enum Source {
        MIC_CARD
    }

    /**
     * 上麦场景
     */
    public enum Scene {
        MIC_INVITE
    }

    // 当前场景与来源，随之后的每条上报一起发出
    private @Nullable Scene scene;
    private @Nullable Source source;
    private @Nullable Event event;

    public final void setScene(@Nullable Scene scene) {
        this.scene = scene;
    }

    /**
     * Stores the source only; nothing is sent until a later step.
     */
    public final void onApplyMic(@Nullable Source source) {
        this.source = source;
    }

    // 记录上麦方式
    public final void record(@NotNull Event event) {
        // Set before dispatching, so the MIC_ACTION entry already ends with this way.
        this.event = event;
        dispatch(MIC_ACTION, event.name());
    }

    public final void reportPermission(boolean granted) {
        dispatch(MIC_PERMISSION, String.valueOf(granted));
    }

    public final void onPermissionResult(boolean granted) {
        reportPermission(granted);
    }

    public final void reportConfirm(boolean confirmed) {
        dispatch(MIC_CONFIRM, String.valueOf(confirmed));
    }

    public final void reportJump(boolean success) {
        dispatch(MIC_JUMP_RESULT, String.valueOf(success));
    }

    public final void onRequest(@Nullable String micId) {
        dispatch(MIC_REQUEST, micId);
    }

    // 请求结束后清空场景、来源与方式，下一次上麦重新记录
    public final void onResult(@Nullable String code, @Nullable String message) {
        // Null parts become the text "null", so a missing message gives, for example, "0:null".
        dispatch(MIC_RESULT, code + ":" + message);
        // Cleared only after the send, so the result event still carries the entry.
        scene = null;
        source = null;
        event = null;
    }

    private void dispatch(String name, @Nullable String value) {
        // Unset parts are left empty: scene MIC_INVITE, no source and way MIC_CLICK give
        // "MIC_INVITE//MIC_CLICK".
        String entry = (scene != null ? scene.name() : "") + "/" + (source != null ? source.name() : "")
                + "/" + (event != null ? event.name() : "");
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(name, false, value, entry));
    }
}
