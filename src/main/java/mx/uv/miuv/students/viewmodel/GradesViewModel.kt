/*
 * Exposes one user's grades as list adapter items, along with flags for loading and empty states.
 * setUserId feeds userId, and grades switches to the repository's live query for that id. Each
 * grade list then switches adapterItems to a fresh LiveData that is filled off the main thread.
 * downloadGrades calls the service on the IO dispatcher and raises the loading flag while the call
 * runs.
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
import mx.uv.miuv.core.model.entities.dto.students.grades.Grade
import mx.uv.miuv.core.model.services.students.GradesService
import mx.uv.miuv.students.controller.itemadapters.GradeItem
import mx.uv.miuv.students.controller.itemadapters.GradeItemAdapter

class GradesViewModel(
    private val service: GradesService
) : ViewModel() {
    private val userId = MutableLiveData<Long?>()
    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    /**
     * Emits nothing until setUserId has supplied a non-null id.
     */
    val grades = userId.switchMap {
        service.repositoryGrade.findByUserLive(it!!)
    }

    val adapterItems = grades.switchMap { grades ->
        val items = grades.toMutableList()
        // A new LiveData is made for each grade list, and switchMap stops observing the previous
        // one. A build that finishes late for an outdated list is therefore not seen.
        val mutableAdapterItems = MutableLiveData<MutableList<GradeItemAdapter>>()
        // Set at once on every emission, before any items are built.
        showEmptyUiMutable.value = items.isEmpty()
        if (items.size >= 1) {
            // Adapter items are built on the IO dispatcher and published on the main thread
            viewModelScope.launch {
                val newItems = withContext(Dispatchers.IO) {
                    buildAdapterItems(items)
                }
                mutableAdapterItems.value = newItems
            }
        } else {
            mutableAdapterItems.value = mutableListOf()
        }
        mutableAdapterItems
    }

    fun setUserId(userId: Long?){
        // Null ids are ignored, which keeps the last id and keeps null away from the non-null
        // assertion in grades.
        if(userId != null){
            this.userId.value = userId
        }
    }

    suspend fun downloadGrades(userId: Long?, refresh: Boolean? = false){
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val download = withContext(Dispatchers.IO){
                service.download(userId)
            }
            showLoadingUiMutable.value = false
        }
    }

    private fun buildAdapterItems(items: MutableList<Grade>?): MutableList<GradeItemAdapter> {
        val adapterItems = mutableListOf<GradeItemAdapter>()
        items?.forEach { grade ->
            adapterItems.add(GradeItemAdapter().apply {
                // Each grade becomes one adapter item that uses its nrc as the id. A null list
                // gives an empty result.
                item = GradeItem()
                item?.grade = grade
                item?.id = grade.nrc
            })
        }
        return adapterItems
    }
}
