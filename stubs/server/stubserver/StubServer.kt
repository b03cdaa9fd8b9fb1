// Stands in for the university's web services the app calls (none of them can be reached from here): the student API
// (login, profile, schedule, grades, exams, progress, messages), the employee API (login, profile metadata, profiles,
// teaching schedule, tutored students, collaborators, attendance years and records), the credential API (AES-encrypted
// digital ID card), the calendar API (calendars, periods, day types, days) and the bus API (login, campuses with routes,
// buses, polylines, stops, a bus's last position), plus the two profile-image addresses. Every answer is computed from
// a data file (stubs/data/sample.json) and the request; paths, keys and the bus API's account come from the app's Constants.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.Constants.MIUV_CONOCE_API_URL as C
import mx.uv.miuv.core.model.utils.Constants.MIUV_CREDENTIAL_API_URL as K
import mx.uv.miuv.core.model.utils.Constants.MIUV_EMPLOYEE_API_URL as E
import mx.uv.miuv.core.model.utils.Constants.MIUV_STUDENT_API_URL as S
import mx.uv.miuv.core.model.utils.Constants.MIUV_USBIBUS_API_URL as U

/** Starts the server with the data file given as the first argument (and a port as the second) and keeps it running. */
fun main(args: Array<String>) {
    val data = File(args.firstOrNull() ?: "stubs/data/sample.json")
    val server = (args.getOrNull(1)?.let { StubServer(data, it.toInt()) } ?: StubServer(data)).start()
    println("stub server on ${server.address}")
}

class StubServer(dataFile: File, private val port: Int = if (Constants.apiScheme == "https") 443 else 80) {

    private class Call(val ex: HttpExchange, val ids: List<Long>, val query: Map<String, String>, val body: String) {
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    }
    private class Reply(val code: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())
    private class Route(val method: String, val path: List<String>, val handle: (Call) -> Reply)
    private class Session(val kind: String, val account: JsonObject, val expires: Long)

    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val ttl = (data.get("tokenMinutes")?.asLong ?: 60L) * 60_000L
    private val zone = ZoneId.systemDefault()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val busCalls = ConcurrentHashMap<Long, Int>()
    private var server: HttpServer? = null

    private fun list(o: JsonObject?, key: String) = o?.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
    private val students = list(data, "students")
    private val employees = list(data, "employees")
    private val calendars = list(data, "calendars")
    private val campuses = list(data, "campuses")

    val address: String get() = "${Constants.apiScheme}://${Constants.apiHost}" + if (port == 80) "" else ":$port"

