/*
 * Text view that shows a fixed network-problem banner, with a resource string, 12sp centered text,
 * and text and background colors taken from app resources.
 */
package app.view2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.R;

public class NetworkErrorView extends AppCompatTextView {

    public NetworkErrorView(Context context) {
        super(context);
        // Only a Context constructor is declared, so create this view in code; layout inflation
        // calls the (Context, AttributeSet) constructor.
        setup();
    }

    private void setup() {
        setText(app.util.AppCommonUtils.getString2(R.string.text_network_problem));
        setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        setTextColor(app.util.AppCommonUtils.getColorValue(R.color.c_ffffff));
        setBackgroundColor(app.util.AppCommonUtils.getColorValue(R.color.c_e02020));
        setGravity(Gravity.CENTER);
    }
}
