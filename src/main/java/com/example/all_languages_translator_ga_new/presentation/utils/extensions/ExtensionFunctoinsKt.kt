/*
 * Android UI and system helpers that both Kotlin and Java code can call: view visibility and scale
 * animations, clipboard, share and store intents, connectivity checks, unit conversion and dialog
 * handling. Many of them catch exceptions and print the stack trace or stay silent, then fall back
 * to a toast, a default value or null instead of throwing. Dialogs are tracked in two file-level
 * slots: currentDialog for message dialogs and pendingDialog for translucent ones. A main-thread
 * handler runs the delayed retries. Each show call that gets past its activity checks dismisses
 * the dialog already in its slot, and the matching dismiss call clears that slot.
 */
@file:JvmName("ExtensionFunctoinsKt")

package com.example.all_languages_translator_ga_new.presentation.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.BottomSheetBinding
import databinding.IncludedLayoutBinding
import listeners.DebouncedClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

// Writes the bitmap into a temp file under the cache dir and returns its file Uri
fun getImageUri(context: Context, bitmap: Bitmap): Uri? {
    return try {
        val tempDir = File(context.cacheDir, ".temp")
        // The return value of mkdir is ignored, so an existing directory is fine, and any later
        // failure lands in the catch.
        tempDir.mkdir()
        // createTempFile inserts random characters between the prefix and suffix, so two calls in
        // the same millisecond still get different files.
        val file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".png", tempDir)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bytes = stream.toByteArray()
        val outputStream = FileOutputStream(file)
        outputStream.write(bytes)
        outputStream.flush()
        outputStream.close()
        Uri.fromFile(file)
    } catch (e: Exception) {
        e.printStackTrace()
        // Callers must handle null on any I/O or compression failure.
        null
    }
}
fun Fragment.isFragmentAttached(): Boolean? {
    // Returns only true or null, never false, so callers test for null or compare with true.
    return if (isAdded && context != null) true else null
}
inline fun Fragment.whenStarted(crossinline action: () -> Unit) {
    // Each guard returns silently, so action runs only when the fragment is added, has a view, and
    // is at least STARTED; exceptions thrown by action are swallowed.
    if (!isAdded) return
    if (view == null) return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        try {
            action()
        } catch (e: Exception) {
        }
    }
}
fun dpToPx(context: Context, dp: Int): Int {
    return try {
        (dp * context.resources.displayMetrics.density).roundToInt()
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure this returns a fixed 50 whatever dp was passed.
        50
    }
}
fun showToast(context: Context, length: Int, message: String) {
    Toast.makeText(context, message, length).show()
}
fun copyToClipboard(context: Context, text: String) {
    // Empty text skips the clipboard and shows the nothing_found toast, the same message as the
    // exception path.
    if (text.isNotEmpty()) {
        try {
            val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
            ) as? ClipboardManager
            // A missing clipboard service yields null from the safe cast, so the wrong_msg toast
            // is shown instead of the copy confirmation.
            clipboard?.let {
                val clip = ClipData.newPlainText("text", text)
                it.setPrimaryClip(clip)
                showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.text_copy_msg))
            } ?: run {
                showToast(
                        context,
                        Toast.LENGTH_SHORT,
                        context.getString(R.string.wrong_msg)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(
                    context,
                    Toast.LENGTH_SHORT,
                    context.getString(R.string.nothing_found)
            )
        }
    } else {
        showToast(
                context,
                Toast.LENGTH_SHORT,
                context.getString(R.string.nothing_found)
        )
    }
}
fun View.animateScalePulse(duration: Long, scale: Float) {
    try {
        // The three keyframes take the view from normal size to scale and back to 1, so it ends
        // unchanged; both axes run together for the whole duration.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, scale, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, scale, 1f)
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            this.duration = duration
        }
        animatorSet.start()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
/**
 * JvmOverloads also gives Java a no-argument overload; the default 0.8 shrinks the view to 80% and
 * back over 200 ms.
 */
@JvmOverloads
fun View.animatePulse(scale: Float = 0.8f) {
    this.animateScalePulse(200, scale)
}
fun View.setGone() {
    this.visibility = View.GONE
}
fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}
fun View.setVisible() {
    this.visibility = View.VISIBLE
}
fun View.animateShowView(duration: Long = 100) {
    // Only views that are not already VISIBLE animate; the view is made visible at zero scale and
    // alpha first so the grow-in is seen.
    if (this.visibility == View.VISIBLE) return
    try {
        this.scaleX = 0f
        this.scaleY = 0f
        this.alpha = 0f
        this.visibility = View.VISIBLE
        val animator = this.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A view reuses one ViewPropertyAnimator, so the listener is cleared at the end to
                // keep it from firing on the view's later animations.
                animator.setListener(null)
            }
        })
        animator.start()
    } catch (e: Exception) {
        // If animating fails, the view still ends up visible, just without the transition.
        this.visibility = View.VISIBLE
        e.printStackTrace()
    }
}
fun View.animateHideView(endVisibility: Int = View.GONE) {
    // Only VISIBLE views are hidden; endVisibility is applied when the 200 ms shrink and fade
    // ends, either GONE or INVISIBLE.
    if (this.visibility != View.VISIBLE) return
    try {
        val animator = this.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(200)
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@animateHideView.visibility = endVisibility
                // Without clearing, this listener would stay on the shared animator and apply
                // endVisibility at the end of a later show animation too.
                animator.setListener(null)
            }
        })
        animator.start()
    } catch (e: Exception) {
        this.visibility = endVisibility
        e.printStackTrace()
    }
}
fun Context.isInternetConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On Q and above, a network counts only if it uses Wi-Fi, cellular, ethernet or VPN transport
    // and also declares the INTERNET capability; a missing active network or capabilities gives
    // false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val n = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(n) ?: return false
        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        // Before Q, the deprecated NetworkInfo connected flag is the only test.
        @Suppress("DEPRECATION")
        val net = cm.activeNetworkInfo
        net != null && net.isConnected
    }
}
// Exact code match first, then a code that starts with the given one
fun List<LanguagesModel>.findLanguageByCode(code: String): LanguagesModel? {
    // For example, "zh" returns an exact "zh" entry if there is one, otherwise the first entry
    // starting with it, such as "zh-CN". An empty code matches the first item through startsWith
    // unless some entry's code is empty.
    return this.find { it.code.equals(code, ignoreCase = true) }
            ?: this.find { it.code.startsWith(code, ignoreCase = true) }
}
fun View.setDebouncedClickListener(
        debounceMillis: Long,
        callback: (View) -> Unit
) {
    val debouncedClickListener = DebouncedClickListener(debounceMillis, callback)
    // setOnClickListener replaces any listener already set on the view.
    setOnClickListener(debouncedClickListener)
}
fun showBottomSheetDialog(context: Context) {
    try {
        val binding = BottomSheetBinding.inflate(LayoutInflater.from(context))
        val bottomDialog = Dialog(context)
        bottomDialog.setContentView(binding.root)
        val window = bottomDialog.window
        // Transparent background, full width, wrap height and bottom gravity make the plain Dialog
        // look like a sheet sliding up from the bottom.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.AppTheme_SlideUp)
        }
        bottomDialog.setCancelable(true)
        binding.actionButton.setDebouncedClickListener(1000L) {
            // The store intent is sent 200 ms after the click.
            Handler(Looper.getMainLooper()).postDelayed(
                    {

                        val packageName = context.packageName
                        try {
                            context.startActivity(
                                    Intent(
                                            Intent.ACTION_VIEW,
                                            "market://details?id=$packageName".toUri()
                                    )
                            )
                        } catch (e: Exception) {
                            // If the market URI cannot be opened, the same app page is tried as a
                            // web URL; an exception here is not caught inside this posted
                            // runnable.
                            context.startActivity(
                                    Intent(
                                            Intent.ACTION_VIEW,
                                            "https://play.google.com/store/apps/details?id=$packageName"
                                                .toUri()
                                    )
                            )
                        }
                    },
                    200
            )
        }
        binding.closeButton.setDebouncedClickListener(1000L) { bottomDialog.dismiss() }
        // When the content has no view with the design_bottom_sheet id, the listener returns and
        // nothing is expanded.
        bottomDialog.setOnShowListener { dialog ->
            val sheet = (dialog as Dialog)
                    .findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomDialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * JvmField exposes the slot as a plain static field to Java; it holds at most one message dialog
 * at a time.
 */
@JvmField var currentDialog: Dialog? = null
private var pendingDialog: Dialog? = null
/**
 * Main-looper handler that showTranslucentDialog uses to post its delayed retries.
 */
private val mainHandler = Handler(Looper.getMainLooper())
fun FragmentActivity.dismissDialog() {
    val dialog = currentDialog ?: return
    // When the activity is finishing or destroyed, the reference is dropped without calling
    // dismiss.
    if (isFinishing || isDestroyed) {
        currentDialog = null
        return
    }
    try {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    } catch (_: Exception) {
    } finally {
        // The slot is cleared even if dismiss throws, so the next show starts from an empty slot.
        currentDialog = null
    }
}
fun Activity.dismissPendingDialog() {
    val dialog = pendingDialog ?: return
    try {
        // Throwable is caught, not only Exception, and the finally block always empties the slot.
        if (dialog.isShowing) dialog.dismiss()
    } catch (_: Throwable) {
    } finally {
        pendingDialog = null
    }
}
fun Activity.isDecorAttached(): Boolean {
    // False when the window or decor view is null, or when the decor view is not yet attached.
    return window?.decorView?.isAttachedToWindow == true
}
fun FragmentActivity.showMessageDialog(message: String) {
    if (isFinishing || isDestroyed) return
    // The previous message dialog is dismissed but not cleared here; the assignment below
    // overwrites the slot.
    currentDialog?.dismiss()

    val binding = IncludedLayoutBinding.inflate(LayoutInflater.from(this))
    val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar
    ).apply {
        setContentView(binding.root)
        setCancelable(false)
    }

    // The activity state is checked again before show, and the window is set to full screen after
    // show.
    if (!isFinishing && !isDestroyed) {
        dialog.show()
        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // The dialog is stored even when the check above skipped show; dismissDialog tests isShowing
    // before dismissing.
    currentDialog = dialog
}
fun Activity.showTranslucentDialog(
        attempt: Int = 0
) {
    if (isFinishing || isDestroyed) return

    // The window may not be attached yet; retry a couple of times
    if (!isDecorAttached()) {
        // Attempts 0 and 1 schedule a retry 100 ms later, so the decor is checked at most three
        // times; after attempt 2 fails, the call gives up without showing anything.
        if (attempt < 2) {
            mainHandler.postDelayed({
                showTranslucentDialog(
                        attempt + 1
                )
            }, 100L)
        }
        return
    }

    // Any earlier translucent dialog is dismissed before the new one replaces it in the slot.
    dismissPendingDialog()

    val binding = IncludedLayoutBinding.inflate(LayoutInflater.from(this))

    val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar
    ).apply {
        setContentView(binding.root)
        setCancelable(false)
    }

    try {
        // Activity state and decor attachment are rechecked because they can change between the
        // retry and this point.
        if (!isFinishing && !isDestroyed && isDecorAttached()) {
            dialog.show()
            dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        pendingDialog = null
    }

    // The new dialog is stored in the slot whatever happened in the try block.
    pendingDialog = dialog
}
fun shareText(context: Context, textToShare: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, textToShare)
    }

    val chooser = Intent.createChooser(shareIntent, "Share via")

    // The check is made on the inner send intent; when no app can handle it, a toast replaces the
    // chooser.
    if (shareIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(chooser)
    } else {
        showToast(
                context,
                Toast.LENGTH_SHORT,
                "No app found to share text"
        )
    }
}

// The voice screens call these with the view as an argument.

@JvmName("setGoneView")
fun setGone(view: View) = view.setGone()

/**
 * The distinct JVM names are needed because these and the extension functions above would
 * otherwise compile to the same static signature, such as setGone(View).
 */
@JvmName("setVisibleView")
fun setVisible(view: View) = view.setVisible()

/** Hides the soft keyboard shown for view (the dictionary's search field). */
fun Fragment.hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
    // The flags value 0 sets no extra options; a missing input service makes the call a no-op.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** findLanguageByCode as the history adapter calls it, code first. */
fun findLanguageByCode(code: String, languages: List<LanguagesModel>): LanguagesModel? = languages.findLanguageByCode(code)

/** hideKeyboard for the fragment's own view, as the history screens call it. */
fun Fragment.hideKeyboard() {
    // Nothing happens when the fragment has no view, for example before its view is created or
    // after it is destroyed.
    view?.let { hideKeyboard(it) }
}
