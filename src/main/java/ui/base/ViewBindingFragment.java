/*
 * Fragment base that inflates its ViewBinding once and returns the same root each time a view is
 * created. onViewCreated calls onFirstViewCreated once per fragment instance and initViews every
 * time, so initViews must cope with a binding that is already set up. onDestroy dismisses the
 * loading helper and unregisters from the event bus; registration itself is opt-in through
 * registerEventBus.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.util.EventBusUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.jessyan.autosize.AutoSize;
import androidx.viewbinding.ViewBinding;
import dialog.LoadingDialog;

public abstract class ViewBindingFragment<T extends ViewBinding> extends Fragment {
   public T binding;
   /**
    * Never reset, so onFirstViewCreated fires once per instance even when the view is recreated.
    */
   public boolean isFirstLoad = true;
   public com.brarito.guigui.base.activity.ActivityHelper loadingDialog;

   public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

   public abstract void initViews();

   /**
    * Returns 0 unless a subclass overrides it.
    */
   public int getLayoutId() {
      return 0;
   }

   public void onFirstViewCreated() {
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      if (binding == null) {
         binding = createBinding(inflater, container);
      }
      // Detaches a reused root from its old container, clearing every child of that container.
      if (binding.getRoot().getParent() != null) {
         ((ViewGroup) binding.getRoot().getParent()).removeAllViewsInLayout();
      }
      // Both steps are skipped when the fragment has no activity, which leaves loadingDialog null.
      if (getActivity() != null)
         AutoSize.autoConvertDensity(getActivity(), 360, true);
      if (loadingDialog == null && getActivity() != null)
         loadingDialog = new com.brarito.guigui.base.activity.ActivityHelper((AppCompatActivity) getActivity());


      return binding.getRoot();
   }


   @Override
   public void onDestroy() {
      if (loadingDialog != null)
         loadingDialog.dismiss();
      // Runs whether or not registerEventBus was called.
      EventBusUtils.unregister(this);
      super.onDestroy();

   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (isFirstLoad) {
         isFirstLoad = false;
         onFirstViewCreated();
      }
      initViews();
   }

   public void registerEventBus() {
      EventBusUtils.register(this);
   }

   /**
    * Empty hooks for subclasses to override.
    */
   public void onPostResume() {
   }

   public void onNewIntent(android.content.Intent intent) {
   }

}
