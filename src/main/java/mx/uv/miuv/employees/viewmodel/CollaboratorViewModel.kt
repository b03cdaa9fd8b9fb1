/*
 * Exposes a user's collaborators as list adapter items, plus loading and empty flags for the UI.
 * Setting a user id starts a chain: the id is switched to the repository's live query, and each
 * emitted list is switched to a new LiveData that receives adapter items built off the main
 * thread. Nothing is queried until setUserId is called. downloadCollaborators raises the loading
 * flag while a service download runs on the IO dispatcher.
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

import mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator
import mx.uv.miuv.core.model.services.employees.CollaboratorsService
import mx.uv.miuv.employees.controller.itemadapters.CollaboratorItem
import mx.uv.miuv.employees.controller.itemadapters.CollaboratorItemAdapter

class CollaboratorViewModel(
    val service: CollaboratorsService
): ViewModel() {
    private var userId = MutableLiveData<Long>()
    private var showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi:LiveData<Boolean> = showLoadingUiMutable
    private var showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi:LiveData<Boolean> = showEmptyUiMutable

    /**
     * Each new id replaces the previous query source, so only the latest user's list is observed.
     */
    val collaborators = userId.switchMap {
        service.repository.findByUserLive(it)
    }

    val adapterItems = collaborators.switchMap {list ->
        //1.- Crear el objeto contenedor:
        val containerItems = MutableLiveData<List<CollaboratorItemAdapter>>()

        val items = list.toMutableList()
        // Set before building starts, so the empty flag updates at once, on the main thread that
        // setting value requires.
        showEmptyUiMutable.value = items.isEmpty()

        //2.- Llenar la lista de elementos:
        if(items.size >= 1) {
            // Each emission returns its own container, so a late result from an older list only
            // fills a container nobody observes anymore.
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    buildAdapterItems(items)
                }
                containerItems.value = result
            }
        } else {
            containerItems.value = mutableListOf()
        }

        //3.- Devolver el objeto contenedor:
        containerItems
    }

    /**
     * A null list yields an empty result. Each collaborator becomes one non-header item keyed by
     * its id.
     */
    internal fun buildAdapterItems(list: List<Collaborator>?): MutableList<CollaboratorItemAdapter> {
        val adapters = mutableListOf<CollaboratorItemAdapter>()

        list?.let {
            it.forEach { collaborator ->
                val item = CollaboratorItem()
                item.isHeader = false
                item.collaborator = collaborator
                item.id = collaborator.id

                val itemAdapter = CollaboratorItemAdapter()
                itemAdapter.item = item
                adapters.add(itemAdapter)
            }
        }

        return adapters
    }

    fun setUserId(id: Long?) {
        // A null id is ignored, so the current user and query stay in place.
        id?.let {
            userId.value = id
        }
    }

    suspend fun downloadCollaborators(userId: Long?, refresh: Boolean? = false) {
        // launch returns immediately, so callers of this suspend function do not wait for the
        // download to finish.
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO) {
                service.download(userId)
            }
            showLoadingUiMutable.value = false
        }
    }
}
