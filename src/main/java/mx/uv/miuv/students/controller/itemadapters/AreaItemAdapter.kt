/*
 * Binds one AreaItem to a credit-summary row in a FastAdapter list. createBinding inflates the row
 * layout, and identifier reports the item id, or 0 when no item is set. bindView reads everything
 * from item.area. It builds a one-letter initial, a combined title, three credit chips and the
 * percentage text. One area color resource, looked up from the area code, tints both the row
 * border and the chips.
 */
package mx.uv.miuv.students.controller.itemadapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import mx.uv.miuv.core.model.utils.ColorUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.CellAreaItemBinding

class AreaItemAdapter : AbstractBindingItem<CellAreaItemBinding>() {

    // Model to be bounded
    var item: AreaItem? = null

    // To recognize the item
    override val type: Int
        get() = R.id.id_area_item_adapter

    // Create a binding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CellAreaItemBinding {
        // Creates and returns the binding
        return CellAreaItemBinding.inflate(inflater, parent, false)
    }

    // Get the id of the item.
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) {}

    // Bind the values of the data to the corresponding item of the List
    @SuppressLint("DefaultLocale")
    override fun bindView(binding: CellAreaItemBinding, payloads: List<Any>) {
        // General information
        binding.txtInitial.text =
            item?.area?.areaName
                ?.replace("Area de Formacion ", "")
                ?.replace("de", "")
                ?.trim()
                ?.take(1)

        // This resource id is passed to ContextCompat.getColor and to getColorStateList, so
        // ColorUtils must return a color resource that both calls accept.
        val areaDrawableNo =
            ColorUtils.getAreaColorResId(item?.area?.areaCode)

        binding.viewRow.strokeColor =
            ContextCompat.getColor(binding.root.context, areaDrawableNo)


        // The title becomes "areaName - name". For example, "Basica" and "Lectura" give "Basica -
        // Lectura". If areaName is empty, the result starts with " - ". If name is empty, only
        // areaName is shown.
        var titleAndName = if (!item?.area?.areaName.isNullOrEmpty()) {
            item?.area?.areaName.toString()
        } else {
            ""
        }

        if (!item?.area?.name.isNullOrEmpty()) {
            titleAndName += " - " + item?.area?.name
        }

        binding.txtAreaName.text = titleAndName

        // Each credit value goes through toString() on a nullable value, so a missing area or a
        // null value is inserted into the string resource as "null".
        binding.chipTotal.text = binding.root.context.resources.getString(
            R.string.txt_total_credits,
            item?.area?.totalRequirementsCredits.toString()
        )
        binding.chipObtained.text = binding.root.context.resources.getString(
            R.string.txt_obtained_credits,
            item?.area?.obtainedCredits.toString()
        )
        binding.chipRemain.text = binding.root.context.resources.getString(
            R.string.txt_remain_credits,
            item?.area?.receivablesCredits.toString()
        )


        // The three chips share the area color as a ColorStateList built from the same resource id
        // as the stroke.
        binding.chipTotal.chipBackgroundColor = AppCompatResources.getColorStateList(
            binding.root.context,
            areaDrawableNo
        )
        binding.chipObtained.chipBackgroundColor = AppCompatResources.getColorStateList(
            binding.root.context,
            areaDrawableNo
        )
        binding.chipRemain.chipBackgroundColor = AppCompatResources.getColorStateList(
            binding.root.context,
            areaDrawableNo
        )

        binding.txtProgressPercentCredits.text = item?.area?.percentage
    }

    /**
     * Hides the view with GONE when the value is null or empty; otherwise it makes the view
     * visible and sets its text.
     */
    private fun hideIfStringIsEmpty(value: String?, textView: TextView?) {
        if (value.isNullOrEmpty()) {
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            textView?.text = value
        }
    }
}
