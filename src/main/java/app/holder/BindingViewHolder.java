/*
 * Abstract RecyclerView holder built around a ViewBinding. The constructor passes the binding's
 * root view to the base holder and keeps the binding. Subclasses implement bind to fill the
 * binding's views from one item of type T and its position.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder<T, T2 extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * 视图绑定对象
     */
    public T2 binding;

    public BindingViewHolder(T2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 绑定数据
     * @param data 泛型数据
     * @param position 绑定index位置
     */
    abstract public void bind(T data, int position);
}
