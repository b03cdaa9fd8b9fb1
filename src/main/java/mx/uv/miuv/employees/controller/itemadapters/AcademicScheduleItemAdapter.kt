/*
 * Binds one academic schedule entry into a list cell for FastAdapter. It fills the course initial,
 * start and end times formatted in UTC, the title, program, NRC, building and classroom. It then
 * hides selected labels whose text came out empty. Each label is first reset to visible, so a
 * recycled cell never keeps a hidden state from an earlier entry.
 */
package mx.uv.miuv.employees.controller.itemadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.TimeZone
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.databinding.CellAcademicScheduleItemBinding

class AcademicScheduleItemAdapter() : AbstractBindingItem<CellAcademicScheduleItemBinding>(){
    /**
     * FastAdapter identity follows the bound entry's id, or 0 when no item is set. The setter
     * ignores assignments, so the id cannot drift from `item`.
     */
    override var identifier: Long
        get() = item?.id ?: 0
        set(value) {}

    override val type: Int
        get() = R.id.id_academic_schedule_item_adapter

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CellAcademicScheduleItemBinding {
        return CellAcademicScheduleItemBinding.inflate(inflater, parent, false)
    }

    var item : AcademicScheduleItem? = null

    override fun bindView(binding: CellAcademicScheduleItemBinding, payloads: List<Any>) {
        // Takes the first character of the trimmed course name, e.g. "  Cálculo" gives "C". A null
        // name leaves the text empty, and the label is hidden below.
        binding.txtInitial.text = item?.ee?.name?.trim()?.take(1)
        binding.txtInitial.background?.let { background ->
            val unwrappedDrawable = DrawableCompat.wrap(background).mutate()
            unwrappedDrawable.alpha = 255
            unwrappedDrawable.invalidateSelf()
        }

        // Times are formatted in the UTC zone, not the device zone.
        binding.txtStartDate.text = DateFormatUtils.getTimeWithTimeZone(this.item?.timeSlot?.startTime, TimeZone.getTimeZone("UTC"))
        binding.txtEndDate.text = DateFormatUtils.getTimeWithTimeZone(this.item?.timeSlot?.endTime, TimeZone.getTimeZone("UTC"))

        binding.txtTitle.text = item?.ee?.name
        binding.txtProgram.text = item?.ee?.program
        binding.txtNrc.text = "NRC: ${item?.ee?.nrc?.toString()}"
        // The "Edificio: " prefix and "N/D" fallback keep this text non-empty, so the later hide
        // check never hides the building label.
        binding.txtBuilding.text = "Edificio: ${this.item?.timeSlot?.building ?: "N/D"}"
        binding.txtClassroom.text = item?.timeSlot?.classroom

        hideLabelIfContentNullOrEmpty(textView = binding.txtInitial)
        hideLabelIfContentNullOrEmpty(textView = binding.txtStartDate)
        hideLabelIfContentNullOrEmpty(textView = binding.txtEndDate)
        hideLabelIfContentNullOrEmpty(textView = binding.txtBuilding)
        hideLabelIfContentNullOrEmpty(textView = binding.txtClassroom)

    }

    //region UTILS
    private fun hideLabelIfContentNullOrEmpty(textView: TextView?) {
        // Visibility is forced to `VISIBLE` first so that a cell hidden during a previous bind
        // becomes visible again when the new content is present.
        val content = textView?.text.toString()
        textView?.visibility = View.VISIBLE
        if (content.isEmpty()) {
            if (textView != null) {
                textView.visibility = View.GONE
                return
            }
        }
    }
    //endregion
}
