/*
 * Lets the user pick one photo from the device albums and hands its path back to the screen that
 * started it. A loading dialog is shown first while the shared album loader loads. When loading
 * finishes, a three-column grid of the first album's photos is built on the UI thread, or an
 * empty-state message if there are no albums. Tapping a photo opens a preview screen, and a
 * confirmed preview ends this screen with the chosen path. A flash checkbox stores its state in
 * preferences and broadcasts each change over EventBus.
 */
package com.brarito.guigui.photos.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

import account.AccountManager;
import photoselect.PhotoAdapter;
import app.binding.EasyPhotoBinding;
import dialog.LoadingDialog;
import app.event4.FlashStatusEvent;
import androidx.annotation.Nullable;
import album.AlbumLoader;
import selection.SelectionManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.LogUtils2;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

/**
 * Only onPhotoClick does work among the adapter callbacks; onExtraClick, onSelectionChanged and
 * onSelectError are empty.
 */
public class EasyPhotoActivity extends BaseActivity<EasyPhotoBinding>
        implements PhotoAdapter.SelectionCallback {

    public PhotoAdapter photoAdapter;
    /**
     * Assigned from the loader singleton in initViews, so it is null until then.
     */
    public AlbumLoader photoPicker;

    /**
     * The same list instance is passed to the adapter, so initView clears and refills it in place
     * rather than replacing it.
     */
    public ArrayList<Photo> photos = new ArrayList<>();

    /**
     * None of the three launchers adds extras; a picked path comes back under
     * "keyOfEasyPhotosResult" from finishWithPath.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotoActivity.class), requestCode);
    }

    public static void startForResultFromFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EasyPhotoActivity.class), requestCode);
    }

    public static void startForResultFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EasyPhotoActivity.class), requestCode);
    }

    /**
     * Runs only from the load-finished callback, after the loader has its albums. The cancel click
     * is wired before the empty check so it works in both layouts.
     */
    private void initView() {
        ClickUtils.clicks(binding.tvCancel, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                EasyPhotoActivity.this.finish();
            }
        });

        // With no albums it returns before the adapter is created, leaving photoAdapter null and
        // the grid and bottom bar hidden.
        if (photoPicker.getAlbumItems().isEmpty()) {
            binding.failedView.show();
            binding.failedView.setEmptyText(getString(R.string.no_photos_easy_photos));
            binding.rvPhotos.setVisibility(View.GONE);
            binding.clBottom.setVisibility(View.GONE);
            return;
        }
        binding.failedView.hide();
        binding.rvPhotos.setVisibility(View.VISIBLE);
        binding.clBottom.setVisibility(View.VISIBLE);

        ((SimpleItemAnimator) binding.rvPhotos.getItemAnimator()).setSupportsChangeAnimations(false);
        photos.clear();
        // Only the album at index 0 is listed.
        photos.addAll(photoPicker.getAlbumPhotos(0));

        photoAdapter = new PhotoAdapter(this, photos, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvPhotos.setLayoutManager(layoutManager);
        binding.rvPhotos.setAdapter(photoAdapter);

        // The flash controls appear only when the account flag is set and the channel name does
        // not contain "honor"; both other paths hide them.
        if (!AccountManager.getInstance().getUserInfo().isFlashPhotoEnabled()) {
            binding.cbFlash.setVisibility(View.GONE);
            binding.tvFlash.setVisibility(View.GONE);
        } else {
            // The flash switch is not offered on the honor channel
            if (AppCommonUtils.getChannelName().contains("honor")) {
                binding.cbFlash.setVisibility(View.GONE);
                binding.tvFlash.setVisibility(View.GONE);
            } else {
                binding.cbFlash.setVisibility(View.VISIBLE);
                binding.tvFlash.setVisibility(View.VISIBLE);
                // Defaults to false, so the box starts unchecked until the user first toggles it.
                boolean isClick =
                        AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
                binding.cbFlash.setChecked(isClick);
                binding.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                        } else {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                        }
                        // Posted after the preference is written, carrying the new checked state.
                        EventBus.getDefault().post(new FlashStatusEvent(isChecked));
                    }
                });
            }
        }
    }


    @Override
    public void onExtraClick() {

    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Dismissed in the load callback, once loading has finished.
        LoadingDialog.showLoading(this);
        AlbumLoader.AlbumLoadCallback callback = new AlbumLoader.AlbumLoadCallback() {
            @Override
            public void onLoadFinished() {
                // runOnUiThread hands the view setup to the main thread, because views may only be
                // changed there.
                runOnUiThread(new Runnable() {
                    public void run() {
                        LoadingDialog.dismissAll();
                        EasyPhotoActivity.this.initView();
                    }
                });
            }
        };

        photoPicker = AlbumLoader.getInstance();
        photoPicker.load(this, callback);
    }

    @Override
    public EasyPhotoBinding createBinding() {
        return EasyPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSelectError(@Nullable Integer result) {

    }

    @Override
    public void onPhotoClick(int position, int realPosition, String path) {
        LogUtils2.debug("data.path =====", path);
        // The preview's reply is handled in onActivityResult, which acts only on request code 13.
        PicPreviewActivity.startChatPreview(this, path, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With the done flag the preview's path ends this screen; without it the grid's selection
        // marks are redrawn.
        if (resultCode == RESULT_OK && 13 == requestCode) {
            if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                finishWithPath(data.getStringExtra("DATA_FILE_PATH"));
            } else {
                photoAdapter.refreshSelectState();
            }
        }
    }

    public final void finishWithPath(String path) {
        Intent data = new Intent();
        // The selection is cleared before the result is set, so the next picker session starts
        // with nothing selected.
        SelectionManager.clear();
        data.putExtra("keyOfEasyPhotosResult", path);
        setResult(RESULT_OK, data);
        finish();
    }

}
