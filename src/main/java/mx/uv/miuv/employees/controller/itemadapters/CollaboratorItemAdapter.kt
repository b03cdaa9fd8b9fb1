/*
 * Binds one FastAdapter list cell for a collaborator entry, which shows either a section header or
 * a collaborator row in the same inflated layout. FastAdapter calls createBinding to inflate the
 * layout and then bindView to fill it. Every value bindView shows is read through the mutable item
 * property, and so is the identifier, which falls back to 0 while item is null.
 */
package mx.uv.miuv.employees.controller.itemadapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.databinding.CellDirectorCollaboratorItemBinding

class CollaboratorItemAdapter : AbstractBindingItem<CellDirectorCollaboratorItemBinding>() {

    override val type: Int = R.id.id_director_collaborator_item_adapter

    var item: CollaboratorItem? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CellDirectorCollaboratorItemBinding {
        return CellDirectorCollaboratorItemBinding.inflate(inflater, parent, false)
    }

    // The identifier comes from the wrapped item; assignments are ignored
    override var identifier: Long
        get() = item?.id ?: 0L
        set(value) { }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: CellDirectorCollaboratorItemBinding, payloads: List<Any>) {
        // Only one of txtHeader or viewRow stays visible; a null item or a false isHeader takes
        // the row branch.
        if (item?.isHeader == true) {
            binding.txtHeader.visibility = View.VISIBLE
            binding.viewRow.visibility = View.GONE
            binding.txtHeader.text = item?.header
        } else {
            binding.viewRow.visibility = View.VISIBLE
            binding.txtHeader.visibility = View.GONE
        }
        // mutate() gives this view its own drawable state, so setting full opacity (0xff) does not
        // change other views that share the same background.
        binding.txtInitial.background?.let { drawable ->
            DrawableCompat.wrap(drawable).mutate().apply {
                alpha = 0xff
                invalidateSelf()
            }
        }
        // Row fields are bound even for headers, where they stay hidden. The initial is the first
        // character after trimming, so "  ana" gives "a", and a null name leaves the text null.
        binding.txtInitial.text = item?.collaborator?.name?.trim()?.take(1)
        binding.txtPosition.text = item?.collaborator?.category
        binding.txtName.text = item?.collaborator?.name?.capitalizeWords()
        binding.txtEmail.text = item?.collaborator?.email
    }

}
