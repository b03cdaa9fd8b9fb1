package mx.uv.miuv.core.view.extensions.controller

import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

/**
 * Returns the trimmed text, or "" when the layout or its edit text is null. Checks that use it
 * ignore surrounding spaces.
 */
fun TextInputLayout?.getText(): String {
    this?.editText?.text?.let { return it.toString().trim() }
    return ""
}

/**
 * A null value is stored as an empty string.
 */
fun TextInputLayout?.setText(text: String?) {
    this?.editText?.setText(text ?: "")
}

/**
 * Clears the text first, then disables the whole layout.
 */
fun TextInputLayout?.disable() {
    this?.editText?.setText("")
    this?.isEnabled = false
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout contenga el String del parametro.
 * Este metodo es para porque el ingrediente vendrar como resource id.
 *
 * @param string Id del String que si se contiene se muestra el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.doesContain(string: Int, error: Int): Boolean {
    // A null layout has no context, so both ids go unresolved and the result is false with no
    // error set.
    this?.context?.getString(error)?.let { errorText ->
        this?.context?.getString(string)?.let {
            return doesContain(it, errorText)
        }
    }
    return false
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout contenga el String del parametro.
 * Este metodo es para porque el ingrediente vendrar como String.
 *
 * @param string String que si se contiene se muestra el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.doesContain(string: String, error: Int): Boolean {
    this?.context?.getString(error)?.let { return doesContain(string, it) }
    return false
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout contenga el String del parametro.
 * Este metodo es para porque el ingrediente vendrar como String.
 *
 * @param string String que si se contiene se muestra el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.doesContain(string: String, error: String): Boolean {
    // Uses trimmed text, unlike minLength and notEqualFieldValues, which read the raw edit text.
    // The match is case-sensitive.
    val flag = getText().contains(string)
    if (flag)
        this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout no contenga ninguno de los String que estan en el array.
 *
 * Este metodo es para porque el error vendra como resource id.
 * @param array Array de String que se buscaran en el TextInputLayout.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.doesNotContain(array: Array<String>?, error: Int): Boolean {
    this?.context?.getString(error)?.let { return doesNotContain(array, it) }
    return false
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout no contenga ninguno de los String que estan en el array.
 *
 * Este metodo es para porque el error vendra como String.
 * @param array Array de String que se buscaran en el TextInputLayout.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.doesNotContain(array: Array<String>?, error: String): Boolean {
    var state: String? = null
    array?.let {
        for (i in array.indices) {
            // Matches substrings ignoring case, unlike the TextInputEditText version, which needs
            // whole-text equality. An empty entry matches any text.
            if (getText().contains(array[i], true)) {
                state = array[i]
                break
            }
        }
    }
    // True when nothing matched, including when the array is null or empty.
    val flag: Boolean = state == null
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Mueestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout no llegue al minimo de caracteres.
 *
 * @param length Minimo de caracteres para que no se muestre el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.minLength(length: Int, error: Int): Boolean {
    this?.context?.getString(error)?.let { return minLength(length, it) }
    return false
}

/**
 * Mueestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout no llegue al minimo de caracteres.
 *
 * @param length Minimo de caracteres para que no se muestre el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.minLength(length: Int, error: String): Boolean {

    // Counts untrimmed text, so "  a" meets a minimum of 3. A null edit text counts as "null",
    // which has length 4.
    val flag: Boolean = length > this?.editText?.text.toString().length
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

fun TextInputLayout?.minValue(length: Int, error: Int): Boolean {
    // Delegates to minLength, so it checks character count, not a numeric value.
    this?.context?.getString(error)?.let { return minLength(length, it) }
    return false
}

fun TextInputLayout?.maxValue(length: Int, error: String): Boolean {


    // True, with the error set, when the text is longer than length.
    val flag: Boolean = length < this?.editText?.text.toString().length
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error y regresa true o false cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout este vacio.
 * Este metodo es para porque el ingrediente vendrar como resource id.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.isEmpty(error: Int): Boolean {
    this?.context?.getString(error)?.let { return isEmpty(it) }
    return false
}

/**
 * Muestra el error y regresa true o false cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout este vacio.
 * Este metodo es para porque el ingrediente vendrar como string.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.isEmpty(error: String): Boolean {
    val flag: Boolean = isEmpty()
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error cuando el valor del TextInputLayout sea distinto al de otro campo.
 * Este metodo es para porque el error vendra como resource id.
 * @param textInputLayout Campo con el que se compara el valor.
 * @param error Id del mensaje de error a mostrar.
 */
fun TextInputLayout?.notEqualFieldValues(textInputLayout: TextInputLayout?, error: Int): Boolean {
    this?.context?.getString(error)?.let { return notEqualFieldValues(textInputLayout, it) }
    return false
}

/**
 * Muestra el error cuando el texto del TextInputLayout no cumpla con el formato de contrasena.
 * Este metodo es para porque el error vendra como resource id.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.notValidPassword(error: Int): Boolean {
    this?.context?.getString(error)?.let { return notValidPassword(it) }

    return false
}

/**
 * Muestra el error cuando el texto del TextInputLayout no cumpla con el formato de contrasena.
 * Este metodo es para porque el error vendra como string.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.notValidPassword(error: String): Boolean {
    val password: Pattern =
        Pattern.compile("^((?=.*[A-Z]).(?=.*[0-9])).{5,20}$")
    // Same pattern as the TextInputEditText version, but matched against trimmed text, so leading
    // or trailing spaces are not counted.
    val flag: Boolean = !password.matcher(getText())
        .matches()
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error en ambos campos cuando el valor del TextInputLayout sea distinto al de otro campo.
 * Este metodo es para porque el error vendra como string.
 * @param textInputLayout Campo con el que se compara el valor.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputLayout?.notEqualFieldValues(
    textInputLayout: TextInputLayout?, error: String
): Boolean {
    val flag: Boolean = this?.editText?.text.toString() !=
            textInputLayout?.editText?.text.toString()
    // Only sets errors. Equal values leave any earlier error on both layouts in place.
    if (flag) {
        this?.error = error
        textInputLayout?.error = error
    }
    return flag
}

fun TextInputLayout?.isEmpty(): Boolean {
    // A null layout or edit text gives "null", so this returns false.
    val text = this?.editText?.text.toString()
    return text.isEmpty()
}

fun TextInputLayout?.isLessThanThreeLetters(): Boolean {
    // True when the text has fewer than three characters, including when it is empty.
    val text = this?.editText?.text.toString()
    return text.length < 3
}
