// Stand-in for the app's server: a small working replacement of the PHP API (application_api/*.php)
// that serves on 127.0.0.1. Its accounts, games, limits and rates start from stubs/seed.json; every
// answer is computed from that state and the request. Deposits are recorded, never credited.
package com.zalnenix.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApiStub(private val dir: File, port: Int = 0) {
    private class Account(val name: String, val password: String, var status: String, var wallet: Int)
    private class Bid(val id: Int, val mobile: String, val game: String, val baji: String, val number: String,
                      val pana: String, val points: Int, val date: String)

    private val seed = JSONObject(File(dir, "seed.json").readText())
    private val limits = seed.getJSONObject("limits")
    private val rates = seed.getJSONObject("rates")
    private val accounts = HashMap<String, Account>()
    private val bids = ArrayList<Bid>()
    private val requests = ArrayList<String>()
    private val results = HashMap<String, Pair<String, String>>()
    private var failing: String? = null
    private var failStatus = 404
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port get() = server.address.port
    val apiUrl get() = "http://127.0.0.1:$port/application_api/"

    init {
        server.createContext("/images/") { ex ->
            val file = File(dir, ex.requestURI.path.substringAfterLast('/'))
            if (file.isFile) send(ex, 200, file.readBytes(), "image/png") else send(ex, 404, ByteArray(0), "text/plain")
        }
        server.createContext("/application_api/") { ex ->
            val form = parse(ex.requestURI.rawQuery) + parse(String(ex.requestBody.readBytes()))
            val page = ex.requestURI.path.substringAfterLast('/')
            if (page == "result-chart.php") {
                send(ex, 200, chart(form["game_name"].orEmpty()).toByteArray(), "text/html; charset=utf-8")
            } else {
                val answer = synchronized(this) { if (page == failing) null else answer(page, form) }
                if (answer == null) send(ex, failStatus, "{}".toByteArray(), "application/json")
                else send(ex, 200, answer.toString().toByteArray(), "application/json")
            }
        }
    }

    fun start() = apply { server.start() }

    // Admin calls: only a test or the operator sets these.
    @Synchronized fun setWallet(mobile: String, wallet: Int) { accounts.getValue(mobile).wallet = wallet }
    @Synchronized fun setStatus(mobile: String, status: String) { accounts.getValue(mobile).status = status }
    @Synchronized fun setResult(game: String, baji: String, number: String, pana: String) {
        results["$game/$baji"] = number to pana
    }
    // Answers this page with "{}" and an error (HTTP 404), or another status, until it is set back to null.
    @Synchronized fun fail(page: String?, status: Int = 404) { failing = page; failStatus = status }
    @Synchronized fun wallet(mobile: String) = accounts.getValue(mobile).wallet
    @Synchronized fun requests() = requests.toList()

    private fun answer(page: String, form: Map<String, String>): JSONObject? {
        val mobile = form["mobile"].orEmpty()
        val account = accounts[mobile]
        return when (page) {
            "signup.php" -> if (mobile in accounts) fail(data("Mobile number already registered")) else {
                val status = seed.getString("new_status")
                accounts[mobile] = Account(form["name"].orEmpty(), form["password"].orEmpty(), status, seed.getInt("new_wallet"))
                ok(data("Registered successfully").put("status", status))
            }
            "login.php" -> if (account == null || account.password != form["password"]) fail(data("Wrong mobile number or password"))
                else ok(data("Logged in").put("name", account.name).put("status", account.status).put("mobile", mobile))
            "details.php" -> if (account == null) fail(data("Unknown account")) else {
                val d = JSONObject().put("whatsapp", seed.getString("whatsapp")).put("status", account.status)
                    .put("wallet", account.wallet.toString())
                limits.keys().forEach { d.put(it, limits.get(it).toString()) }
                ok(d)
            }
            "slider.php" -> JSONObject().put("result", JSONArray(seed.getJSONArray("slider").let { s ->
                (0 until s.length()).map { JSONObject().put("image", "http://127.0.0.1:$port/images/" + s.getString(it)) } }))
            "get-game.php" -> list(games().map { (name, bajis) ->
                val next = bajis.firstOrNull { isOpen(it.getString("close")) } ?: bajis.last()
                JSONObject().put("name", name).put("baji", next.getString("baji")).put("close", next.getString("close"))
            })
            "get-baji.php" -> list(games().filter { it.first == form["name"] }.flatMap { it.second }.map {
                val result = results[form["name"] + "/" + it.getString("baji")]
                JSONObject(it.toString()).put("number", result?.first.orEmpty()).put("pana", result?.second.orEmpty())
            })
            "set-number.php" -> placeBids(JSONArray(form["bids"] ?: "[]"))
            "get-bids.php" -> list(bidsOf(form).map { bidJson(it) })
            "get-wins.php" -> list(bidsOf(form).filter { won(it) }.map { bid ->
                val pana = bid.number == "NA"
                val max = rates.getInt(if (pana) "pana_max" else "digit_max")
                val min = rates.getInt(if (pana) "pana_min" else "digit_min")
                bidJson(bid).put("won", (bid.points * max / min).toString())
            })
            "get-rates.php" -> JSONObject().put("data", JSONObject(rates.toString()))
            "withdraw.php" -> {
                val holder = accounts[form["phone_number"]]
                val amount = form["amount"]?.toIntOrNull() ?: 0
                when {
                    holder == null -> refuse("Unknown account")
                    amount < limits.getInt("min_withdraw") || amount > limits.getInt("max_withdraw") ->
                        refuse("Amount is outside the withdraw limits")
                    holder.wallet < amount -> refuse("Insufficient balance")
                    else -> {
                        holder.wallet -= amount
                        requests.add("withdraw ${form["phone_number"]} $amount ${form["remark"]}")
                        done("Withdraw request of $amount received")
                    }
                }
            }
            "deposit.php" -> if (account == null) refuse("Unknown account") else {
                requests.add("deposit $mobile ${form["amount"]}")
                done("Deposit request of ${form["amount"]} received")
            }
            else -> null
        }
    }

    private fun placeBids(array: JSONArray): JSONObject {
        val items = (0 until array.length()).map { array.getJSONObject(it) }
        val account = accounts[items.firstOrNull()?.optString("mobile")]
            ?: return refuse("Unknown account")
        val total = items.sumOf { it.optString("points").toIntOrNull() ?: 0 }
        if (account.wallet < total) return refuse("Insufficient balance")
        account.wallet -= total
        val today = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
        items.forEach {
            bids.add(Bid(bids.size + 1, it.getString("mobile"), it.getString("name"), it.getString("baji"),
                it.getString("number"), it.getString("pana"), it.optString("points").toIntOrNull() ?: 0, today))
        }
        return done("${items.size} bid(s) of $total points placed")
    }

    private fun bidsOf(form: Map<String, String>) =
        bids.filter { it.mobile == form["mobile"] && it.date == form["date"] }.reversed()

    private fun bidJson(bid: Bid) = JSONObject().put("id", bid.id.toString()).put("baji", bid.baji)
        .put("number", if (bid.number == "NA") bid.pana else bid.number).put("date", bid.date)
        .put("points", bid.points.toString())

    private fun won(bid: Bid): Boolean {
        val result = results["${bid.game}/${bid.baji}"] ?: return false
        return if (bid.number == "NA") bid.pana == result.second else bid.number == result.first
    }

    private fun chart(game: String): String {
        val rows = games().filter { it.first == game }.flatMap { it.second }.joinToString("") {
            val result = results["$game/" + it.getString("baji")]
            "<tr><td>${it.getString("baji")}</td><td>${result?.second.orEmpty()}</td><td>${result?.first.orEmpty()}</td></tr>"
        }
        return "<html><body><h3>$game</h3><table><tr><th>Baji</th><th>Pana</th><th>Number</th></tr>$rows</table></body></html>"
    }

    private fun games() = seed.getJSONArray("games").let { g ->
        (0 until g.length()).map { i ->
            val game = g.getJSONObject(i)
            val bajis = game.getJSONArray("bajis")
            game.getString("name") to (0 until bajis.length()).map { bajis.getJSONObject(it) }
        }
    }

    // Open while the time of day is still before the close time, as the app itself reads it.
    private fun isOpen(close: String): Boolean {
        val format = SimpleDateFormat("hh:mm a", Locale.US)
        return format.parse(format.format(Date())).before(format.parse(close))
    }

    private fun data(msg: String) = JSONObject().put("msg", msg)
    private fun ok(data: JSONObject) = JSONObject().put("success", "1").put("data", data)
    private fun fail(data: JSONObject) = JSONObject().put("success", "0").put("data", data)
    private fun done(msg: String) = JSONObject().put("success", "1").put("msg", msg)
    private fun refuse(msg: String) = JSONObject().put("success", "0").put("msg", msg)

    private fun list(items: List<JSONObject>) = JSONObject().put("result", JSONArray(items))

    private fun parse(text: String?) = text.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

/** Starts the stand-in alone: `ApiStub [port]` serves http://127.0.0.1:port/application_api/. */
fun main(args: Array<String>) {
    val stub = ApiStub(File("stubs"), args.firstOrNull()?.toInt() ?: 8080).start()
    println("API stand-in serving " + stub.apiUrl)
}
