/*
 * Binds a CalendarItem into a cell_calendar_item row for a FastAdapter list. The list sets item
 * before binding, and bindView reads it on every bind. A row shows either the header block or the
 * plain row, decided by isHeader. The title always comes from the period name.
 */
package mx.uv.miuv.conoce.controller.itemadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import mx.uv.miuv.conoce.R
import mx.uv.miuv.conoce.databinding.CellCalendarItemBinding

class CalendarItemAdapter : AbstractBindingItem<CellCalendarItemBinding>() {
    var item: CalendarItem? = null
    override val type: Int
        get() = R.id.id_calendar_item_adapter

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CellCalendarItemBinding {
        return CellCalendarItemBinding.inflate(inflater, parent, false)
    }

    /**
     * An item or id that is null gives 0, so such rows share one identifier. The setter ignores
     * what it is given, so the id always comes from item.
     */
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) {}

    override fun bindView(binding: CellCalendarItemBinding, payloads: List<Any>) {
        // This is true only when item is not null and its flag is set. A null item takes the
        // plain-row branch.
        if(item?.isHeader == true) {
            // Put each part of the header on its own line
            binding.txtHeader.text = (item?.header)?.replace(" - ", "\n")?.replace("(", "\n(")
            binding.txtHeader.visibility = View.VISIBLE
            binding.viewRow.visibility = View.GONE
        } else {
            binding.txtHeader.visibility = View.GONE
            binding.viewRow.visibility = View.VISIBLE
        }
        // Set in both branches, so header rows also show the period name. A missing period clears
        // the title.
        binding.txtTitle.text = item?.period?.name
    }
}
