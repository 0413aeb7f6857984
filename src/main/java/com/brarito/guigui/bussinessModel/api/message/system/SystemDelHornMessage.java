/*
 * Parses a JSON payload for a single message id, stored as nullable so an absent key stays null. A
 * malformed payload is not logged here: the JSONException escapes the constructor unchecked.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SystemDelHornMessage {

    @Nullable
    private String messageId;

    public SystemDelHornMessage(@NonNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("messageId")) {
                setMessageId(jsonObject.optString("messageId"));
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the leading throw only tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
    }

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the JSONException passed in propagates unchanged.
        throw (T) thrown;
    }
}
