/*
 * A users service built on BaseService, adding no members of its own.
 */
package mx.uv.miuv.core.model.services

import android.content.Context

class UsersService (context: Context) : BaseService(context) {
}
