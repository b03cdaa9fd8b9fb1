/*
 * Lets ViewModelProvider build a CredentialViewModel around one CredentialService: create ignores
 * modelClass, makes a new view model on each call and casts it to T unchecked.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.credential.CredentialService
import mx.uv.miuv.students.viewmodel.CredentialViewModel

class CredentialViewModelFactory(private val service: CredentialService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CredentialViewModel(service) as T
    }
}
