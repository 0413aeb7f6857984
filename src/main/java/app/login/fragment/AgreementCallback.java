/*
 * Adapts a Kotlin no-argument function to the risk-statement dialog callback: confirming runs the
 * stored function, and cancelling does nothing. LoginFragment uses it to run a resumed login
 * action.
 */
package app.login.fragment;

import app.dialog4.RiskStatementDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AgreementCallback implements RiskStatementDialog.Callback2 {
    public final Function0<Unit> action;

    public AgreementCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onConfirm() {
        this.action.invoke();
    }

    @Override
    public void onCancel(@NotNull RiskStatementDialog.Callback2 listener, boolean boolValue) {
    }
}
