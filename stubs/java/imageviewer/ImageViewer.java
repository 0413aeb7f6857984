// Stand-in for the image-viewer library the app uses for its moment photos (the library is not
// identified; named as its callers name it): with(context) starts a builder; build().show(...)
// opens the images full screen over the screen, one page each, swiping between them from the
// start position, with an "n/total" indicator if asked; the app's loader draws each image (the
// thumbnail the provider gives stands in until then), a tap closes the viewer and a long press
// goes to the OnImageLongClickListener.
package imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import viewerlistener.OnImageLongClickListener;

public class ImageViewer {

    public interface ImageLoader {
        void load(int position, Object src, ImageView view);
    }

    public interface ViewProvider {
        ImageView getView(int position);
    }

    private static WeakReference<Dialog> showing = new WeakReference<>(null);

    private final Context context;
    private int backgroundColor = Color.BLACK;
    private ImageLoader imageLoader;
    private final List<Object> images = new ArrayList<>();
    private int startPosition;
    private boolean showIndicator = true;
    private OnImageLongClickListener longClickListener;

    private ImageViewer(Context context) {
        this.context = context;
    }

    public static ImageViewer with(Context context) {
        return new ImageViewer(context);
    }

    public ImageViewer setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ImageViewer setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewer setImageList(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public ImageViewer setStartPosition(int position) {
        startPosition = position;
        return this;
    }

    public ImageViewer setShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    public ImageViewer setOnImageLongClickListener(OnImageLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    public Viewer build() {
        return new Viewer();
    }

    public class Viewer {

        public void show(ViewProvider provider) {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(backgroundColor);
            ViewPager pager = new ViewPager(context);
            root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            indicator.setVisibility(showIndicator && images.size() > 1 ? View.VISIBLE : View.GONE);
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            indicatorParams.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
            root.addView(indicator, indicatorParams);

            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    FrameLayout page = new FrameLayout(context);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageView thumbnail = provider != null ? provider.getView(position) : null;
                    if (thumbnail != null) {
                        imageView.setImageDrawable(thumbnail.getDrawable());
                    }
                    if (imageLoader != null) {
                        imageLoader.load(position, images.get(position), imageView);
                    }
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    imageView.setOnLongClickListener(v -> longClickListener != null
                            && longClickListener.onImageLongClick(position, page, imageView));
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + images.size());
                }
            });
            int start = Math.max(0, Math.min(startPosition, images.size() - 1));
            pager.setCurrentItem(start, false);
            indicator.setText((start + 1) + "/" + images.size());

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            dialog.show();
            showing = new WeakReference<>(dialog);
        }

        /**
         * Closes the viewer that is open, if any.
         */
        public void dismiss() {
            Dialog dialog = showing.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            showing = new WeakReference<>(null);
        }
    }
}
