/*
 * Runs one of eighteen deferred actions on a stored target and returns that action's result. The
 * integer `kind` selects the action, and `target` is cast to the class that action needs. Kinds 1
 * and 2 turn an image source into a `DecodeResult`. Kind 1 reads the bounds and EXIF orientation,
 * picks a pixel config and the sampling, decodes with `BitmapFactory`, then redraws the bitmap if
 * it must be flipped or rotated. Kind 2 decodes a GIF into a `MovieDrawable`. The other kinds read
 * consent information, build ad controllers from `AdPrefs` flags, create an adapter or view model,
 * or read intent and fragment extras with fallbacks.
 */
package app.deferred

import adloader.createMainAd
import adloader.createNativeAd
import adprefs.AdPrefs
import app.tracking.AdsEnableKey
import adprefs.NativeAdsKey
import adview.AdVisibility
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import appcompat.CompatActivity
import bitmaps.isHardwareConfig
import com.ag.battery4.MainActivity
import com.ag.battery4.ui.batteryinfo.BatteryInfoFragment
import com.ag.battery4.ui.charger.ChargingActivity
import com.ag.battery4.ui.gallery.GalleryFragment
import com.ag.battery4.ui.help.HelpFragment
import com.ag.battery4.ui.lfo.ApplyLanguageActivity
import com.ag.battery4.ui.lfo.Language1Activity
import com.ag.battery4.ui.lfo.Language2Activity
import com.ag.battery4.ui.lfo.LanguageActivity
import com.ag.battery4.ui.welcome.Welcome1Activity
import com.ag.battery4.ui.welcome.Welcome2Activity
import com.batterycharging.artcharginganimation.chargermaster.R
import com.bumptech.glide.d_2
import com.google.android.gms.ads.internal.client.a_2
import com.google.android.ump.UserMessagingPlatform
import app.datastore.IntentExtras
import app.ads.AdsConsentManager
import decode.DecodeRequest
import decode.DecodeResult
import decode.DrawDefaults
import decode.ExceptionCatchingSource
import decode.ExifInfo
import decode.ExifStream
import decode.GifRequest
import decode.MimeTypes
import decode.ResourceMetadata
import decode.SourceWrapper
import decode.applyColorSpace
import dimension.toPixels
import exif.ExifParser
import app.gallery.GalleryAdapter
import app.gallery.GalleryHandler
import gif.MovieDrawable
import help.HelpViewModel
import kotlin.math.roundToInt
import app.model.LanguageItem
import onboarding.OnboardingFragment
import onboarding.OnboardingPageFragment
import app.dialog.RatingDialog
import screen.DefaultScreenType
import screen.ScreenType
import size.ImageSize
import sourcebuffer.bufferSource
import toast.showToast
import transform.OpacityMode

/**
 * Both fields are fixed at construction, so every call of `invoke` repeats the same action.
 * `target` must be an instance of the class that the chosen branch casts to, or the cast throws
 * `ClassCastException`.
 */
