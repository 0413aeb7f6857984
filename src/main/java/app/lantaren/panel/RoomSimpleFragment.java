/*
 * Slice that only inflates its blessing bag binding and, on destroy, releases the EventBus
 * registration held by its awActivity view.
 */
package app.lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.SliceMatchBlessingBagBinding;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.slice.Slice;

import androidx.annotation.NonNull;

public class RoomSimpleFragment extends Slice<RoomActivity, SliceMatchBlessingBagBinding> {


    @Override
    public void initView() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the null check skips the release when the binding was never
        // created.
        if (binding != null) {
            binding.awActivity.unregisterEventBus();
        }

    }


    @Override
    public SliceMatchBlessingBagBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceMatchBlessingBagBinding.inflate(inflater, container, false);
    }


}
