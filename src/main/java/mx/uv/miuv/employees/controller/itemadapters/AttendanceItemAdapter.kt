/*
 * Binds an `AttendanceItem` into a cell that acts as either a day header or an attendance row. The
 * `isHeader` flag decides which group of views is shown. Each branch sets visibility for both
 * groups because cells are recycled. Headers show the day-and-month date and the weekday name from
 * the `header` timestamp. Rows tint the initial badge with the record's color, then show the time
 * and the terminal name.
 */
package mx.uv.miuv.employees.controller.itemadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.databinding.CellAdminAttendanceItemBinding

class AttendanceItemAdapter() : AbstractBindingItem<CellAdminAttendanceItemBinding>() {

    /**
     * Identity comes from the row's id, falling back to 0. Assignments are ignored, so the id
     * always follows `item`.
     */
    override var identifier: Long
        get() = item?.id ?: 0
        set(value) {}

    override val type: Int
        get() = R.id.id_attendance_item_adapter

    override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): CellAdminAttendanceItemBinding {
        return CellAdminAttendanceItemBinding.inflate(inflater, parent, false)
    }

    var item : AttendanceItem? = null

    override fun bindView(binding: CellAdminAttendanceItemBinding, payloads: List<Any>) {
        if (this.item?.isHeader == true) {
            binding.viewRow.visibility = View.GONE
            binding.txtHeaderDate.visibility = View.VISIBLE
            binding.txtHeaderDayName.visibility = View.VISIBLE
            binding.headerDivider.visibility = View.VISIBLE

            this.item?.header?.let { dateTimeStamp ->
                DateFormatUtils.getDayOfWeek(dateTimeStamp)
                binding.txtHeaderDate.text = DateFormatUtils.getDayNumberMonthFormat(dateTimeStamp)
                binding.txtHeaderDayName.text = DateFormatUtils.getDayOfWeek(dateTimeStamp)
            }
        } else {
            // The tint is applied only when the badge has a background and the record has a
            // `timeColor`. That value is resolved as a color resource through
            // `ContextCompat.getColor`.
            binding.imgInitial.background?.let { background ->
                this.item?.attendance?.timeColor?.let { color ->
                    val initialsColor = ContextCompat.getColor(binding.viewRow.context, color)
                    // Wrapping and mutating keeps this tint on this cell's drawable instead of
                    // recoloring every view that shares it.
                    val unwrappedDrawable = DrawableCompat.wrap(background).mutate()
                    DrawableCompat.setTint(unwrappedDrawable, initialsColor)
                    unwrappedDrawable.alpha = 255
                    unwrappedDrawable.invalidateSelf()
                }
            }

            // Row state is set explicitly, hiding the header views, because this cell may
            // previously have shown a header.
            binding.viewRow.visibility = View.VISIBLE
            binding.txtHeaderDate.visibility = View.GONE
            binding.txtHeaderDayName.visibility = View.GONE
            binding.headerDivider.visibility = View.GONE

            binding.txtTime.text = this.item?.attendance?.time
            // Muestra la terminal con cada palabra en tipo título
            binding.txtTerminal.text = this.item?.attendance?.terminal?.let { terminal ->
                terminal.capitalizeWords()
            }
        }
    }
}
