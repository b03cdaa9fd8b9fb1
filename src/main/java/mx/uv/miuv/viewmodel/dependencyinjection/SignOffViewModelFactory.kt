/*
 * Lets ViewModelProvider build a SignOffViewModel around one LogoutService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.LogoutService
import mx.uv.miuv.core.viewmodel.SignOffViewModel

class SignOffViewModelFactory(private val logoutService: LogoutService) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignOffViewModel(logoutService) as T
    }
}
