// Stands in for materialdrawer-nav's setupWithNavController: a click on a NavigationDrawerItem navigates to its
// destination; any other item, or one the graph can't reach, goes to the fallback listener.
package com.mikepenz.materialdrawer.util

import android.view.View
import androidx.navigation.NavController
import com.mikepenz.materialdrawer.model.NavigationDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

fun MaterialDrawerSliderView.setupWithNavController(
    navController: NavController,
    fallBackListener: ((View?, IDrawerItem<*>, Int) -> Boolean)? = null
) {
    onDrawerItemClickListener = { view, item, position ->
        val navigated = item is NavigationDrawerItem<*> && try {
            navController.navigate(item.resId, item.args, item.options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        navigated.not() && fallBackListener?.invoke(view, item, position) == true
    }
}
