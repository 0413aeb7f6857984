/*
 * Binds the item_city_list_item_black layout, a RelativeLayout root with one city-name TextView.
 * Both inflate methods pass the new view to bind, which resolves the text view by id and throws
 * when it is absent. rlContainer is the root itself, so the instance holds two references to one
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CityListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCityName;

  public CityListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCityName = tvCityName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CityListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, happens through addView,
    // which needs parent to be non-null.
    View view = inflater.inflate(R.layout.item_city_list_item_black, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CityListItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException rather than
    // with the missing-view message.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      return new CityListItemBinding((RelativeLayout) rootView, rlContainer, tvCityName);
    }
    // Turns the numeric id into its resource name, here the one for tv_city_name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
