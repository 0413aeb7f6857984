/*
 * Supplies one post's image URLs to a NineGridViewNew. The constructor sizes the shared Glide
 * request options from the screen width and the number of images. getView then builds or reuses
 * one ImageView per grid cell and loads that cell's URL into it. getItem and getCount answer null
 * and 0 when the list is null.
 */
package app.moment.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.NineGridViewNew;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.network2.UrlManager;
import app.util.DensityUtils;
import app.util.ImageUtil;

public class MomentImageAdapter implements NineGridViewNew.ImageAdapter<String> {
    public Context context;
    public List<String> items;
    public RequestOptions requestOptions;
    public DrawableTransitionOptions transitionOptions;


    public MomentImageAdapter(List<String> mImageBeans, Context mContext, RequestOptions mRequestOptions, DrawableTransitionOptions mDrawableTransitionOptions) {
        items = mImageBeans;
        context = mContext;
        requestOptions = mRequestOptions;
        transitionOptions = mDrawableTransitionOptions;
        // Cell width is a third of the screen width after 4dp twice and 54dp are taken off. For
        // example, a 1080px screen at density 3 gives (1080 - 24 - 162) / 3 = 298px.
        int ItemWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(4.0F) * 2 - DensityUtils.dp2px(54.0F)) / 3;

        // With two or more images each is decoded at one cell's size. A single image is decoded at
        // four times the cell width on each side, so 298px becomes 1192px.
        if (mImageBeans.size() > 1) {
            requestOptions = mRequestOptions.override(ItemWidth, ItemWidth);
        } else {
            requestOptions = mRequestOptions.override(ItemWidth * 4, ItemWidth * 4);
        }
    }

    @Override
    public View getView(int i, View view) {
        ImageView imageView = null;
        // A new view gets centre crop, a grey background and full-width, wrap-height layout once.
        // A recycled view is only cast back and given centre crop again.
        if (view == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.c_cccccc));
            view = imageView;
            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(mLayoutParams);
        } else {
            imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        String url = items.get(i);
        // A null or empty URL shows the placeholder through the sized options. Any other URL is
        // built for size 200 and loaded with the same placeholder, without requestOptions or
        // transitionOptions.
        if (url == null || "".equals(url)) {
            ImageUtil.loadWithOptions(context, imageView, R.mipmap.ic_default_send_pic, requestOptions, transitionOptions);
        } else {
            ImageUtil.loadContextUrl(context, imageView, UrlManager.buildLoggedImageUrl(url, 200), R.mipmap.ic_default_send_pic);
        }
        return view;
    }

    @Override
    public String getItem(int i) {
        // An index at or past the list's end gives null rather than throwing.
        return items != null && i < items.size() ? items.get(i) : null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
