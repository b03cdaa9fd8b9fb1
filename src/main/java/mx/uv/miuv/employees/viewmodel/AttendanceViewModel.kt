/*
 * Holds a user's attendance years, fortnights and per-fortnight records as LiveData for a screen,
 * along with loading and empty-state flags. Setting a user id triggers the years query, and each
 * years emission re-runs the fortnights query. Setting a selection triggers the records query,
 * whose result is grouped by date and flattened into header and record adapter items on the IO
 * dispatcher. The download methods only fetch through the services and toggle the loading flag;
 * displayed data comes from the repositories' live queries.
 */
package mx.uv.miuv.employees.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight
import mx.uv.miuv.core.model.entities.payloads.AttendanceList
import mx.uv.miuv.core.model.entities.payloads.AttendanceTuple
import mx.uv.miuv.core.model.services.employees.AttendanceFortnightsService
import mx.uv.miuv.core.model.services.employees.AttendanceYearService
import mx.uv.miuv.core.model.services.employees.AttendancesService
import mx.uv.miuv.employees.controller.itemadapters.AttendanceItem
import mx.uv.miuv.employees.controller.itemadapters.AttendanceItemAdapter

class AttendanceViewModel(
    val service: AttendancesService,
    private val serviceYears: AttendanceYearService,
    private val serviceFortnights: AttendanceFortnightsService
) : ViewModel() {
    private val userId = MutableLiveData<Long>()
    private val attendanceSelect = MutableLiveData<AttendanceTuple>()
    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable
    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    val attendanceYears: LiveData<List<AttendanceYear>> = userId.switchMap {
        serviceYears.repository.findByUserLive(it)
    }
    // Follows the years, so the fortnights reach the screen after the years they are listed with
    val attendanceFortnights: LiveData<List<Fortnight>> = attendanceYears.switchMap {
        // The non-null assertion relies on the fact that attendanceYears can only emit after
        // userId has a value.
        serviceFortnights.repository.findByUserLive(userId.value!!)
    }
    /**
     * Queries only when user, year and fortnight are all non-null; otherwise it emits an empty
     * list, which reaches adapterItems like any empty result.
     */
    private val attendances: LiveData<List<Attendance>> =
        attendanceSelect.switchMap {
            (it.userId?.let { userId ->
                it.year?.let { year ->
                    it.fortnight?.let { fortnight ->
                        service.repository.findByUserAndYearAndFortnightLive(
                            userId,
                            year,
                            fortnight
                        )
                    }
                }
            } ?: liveData {
                emit(emptyList<Attendance>())
            })
        }

    /**
     * Each new record list creates a fresh LiveData, which has no value until the background
     * grouping finishes and sets it on the main thread.
     */
    val adapterItems: LiveData<List<AttendanceItemAdapter>> = attendances.switchMap { items ->
        val data = items.toMutableList()
        val mutableLiveData = MutableLiveData<List<AttendanceItemAdapter>>()
        // The empty state appears only when loading is explicitly false; before any download sets
        // the flag it is null, so no empty state shows. The flag goes back to false when records
        // arrive.
        if(data.isEmpty() && showLoadingUiMutable.value == false){
            showEmptyUiMutable.value = true
        }
        if (data.size >= 1) {
            showEmptyUiMutable.value = false
            viewModelScope.launch {
                val list = withContext(Dispatchers.IO) {
                    buildAdapterItems(buildAttendances(data))
                }
                mutableLiveData.value = list
            }
        } else {
            mutableLiveData.value = ArrayList()
        }
        mutableLiveData
    }

    /**
     * Launches a coroutine and returns at once, so callers do not wait for the downloads to
     * finish. Fortnights are downloaded only after the years download has returned.
     */
    suspend fun downloadAttendanceYears(userId: Long?, refresh: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val responseYears = withContext(Dispatchers.IO) {
                serviceYears.download(userId)
            }
            // A null response does not equal false, so only an explicit failure stops the
            // fortnight download; a null response lets it go ahead.
            if (responseYears?.isSuccessful == false) {
                showLoadingUiMutable.value = false
                return@launch
            }
            val responseFortnights = withContext(Dispatchers.IO) {
                serviceFortnights.download(userId)
            }
            showLoadingUiMutable.value = false
        }
    }

    /**
     * A null selection is still downloaded, with all three arguments passed as null.
     */
    suspend fun downloadAttendances(attendanceSelect: AttendanceTuple?, refresh: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO) {
                service.download(
                    userId = attendanceSelect?.userId,
                    year = attendanceSelect?.year,
                    fortnight = attendanceSelect?.fortnight
                )
            }
            showLoadingUiMutable.value = false
        }
    }

    /**
     * A null id is ignored and the previous id is kept, so the years query is not re-run.
     */
    fun setUserId(id: Long?) {
        id?.let {
            userId.value = it
        }
    }

    /**
     * A null selection is ignored, leaving the current records query in place.
     */
    fun setAttendanceSelect(attendance: AttendanceTuple?) {
        attendance?.let {
            attendanceSelect.value = it
        }
    }

    /**
     * Groups are keyed by date string, and a new group starts whenever a record's date differs
     * from the previous record's. Records with a null date are skipped. For example, dates A, A, B
     * give group A with two records and group B with one.
     */
    private fun buildAttendances(items: List<Attendance>?): List<AttendanceList> {
        val records = HashMap<String, AttendanceList>()
        var currentDate = ""
        val filterList = items?.distinctBy { it.dateEpoch }?.toMutableList()
        items?.also {
            for (attendance in items) {
                attendance.date?.let { date ->
                    if (currentDate != date) {
                        currentDate = date
                        records[date] = AttendanceList().apply {
                            // The group is ordered by the epoch of the first record that opened
                            // it.
                            this.date=attendance.dateEpoch
                            title = date
                            this.records = mutableListOf()
                        }
                    }
                    records[date]?.records?.add(attendance)
                }
            }
        }
        val sortList = records.values.toMutableList()

        // Groups are sorted ascending by that epoch, because HashMap values come back in no
        // defined order.
        if(sortList.size > 1){
            sortList.sortBy {
                it.date
            }
        }
        return sortList
    }

    /**
     * Flattens the groups into one list: a header item for each group, followed by that group's
     * records. For example, groups of two and one records give header -1, record, record, header
     * -2, record.
     */
    private fun buildAdapterItems(records: List<AttendanceList>?): List<AttendanceItemAdapter> {
        val adapterItems = mutableListOf<AttendanceItemAdapter>()
        records?.also {
            // Header items get negative ids so they never collide with record ids
            var id: Long = -1
            for (data in records) {
                adapterItems.add(
                    AttendanceItemAdapter().apply {
                        item = AttendanceItem().apply {

                            header = data.date
                            isHeader = true
                            this.id = id--
                        }
                    }
                )
                data.records?.forEach { attendance ->
                    adapterItems.add(
                        AttendanceItemAdapter().apply {
                            item = AttendanceItem().apply {
                                header = data.date
                                isHeader = false
                                this.attendance = attendance
                                // Record items reuse the attendance's own id, while headers take
                                // the decreasing negative counter.
                                this.id = attendance.id
                            }
                        }
                    )
                }
            }
        }
        return adapterItems
    }
}
