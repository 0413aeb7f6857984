/*
 * Presenter whose requestRefresh does nothing; it only holds a replaceable model, defaulting to an
 * EmptyMomentAdapter, behind a getter and a setter.
 */
package app.moment.presenter;

import app.base.BasePresenter;
import app.moment.bridge.EmptyMomentAdapter;

import kotlin.jvm.internal.Intrinsics;

import moment.MomentRefreshContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostDetailPresenter extends BasePresenter<MomentRefreshContract.View2> implements MomentRefreshContract.Presenter {

    public PostDetailPresenter(@Nullable MomentRefreshContract.View2 view) {
        super(view);
    }

    @NotNull
    public MomentRefreshContract.Model model = new EmptyMomentAdapter();

    @Override
    public void requestRefresh() {

    }

    @NotNull
    public final MomentRefreshContract.Model getModel() {
        return this.model;
    }

    public final void setModel(@NotNull MomentRefreshContract.Model model) {
        // Kotlin's parameter check throws on a null model, keeping the @NotNull field non-null.
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

}
