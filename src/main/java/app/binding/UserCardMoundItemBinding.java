/*
 * Wraps view_yonghu_card_mound_item, a layout with a ConstraintLayout root. inflate creates the
 * tree, and bind looks up six children by id in a fixed order: a ConstraintLayout, two ImageViews
 * and three TextViews. It then builds the binding from them and the cast root. The first child
 * that is not found stops the lookups and produces a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class UserCardMoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both this field and rootView are ConstraintLayouts, but this one is the child with the id
   * card_background, so setting its background leaves the root's background unchanged.
   */
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgGradeLabel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textGrade;

  public UserCardMoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull ImageView imgIcon,
      @NonNull ImageView imgGradeLabel, @NonNull TextView textDesc,
      @NonNull TextView textName, @NonNull TextView textGrade) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.imgIcon = imgIcon;
    this.imgGradeLabel = imgGradeLabel;
    this.textDesc = textDesc;
    this.textName = textName;
    this.textGrade = textGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardMoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardMoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_yonghu_card_mound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardMoundItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_grade_label;
      ImageView imgGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgGradeLabel == null) {
        break missingId;
      }

      // text_desc is looked up before text_name and text_grade, so if several of them are absent
      // the message names text_desc.
      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_grade;
      TextView textGrade = ViewBindings.findChildViewById(rootView, id);
      if (textGrade == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. cardBackground is a separate child found by its id and
      // is not the root.
      return new UserCardMoundItemBinding((ConstraintLayout) rootView, cardBackground, imgIcon,
          imgGradeLabel, textDesc, textName, textGrade);
    }
    // E.g. with only img_grade_label absent, card_background and img_icon are found, the break
    // leaves id at R.id.img_grade_label, and the message ends with "<package>:id/img_grade_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
