package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 用于访问 {@code dialog_room_longclick.xml} 布局文件中的视图。
 * 此类本身是一个 {@link ViewBinding}，它提供了对根视图和所有具有 ID 的视图的直接引用。
 */
public final class DialogRoomLongclickBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCloseButtom;

    /**
     * 构造一个新的 {@link DialogRoomLongclickBinding} 实例。
     *
     * @param rootView       布局的根视图
     * @param tvCloseButtom  带有 ID {@link R.id#tv_close_buttom} 的视图
     */
    public DialogRoomLongclickBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvCloseButtom) {
        this.rootView = rootView;
        this.tvCloseButtom = tvCloseButtom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 膨胀布局，并返回配置过的新视图绑定对象。<br>
     * <strong>注意：</strong> 膨胀出的视图不会附加到任何父级。<br>
     *
     * @param inflater 用于膨胀布局的布局膨胀器
     * @return 膨胀和绑定布局对象
     */
    @NonNull
    public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，并返回配置过的新视图绑定对象。<br>
     *
     * @param inflater       用于膨胀布局的布局膨胀器
     * @param parent         父级视图组，可为 {@code null}
     * @param attachToParent 为 {@code true} 时把膨胀出的视图添加到 {@code parent}
     * @return 膨胀和绑定布局对象
     */
    @NonNull
    public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        @NonNull
        View view = inflater.inflate(R.layout.dialog_room_longclick, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 将布局绑定到绑定对象中。
     *
     * @param rootView 布局的根视图，不能为 {@code null}
     * @return 绑定对象
     */
    @NonNull
    public static DialogRoomLongclickBinding bind(@NonNull View rootView) {
        // This layout has a single required child, so no labeled block is needed. The failure is
        // reported right away under the same ID.
        int id = R.id.tv_close_buttom;
        @Nullable
        TextView tvCloseButtom = ViewBindings.findChildViewById(rootView, id);
        if (tvCloseButtom == null) {
            @NonNull
            String resourceName = rootView.getResources().getResourceName(id);
            // A missing child is reported as NullPointerException with the resource name.
            // getResourceName may itself throw if the ID is unknown to these resources.
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The root cast is unchecked. A non-ConstraintLayout root throws ClassCastException even
        // when the child view exists.
        return new DialogRoomLongclickBinding((ConstraintLayout) rootView, tvCloseButtom);
    }
}
