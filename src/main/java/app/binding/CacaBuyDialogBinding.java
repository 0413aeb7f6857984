/*
 * Wraps the dialog_caca_buy layout in an object with final, typed references to its root
 * ConstraintLayout and five descendants: one ImageView and four TextViews. Both inflate overloads
 * turn the layout into a view tree and pass it to bind. Within this class, bind is the only caller
 * that builds an instance, and it does so only after every lookup has found its view, so no field
 * of a bound instance is null.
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

public final class CacaBuyDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView textBuy;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;

    public CacaBuyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView textBuy, @NonNull TextView textDesc, @NonNull TextView textName,
            @NonNull TextView textPrice) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.textBuy = textBuy;
        this.textDesc = textDesc;
        this.textName = textName;
        this.textPrice = textPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CacaBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CacaBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaches afterwards with addView. A parent, when
        // given, still supplies layout params during inflation. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_caca_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CacaBuyDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.img_icon;
        // Lookups are nested so each runs only after the previous one found its view. If img_icon
        // is present but text_buy is missing, the chain stops there and id keeps the text_buy id
        // for the message below.
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = R.id.text_buy;
            TextView textBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBuy != null) {
                id = R.id.text_desc;
                TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textDesc != null) {
                    id = R.id.text_name;
                    TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textName != null) {
                        id = R.id.text_price;
                        TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textPrice != null) {
                            // The root must be a ConstraintLayout. Any other root type throws
                            // ClassCastException here, even when all five children were found.
                            return new CacaBuyDialogBinding((ConstraintLayout) rootView, imgIcon, textBuy, textDesc,
                                    textName, textPrice);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id back into its full resource name, so the exception
        // says which view the layout lacks.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
