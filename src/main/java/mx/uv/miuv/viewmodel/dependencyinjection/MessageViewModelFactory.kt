/*
 * Lets ViewModelProvider build a MessageViewModel around one MessageService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.students.MessageService
import mx.uv.miuv.viewmodel.MessageViewModel

class MessageViewModelFactory(private val messageService: MessageService) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MessageViewModel(messageService) as T
    }
}
