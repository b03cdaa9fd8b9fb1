/*
 * Pairs one Campus with its routes; as a Set, equal routes appear once.
 */
package mx.uv.miuv.core.model.entities.dto.usbibus.relations

import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.dto.usbibus.Route

data class CampusWithRoutes(
        val campus: Campus,
        val routes: Set<Route>
)
