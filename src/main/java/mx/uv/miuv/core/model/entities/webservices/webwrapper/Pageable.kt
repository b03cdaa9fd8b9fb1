/*
 * Paging settings that default to the first page at offset 0, twenty items per page, paged.
 */
package mx.uv.miuv.core.model.entities.webservices.webwrapper

class Pageable {
    var sort: Sort? = null

    var offset: Long = 0

    var pageNumber: Long = 0

    var pageSize: Long = 20

    var paged: Boolean = true

    var unpaged: Boolean = false
}
