/*
 * Supplies one page per entry of days, each a ScheduleFragment built lazily for the user and that
 * day's number when the pager first needs that position.
 */
package mx.uv.miuv.students.controller.itemadapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.students.controller.fragments.ScheduleFragment

class SchedulePagerAdapter(
    fragment: Fragment, private val userId: Long, private val days: List<DateTuple>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = days.size

    override fun createFragment(position: Int): Fragment {
        return ScheduleFragment.newInstance(userId, days[position].number)
    }
}
