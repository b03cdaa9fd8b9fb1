/*
 * Supplies one `AcademicScheduleFragment` page per `DateTuple` in `days`, so the page count equals
 * the list size. Each page is built from the shared `userId` and that day's `number`.
 */
package mx.uv.miuv.employees.controller.itemadapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.employees.controller.fragments.academic.AcademicScheduleFragment

class AcademicSchedulePagerAdapter(
    fragment: Fragment,
    private val userId: Long,
    private val days : List<DateTuple>
): FragmentStateAdapter(fragment) {

    override fun getItemCount() : Int {
        return days.size
    }

    override fun createFragment(position: Int): Fragment {
        return AcademicScheduleFragment.newInstance(userId, days[position].number)
    }
}
