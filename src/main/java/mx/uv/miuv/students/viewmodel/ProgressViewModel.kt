/*
 * Turns a user id into that user's progress areas and then into adapter items for a list screen,
 * and exposes loading and empty flags beside them. Setting the id through setUserId swaps the area
 * query via switchMap. Each new area list is wrapped into adapter items on an IO thread.
 * downloadProgress asks the service to fetch data and raises the loading flag until it returns.
 */
package mx.uv.miuv.students.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.uv.miuv.core.model.entities.dto.students.progress.Area
import mx.uv.miuv.core.model.services.students.ProgressService
import mx.uv.miuv.students.controller.itemadapters.AreaItem
import mx.uv.miuv.students.controller.itemadapters.AreaItemAdapter

class ProgressViewModel(
    val service: ProgressService
) : ViewModel() {

    /**
     * Head of the chain: each new value here replaces the query that areas follows.
     */
    private var userId = MutableLiveData<Long>()

    private var showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private var showFirstTimeUiMutable = MutableLiveData<Boolean>()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private var showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    val areas: LiveData<List<Area>> =
        userId.switchMap { id -> service.areaRepository.findByByUser(id!!) }

    val adapterItems: LiveData<List<AreaItemAdapter>> =
        areas.switchMap { items ->
            val data = MutableLiveData<List<AreaItemAdapter>>()

            // This is set before the items are built, so the empty flag updates while the new
            // adapter list is still unset.
            showEmptyUiMutable.value = items.isEmpty()

            // Build the adapter items off the main thread, then publish them on it
            viewModelScope.launch {
                val bufferAdapterItems = withContext(Dispatchers.IO) {
                    buildAdapterItems(items)
                }
                data.value = bufferAdapterItems
            }

            data
        }

    fun setUserId(id: Long?) {
        // A null id is dropped and the current query stays in place.
        id?.let { userId.value = it }
    }

    suspend fun downloadProgress(userId: Long?, refresh: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            withContext(Dispatchers.IO) { service.download(userId) }
            // This runs only once download returns, because withContext suspends the launched
            // coroutine; if download throws, the flag stays true.
            showLoadingUiMutable.value = false
        }
    }

    private fun buildAdapterItems(items: List<Area>?): List<AreaItemAdapter> {
        val data = mutableListOf<AreaItemAdapter>()
        // A null list gives an empty result.
        items?.forEachIndexed { idx, area ->
            data.add(
                AreaItemAdapter().apply {
                    item = AreaItem().apply {
                        this.area = area
                        this.id = area.id
                        // The index is the position in the list; for example, the third area gets
                        // 2.
                        this.index = idx
                    }
                }
            )
        }
        return data
    }
}
