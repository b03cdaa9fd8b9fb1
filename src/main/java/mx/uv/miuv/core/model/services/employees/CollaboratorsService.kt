/*
 * Downloads the collaborator list for a stored user and saves it locally, along with the
 * categories and personnel types those collaborators refer to. download fetches the list with the
 * user's token and number and passes a successful body to savePage. savePage writes each
 * collaborator to one table. Where the ids are present, it also writes a category row and a
 * personnel-type row to two more tables, all tagged with the calling user's id.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator
import mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorCategory
import mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorPersonnelType
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVEmployeeCollaboratorRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorCategoryDao
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorDao
import mx.uv.miuv.core.model.persistence.daos.employees.CollaboratorPersonalTypeDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.utils.LogUtils

class CollaboratorsService(
    context: Context
) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName

    val repository: CollaboratorDao = MiUVDB.getDatabase(context).collaborators()
    val categoriesRepository: CollaboratorCategoryDao = MiUVDB.getDatabase(context).collaboratorCategories()
    val personalTypesRepository: CollaboratorPersonalTypeDao = MiUVDB.getDatabase(context).collaboratorPersonalTypesDao()

    /**
     * Unlike the attendance and tutored downloads, this one uses get. A null userId skips the call
     * and returns null. Otherwise the response is returned whether or not savePage succeeded. When
     * findOne finds no user, the request goes out without a token or user id.
     */
    suspend fun download(userId: Long?) : MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        return if (userId != null) {
            val request = MiUVEmployeeCollaboratorRequest()
            usersRepository.findOne(userId)?.let { user ->
                request.authorization = user.token
                request.setUserId(user.nper)
            }
            get(request)?.also { response ->
                if (response.isSuccessful == true) savePage(response.responseBody, userId)
            }
        } else null
    }

    suspend fun savePage(json: String?, userId: Long): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val listType =  object: TypeToken<ArrayList<Collaborator>>() { }.type
            val list = Gson().fromJson<ArrayList<Collaborator>>(json, listType)
            // Each collaborator is keyed by its np field. If any step throws, the catch returns
            // false, and nothing here rolls back the rows already inserted for earlier items.
            list.map { item ->
                item.id = item.np
                item.name = item.name
                item.program = item.program
                item.category = item.category
                item.email = item.email
                item.userId = userId
                repository.insert(item)

                // Category rows are keyed by the category id, so every collaborator sharing a
                // category inserts the same id again. How repeats are handled is left to the DAO's
                // insert.
                if (item.categoryId != null) CollaboratorCategory().apply {
                    id = item.categoryId
                    name = item.category
                    this.userId = item.userId
                    categoriesRepository.insert(this)
                }

                // Personnel types follow the same rule and are written only when the collaborator
                // carries a personnel-type id.
                if (item.personnelTypeId != null) CollaboratorPersonnelType().apply {
                    id = item.personnelTypeId
                    name = item.personnelType
                    this.userId = item.userId
                    personalTypesRepository.insert(this)
                }
            }
            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
