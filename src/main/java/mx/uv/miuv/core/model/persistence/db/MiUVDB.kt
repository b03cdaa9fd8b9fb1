/*
 * Defines the app's single Room database: the annotation lists every table, fixes the schema at
 * version 37 and plugs in the shared type converters, while each abstract method hands out the DAO
 * for one data area. Callers first obtain the database through getDatabase, which builds it once
 * per process and then reuses it, call an accessor, and pass the DAO to a repository such as
 * CredentialRepository or ScheduleRepository. Room generates the concrete class and opens the file
 * on first use, not here.
 */
package mx.uv.miuv.core.model.persistence.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import mx.uv.miuv.core.model.entities.dto.*
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.*
import mx.uv.miuv.core.model.entities.dto.credential.*
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.*
import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.*
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.*
import mx.uv.miuv.core.model.entities.dto.employees.director.*
import mx.uv.miuv.core.model.entities.dto.employees.profile.*
import mx.uv.miuv.core.model.entities.dto.students.ee.*
import mx.uv.miuv.core.model.entities.dto.students.exams.*
import mx.uv.miuv.core.model.entities.dto.students.grades.*
import mx.uv.miuv.core.model.entities.dto.students.profile.*
import mx.uv.miuv.core.model.entities.dto.students.progress.*
import mx.uv.miuv.core.model.entities.dto.students.schedule.*
import mx.uv.miuv.core.model.entities.dto.usbibus.*
import mx.uv.miuv.core.model.persistence.daos.UsersDao
import mx.uv.miuv.core.model.persistence.daos.conoce.CalendarsDao
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysDao
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao
import mx.uv.miuv.core.model.persistence.daos.conoce.PeriodsDao
import mx.uv.miuv.core.model.persistence.daos.credential.StudentCredentialDao
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicEducationalExperienceDao
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleDao
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleTimeSlotDao
import mx.uv.miuv.core.model.persistence.daos.employees.AddressDao
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceDao
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceYearDao
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorCategoryDao
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorDao
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorPersonalTypeDao
import mx.uv.miuv.core.model.persistence.daos.employees.DependencyDao
import mx.uv.miuv.core.model.persistence.daos.employees.EmployeeProfileDao
import mx.uv.miuv.core.model.persistence.daos.employees.FortnightDao
import mx.uv.miuv.core.model.persistence.daos.employees.ProfileMetadataDao
import mx.uv.miuv.core.model.persistence.daos.employees.TutoredDao
import mx.uv.miuv.core.model.persistence.daos.students.AcademicProfileDao
import mx.uv.miuv.core.model.persistence.daos.students.ExamDao
import mx.uv.miuv.core.model.persistence.daos.students.GradeDao
import mx.uv.miuv.core.model.persistence.daos.students.GradesDao
import mx.uv.miuv.core.model.persistence.daos.students.PersonalProfileDao
import mx.uv.miuv.core.model.persistence.daos.students.ProgressAreaDao
import mx.uv.miuv.core.model.persistence.daos.students.ProgressDao
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleDao
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleTimeSlotDao
import mx.uv.miuv.core.model.persistence.daos.students.StudentProfileDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.CampusDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.DeviceInfoDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.PolylineDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.RouteDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.StopDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusScheduleDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusTokenDao
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbitoDao
import mx.uv.miuv.core.model.persistence.db.converters.Converters

/**
 * Every class listed becomes a table, so any change to this list or to an entity's fields changes
 * the schema, and the version must be raised with it. The builder below registers no migrations
 * and uses fallbackToDestructiveMigration, so a version change makes Room drop and recreate all
 * tables and every stored row is lost. Adding a class here does not give it an accessor; that
 * needs its own abstract method below.
 */
@Database(
        entities = [
                User::class,
                // Credencial
                StudentCredentialProfile::class,
                // Perfil del estudiante
                StudentProfile::class,
                AcademicProfile::class,
                PersonalProfile::class,
                ProfileMetadata::class,
                // Calificaciones
                Grades::class,
                Attendance::class,
                AttendanceYear::class,
                Fortnight::class,
                Grade::class,
                // Horario
                Schedule::class,
                ScheduleTimeSlot::class,
                ScheduleEducationalExperience::class,
                // Exámenes x periodo
                Exam::class,
                Exams::class,
                EducationalExperience::class,
                // Progreso
                Progress::class,
                Area::class,
                // Académicos
                                // Profile
                EmployeeProfile::class,
                AcademicEducationalExperience::class,
                Address::class,
                Tutored::class,
                // Schedule
                AcademicSchedule::class,
                AcademicScheduleTimeSlot::class,
                AcademicEE::class,
                AcademicEducationalExperienceTimesCrossRef::class,
                // Collaborators
                Collaborator::class,
                CollaboratorCategory::class,
                CollaboratorPersonnelType::class,
                Dependency::class,
                // Usbus Tracking
                Stop::class,
                Route::class,
                Polyline::class,
                Campus::class,
                DeviceInfo::class,
                // Usbus Calendar & Usbitos
                Day::class,
                DayType::class,
                DayTypesCrossRef::class,
                CalendarUV::class,
                Period::class,
                Usbito::class,
                // USBus Schedule
                UsbibusSchedule::class,
                UsbibusToken::class,
        ],
        version = 37
)
/**
 * Registering Converters at database level lets every entity and DAO here store LocalDateTime as
 * epoch milliseconds in the device's current zone, LocalDate as an epoch day count, Uri as text
 * and UserType as its ordinal. For example, 2 January 1970 is stored as 1. Because UserType is
 * stored by position, reordering or inserting its constants changes what existing rows read back
 * as, and a LocalDateTime written before a device zone change reads back shifted.
 */
