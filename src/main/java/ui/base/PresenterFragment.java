/*
 * Creates the presenter named by the subclass's generic type argument and attaches the fragment to
 * it as its view before the inherited view setup runs.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.base.BasePresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseView;

public abstract class PresenterFragment<T extends BasePresenter> extends ViewBindingFragment {
    public T presenter;

    @SuppressWarnings("unchecked")
    private void initPresenter() {
        // Reads the direct superclass, so only a class written as extending PresenterFragment with
        // a concrete presenter type gets one; otherwise presenter stays null.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return;
        }
        Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        Class<T> presenterClass = (Class<T>) types[0];
        try {
            // Any failure here, including a subclass that does not implement BaseView, is
            // reported at once instead of leaving presenter null or unattached.
            this.presenter = presenterClass.getConstructor().newInstance();
            this.presenter.attachView((BaseView) this);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create presenter " + presenterClass.getName(), e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every onCreateView, so a recreated view gets a new presenter attached to this
        // fragment.
        initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
