/*
 * Accepts a command payload but only checks that it is non-null; nothing is parsed or stored.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SystemCommandId50011 {
    public SystemCommandId50011(@NonNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
    }
}
