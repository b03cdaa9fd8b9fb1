// Stands in for materialdrawer-nav's NavigationDrawerItem: a drawer item that names a navigation destination
// (or action) with its arguments and options; it shows as the item it wraps.
package com.mikepenz.materialdrawer.model

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

class NavigationDrawerItem<VH : RecyclerView.ViewHolder>(
    val resId: Int,
    item: IDrawerItem<VH>,
    val args: Bundle? = null,
    val options: NavOptions? = null
) : IDrawerItem<VH> by item
