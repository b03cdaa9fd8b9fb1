package mx.uv.miuv.core.model.enums

/**
 * Training areas of the academic progress, in the order of area codes 111..114.
 */
enum class AreaType(val code: Int) {
    BASIC_TRAINING_AREA(1),
    DISCIPLINARY_TRAINING_AREA(2),
    TRAINING_AREA_TERMINAL(3),
    TRAINING_AREA_OF_FREE_ELECTION(4)
}
