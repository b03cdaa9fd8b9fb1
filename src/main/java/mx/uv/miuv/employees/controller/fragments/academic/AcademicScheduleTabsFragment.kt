/*
 * Shows a user's academic schedule as one ViewPager page per day, with a tab strip naming each
 * day. On view creation the fragment resolves the user id, starts a schedule download off the main
 * thread and observes the view model's day list, loading flag and empty flag. Whenever a newly
 * observed day list differs from the one last shown, it rebuilds the pager adapter and tab
 * mediator and moves to a day chosen from the loaded days. onDestroyView tears these down before
 * the binding is released.
 */
package mx.uv.miuv.employees.controller.fragments.academic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.core.model.utils.DateUtils
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.controller.itemadapters.AcademicSchedulePagerAdapter
import mx.uv.miuv.employees.databinding.FragmentAcademicScheduleTabsBinding
import mx.uv.miuv.employees.viewmodel.AcademicScheduleViewModel
import mx.uv.miuv.employees.viewmodel.dependencyinjection.InjectorUtils

class AcademicScheduleTabsFragment: BaseFragment() {

    val args: AcademicScheduleTabsFragmentArgs by navArgs()

    private val viewModel: AcademicScheduleViewModel by viewModels {
        InjectorUtils.provideAcademicScheduleViewModelFactory(requireContext())
    }

    private var _binding: FragmentAcademicScheduleTabsBinding? = null
    /**
     * Throws once _binding is null, so binding is valid only between onCreateView and the end of
     * onDestroyView.
     */
    private val binding: FragmentAcademicScheduleTabsBinding get() = _binding!!

    private var userId: Long? = null
    /**
     * Replaced in initialize and then used as the pager position to show.
     */
    private var currentDay = DateUtils.getDayOfWeek()
    private var currentPage: Int = 0
    private var adapter: AcademicSchedulePagerAdapter? = null
    /**
     * Day list currently shown. A new list is compared against it, and it is reset to empty in
     * onDestroyView so that a recreated view always rebuilds its pager.
     */
    private var daysAdapter: List<DateTuple> = emptyList()
    private var mediator: TabLayoutMediator? = null

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = FragmentAcademicScheduleTabsBinding.inflate(inflater, container, false)

        // -1 means no user was passed in navigation, so the id from getUserId() is used instead.
        userId = if (args.userId == -1L) getUserId() else args.userId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
        setupObservers()
        setContent(userId = userId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, because the binding getter throws after that.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        mediator?.detach()
        mediator = null
        binding.viewPager.adapter = null
        adapter = null
        daysAdapter = emptyList()
        _binding = null
    }

    private fun setupUI() {
        getMainActivityViewModel().showDrawer(true)
        getMainActivityViewModel().showActionBar(true)
        getMainActivityViewModel().showBottomBar(true)
        getMainActivityViewModel().showBottomSheet(false)
    }

    private fun setupListeners() {

    }

    private fun setupObservers() {

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.adapterDayItems.observe(this.viewLifecycleOwner) {
            it?.let {
                setItemAdapter(it)
            }
        }

        viewModel.showLoadingUi.observe(this.viewLifecycleOwner) {
            binding.viewProgress.showLoadingView(it,
                getString(R.string.txt_loading_content))
        }

        viewModel.showEmptyUi.observe(this.viewLifecycleOwner) {
            binding.viewEmpty.showEmptyUi(it,
                getString(R.string.txt_schedule_empty))
        }
    }

    private fun setContent(userId: Long?) {
        fetchContent(userId = userId)

        viewModel.setUserId(userId)
    }

    /*
        Download user schedule
     */
    private fun fetchContent(userId: Long?, forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            // The download call runs on the IO dispatcher, so it does not block the main thread.
            withContext(Dispatchers.IO) {
                viewModel.downloadSchedule(userId = userId, refresh = forceRefresh)
            }
        }
    }

    private fun setItemAdapter(adapterItems: List<DateTuple>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The comparison runs on the Default dispatcher. If an identical list arrives again,
            // nothing is rebuilt and the pager keeps its current page.
            val isEqual = withContext(Dispatchers.Default) {
                CollectionUtils.isEqualCollectionWithNullValidation(adapterItems, daysAdapter)
            }

            if (!isEqual) {
                daysAdapter = adapterItems

                initialize()
            }
        }
    }

    private fun initialize() {
        // Initialize the adapter that is used to populate the ViewPager widget.
        adapter = userId?.let { AcademicSchedulePagerAdapter(this, userId = it, days = daysAdapter) }
        binding.viewPager.adapter = adapter

        // Select the first available day among the loaded days.
        val daysNumberOfWeek = arrayListOf<Int>()
        daysAdapter.let {
            daysAdapter.forEach {
                daysNumberOfWeek.add(it.number)
            }

            currentDay = DateUtils.getAvailableDayOfWeek(daysOfWeek = daysNumberOfWeek)
        }

        // The previous mediator is detached so that it stops driving the tab layout before a new
        // one is attached.
        mediator?.detach()
        // autoRefresh is true and smoothScroll is false. Each tab's text is the name of the day at
        // the same position in daysAdapter.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            false
        ) { tab, position ->
            tab.text = daysAdapter[position].name
        }.also { it.attach() }

        // The position is set only when it differs, with no scroll animation.
        if (currentDay != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(currentDay, false)
        }
    }
}
