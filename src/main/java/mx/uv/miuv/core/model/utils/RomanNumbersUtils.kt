package mx.uv.miuv.core.model.utils

class RomanNumbersUtils {

    private val roman = Regex("M{0,3}(CM|CD|D?C{0,3})(XC|XL|L?X{0,3})(IX|IV|V?I{0,3})", RegexOption.IGNORE_CASE)

    /**
     * True when value is a Roman numeral, e.g. "ii" or "IV".
     */
    fun isInt(value: String): Boolean = value.isNotEmpty() && roman.matches(value)
}
