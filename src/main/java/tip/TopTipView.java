/*
 * Shows a fixed network-unavailable message whose style is set in code.
 */
package tip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.R;

/**
 * Strip at the top of a page that tells the user the network is unavailable.
 */
public class TopTipView extends AppCompatTextView {

    public TopTipView(Context context) {
        this(context, null);
    }

    public TopTipView(Context context, AttributeSet attrs) {
        // Both shorter constructors pass through to the three-argument one, so the fixed styling
        // is applied once whichever inflation path is used.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TopTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCCFA5959);
        // Set after super has read the attributes, so it replaces any text given in XML.
        setText(R.string.text_network_unavailable);
    }
}
