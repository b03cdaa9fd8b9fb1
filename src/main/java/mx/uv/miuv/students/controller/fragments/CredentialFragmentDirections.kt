/*
 * Builds the NavDirections for the action
 * R.id.action_fragment_detail_to_fragment_credential_detail, carrying userId under the key
 * "userId". The private constructor leaves the companion factory as the only way to obtain one.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.uv.miuv.students.R

class CredentialFragmentDirections private constructor() {
  private data class ActionFragmentDetailToFragmentCredentialDetail(
    val userId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_detail_to_fragment_credential_detail

    /**
     * Each read of arguments builds a new Bundle from userId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections. Omitting userId passes -1.
     */
    fun actionFragmentDetailToFragmentCredentialDetail(userId: Long = -1): NavDirections =
        ActionFragmentDetailToFragmentCredentialDetail(userId)
  }
}
