/*
 * Extension helpers let fragments hide the soft keyboard, show Material dialogs and stretch a
 * dialog fragment's window. Each dialog helper builds a MaterialDialog from resource ids or plain
 * text, wires buttons that dismiss it, and shows it at once. The alert variants do nothing when
 * the fragment has no context, while the action variants call requireContext and so must run while
 * the fragment is attached. No state is shared; each call builds its own dialog.
 */
package mx.uv.miuv.core.view.extensions.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView

fun Fragment.hideKeyboard() {
    // With no activity there is no window to take a token from, so the call does nothing.
    if (activity != null) {
        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity?.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }

        // A flags value of 0 passes no extra hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.showAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int
) {
    // A detached fragment has a null context, so the dialog is skipped without error.
    context?.let {
        MaterialDialog(it)
            .icon(icon)
            .title(title)
            .message(message)
            .positiveButton(positiveButton) {
                // Here it is the dialog, not the context captured by the outer let.
                it.dismiss()
            }
            .show()
    }
}

fun Fragment.showAlertDialog(
    @StringRes title: Int,
    message: String,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int
) {
    // Same as the resource-id version, except the message is given as ready-made text.
    context?.let {
        MaterialDialog(it)
            .icon(icon)
            .title(title)
            .message(text = message)
            .positiveButton(positiveButton) {
                it.dismiss()
            }
            .show()
    }
}

fun Fragment.showAlertDialog(
    title: String,
    message: String,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int
) {
    // Title and message are both plain text; only the icon and button label are resource ids.
    context?.let {
        MaterialDialog(it)
            .icon(icon)
            .title(text = title)
            .message(text = message)
            .positiveButton(positiveButton) {
                it.dismiss()
            }
            .show()
    }
}

fun Fragment.showAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int,
    dismissAction: () -> Unit
) {
    context?.let {
        MaterialDialog(it)
            .icon(icon)
            .title(title)
            .message(message)
            .onDismiss {
                // This runs on every dismissal, including the one triggered by the positive button
                // below.
                dismissAction()
            }
            .positiveButton(positiveButton) {
                it.dismiss()
            }
            .show()
    }
}


fun Fragment.showActionDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int,
    @StringRes negativeButton: Int,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit
) {
    // requireContext throws IllegalStateException when the fragment is not attached, unlike the
    // context?.let used by the alert helpers.
    MaterialDialog(this.requireContext())
        .icon(icon)
        .title(title)
        .message(message)

        .positiveButton(positiveButton) {
            // The caller's action runs before the dialog closes.
            onPositiveButtonClicked()
            it.dismiss()
        }
        .negativeButton(negativeButton) {
            onNegativeButtonClicked()
            it.dismiss()
        }
        .show()
}

fun Fragment.showActionDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @DrawableRes icon: Int,
    @StringRes positiveButton: Int,
    @StringRes negativeButton: Int,
    @LayoutRes customView: Int,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onViewClicked: () -> Unit
) {
    // The layout resource is set as the dialog's custom content alongside the title and message.
    MaterialDialog(this.requireContext())
        .customView(customView)
        .icon(icon)
        .title(title)
        .message(message)
        .positiveButton(positiveButton) {
            onPositiveButtonClicked()
            it.dismiss()
        }
        .negativeButton(negativeButton) {
            onNegativeButtonClicked()
            it.dismiss()
        }
        .show()
}

/**
 * Stretches the dialog's window over the whole screen.
 */
fun DialogFragment.setFullScreen() {
    // Does nothing while the dialog or its window is still null.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
