/*
 * Student API request for progress: after the parent init sets the base segments, this init
 * appends the progress segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVProgressRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.progressPath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getProgressPath)
    }

}