    fun start(): StubServer = apply {
        val host = InetAddress.getByName(Constants.apiHost).takeIf { it.isLoopbackAddress } ?: InetAddress.getLoopbackAddress()
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { serve(it) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- routing ----

    private val sp = S.segments.split("/")
    private val ep = E.segments.split("/")
    private val cp = listOf(C.apiPath, C.appPath, C.versionPath, C.publicPath, C.calendarPath)
    private val bp = listOf(U.apiPath, U.appPath, U.versionPath, U.privatePath)
    private val route = listOf(U.campusesPath, "#", U.routePath, "#")
    private val routes = listOf(
        Route("POST", sp + S.loginPath + S.postLoginPath) { login("student", it.header("usr"), it.header("pswd")) },
        Route("POST", sp + S.profilePath + S.getProfilePath) { student(it) { s -> s["profile"] } },
        Route("POST", sp + S.schedulePath + S.getSchedulePath) { student(it) { s -> s["schedule"] } },
        Route("POST", sp + S.gradesPath + S.getGradesPath) { student(it) { s -> s["grades"] } },
        Route("POST", sp + S.examPath + S.getExamPath) { student(it) { s -> s["exams"] } },
        Route("POST", sp + S.progressPath + S.getProgressPath) { student(it) { s -> s["progress"] } },
        Route("GET", sp + S.messagePath + S.getMessagePath) { messages(it) },
        Route("POST", ep + E.loginPath + E.postLoginPath) { login("employee", it.header("sUsr"), it.header("sPswd")) },
        Route("POST", ep + E.profileMetadataPath + E.getProfileMetadataPath) { c -> employee(c, false) { metadata(it) } },
        Route("POST", ep + E.profilePath + E.getProfilePath) { c -> employee(c) { it.getAsJsonObject("profiles")?.get(c.header("sPerfil")) ?: JsonArray() } },
        Route("POST", ep + E.schedulePath + E.getSchedulePath) { c -> employee(c) { it["schedule"] ?: JsonObject() } },
        Route("POST", ep + E.tutoredPath + E.getTutoredPath) { c -> employee(c) { it["tutored"] ?: JsonArray() } },
        Route("GET", ep + E.collaboratorsPath + E.getCollaboratorsPath) { c -> employee(c) { if (role(it, "DI")) it["collaborators"] else JsonArray() } },
        Route("POST", ep + E.attendancesPath + E.getYearsPath) { c -> employee(c) { e -> JsonArray().apply { attendance(e).map { it.first.year }.distinct().sortedDescending().forEach { add("$it") } } } },
        Route("POST", ep + E.attendancesPath + E.getAttendancePath) { attendances(it) },
        Route("GET", listOf(K.portalCredentialPath, K.systemsCredentialPath, K.miuvCredentialPath, K.credentialPath, K.getCredentialPath)) { credential(it) },
        Route("GET", cp) { page(it, calendars.map { c -> strip(c, "dayTypes", "periods").apply { add("periods", JsonArray().apply { periods(c).forEach { add(it) } }) } }) },
        Route("GET", cp + "#" + C.periodsPath) { c -> calendar(c) { page(c, periods(it)) } },
        Route("GET", cp + "#" + C.periodsPath + C.daysPath + C.dayTypesPath) { c -> calendar(c) { page(c, list(it, "dayTypes")) } },
        Route("GET", cp + "#" + C.periodsPath + "#" + C.daysPath) { days(it) },
        Route("POST", listOf(U.apiPath, U.appPath, U.versionPath, U.publicPath, U.loginPath)) { busLogin(it) },
        Route("GET", bp + U.campusesPath) { c -> bus(c) { page(c, campuses.map { k -> strip(k, "routes").apply { add("routes", JsonArray().apply { list(k, "routes").forEach { add(strip(it, "polyline", "stops", "buses")) } }) } }) } },
        Route("GET", bp + route + U.busesPath) { c -> busRoute(c) { page(c, list(it, "buses")) } },
        Route("GET", bp + route + U.stopsPath) { c -> busRoute(c) { r -> page(c, list(r, "stops").mapIndexed { i, s -> s.deepCopy().apply { addProperty("orderNumber", i + 1) } }) } },
        Route("GET", bp + route + U.polylinesPath) { c -> busRoute(c) { r -> page(c, points(r).mapIndexed { i, p -> point(r, i, p) }) } },
        Route("GET", bp + U.busPath + "#" + U.deviceInfoPath + U.lastDeviceInfoPath) { position(it) },
        Route("GET", URI(Constants.MIUV_IMAGE_URLS.profileImageUrl).path.split("/")) { image(it.header("Authorization")) },
        Route("GET", URI(Constants.MIUV_IMAGE_URLS.avatarImageUrl).path.split("/")) { image(it.header("Authorization")) },
    )

    private fun serve(ex: HttpExchange) {
        val reply = try {
            val segs = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val found = routes.filter { matches(it.path.filter { s -> s.isNotEmpty() }, segs) }
            val r = found.firstOrNull { it.method == ex.requestMethod }
            when {
                found.isEmpty() -> Reply(404)
                r == null -> Reply(405)
                else -> r.handle(Call(ex, r.path.filter { it.isNotEmpty() }.zip(segs).filter { it.first == "#" }.map { it.second.toLong() }, query, body))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500)
        }
        ex.responseHeaders.add("Cache-Control", "no-store")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = when (val b = reply.body) {
            null -> null
            is ByteArray -> b
            else -> b.toString().toByteArray().also { ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8") }
        }
        ex.sendResponseHeaders(reply.code, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun matches(path: List<String>, segs: List<String>) = path.size == segs.size &&
        path.zip(segs).all { (p, s) -> p == s || (p == "#" && s.isNotEmpty() && s.all(Char::isDigit)) }

    // ---- sessions ----

    private fun accounts(kind: String) = if (kind == "student") students else employees

    /** Checks the pair against the data's accounts; a good pair gets a fresh token, and the account's earlier token goes stale. */
    private fun login(kind: String, user: String?, password: String?): Reply {
        val account = accounts(kind).firstOrNull { it["username"].asString.equals(user, true) && it["password"].asString == password }
            ?: return Reply(200, null, mapOf("status" to "201"))
        val token = issue(kind, account)
        return Reply(200, null, mapOf("Authorization" to "Bearer $token") + if (kind == "student") mapOf("status" to "100") else emptyMap())
    }

    private fun issue(kind: String, account: JsonObject): String {
        sessions.entries.removeIf { it.value.account === account }
        return UUID.randomUUID().toString().also { sessions[it] = Session(kind, account, System.currentTimeMillis() + ttl) }
    }

    /** The account of a token in the Authorization value ("<token>" or "<type> <token>"), if it is known, current and of this kind. */
    private fun account(auth: String?, kind: String): JsonObject? = auth?.let { sessions[it.trim().substringAfterLast(' ')] }
        ?.takeIf { it.kind == kind && it.expires > System.currentTimeMillis() }?.account

    private fun unauthorized() = Reply(401, null, mapOf("status" to "401"))

    private fun student(c: Call, answer: (JsonObject) -> JsonElement?): Reply {
        val s = account(c.header("Authorization"), "student") ?: return unauthorized()
        return Reply(200, wire(answer(s) ?: JsonObject()), mapOf("status" to "100"))
    }

    /** Employee calls other than the metadata must name the token's own sNoper. */
    private fun employee(c: Call, noper: Boolean = true, answer: (JsonObject) -> JsonElement?): Reply {
        val e = account(c.header("Authorization"), "employee") ?: return unauthorized()
        if (noper && c.header("sNoper") != e["noper"].asString) return Reply(403)
        return Reply(200, wire(answer(e) ?: JsonArray()))
    }

    private fun role(e: JsonObject, role: String) = e.getAsJsonObject("profiles")?.has(role) == true

    // ---- students ----

    /** Messages addressed to the student's enrollment or programme; sMatricula, when sent, must be the token's student. */
    private fun messages(c: Call): Reply {
        val s = account(c.header("Authorization"), "student") ?: return unauthorized()
        val mat = c.query["sMatricula"] ?: s["enrollment"].asString
        val programme = c.query["sPrograma"] ?: s["profile"].asJsonObject["academic"].asJsonObject["programme_code"].asString
        if (!mat.equals(s["enrollment"].asString, true)) return Reply(403)
        return student(c) {
            JsonArray().apply {
                list(data, "messages").filter { m -> m["to"].asJsonArray.any { it.asString == mat || it.asString == programme } }
                    .forEach { add(strip(it, "to")) }
            }
        }
    }

    /** The digital ID card: sEncript carries "MAT=..&TDOC=CRE&SCVE=.." encrypted with CRED_KEY; the answer is encrypted the same way. */
    private fun credential(c: Call): Reply {
        val plain = c.header("sEncript")?.let { runCatching { decrypt(it, K.CRED_KEY) }.getOrNull() } ?: return Reply(400)
        val fields = plain.split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
        if (fields["SCVE"] != K.SCVE_KEY) return Reply(403)
        if (fields["TDOC"] != "CRE") return Reply(400)
        val s = students.firstOrNull { it["enrollment"].asString.equals(fields["MAT"], true) } ?: return Reply(404)
        val personal = s["profile"].asJsonObject["personal"].asJsonObject
        val academic = s["profile"].asJsonObject["academic"].asJsonObject
        val card = s["credential"].asJsonObject
        val until = LocalDate.parse(card["validUntil"].asString)
        val name = personal["name"]?.asString.orEmpty()
        val info = JsonObject().apply {
            addProperty("sNombre", name)
            addProperty("sApellidos", personal["full_name"]?.asString.orEmpty().removePrefix(name).trim())
            addProperty("sVigencia", until.month.getDisplayName(TextStyle.FULL, Locale("es")).uppercase())
            addProperty("sAVigencia", "${until.year}")
            addProperty("sFechaExpedicion", LocalDate.parse(card["issued"].asString).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
            addProperty("sDesPrograma", academic["programme"]?.asString)
            addProperty("sDesCampus", academic["campus"]?.asString)
            addProperty("sFoto", personal["image"]?.asString)
            addProperty("sMatricula", s["enrollment"].asString)
        }
        val wrapper = JsonObject().apply {
            addProperty("QrCode", codeImage("${s["enrollment"].asString}|${until}"))
            addProperty("BarCode", s["enrollment"].asString)
            addProperty("InfoDoc", info.toString())
        }
        return Reply(200, JsonObject().apply { addProperty("content", encrypt(wrapper.toString(), K.CRED_KEY)) })
    }

    /** A student's photo from the profile data, for the token's student in the Authorization header. */
    private fun image(auth: String?): Reply {
        val s = account(auth, "student") ?: return if (account(auth, "employee") != null) Reply(404) else unauthorized()
        val photo = s["profile"].asJsonObject["personal"].asJsonObject["image"]?.asString ?: return Reply(404)
        return Reply(200, Base64.getDecoder().decode(photo), mapOf("Content-Type" to "image/png"))
    }

    // ---- employees ----

    private fun metadata(e: JsonObject) = JsonObject().apply {
        addProperty("name", e["name"].asString)
        addProperty("noper", e["noper"].asLong)
        addProperty("user", e["username"].asString)
        listOf("ac" to "AC", "ad" to "AD", "di" to "DI").forEach { (k, r) -> addProperty(k, if (role(e, r)) 1 else 0) }
        addProperty("zone", e["zone"]?.asString)
        addProperty("zone_code", e["zone_code"]?.asInt)
    }

    /** Each record with its date-time and fortnight of the year (1..24: the 1st-15th of a month is its first). */
    private fun attendance(e: JsonObject) = list(e, "attendance").map {
        val day = LocalDate.parse(it["date"].asString)
        Triple(day, (day.monthValue - 1) * 2 + if (day.dayOfMonth <= 15) 1 else 2, it)
    }

    /** Attendance records of the year sAnio and fortnight sNQna. */
    private fun attendances(c: Call) = employee(c) { e ->
        val year = c.header("sAnio")?.toIntOrNull()
        val fortnight = c.header("sNQna")?.toIntOrNull()
        JsonArray().apply {
            attendance(e).filter { it.first.year == year && it.second == fortnight }.forEach { (day, n, r) ->
                add(JsonObject().apply {
                    addProperty("Anio", day.year)
                    addProperty("QuincenaActual", "$n")
                    addProperty("Fecha", LocalDateTime.of(day, LocalTime.parse(r["time"].asString)).atZone(zone).toInstant().toEpochMilli())
                    addProperty("Hora", r["time"].asString)
                    addProperty("Terminal", r["terminal"]?.asString)
                })
            }
        }
    }

    // ---- calendars ----

    private fun calendar(c: Call, answer: (JsonObject) -> Reply) =
        calendars.firstOrNull { it["id"].asLong == c.ids[0] }?.let(answer) ?: Reply(404)

    private fun periods(calendar: JsonObject) =
        list(calendar, "periods").map { strip(it, "days").apply { addProperty("calendarId", calendar["id"].asLong) } }

    /** The days of a period of the calendar, each with its day types. */
    private fun days(c: Call) = calendar(c) { cal ->
        val period = list(cal, "periods").firstOrNull { it["id"].asLong == c.ids[1] } ?: return@calendar Reply(404)
        val types = list(cal, "dayTypes").associateBy { it["id"].asLong }
        page(c, list(period, "days").map { d ->
            strip(d, "types").apply {
                addProperty("periodId", c.ids[1])
                add("daysTypes", JsonArray().apply { d["types"].asJsonArray.mapNotNull { types[it.asLong] }.forEach { add(it) } })
            }
        })
    }

    /** A Spring-style page of the items, sorted by "sort=<field>,<asc|desc>", of "size" items (20 by default), page "page". */
    private fun page(c: Call, items: List<JsonObject>): Reply {
        // Only the first comma part is taken as the field and the second as the direction. Spring
        // Data's own resolver differs: it reads every field listed before a trailing direction and
        // also accepts repeated sort parameters, so "sort=a,b,desc" sorts by a then b there but
        // here sorts by a alone, ascending, since "b" is not "desc".
        val sort = c.query["sort"]?.split(",")
        var sorted = items
        if (sort != null) {
            sorted = items.sortedWith { a, b ->
                val x = a[sort[0]]?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
                val y = b[sort[0]]?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
                if (x?.isNumber == true && y?.isNumber == true) x.asDouble.compareTo(y.asDouble) else compareValues(x?.asString, y?.asString)
            }
            if (sort.getOrNull(1).equals("desc", true)) sorted = sorted.reversed()
        }
        // Spring Data's default resolver caps the size at 2000. No upper cap is applied here, so
        // any positive size is used as given.
        val size = c.query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        // Spring Data's default resolver reads only "page". Here "pageNumber" is also read when
        // "page" is absent.
        val number = (c.query["page"] ?: c.query["pageNumber"])?.toIntOrNull() ?: 0
        val content = sorted.drop(number * size).take(size)
        val pages = (items.size + size - 1) / size
        val sortInfo = JsonObject().apply {
            addProperty("sorted", sort != null); addProperty("unsorted", sort == null); addProperty("empty", sort == null)
        }
        return Reply(200, JsonObject().apply {
            add("content", wire(JsonArray().apply { content.forEach { add(it) } }))
            add("pageable", JsonObject().apply {
                add("sort", sortInfo); addProperty("offset", number * size); addProperty("pageNumber", number)
                addProperty("pageSize", size); addProperty("paged", true); addProperty("unpaged", false)
            })
            addProperty("last", number >= pages - 1); addProperty("totalElements", items.size); addProperty("totalPages", pages)
            addProperty("size", size); addProperty("number", number); addProperty("first", number == 0)
            addProperty("numberOfElements", content.size); addProperty("empty", content.isEmpty()); add("sort", sortInfo)
        })
    }

    // ---- buses ----

    /** The app's bus-API account: body {"usr","pwd"} and its fixed token in Authorization. */
    private fun busLogin(c: Call): Reply {
        val login = runCatching { JsonParser.parseString(c.body).asJsonObject }.getOrNull()
        if (c.header("Authorization") != U.token || login?.get("usr")?.asString != U.username || login.get("pwd")?.asString != U.password)
            return Reply(401)
        val now = System.currentTimeMillis()
        return Reply(200, JsonObject().apply {
            addProperty("accessToken", issue("bus", login)); addProperty("type", "Bearer")
            addProperty("refreshToken", UUID.randomUUID().toString()); addProperty("expiresIn", ttl)
            addProperty("scope", "read"); addProperty("createdAt", now); addProperty("updatedAt", now)
        })
    }

    private fun bus(c: Call, answer: () -> Reply) = if (account(c.header("Authorization"), "bus") == null) Reply(401) else answer()

    /** The route c.ids[1] of the campus c.ids[0]. */
    private fun busRoute(c: Call, answer: (JsonObject) -> Reply) = bus(c) {
        campuses.firstOrNull { it["id"].asLong == c.ids[0] }?.let { list(it, "routes") }
            ?.firstOrNull { it["id"].asLong == c.ids[1] }?.let(answer) ?: Reply(404)
    }

    private fun points(r: JsonObject) = r.getAsJsonArray("polyline").map { p -> p.asJsonArray.let { it[0].asDouble to it[1].asDouble } }

    private fun point(r: JsonObject, i: Int, p: Pair<Double, Double>) = JsonObject().apply {
        addProperty("id", r["id"].asLong * 1000 + i + 1); addProperty("latitude", p.first)
        addProperty("longitude", p.second); addProperty("orderNumber", i + 1)
    }

    /** The bus's position advances half a polyline segment on every call, round the closed route. */
    private fun position(c: Call) = bus(c) {
        val id = c.ids[0]
        val (r, b) = campuses.flatMap { list(it, "routes") }
            .firstNotNullOfOrNull { r -> list(r, "buses").firstOrNull { it["id"].asLong == id }?.let { r to it } } ?: return@bus Reply(404)
        val pts = points(r)
        val n = busCalls.merge(id, 1) { x, y -> x + y }!!
        val step = (n - 1) % (2 * pts.size)
        val (a, z) = pts[step / 2] to pts[(step / 2 + 1) % pts.size]
        val f = (step % 2) / 2.0
        Reply(200, JsonObject().apply {
            addProperty("accuracy", 5.0); addProperty("accuracy_type", "GPS"); addProperty("date", System.currentTimeMillis())
            addProperty("device_id", id); addProperty("id", id * 1_000_000 + n)
            addProperty("latitude", a.first + (z.first - a.first) * f); addProperty("longitude", a.second + (z.second - a.second) * f)
            addProperty("name", b["name"].asString); addProperty("register_id", "$id-$n"); addProperty("usbibus_id", id)
        })
    }

    // ---- helpers ----

    private fun strip(o: JsonObject, vararg keys: String) = o.deepCopy().apply { keys.forEach { remove(it) } }

    /** A copy for the wire: dates written "yyyy-MM-dd" under the date keys become epoch milliseconds. */
    private fun wire(e: JsonElement?, key: String? = null): JsonElement = when {
        e == null || e.isJsonNull -> JsonNull.INSTANCE
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, wire(v, k)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(wire(it, key)) } }
        key in DATE_KEYS && e.asJsonPrimitive.isString -> JsonPrimitive(LocalDate.parse(e.asString).atStartOfDay(zone).toInstant().toEpochMilli())
        else -> e
    }

    /** A small square PNG whose cells follow the SHA-256 of the text, Base64-encoded. */
    private fun codeImage(text: String): String {
        val bits = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) {
            val cell = (y / 8) * 8 + x / 8
            img.setRGB(x, y, if ((bits[cell / 8].toInt() shr (cell % 8)) and 1 == 1) 0 else 0xFFFFFF)
        }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
    }

    companion object {
        private val DATE_KEYS = setOf("birthday", "approvar_date", "date", "startDate", "endDate")

        private fun key(password: String, salt: ByteArray) = SecretKeySpec(
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(PBEKeySpec(password.toCharArray(), salt, 1000, 384))
                .encoded.copyOf(32), "AES")

        /** Base64 of salt (32) ‖ iv (16) ‖ AES-256-CBC/PKCS5 of the text, key from PBKDF2WithHmacSHA1 (1000 rounds), as the app's AES256Encrypt. */
        fun encrypt(text: String, password: String): String {
            val salt = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key(password, salt), IvParameterSpec(iv)) }
            return Base64.getEncoder().encodeToString(salt + iv + cipher.doFinal(text.toByteArray()))
        }

        fun decrypt(base64: String, password: String): String {
            val all = Base64.getDecoder().decode(base64.trim())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                .apply { init(Cipher.DECRYPT_MODE, key(password, all.copyOf(32)), IvParameterSpec(all.copyOfRange(32, 48))) }
            return String(cipher.doFinal(all.copyOfRange(48, all.size)), Charsets.UTF_8)
        }
    }
}
