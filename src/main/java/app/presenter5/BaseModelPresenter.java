package app.presenter5;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mvp.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Base presenter that builds its model by reflection from the first type argument of the
 * subclass's declaration.
 */
public abstract class BaseModelPresenter<Model extends BaseModel, B extends BaseView> extends BasePresenter<B> {

    public Model model;

    public BaseModelPresenter() {
        // Creates the model from the subclass's first type argument
        Type type = getClass().getGenericSuperclass();
        // This cast fails unless the direct superclass is declared with type arguments, so a raw
        // subclass throws here.
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        Class<Model> cls = (Class<Model>) trueType[0];
        try {
            // It needs a public no-argument constructor; any failure is rethrown as an unchecked
            // exception.
            model = cls.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create model " + cls.getName(), e);
        }
    }
}
