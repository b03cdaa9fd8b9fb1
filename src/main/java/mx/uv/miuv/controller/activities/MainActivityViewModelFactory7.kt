/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function, for use
 * where a factory producer is expected.
 */
package mx.uv.miuv.controller.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class MainActivityViewModelFactory7(
    private val thisViewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