@TypeConverters(Converters::class)
abstract class MiUVDB : RoomDatabase() {

    // Room generates the body of this and every other abstract accessor below from the DAO type it
    // returns.
    abstract fun users(): UsersDao

    // These four calendar accessors sit beside the Day, DayType, DayTypesCrossRef, CalendarUV and
    // Period tables; DayTypesCrossRef has no accessor of its own here.
    abstract fun days(): DaysDao
    abstract fun daysTypes(): DaysTypesDao
    abstract fun calendars(): CalendarsDao
    abstract fun periods(): PeriodsDao

    abstract fun studentCredentials(): StudentCredentialDao

    abstract fun studentsProfiles(): StudentProfileDao
    abstract fun academicProfiles(): AcademicProfileDao
    abstract fun personalProfiles(): PersonalProfileDao
    abstract fun profilesMetadata(): ProfileMetadataDao
    // grades() returns GradesDao and grade() below returns GradeDao; these are different DAO
    // types, so pick by return type rather than by the near-identical names.
    abstract fun grades(): GradesDao
    abstract fun attendances(): AttendanceDao
    abstract fun attendanceYears(): AttendanceYearDao
    abstract fun fortnights(): FortnightDao
    abstract fun grade(): GradeDao

    abstract fun schedule(): ScheduleDao
    abstract fun scheduleTimeSlots(): ScheduleTimeSlotDao
    abstract fun scheduleEducationalExperiences(): ScheduleEducationalExperienceDao
    // academicScheduled() returns AcademicScheduleDao; the employee schedule accessors sit next to
    // the student ones but return separate DAO types from the employees package.
    abstract fun academicScheduled(): AcademicScheduleDao
    abstract fun academicScheduleTimeSlots(): AcademicScheduleTimeSlotDao

    abstract fun exams(): ExamDao

    abstract fun progress(): ProgressDao
    abstract fun areas(): ProgressAreaDao

    abstract fun employeeProfiles(): EmployeeProfileDao
    abstract fun address(): AddressDao
    abstract fun academicTutors(): TutoredDao
    abstract fun academicEducationalExperiences(): AcademicEducationalExperienceDao

    abstract fun dependencies(): DependencyDao
    abstract fun collaborators(): CollaboratorDao
    abstract fun collaboratorCategories(): CollaboratorCategoryDao
    abstract fun collaboratorPersonalTypesDao(): CollaboratorPersonalTypeDao

    // USBUS
    abstract fun stops(): StopDao
    abstract fun routes(): RouteDao
    abstract fun polylines(): PolylineDao
    abstract fun deviceInfo(): DeviceInfoDao
    abstract fun campus(): CampusDao
    abstract fun usbitos(): UsbitoDao
    abstract fun usbibusSchedule(): UsbibusScheduleDao
    abstract fun usbibusTokens(): UsbibusTokenDao

    companion object {
        /** Instance of MiUVDB created as a singleton */
        @Volatile
        private var instance: MiUVDB? = null

        /**
         * Retrieves the database instance and initializes it if it doesn't exist
         *
         * @param context The context
         * @return MiUVDB Values from the database
         */
        fun getDatabase(context: Context): MiUVDB {
            // The first read happens without the lock, so once the database exists every later
            // call returns it without synchronizing; @Volatile makes a value stored by one thread
            // visible to this unlocked read on others.
            return instance
                    ?: synchronized(this) {
                        // The second check inside the lock stops two threads that both saw null
                        // from building two databases on the same file, because the later one
                        // finds the instance the earlier one stored. applicationContext keeps the
                        // singleton from holding an Activity or Service alive, and the file name
                        // must stay fixed or existing data is left in the old file.
                        val db = instance ?: Room
                                .databaseBuilder(context.applicationContext, MiUVDB::class.java, "mx.uv.miuv.db")
                                .fallbackToDestructiveMigration()
                                .build()
                        instance = db
                        // instance cannot be null here, since it was assigned on the line above
                        // while the lock is still held.
                        instance!!
                    }
        }
    }
}
