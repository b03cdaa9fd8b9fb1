package mx.uv.miuv.core.view.extensions.controller

import com.google.android.material.textfield.TextInputEditText
import java.util.regex.Pattern

/**
 * Text is cleared before the field is disabled, so it is left empty while disabled.
 */
fun TextInputEditText?.disable() {
    this?.setText("")
    this?.isEnabled = false
}

/**
 * Muestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout contenga el String del parametro.
 * Este metodo es para porque el ingrediente vendrar como resource id.
 *
 * @param string Id del String que si se contiene se muestra el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.doesContain(string: Int, error: Int): Boolean {
    // A null field has no context, so both ids go unresolved and the result is false with no error
    // set.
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
fun TextInputEditText?.doesContain(string: String, error: Int): Boolean {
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
fun TextInputEditText?.doesContain(string: String, error: String): Boolean {
    // This is a case-sensitive substring test. An empty string always counts as contained, so it
    // always sets the error.
    val flag = this?.text?.contains(string) == true
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error cuando el texto del TextInputEditText no sea igual (sin distinguir mayusculas) a ninguno de los String que estan en el array.
 *
 * Este metodo es para porque el error vendra como resource id.
 * @param array Array de String con los que se comparara el texto.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.doesNotContain(array: Array<String>?, error: Int): Boolean {
    this?.context?.getString(error)?.let { return doesNotContain(array, it) }
    return false
}

/**
 * Muestra el error cuando el texto del TextInputEditText no sea igual (sin distinguir mayusculas) a ninguno de los String que estan en el array.
 *
 * Este metodo es para porque el error vendra como String.
 * @param array Array de String con los que se comparara el texto.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.doesNotContain(array: Array<String>?, error: String): Boolean {
    // Holds the first array entry that equals the whole text, ignoring case. It stays null when
    // nothing matches.
    var state: String? = null
    array?.let {
        for (i in array.indices) {
            if (this?.text.toString().equals(array[i], true)) {
                state = array[i]
                break
            }
        }
    }
    // True means no entry matched, so a null or empty array always sets the error. Example:
    // "Xalapa" against ["xalapa"] matches, giving false and clearing the error.
    val flag = state == null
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
fun TextInputEditText?.minLength(length: Int, error: Int): Boolean {
    this?.context?.getString(error)?.let { return minLength(length, it) }
    return false
}

/**
 * Mueestra el error cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout no llegue al minimo de caracteres.
 *
 * @param length Minimo de caracteres para que no se muestre el error.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.minLength(length: Int, error: String): Boolean {
    // True when the text is shorter than length. For example, length 3 and "ab" gives 3 > 2, so
    // the error shows. The text is not trimmed.
    val flag = length > this?.text.toString().length
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error y regresa true o false cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout este vacio.
 * Este metodo es para porque el ingrediente vendrar como resource id.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.isEmpty(error: Int): Boolean {
    this?.context?.getString(error)?.let { return isEmpty(it) }
    return false
}

/**
 * Muestra el error y regresa true o false cuando el TextInputEditText | TextInputLayout | form_material TextInputLayout este vacio.
 * Este metodo es para porque el ingrediente vendrar como string.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.isEmpty(error: String): Boolean {
    val flag: Boolean = isEmpty()
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * On a null field, text.toString() yields "null", so this returns false rather than true.
 */
fun TextInputEditText?.isEmpty(): Boolean {
    val flag: Boolean
    val text = this?.text.toString()
    flag = text.isEmpty()
    return flag
}

/**
 * Muestra el error cuando el valor del TextInputEditText sea distinto al de otro campo.
 * Este metodo es para porque el error vendra como resource id.
 * @param textInputLayout Campo con el que se compara el valor.
 * @param error Id del mensaje de error a mostrar.
 */
fun TextInputEditText?.notEqualFieldValues(textInputLayout: TextInputEditText?, error: Int): Boolean {
    this?.context?.getString(error)?.let { return notEqualFieldValues(textInputLayout, it) }
    return false
}

/**
 * Muestra el error cuando el texto del TextInputEditText no cumpla con el formato de contrasena.
 * Este metodo es para porque el error vendra como resource id.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.notValidPassword(error: Int): Boolean {
    this?.context?.getString(error)?.let { return notValidPassword(it) }

    return false
}

/**
 * Muestra el error cuando el texto del TextInputEditText no cumpla con el formato de contrasena.
 * Este metodo es para porque el error vendra como string.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.notValidPassword(error: String): Boolean {
    // Requires an uppercase letter anywhere, then a digit after the first character, then 5 to 20
    // more characters, for 6 to 21 in total. "Abcde1" passes, but "1Abcde" fails because its only
    // digit is first.
    val password: Pattern =
        Pattern.compile("^((?=.*[A-Z]).(?=.*[0-9])).{5,20}$")
    val flag: Boolean = !password.matcher(this?.text)
        .matches()
    if (flag) this?.error = error
    else this?.error = null
    return flag
}

/**
 * Muestra el error en ambos campos cuando el valor del TextInputEditText sea distinto al de otro campo.
 * Este metodo es para porque el error vendra como string.
 * @param textInputLayout Campo con el que se compara el valor.
 * @param error Mensaje de error a mostrar.
 */
fun TextInputEditText?.notEqualFieldValues(
    textInputLayout: TextInputEditText?, error: String
): Boolean {
    // Both sides go through toString(), so a null field compares as "null".
    val flag: Boolean = this?.text.toString() !=
            textInputLayout?.text.toString()
    // Errors are only set here. An equal pair leaves any earlier error on both fields in place.
    if (flag) {
        this?.error = error
        textInputLayout?.error = error
    }
    return flag
}

/**
 * True when the text has fewer than three characters, including when it is empty.
 */
fun TextInputEditText?.isLessThanThreeLetters(): Boolean {
    val flag: Boolean
    val text = this?.text.toString()

    flag = text.length < 3

    return flag
}
