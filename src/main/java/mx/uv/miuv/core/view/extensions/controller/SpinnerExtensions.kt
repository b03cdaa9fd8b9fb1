package mx.uv.miuv.core.view.extensions.controller

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes

/**
 * A null spinner is left alone. items must be an array resource; each entry is shown with
 * spinnerItem, and the open list uses spinnerDropDownItem.
 */
fun Spinner?.setItems(
    @ArrayRes items: Int,
    @LayoutRes spinnerItem: Int = android.R.layout.simple_spinner_item,
    @LayoutRes spinnerDropDownItem: Int = android.R.layout.simple_spinner_dropdown_item
) {
    this?.let { spinner ->
        spinner.context?.let { context ->
            ArrayAdapter.createFromResource(
                context,
                items,
                spinnerItem
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(spinnerDropDownItem)
                // Apply the adapter to the spinner
                spinner.adapter = adapter
            }
        }
    }
}
