/*
 * Builds and shows a MaterialDialog on an activity. The three alert variants differ only in
 * whether the title and message come from string resources or plain text. The action variant adds
 * a negative button. Each button runs its callback, if there is one, and then dismisses the
 * dialog.
 */
package mx.uv.miuv.core.view.extensions.controller

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog

fun AppCompatActivity.showAlertDialog(
	@StringRes title: Int,
	@StringRes message: Int,
	@DrawableRes icon: Int,
	@StringRes positiveButton: Int
) {
	MaterialDialog(this).apply {
		icon(res = icon)
		title(res = title)
		message(res = message)
		autoDismissEnabled
		positiveButton(res = positiveButton) {
			// The positive button only closes the dialog, and the caller gets no notice of the
			// tap.
			it.dismiss()
		}
	}.show()
}

fun AppCompatActivity.showAlertDialog(
	@StringRes title: Int,
	message: String,
	@DrawableRes icon: Int,
	@StringRes positiveButton: Int
) {
	MaterialDialog(this).apply {
		icon(res = icon)
		title(res = title)
		message(text = message)
		autoDismissEnabled
		positiveButton(res = positiveButton) {
			it.dismiss()
		}
	}.show()
}

fun AppCompatActivity.showAlertDialog(
	title: String,
	message: String,
	@DrawableRes icon: Int,
	@StringRes positiveButton: Int
) {
	MaterialDialog(this).apply {
		icon(res = icon)
		title(text = title)
		message(text = message)
		autoDismissEnabled
		positiveButton(res = positiveButton) {
			it.dismiss()
		}
	}.show()
}

fun AppCompatActivity.showActionDialog(
	@StringRes title: Int,
	@StringRes message: Int,
	@DrawableRes icon: Int,
	@StringRes positiveButton: Int,
	@StringRes negativeButton: Int,
	onPositiveButtonClicked: () -> Unit,
	onNegativeButtonClicked: () -> Unit
) {
	MaterialDialog(this).apply {
		icon(res = icon)
		title(res = title)
		message(res = message)
		autoDismissEnabled
		positiveButton(res = positiveButton) {
			// The callback runs before dismiss, so it executes while the dialog is still showing.
			onPositiveButtonClicked()
			it.dismiss()
		}
		negativeButton(res = negativeButton) {
			onNegativeButtonClicked()
			it.dismiss()
		}
	}.show()
}
