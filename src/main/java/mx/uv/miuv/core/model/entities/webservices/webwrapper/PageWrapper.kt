/*
 * Holds one page of typed content plus paging metadata. The defaults describe a single page
 * numbered 0 that is both first and last, with size 20.
 */
package mx.uv.miuv.core.model.entities.webservices.webwrapper

open class PageWrapper<T> {
    var content: List<T>? = null

    var sort: Sort? = null

    var numberOfElements: Long = 1

    var pageable: Pageable? = null

    var last: Boolean = true

    var totalElements: Long = 1

    var size: Long = 20

    var number: Long = 0

    var first: Boolean = true

    var empty: Boolean = false

    var totalPages: Long = 1
}
