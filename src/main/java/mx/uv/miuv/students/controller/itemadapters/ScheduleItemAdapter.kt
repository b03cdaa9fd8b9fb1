/*
 * Fills a recycled schedule cell from its item, showing either a section header or a class row
 * depending on isHeader. Class rows take their accent color from the course's area code and show
 * times formatted in UTC. Each bind ends by hiding any optional label whose text came out empty.
 * Every bind resets the visibility of the header, the row and those labels, so nothing carries
 * over from the previous item in the cell.
 */
package mx.uv.miuv.students.controller.itemadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.TimeZone
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.utils.ColorUtils
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.CellScheduleItemBinding

class ScheduleItemAdapter : AbstractBindingItem<CellScheduleItemBinding>() {

    var item: ScheduleItem? = null

    override val type: Int
        get() = R.id.id_schedule_item_adapter

    /**
     * Derived from the item's id, and 0 while item is null; the setter discards assignments, so
     * the id always follows the current item.
     */
    override var identifier: Long
        get() = item?.id ?: 0
        set(id) {}

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CellScheduleItemBinding {
        return CellScheduleItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: CellScheduleItemBinding, payloads: List<Any>) {

        // Sets GONE when the text is empty and VISIBLE otherwise, so a recycled row shows its
        // label again once it has text.
        fun hideLabelIfContentNullOrEmpty(textView: TextView?) {
            if (textView?.text.toString().isEmpty()) {
                textView?.visibility = View.GONE
            } else {
                textView?.visibility = View.VISIBLE
            }
        }

        if (item?.isHeader == true) {
            binding.txtHeader.text = item?.header
            binding.txtHeader.visibility = View.VISIBLE
            binding.viewRow.visibility = View.GONE
        } else {
            binding.txtHeader.visibility = View.GONE
            binding.viewRow.visibility = View.VISIBLE
            // Takes only the first character of the trimmed, capitalized name; a null name leaves
            // the text empty, and the label is hidden further down.
            binding.txtInitial.text = item?.ee?.name?.trim()?.capitalizeWords()?.take(1)

            val areaRes = ColorUtils.getAreaColorResId(item?.ee?.areaCode)
            val initialsBg = binding.txtInitial.background

            if (initialsBg != null) {
                // Mutating the wrapped drawable keeps the tint on this cell instead of every view
                // sharing the same background; alpha 255 makes it fully opaque.
                DrawableCompat.wrap(initialsBg).mutate().let {
                    DrawableCompat.setTint(it, ContextCompat.getColor(binding.root.context, areaRes))
                    it.alpha = 255
                    it.invalidateSelf()
                }
            }

            binding.viewRow.setStrokeColor(ContextCompat.getColor(binding.root.context, areaRes))

            binding.txtStartDate.text =
                DateFormatUtils.getTimeWithTimeZone(item?.time?.startTime, TimeZone.getTimeZone("UTC"))
            binding.txtEndDate.text =
                DateFormatUtils.getTimeWithTimeZone(item?.time?.endTime, TimeZone.getTimeZone("UTC"))

            // The title is shown or hidden here rather than by the helper below, and it is hidden
            // when the name is null.
            item?.ee?.name?.let { _ ->
                binding.txtTitle.text = item?.ee?.name?.capitalizeWords()
                binding.txtTitle.visibility = View.VISIBLE
            } ?: run { binding.txtTitle.visibility = View.GONE }

            binding.txtTeacherName.text = item?.ee?.teacher?.capitalizeWords()
            binding.txtNrc.text = "NRC: ${item?.ee?.nrc}"

            // Never empty: a missing building becomes "N/D", so the building label stays visible.
            binding.txtBuilding.text = item?.time?.building?.let { "Edificio: $it" } ?: "N/D"
            binding.txtClassroom.text = item?.time?.classroom
        }

        // Also runs for header rows, where these fields keep whatever text an earlier bind left.
        hideLabelIfContentNullOrEmpty(binding.txtInitial)
        hideLabelIfContentNullOrEmpty(binding.txtStartDate)
        hideLabelIfContentNullOrEmpty(binding.txtEndDate)
        hideLabelIfContentNullOrEmpty(binding.txtTeacherName)
        hideLabelIfContentNullOrEmpty(binding.txtBuilding)
        hideLabelIfContentNullOrEmpty(binding.txtClassroom)
    }
}
