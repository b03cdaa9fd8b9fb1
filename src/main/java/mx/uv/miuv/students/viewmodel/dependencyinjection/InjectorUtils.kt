/*
 * Wires each of five services to its matching factory: every provide call builds a new service
 * from the supplied Context and passes it into that factory's constructor.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import android.content.Context
import mx.uv.miuv.core.model.services.credential.CredentialService
import mx.uv.miuv.core.model.services.students.ExamService
import mx.uv.miuv.core.model.services.students.GradesService
import mx.uv.miuv.core.model.services.students.ProgressService
import mx.uv.miuv.core.model.services.students.ScheduleService

/**
 * Holds no state, so nothing is cached between calls; two calls with the same Context yield two
 * separate services and factories.
 */
object InjectorUtils {

    fun provideScheduleViewModelFactory(context: Context):
            ScheduleViewModelFactory {
        val service = ScheduleService(context)
        return ScheduleViewModelFactory(service)
    }

    fun provideExamViewModelFactory(context: Context):
            ExamsViewModelFactory {
        val service = ExamService(context)
        return ExamsViewModelFactory(service)
    }

    fun provideGradesViewModelFactory(context: Context):
            GradesViewModelFactory {
        val service = GradesService(context)
        return GradesViewModelFactory(service)
    }

    /**
     * CredentialService comes from the core credential package, unlike the other four services,
     * which come from the students package.
     */
    fun provideCredentialViewModelFactory(context: Context):
            CredentialViewModelFactory {
        val service = CredentialService(context)
        return CredentialViewModelFactory(service)
    }

    fun provideProgressViewModelFactory(context: Context):
            ProgressViewModelFactory {
        val service = ProgressService(context)
        return ProgressViewModelFactory(service)
    }
}
