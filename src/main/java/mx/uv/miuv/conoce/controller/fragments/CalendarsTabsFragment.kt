/*
 * Hosts a tabbed calendar screen. Tab titles come from a string array resource, each page is a
 * CalendarsFragment built from its tab position, and a TabLayoutMediator keeps the tabs and
 * ViewPager2 pages in step. The typeId navigation argument is read when the view is created and is
 * used as the index of the tab selected first. onDestroyView detaches the tabs, listeners and
 * adapter before dropping the binding.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import mx.uv.miuv.conoce.R
import mx.uv.miuv.conoce.databinding.FragmentCalendarsTabsBinding
import mx.uv.miuv.core.controller.fragments.BaseFragment

class CalendarsTabsFragment : BaseFragment() {
    private var _binding: FragmentCalendarsTabsBinding? = null

    private val args: CalendarsTabsFragmentArgs by navArgs()
    private var typeId: Int? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between them.
     */
    private val binding: FragmentCalendarsTabsBinding get(){ return _binding!! }

    private var calendarList: List<String> = mutableListOf()

    /**
     * Page count follows the tab names, but each page gets only its position, so page 1 is
     * CalendarsFragment.newInstance(1).
     */
    class CalendarPagerAdapter(val fragment: Fragment, private val calendarList: List<String>) : FragmentStateAdapter(fragment){
        override fun getItemCount(): Int {
            return calendarList.size
        }

        override fun createFragment(position: Int): Fragment {
            return CalendarsFragment.newInstance(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarsTabsBinding.inflate(inflater, container, false)
        typeId = args.typeId
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //Elimina todo de binding
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        setupListeners()
        setupObservers()
        setContent()

    }

    private fun setupUI() {
        super.mainActivityViewModel.showDrawer(true)
        super.mainActivityViewModel.showActionBar(true)
        super.mainActivityViewModel.showBottomBar(true)
        super.mainActivityViewModel.showBottomSheet(false)

    }

    private fun setupListeners() {
        binding.apply {
        }
    }

    private fun setContent(){
        binding.apply {
            //Uso de ViewPager2
            val tabNames = resources.getStringArray(R.array.array_calendar_tabs)
            calendarList = tabNames.toMutableList()
            // The adapter must be set before attach() below, since the mediator builds its tabs
            // from it.
            viewPager.adapter = CalendarPagerAdapter(this@CalendarsTabsFragment, calendarList)
            //Uso de tab layout mediator
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = calendarList[position]
            }.attach()
            // Runs after attach() because the tabs exist only then. A typeId of 1 selects the
            // second tab, and an index with no tab selects nothing.
            typeId?.let { tabLayout.getTabAt(it)?.select() }
        }
    }

    private fun setupObservers() {

    }

}
