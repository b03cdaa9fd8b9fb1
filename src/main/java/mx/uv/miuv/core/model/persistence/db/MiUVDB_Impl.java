/*
 * Implements the MiUVDB Room database: it defines 44 SQLite tables, checks an existing file
 * against them, tracks them for change notification, can empty them, and hands out 39 data-access
 * objects. createOpenHelper wraps a schema delegate in RoomOpenHelper. That helper calls
 * createAllTables on a new file, dropAllTables then createAllTables on a destructive reset, and
 * onValidateSchema after migrations. onOpen then keeps the handle and starts the tracker built by
 * createInvalidationTracker. The same table list recurs in creation, dropping, validation,
 * tracking and clearing, so a table added to one must be added to all. Each DAO getter builds its
 * object once, under this instance's lock.
 */
package mx.uv.miuv.core.model.persistence.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mx.uv.miuv.core.model.persistence.daos.UsersDao;
import mx.uv.miuv.core.model.persistence.daos.UsersDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.conoce.CalendarsDao;
import mx.uv.miuv.core.model.persistence.daos.conoce.CalendarsDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysDao;
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao;
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.conoce.PeriodsDao;
import mx.uv.miuv.core.model.persistence.daos.conoce.PeriodsDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.credential.StudentCredentialDao;
import mx.uv.miuv.core.model.persistence.daos.credential.StudentCredentialDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicEducationalExperienceDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicEducationalExperienceDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleTimeSlotDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleTimeSlotDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AddressDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AddressDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceYearDao;
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceYearDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorCategoryDao;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorCategoryDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorDao;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorPersonalTypeDao;
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorPersonalTypeDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.DependencyDao;
import mx.uv.miuv.core.model.persistence.daos.employees.DependencyDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.EmployeeProfileDao;
import mx.uv.miuv.core.model.persistence.daos.employees.EmployeeProfileDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.FortnightDao;
import mx.uv.miuv.core.model.persistence.daos.employees.FortnightDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.ProfileMetadataDao;
import mx.uv.miuv.core.model.persistence.daos.employees.ProfileMetadataDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.employees.TutoredDao;
import mx.uv.miuv.core.model.persistence.daos.employees.TutoredDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.AcademicProfileDao;
import mx.uv.miuv.core.model.persistence.daos.students.AcademicProfileDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ExamDao;
import mx.uv.miuv.core.model.persistence.daos.students.ExamDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.GradeDao;
import mx.uv.miuv.core.model.persistence.daos.students.GradeDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.GradesDao;
import mx.uv.miuv.core.model.persistence.daos.students.GradesDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.PersonalProfileDao;
import mx.uv.miuv.core.model.persistence.daos.students.PersonalProfileDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ProgressAreaDao;
import mx.uv.miuv.core.model.persistence.daos.students.ProgressAreaDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ProgressDao;
import mx.uv.miuv.core.model.persistence.daos.students.ProgressDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleDao;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleTimeSlotDao;
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleTimeSlotDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.students.StudentProfileDao;
import mx.uv.miuv.core.model.persistence.daos.students.StudentProfileDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.CampusDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.CampusDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.DeviceInfoDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.DeviceInfoDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.PolylineDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.PolylineDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.RouteDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.RouteDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.StopDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.StopDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusScheduleDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusScheduleDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusTokenDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusTokenDao_Impl;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbitoDao;
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbitoDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MiUVDB_Impl extends MiUVDB {
  // Cache for the object returned by users(); it stays null until that getter first runs. volatile
  // makes the reference written inside the getter's synchronized block visible to threads on the
  // unlocked fast path. Without it, such a thread could see a stale null and build a second
  // instance, or could see the reference before construction has finished.
  private volatile UsersDao _usersDao;

  private volatile StudentProfileDao _studentProfileDao;

  private volatile AcademicProfileDao _academicProfileDao;

  private volatile PersonalProfileDao _personalProfileDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduleEducationalExperienceDao _scheduleEducationalExperienceDao;

  private volatile ScheduleTimeSlotDao _scheduleTimeSlotDao;

  private volatile ExamDao _examDao;

  private volatile GradesDao _gradesDao;

  private volatile GradeDao _gradeDao;

  private volatile ProgressDao _progressDao;

  private volatile ProgressAreaDao _progressAreaDao;

  private volatile AddressDao _addressDao;

  private volatile DependencyDao _dependencyDao;

  private volatile EmployeeProfileDao _employeeProfileDao;

  private volatile ProfileMetadataDao _profileMetadataDao;

  private volatile AttendanceDao _attendanceDao;

  private volatile AttendanceYearDao _attendanceYearDao;

  private volatile FortnightDao _fortnightDao;

  private volatile CollaboratorDao _collaboratorDao;

  private volatile CollaboratorCategoryDao _collaboratorCategoryDao;

  private volatile CollaboratorPersonalTypeDao _collaboratorPersonalTypeDao;

  private volatile TutoredDao _tutoredDao;

  private volatile AcademicScheduleDao _academicScheduleDao;

  private volatile AcademicEducationalExperienceDao _academicEducationalExperienceDao;

  private volatile AcademicScheduleTimeSlotDao _academicScheduleTimeSlotDao;

  // The calendar-related DAO caches follow the same rule as the ones above: null until first
  // requested, then fixed for the life of this database object.
  private volatile CalendarsDao _calendarsDao;

  private volatile PeriodsDao _periodsDao;

  private volatile DaysDao _daysDao;

  private volatile DaysTypesDao _daysTypesDao;

  // The usbibus DAO caches below work like the others. Each is written at most once, inside its
  // getter's synchronized block, and is read without a lock afterwards.
  private volatile CampusDao _campusDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile PolylineDao _polylineDao;

  private volatile RouteDao _routeDao;

  private volatile StopDao _stopDao;

  private volatile UsbibusScheduleDao _usbibusScheduleDao;

  private volatile UsbitoDao _usbitoDao;

  private volatile UsbibusTokenDao _usbibusTokenDao;

  // Last of the 39 DAO caches. No method here ever sets a cache back to null, and clearAllTables
  // does not touch them, so a DAO object outlives any rows it has read.
  private volatile StudentCredentialDao _studentCredentialDao;

  // The Room base class calls this while it initialises the database; config carries the builder's
  // context, file name, helper factory and callbacks. The helper returned here does not open the
  // file yet. The first getWritableDatabase or getReadableDatabase call opens it, and that is when
  // the delegate methods below run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper receives this delegate with schema version 37, plus two hash literals that
    // follow the delegate body. The first is the identity hash that is compared with the row in
    // room_master_table when the file is opened; the second is accepted as an alternate match. If
    // the stored hash matches neither, Room refuses to open the file. An upgrade from a lower
    // stored version runs the configured migrations first and then onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(37) {
      // Builds the whole schema on a file that has none. Every CREATE here uses IF NOT EXISTS, so
      // running this over a partly built file skips tables that already exist instead of failing.
      // Those existing tables are left as they are even if their columns differ, so any such
      // difference only shows up when the schema is validated.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // PRIMARY KEY(`nrc`) on a single INTEGER column makes nrc an alias of SQLite's rowid.
        // Inserting a null nrc therefore gets an automatic value, max(rowid)+1, which is 1 in an
        // empty table. A second row with the same nrc collides with the first. The key is nrc
        // alone, so user_id does not separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_educational_experiences` (`nrc` INTEGER, `user_id` INTEGER, `name` TEXT, `teacher` TEXT, `situation` TEXT, `inscription` TEXT, `credits` TEXT, `area_code` TEXT, `campus` TEXT, PRIMARY KEY(`nrc`))");
        // students_exam is also keyed on nrc alone, so it holds one row per nrc. An exam for nrc
        // 12345 stored under a second user_id collides with the one already stored for that nrc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_exam` (`nrc` INTEGER, `user_id` INTEGER, `educational_experience` TEXT, `date` INTEGER, `hour` TEXT, `ordinary_date` INTEGER, `extraordinary_date` INTEGER, `certificate_of_proficiency_date` INTEGER, `ordinary_hour` TEXT, `extraordinary_hour` TEXT, `certificate_of_proficiency_hour` TEXT, `building` TEXT, `classroom` TEXT, `teacher` TEXT, `mode` INTEGER, `type` INTEGER, `area_code` TEXT, PRIMARY KEY(`nrc`))");
        // The only column is user_id, which is also the key, so this table holds at most one row
        // per user_id value. As a single INTEGER key it aliases the rowid too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_exams` (`user_id` INTEGER, PRIMARY KEY(`user_id`))");
        // Column names here mix snake_case (grade_id, user_id) and camelCase (areaCode, className,
        // approvalDate). onValidateSchema matches names literally, so renaming a column here must
        // be mirrored in that table's expected column map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_grade` (`nrc` INTEGER, `grade_id` INTEGER, `user_id` INTEGER, `areaCode` TEXT, `className` TEXT, `classGrade` TEXT, `approvalDate` INTEGER, `inscription` TEXT, `examMode` TEXT, `credits` INTEGER, PRIMARY KEY(`nrc`))");
        // grade_id in students_grade carries the same kind of value as id here, but no REFERENCES
        // clause ties them together. SQLite therefore accepts a grade row whose grade_id matches
        // no row in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_grades` (`id` INTEGER, `user_id` INTEGER, `name` TEXT, `period` TEXT, PRIMARY KEY(`id`))");
        // The two students_*_profiles tables and student_credentials are keyed on a TEXT user
        // column declared NOT NULL. Inserting a null user fails with a constraint error, unlike
        // the INTEGER-keyed tables, where a null key gets an automatic value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_academic_profiles` (`user` TEXT NOT NULL, `profile_id` INTEGER, `user_id` INTEGER, `enrollment` TEXT, `programme_code` TEXT, `programme` TEXT, `area` TEXT, `faculty` TEXT, `campus_code` TEXT, `campus` TEXT, `level_code` TEXT, `level` TEXT, `academic_adviser` TEXT, `model` TEXT, `inscription_year` TEXT, `type_of_admission` TEXT, `total_credits_program` TEXT, `min_credits_period` TEXT, `max_credits_period` TEXT, `periods_coursed` TEXT, `standard_periods` TEXT, PRIMARY KEY(`user`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_personal_profiles` (`user` TEXT NOT NULL, `profile_id` INTEGER, `user_id` INTEGER, `name` TEXT, `full_name` TEXT, `image` TEXT, `enrollment` TEXT, `institutional_mail` TEXT, `alternate_mail` TEXT, `birthday` INTEGER, `nationality` TEXT, `marital_status` TEXT, `gender` TEXT, `curp` TEXT, `optional_insurance` TEXT, `clinic` TEXT, `street_address` TEXT, `current_address` TEXT, `current_cologne` TEXT, `current_cp` TEXT, `current_city` TEXT, `current_town` TEXT, `current_estate` TEXT, `current_country` TEXT, `current_phone` TEXT, PRIMARY KEY(`user`))");
        // AUTOINCREMENT makes SQLite record the highest id ever used in sqlite_sequence and never
        // hand out a smaller one again. If the last row had id 7 and was deleted, the next insert
        // still gets 8, not 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_progress` (`id` INTEGER, `user_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_areas` (`id` INTEGER, `progress_id` INTEGER, `user_id` INTEGER, `area_code` TEXT, `area_name` TEXT, `name` TEXT, `total_requirements_credits` INTEGER, `obtained_credits` INTEGER, `receivables_credits` INTEGER, `percentage` TEXT, `area_type` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_schedule_educational_experiences` (`nrc` INTEGER, `schedule_id` INTEGER, `user_id` INTEGER, `course` TEXT, `program` TEXT, `building` TEXT, `classroom` TEXT, `credits` TEXT, `areaCode` TEXT, `campus` TEXT, `period` TEXT, `situation` TEXT, `name` TEXT, `teacher` TEXT, PRIMARY KEY(`nrc`))");
        // students_schedules uses an AUTOINCREMENT id. The schedule_id columns in the schedule
        // experience and time slot tables hold such ids, but no constraint links them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `name` TEXT, `period` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_schedule_time_slots` (`id` INTEGER, `nrc` INTEGER, `user_id` INTEGER, `schedule_id` INTEGER, `day` TEXT, `time` TEXT, `building` TEXT, `classroom` TEXT, `school` TEXT, `day_number` INTEGER, `start_time` INTEGER, `end_time` INTEGER, PRIMARY KEY(`id`))");
        // The five role and state columns current, student, director, admin and academic are NOT
        // NULL with no default. An insert that leaves any of them null fails with a constraint
        // error. The other columns, nper and user_type included, accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT, `password` TEXT, `token` TEXT, `fullName` TEXT, `email` TEXT, `current` INTEGER NOT NULL, `student` INTEGER NOT NULL, `director` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `academic` INTEGER NOT NULL, `nper` INTEGER, `user_type` INTEGER)");
        // The employee address, dependency, profile and metadata tables all use AUTOINCREMENT ids.
        // Their profile_id and user_id columns are ordinary nullable integers with no declared
        // link to another table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profile_id` INTEGER, `user_id` INTEGER, `street` TEXT, `external_number` TEXT, `internal_number` TEXT, `district` TEXT, `city` TEXT, `county` TEXT, `state` TEXT, `country` TEXT, `zip_code` TEXT, `telephone` TEXT, `cellphone` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_dependencies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profile_id` INTEGER, `user_id` INTEGER, `key` INTEGER, `description` TEXT, `location` TEXT, `phone` TEXT, `city` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employee_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `type` INTEGER, `type_employee` TEXT, `hire_day` TEXT, `length_of_service` TEXT, `educational_level` TEXT, `description` TEXT, `category` TEXT, `current_status` TEXT, `program` INTEGER, `program_description` TEXT, `pidm` INTEGER, `miuv_user` TEXT, `nper` TEXT, `name` TEXT, `curp` TEXT, `rfc` TEXT, `nationality` TEXT, `birthdate` TEXT, `civil_status` TEXT, `gender` TEXT, `email` TEXT, `alternate_email` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_profile_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `username` TEXT, `name` TEXT, `academicProfile` INTEGER, `adminProfile` INTEGER, `directorProfile` INTEGER, `nper` INTEGER, `zoneCode` INTEGER, `zone` TEXT)");
        // The uv_calendar_* tables use plain single INTEGER keys (id, day_id, day_type_id), which
        // alias the rowid. A row inserted with a null key gets the next free rowid rather than an
        // error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_calendars` (`id` INTEGER, `name` TEXT, `description` TEXT, `type` TEXT, `order_number` INTEGER, `color` TEXT, `notes` TEXT, `notesHtml` TEXT, `visibility` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_calendar_periods` (`id` INTEGER, `calendar_id` INTEGER, `name` TEXT, `color` TEXT, `order_number` INTEGER, `start_date` INTEGER, `end_date` INTEGER, `year` INTEGER, `type` TEXT, `visibility` INTEGER, PRIMARY KEY(`id`))");
        // uv_calendar_days stores one day_type_id directly. Separately, uv_calendar_day_with_types
        // below can pair the same day_id with several day_type_id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_calendar_days` (`day_id` INTEGER, `period_id` INTEGER, `day_type_id` INTEGER, `name` TEXT, `color` TEXT, `date` INTEGER, `year` INTEGER, `month` INTEGER, `day` INTEGER, `day_of_year` INTEGER, PRIMARY KEY(`day_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_calendar_day_types` (`day_type_id` INTEGER, `calendar_id` INTEGER, `name` TEXT, `description` TEXT, `color` TEXT, PRIMARY KEY(`day_type_id`))");
        // Composite key: both columns are NOT NULL, and the pair must be unique. Day 5 may appear
        // with types 1 and 2, but the pair (5, 1) may appear only once. Lookups by day_id use the
        // key's own index, because day_id is its leading column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_calendar_day_with_types` (`day_id` INTEGER NOT NULL, `day_type_id` INTEGER NOT NULL, PRIMARY KEY(`day_id`, `day_type_id`))");
        // The key index only helps searches that start with day_id, so a separate index serves
        // lookups by day_type_id alone. It must be created after its table, and its name must
        // equal the one in the expected index set in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_uv_calendar_day_with_types_day_type_id` ON `uv_calendar_day_with_types` (`day_type_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_academic_educational_experiences` (`nrc` INTEGER, `schedule_id` INTEGER, `user_id` INTEGER, `name` TEXT, `program` TEXT, PRIMARY KEY(`nrc`))");
        // employees_academic_ee and employees_academic_educational_experiences are both keyed on
        // nrc. The first has campus where the second has schedule_id, so they are separate tables
        // that share no rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_academic_ee` (`nrc` INTEGER, `user_id` INTEGER, `name` TEXT, `program` TEXT, `campus` TEXT, PRIMARY KEY(`nrc`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_academic_schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `name` TEXT, `period` TEXT)");
        // Unlike students_schedule_time_slots, this table has no schedule_id column; rows are
        // keyed by id, with nrc as an ordinary column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_academic_schedule_time_slots` (`id` INTEGER, `nrc` INTEGER, `user_id` INTEGER, `day` TEXT, `time` TEXT, `building` TEXT, `classroom` TEXT, `school` TEXT, `day_number` INTEGER, `start_time` INTEGER, `end_time` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_tutors` (`id` INTEGER, `user_id` INTEGER, `order_number` INTEGER, `period` TEXT, `period_code` TEXT, `course` TEXT, `enrollment` TEXT, `pidm` INTEGER, `name` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_attendances` (`id` INTEGER, `user_id` INTEGER, `fortnight` INTEGER, `year` INTEGER, `date_epoch` INTEGER, `date` TEXT, `time` TEXT, `checkout_type` TEXT, `time_color` INTEGER, `terminal` TEXT, `current_fortnight` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_attendances_years` (`id` INTEGER, `user_id` INTEGER, `year` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_fortnights` (`id` INTEGER, `user_id` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_collaborators` (`id` INTEGER, `user_id` INTEGER, `np` INTEGER, `name` TEXT, `personnel_type_id` INTEGER, `personnel_type` TEXT, `dependency_id` INTEGER, `dependency_name` TEXT, `category_id` INTEGER, `category` TEXT, `program` TEXT, `email` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_collaborator_categories` (`id` INTEGER, `user_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees_collaborator_personal_types` (`id` INTEGER, `user_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // The only table named in CamelCase; the name is used with the same case everywhere in
        // this class, including the tracker list. It is a pair table keyed on (nrc, id), with both
        // columns NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcademicEducationalExperienceTimesCrossRef` (`nrc` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`nrc`, `id`))");
        // Serves lookups by id alone, which the composite key's index cannot serve because nrc
        // leads it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AcademicEducationalExperienceTimesCrossRef_id` ON `AcademicEducationalExperienceTimesCrossRef` (`id`)");
        // The usbibus_* tables store coordinates, accuracy and price as REAL, that is, 8-byte
        // floating point. Their routeId, stopId and campus_id columns are plain integers with no
        // declared link between tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_campus` (`id` INTEGER, `name` TEXT, `order_number` INTEGER, `latitude` REAL, `longitude` REAL, `altitude` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_device_info` (`id` INTEGER, `deviceId` INTEGER, `registerId` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, `date` INTEGER, `accuracy` REAL, `accuracyType` TEXT, `usbibusId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_polylines` (`id` INTEGER, `latitude` REAL, `longitude` REAL, `orderNumber` INTEGER, `routeId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_routes` (`id` INTEGER, `campus_id` INTEGER, `name` TEXT, `visibility` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_stops` (`id` INTEGER, `name` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `orderNumber` INTEGER, `routeId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_schedules` (`id` INTEGER, `time` INTEGER, `orderNumber` INTEGER, `stopId` INTEGER, PRIMARY KEY(`id`))");
        // Column names here mix camelCase (accessToken, expiresIn, createdAt) with one snake_case
        // name, downloaded_at, and validation matches each spelling exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_tokens` (`id` INTEGER, `accessToken` TEXT, `type` TEXT, `refreshToken` TEXT, `expiresIn` INTEGER, `scope` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `downloaded_at` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usbibus_usbitos` (`id` INTEGER, `name` TEXT, `carPlate` TEXT, `capacity` INTEGER, `price` REAL, `visibility` INTEGER, `routeId` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on the NOT NULL TEXT user column, as the two student profile tables are; each user
        // value can hold one credential row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_credentials` (`user` TEXT NOT NULL, `user_id` INTEGER, `name` TEXT, `lastNames` TEXT, `program` TEXT, `region` TEXT, `monthsValidity` TEXT, `yearValidity` TEXT, `expeditionDate` TEXT, `photo` TEXT, `qrCode` TEXT, `barCode` TEXT, PRIMARY KEY(`user`))");
        // Room's bookkeeping table. It is not in the drop, clear or tracker lists, so
        // dropAllTables and clearAllTables leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Each run of createAllTables,
        // including the one that follows dropAllTables, rewrites the stored hash. The literal must
        // stay identical to the identity hash given to RoomOpenHelper, or the check on the next
        // open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a41195b22f1086ba323e284943e3060')");
      }

      // Destroys every entity table and its data. SQLite drops indexes together with their tables,
      // so no separate DROP INDEX statements are needed. RoomOpenHelper calls createAllTables
      // right afterwards during a destructive reset, which restores an empty schema. Any table
      // left out of this list would keep its old shape, because creation skips tables that already
      // exist.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `students_educational_experiences`");
        _db.execSQL("DROP TABLE IF EXISTS `students_exam`");
        _db.execSQL("DROP TABLE IF EXISTS `students_exams`");
        _db.execSQL("DROP TABLE IF EXISTS `students_grade`");
        _db.execSQL("DROP TABLE IF EXISTS `students_grades`");
        _db.execSQL("DROP TABLE IF EXISTS `students_academic_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `students_personal_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `student_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `students_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `students_areas`");
        _db.execSQL("DROP TABLE IF EXISTS `students_schedule_educational_experiences`");
        _db.execSQL("DROP TABLE IF EXISTS `students_schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `students_schedule_time_slots`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_dependencies`");
        _db.execSQL("DROP TABLE IF EXISTS `employee_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_profile_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_calendars`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_calendar_periods`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_calendar_days`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_calendar_day_types`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_calendar_day_with_types`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_academic_educational_experiences`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_academic_ee`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_academic_schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_academic_schedule_time_slots`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_tutors`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_attendances`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_attendances_years`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_fortnights`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_collaborators`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_collaborator_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `employees_collaborator_personal_types`");
        _db.execSQL("DROP TABLE IF EXISTS `AcademicEducationalExperienceTimesCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_campus`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_polylines`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_routes`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_stops`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `usbibus_usbitos`");
        _db.execSQL("DROP TABLE IF EXISTS `student_credentials`");
        // mCallbacks holds the RoomDatabase.Callback objects from the builder and is null when
        // none were registered. They are told about the destructive reset only after all drops
        // have succeeded, and before the tables are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables and after the identity row is written, so
      // builder callbacks see the full empty schema, for example to seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity hash has been checked. The order of the steps
      // matters: the handle and the tracker are set up before user callbacks run, so any queries
      // those callbacks make go through a working database object.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle in RoomDatabase so the base class's open checks and transactions
        // use this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Writes made after
        // this point, including writes from the onOpen callbacks below, can notify observers of
        // the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. dropFtsSyncTriggers removes triggers whose names carry Room's
      // FTS content-sync prefix. The shadow table map in createInvalidationTracker is empty, so no
      // FTS tables are declared here, and normally nothing is found to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live file with the expected shape of each of the 44 tables, one table at a
      // time in creation order. The first mismatch returns an invalid result naming only that
      // table, and later tables are not examined. RoomOpenHelper reacts to an invalid result by
      // throwing IllegalStateException with this message, so the app cannot proceed on a
      // mismatched schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count. HashMap(9) rounds up to 16 buckets with a
        // resize threshold of 12 (0.75 of 16), so the nine puts never trigger a resize.
        final HashMap<String, TableInfo.Column> _columnsStudentsEducationalExperiences = new HashMap<String, TableInfo.Column>(9);
        // Arguments: column name, declared type, NOT NULL flag, position in the primary key (1 for
        // the first key column, 0 for a column outside the key), default value (null for none),
        // and a marker saying the expectation comes from the entity definition rather than from a
        // database read.
        _columnsStudentsEducationalExperiences.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 marks a column that is not part of the key. Most expectations in this method
        // carry notNull false, because their CREATE statements declare no NOT NULL.
        _columnsStudentsEducationalExperiences.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("situation", new TableInfo.Column("situation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("inscription", new TableInfo.Column("inscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("credits", new TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsEducationalExperiences.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expecting an empty foreign-key set matches the CREATE statement, which has no REFERENCES
        // clause. Adding one to createAllTables without a matching entry here would make this
        // table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsEducationalExperiences = new HashSet<TableInfo.ForeignKey>(0);
        // Index expectations must list exactly the indexes the CREATE statements make. This table
        // has none, so an index added only to the file would also cause a mismatch.
        final HashSet<TableInfo.Index> _indicesStudentsEducationalExperiences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsEducationalExperiences = new TableInfo("students_educational_experiences", _columnsStudentsEducationalExperiences, _foreignKeysStudentsEducationalExperiences, _indicesStudentsEducationalExperiences);
        final TableInfo _existingStudentsEducationalExperiences = TableInfo.read(_db, "students_educational_experiences");
        // Equality checks the table name, each column's name, type, NOT NULL flag and key
        // position, the foreign keys, and the indexes. A single missing or extra column is enough
        // to fail.
        if (!_infoStudentsEducationalExperiences.equals(_existingStudentsEducationalExperiences)) {
          // The message names the table, then the entity class it stands for, then prints the
          // expected and the found structures one after the other, so a failed upgrade shows
          // exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "students_educational_experiences(mx.uv.miuv.core.model.entities.dto.students.ee.EducationalExperience).\n"
                  + " Expected:\n" + _infoStudentsEducationalExperiences + "\n"
                  + " Found:\n" + _existingStudentsEducationalExperiences);
        }
        // Expects students_exam's 17 columns: four INTEGER date columns (date and the three *_date
        // columns), four TEXT hour columns (hour and the three *_hour columns), and INTEGER mode
        // and type. Only nrc has a nonzero key position, 1.
        final HashMap<String, TableInfo.Column> _columnsStudentsExam = new HashMap<String, TableInfo.Column>(17);
        _columnsStudentsExam.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("educational_experience", new TableInfo.Column("educational_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("hour", new TableInfo.Column("hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("ordinary_date", new TableInfo.Column("ordinary_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("extraordinary_date", new TableInfo.Column("extraordinary_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("certificate_of_proficiency_date", new TableInfo.Column("certificate_of_proficiency_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("ordinary_hour", new TableInfo.Column("ordinary_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("extraordinary_hour", new TableInfo.Column("extraordinary_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("certificate_of_proficiency_hour", new TableInfo.Column("certificate_of_proficiency_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("classroom", new TableInfo.Column("classroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsExam.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsExam = new TableInfo("students_exam", _columnsStudentsExam, _foreignKeysStudentsExam, _indicesStudentsExam);
        final TableInfo _existingStudentsExam = TableInfo.read(_db, "students_exam");
        if (!_infoStudentsExam.equals(_existingStudentsExam)) {
          return new RoomOpenHelper.ValidationResult(false, "students_exam(mx.uv.miuv.core.model.entities.dto.students.exams.Exam).\n"
                  + " Expected:\n" + _infoStudentsExam + "\n"
                  + " Found:\n" + _existingStudentsExam);
        }
        // A one-column map with capacity 1: user_id at key position 1. A live table with any extra
        // column fails this check.
        final HashMap<String, TableInfo.Column> _columnsStudentsExams = new HashMap<String, TableInfo.Column>(1);
        _columnsStudentsExams.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsExams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsExams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsExams = new TableInfo("students_exams", _columnsStudentsExams, _foreignKeysStudentsExams, _indicesStudentsExams);
        final TableInfo _existingStudentsExams = TableInfo.read(_db, "students_exams");
        if (!_infoStudentsExams.equals(_existingStudentsExams)) {
          return new RoomOpenHelper.ValidationResult(false, "students_exams(mx.uv.miuv.core.model.entities.dto.students.exams.Exams).\n"
                  + " Expected:\n" + _infoStudentsExams + "\n"
                  + " Found:\n" + _existingStudentsExams);
        }
        // Ten columns. credits is INTEGER here, while students_educational_experiences declares
        // its own credits as TEXT. Each table is checked only against its own CREATE statement, so
        // the two must not be unified in only one place.
        final HashMap<String, TableInfo.Column> _columnsStudentsGrade = new HashMap<String, TableInfo.Column>(10);
        _columnsStudentsGrade.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("classGrade", new TableInfo.Column("classGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("approvalDate", new TableInfo.Column("approvalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("inscription", new TableInfo.Column("inscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("examMode", new TableInfo.Column("examMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrade.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsGrade = new TableInfo("students_grade", _columnsStudentsGrade, _foreignKeysStudentsGrade, _indicesStudentsGrade);
        final TableInfo _existingStudentsGrade = TableInfo.read(_db, "students_grade");
        if (!_infoStudentsGrade.equals(_existingStudentsGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "students_grade(mx.uv.miuv.core.model.entities.dto.students.grades.Grade).\n"
                  + " Expected:\n" + _infoStudentsGrade + "\n"
                  + " Found:\n" + _existingStudentsGrade);
        }
        // Four columns, with id as the sole key at position 1 and everything else nullable.
        final HashMap<String, TableInfo.Column> _columnsStudentsGrades = new HashMap<String, TableInfo.Column>(4);
        _columnsStudentsGrades.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrades.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrades.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGrades.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsGrades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsGrades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsGrades = new TableInfo("students_grades", _columnsStudentsGrades, _foreignKeysStudentsGrades, _indicesStudentsGrades);
        final TableInfo _existingStudentsGrades = TableInfo.read(_db, "students_grades");
        if (!_infoStudentsGrades.equals(_existingStudentsGrades)) {
          return new RoomOpenHelper.ValidationResult(false, "students_grades(mx.uv.miuv.core.model.entities.dto.students.grades.Grades).\n"
                  + " Expected:\n" + _infoStudentsGrades + "\n"
                  + " Found:\n" + _existingStudentsGrades);
        }
        // Twenty-one columns. user is the only one with notNull true and is the key at position 1.
        // Counts such as total_credits_program and periods_coursed are expected as TEXT, matching
        // how they are created.
        final HashMap<String, TableInfo.Column> _columnsStudentsAcademicProfiles = new HashMap<String, TableInfo.Column>(21);
        _columnsStudentsAcademicProfiles.put("user", new TableInfo.Column("user", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("enrollment", new TableInfo.Column("enrollment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("programme_code", new TableInfo.Column("programme_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("programme", new TableInfo.Column("programme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("faculty", new TableInfo.Column("faculty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("campus_code", new TableInfo.Column("campus_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("level_code", new TableInfo.Column("level_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("academic_adviser", new TableInfo.Column("academic_adviser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("inscription_year", new TableInfo.Column("inscription_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("type_of_admission", new TableInfo.Column("type_of_admission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("total_credits_program", new TableInfo.Column("total_credits_program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("min_credits_period", new TableInfo.Column("min_credits_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("max_credits_period", new TableInfo.Column("max_credits_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("periods_coursed", new TableInfo.Column("periods_coursed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAcademicProfiles.put("standard_periods", new TableInfo.Column("standard_periods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsAcademicProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsAcademicProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsAcademicProfiles = new TableInfo("students_academic_profiles", _columnsStudentsAcademicProfiles, _foreignKeysStudentsAcademicProfiles, _indicesStudentsAcademicProfiles);
        final TableInfo _existingStudentsAcademicProfiles = TableInfo.read(_db, "students_academic_profiles");
        if (!_infoStudentsAcademicProfiles.equals(_existingStudentsAcademicProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "students_academic_profiles(mx.uv.miuv.core.model.entities.dto.students.profile.AcademicProfile).\n"
                  + " Expected:\n" + _infoStudentsAcademicProfiles + "\n"
                  + " Found:\n" + _existingStudentsAcademicProfiles);
        }
        // Twenty-five columns, again keyed on the NOT NULL TEXT user column. Apart from the two id
        // columns, birthday is the only INTEGER column; every address and contact field is TEXT.
        final HashMap<String, TableInfo.Column> _columnsStudentsPersonalProfiles = new HashMap<String, TableInfo.Column>(25);
        _columnsStudentsPersonalProfiles.put("user", new TableInfo.Column("user", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("enrollment", new TableInfo.Column("enrollment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("institutional_mail", new TableInfo.Column("institutional_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("alternate_mail", new TableInfo.Column("alternate_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("marital_status", new TableInfo.Column("marital_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("curp", new TableInfo.Column("curp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("optional_insurance", new TableInfo.Column("optional_insurance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("clinic", new TableInfo.Column("clinic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("street_address", new TableInfo.Column("street_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_address", new TableInfo.Column("current_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_cologne", new TableInfo.Column("current_cologne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_cp", new TableInfo.Column("current_cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_city", new TableInfo.Column("current_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_town", new TableInfo.Column("current_town", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_estate", new TableInfo.Column("current_estate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_country", new TableInfo.Column("current_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsPersonalProfiles.put("current_phone", new TableInfo.Column("current_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsPersonalProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsPersonalProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsPersonalProfiles = new TableInfo("students_personal_profiles", _columnsStudentsPersonalProfiles, _foreignKeysStudentsPersonalProfiles, _indicesStudentsPersonalProfiles);
        final TableInfo _existingStudentsPersonalProfiles = TableInfo.read(_db, "students_personal_profiles");
        if (!_infoStudentsPersonalProfiles.equals(_existingStudentsPersonalProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "students_personal_profiles(mx.uv.miuv.core.model.entities.dto.students.profile.PersonalProfile).\n"
                  + " Expected:\n" + _infoStudentsPersonalProfiles + "\n"
                  + " Found:\n" + _existingStudentsPersonalProfiles);
        }
        // Two columns, with id at key position 1. Table metadata does not report AUTOINCREMENT, so
        // this comparison would not notice if the keyword were removed from the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStudentProfiles = new HashMap<String, TableInfo.Column>(2);
        _columnsStudentProfiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfiles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentProfiles = new TableInfo("student_profiles", _columnsStudentProfiles, _foreignKeysStudentProfiles, _indicesStudentProfiles);
        final TableInfo _existingStudentProfiles = TableInfo.read(_db, "student_profiles");
        if (!_infoStudentProfiles.equals(_existingStudentProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "student_profiles(mx.uv.miuv.core.model.entities.dto.students.profile.StudentProfile).\n"
                  + " Expected:\n" + _infoStudentProfiles + "\n"
                  + " Found:\n" + _existingStudentProfiles);
        }
        // Two columns keyed on id. Rows in students_areas point at these ids through progress_id,
        // but nothing in this expectation checks that link.
        final HashMap<String, TableInfo.Column> _columnsStudentsProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsStudentsProgress.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsProgress.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsProgress = new TableInfo("students_progress", _columnsStudentsProgress, _foreignKeysStudentsProgress, _indicesStudentsProgress);
        final TableInfo _existingStudentsProgress = TableInfo.read(_db, "students_progress");
        if (!_infoStudentsProgress.equals(_existingStudentsProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "students_progress(mx.uv.miuv.core.model.entities.dto.students.progress.Progress).\n"
                  + " Expected:\n" + _infoStudentsProgress + "\n"
                  + " Found:\n" + _existingStudentsProgress);
        }
        // Eleven columns. The three credit counts and area_type are INTEGER, while percentage is
        // TEXT. With id as the sole key, two areas with the same id collide even if their
        // progress_id values differ.
        final HashMap<String, TableInfo.Column> _columnsStudentsAreas = new HashMap<String, TableInfo.Column>(11);
        _columnsStudentsAreas.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("progress_id", new TableInfo.Column("progress_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("area_name", new TableInfo.Column("area_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("total_requirements_credits", new TableInfo.Column("total_requirements_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("obtained_credits", new TableInfo.Column("obtained_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("receivables_credits", new TableInfo.Column("receivables_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsAreas.put("area_type", new TableInfo.Column("area_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsAreas = new TableInfo("students_areas", _columnsStudentsAreas, _foreignKeysStudentsAreas, _indicesStudentsAreas);
        final TableInfo _existingStudentsAreas = TableInfo.read(_db, "students_areas");
        if (!_infoStudentsAreas.equals(_existingStudentsAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "students_areas(mx.uv.miuv.core.model.entities.dto.students.progress.Area).\n"
                  + " Expected:\n" + _infoStudentsAreas + "\n"
                  + " Found:\n" + _existingStudentsAreas);
        }
        // Fourteen columns keyed on nrc. This table spells its area column areaCode, while
        // students_educational_experiences spells it area_code; each spelling is checked exactly
        // as written.
        final HashMap<String, TableInfo.Column> _columnsStudentsScheduleEducationalExperiences = new HashMap<String, TableInfo.Column>(14);
        _columnsStudentsScheduleEducationalExperiences.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("classroom", new TableInfo.Column("classroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("credits", new TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("situation", new TableInfo.Column("situation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleEducationalExperiences.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsScheduleEducationalExperiences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsScheduleEducationalExperiences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsScheduleEducationalExperiences = new TableInfo("students_schedule_educational_experiences", _columnsStudentsScheduleEducationalExperiences, _foreignKeysStudentsScheduleEducationalExperiences, _indicesStudentsScheduleEducationalExperiences);
        final TableInfo _existingStudentsScheduleEducationalExperiences = TableInfo.read(_db, "students_schedule_educational_experiences");
        if (!_infoStudentsScheduleEducationalExperiences.equals(_existingStudentsScheduleEducationalExperiences)) {
          return new RoomOpenHelper.ValidationResult(false, "students_schedule_educational_experiences(mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience).\n"
                  + " Expected:\n" + _infoStudentsScheduleEducationalExperiences + "\n"
                  + " Found:\n" + _existingStudentsScheduleEducationalExperiences);
        }
        // Four columns. The AUTOINCREMENT id shows here only as key position 1, since table
        // metadata does not report the keyword.
        final HashMap<String, TableInfo.Column> _columnsStudentsSchedules = new HashMap<String, TableInfo.Column>(4);
        _columnsStudentsSchedules.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsSchedules.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsSchedules.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsSchedules.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsSchedules = new TableInfo("students_schedules", _columnsStudentsSchedules, _foreignKeysStudentsSchedules, _indicesStudentsSchedules);
        final TableInfo _existingStudentsSchedules = TableInfo.read(_db, "students_schedules");
        if (!_infoStudentsSchedules.equals(_existingStudentsSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "students_schedules(mx.uv.miuv.core.model.entities.dto.students.schedule.Schedule).\n"
                  + " Expected:\n" + _infoStudentsSchedules + "\n"
                  + " Found:\n" + _existingStudentsSchedules);
        }
        // Twelve columns keyed on id. nrc and schedule_id are ordinary nullable integers. day and
        // time are TEXT, while day_number, start_time and end_time are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStudentsScheduleTimeSlots = new HashMap<String, TableInfo.Column>(12);
        _columnsStudentsScheduleTimeSlots.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("classroom", new TableInfo.Column("classroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("day_number", new TableInfo.Column("day_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsScheduleTimeSlots.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsScheduleTimeSlots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsScheduleTimeSlots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsScheduleTimeSlots = new TableInfo("students_schedule_time_slots", _columnsStudentsScheduleTimeSlots, _foreignKeysStudentsScheduleTimeSlots, _indicesStudentsScheduleTimeSlots);
        final TableInfo _existingStudentsScheduleTimeSlots = TableInfo.read(_db, "students_schedule_time_slots");
        if (!_infoStudentsScheduleTimeSlots.equals(_existingStudentsScheduleTimeSlots)) {
          return new RoomOpenHelper.ValidationResult(false, "students_schedule_time_slots(mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot).\n"
                  + " Expected:\n" + _infoStudentsScheduleTimeSlots + "\n"
                  + " Found:\n" + _existingStudentsScheduleTimeSlots);
        }
        // Thirteen columns with id at key position 1. It is the only expected map here that marks
        // several non-key columns as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // current, student, director, admin and academic all expect notNull true, matching their
        // NOT NULL declarations in createAllTables. Changing either side alone makes validation
        // fail.
        _columnsUsers.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("student", new TableInfo.Column("student", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("director", new TableInfo.Column("director", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("academic", new TableInfo.Column("academic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nper", new TableInfo.Column("nper", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_type", new TableInfo.Column("user_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(mx.uv.miuv.core.model.entities.dto.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Fourteen columns with an AUTOINCREMENT id. The address parts and both phone numbers are
        // all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAddresses = new HashMap<String, TableInfo.Column>(14);
        _columnsEmployeesAddresses.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("external_number", new TableInfo.Column("external_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("internal_number", new TableInfo.Column("internal_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAddresses.put("cellphone", new TableInfo.Column("cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAddresses = new TableInfo("employees_addresses", _columnsEmployeesAddresses, _foreignKeysEmployeesAddresses, _indicesEmployeesAddresses);
        final TableInfo _existingEmployeesAddresses = TableInfo.read(_db, "employees_addresses");
        if (!_infoEmployeesAddresses.equals(_existingEmployeesAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_addresses(mx.uv.miuv.core.model.entities.dto.employees.profile.Address).\n"
                  + " Expected:\n" + _infoEmployeesAddresses + "\n"
                  + " Found:\n" + _existingEmployeesAddresses);
        }
        // Eight columns. key is an SQLite keyword, which is why the CREATE statement back-quotes
        // it. The expectation simply uses the bare name.
        final HashMap<String, TableInfo.Column> _columnsEmployeesDependencies = new HashMap<String, TableInfo.Column>(8);
        _columnsEmployeesDependencies.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("key", new TableInfo.Column("key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesDependencies.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesDependencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesDependencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesDependencies = new TableInfo("employees_dependencies", _columnsEmployeesDependencies, _foreignKeysEmployeesDependencies, _indicesEmployeesDependencies);
        final TableInfo _existingEmployeesDependencies = TableInfo.read(_db, "employees_dependencies");
        if (!_infoEmployeesDependencies.equals(_existingEmployeesDependencies)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_dependencies(mx.uv.miuv.core.model.entities.dto.employees.profile.Dependency).\n"
                  + " Expected:\n" + _infoEmployeesDependencies + "\n"
                  + " Found:\n" + _existingEmployeesDependencies);
        }
        // Twenty-four columns. nper is TEXT here, while users and employees_profile_metadata
        // declare nper as INTEGER, so each copy must keep its own type. program is INTEGER, and
        // program_description carries the text.
        final HashMap<String, TableInfo.Column> _columnsEmployeeProfiles = new HashMap<String, TableInfo.Column>(24);
        _columnsEmployeeProfiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("type_employee", new TableInfo.Column("type_employee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("hire_day", new TableInfo.Column("hire_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("length_of_service", new TableInfo.Column("length_of_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("educational_level", new TableInfo.Column("educational_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("current_status", new TableInfo.Column("current_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("program", new TableInfo.Column("program", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("program_description", new TableInfo.Column("program_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("pidm", new TableInfo.Column("pidm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("miuv_user", new TableInfo.Column("miuv_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("nper", new TableInfo.Column("nper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("curp", new TableInfo.Column("curp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("rfc", new TableInfo.Column("rfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("civil_status", new TableInfo.Column("civil_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeProfiles.put("alternate_email", new TableInfo.Column("alternate_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeProfiles = new TableInfo("employee_profiles", _columnsEmployeeProfiles, _foreignKeysEmployeeProfiles, _indicesEmployeeProfiles);
        final TableInfo _existingEmployeeProfiles = TableInfo.read(_db, "employee_profiles");
        if (!_infoEmployeeProfiles.equals(_existingEmployeeProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "employee_profiles(mx.uv.miuv.core.model.entities.dto.employees.profile.EmployeeProfile).\n"
                  + " Expected:\n" + _infoEmployeeProfiles + "\n"
                  + " Found:\n" + _existingEmployeeProfiles);
        }
        // Ten columns. The academicProfile, adminProfile and directorProfile flags are nullable
        // INTEGER here, unlike the NOT NULL role flags in users.
        final HashMap<String, TableInfo.Column> _columnsEmployeesProfileMetadata = new HashMap<String, TableInfo.Column>(10);
        _columnsEmployeesProfileMetadata.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("academicProfile", new TableInfo.Column("academicProfile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("adminProfile", new TableInfo.Column("adminProfile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("directorProfile", new TableInfo.Column("directorProfile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("nper", new TableInfo.Column("nper", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("zoneCode", new TableInfo.Column("zoneCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesProfileMetadata.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesProfileMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesProfileMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesProfileMetadata = new TableInfo("employees_profile_metadata", _columnsEmployeesProfileMetadata, _foreignKeysEmployeesProfileMetadata, _indicesEmployeesProfileMetadata);
        final TableInfo _existingEmployeesProfileMetadata = TableInfo.read(_db, "employees_profile_metadata");
        if (!_infoEmployeesProfileMetadata.equals(_existingEmployeesProfileMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_profile_metadata(mx.uv.miuv.core.model.entities.dto.employees.profile.ProfileMetadata).\n"
                  + " Expected:\n" + _infoEmployeesProfileMetadata + "\n"
                  + " Found:\n" + _existingEmployeesProfileMetadata);
        }
        // Nine columns keyed on id. order_number and visibility are INTEGER; notes and notesHtml
        // are both TEXT.
        final HashMap<String, TableInfo.Column> _columnsUvCalendars = new HashMap<String, TableInfo.Column>(9);
        _columnsUvCalendars.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("notesHtml", new TableInfo.Column("notesHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendars.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvCalendars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUvCalendars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUvCalendars = new TableInfo("uv_calendars", _columnsUvCalendars, _foreignKeysUvCalendars, _indicesUvCalendars);
        final TableInfo _existingUvCalendars = TableInfo.read(_db, "uv_calendars");
        if (!_infoUvCalendars.equals(_existingUvCalendars)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_calendars(mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV).\n"
                  + " Expected:\n" + _infoUvCalendars + "\n"
                  + " Found:\n" + _existingUvCalendars);
        }
        // Ten columns. start_date and end_date are INTEGER, and calendar_id is a plain column with
        // no declared link to uv_calendars.
        final HashMap<String, TableInfo.Column> _columnsUvCalendarPeriods = new HashMap<String, TableInfo.Column>(10);
        _columnsUvCalendarPeriods.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("calendar_id", new TableInfo.Column("calendar_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarPeriods.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvCalendarPeriods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUvCalendarPeriods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUvCalendarPeriods = new TableInfo("uv_calendar_periods", _columnsUvCalendarPeriods, _foreignKeysUvCalendarPeriods, _indicesUvCalendarPeriods);
        final TableInfo _existingUvCalendarPeriods = TableInfo.read(_db, "uv_calendar_periods");
        if (!_infoUvCalendarPeriods.equals(_existingUvCalendarPeriods)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_calendar_periods(mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period).\n"
                  + " Expected:\n" + _infoUvCalendarPeriods + "\n"
                  + " Found:\n" + _existingUvCalendarPeriods);
        }
        // Ten columns keyed on day_id, not id. The date is held both as an INTEGER date and split
        // into year, month, day and day_of_year.
        final HashMap<String, TableInfo.Column> _columnsUvCalendarDays = new HashMap<String, TableInfo.Column>(10);
        _columnsUvCalendarDays.put("day_id", new TableInfo.Column("day_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("period_id", new TableInfo.Column("period_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("day_type_id", new TableInfo.Column("day_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDays.put("day_of_year", new TableInfo.Column("day_of_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvCalendarDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUvCalendarDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUvCalendarDays = new TableInfo("uv_calendar_days", _columnsUvCalendarDays, _foreignKeysUvCalendarDays, _indicesUvCalendarDays);
        final TableInfo _existingUvCalendarDays = TableInfo.read(_db, "uv_calendar_days");
        if (!_infoUvCalendarDays.equals(_existingUvCalendarDays)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_calendar_days(mx.uv.miuv.core.model.entities.dto.conoce.calendar.Day).\n"
                  + " Expected:\n" + _infoUvCalendarDays + "\n"
                  + " Found:\n" + _existingUvCalendarDays);
        }
        // Five columns keyed on day_type_id, with calendar_id as a plain nullable integer.
        final HashMap<String, TableInfo.Column> _columnsUvCalendarDayTypes = new HashMap<String, TableInfo.Column>(5);
        _columnsUvCalendarDayTypes.put("day_type_id", new TableInfo.Column("day_type_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDayTypes.put("calendar_id", new TableInfo.Column("calendar_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDayTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDayTypes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDayTypes.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvCalendarDayTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUvCalendarDayTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUvCalendarDayTypes = new TableInfo("uv_calendar_day_types", _columnsUvCalendarDayTypes, _foreignKeysUvCalendarDayTypes, _indicesUvCalendarDayTypes);
        final TableInfo _existingUvCalendarDayTypes = TableInfo.read(_db, "uv_calendar_day_types");
        if (!_infoUvCalendarDayTypes.equals(_existingUvCalendarDayTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_calendar_day_types(mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType).\n"
                  + " Expected:\n" + _infoUvCalendarDayTypes + "\n"
                  + " Found:\n" + _existingUvCalendarDayTypes);
        }
        // Both columns are NOT NULL. day_id holds key position 1 and day_type_id position 2, so
        // the composite key's column order is part of what is checked.
        final HashMap<String, TableInfo.Column> _columnsUvCalendarDayWithTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsUvCalendarDayWithTypes.put("day_id", new TableInfo.Column("day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUvCalendarDayWithTypes.put("day_type_id", new TableInfo.Column("day_type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvCalendarDayWithTypes = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index. Its arguments are the index name, a uniqueness flag (false here),
        // its columns, and their sort orders. The name and column must match the CREATE INDEX
        // statement exactly.
        final HashSet<TableInfo.Index> _indicesUvCalendarDayWithTypes = new HashSet<TableInfo.Index>(1);
        _indicesUvCalendarDayWithTypes.add(new TableInfo.Index("index_uv_calendar_day_with_types_day_type_id", false, Arrays.asList("day_type_id"), Arrays.asList("ASC")));
        final TableInfo _infoUvCalendarDayWithTypes = new TableInfo("uv_calendar_day_with_types", _columnsUvCalendarDayWithTypes, _foreignKeysUvCalendarDayWithTypes, _indicesUvCalendarDayWithTypes);
        final TableInfo _existingUvCalendarDayWithTypes = TableInfo.read(_db, "uv_calendar_day_with_types");
        if (!_infoUvCalendarDayWithTypes.equals(_existingUvCalendarDayWithTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_calendar_day_with_types(mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayTypesCrossRef).\n"
                  + " Expected:\n" + _infoUvCalendarDayWithTypes + "\n"
                  + " Found:\n" + _existingUvCalendarDayWithTypes);
        }
        // Five columns keyed on nrc, with schedule_id holding the owning schedule's id.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAcademicEducationalExperiences = new HashMap<String, TableInfo.Column>(5);
        _columnsEmployeesAcademicEducationalExperiences.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEducationalExperiences.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEducationalExperiences.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEducationalExperiences.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEducationalExperiences.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAcademicEducationalExperiences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAcademicEducationalExperiences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAcademicEducationalExperiences = new TableInfo("employees_academic_educational_experiences", _columnsEmployeesAcademicEducationalExperiences, _foreignKeysEmployeesAcademicEducationalExperiences, _indicesEmployeesAcademicEducationalExperiences);
        final TableInfo _existingEmployeesAcademicEducationalExperiences = TableInfo.read(_db, "employees_academic_educational_experiences");
        if (!_infoEmployeesAcademicEducationalExperiences.equals(_existingEmployeesAcademicEducationalExperiences)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_academic_educational_experiences(mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience).\n"
                  + " Expected:\n" + _infoEmployeesAcademicEducationalExperiences + "\n"
                  + " Found:\n" + _existingEmployeesAcademicEducationalExperiences);
        }
        // Five columns keyed on nrc. It shares its key column with the previous table but has
        // campus instead of schedule_id.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAcademicEe = new HashMap<String, TableInfo.Column>(5);
        _columnsEmployeesAcademicEe.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEe.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEe.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEe.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicEe.put("campus", new TableInfo.Column("campus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAcademicEe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAcademicEe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAcademicEe = new TableInfo("employees_academic_ee", _columnsEmployeesAcademicEe, _foreignKeysEmployeesAcademicEe, _indicesEmployeesAcademicEe);
        final TableInfo _existingEmployeesAcademicEe = TableInfo.read(_db, "employees_academic_ee");
        if (!_infoEmployeesAcademicEe.equals(_existingEmployeesAcademicEe)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_academic_ee(mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEE).\n"
                  + " Expected:\n" + _infoEmployeesAcademicEe + "\n"
                  + " Found:\n" + _existingEmployeesAcademicEe);
        }
        // Four columns. Its AUTOINCREMENT id appears here only as key position 1.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAcademicSchedules = new HashMap<String, TableInfo.Column>(4);
        _columnsEmployeesAcademicSchedules.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicSchedules.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicSchedules.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicSchedules.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAcademicSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAcademicSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAcademicSchedules = new TableInfo("employees_academic_schedules", _columnsEmployeesAcademicSchedules, _foreignKeysEmployeesAcademicSchedules, _indicesEmployeesAcademicSchedules);
        final TableInfo _existingEmployeesAcademicSchedules = TableInfo.read(_db, "employees_academic_schedules");
        if (!_infoEmployeesAcademicSchedules.equals(_existingEmployeesAcademicSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_academic_schedules(mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicSchedule).\n"
                  + " Expected:\n" + _infoEmployeesAcademicSchedules + "\n"
                  + " Found:\n" + _existingEmployeesAcademicSchedules);
        }
        // Eleven columns, one fewer than the student time slot table, because there is no
        // schedule_id here.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAcademicScheduleTimeSlots = new HashMap<String, TableInfo.Column>(11);
        _columnsEmployeesAcademicScheduleTimeSlots.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("nrc", new TableInfo.Column("nrc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("classroom", new TableInfo.Column("classroom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("day_number", new TableInfo.Column("day_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAcademicScheduleTimeSlots.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAcademicScheduleTimeSlots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAcademicScheduleTimeSlots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAcademicScheduleTimeSlots = new TableInfo("employees_academic_schedule_time_slots", _columnsEmployeesAcademicScheduleTimeSlots, _foreignKeysEmployeesAcademicScheduleTimeSlots, _indicesEmployeesAcademicScheduleTimeSlots);
        final TableInfo _existingEmployeesAcademicScheduleTimeSlots = TableInfo.read(_db, "employees_academic_schedule_time_slots");
        if (!_infoEmployeesAcademicScheduleTimeSlots.equals(_existingEmployeesAcademicScheduleTimeSlots)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_academic_schedule_time_slots(mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot).\n"
                  + " Expected:\n" + _infoEmployeesAcademicScheduleTimeSlots + "\n"
                  + " Found:\n" + _existingEmployeesAcademicScheduleTimeSlots);
        }
        // Ten columns keyed on id. pidm and order_number are INTEGER; period, period_code and
        // enrollment are TEXT.
        final HashMap<String, TableInfo.Column> _columnsEmployeesTutors = new HashMap<String, TableInfo.Column>(10);
        _columnsEmployeesTutors.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("period_code", new TableInfo.Column("period_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("enrollment", new TableInfo.Column("enrollment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("pidm", new TableInfo.Column("pidm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesTutors.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesTutors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesTutors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesTutors = new TableInfo("employees_tutors", _columnsEmployeesTutors, _foreignKeysEmployeesTutors, _indicesEmployeesTutors);
        final TableInfo _existingEmployeesTutors = TableInfo.read(_db, "employees_tutors");
        if (!_infoEmployeesTutors.equals(_existingEmployeesTutors)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_tutors(mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored).\n"
                  + " Expected:\n" + _infoEmployeesTutors + "\n"
                  + " Found:\n" + _existingEmployeesTutors);
        }
        // Eleven columns. The day is held twice, as date_epoch INTEGER and as date TEXT, and
        // time_color is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAttendances = new HashMap<String, TableInfo.Column>(11);
        _columnsEmployeesAttendances.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("fortnight", new TableInfo.Column("fortnight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("date_epoch", new TableInfo.Column("date_epoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("checkout_type", new TableInfo.Column("checkout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("time_color", new TableInfo.Column("time_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendances.put("current_fortnight", new TableInfo.Column("current_fortnight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAttendances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAttendances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAttendances = new TableInfo("employees_attendances", _columnsEmployeesAttendances, _foreignKeysEmployeesAttendances, _indicesEmployeesAttendances);
        final TableInfo _existingEmployeesAttendances = TableInfo.read(_db, "employees_attendances");
        if (!_infoEmployeesAttendances.equals(_existingEmployeesAttendances)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_attendances(mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance).\n"
                  + " Expected:\n" + _infoEmployeesAttendances + "\n"
                  + " Found:\n" + _existingEmployeesAttendances);
        }
        // Three columns: id key, user_id and year, all nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEmployeesAttendancesYears = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployeesAttendancesYears.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendancesYears.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesAttendancesYears.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesAttendancesYears = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesAttendancesYears = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesAttendancesYears = new TableInfo("employees_attendances_years", _columnsEmployeesAttendancesYears, _foreignKeysEmployeesAttendancesYears, _indicesEmployeesAttendancesYears);
        final TableInfo _existingEmployeesAttendancesYears = TableInfo.read(_db, "employees_attendances_years");
        if (!_infoEmployeesAttendancesYears.equals(_existingEmployeesAttendancesYears)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_attendances_years(mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear).\n"
                  + " Expected:\n" + _infoEmployeesAttendancesYears + "\n"
                  + " Found:\n" + _existingEmployeesAttendancesYears);
        }
        // Three columns: id key, user_id and a TEXT description.
        final HashMap<String, TableInfo.Column> _columnsEmployeesFortnights = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployeesFortnights.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesFortnights.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesFortnights.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesFortnights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesFortnights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesFortnights = new TableInfo("employees_fortnights", _columnsEmployeesFortnights, _foreignKeysEmployeesFortnights, _indicesEmployeesFortnights);
        final TableInfo _existingEmployeesFortnights = TableInfo.read(_db, "employees_fortnights");
        if (!_infoEmployeesFortnights.equals(_existingEmployeesFortnights)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_fortnights(mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight).\n"
                  + " Expected:\n" + _infoEmployeesFortnights + "\n"
                  + " Found:\n" + _existingEmployeesFortnights);
        }
        // Thirteen columns. Ids and names for personnel type, dependency and category are stored
        // side by side in each row rather than joined from other tables.
        final HashMap<String, TableInfo.Column> _columnsEmployeesCollaborators = new HashMap<String, TableInfo.Column>(13);
        _columnsEmployeesCollaborators.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("np", new TableInfo.Column("np", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("personnel_type_id", new TableInfo.Column("personnel_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("personnel_type", new TableInfo.Column("personnel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("dependency_id", new TableInfo.Column("dependency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("dependency_name", new TableInfo.Column("dependency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaborators.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesCollaborators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesCollaborators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesCollaborators = new TableInfo("employees_collaborators", _columnsEmployeesCollaborators, _foreignKeysEmployeesCollaborators, _indicesEmployeesCollaborators);
        final TableInfo _existingEmployeesCollaborators = TableInfo.read(_db, "employees_collaborators");
        if (!_infoEmployeesCollaborators.equals(_existingEmployeesCollaborators)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_collaborators(mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator).\n"
                  + " Expected:\n" + _infoEmployeesCollaborators + "\n"
                  + " Found:\n" + _existingEmployeesCollaborators);
        }
        // Three columns keyed on id alone. The same category id stored under two user_id values
        // occupies a single row.
        final HashMap<String, TableInfo.Column> _columnsEmployeesCollaboratorCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployeesCollaboratorCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaboratorCategories.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaboratorCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesCollaboratorCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesCollaboratorCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesCollaboratorCategories = new TableInfo("employees_collaborator_categories", _columnsEmployeesCollaboratorCategories, _foreignKeysEmployeesCollaboratorCategories, _indicesEmployeesCollaboratorCategories);
        final TableInfo _existingEmployeesCollaboratorCategories = TableInfo.read(_db, "employees_collaborator_categories");
        if (!_infoEmployeesCollaboratorCategories.equals(_existingEmployeesCollaboratorCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_collaborator_categories(mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorCategory).\n"
                  + " Expected:\n" + _infoEmployeesCollaboratorCategories + "\n"
                  + " Found:\n" + _existingEmployeesCollaboratorCategories);
        }
        // Three columns with the same shape and keying as the category table above. The
        // expectation message names the entity CollaboratorPersonnelType, spelled differently from
        // the table name.
        final HashMap<String, TableInfo.Column> _columnsEmployeesCollaboratorPersonalTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployeesCollaboratorPersonalTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaboratorPersonalTypes.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeesCollaboratorPersonalTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeesCollaboratorPersonalTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeesCollaboratorPersonalTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeesCollaboratorPersonalTypes = new TableInfo("employees_collaborator_personal_types", _columnsEmployeesCollaboratorPersonalTypes, _foreignKeysEmployeesCollaboratorPersonalTypes, _indicesEmployeesCollaboratorPersonalTypes);
        final TableInfo _existingEmployeesCollaboratorPersonalTypes = TableInfo.read(_db, "employees_collaborator_personal_types");
        if (!_infoEmployeesCollaboratorPersonalTypes.equals(_existingEmployeesCollaboratorPersonalTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "employees_collaborator_personal_types(mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorPersonnelType).\n"
                  + " Expected:\n" + _infoEmployeesCollaboratorPersonalTypes + "\n"
                  + " Found:\n" + _existingEmployeesCollaboratorPersonalTypes);
        }
        // Both columns are NOT NULL, with nrc at key position 1 and id at position 2, matching
        // PRIMARY KEY(`nrc`, `id`).
        final HashMap<String, TableInfo.Column> _columnsAcademicEducationalExperienceTimesCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsAcademicEducationalExperienceTimesCrossRef.put("nrc", new TableInfo.Column("nrc", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcademicEducationalExperienceTimesCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcademicEducationalExperienceTimesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        // One index, on id only, named exactly as in createAllTables.
        final HashSet<TableInfo.Index> _indicesAcademicEducationalExperienceTimesCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesAcademicEducationalExperienceTimesCrossRef.add(new TableInfo.Index("index_AcademicEducationalExperienceTimesCrossRef_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAcademicEducationalExperienceTimesCrossRef = new TableInfo("AcademicEducationalExperienceTimesCrossRef", _columnsAcademicEducationalExperienceTimesCrossRef, _foreignKeysAcademicEducationalExperienceTimesCrossRef, _indicesAcademicEducationalExperienceTimesCrossRef);
        final TableInfo _existingAcademicEducationalExperienceTimesCrossRef = TableInfo.read(_db, "AcademicEducationalExperienceTimesCrossRef");
        if (!_infoAcademicEducationalExperienceTimesCrossRef.equals(_existingAcademicEducationalExperienceTimesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "AcademicEducationalExperienceTimesCrossRef(mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceTimesCrossRef).\n"
                  + " Expected:\n" + _infoAcademicEducationalExperienceTimesCrossRef + "\n"
                  + " Found:\n" + _existingAcademicEducationalExperienceTimesCrossRef);
        }
        // Six columns. Latitude, longitude and altitude are REAL, and order_number is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUsbibusCampus = new HashMap<String, TableInfo.Column>(6);
        _columnsUsbibusCampus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusCampus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusCampus.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusCampus.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusCampus.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusCampus.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusCampus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusCampus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusCampus = new TableInfo("usbibus_campus", _columnsUsbibusCampus, _foreignKeysUsbibusCampus, _indicesUsbibusCampus);
        final TableInfo _existingUsbibusCampus = TableInfo.read(_db, "usbibus_campus");
        if (!_infoUsbibusCampus.equals(_existingUsbibusCampus)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_campus(mx.uv.miuv.core.model.entities.dto.usbibus.Campus).\n"
                  + " Expected:\n" + _infoUsbibusCampus + "\n"
                  + " Found:\n" + _existingUsbibusCampus);
        }
        // Ten columns. date is INTEGER, accuracy is REAL and accuracyType is TEXT; deviceId and
        // usbibusId are plain integers.
        final HashMap<String, TableInfo.Column> _columnsUsbibusDeviceInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsUsbibusDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("registerId", new TableInfo.Column("registerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("accuracyType", new TableInfo.Column("accuracyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusDeviceInfo.put("usbibusId", new TableInfo.Column("usbibusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusDeviceInfo = new TableInfo("usbibus_device_info", _columnsUsbibusDeviceInfo, _foreignKeysUsbibusDeviceInfo, _indicesUsbibusDeviceInfo);
        final TableInfo _existingUsbibusDeviceInfo = TableInfo.read(_db, "usbibus_device_info");
        if (!_infoUsbibusDeviceInfo.equals(_existingUsbibusDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_device_info(mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo).\n"
                  + " Expected:\n" + _infoUsbibusDeviceInfo + "\n"
                  + " Found:\n" + _existingUsbibusDeviceInfo);
        }
        // Five columns. Each row is one point with an orderNumber and a routeId, keyed by its own
        // id.
        final HashMap<String, TableInfo.Column> _columnsUsbibusPolylines = new HashMap<String, TableInfo.Column>(5);
        _columnsUsbibusPolylines.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusPolylines.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusPolylines.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusPolylines.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusPolylines.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusPolylines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusPolylines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusPolylines = new TableInfo("usbibus_polylines", _columnsUsbibusPolylines, _foreignKeysUsbibusPolylines, _indicesUsbibusPolylines);
        final TableInfo _existingUsbibusPolylines = TableInfo.read(_db, "usbibus_polylines");
        if (!_infoUsbibusPolylines.equals(_existingUsbibusPolylines)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_polylines(mx.uv.miuv.core.model.entities.dto.usbibus.Polyline).\n"
                  + " Expected:\n" + _infoUsbibusPolylines + "\n"
                  + " Found:\n" + _existingUsbibusPolylines);
        }
        // Four columns keyed on id, with campus_id and visibility as nullable integers.
        final HashMap<String, TableInfo.Column> _columnsUsbibusRoutes = new HashMap<String, TableInfo.Column>(4);
        _columnsUsbibusRoutes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusRoutes.put("campus_id", new TableInfo.Column("campus_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusRoutes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusRoutes.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusRoutes = new TableInfo("usbibus_routes", _columnsUsbibusRoutes, _foreignKeysUsbibusRoutes, _indicesUsbibusRoutes);
        final TableInfo _existingUsbibusRoutes = TableInfo.read(_db, "usbibus_routes");
        if (!_infoUsbibusRoutes.equals(_existingUsbibusRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_routes(mx.uv.miuv.core.model.entities.dto.usbibus.Route).\n"
                  + " Expected:\n" + _infoUsbibusRoutes + "\n"
                  + " Found:\n" + _existingUsbibusRoutes);
        }
        // Seven columns. Coordinates are REAL, orderNumber and routeId are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUsbibusStops = new HashMap<String, TableInfo.Column>(7);
        _columnsUsbibusStops.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusStops.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusStops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusStops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusStops = new TableInfo("usbibus_stops", _columnsUsbibusStops, _foreignKeysUsbibusStops, _indicesUsbibusStops);
        final TableInfo _existingUsbibusStops = TableInfo.read(_db, "usbibus_stops");
        if (!_infoUsbibusStops.equals(_existingUsbibusStops)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_stops(mx.uv.miuv.core.model.entities.dto.usbibus.Stop).\n"
                  + " Expected:\n" + _infoUsbibusStops + "\n"
                  + " Found:\n" + _existingUsbibusStops);
        }
        // Four columns. time is INTEGER, and stopId is a plain integer with no declared link to
        // usbibus_stops.
        final HashMap<String, TableInfo.Column> _columnsUsbibusSchedules = new HashMap<String, TableInfo.Column>(4);
        _columnsUsbibusSchedules.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusSchedules.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusSchedules.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusSchedules.put("stopId", new TableInfo.Column("stopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusSchedules = new TableInfo("usbibus_schedules", _columnsUsbibusSchedules, _foreignKeysUsbibusSchedules, _indicesUsbibusSchedules);
        final TableInfo _existingUsbibusSchedules = TableInfo.read(_db, "usbibus_schedules");
        if (!_infoUsbibusSchedules.equals(_existingUsbibusSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_schedules(mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusSchedule).\n"
                  + " Expected:\n" + _infoUsbibusSchedules + "\n"
                  + " Found:\n" + _existingUsbibusSchedules);
        }
        // Nine columns. expiresIn, createdAt, updatedAt and downloaded_at are INTEGER; the two
        // token strings, type and scope are TEXT.
        final HashMap<String, TableInfo.Column> _columnsUsbibusTokens = new HashMap<String, TableInfo.Column>(9);
        _columnsUsbibusTokens.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusTokens.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusTokens = new TableInfo("usbibus_tokens", _columnsUsbibusTokens, _foreignKeysUsbibusTokens, _indicesUsbibusTokens);
        final TableInfo _existingUsbibusTokens = TableInfo.read(_db, "usbibus_tokens");
        if (!_infoUsbibusTokens.equals(_existingUsbibusTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_tokens(mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusToken).\n"
                  + " Expected:\n" + _infoUsbibusTokens + "\n"
                  + " Found:\n" + _existingUsbibusTokens);
        }
        // Seven columns. capacity is INTEGER and price is REAL.
        final HashMap<String, TableInfo.Column> _columnsUsbibusUsbitos = new HashMap<String, TableInfo.Column>(7);
        _columnsUsbibusUsbitos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("carPlate", new TableInfo.Column("carPlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsbibusUsbitos.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsbibusUsbitos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsbibusUsbitos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsbibusUsbitos = new TableInfo("usbibus_usbitos", _columnsUsbibusUsbitos, _foreignKeysUsbibusUsbitos, _indicesUsbibusUsbitos);
        final TableInfo _existingUsbibusUsbitos = TableInfo.read(_db, "usbibus_usbitos");
        if (!_infoUsbibusUsbitos.equals(_existingUsbibusUsbitos)) {
          return new RoomOpenHelper.ValidationResult(false, "usbibus_usbitos(mx.uv.miuv.core.model.entities.dto.usbibus.Usbito).\n"
                  + " Expected:\n" + _infoUsbibusUsbitos + "\n"
                  + " Found:\n" + _existingUsbibusUsbitos);
        }
        // Twelve columns. user is NOT NULL and is the key at position 1; the validity, photo and
        // code fields are all TEXT.
        final HashMap<String, TableInfo.Column> _columnsStudentCredentials = new HashMap<String, TableInfo.Column>(12);
        _columnsStudentCredentials.put("user", new TableInfo.Column("user", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("lastNames", new TableInfo.Column("lastNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("monthsValidity", new TableInfo.Column("monthsValidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("yearValidity", new TableInfo.Column("yearValidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("expeditionDate", new TableInfo.Column("expeditionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentCredentials.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentCredentials = new TableInfo("student_credentials", _columnsStudentCredentials, _foreignKeysStudentCredentials, _indicesStudentCredentials);
        final TableInfo _existingStudentCredentials = TableInfo.read(_db, "student_credentials");
        if (!_infoStudentCredentials.equals(_existingStudentCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "student_credentials(mx.uv.miuv.core.model.entities.dto.credential.StudentCredentialProfile).\n"
                  + " Expected:\n" + _infoStudentCredentials + "\n"
                  + " Found:\n" + _existingStudentCredentials);
        }
        // Reached only when all 44 tables matched. A null message is enough for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. With no FTS tables declared, there are no sync triggers to
      // restore after onPreMigrate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1a41195b22f1086ba323e284943e3060", "9a273c3f1a492f04240ac62d9a7db250");
    // config.name becomes the file name. A null name gives an in-memory database, which
    // SQLiteOpenHelper-based helpers discard when the connection closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the concrete helper class is chosen there; this
    // method only supplies its configuration and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The Room base class calls this once, while it is constructed. The tracker it returns is what
  // onOpen later initialises on the real connection.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables are declared; with this map empty, the tracker has no
    // shadow-table names to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared, so observers can only register for the tables
    // named below.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 44 names must match the table names in createAllTables exactly. The tracker rejects an
    // observer registered on a table that is not in this list. room_master_table is left out, so
    // writes to it never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "students_educational_experiences","students_exam","students_exams","students_grade","students_grades","students_academic_profiles","students_personal_profiles","student_profiles","students_progress","students_areas","students_schedule_educational_experiences","students_schedules","students_schedule_time_slots","users","employees_addresses","employees_dependencies","employee_profiles","employees_profile_metadata","uv_calendars","uv_calendar_periods","uv_calendar_days","uv_calendar_day_types","uv_calendar_day_with_types","employees_academic_educational_experiences","employees_academic_ee","employees_academic_schedules","employees_academic_schedule_time_slots","employees_tutors","employees_attendances","employees_attendances_years","employees_fortnights","employees_collaborators","employees_collaborator_categories","employees_collaborator_personal_types","AcademicEducationalExperienceTimesCrossRef","usbibus_campus","usbibus_device_info","usbibus_polylines","usbibus_routes","usbibus_stops","usbibus_schedules","usbibus_tokens","usbibus_usbitos","student_credentials");
  }

  // Deletes every row from all 44 entity tables in one transaction, keeping the tables, their
  // indexes and room_master_table. AUTOINCREMENT counters survive DELETE: if users last issued id
  // 5, the next user after clearing gets id 6. A table keyed only by a plain INTEGER key restarts
  // from 1.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Fetching the writable handle may open the file for the first time, which runs the create or
    // validate callbacks before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class rather than calling _db directly lets Room sync its tracker
      // triggers, so observers of these tables are notified once the transaction ends.
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete made so far, leaving all tables as they were.
      _db.execSQL("DELETE FROM `students_educational_experiences`");
      _db.execSQL("DELETE FROM `students_exam`");
      _db.execSQL("DELETE FROM `students_exams`");
      _db.execSQL("DELETE FROM `students_grade`");
      _db.execSQL("DELETE FROM `students_grades`");
      _db.execSQL("DELETE FROM `students_academic_profiles`");
      _db.execSQL("DELETE FROM `students_personal_profiles`");
      _db.execSQL("DELETE FROM `student_profiles`");
      _db.execSQL("DELETE FROM `students_progress`");
      _db.execSQL("DELETE FROM `students_areas`");
      _db.execSQL("DELETE FROM `students_schedule_educational_experiences`");
      _db.execSQL("DELETE FROM `students_schedules`");
      _db.execSQL("DELETE FROM `students_schedule_time_slots`");
      // users is cleared with the others. There are no foreign keys, so the order of these deletes
      // does not matter.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `employees_addresses`");
      _db.execSQL("DELETE FROM `employees_dependencies`");
      _db.execSQL("DELETE FROM `employee_profiles`");
      _db.execSQL("DELETE FROM `employees_profile_metadata`");
      _db.execSQL("DELETE FROM `uv_calendars`");
      _db.execSQL("DELETE FROM `uv_calendar_periods`");
      _db.execSQL("DELETE FROM `uv_calendar_days`");
      _db.execSQL("DELETE FROM `uv_calendar_day_types`");
      _db.execSQL("DELETE FROM `uv_calendar_day_with_types`");
      _db.execSQL("DELETE FROM `employees_academic_educational_experiences`");
      _db.execSQL("DELETE FROM `employees_academic_ee`");
      _db.execSQL("DELETE FROM `employees_academic_schedules`");
      _db.execSQL("DELETE FROM `employees_academic_schedule_time_slots`");
      _db.execSQL("DELETE FROM `employees_tutors`");
      _db.execSQL("DELETE FROM `employees_attendances`");
      _db.execSQL("DELETE FROM `employees_attendances_years`");
      _db.execSQL("DELETE FROM `employees_fortnights`");
      _db.execSQL("DELETE FROM `employees_collaborators`");
      _db.execSQL("DELETE FROM `employees_collaborator_categories`");
      _db.execSQL("DELETE FROM `employees_collaborator_personal_types`");
      _db.execSQL("DELETE FROM `AcademicEducationalExperienceTimesCrossRef`");
      _db.execSQL("DELETE FROM `usbibus_campus`");
      _db.execSQL("DELETE FROM `usbibus_device_info`");
      _db.execSQL("DELETE FROM `usbibus_polylines`");
      _db.execSQL("DELETE FROM `usbibus_routes`");
      _db.execSQL("DELETE FROM `usbibus_stops`");
      _db.execSQL("DELETE FROM `usbibus_schedules`");
      _db.execSQL("DELETE FROM `usbibus_tokens`");
      _db.execSQL("DELETE FROM `usbibus_usbitos`");
      _db.execSQL("DELETE FROM `student_credentials`");
      // Marks the work for commit; without this call, endTransaction would roll everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so a transaction opened above is never left open on this
      // connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // call above only ended the nested one, so this check skips the rebuild and avoids an error.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes; on a large database this
        // can take as long as copying it.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. The base class
  // uses this map to match them against the converter instances supplied to the builder. It holds
  // one entry per DAO getter below, 39 in all.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is built fresh on every call, so callers may change it without affecting later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface, not the implementation; the converter list comes from a static
    // method on the matching implementation class.
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentProfileDao.class, StudentProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcademicProfileDao.class, AcademicProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalProfileDao.class, PersonalProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleEducationalExperienceDao.class, ScheduleEducationalExperienceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleTimeSlotDao.class, ScheduleTimeSlotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamDao.class, ExamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradesDao.class, GradesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeDao.class, GradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressAreaDao.class, ProgressAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DependencyDao.class, DependencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeProfileDao.class, EmployeeProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileMetadataDao.class, ProfileMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceYearDao.class, AttendanceYearDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FortnightDao.class, FortnightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaboratorDao.class, CollaboratorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaboratorCategoryDao.class, CollaboratorCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaboratorPersonalTypeDao.class, CollaboratorPersonalTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutoredDao.class, TutoredDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcademicScheduleDao.class, AcademicScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcademicEducationalExperienceDao.class, AcademicEducationalExperienceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcademicScheduleTimeSlotDao.class, AcademicScheduleTimeSlotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarsDao.class, CalendarsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodsDao.class, PeriodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaysDao.class, DaysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaysTypesDao.class, DaysTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampusDao.class, CampusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PolylineDao.class, PolylineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopDao.class, StopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsbibusScheduleDao.class, UsbibusScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsbitoDao.class, UsbitoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsbibusTokenDao.class, UsbibusTokenDao_Impl.getRequiredConverters());
    // Last entry; a DAO added without its entry here would have its converter needs left out of
    // the map.
    _typeConvertersMap.put(StudentCredentialDao.class, StudentCredentialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared, so the base class needs no
  // spec instances from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so moving from an older schema version relies entirely on migrations or
  // fallback settings given to the builder, followed by onValidateSchema.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read serves every call after the first, and the
  // locked re-check stops two racing threads from each building a UsersDao_Impl.
  @Override
  public UsersDao users() {
    // A single volatile read; once the field is set, no thread takes the lock again for this DAO.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      // Locks on this database object, which every other DAO getter here also uses. First-time
      // creations of different DAOs therefore wait for one another, but only briefly.
      synchronized(this) {
        // The re-check catches a thread that assigned the field while this one was waiting for the
        // lock.
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        // The return is inside the lock, so the reference read is the one this block saw or wrote.
        return _usersDao;
      }
    }
  }

  // Same once-only creation as users(), cached in _studentProfileDao. Later calls return that same
  // object, which stays bound to this database instance.
  @Override
  public StudentProfileDao studentsProfiles() {
    if (_studentProfileDao != null) {
      return _studentProfileDao;
    } else {
      synchronized(this) {
        if(_studentProfileDao == null) {
          _studentProfileDao = new StudentProfileDao_Impl(this);
        }
        return _studentProfileDao;
      }
    }
  }

  // Builds AcademicProfileDao_Impl once with this database and reuses it, using the same fast-path
  // read and locked re-check as users().
  @Override
  public AcademicProfileDao academicProfiles() {
    if (_academicProfileDao != null) {
      return _academicProfileDao;
    } else {
      synchronized(this) {
        if(_academicProfileDao == null) {
          _academicProfileDao = new AcademicProfileDao_Impl(this);
        }
        return _academicProfileDao;
      }
    }
  }

  // Lazily creates the PersonalProfileDao_Impl and caches it in _personalProfileDao. Two threads
  // calling first at the same moment still end up with one shared instance.
  @Override
  public PersonalProfileDao personalProfiles() {
    if (_personalProfileDao != null) {
      return _personalProfileDao;
    } else {
      synchronized(this) {
        if(_personalProfileDao == null) {
          _personalProfileDao = new PersonalProfileDao_Impl(this);
        }
        return _personalProfileDao;
      }
    }
  }

  // schedule() follows the same pattern: a null check, the lock on this, a re-check, then
  // construction of ScheduleDao_Impl exactly once.
  @Override
  public ScheduleDao schedule() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Caches the ScheduleEducationalExperienceDao_Impl in its volatile field after first use; the
  // same instance is returned until this database object is discarded.
  @Override
  public ScheduleEducationalExperienceDao scheduleEducationalExperiences() {
    if (_scheduleEducationalExperienceDao != null) {
      return _scheduleEducationalExperienceDao;
    } else {
      synchronized(this) {
        if(_scheduleEducationalExperienceDao == null) {
          _scheduleEducationalExperienceDao = new ScheduleEducationalExperienceDao_Impl(this);
        }
        return _scheduleEducationalExperienceDao;
      }
    }
  }

  // Creates ScheduleTimeSlotDao_Impl only when first asked for. Callers that never request it
  // never construct it.
  @Override
  public ScheduleTimeSlotDao scheduleTimeSlots() {
    if (_scheduleTimeSlotDao != null) {
      return _scheduleTimeSlotDao;
    } else {
      synchronized(this) {
        if(_scheduleTimeSlotDao == null) {
          _scheduleTimeSlotDao = new ScheduleTimeSlotDao_Impl(this);
        }
        return _scheduleTimeSlotDao;
      }
    }
  }

  // Returns the single ExamDao_Impl for this database; construction happens under the shared lock
  // on first call only.
  @Override
  public ExamDao exams() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDao_Impl(this);
        }
        return _examDao;
      }
    }
  }

  // grades() and grade() below return different DAOs, GradesDao and GradeDao, each with its own
  // cache field. Swapping the names would hand callers the wrong type.
  @Override
  public GradesDao grades() {
    if (_gradesDao != null) {
      return _gradesDao;
    } else {
      synchronized(this) {
        if(_gradesDao == null) {
          _gradesDao = new GradesDao_Impl(this);
        }
        return _gradesDao;
      }
    }
  }

  // The singular accessor, cached in _gradeDao and built with the same locked re-check as the
  // rest.
  @Override
  public GradeDao grade() {
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  // Builds ProgressDao_Impl once. Its reference becomes visible to other threads through the
  // volatile field once the lock is released.
  @Override
  public ProgressDao progress() {
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }

  // The accessor is named areas(), but it returns and caches a ProgressAreaDao_Impl in
  // _progressAreaDao.
  @Override
  public ProgressAreaDao areas() {
    if (_progressAreaDao != null) {
      return _progressAreaDao;
    } else {
      synchronized(this) {
        if(_progressAreaDao == null) {
          _progressAreaDao = new ProgressAreaDao_Impl(this);
        }
        return _progressAreaDao;
      }
    }
  }

  // address() caches AddressDao_Impl; the same shared lock on this guards its one-time creation.
  @Override
  public AddressDao address() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  // Lazily builds DependencyDao_Impl and stores it in _dependencyDao, returning that same object
  // on every later call.
  @Override
  public DependencyDao dependencies() {
    if (_dependencyDao != null) {
      return _dependencyDao;
    } else {
      synchronized(this) {
        if(_dependencyDao == null) {
          _dependencyDao = new DependencyDao_Impl(this);
        }
        return _dependencyDao;
      }
    }
  }

  // Creates the EmployeeProfileDao_Impl on first request only; a racing second thread finds it
  // already set during its locked re-check.
  @Override
  public EmployeeProfileDao employeeProfiles() {
    if (_employeeProfileDao != null) {
      return _employeeProfileDao;
    } else {
      synchronized(this) {
        if(_employeeProfileDao == null) {
          _employeeProfileDao = new EmployeeProfileDao_Impl(this);
        }
        return _employeeProfileDao;
      }
    }
  }

  // The accessor is named profilesMetadata(), but it caches a ProfileMetadataDao_Impl in
  // _profileMetadataDao, built exactly once.
  @Override
  public ProfileMetadataDao profilesMetadata() {
    if (_profileMetadataDao != null) {
      return _profileMetadataDao;
    } else {
      synchronized(this) {
        if(_profileMetadataDao == null) {
          _profileMetadataDao = new ProfileMetadataDao_Impl(this);
        }
        return _profileMetadataDao;
      }
    }
  }

  // Returns the cached AttendanceDao_Impl, creating it on first use under the lock on this.
  @Override
  public AttendanceDao attendances() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Same once-only creation for AttendanceYearDao_Impl, kept in _attendanceYearDao.
  @Override
  public AttendanceYearDao attendanceYears() {
    if (_attendanceYearDao != null) {
      return _attendanceYearDao;
    } else {
      synchronized(this) {
        if(_attendanceYearDao == null) {
          _attendanceYearDao = new AttendanceYearDao_Impl(this);
        }
        return _attendanceYearDao;
      }
    }
  }

  // Builds FortnightDao_Impl the first time it is requested and returns that instance afterwards.
  @Override
  public FortnightDao fortnights() {
    if (_fortnightDao != null) {
      return _fortnightDao;
    } else {
      synchronized(this) {
        if(_fortnightDao == null) {
          _fortnightDao = new FortnightDao_Impl(this);
        }
        return _fortnightDao;
      }
    }
  }

  // Caches CollaboratorDao_Impl. Like every getter here, it passes this database to the
  // implementation's constructor.
  @Override
  public CollaboratorDao collaborators() {
    if (_collaboratorDao != null) {
      return _collaboratorDao;
    } else {
      synchronized(this) {
        if(_collaboratorDao == null) {
          _collaboratorDao = new CollaboratorDao_Impl(this);
        }
        return _collaboratorDao;
      }
    }
  }

  // collaboratorCategories() lazily builds CollaboratorCategoryDao_Impl and keeps it in its
  // volatile field.
  @Override
  public CollaboratorCategoryDao collaboratorCategories() {
    if (_collaboratorCategoryDao != null) {
      return _collaboratorCategoryDao;
    } else {
      synchronized(this) {
        if(_collaboratorCategoryDao == null) {
          _collaboratorCategoryDao = new CollaboratorCategoryDao_Impl(this);
        }
        return _collaboratorCategoryDao;
      }
    }
  }

  // Unlike its neighbours, this accessor's name ends in Dao; it still follows the same cached,
  // double-checked creation.
  @Override
  public CollaboratorPersonalTypeDao collaboratorPersonalTypesDao() {
    if (_collaboratorPersonalTypeDao != null) {
      return _collaboratorPersonalTypeDao;
    } else {
      synchronized(this) {
        if(_collaboratorPersonalTypeDao == null) {
          _collaboratorPersonalTypeDao = new CollaboratorPersonalTypeDao_Impl(this);
        }
        return _collaboratorPersonalTypeDao;
      }
    }
  }

  // academicTutors() returns a TutoredDao, cached in _tutoredDao and built once.
  @Override
  public TutoredDao academicTutors() {
    if (_tutoredDao != null) {
      return _tutoredDao;
    } else {
      synchronized(this) {
        if(_tutoredDao == null) {
          _tutoredDao = new TutoredDao_Impl(this);
        }
        return _tutoredDao;
      }
    }
  }

  // The accessor is spelled academicScheduled(); it returns the AcademicScheduleDao cached in
  // _academicScheduleDao.
  @Override
  public AcademicScheduleDao academicScheduled() {
    if (_academicScheduleDao != null) {
      return _academicScheduleDao;
    } else {
      synchronized(this) {
        if(_academicScheduleDao == null) {
          _academicScheduleDao = new AcademicScheduleDao_Impl(this);
        }
        return _academicScheduleDao;
      }
    }
  }

  // Builds AcademicEducationalExperienceDao_Impl on first call and reuses it; the lock is only
  // taken while the field is still null.
  @Override
  public AcademicEducationalExperienceDao academicEducationalExperiences() {
    if (_academicEducationalExperienceDao != null) {
      return _academicEducationalExperienceDao;
    } else {
      synchronized(this) {
        if(_academicEducationalExperienceDao == null) {
          _academicEducationalExperienceDao = new AcademicEducationalExperienceDao_Impl(this);
        }
        return _academicEducationalExperienceDao;
      }
    }
  }

  // Same pattern for AcademicScheduleTimeSlotDao_Impl, which is created under the lock and read
  // without it thereafter.
  @Override
  public AcademicScheduleTimeSlotDao academicScheduleTimeSlots() {
    if (_academicScheduleTimeSlotDao != null) {
      return _academicScheduleTimeSlotDao;
    } else {
      synchronized(this) {
        if(_academicScheduleTimeSlotDao == null) {
          _academicScheduleTimeSlotDao = new AcademicScheduleTimeSlotDao_Impl(this);
        }
        return _academicScheduleTimeSlotDao;
      }
    }
  }

  // Lazily creates CalendarsDao_Impl and returns the cached instance from then on.
  @Override
  public CalendarsDao calendars() {
    if (_calendarsDao != null) {
      return _calendarsDao;
    } else {
      synchronized(this) {
        if(_calendarsDao == null) {
          _calendarsDao = new CalendarsDao_Impl(this);
        }
        return _calendarsDao;
      }
    }
  }

  // periods() caches PeriodsDao_Impl in _periodsDao after a single construction.
  @Override
  public PeriodsDao periods() {
    if (_periodsDao != null) {
      return _periodsDao;
    } else {
      synchronized(this) {
        if(_periodsDao == null) {
          _periodsDao = new PeriodsDao_Impl(this);
        }
        return _periodsDao;
      }
    }
  }

  // days() builds DaysDao_Impl once, following the same volatile fast path and locked re-check.
  @Override
  public DaysDao days() {
    if (_daysDao != null) {
      return _daysDao;
    } else {
      synchronized(this) {
        if(_daysDao == null) {
          _daysDao = new DaysDao_Impl(this);
        }
        return _daysDao;
      }
    }
  }

  // Returns the DaysTypesDao_Impl stored in _daysTypesDao, creating it on first request.
  @Override
  public DaysTypesDao daysTypes() {
    if (_daysTypesDao != null) {
      return _daysTypesDao;
    } else {
      synchronized(this) {
        if(_daysTypesDao == null) {
          _daysTypesDao = new DaysTypesDao_Impl(this);
        }
        return _daysTypesDao;
      }
    }
  }

  // campus() lazily builds CampusDao_Impl; every later call returns the same object.
  @Override
  public CampusDao campus() {
    if (_campusDao != null) {
      return _campusDao;
    } else {
      synchronized(this) {
        if(_campusDao == null) {
          _campusDao = new CampusDao_Impl(this);
        }
        return _campusDao;
      }
    }
  }

  // Caches DeviceInfoDao_Impl in _deviceInfoDao after one locked construction.
  @Override
  public DeviceInfoDao deviceInfo() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  // polylines() creates PolylineDao_Impl once and returns it thereafter without locking.
  @Override
  public PolylineDao polylines() {
    if (_polylineDao != null) {
      return _polylineDao;
    } else {
      synchronized(this) {
        if(_polylineDao == null) {
          _polylineDao = new PolylineDao_Impl(this);
        }
        return _polylineDao;
      }
    }
  }

  // routes() follows the same once-only creation, storing RouteDao_Impl in _routeDao.
  @Override
  public RouteDao routes() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  // stops() lazily builds StopDao_Impl under the lock on this and caches it.
  @Override
  public StopDao stops() {
    if (_stopDao != null) {
      return _stopDao;
    } else {
      synchronized(this) {
        if(_stopDao == null) {
          _stopDao = new StopDao_Impl(this);
        }
        return _stopDao;
      }
    }
  }

  // Returns the UsbibusScheduleDao_Impl, built the first time this accessor runs.
  @Override
  public UsbibusScheduleDao usbibusSchedule() {
    if (_usbibusScheduleDao != null) {
      return _usbibusScheduleDao;
    } else {
      synchronized(this) {
        if(_usbibusScheduleDao == null) {
          _usbibusScheduleDao = new UsbibusScheduleDao_Impl(this);
        }
        return _usbibusScheduleDao;
      }
    }
  }

  // usbitos() caches UsbitoDao_Impl in _usbitoDao; its creation is guarded by the same monitor as
  // the other DAOs.
  @Override
  public UsbitoDao usbitos() {
    if (_usbitoDao != null) {
      return _usbitoDao;
    } else {
      synchronized(this) {
        if(_usbitoDao == null) {
          _usbitoDao = new UsbitoDao_Impl(this);
        }
        return _usbitoDao;
      }
    }
  }

  // Lazily builds UsbibusTokenDao_Impl and returns the cached object on later calls.
  @Override
  public UsbibusTokenDao usbibusTokens() {
    if (_usbibusTokenDao != null) {
      return _usbibusTokenDao;
    } else {
      synchronized(this) {
        if(_usbibusTokenDao == null) {
          _usbibusTokenDao = new UsbibusTokenDao_Impl(this);
        }
        return _usbibusTokenDao;
      }
    }
  }

  // Last accessor: it builds StudentCredentialDao_Impl once. Like every cached DAO here, it is
  // never reset, even after clearAllTables empties its table.
  @Override
  public StudentCredentialDao studentCredentials() {
    if (_studentCredentialDao != null) {
      return _studentCredentialDao;
    } else {
      synchronized(this) {
        if(_studentCredentialDao == null) {
          _studentCredentialDao = new StudentCredentialDao_Impl(this);
        }
        return _studentCredentialDao;
      }
    }
  }
}
