// Stand-in for CanHub Android-Image-Cropper's CropImageActivity: picks an image, center-crops it as CropImage.activity() asked, writes it to the cache dir.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && picked != null) {
            try {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(crop(picked))))
            } catch (e: Exception) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, Intent().putExtra(CropImage.EXTRA_ERROR, e))
            }
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * In this stub the crop takes no user input: the centred rectangle of the asked aspect ratio
     * is cut out and scaled down. CanHub's crop screen instead shows an interactive view where the
     * user moves and resizes the crop window.
     */
    private fun crop(source: Uri): File {
        val options = intent.extras ?: Bundle()
        val reqWidth = options.getInt(CropImage.REQ_WIDTH)
        val reqHeight = options.getInt(CropImage.REQ_HEIGHT)
        // Decode at the largest sample size that still covers the requested size
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (reqWidth > 0 && reqHeight > 0 && bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) sample *= 2
        val image = contentResolver.openInputStream(source).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IOException("Cannot decode image $source")
        // Centre rectangle of the asked aspect ratio, scaled down to fit the requested size
        var w = image.width
        var h = image.height
        val ax = options.getInt(CropImage.ASPECT_X)
        val ay = options.getInt(CropImage.ASPECT_Y)
        if (ax > 0 && ay > 0) if (w.toLong() * ay > h.toLong() * ax) w = h * ax / ay else h = w * ay / ax
        val scale = if (reqWidth > 0 && reqHeight > 0) minOf(1f, reqWidth.toFloat() / w, reqHeight.toFloat() / h) else 1f
        val out = Bitmap.createBitmap(max(1, (w * scale).roundToInt()), max(1, (h * scale).roundToInt()), Bitmap.Config.ARGB_8888)
        val dst = RectF(0f, 0f, out.width.toFloat(), out.height.toFloat())
        val left = (image.width - w) / 2f
        val top = (image.height - h) / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.shader = BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply { setRectToRect(RectF(left, top, left + w, top + h), dst, Matrix.ScaleToFit.FILL) })
        }
        val format = options.getSerializable(CropImage.FORMAT) as? Bitmap.CompressFormat ?: Bitmap.CompressFormat.JPEG
        val canvas = Canvas(out)
        if (options.getSerializable(CropImage.SHAPE) == CropImageView.CropShape.OVAL) {
            if (format == Bitmap.CompressFormat.JPEG) canvas.drawColor(Color.WHITE) // JPEG keeps no transparency
            canvas.drawOval(dst, paint)
        } else {
            canvas.drawRect(dst, paint)
        }
        val file = File.createTempFile("cropped", "." + format.name.lowercase(), cacheDir)
        file.outputStream().use { out.compress(format, options.getInt(CropImage.QUALITY, 90), it) }
        return file
    }

    private companion object {
        const val PICK_IMAGE = 200
    }
}
