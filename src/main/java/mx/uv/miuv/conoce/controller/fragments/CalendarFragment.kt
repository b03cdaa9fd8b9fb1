/*
 * Shows one calendar and one of its periods as a month view: a marker on each dated day, a list of
 * day types below it, and a bottom sheet for a tapped day. onViewCreated builds the adapters, then
 * the listeners, then the LiveData observers, and only then hands the ids to both view models and
 * starts the IO fetches. The observers fill the shared fields: the period observer sets minDate
 * and maxDate, and the day observer uses them to clamp the shown date. Tapping a day type jumps
 * through findClosestDate, and tapping a day opens a sheet backed by fastDayAdapter.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.conoce.R
import mx.uv.miuv.conoce.controller.itemadapters.DayItemAdapter
import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItemAdapter
import mx.uv.miuv.conoce.databinding.FragmentCalendarBinding
import mx.uv.miuv.conoce.viewmodel.CalendarsViewModel
import mx.uv.miuv.conoce.viewmodel.DaysViewModel
import mx.uv.miuv.conoce.viewmodel.dependencyinjection.InjectorUtils
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period
import mx.uv.miuv.core.model.utils.VectorUtils
import java.text.DateFormat
import java.util.Calendar

class CalendarFragment : BaseFragment() {

    private var _binding: FragmentCalendarBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!

    val args: CalendarFragmentArgs by navArgs()
    internal val viewModel: DaysViewModel by viewModels {
        InjectorUtils.provideDayViewModelFactory(requireContext())
    }
    internal val calendarViewModel: CalendarsViewModel by viewModels {
        InjectorUtils.provideCalendarViewModelFactory(requireContext())
    }

    /**
     * Copied from the navigation arguments in onCreateView and reused by every fetch, the swipe
     * refresh and the day click.
     */
    private var calendarId: Long? = null
    private var periodId: Long? = null
    private var calendarUV: CalendarUV? = null
    private var period: Period? = null
    /**
     * Feeds the day-type list in recyclerViewCalendar, while itemDayAdapter feeds only the day
     * dialog and is never attached to that recycler.
     */
    private val itemAdapter: ItemAdapter<DayTypeItemAdapter> = ItemAdapter()
    private val itemDayAdapter: ItemAdapter<DayItemAdapter> = ItemAdapter()
    private var fastAdapter: FastAdapter<DayTypeItemAdapter>? = null
    private var fastDayAdapter: FastAdapter<DayItemAdapter>? = null

    /**
     * A mutable copy of the period's days, so findClosestDate can sort it in place.
     */
    private var dates: MutableList<DayWithDayTypes>? = null
    private var events: List<EventDay>? = null
    /**
     * Stay null until the period observer runs, and the day observer clamps against them.
     */
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var dateToShow: Calendar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        calendarId = args.calendarId
        periodId = args.periodId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        // The observers are registered before setContent passes the ids to the view models and
        // starts the fetches.
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the recycler does not keep the
        // adapter past the view's life.
        binding.recyclerViewCalendar.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(itemAdapter).apply {
            setHasStableIds(true)
        }
        fastDayAdapter = FastAdapter.with(itemDayAdapter).apply {
            setHasStableIds(true)
        }
        binding.recyclerViewCalendar.adapter = fastAdapter
        binding.recyclerViewCalendar.setHasFixedSize(false)
        binding.recyclerViewCalendar.layoutManager = LinearLayoutManager(requireContext())

        // A pull refresh forces the day fetch, but refetches day types with the default
        // forceRefresh of false.
        setupSwipeRefresh(binding.swipeRefreshCalendar) {
            fetchContent(calendarId, periodId, true)
            fetchContentDayTypes(calendarId)
        }
        mainActivityViewModel.run {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        // The listener returns false, so FastAdapter does not treat the click as consumed.
        fastAdapter?.onClickListener = { _, _, item, _ ->
            lifecycleScope.launch {
                // Jump to the closest date that has the clicked day type
                // A date outside the period is dropped, as in setCalendarContent.
                item.item?.dayType?.id?.let {
                    try { binding.viewCalendar.setDate(findClosestDate(it)) } catch (e: Exception) {}
                }
            }
            false
        }
        binding.viewCalendar.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(day: EventDay) {
            // DAY_OF_YEAR together with YEAR names the tapped date for the view model, which then
            // publishes that day's types to setDayItemAdapter.
            viewModel.setDayCalendar(periodId, day.calendar.get(java.util.Calendar.DAY_OF_YEAR), day.calendar.get(java.util.Calendar.YEAR))
            showCalendarDateDialog(day.calendar)
        } })
        binding.viewCalendar.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {} })
        binding.viewCalendar.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener { override fun onChange() {} })
    }

    private fun setupObservers() {
        calendarViewModel.calendar.observe(viewLifecycleOwner) {
            if (it != null) {
                calendarUV = it
                binding.txtCalendarName.text = calendarUV!!.name
            }
        }
        calendarViewModel.period.observe(viewLifecycleOwner) {
            if (it != null) {
                period = it
                binding.txtPeriodName.text = period!!.name
                // A missing startDate or endDate leaves that bound at the current time.
                val minDate = Calendar.getInstance()
                if (period!!.startDate != null) {
                    minDate.timeInMillis = period!!.startDate!!
                }
                val maxDate = Calendar.getInstance()
                if (period!!.endDate != null) {
                    maxDate.timeInMillis = period!!.endDate!!
                }
                // also stores each bound in the fragment's field as well as passing it to the
                // calendar view.
                binding.viewCalendar.setMinimumDate(minDate.also { this.minDate = it })
                binding.viewCalendar.setMaximumDate(maxDate.also { this.maxDate = it })
            }
        }

        calendarViewModel.adapterDayTypesItems.observe(viewLifecycleOwner) {
            if (it != null) {
                setItemAdapter(it)
            }
        }

        viewModel.adapterPeriodItems.observe(viewLifecycleOwner) {
            if (it != null) {
                dates = it.toMutableList()
                events = buildEvents(it.toMutableList())
                dateToShow = Calendar.getInstance()
                // Calendar.after and before return false for a null argument, so today is shown
                // unclamped if this fires before the period observer. Today after a period ending
                // in June gives maxDate instead.
                if (dateToShow?.after(maxDate) == true) {
                    dateToShow = maxDate
                } else if (dateToShow?.before(minDate) == true) {
                    dateToShow = minDate
                }
                setCalendarContent()
            }

        }
        viewModel.adapterTypesForPeriodAndDayItems.observe(viewLifecycleOwner) {
            setDayItemAdapter(it)
        }

        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            showSwipeRefresh(binding.swipeRefreshCalendar, it)
        }
        viewModel.showEmptyUi.observe(viewLifecycleOwner) {
            showEmptyUi(binding.viewProgress, it, getString(R.string.txt_calendar_empty))
        }
    }

    private fun setContent() {
        calendarViewModel.setCalendarId(calendarId)
        calendarViewModel.setPeriodId(periodId)
        viewModel.setPeriodId(periodId)
        fetchContentDayTypes(calendarId)
        fetchContent(calendarId, periodId)
    }

    private fun setItemAdapter(adapterItems: List<DayTypeItemAdapter>) {
        lifecycleScope.launch {
            val currentItems = itemAdapter.adapterItems.toList()
            // Lists are compared element by element off the main thread, and items are replaced
            // only on a difference, but the adapter is notified either way.
            val areItemsEqual = withContext(Dispatchers.Default) {
                currentItems == adapterItems
            }
            if (areItemsEqual.not()) {
                itemAdapter.set(adapterItems)
            }
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun setDayItemAdapter(adapterItems: List<DayItemAdapter>) {
        lifecycleScope.launch {
            val currentDayItems = itemDayAdapter.adapterItems.toList()
            val areItemsEqual = withContext(Dispatchers.Default) {
                currentDayItems == adapterItems
            }
            if (areItemsEqual.not()) {
                itemDayAdapter.set(adapterItems)
            }
            fastDayAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(calendarId: Long?, periodId: Long?, forceRefresh: Boolean? = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fetchDays(calendarId, periodId, forceRefresh)
            }
        }
    }

    private fun fetchContentDayTypes(calendarId: Long?, forceRefresh: Boolean? = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fetchDayTypes(calendarId, forceRefresh)
            }
        }
    }

    /**
     * Builds one EventDay per date and day-type pair, then merges pairs that share a date. A day
     * whose entry has the types red and blue first yields two EventDays, which the merge below
     * replaces with one.
     */
    private fun buildEvents(items: List<DayWithDayTypes>?): List<EventDay> {
        val calendars: MutableList<EventDay> = mutableListOf()
        items?.forEach { date ->
            date.dayTypes.forEach { dayType ->
                date.day.date?.let { d ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = d
                    // An unparsable or null color string leaves the marker black.
                    var color = Color.BLACK
                    try {
                        color = Color.parseColor(dayType.color)
                    } catch (e: Exception) {

                    }
                    // Without an attached activity there is no drawable, and a plain EventDay is
                    // added.
                    val drawable = activity?.let {
                        ContextCompat.getDrawable(it, R.drawable.shape_circle_black_64dp)
                    }
                    drawable?.setTint(color)
                    calendars.add(drawable?.let { EventDay(calendar, it) } ?: EventDay(calendar))
                }
            }
        }
        // Days with more than one day type get a single combined shape
        val duplicates = calendars.groupBy { it.calendar }.filter {
            // Calendar equality compares the time and the calendar's settings. Every instance here
            // comes from getInstance, so entries with the same millis land in one group.
            it.value.size > 1
        }
        duplicates.forEach { (key, _) ->
            calendars.removeAll { matchesEntry ->
                matchesEntry.calendar.timeInMillis == key.timeInMillis
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = key.timeInMillis
            // All day entries whose date equals this key, which can be more than one entry for the
            // same date.
            val types = items?.filter { t -> t.day.date == key.timeInMillis }?.toMutableList()
            var tintShape: Drawable?
            if (types != null && types.size > 1) {
                tintShape =
                    VectorUtils.tintShape(context, types)
            } else {
                tintShape = VectorUtils.typeTintShape(context, types?.getOrNull(0)?.dayTypes?.toList())
            }
            calendars.add(tintShape?.let { EventDay(calendar, it) } ?: EventDay(calendar))
        }
        return calendars
    }

    private fun setCalendarContent() {
        // An empty list skips setEvents, so markers already set on the view are left unchanged.
        if (events?.isNotEmpty() == true) {
            binding.viewCalendar.setEvents(events!!)
        }
        try {
            binding.viewCalendar.setDate(dateToShow!!)
        } catch (e: Exception) {
        }
    }

    private fun showCalendarDateDialog(date: Calendar?) {
        if (date != null) {
            var title: String = ""
            var adapter: RecyclerView.Adapter<*>? = null
            // lifecycleScope runs on Main.immediate, so on the main thread this block finishes
            // before the dialog below reads title and adapter.
            lifecycleScope.launch {
                title = DateFormat.getDateInstance(DateFormat.LONG).format(date.time)
                adapter = fastDayAdapter
            }
            context?.let {
                MaterialDialog(
                    it,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                ).show {
                    title(text = title)
                    // The sheet shows whatever itemDayAdapter holds, which setDayItemAdapter
                    // replaces when the view model publishes items for the tapped day.
                    adapter?.let {
                        customListAdapter(it)
                    }
                }
            }
        }

    }

    /**
     * Compares only month values, never years. It returns the first date with the given day type
     * in a month past the visible page, else the first such date with a month above zero, else the
     * current time.
     */
    private fun findClosestDate(dayTypeId: Long): Calendar {
        // Calendar.MONTH is zero-based, so a page showing March gives 2.
        val currentMonth = binding.viewCalendar.currentPageDate?.get(Calendar.MONTH)
        // Sorting in place puts entries with a null date first, and such an entry yields the
        // current time below.
        dates?.sortBy { it.day.date }
        val firstDateAfterSelectedDay = dates?.filter {
            it.dayTypes.any { p -> p.id == dayTypeId }
        }?.filter { (it.day.month ?: 0) > (currentMonth ?: 0) }
        if (firstDateAfterSelectedDay.isNullOrEmpty()) {
            // The fallback ignores the visible page and takes the earliest dated entry of that
            // type whose month is above zero.
            val listAfterFirstMonthOfList = dates?.filter {
                it.dayTypes.any { p -> p.id == dayTypeId }
            }?.filter { (it.day.month ?: 0) > 0 }
            listAfterFirstMonthOfList?.getOrNull(0)?.let { e ->
                val calendar = Calendar.getInstance()
                e.day.date?.let {
                    // The entry's own date, so the result stays in the entry's year and period.
                    calendar.timeInMillis = it
                }
                return calendar
            }
        } else {
            val calendar = Calendar.getInstance()
            firstDateAfterSelectedDay.getOrNull(0)?.day?.date?.let {
                calendar.timeInMillis = it
            }
            return calendar
        }
        // Reached when no entry has the day type or dates is null.
        return Calendar.getInstance()
    }
}
