package removal;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.widget.ItemMaskLayout;

/**
 * Manages an ItemMaskLayout overlay with a remove button, attached to one FrameLayout at a time.
 * Tapping or long-pressing the overlay detaches it. Tapping the button detaches it and then
 * notifies the RemoveListener, but only when a listener is set. attachTo detaches the overlay from
 * any earlier parent before adding it, and updateLabel picks the button text from a contract
 * state.
 */
public class ContractSection {
    public FrameLayout parent;
    public ItemMaskLayout maskLayout;
    public TextView removeButton;
    public AnimatorSet animator;
    public RemoveListener removeListener;

    public ContractSection(Context context) {
        maskLayout = new ItemMaskLayout(context);
        removeButton = maskLayout.findViewById(R.id.tvRemove);

        maskLayout.setOnClickListener(v -> removeFromParent());
        maskLayout.setOnLongClickListener(v -> {
            removeFromParent();
            return true;
        });
        // With no listener set, a button tap does nothing and the overlay stays attached.
        removeButton.setOnClickListener(v -> {
            if (removeListener != null) {
                removeFromParent();
                removeListener.remove();
            }
        });
    }

    public final int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp is 27.5
        // and becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public void removeFromParent() {
        if (this.parent != null) {
            this.parent.removeView(maskLayout);
        }
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface RemoveListener {
        void remove();
    }

    public synchronized void attachTo(FrameLayout parent) {
        if (this.parent != null) {
            this.parent.removeView(maskLayout);
        }
        this.parent = parent;
        parent.addView(maskLayout);
    }

    public void updateLabel(int contractState) {
        if (contractState == 6) {
            removeButton.setText(R.string.text_unguard);
        } else {
            removeButton.setText(R.string.text_Dissolve_the_relationship);
        }
    }
}