class ConsentManagerInitializer(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * The result depends on `kind`: null for kind 0, a `DecodeResult` for kinds 1 and 2, `Unit`
     * for kind 7, an `Int` position for kinds 14 and 15. For any kind outside 0 to 17, `target`
     * itself is returned unchanged.
     */
    override operator fun invoke(): Any? {
        // Each kind runs the body of a different deferred block on its target.
        return when (kind) {
            0 -> {
                (target as HostActivity).reportFullyDrawn()
                null
            }
            1 -> {
                // The source is read three times. Two reads go through `buffered.peek()` streams,
                // one for bounds and one for EXIF. The final read consumes `buffered` itself
                // inside `use` and closes it.
                val request = target as DecodeRequest
                val bitmapOptions = BitmapFactory.Options()
                val source = request.source
                // The checks after each read rethrow any exception this wrapper recorded. A
                // failing source then surfaces as its own error rather than as zero bounds or a
                // null bitmap.
                val catching = ExceptionCatchingSource(source.openSource())
                val buffered = bufferSource(catching)
                // With `inJustDecodeBounds` set, only `outWidth`, `outHeight`, `outMimeType` and
                // `outConfig` are filled in and no pixels are allocated. The flag is cleared again
                // before the real decode.
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(buffered.peek().inputStream(), null, bitmapOptions)
                catching.exception?.let { throw it }
                bitmapOptions.inJustDecodeBounds = false
                val mimeType = bitmapOptions.outMimeType
                // Policy ordinal 0 never parses EXIF. Ordinal 1 parses only when the MIME type is
                // known and listed in `MimeTypes.supportedExif`. Ordinal 2 always parses.
                val policyOrdinal = request.exifPolicy.ordinal
                val exifInfo = when (policyOrdinal) {
                    0 -> ExifInfo.NONE
                    1, 2 -> {
                        if (policyOrdinal == 1 && (mimeType == null || !MimeTypes.supportedExif.contains(mimeType))) {
                            ExifInfo.NONE
                        } else {
                            val parser = ExifParser(ExifStream(buffered.peek().inputStream()))
                            val orientation = parser.orientation()
                            // Orientations 2, 4, 5 and 7 are mirrored.
                            val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            // For example, orientation 6 gives 90 degrees unflipped, and
                            // orientation 7 gives 90 degrees flipped. Orientation 1, or any value
                            // not listed, gives 0.
                            val degrees = when (parser.orientation()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            ExifInfo(flipped, degrees)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                catching.exception?.let { throw it }
                bitmapOptions.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val options = request.options
                // `applyColorSpace` is only reached on API 26 or later, and only when a color
                // space was requested.
                if (sdkInt >= 26) {
                    val colorSpace = options.colorSpace
                    if (colorSpace != null) {
                        applyColorSpace(bitmapOptions, colorSpace)
                    }
                }
                bitmapOptions.inPremultiplied = options.premultiplied
                val rotation = exifInfo.rotationDegrees
                var config = options.config
                val flipped = exifInfo.isFlipped
                // A flip or rotation is redrawn below onto a new bitmap through a software
                // `Canvas`, and a hardware bitmap cannot be drawn there. So a missing or hardware
                // config becomes `ARGB_8888` in that case.
                if ((flipped || rotation > 0) && (config == null || isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so dropping to `RGB_565` loses no transparency.
                // The downgrade only applies when `ARGB_8888` was the chosen config.
                if (options.allowRgb565 && config == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 or later, a source stored as `RGBA_F16` keeps that config unless a
                // hardware bitmap was requested.
                bitmapOptions.inPreferredConfig = if (sdkInt >= 26 && bitmapOptions.outConfig == Bitmap.Config.RGBA_F16
                    && config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config
                val metadata = source.metadata()
                val context = options.context
                val size = options.size
                // The else branch covers resource sources at original size. It scales from the
                // resource density to the display density, so a 160 dpi resource on a 480 dpi
                // display decodes three times larger.
                if (metadata !is ResourceMetadata || size != ImageSize.ORIGINAL) {
                    val outWidth = bitmapOptions.outWidth
                    val outHeight = bitmapOptions.outHeight
                    // When the bounds are unknown (zero or negative), no sampling or scaling is
                    // attempted.
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degree rotations the sides are swapped, so they are
                        // compared with the target in displayed orientation. A 4000x3000 image
                        // rotated 90 is treated as 3000x4000.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = options.scale
                        val dstWidth = if (size == ImageSize.ORIGINAL) srcWidth else toPixels(size.width, scale)
                        val dstHeight = if (size == ImageSize.ORIGINAL) srcHeight else toPixels(size.height, scale)
                        // `highestOneBit` rounds each ratio down to a power of two, so 3000/1000 =
                        // 3 becomes 2. A source smaller than the target gives a ratio of 0, which
                        // the clamp below raises to 1.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        // Example with a 3000x4000 source and a 1000x1000 target: the width sample
                        // is 2 and the height sample is 4. Ordinal 0 keeps the smaller (2), so
                        // both sides stay at or above the target. Ordinal 1 takes the larger (4).
                        var sampleSize = when (scale.ordinal) {
                            0 -> minOf(widthSample, heightSample)
                            1 -> maxOf(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        bitmapOptions.inSampleSize = sampleSize
                        val sampled = sampleSize.toDouble()
                        // Continuing the example with sample 2, the sampled size is 1500x2000. The
                        // scales are 0.667 and 0.5, and ordinal 0 takes the max, 0.667, for a
                        // 1000x1333 result. With sample 4 the size is 750x1000, the scales are
                        // 1.333 and 1.0, and ordinal 1 takes the min, 1.0, so no scaling is done.
                        val widthScale = dstWidth / (srcWidth / sampled)
                        val heightScale = dstHeight / (srcHeight / sampled)
                        var multiplier = when (scale.ordinal) {
                            0 -> maxOf(widthScale, heightScale)
                            1 -> minOf(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // This cap stops images smaller than the target from being enlarged.
                        if (options.limitUpscale && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        bitmapOptions.inScaled = multiplier != 1.0
                        // `BitmapFactory` scales by `inTargetDensity` divided by `inDensity`.
                        // Putting `Int.MAX_VALUE` on one side keeps the ratio precise. A
                        // multiplier of 0.667 gives `inDensity` = `MAX_VALUE` and
                        // `inTargetDensity` of about two thirds of it.
                        if (bitmapOptions.inScaled) {
                            if (multiplier > 1.0) {
                                bitmapOptions.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                bitmapOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                bitmapOptions.inDensity = Int.MAX_VALUE
                                bitmapOptions.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        bitmapOptions.inSampleSize = 1
                        bitmapOptions.inScaled = false
                    }
                } else {
                    bitmapOptions.inSampleSize = 1
                    bitmapOptions.inScaled = true
                    bitmapOptions.inDensity = (metadata as ResourceMetadata).density
                    bitmapOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                }
                // `use` closes the buffered source once the final decode returns, whether it
                // succeeds or throws.
                val decoded = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, bitmapOptions) }
                catching.exception?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                var bitmap: Bitmap = decoded
                // The bitmap's density is set to the display density, which is the same density
                // `BitmapDrawable` reads from `resources`. The drawable therefore adds no further
                // scaling when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // The matrix flips about the center, rotates about the center, then shifts the
                // mapped bounds back to the origin. For a 400x300 bitmap rotated 90 degrees, the
                // bounds map to left 50 and top -50. The matrix is translated by (-50, 50) onto a
                // new 300x400 bitmap.
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DrawDefaults.paint)
                    // The decoded bitmap is recycled once drawn, and only the transformed copy is
                    // kept and returned.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // The flag is true whenever sampling or density scaling changed the pixel size
                // from the source. The resource-density path always sets `inScaled`, so that path
                // always reports true.
                DecodeResult(drawable, bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled)
            }
            2 -> {
                val request = target as GifRequest
                val source = request.source
                // When frame delays are to be rewritten, the source is wrapped in `SourceWrapper`
                // and buffered before `Movie` reads it. Otherwise the raw source is read directly.
                val input = if (request.rewriteFrameDelay) {
                    bufferSource(SourceWrapper(source.openSource()))
                } else {
                    source.openSource()
                }
                val movie: Movie? = input.use { Movie.decodeStream(it.inputStream()) }
                // A null movie, or one with a zero or negative side, is treated as a failed
                // decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val options = request.options
                // An opaque movie may use `RGB_565` when allowed. Otherwise the check on
                // `options.config` decides between `ARGB_8888` and the requested config.
                val config = if (movie.isOpaque && options.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (d_2.k(options.config)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.config
                }
                val drawable = MovieDrawable(movie, config, options.scale)
                val extras = options.extras.values
                a_2.s(extras["coil#repeat_count"])
                // The drawable's repeat count, transformation and opacity are all set before
                // `invalidateSelf` asks for a redraw with them. The result always reports false as
                // its second argument.
                drawable.repeatCount = -1
                a_2.s(extras["coil#animation_start_callback"])
                a_2.s(extras["coil#animation_end_callback"])
                a_2.s(extras["coil#animated_transformation"])
                drawable.transformation = null
                drawable.opacity = OpacityMode.UNCHANGED
                drawable.transformationApplied = false
                drawable.invalidateSelf()
                DecodeResult(drawable, false)
            }
            // Kind 3 passes the application context of the manager's activity, not the activity
            // itself.
            3 -> UserMessagingPlatform.getConsentInformation((target as AdsConsentManager).activity.applicationContext)
            4 -> {
                val activity = target as MainActivity
                // Settings are read twice. The native flag passed to `createMainAd` is true only
                // when both `AdsEnableKey` and `NativeAdsKey` are enabled.
                val mainEnabled = AdPrefs.store.settings().mainAdEnabled()
                val settings = AdPrefs.store.settings()
                createMainAd(
                    activity, "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", mainEnabled, null,
                    settings.isEnabled(AdsEnableKey) && settings.isEnabled(NativeAdsKey), 24
                )
            }
            5 -> {
                // When the fragment is not attached to a `CompatActivity` (no activity, or another
                // type), no ad is created and null is returned.
                val fragment: Fragment = target as BatteryInfoFragment
                val host = fragment.activity as? CompatActivity
                if (host != null) {
                    createNativeAd(
                        host, "YOUR_AD_UNIT_ID_3", AdPrefs.store.settings().batteryInfoNativeEnabled(),
                        R.layout.layout_native_common,
                        "YOUR_AD_UNIT_ID_4", AdPrefs.store.settings().chargingNativeEnabled(), fragment, null, 128
                    )
                } else {
                    null
                }
            }
            // Kind 6 passes no second unit ID and false as its flag, unlike the language and
            // welcome kinds that pass a second unit and layout.
            6 -> {
                val activity = target as ChargingActivity
                createNativeAd(
                    activity, "YOUR_AD_UNIT_ID_4", AdPrefs.store.settings().chargingNativeEnabled(),
                    R.layout.layout_native_charging,
                    null, false, null, null, 248
                )
            }
            7 -> {
                val dialog = target as RatingDialog
                // The toast is wrapped in `runCatching`, so a failure getting the context or
                // string cannot stop `dismissDialog` below from running.
                runCatching {
                    val context = dialog.dialogContext()
                    val message = dialog.dialogContext().getString(R.string.thanks_for_your_rating)
                    showToast(context, message)
                }
                dialog.dismissDialog(false, false)
                Unit
            }
            8 -> {
                val fragment = target as GalleryFragment
                // The adapter is built on a `GalleryHandler` bound to this fragment.
                GalleryAdapter(GalleryHandler(fragment, 2))
            }
            9 -> {
                val fragment = target as HelpFragment
                HelpViewModel(fragment.hostContext())
            }
            10 -> {
                // On API 33 or later the typed `IntentExtras` lookup is used. Older versions read
                // the untyped extra and discard anything that is not a `LanguageItem`. Any
                // exception yields null.
                val activity: Activity = target as ApplyLanguageActivity
                runCatching {
                    val intent = activity.intent
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        IntentExtras.getParcelable(intent, "arg_language", LanguageItem::class.java) as Parcelable?
                    } else {
                        val extra = intent.getParcelableExtra<Parcelable>("arg_language")
                        if (extra !is LanguageItem) null else extra
                    }
                    parcelable as LanguageItem?
                }.getOrNull()
            }
            // Kinds 11 and 12 differ only in their activity, unit IDs and backup flag, and share
            // the same layouts.
            11 -> {
                val activity = target as Language1Activity
                createNativeAd(
                    activity, "YOUR_AD_UNIT_ID_5", AdPrefs.store.settings().languageNativeEnabled(),
                    R.layout.layout_native_common_new,
                    "YOUR_AD_UNIT_ID_6", AdPrefs.store.settings().language1BackupEnabled(), null,
                    R.layout.layout_native_meta, 96
                )
            }
            12 -> {
                val activity = target as Language2Activity
                createNativeAd(
                    activity, "YOUR_AD_UNIT_ID_7", AdPrefs.store.settings().languageNativeEnabled(),
                    R.layout.layout_native_common_new,
                    "YOUR_AD_UNIT_ID_8", AdPrefs.store.settings().language2BackupEnabled(), null,
                    R.layout.layout_native_meta, 96
                )
            }
            13 -> {
                val activity: Activity = target as LanguageActivity
                // This uses the same version split as kind 10. A missing, mistyped or unreadable
                // extra falls back to `DefaultScreenType`, so the result is never null.
                val screenType = runCatching {
                    val intent = activity.intent
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        IntentExtras.getParcelable(intent, "ARG_SCREEN_TYPE", ScreenType::class.java) as Parcelable?
                    } else {
                        val extra = intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE")
                        if (extra !is ScreenType) null else extra
                    }
                    parcelable as ScreenType?
                }.getOrNull()
                screenType ?: DefaultScreenType
            }
            14 -> {
                val fragment: Fragment = target as OnboardingFragment
                // `getInt` returns 0 for a missing key, and null arguments reach the elvis, so the
                // position is always an `Int` defaulting to 0.
                runCatching { fragment.arguments?.getInt("ARG_POSITION") }.getOrNull() ?: 0
            }
            15 -> {
                val fragment: Fragment = target as OnboardingPageFragment
                runCatching { fragment.arguments?.getInt("ARG_POSITION") }.getOrNull() ?: 0
            }
            16 -> {
                val activity = target as Welcome1Activity
                val controller = createNativeAd(
                    activity, "YOUR_AD_UNIT_ID_9", AdPrefs.store.settings().welcomeNativeEnabled(),
                    R.layout.layout_native_common_new,
                    "YOUR_AD_UNIT_ID_10", AdPrefs.store.settings().welcomeBackupEnabled(), null,
                    R.layout.layout_native_meta, 96
                )
                // The welcome ad controller is returned invisible. Kinds 16 and 17 use identical
                // unit IDs and flags and differ only in the activity passed.
                controller.visibility = AdVisibility.INVISIBLE
                controller
            }
            17 -> {
                val activity = target as Welcome2Activity
                val controller = createNativeAd(
                    activity, "YOUR_AD_UNIT_ID_9", AdPrefs.store.settings().welcomeNativeEnabled(),
                    R.layout.layout_native_common_new,
                    "YOUR_AD_UNIT_ID_10", AdPrefs.store.settings().welcomeBackupEnabled(), null,
                    R.layout.layout_native_meta, 96
                )
                // This is the same invisible start as kind 16, applied for `Welcome2Activity`.
                controller.visibility = AdVisibility.INVISIBLE
                controller
            }
            else -> target
        }
    }
}
