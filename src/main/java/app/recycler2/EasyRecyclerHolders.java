/*
 * Provides a RecyclerView adapter layer that picks item holders by the runtime class of each item.
 * EasyAdapter reads the list and a HolderFactory from an EasyRecyclerAndHolderView. Both the view
 * type and the sticky header id of a position are the hash code of the item's class, so items of
 * one class share a type and a header. Holder creation first tries the registered
 * ConvertViewHolderFactory objects in list order and falls back to the HolderFactory.
 * ViewBindingCreator inflates a view binding by reflection and wraps it in a BaseItemHolder that
 * forwards bind calls.
 */
package app.recycler2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import app.holder.BindingViewHolder;
import app.util.LogUtils2;
import app.view.GenericTypeUtils;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public interface EasyRecyclerHolders {

    interface Reloadable {
        void reload();
    }

    /**
     * Hooks that the adapter delegates to for counting, typing, binding and header holders.
     * setRecyclerView must be called first, because those methods read the recycler view.
     */
    abstract class HolderFactory extends StickyHeaderListener {
        public EasyRecyclerAndHolderView recyclerView;

        public BaseItemHolder createViewHolder(int viewType, ViewGroup parent) {
            return null;
        }

        public EasyRecyclerAndHolderView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * The header id is the item's class hash widened to long, so consecutive items of the same
         * class fall under one sticky header.
         */
        public long getItemIdAt(int pos) {
            return this.getRecyclerView().getItem(pos).getClass().hashCode();
        }


        /**
         * Besides returning the size, each call updates the failed view. A null or empty list
         * counts as 0 and passes empty as true; any other size passes false. Since RecyclerView
         * asks for the count on every change, the failed view follows the list.
         */
        public int getCount() {
            List list = this.recyclerView.getList();
            boolean empty = false;
            int size = list == null ? 0 : this.recyclerView.getList().size();
            EasyRecyclerAndHolderView recyclerView = this.getRecyclerView();
            if (size == 0) {
                empty = true;
            }
            recyclerView.updateFailedView(empty);
            return size;
        }

        /**
         * The view type is the item's class hash. ConvertViewHolderFactory.matchesItemType
         * computes the same hash from a type argument, which is how items and factories are
         * paired.
         */
        public int getItemTypeAt(int pos) {
            return this.recyclerView.getItem(pos).getClass().hashCode();
        }

        public BaseItemHolder createTypedHolder(int viewType, ViewGroup parent) {
            return null;
        }

        public void bindItemHolder(BaseItemHolder holder, int position) {
            holder.bindItem(this.getItemIdAt(position), position);
        }

        public abstract BaseItemHolder createHolder(int viewType, ViewGroup parent);

        public void bindItem(@NonNull BaseItemHolder holder, int position) {
            holder.bind(this.recyclerView.getItem(position), position);
        }

        /**
         * Supplies the sticky header holder; EasyAdapter.onCreateHeaderViewHolder calls it, and by
         * default it returns null.
         */
        public BaseItemHolder createFooterHolder(ViewGroup parent) {
            return null;
        }
    }


    /**
     * Keeps no list of its own; it reads items and factories from the recycler view on every call.
     */
    class EasyAdapter extends RecyclerView.Adapter<BaseItemHolder> implements StickyHeaderAdapter<BaseItemHolder> {
        public EasyRecyclerAndHolderView recyclerView;

        public EasyAdapter(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public long getHeaderId(int position) {
            // Without a holder factory, the id falls back to the item class hash, the same value
            // that HolderFactory.getItemIdAt returns.
            if (recyclerView.getHolderFactory() != null) {
                return recyclerView.getHolderFactory().getItemIdAt(position);
            }
            return recyclerView.getItem(position).getClass().hashCode();
        }

        @Override
        public int getItemCount() {
            // Without a holder factory, the plain list size is used and the failed view is not
            // updated.
            if (recyclerView.getHolderFactory() != null) {
                return recyclerView.getHolderFactory().getCount();
            }
            return recyclerView.getList() == null ? 0 : recyclerView.getList().size();
        }

        @Override
        public int getItemViewType(int position) {
            if (recyclerView.getHolderFactory() != null) {
                return recyclerView.getHolderFactory().getItemTypeAt(position);
            }
            return recyclerView.getItem(position).getClass().hashCode();
        }

        @Override
        public void onBindHeaderViewHolder(BaseItemHolder holder, int position) {
            recyclerView.getHolderFactory().bindItemHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseItemHolder holder, int position) {
            // Binding always goes through the holder factory, so one must be set even though
            // counting and typing can fall back without it.
            recyclerView.getHolderFactory().bindItem(holder, position);
        }


        @Override
        public BaseItemHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return recyclerView.getHolderFactory().createFooterHolder(parent);
        }

        @NonNull
        @Override
        public BaseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Converters are tried in list order, and the first one whose item class hash equals
            // viewType builds the holder; later matches are ignored.
            if (this.recyclerView.getArrayConvertViewHolders() != null) {
                List<ConvertViewHolderFactory> factories = this.recyclerView.getArrayConvertViewHolders();
                int count = factories.size();

                for (int i = 0; i < count; ++i) {
                    ConvertViewHolderFactory provider = factories.get(i);
                    if (provider.matchesItemType(viewType)) {
                        BaseItemHolder holder = provider.createHolder(viewType, parent);
                        holder.setRecyclerView(recyclerView);
                        return holder;
                    }
                }
            }

            // This is the fallback when no converter matches or none is registered. The holder
            // returned here must not be null, because setRecyclerView is called on it.
            BaseItemHolder holder = this.recyclerView.getHolderFactory().createHolder(viewType, parent);
            holder.setRecyclerView(this.recyclerView);
            return holder;
        }
    }

    /**
     * Empty callbacks for sticky header decoration events, so subclasses override only the ones
     * they need.
     */
    abstract class StickyHeaderListener {
        public StickyHeaderListener() {
        }

        public void onAttached(StickyHeaderDecoration stickyRecyclerHeadersDecoration) {
        }

        public void onItemsInserted(StickyHeaderDecoration stickyRecyclerHeadersDecoration, int pos, int itemCount) {
        }

        public void onItemsUpdated(StickyHeaderDecoration stickyRecyclerHeadersDecoration, int positionStart, int itemCount, @Nullable Object payload) {
        }

        public void onItemsRemoved(StickyHeaderDecoration stickyRecyclerHeadersDecoration, int pos, int itemCount) {
        }

        public void onItemsMoved(StickyHeaderDecoration stickyRecyclerHeadersDecoration, int fromPosition, int toPosition, int itemCount) {
        }

        public void onItemsRangeChanged(StickyHeaderDecoration stickyRecyclerHeadersDecoration, int pos, int itemCount) {
        }
    }

    abstract class BaseItemHolder<T, T2 extends ViewBinding> extends BindingViewHolder<T, T2> {
        public BaseActivity activity;
        public EasyRecyclerAndHolderView recyclerView;

        public BaseItemHolder(T2 view) {
            super(view);
            Context context = view.getRoot().getContext();
            BaseActivity foundActivity = null;
            // If the chain ends at a Context that is not a ContextWrapper, or at null, the cast or
            // the call throws. The exception is swallowed, activity stays null and getActivity
            // returns null.
            try {
                // Walk the ContextWrapper chain until the hosting BaseActivity is found
                while (foundActivity == null) {
                    if (context instanceof BaseActivity) {
                        foundActivity = (BaseActivity) context;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                activity = foundActivity;
            } catch (Exception ignored) {
            }
        }

        public BaseActivity getActivity() {
            return activity;
        }

        public abstract void bindItem(T t, int position);

        @Override
        public void bind(T data, int position) {
            this.bindItem(data, position);
        }

        public View getItemView() {
            return itemView;
        }

        public EasyRecyclerAndHolderView getRecyclerAndHolderView() {
            return recyclerView;
        }

        public void setRecyclerView(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public static abstract class ViewHolderCreator {

            public ViewGroup parent;

            public LayoutInflater inflater;

            public ViewHolderCreator(ViewGroup parent) {
                this.parent = parent;
                this.inflater = LayoutInflater.from(parent.getContext());
            }

            public abstract BaseItemHolder createHolder();

        }

        /**
         * Subclasses name the item type and the binding class as type arguments. The binding is
         * inflated from the second argument during construction, then createHolder wraps it.
         */
        public static abstract class ViewBindingCreator<T, T2 extends ViewBinding> {

            public T2 binding;
            public BaseItemHolder holder;

            public ViewBindingCreator(ViewGroup parent) {
                // For example, for a subclass declared as extends ViewBindingCreator<User,
                // ItemUserBinding>, typeArgument(1, ...) yields ItemUserBinding.
                Class<T2> clazz = (Class<T2>) GenericTypeUtils.rawClass(GenericTypeUtils.typeArgument(1, findParameterizedSuperclass(this.getClass())));
                try {
                    // Find the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
                    for (Method method : clazz.getDeclaredMethods()) {
                        Class[] params = method.getParameterTypes();
                        // Matches the generated static inflate(LayoutInflater, ViewGroup,
                        // boolean). Passing false leaves attaching the view to RecyclerView.
                        if (params.length == 3 && params[0] == LayoutInflater.class && params[1] == ViewGroup.class && params[2] == boolean.class) {
                            binding = (T2) method.invoke(clazz, LayoutInflater.from(parent.getContext()), parent, false);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // When inflation fails, only an error is logged and binding stays null.
                    // createHolder then dereferences it, so the failure shows up there.
                    LogUtils2.error(this.getClass().getName(), "holder初始化出错！");
                    e.printStackTrace();
                }
                onBindingReady(binding);
                holder = createHolder();
            }

            public abstract void onBindItem(T2 binding, T item, int position);

            public void onBindingReady(T2 binding) {
            }

            public void onPostCreate() {

            }

            public BaseItemHolder getHolder() {
                return holder;
            }

            public T2 getBinding() {
                return binding;
            }

            /**
             * Climbs from the concrete class to the first superclass declared with type arguments,
             * so intermediate non-generic subclasses still work.
             */
            public final ParameterizedType findParameterizedSuperclass(Class clazz) {
                Type genericType = clazz.getGenericSuperclass();
                if (genericType instanceof ParameterizedType) {
                    return (ParameterizedType) genericType;
                }
                return findParameterizedSuperclass(clazz.getSuperclass());
            }

            /**
             * Runs inside the constructor, before subclass field initializers have run.
             * onPostCreate is therefore posted to the root view's queue so it runs after
             * construction, and anything it throws is discarded.
             */
            public final BaseItemHolder createHolder() {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onPostCreate();
                        } catch (Throwable ignored) {

                        }
                    }
                });
                return new BaseItemHolder<T, ViewBinding>(binding) {
                    @Override
                    public void bindItem(T item, int position) {
                        ViewBindingCreator.this.onBindItem(ViewBindingCreator.this.binding, item, position);
                    }
                };
            }
        }

    }

    /**
     * Refresh sets the view's index to 0 before loading, while load more keeps the current index.
     * Both then call onRefreshData, so one method serves both paths.
     */
    abstract class RefreshListenerAdapter implements RefreshListener {
        public abstract void onRefreshData(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout);

        @Override
        public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout) {
            this.onRefreshData(recyclerView, refreshLayout);
        }

        @Override
        public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout) {
            recyclerView.setIndex(0);
            this.onRefreshData(recyclerView, refreshLayout);
        }
    }


    abstract class ConvertViewHolderFactory<SS> {

        public EasyRecyclerAndHolderView recyclerView;

        /**
         * Holds the grid count passed to the constructor; the no-argument constructor sets it to
         * 1.
         */
        public int spanCount;

        public ConvertViewHolderFactory(int itemGridLayoutCount) {
            this.spanCount = itemGridLayoutCount;
        }

        public ConvertViewHolderFactory() {
            this.spanCount = 1;
        }


        /**
         * Reads the first type argument of the direct superclass, so a subclass must extend
         * ConvertViewHolderFactory<Item> directly. For example, a factory for User matches
         * viewType User.class.hashCode(), the value the adapter gives User items.
         */
        public boolean matchesItemType(int itemType) {

            Type type = this.getClass().getGenericSuperclass();
            Type container = GenericTypeUtils.typeArgument(0, (ParameterizedType) type);
            Class itemClazz = GenericTypeUtils.rawClass(container);
            return itemClazz.hashCode() == itemType;

        }

        public abstract BaseItemHolder createHolder(int viewType, ViewGroup parent);

        public void attach(EasyRecyclerAndHolderView easyRecyclerView) {
            this.recyclerView = easyRecyclerView;
        }
    }

    interface RefreshListener {
        void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout);

        void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout);
    }

    class ReflectHolderFactory extends ConvertViewHolderFactory {

        public final Class<? extends BaseItemHolder> holderClass;

        public ReflectHolderFactory(Class<? extends BaseItemHolder> clazz) {
            holderClass = clazz;
        }

        public static ConvertViewHolderFactory create(Class<? extends BaseItemHolder> viewHolderClazz) {
            return new ReflectHolderFactory(viewHolderClazz);
        }

        @Override
        public boolean matchesItemType(int itemType) {
            // Takes the item class from the holder class's first type argument, so the holder must
            // directly extend a parameterized BaseItemHolder.
            Type type = (ParameterizedType) holderClass.getGenericSuperclass();
            Type container = GenericTypeUtils.typeArgument(0, (ParameterizedType) type);
            Class itemClazz = GenericTypeUtils.rawClass(container);
            return itemClazz.hashCode() == itemType;
        }

        @Override
        public BaseItemHolder createHolder(int viewType, ViewGroup parent) {
            try {
                // The holder needs a public (int, ViewGroup) constructor. If the constructor is
                // missing or throws, the stack trace is printed and null is returned.
                Constructor<? extends BaseItemHolder> constructor = holderClass.getConstructor(int.class, ViewGroup.class);
                return constructor.newInstance(viewType, parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
