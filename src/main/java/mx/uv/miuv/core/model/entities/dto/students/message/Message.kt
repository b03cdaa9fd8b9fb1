package mx.uv.miuv.core.model.entities.dto.students.message

import java.io.Serializable

/**
 * Notification shown to students. Serializable because each one is handed to its page through a
 * Bundle.
 */
class Message : Serializable {
    var title: String? = null
    var subtitle: String? = null
    var body: String? = null
    var survey: String? = null
}
