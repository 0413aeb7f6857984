/*
 * Maps the dialog_luck_room_exchange layout onto final fields: a LinearLayout root with thirteen
 * looked-up children, among them a LastInputEditText, two FontTextViews, an image and a nested
 * LinearLayout. inflate builds the tree and hands it to bind. bind takes the root itself as
 * flContainer, then looks up the children one at a time in a fixed order. The first child it
 * cannot find stops binding with a NullPointerException naming its resource id, so any returned
 * instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.LastInputEditText;

public final class DialogLuckRoomExchangeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView. bind takes it from the root by a cast, not by an id
     * lookup, so it can never cause a missing-view failure.
     */
    @NonNull
    public final LinearLayout flContainer;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final ImageView ivHeadgearIcon;

    @NonNull
    public final LinearLayout llFragment;

    /**
     * If the view with id tv_exchange_num is of another class, the generic lookup's result fails
     * the implicit cast to LastInputEditText. That gives a ClassCastException, not the
     * missing-view message.
     */
    @NonNull
    public final LastInputEditText tvExchangeNum;

    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvGoodsDuration;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvGoodsTypeName;

    @NonNull
    public final TextView tvHeadgearName;

    @NonNull
    public final TextView tvIncrease;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final FontTextView tvTotalPrice;

    /**
     * Takes the root plus fourteen views, in the same order as the fields. bind passes the root
     * twice, once as rootView and once as flContainer.
     */
    public DialogLuckRoomExchangeBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout flContainer, @NonNull TextView idTvCancel,
                                         @NonNull TextView idTvConfirm, @NonNull ImageView ivHeadgearIcon,
                                         @NonNull LinearLayout llFragment,
                                         @NonNull LastInputEditText tvExchangeNum,
                                         @NonNull FontTextView tvFragmentNum,
                                         @NonNull TextView tvGoodsDuration, @NonNull TextView tvGoodsNum,
                                         @NonNull TextView tvGoodsTypeName, @NonNull TextView tvHeadgearName,
                                         @NonNull TextView tvIncrease, @NonNull TextView tvReduce,
                                         @NonNull FontTextView tvTotalPrice) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.llFragment = llFragment;
        this.tvExchangeNum = tvExchangeNum;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodsDuration = tvGoodsDuration;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsTypeName = tvGoodsTypeName;
        this.tvHeadgearName = tvHeadgearName;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckRoomExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its XML layout attributes are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckRoomExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards keeps the returned view
        // as the layout root, which bind and its cast for flContainer depend on. A true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_luck_room_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckRoomExchangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a layout whose root is not a LinearLayout fails
            // here with a ClassCastException rather than with the missing-view message.
            LinearLayout flContainer = (LinearLayout) rootView;

            // The thirteen lookups run top to bottom, and each one sets id first. If tv_goods_num
            // and tv_reduce were both missing, binding would stop at tv_goods_num and report only
            // that id.
            id = R.id.id_tv_cancel;
            TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.iv_headgear_icon;
            ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.tv_exchange_num;
            LastInputEditText tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeNum == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_duration;
            TextView tvGoodsDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDuration == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_type_name;
            TextView tvGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTypeName == null) {
                break missingId;
            }

            id = R.id.tv_headgear_name;
            TextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearName == null) {
                break missingId;
            }

            id = R.id.tv_increase;
            TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
            if (tvIncrease == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            return new DialogLuckRoomExchangeBinding((LinearLayout) rootView, flContainer, idTvCancel,
                    idTvConfirm, ivHeadgearIcon, llFragment, tvExchangeNum, tvFragmentNum,
                    tvGoodsDuration, tvGoodsNum, tvGoodsTypeName, tvHeadgearName, tvIncrease,
                    tvReduce, tvTotalPrice);
        }
        // Turns the stored id into its full resource name, of the form package:id/entry, for the
        // exception text. This runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
