/*
 * Popup built on XPopup's AttachPopupView that shows a rules text fixed at construction, with a
 * placeholder view when that text is empty and a close icon that dismisses it.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import app.util.ClickUtils;
import com.lxj.xpopup.core.AttachPopupView;
import io.reactivex.functions.Consumer;

public class RulesDialog extends AttachPopupView implements Consumer<View> {

    public String content;

    public TextView contentView;
    public TextView emptyView;

    public RulesDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setContent(String content) {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rules;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        emptyView = findViewById(R.id.tv_null);
        // Null or empty content shows the placeholder; the text view is set in either case.
        emptyView.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        contentView.setText(content);
        ImageView closeView = findViewById(R.id.iv_close);
        ClickUtils.clicks(closeView, this);
    }

    @Override
    public void accept(View view) throws Exception {
        dismiss();
    }
}
