/*
 * Builds a launcher shortcut icon in a Compose dialog. The icon is either a bundled background
 * layer tinted with chosen RGB values under a fixed foreground, or a user-picked image cut by a
 * mask. Content holds the color, mask, label and preview state. A LaunchedEffect reruns
 * renderIconBitmap whenever a color, the mask or the picked URI changes, and that writes the
 * preview bitmap. onStart must load both drawables before any preview appears. Saving passes the
 * label and the current preview to createLauncherShortcut.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import com.renvavel.feedme.R
import com.renvavel.feedme.util.DateFormatUtils
import com.renvavel.utils.DialogUtils
import androidx.compose.ui.graphics.Color as ComposeColor

internal class CustomLauncherIconMakerDialog : ComposeDialogFragment() {
    /**
     * Loaded once in onStart. renderIconBitmap tints this same instance in place, and the
     * default-mode shortcut reuses it, so it carries the last applied filter.
     */
    private var backgroundDrawable: Drawable? = null
    private var foregroundDrawable: Drawable? = null

    // Use Compose State for reactive updates
    private val pickedImageUri = mutableStateOf<Uri?>(null)
    /**
     * Set to true only by selectImage and never reset here, so once an image is picked the tinted
     * default icon is no longer produced.
     */
    private val isCustomIcon = mutableStateOf(false)
    /**
     * Mask selector: 1 is round, 2 is rounded square, and any other value is square. It starts at
     * 3, so the first preview uses the square mask.
     */
    private val maskType = mutableIntStateOf(3)

    companion object {
        // Launcher icon size in dp
        const val ICON_SIZE = 56
    }

    @Composable
    override fun Content() {
        // State variables - initialize defaults on first composition
        val redValue = remember {
            // Each channel starts from the accent color read on first composition. A later accent
            // change does not reset a value the user already chose.
            mutableIntStateOf(Color.red(ThemeColors.getAccentColor()))
        }
        val greenValue = remember {
            mutableIntStateOf(Color.green(ThemeColors.getAccentColor()))
        }
        val blueValue = remember {
            mutableIntStateOf(Color.blue(ThemeColors.getAccentColor()))
        }
        val feedNameState = remember { mutableStateOf("Me") }
        // Stays null until the first render completes, and saving does nothing while it is null.
        val previewBitmapState = remember { mutableStateOf<Bitmap?>(null) }

        // Activity result launcher for image picker
        val imagePickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let { selectedUri ->
                selectImage(selectedUri)
            }
        }

        // Calculate preview size
        val previewSize = getAppCore().getScreenUtils().dpToPx(ICON_SIZE.toFloat())

        // Render preview icon when state changes
        LaunchedEffect(redValue.intValue, greenValue.intValue, blueValue.intValue, maskType.intValue, pickedImageUri.value) {
            // Runs in the effect's coroutine and restarts on any key change; for example, moving
            // red from 0 to 200 redraws the preview. The mask resource matters only in
            // custom-image mode, because the default branch ignores it.
            renderIconBitmap(
                // 1: round, 2: rounded square, otherwise square
                if (maskType.intValue == 1) R.drawable.mask_round
                else if (maskType.intValue == 2) R.drawable.mask_rounded_square
                else R.drawable.mask_square,
                previewSize,
                previewBitmapState,
                redValue,
                greenValue,
                blueValue,
            )
        }

        // Call the extracted composable
        IconMakerContent(
            previewBitmap = previewBitmapState.value,
            redValue = redValue.intValue,
            greenValue = greenValue.intValue,
            blueValue = blueValue.intValue,
            feedName = feedNameState.value,
            maskType = maskType.intValue,
            isCustomIcon = isCustomIcon.value,
            saveButtonBackground = ComposeColor(getColorScheme(getAppCore()).primary),
            saveButtonText = ComposeColor(getColorScheme(getAppCore()).onSurfaceSecondary),
            onMaskChange = { newMask ->
                maskType.intValue = newMask
            },
            onColorChange = { newRed, newGreen, newBlue ->
                redValue.intValue = newRed
                greenValue.intValue = newGreen
                blueValue.intValue = newBlue
            },
            onFeedNameChange = { newName ->
                feedNameState.value = newName
            },
            onPickImageClick = {
                imagePickerLauncher.launch("image/*")
            },
            onSaveClick = {
                createLauncherShortcut(feedNameState.value, previewBitmapState.value)
            },
            onCancelClick = {
                dismiss()
            }
        )
    }

    /**
     * Only changes state. The preview updates because pickedImageUri is a LaunchedEffect key.
     */
    private fun selectImage(uri: Uri) {
        // Set custom icon mode and store URI - LaunchedEffect will handle preview rendering
        isCustomIcon.value = true
        pickedImageUri.value = uri
    }

    /**
     * Create custom launcher shortcut from the provided label and preview bitmap.
     */
    private fun createLauncherShortcut(feedName: String, previewBitmap: Bitmap?) {
        // A locked feature shows the unlock prompt and returns before anything is built or
        // dismissed.
        if (FeatureGate.isLocked(ProFeature.CUSTOM_LAUNCHER_ICON)) {
            UnlockPrompt.show(getHostContext())
            return
        }

        if (DateFormatUtils.isEmpty(feedName)) {
            return
        }

        // With no preview yet, for example if the drawables were never loaded, saving does nothing
        // and the dialog stays open.
        previewBitmap?.let { bitmap ->
            val icon = if (isCustomIcon.value) {
                BitmapDrawable(resources, bitmap)
            } else {
                // Default mode builds the shortcut from the shared drawable pair, not the preview
                // bitmap. Its background still carries the color filter last set by
                // renderIconBitmap.
                AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable)
            }
            ShortcutUtils.addShortcut(
                getHostContext(),
                "Feed$feedName",
                icon,
                Intent().setClassName(
                    "com.renvavel.feedme",
                    "com.renvavel.feedme.ui.MainActivity"
                ),
                false
            )
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // Load background drawable from resources
        backgroundDrawable?: run {
            backgroundDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_launcher_background_legacy_c)
        }

        // Load foreground drawable from resources
        foregroundDrawable?: run {
            foregroundDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_launcher_foreground_legacy_c)
        }
    }

    fun showFragmentIn(host: BaseActivity) {
        DialogUtils.showDialog(host, this)
    }

    private fun renderIconBitmap(
        maskRes: Int,
        previewSize: Int,
        previewBitmap: MutableState<Bitmap?>,
        redValue: MutableIntState,
        greenValue: MutableIntState,
        blueValue: MutableIntState,
    ) {
        // If either drawable is missing, nothing is written and the preview keeps its previous
        // value.
        backgroundDrawable?.let { background ->
            foregroundDrawable?.let { foreground ->
                val uri = pickedImageUri.value
                // A custom flag with no URI matches neither branch, which leaves the preview
                // unchanged.
                if (isCustomIcon.value && uri != null) {
                    // Custom image mode: load the picked image shaped by the mask
                    previewBitmap.value = IconBitmapUtils.createMaskedBitmap(getHostContext(), uri, maskRes, previewSize)
                } else if (!isCustomIcon.value) {
                    // Default icon mode: use background and foreground drawables
                    // Apply color filter to background using ColorMatrix
                    val colorMatrix = ColorMatrix(
                        floatArrayOf(
                            // red component
                            0f, 0f, 0f, 0f, redValue.intValue.toFloat(),
                            // green component
                            0f, 0f, 0f, 0f, greenValue.intValue.toFloat(),
                            // blue component
                            0f, 0f, 0f, 0f, blueValue.intValue.toFloat(),
                            // alpha component
                            0f, 0f, 0f, 0f, 255f
                        )
                    )
                    // Every multiplier column is zero, so each pixel becomes the constant offset
                    // color at full alpha whatever its source. For example, RGB 255,0,0 paints the
                    // whole background opaque red. The filter stays on the shared instance.
                    background.colorFilter = ColorMatrixColorFilter(colorMatrix)

                    // Create layered drawable for composite preview
                    val layerDrawable = LayerDrawable(arrayOf(background, foreground))

                    // Draw to bitmap
                    val bitmap = Bitmap.createBitmap(previewSize, previewSize, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Bounds must be set before draw because LayerDrawable sizes every layer to
                    // them. Here both layers fill the square previewSize pixel bitmap.
                    layerDrawable.setBounds(0, 0, previewSize, previewSize)
                    layerDrawable.draw(canvas)

                    // Update preview bitmap
                    previewBitmap.value = bitmap
                }
            }
        }
    }
}
