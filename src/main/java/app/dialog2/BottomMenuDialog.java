/*
 * Collects title and icon pairs through chained addItem calls and shows them in a dialog with two
 * fixed title and image slots, filled each time the dialog starts. Touching outside does not close
 * it; only the commit button dismisses it.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import app.binding.DialogOpenluckyBinding;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import io.reactivex.functions.Consumer;

public class BottomMenuDialog extends BaseDialog<DialogOpenluckyBinding> {

    public BottomMenuDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Rendered in insertion order by onStart. Items added after the dialog has started appear only
     * on its next start.
     */
    public List<MenuItem> items = new ArrayList<>();

    public BottomMenuDialog addItem(String bottomTitle, String imgIconPach) {
        items.add(new MenuItem(bottomTitle, imgIconPach));
        return this;
    }

    @Override
    public DialogOpenluckyBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogOpenluckyBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        // With outside touches disabled, the commit button click is the only close path wired
        // here.
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.ivLuckyCommit, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // The first item goes to slot 1 and every later item overwrites slot 2. With three items,
        // slot 2 ends up showing the third. An empty list leaves both slots as the layout defines
        // them.
        boolean isFrist = true;
        for (MenuItem menuItem : items) {
            if (isFrist) {
                binding.tvWealTitle1.setText(menuItem.title);
                // The stored icon path is turned into a full URL by UrlManager before loading.
                ImageUtil.loadObject(binding.ivImgWeal1, UrlManager.getImageUrl(menuItem.iconUrl));
                isFrist = false;
            } else {
                binding.tvWealTitle2.setText(menuItem.title);
                ImageUtil.loadObject(binding.ivImgWeal2, UrlManager.getImageUrl(menuItem.iconUrl));
            }
        }
    }

    public class MenuItem {
        public String title;
        public String iconUrl;

        public MenuItem(String iconTitle, String iconUrlPach) {
            this.title = iconTitle;
            this.iconUrl = iconUrlPach;
        }
    }
}
