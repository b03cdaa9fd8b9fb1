/*
 * Binds a RouteItem to a list cell. Header items show their text in the header view and hide the
 * route row, and all other items hide the header and show the row. Every item tints the icon
 * background with its campus color and sets the title to the route name.
 */
package mx.uv.miuv.usbibus.controller.itemadapters.routes

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.usbibus.R
import mx.uv.miuv.usbibus.databinding.CellRouteItemBinding

class RouteItemAdapter : AbstractBindingItem<CellRouteItemBinding>() {
    public override val type: Int
        get() {
            return R.id.id_route_item_adapter
        }
    
    // The identifier always follows the item's id; assigned values are ignored
    public override var identifier: Long
        get() {
            // Items without an id all share the identifier 0L.
            return this.item?.id ?: 0L
        }
        set(value) {
        }
    
    public var item: RouteItem? = null
    
    public override fun bindView(binding: CellRouteItemBinding, payloads: List<Any>) {
        val routeItem: RouteItem? = this.item
        // A null item, or one not marked as a header, is bound as a route row.
        if (routeItem?.isHeader == true) {
            // Splits the header text across lines, so "A - B (C)" becomes "A", "B " and "(C)".
            binding.txtHeader.setText(this.item?.header?.replace(" - ", "\n")?.replace("(", "\n("))
            binding.txtHeader.setVisibility(View.VISIBLE)
            binding.viewRow.setVisibility(View.GONE)
        }
        else {
            binding.txtHeader.setVisibility(View.GONE)
            binding.viewRow.setVisibility(View.VISIBLE)
        }
        val campus: Campus? = this.item?.campus
        // campusColor is passed to ContextCompat.getColor, so it is read as a color resource id;
        // blue_xalapa is used when there is no campus or no color.
        val defaultColor: Int = campus?.campusColor ?: R.color.blue_xalapa
        val background: Drawable? = binding.imgIcon.getBackground()
        if (background != null) {
            // mutate gives this background its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            var wrapped: Drawable = DrawableCompat.wrap(background).mutate()
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(binding.getRoot().getContext(), defaultColor))
            wrapped.setAlpha(255)
            wrapped.invalidateSelf()
        }
        if (routeItem?.isHeader != true) binding.txtHeader.setText(this.item?.campus?.name)
        binding.txtTitle.setText(this.item?.route?.name)
    }
    
    public override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CellRouteItemBinding {
        return CellRouteItemBinding.inflate(inflater, parent, false)
    }
}
