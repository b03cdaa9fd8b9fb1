/*
 * Turns a user id into a live list of that user's exams and into adapter items for a list UI, with
 * flags for the loading and empty states. setUserId must be called first, since exams only emit
 * once userId has a value. Each new exam list then produces a fresh adapterItems source.
 * downloadExams fetches data through the service and raises the loading flag meanwhile.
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
import mx.uv.miuv.core.model.entities.dto.students.exams.Exam
import mx.uv.miuv.core.model.services.students.ExamService
import mx.uv.miuv.students.controller.itemadapters.ExamItem
import mx.uv.miuv.students.controller.itemadapters.ExamItemAdapter

class ExamViewModel(val service: ExamService) : ViewModel() {

    private var userId = MutableLiveData<Long>()
    private var showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi = showLoadingUiMutable as LiveData<Boolean>
    private var showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi = showEmptyUiMutable as LiveData<Boolean>

    /**
     * The repository query is replaced whenever userId changes; setUserId never stores null, so
     * the non-null assertion holds.
     */
    val exams: LiveData<List<Exam>> =
        userId.switchMap{userId: Long? -> service.repository.findByUserLive(userId!!.toLong())}

    val adapterItems: LiveData<List<ExamItemAdapter>> =
        exams.switchMap {
            var array: MutableList<Exam> = it.toMutableList()

            val data = MutableLiveData<List<ExamItemAdapter>>()

            // The empty flag is updated before any items are built, so the UI can switch states at
            // once.
            showEmptyUiMutable.value = array.isEmpty()
            if (array.size >= 1){
                // Build the adapter items off the main thread
                viewModelScope.launch {
                    val list = withContext(Dispatchers.IO){
                        buildAdapterItems(array)
                    }
                    // viewModelScope resumes on the main thread, which makes assigning value here
                    // valid.
                    data.value = list
                }
            }else{
                // An empty list is published immediately, with no coroutine.
                data.value = arrayListOf()
            }
            data
        }

    public fun setUserId(id: Long?){
        id?.let {
            userId.value = it.toLong()
        }
    }

    suspend fun downloadExams(userId: Long?, refresh: Boolean? = false){
        viewModelScope.launch {
            // The flag is true only while the IO download runs.
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO){
                service.download(userId)
            }
            showLoadingUiMutable.value = false
        }
    }

    /**
     * A null input yields an empty list, and each item's id is the exam's nrc.
     */
    internal fun buildAdapterItems(items: List<Exam>?): List<ExamItemAdapter>?{
        var list: MutableList<ExamItemAdapter> = mutableListOf()
        items?.let{
            for(exam in items){
                val examAdapter = ExamItemAdapter().apply {
                    this.item=ExamItem()
                    this.item?.exam = exam
                    this.item?.id = exam.nrc
                }
                list.add(examAdapter)
            }
        }
        return list
    }
}
