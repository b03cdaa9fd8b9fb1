/*
 * Wraps LogoutService for signing off; logout suspends while it delegates to service.logout().
 */
package mx.uv.miuv.core.viewmodel

import androidx.lifecycle.ViewModel
import mx.uv.miuv.core.model.services.LogoutService

class SignOffViewModel(
    private val service: LogoutService
) : ViewModel() {

    suspend fun dummyCall() {}

    suspend fun logout() {
        service.logout()
    }

}
