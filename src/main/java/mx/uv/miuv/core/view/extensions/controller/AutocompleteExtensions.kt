/*
 * Fills a nullable MaterialAutoCompleteTextView with choices from a string-array resource or an
 * in-memory array, and reads an item back by position. Every function does nothing, or returns
 * null, when the view or its context is null.
 */
package mx.uv.miuv.core.view.extensions.controller

import android.widget.ArrayAdapter

import androidx.annotation.ArrayRes

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import mx.uv.miuv.core.R

fun MaterialAutoCompleteTextView?.setItems(
	@ArrayRes items: Int,
	spinnerItem: Int = R.layout.support_simple_spinner_dropdown_item,
	spinnerDropDownItem: Int = R.layout.support_simple_spinner_dropdown_item
) {
	this?.context?.let { safeContext ->
		ArrayAdapter
			.createFromResource(safeContext, items, spinnerItem)
			.apply {
				setDropDownViewResource(spinnerDropDownItem)
			}
			.also { adapter ->
				setAdapter(adapter)
			}
	}
}

fun MaterialAutoCompleteTextView?.setItems(
	items: Array<String>,
	spinnerItem: Int = R.layout.support_simple_spinner_dropdown_item,
	spinnerDropDownItem: Int = R.layout.support_simple_spinner_dropdown_item
) {
	this?.context?.let { safeContext ->
		ArrayAdapter(
			safeContext,
			spinnerItem,
			items
		).apply {
			setDropDownViewResource(spinnerDropDownItem)
		}.also { adapter ->
			setAdapter(adapter)
		}
	}
}

/**
 * Returns null when the view or its adapter is null, or when the item is not a String.
 */
fun MaterialAutoCompleteTextView?.getItem(position: Int) = this?.adapter?.getItem(position) as? String
