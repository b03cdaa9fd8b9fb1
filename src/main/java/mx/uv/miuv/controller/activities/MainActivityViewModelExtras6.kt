/*
 * Supplies the CreationExtras used to create a ViewModel, taking a caller-given producer's result
 * over the activity's default extras.
 */
package mx.uv.miuv.controller.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class MainActivityViewModelExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * Each call runs the producer again and caches nothing.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
