package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

/**
 * Holds the report header views: content input, item list and the content count text.
 */
public final class ReportHeaderBinding implements u4.b_2 {
  @k.p0_2
  public final LinearLayout rootView;

  @k.p0_2
  public final EditText etContent;

  @k.p0_2
  public final RecyclerView recyclerViewItem;

  @k.p0_2
  public final TextView tvContentNum;

  public ReportHeaderBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 EditText etContent,
      @k.p0_2 RecyclerView recyclerViewItem, @k.p0_2 TextView tvContentNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewItem = recyclerViewItem;
    this.tvContentNum = tvContentNum;
  }

  @k.p0_2
  @Override
  public LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static ReportHeaderBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static ReportHeaderBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.item_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static ReportHeaderBinding bind(@k.p0_2 View rootView) {
    int id;
    // The first missing view ends the block, and its ID, set just before the search, goes into the
    // exception.
    missingId: {
      id = R.id.et_content;
      EditText etContent = u4.c_2.a(rootView, R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = u4.c_2.a(rootView, R.id.recycler_view_item);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = u4.c_2.a(rootView, R.id.tv_content_num);
      if (tvContentNum == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout.
      return new ReportHeaderBinding((LinearLayout) rootView, etContent, recyclerViewItem,
          tvContentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
