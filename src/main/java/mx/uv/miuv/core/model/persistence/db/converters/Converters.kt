package mx.uv.miuv.core.model.persistence.db.converters

import android.net.Uri

import androidx.room.TypeConverter

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

import mx.uv.miuv.core.model.enums.UserType

/**
 * Room creates this class itself and pairs each writer with its reader by type. Each pair must
 * round-trip, or stored values come back changed.
 */
class Converters {

    /**
     * Transform Uri variable to String
     *
     * @param uri The given [Uri] variable
     * @return [String] The converted variable to String
     */
    @TypeConverter
    fun uriToString(uri: Uri?): String {
        return uri.toString()
    }

    /**
     * Transform Long variable (epoch milliseconds) to LocalDateTime
     *
     * @param data The given [Long] variable
     * @return [LocalDateTime] The converted variable to LocalDateTime
     */
    @TypeConverter
    fun localDateTimeFromLong(data: Long?): LocalDateTime? {
        // The stored value is an absolute instant, but it is rebuilt in the device's current zone.
        // The same row can therefore show a different wall-clock time after a zone change.
        data?.let {
            val instant = Instant.ofEpochMilli(data)
            return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        }
        return null
    }

    /**
     * Transform LocalDateTime variable to Long (epoch milliseconds)
     *
     * @param time The given [LocalDateTime] variable
     * @return [Long] The converted variable to Long
     */
    @TypeConverter
    fun longFromLocalDateTime(time: LocalDateTime?): Long? {
        time?.let {
            // Milliseconds survive. For example, 10:15:30.750 is stored as a value ending in
            // 750 and reads back as 10:15:30.750.
            time.atZone(ZoneId.systemDefault())?.let { return it.toInstant().toEpochMilli() }
        }
        return null
    }

    /**
     * Transform Long variable (epoch day) to LocalDate
     *
     * @param data The given [Long] variable
     * @return [LocalDate] The converted variable to LocalDate
     */
    @TypeConverter
    fun localDateFromLong(data: Long?): LocalDate? {
        data?.let {
            // Epoch days carry no zone, so reading is zone-independent. For example, 0 is
            // 1970-01-01 and 1 is 1970-01-02.
            return LocalDate.ofEpochDay(data)
        }
        return null
    }

    /**
     * Transform LocalDate variable to Long (epoch day)
     *
     * @param time The given [LocalDate] variable
     * @return [Long] The converted variable to Long
     */
    @TypeConverter
    fun longFromLocalDate(time: LocalDate?): Long? {
        time?.let {
            return time.toEpochDay()
        }
        return null
    }

    /**
     * Transform UserType variable to Int
     *
     * @param type The given [UserType] variable
     * @return [Int] The converted variable to Int
     */
    @TypeConverter
    fun intFromUserType(type: UserType?): Int? {
        type?.let {
            // The stored value is the declaration position. Reordering or inserting UserType
            // constants silently changes what existing rows mean.
            return type.ordinal
        }

        return null
    }

    /**
     * Transform Int variable to UserType
     *
     * @param value The given [Int] variable
     * @return [UserType] The converted variable to UserType, or null if no ordinal matches
     */
    @TypeConverter
    fun userTypeFromInt(value: Int?): UserType? {
        value?.let {
            return try {
                // An ordinal with no matching constant makes first throw, and that is mapped to
                // null here.
                UserType.values().first { it.ordinal == value }
            } catch (e: Exception) {
                null
            }
        }

        return null
    }

    /**
     * Transform String variable to Uri
     *
     * @param value The given [String] variable
     * @return [Uri] The converted variable to Uri
     */
    @TypeConverter
    fun stringToUri(value: String?): Uri? {
        value?.let {
            if (value == "null") return null
            return Uri.parse(value)
        }
        return null
    }
}
