/*
 * Binds item_view_textview_layout: a LinearLayout root, also exposed as llBg, and one TextView
 * child with id tv_tag. inflate creates the tree and delegates to bind. bind casts the root, finds
 * tv_tag, and either builds the instance or throws an exception naming tv_tag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_view_textview_layout.xml'.
 */
public final class TextViewLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it directly.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llBg;

  @androidx.annotation.NonNull
  public final TextView tvTag;

  public TextViewLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout llBg,
      @androidx.annotation.NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTag = tvTag;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TextViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView only for a true attachToParent, which then
   * needs a non-null parent.
   */
  @androidx.annotation.NonNull
  public static TextViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TextViewLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of the wrong class throws ClassCastException
      // even when tv_tag exists.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new TextViewLayoutBinding((LinearLayout) rootView, llBg, tvTag);
    }
    // Reached only when no tv_tag child is found, because that is the single lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
