/*
 * Holds an EditText, a RecyclerView and a TextView found under a LinearLayout root. inflate reads
 * the layout and hands the root to bind, which finds the three children by ID in order. A holder
 * is built only when all are present; otherwise a NullPointerException names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

public final class ReportHeaderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewItem;

  @androidx.annotation.NonNull
  public final TextView tvContentNum;

  public ReportHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull EditText etContent,
      @androidx.annotation.NonNull RecyclerView recyclerViewItem, @androidx.annotation.NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewItem = recyclerViewItem;
    this.tvContentNum = tvContentNum;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ReportHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ReportHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the LinearLayout root itself; the parent,
    // if any, is still used for layout params.
    View root = inflater.inflate(R.layout.item_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ReportHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set before each lookup; a break leaves it at the ID that came back null.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      // Example: with et_content present and recycler_view_item absent, the block ends here,
      // tv_content_num is never looked up and the message names recycler_view_item.
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_view_item);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_content_num);
      if (tvContentNum == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException.
      return new ReportHeaderBinding((LinearLayout) rootView, etContent, recyclerViewItem,
          tvContentNum);
    }
    // getResourceName maps the int ID to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
