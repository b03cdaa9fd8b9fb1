/*
 * Supplies a user's tutored students to the UI. Setting a user id switches a live repository
 * query. Each result is grouped by course into titled sections and then flattened into header and
 * row adapter items on the IO dispatcher. The empty flag is updated on every emission. The loading
 * flag surrounds a download through the service. Nothing is emitted by tutors or adapterItems
 * until setUserId receives a non-null id.
 */
package mx.uv.miuv.employees.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored
import mx.uv.miuv.core.model.entities.payloads.TutoredList
import mx.uv.miuv.core.model.services.employees.TutoredService
import mx.uv.miuv.employees.controller.itemadapters.TutoredItem
import mx.uv.miuv.employees.controller.itemadapters.TutoredItemAdapter

class TutoredViewModel(val service: TutoredService) : ViewModel() {
    private val userId = MutableLiveData<Long>()

    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    /**
     * Each new user id replaces the observed repository query. The non-null assertion holds
     * because setUserId only stores non-null ids.
     */
    val tutors: LiveData<List<Tutored>> = userId.switchMap {
        return@switchMap service.repository.findByUserLive(it!!.toLong())
    }

    val adapterItems: LiveData<List<TutoredItemAdapter>> = tutors.switchMap {
        val items = it.toMutableList()
        val result = MutableLiveData<List<TutoredItemAdapter>>()
        // Set synchronously on every emission, before any grouping work starts, so the empty state
        // reacts even while items are still being built.
        showEmptyUiMutable.value = items.isEmpty()
        if (items.size >= 1) {
            // The result LiveData stays without a value until this coroutine assigns the flattened
            // list.
            viewModelScope.launch {
                result.value = withContext(Dispatchers.IO) {
                    buildAdapterItems(buildTutored(items))
                }
            }
        } else {
            result.value = mutableListOf()
        }
        return@switchMap result
    }

    /**
     * Returns as soon as the coroutine is launched, not when the download finishes. The loading
     * flag is true only while service.download runs.
     */
    suspend fun downloadTutors(userId: Long?, refresh: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO) {
                service.download(userId)
            }
            showLoadingUiMutable.value = false
        }
    }

    /**
     * A null id is ignored, so the current query stays in place.
     */
    fun setUserId(id: Long?) {
        id?.let { userId.value = it }
    }

    /**
     * Sections follow first-seen course order and are then sorted by title. For example, courses
     * B, A, B give A(1) then B(2). An element with a null course gets a section that is never
     * stored in the map, so it is dropped.
     */
    fun buildTutored(items: List<Tutored>?): List<TutoredList> {
        val map = mutableMapOf<String, TutoredList>()
        if (items != null) {
            for (element in items) {
                if (map[element.course] != null) {
                    map[element.course]?.tutored?.add(element)
                    continue
                }
                val section = TutoredList()
                section.tutored.add(element)
                section.title = element.course
                if (element.course != null)
                    map[element.course!!] = section
            }
        }

        val sectionsList: MutableList<TutoredList> = map.values.toMutableList()

        if (sectionsList.size > 1)
            sectionsList.sortWith(Comparator { x, y -> compareValues(x.title, y.title) })

        return sectionsList.filter {
            !it.tutored.isNullOrEmpty()
        }.toMutableList()
    }

    /**
     * Two sections holding 2 and 1 students become: header -1, two rows with their own ids, header
     * -2, one row.
     */
    fun buildAdapterItems(items: List<TutoredList>?): List<TutoredItemAdapter> {
        val adapterList = mutableListOf<TutoredItemAdapter>()
        // Header rows get negative ids: -1, -2, ...
        var id: Long = -1
        if (items != null) {
            for (element in items) {
                adapterList.add(TutoredItemAdapter().apply {
                    this.item = TutoredItem().apply {
                        this.header = element.title
                        this.isHeader = true
                        this.id = id
                    }
                })
                for (e in element.tutored) {
                    adapterList.add(TutoredItemAdapter().apply {
                        item = TutoredItem().apply {
                            this.header = element.title
                            isHeader = false
                            tutored = e
                            this.id = e.id
                        }
                    })
                }
                // Decremented once per section, so each header id is unique among headers.
                id--
            }
        }
        return adapterList
    }
}
