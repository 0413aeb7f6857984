/*
 * Base activity that wires presenters into subclasses before the framework's onCreate runs.
 * onCreate first builds the presenter named by the first generic type argument through reflection
 * and attaches it. It then fills every @Inject field with a presenter bound through App, and only
 * after that calls super. initViews runs initView before initData, and onDestroy detaches the main
 * presenter and every non-null @Inject field value.
 */
package com.brarito.guigui.base.activity;

import android.os.Bundle;

import com.brarito.guigui.base.application.App;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

import androidx.annotation.Nullable;


import androidx.viewbinding.ViewBinding;

import app.base.BasePresenter;
import app.base.BaseView;

public abstract class AbstractBaseActivity<T1 extends BasePresenter, T2 extends ViewBinding> extends BaseActivity<T2> {
    public T1 presenter;

    public abstract void initData();

    public abstract void initView();

    @Override
    public void initViews(@Nullable Bundle bundle) {
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Ordered before super.onCreate, so presenter and injected fields are already set when the
        // base class's creation logic runs.
        createPresenter();
        injectFields();
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView((BaseView) this);
        }
        // getDeclaredFields returns only fields declared on the concrete subclass, not inherited
        // ones, so injected fields must live in the final class; the same holds in injectFields.
        Field[] declaredFields = getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.isAnnotationPresent(Inject.class)) {
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(this);
                    // Every @Inject field value is cast to BasePresenter; casting failures are
                    // silently ignored.
                    if (fieldValue != null) {
                        ((BasePresenter) fieldValue).detachView((BaseView) this);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void createPresenter() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // Runs only when the direct superclass is parameterized; a subclass of a subclass with no
        // type arguments of its own leaves presenter null.
        if (genericSuperclass instanceof ParameterizedType) {
            // Takes the first type argument, so a subclass declared with a FooPresenter and a
            // FooBinding gets a FooPresenter instance.
            Class cls = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            try {
                // Requires a public no-arg constructor; any failure is reported at once instead of
                // leaving presenter null or unattached.
                T1 instance = (T1) cls.getConstructor(null).newInstance(new Object[0]);
                this.presenter = instance;
                instance.attachView((BaseView) this);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create presenter " + cls.getName(), e);
            }
        }
    }

    public final void injectFields() {
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                try {
                    // The presenter comes from App.bindPresenter, keyed by the field's declared
                    // type. Only IllegalAccessException is caught, so any other failure propagates
                    // out of onCreate.
                    BasePresenter bindPresenter = App.getInstance().bindPresenter(field.getType(), (BaseView) this);
                    field.setAccessible(true);
                    field.set(this, bindPresenter);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
