/*
 * Binds a DayTypeItem into a cell_day_type_item row for a FastAdapter list. item must be set
 * before binding. Each bind shows the header or the row, tints the initial badge with the day
 * type's color, and fills in the description.
 */
package mx.uv.miuv.conoce.controller.itemadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import mx.uv.miuv.conoce.R
import mx.uv.miuv.conoce.databinding.CellDayTypeItemBinding
import mx.uv.miuv.core.model.utils.ColorUtils

class DayTypeItemAdapter : AbstractBindingItem<CellDayTypeItemBinding>() {
    var item: DayTypeItem? = null

    /**
     * Shares this view type id and layout with DayItemAdapter.
     */
    override val type: Int
        get() = R.id.id_day_type_item_adapter

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CellDayTypeItemBinding {
        return CellDayTypeItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Null item or id maps to 0. The setter discards its argument.
     */
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) {}

    override fun bindView(binding: CellDayTypeItemBinding, payloads: List<Any>) {
        // A null item counts as a plain row.
        if(item?.isHeader == true) {
            binding.txtHeader.text = item?.header
            binding.txtHeader.visibility = View.VISIBLE
            binding.viewRow.visibility = View.GONE
        } else {
            binding.txtHeader.visibility = View.GONE
            binding.viewRow.visibility = View.VISIBLE
        }
        // With no background drawable, the tint step is skipped.
        binding.txtInitial.background?.let{
            // mutate() keeps the tint local to this view rather than shared across views.
            val drawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(drawable, ColorUtils.getColorHex(item?.dayType?.color))
            // Resets alpha to fully opaque for recycled views.
            drawable.alpha = 255
            drawable.invalidateSelf()
        }
        // A null dayType leaves the name empty.
        binding.txtName.text = item?.dayType?.description
    }
}
