package mx.uv.miuv.students.controller.itemadapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import java.text.DateFormat
import java.util.TimeZone

import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.utils.ColorUtils
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.CellExamItemBinding

/**
 * List row for one exam; the color follows the area code, and the date falls back to a placeholder
 * text when none is set.
 */
class ExamItemAdapter:AbstractBindingItem<CellExamItemBinding>() {

    // Model to be bounded
    var item: ExamItem? = null

    // To recognize the item
    override val type: Int
        get() = R.id.id_exam_item_adapter

    // Create a binding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CellExamItemBinding {
        // Creates and returns the binding
        return CellExamItemBinding.inflate(inflater, parent, false)
    }

    // Get the id of the item.
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) {}

    // Bind the values of the data to the corresponding item of the List
    @SuppressLint("DefaultLocale")
    override fun bindView(binding: CellExamItemBinding, payloads: List<Any>) {
        // General information
        binding.txtInitial.text = item?.exam?.name?.trim()?.capitalizeWords()?.take(1)

        // Color according to the area
        val areaId = ColorUtils.getAreaColorResId(item?.exam?.areaCode)

        // Binding color to the initial
        binding.txtInitial.background?.let {
            // Wrapping and mutating give this row its own drawable state, so the tint does not
            // spread to other views sharing the same background resource.
            var drawable: Drawable = DrawableCompat.wrap(it)
            drawable = drawable.mutate()
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(binding.root.context, areaId)
            )
            // Full opacity, so the tint shows at full strength.
            drawable.alpha = 255
            drawable.invalidateSelf()
        }

        // Row border color according to the area
        binding.viewRow.strokeColor =
            ContextCompat.getColor(binding.root.context, areaId)

        // Both branches set both text views, so a recycled row never keeps the date or hour of a
        // previous exam.
        item?.exam?.run { ordinaryDate ?: extraOrdinaryDate ?: certificateOfProficiencyDate }?.let { ordinaryDate ->
            // Date and time
            binding.txtStartDate.text = item?.exam?.hour ?: ""
            // Formatted in UTC, not the device zone, so the day shown does not change with the
            // device's time zone.
            binding.txtDate.text = DateFormatUtils.getDate(ordinaryDate, DateFormat.LONG, TimeZone.getTimeZone("UTC"))
        } ?: run {
            binding.txtStartDate.text = ""
            binding.txtDate.text = binding.root.context.getString(R.string.txt_exam_no_date)
        }

        // Description of the subject
        hideIfStringIsEmpty(
            item?.exam?.name?.trim()?.capitalizeWords(),
            binding.txtTitle
        )

        // Exam type
        hideIfStringIsEmpty(item?.exam?.getExamTypeString(), binding.txtSubtitle)

        // Teacher
        hideIfStringIsEmpty(item?.exam?.teacher?.trim()?.capitalizeWords(), binding.txtTeacherName)

        // Building and classroom
        hideIfStringIsEmpty(item?.exam?.building, binding.txtBuilding)
        hideIfStringIsEmpty(item?.exam?.classroom, binding.txtClassroom)
    }

    /**
     * Null or empty hides the view with GONE; a value restores VISIBLE, which a recycled row needs
     * after being hidden.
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
