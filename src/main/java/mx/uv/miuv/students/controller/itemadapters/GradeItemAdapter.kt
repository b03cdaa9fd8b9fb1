/*
 * Binds one GradeItem to a grade row in a FastAdapter list. The identifier falls back to 0 when no
 * item is set. bindView tints the initial's background and the row border with the area color. It
 * shows the grade, or "N/D" when there is none, along with the exam mode and the class name. A
 * status line reports whether the grade has an approval date (formatted in UTC) or has a grade but
 * no date, and is hidden when the grade is empty.
 */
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
import mx.uv.miuv.students.databinding.CellGradeItemBinding

class GradeItemAdapter : AbstractBindingItem<CellGradeItemBinding>() {

    // Model to be bounded
    var item: GradeItem? = null

    // To recognize the item
    override val type: Int
        get() = R.id.id_grade_item_adapter

    // Create a binding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CellGradeItemBinding {
        // Creates and returns the binding
        return CellGradeItemBinding.inflate(inflater, parent, false)
    }

    // Get the id of the item.
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) {}


    // Bind the values of the data to the corresponding item of the List
    @SuppressLint("DefaultLocale")
    override fun bindView(binding: CellGradeItemBinding, payloads: List<Any>) {
        // General information
        binding.txtInitial.text =
            item?.grade?.className?.trim()?.capitalizeWords()?.take(1)

        // Color according to the area
        val areaId = ColorUtils.getAreaColorResId(item?.grade?.areaCode)

        // Binding color to the initial
        binding.txtInitial.background?.let {
            var drawable: Drawable = DrawableCompat.wrap(it)
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // views that share the same background resource.
            drawable = drawable.mutate()
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(binding.root.context, areaId)
            )
            // The drawable is forced to full opacity and redrawn so the new tint appears on a
            // recycled row.
            drawable.alpha = 255
            drawable.invalidateSelf()
        }

        // Row border color according to the area
        binding.viewRow.setStrokeColor(
            ContextCompat.getColor(
                binding.root.context,
                areaId
            )
        )

        // A null or empty classGrade shows "N/D" instead of a blank cell.
        if(item?.grade?.classGrade.isNullOrEmpty()){
            binding.txtGrade.text = "N/D"
        }else{
            binding.txtGrade.text = item?.grade?.classGrade
        }

        binding.txtSubtitle.text = item?.grade?.examMode

        // Unlike the initial, the title is not trimmed before capitalizeWords.
        binding.txtTitle.text = item?.grade?.className?.capitalizeWords()

        // With an approval date, the line shows the in-cardex label. Without one, the grade
        // decides between hiding the line and showing the not-in-cardex label.
        item?.grade?.approvalDate?.let { approvalDate ->
            // Date and time
            binding.txtGradeType.visibility = View.VISIBLE
            // The label and the date are concatenated with no separator, so any spacing has to
            // come from the string resource.
            binding.txtGradeType.text =  binding.root.context.getString(R.string.txt_in_cardex) + DateFormatUtils.getDate(approvalDate ?: 0L, DateFormat.LONG, TimeZone.getTimeZone("UTC"))
        } ?: run {
            // Each branch sets visibility explicitly, so a reused row never keeps the state left
            // by a previous grade.
            if(item?.grade?.classGrade.isNullOrEmpty()){
                binding.txtGradeType.visibility = View.GONE
            }else{
                binding.txtGradeType.visibility = View.VISIBLE
                binding.txtGradeType.text = binding.root.context.getString(R.string.txt_not_in_cardex)
            }
        }

    }

    /**
     * Hides the view when the value is null or empty; otherwise it shows the view with that text.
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
