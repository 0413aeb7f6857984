/*
 * Builds a composite picture by loading a background and overlay images through Glide, drawing the
 * overlays and black text labels onto a new bitmap the size of the background, and saving it
 * through MediaFileUtils. The composition runs in a GlobalScope coroutine, does its blocking loads
 * off the main thread, and reports success through a callback. A separate synchronous routine
 * writes any bitmap as a JPEG into the shared MediaStore images collection and reports by toast
 * and by the returned Uri.
 */
package drarodor

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.MediaFileUtils
import java.io.File
import java.io.IOException
import java.io.OutputStream

object SaveSplicingImageUtils {
    /**
     * Subfolder under DCIM that saveToGallery writes to.
     */
    const val ALBUM_FOLDER = "combined_images"

    fun combineAndSaveImages(
        context: Context,
        backgroundImageUrl: String,
        imageUrls: List<String>,
        texts: List<String>,
        xCoordinates: List<Float>,
        yCoordinates: List<Float>,
        onComplete: (Boolean) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Runs on the default dispatcher because Glide's submit().get() blocks the calling
                // thread until the bitmap is ready.
                val backgroundImageDeferred = GlobalScope.async {
                    // Load background image
                    Glide.with(context)
                        .asBitmap()
                        .load(backgroundImageUrl)
                        .submit()
                        .get()
                }

                withContext(Dispatchers.IO) {
                    // Create a bitmap with the size of the background image
                    val backgroundImage = backgroundImageDeferred.await()
                    // The output is exactly the background's size, so any overlay or text drawn
                    // past its edges is clipped.
                    val combinedBitmap = Bitmap.createBitmap(backgroundImage.width, backgroundImage.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(combinedBitmap)

                    // Draw background image
                    canvas.drawBitmap(backgroundImage, 0f, 0f, null)

                    // Load and draw each image at specified coordinates
                    for (i in imageUrls.indices) {
                        val overlayImage = Glide.with(context)
                            .asBitmap()
                            .load(imageUrls[i])
                            .submit()
                            .get()
                        // Each coordinate pair is the overlay's top-left corner. The coordinate
                        // lists must be at least as long as imageUrls, or an
                        // IndexOutOfBoundsException lands in the catch block.
                        canvas.drawBitmap(overlayImage, xCoordinates[i], yCoordinates[i], null)
                    }

                    // Draw text labels
                    val textPaint = Paint().apply {
                        textSize = 50f
                        color = Color.BLACK
                    }
                    // Labels reuse the overlay coordinates by index, with y as the text baseline.
                    // For an overlay at (100, 200), label 0 starts at x=100 and rises about 50
                    // pixels above y=200.
                    texts.forEachIndexed { index, text ->
                        canvas.drawText(text, xCoordinates[index], yCoordinates[index], textPaint)
                    }

                    val flag = MediaFileUtils.saveBitmapToGallery(combinedBitmap, "highlight_moment")
                    // This callback runs on an IO dispatcher thread, while the error path calls it
                    // on Main.
                    onComplete(flag)
                }
            } catch (e: Exception) {
                // On any failure the caller gets a toast, and onComplete is called with false.
                withContext(Dispatchers.Main) {
                    Toaster.show("Error: ${e.message}")
                    onComplete(false)
                }
            }
        }
    }


    fun saveToGallery(context: Context, bitmap: Bitmap): Uri {
        val resolver = context.contentResolver
        // The millisecond timestamp keeps display names distinct between calls.
        val imageName = "combined_image_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + ALBUM_FOLDER)
        }

        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var saved = false
        uri?.let {
            try {
                // A null stream from openOutputStream yields false through the elvis operator, so
                // it follows the failure branch.
                saved = resolver.openOutputStream(it)?.use { outputStream: OutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                } ?: false
                if (saved) {
                    Toaster.show("Saved to gallery")
                } else {
                    // Removes the row inserted above so that a failed write leaves no empty
                    // gallery entry.
                    resolver.delete(it, null, null)
                    Toaster.show("Failed to save image")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                resolver.delete(it, null, null)
                Toaster.show("Failed to save image")
            }
        } ?: run {
            Toaster.show("Failed to create MediaStore entry")
        }
        // If the MediaStore insert or the write fails, this returns Uri.EMPTY rather than null.
        return if (saved && uri != null) uri else Uri.EMPTY
    }
}
