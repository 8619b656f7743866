// Stand-in for CanHub Android-Image-Cropper 3.x's CropImage / CropImageView options (3.x not served; served 4.x lacks this API).
package com.canhub.cropper

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class CropImageView private constructor() {
    enum class Guidelines { ON }
    enum class CropShape { RECTANGLE, OVAL }
}

object CropImage {
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    internal const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"
    internal const val SHAPE = "shape"
    internal const val ASPECT_X = "aspectX"
    internal const val ASPECT_Y = "aspectY"
    internal const val FORMAT = "format"
    internal const val REQ_WIDTH = "reqWidth"
    internal const val REQ_HEIGHT = "reqHeight"
    internal const val QUALITY = "quality"

    @JvmStatic
    fun activity() = ActivityBuilder()

    /** The crop screen's result: the cropped file's Uri (RESULT_OK) or the error (code 204). */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult? =
        data?.let { ActivityResult(it.data, it.getSerializableExtra(EXTRA_ERROR) as? Exception) }

    class ActivityBuilder internal constructor() {
        private val options = Bundle()

        /** Guidelines are drawn only on an interactive crop view; this screen center-crops. */
        fun setGuidelines(guidelines: CropImageView.Guidelines) = this
        fun setCropShape(cropShape: CropImageView.CropShape) = apply { options.putSerializable(SHAPE, cropShape) }
        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            options.putInt(ASPECT_X, aspectRatioX)
            options.putInt(ASPECT_Y, aspectRatioY)
        }
        fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { options.putSerializable(FORMAT, format) }
        fun setRequestedSize(reqWidth: Int, reqHeight: Int) = apply {
            options.putInt(REQ_WIDTH, reqWidth)
            options.putInt(REQ_HEIGHT, reqHeight)
        }
        fun setOutputCompressQuality(quality: Int) = apply { options.putInt(QUALITY, quality) }
        fun getIntent(context: Context): Intent = Intent(context, CropImageActivity::class.java).putExtras(options)
    }

    class ActivityResult internal constructor(val uriContent: Uri?, val error: Exception?) {
        /** The crop screen writes a file in the cache dir, so its Uri is a file Uri. */
        fun getUriFilePath(context: Context): String? =
            uriContent?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.path
    }
}
