/*
 * Displays a poster made of a loaded picture, a title, a creation time and a QR code, and turns it
 * into an image file that can be saved to the gallery or shared to WeChat, WeChat Moments, QQ or
 * Qzone. bindData sizes and fills the poster views, and bindListeners routes clicks on the action
 * views to accept, which dispatches by view id. Each save or share goes through runWithPermission,
 * which asks for a storage or media permission and then gets the file from createSharePhoto. Once
 * a file is rendered it is kept in cachedFile, so later actions reuse it instead of drawing again.
 */
package app.dialog4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.token.QqManager
import app.network2.UrlManager
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.CropLauncher
import app.util.DensityUtils
import app.util.GoodsRewardHelper
import app.util.ImageUtil
import app.util.LogUtils2
import app.util.MediaFileUtils
import app.util.QrCodeUtils
import app.util.SdkVersionChecker
import app.util.TimeUtils
import activity.ActivityStack
import app.binding.H5ShareBinding
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.hjq.toast.Toaster
import dialog.BaseDialog
import dialog.LoadingDialog
import wechat.WeChatApi
import java.io.File
import io.reactivex.functions.Consumer

class SharePhotoDialog(context: Context) :
    BaseDialog<H5ShareBinding?>(context, R.style.RoomMatchDialog),
    Consumer<View?> {

    /**
     * Holds the poster file from the first render that got past saving. It stays null when
     * rendering throws or saving yields null, so the next action tries again.
     */
    private var cachedFile: File? = null

    fun bindData(
        imagePath: String?,
        qrCodeContent: String?,
        title: String?,
        imageRatio: Double?
    ) {
        // The binding must already exist here, since it is dereferenced with !!. A null or
        // non-positive ratio keeps the container height from the layout. Otherwise the height is
        // 250 dp divided by the ratio, so a ratio of 0.5 gives 500 dp and 2.0 gives 125 dp.
        if ((imageRatio ?: 0.0) > 0.0) {
            val layoutParams = binding!!.posterContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                DensityUtils.dp2px((250.0 / (imageRatio ?: 1.0)).toFloat())
            binding!!.posterContainer.layoutParams = layoutParams
        }
        // The QR code is rendered as a 60 dp square bitmap.
        val qrCodeSize: Int = DensityUtils.dp2px(60.0F)
        binding!!.qrCode.setImageBitmap(
            QrCodeUtils.createQrCode(
                GoodsRewardHelper.getPosterUrl(
                    qrCodeContent
                ), qrCodeSize, qrCodeSize
            )
        )
        ImageUtil.loadOriginal(
            binding!!.picture,
            UrlManager.getImageUrl(imagePath)
        )
        binding!!.title.text = title
    }

    /**
     * Close dismisses directly. The five save and share ids all need the poster file, so they go
     * through the permission step first. Any other id does nothing.
     */
    override fun accept(view: View?) = when (view?.id) {
        R.id.iv_close -> {
            dismiss()
        }

        R.id.ll_save -> {
            runWithPermission { file -> saveToGallery(file) }
        }

        R.id.ll_share_qq -> {
            runWithPermission { file -> shareToQq(file) }
        }

        R.id.ll_share_qq_zone -> {
            runWithPermission { file -> shareToQqZone(file) }
        }

        R.id.ll_share_weChat -> {
            runWithPermission { file -> shareToWeChat(file) }
        }

        R.id.ll_share_weChat_circle -> {
            runWithPermission { file -> shareToWeChatCircle(file) }
        }

        else -> {}
    }

    private fun runWithPermission(
        callback: (File) -> Unit
    ) {
        // When the top activity is not a BaseActivity, nothing happens and no message is shown.
        var activity = ActivityStack.getInstance().getTopActivity()
        if (activity is BaseActivity<*>) {
            var permissions = CropLauncher
                .CropBuilder
                .of(activity)
            // Android 13 and above ask for READ_MEDIA_IMAGES, and older versions ask for
            // WRITE_EXTERNAL_STORAGE.
            if (SdkVersionChecker.isAndroid13OrAbove()) {
                permissions.withPermissions("android.permission.READ_MEDIA_IMAGES")
            } else {
                permissions.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            permissions.build().startFragment(object : CropLauncher.FallbackCallback() {
                override fun onFailure(e: Throwable) {
                    Toaster.show(AppCommonUtils.getString2(R.string.permission_less))
                }

                override fun onSuccess() {
                    // The callback runs only when a poster file was produced and still exists on
                    // disk. Failures inside createSharePhoto have already shown their own toast.
                    getPhotoFile()?.let { file ->
                        if (file.exists()) {
                            callback(file)
                        }
                    }
                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog content lay out behind the status bar while keeping a stable layout as
        // the system bars change.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): H5ShareBinding {
        return H5ShareBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

    override fun bindListeners() {
        binding?.also {
            // The creation time is taken once, when the listeners are bound, and it is the time
            // the rendered poster carries.
            it.createTime.text = TimeUtils.formatTime(
                System.currentTimeMillis(),
                TimeUtils.getDefaultPattern()
            )
            ClickUtils.clicks(it.saveLayout, this)
            ClickUtils.clicks(it.shareQqLayout, this)
            ClickUtils.clicks(it.closeIcon, this)
            ClickUtils.clicks(it.shareQzoneLayout, this)
            ClickUtils.clicks(it.shareWeChatLayout, this)
            ClickUtils.clicks(it.shareWeChatCircleLayout, this)
        }

    }

    private fun getPhotoFile(): File? {
        return createSharePhoto()
    }

    private fun saveToGallery(file: File) {
        // The loading indicator is shown and dismissed around the synchronous save call, so it is
        // visible only while that call runs.
        LoadingDialog.showLoading(context)
        if (MediaFileUtils.saveFileToGallery(file, "h5SharePhoto_" + System.currentTimeMillis())) {
            Toaster.show(R.string.text_save_success);
        } else {
            Toaster.show(R.string.text_save_failed);
        }
        LoadingDialog.dismissAll();
    }

    private fun shareToWeChat(file: File) {
        LoadingDialog.showLoading(context)
        WeChatApi.getInstance()
            .shareImageToWeChat(file)
        LoadingDialog.dismissAll();
    }

    private fun shareToWeChatCircle(file: File) {
        LoadingDialog.showLoading(context)
        WeChatApi.getInstance()
            .shareImageToWeChatCircle(file)
        LoadingDialog.dismissAll();
    }

    private fun shareToQq(file: File) {
        LoadingDialog.showLoading(context)
        QqManager
            .getInstance()
            .shareImageToQq(file.absolutePath)
        LoadingDialog.dismissAll();
    }

    private fun shareToQqZone(file: File) {
        LoadingDialog.showLoading(context)
        QqManager
            .getInstance()
            .shareImageToQzone(file.absolutePath)
        LoadingDialog.dismissAll();
    }

    fun createSharePhoto(): File? {
        // A cached file is returned without checking that it still exists. runWithPermission
        // performs that check before using it.
        if (cachedFile != null) {
            return cachedFile;
        }
        LoadingDialog.showLoading(context)
        try {
            // 创建一个空的Bitmap作为海报的画布
            val layoutParams = binding!!.posterContainer.layoutParams
            // Width and height come from the container's layout params, so they must be positive
            // pixel sizes. A non-positive value makes createBitmap throw, and the catch below
            // turns that into a load-failure toast.
            val posterBitmap = Bitmap.createBitmap(
                layoutParams.width,
                layoutParams.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(posterBitmap)
            val paint = Paint()
            // 绘制ImageView的内容
            var rectF = RectF(
                0F, 0F, layoutParams.width.toFloat(), layoutParams.height.toFloat()
            )
            // The picture must already be loaded as a BitmapDrawable. A missing drawable or one of
            // a different type throws, and the catch below handles it.
            val bitmap: Bitmap = (binding!!.picture.drawable as BitmapDrawable).bitmap
            // A null source rect draws the whole picture scaled to fill the poster rect.
            canvas.drawBitmap(bitmap, null, rectF, paint)

            // 底部
            paint.color = Color.WHITE
            // Paints a white strip over the bottom 40 dp before the container itself is drawn over
            // everything.
            canvas.drawRect(
                0F,
                (layoutParams.height - DensityUtils.dp2px(40.0f)).toFloat(),
                layoutParams.width.toFloat(),
                layoutParams.height.toFloat(),
                paint
            )

            // 绘制海报布局
            binding!!.posterContainer.draw(canvas)

            // 保存海报为图片文件
            val posterFile: File? = MediaFileUtils.saveBitmapToFile(
                posterBitmap, "h5SharePhoto_" + System.currentTimeMillis()
            )

            // 保存完成后，posterFile即为保存的海报文件
            cachedFile = posterFile
        } catch (e: Exception) {
            LogUtils2.logError(e)
            LoadingDialog.dismissAll()
            Toaster.show(AppCommonUtils.getString2(R.string.text_picture_load_fail))
            return null
        }
        // Every exit path after showLoading dismisses the loading dialog. A null or missing file
        // gives a data-error toast and a null result.
        if (cachedFile != null && cachedFile!!.exists()) {
            LoadingDialog.dismissAll()
            return cachedFile
        } else {
            LoadingDialog.dismissAll()
            Toaster.show(AppCommonUtils.getString2(R.string.data_error))
            return null
        }

    }
}
