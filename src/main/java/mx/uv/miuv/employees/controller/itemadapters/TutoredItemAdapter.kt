/*
 * Binds one FastAdapter list cell for a tutored student, which shows either a section header or a
 * student row in the same inflated layout. FastAdapter inflates the cell through createBinding and
 * fills it through bindView. Both bindView and the identifier read the mutable item property; the
 * identifier falls back to 0 while item is null.
 */
package mx.uv.miuv.employees.controller.itemadapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.databinding.CellAcademicTutoredItemBinding

class TutoredItemAdapter : AbstractBindingItem<CellAcademicTutoredItemBinding>() {

    override val type: Int = R.id.id_academic_tutored_item_adapter

    var item: TutoredItem? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CellAcademicTutoredItemBinding {
        return CellAcademicTutoredItemBinding.inflate(inflater, parent, false)
    }

    // The identifier comes from the wrapped item; assignments are ignored
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) { }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: CellAcademicTutoredItemBinding, payloads: List<Any>) {
        // A null item or a false isHeader shows the row and hides the header.
        if (item?.isHeader == true) {
            binding.txtHeader.text = item?.header
            binding.txtHeader.visibility = View.VISIBLE
            binding.viewRow.visibility = View.GONE
        } else {
            binding.txtHeader.visibility = View.GONE
            binding.viewRow.visibility = View.VISIBLE
        }
        // mutate() keeps the opacity change from reaching other views that share this background
        // drawable.
        binding.txtInitial.background?.let { drawable ->
            DrawableCompat.wrap(drawable).mutate().apply {
                alpha = 0xff
                invalidateSelf()
            }
        }
        // Trimming comes first, so " luis" gives "l"; a null name leaves the text null.
        binding.txtInitial.text = item?.tutored?.name?.trim()?.take(1)
        binding.txtName.text = item?.tutored?.name
        binding.txtEmail.text = item?.tutored?.email
        // The template always shows the label. When tutored or enrollment is null it prints
        // "Matrícula: null".
        binding.txtEnrollment.text = "Matrícula: ${item?.tutored?.enrollment}"
    }

}
