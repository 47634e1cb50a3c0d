// Stand-in for the app's REST API server: the app's own services (analytics events and associations, A/B test
// cohorts, client settings, feature flags, version check) and marketing campaigns, read from places.json.
package stubs.server

@Suppress("UNCHECKED_CAST")
private fun section(state: ServerState, key: String): Map<String, Any?> =
    state.data.raw[key] as? Map<String, Any?> ?: throw ApiException(404, "not_found", "No $key configured.")

fun Router.appRoutes(state: ServerState) {
    // ---- analytics: served at the root and under analytics/, whichever base the app's analytics_url names ----
    for (base in listOf("", "analytics/")) {
        // The events that are well formed are kept; when some are not, the answer is 207 (Multi-Status) naming
        // them, as the app's analytics repository expects; a body that is not a JSON list is a 400.
        post("${base}events") { r ->
            val events = r.bodyList
            val rejected = mutableListOf<Map<String, Any?>>()
            events.forEachIndexed { i, e ->
                @Suppress("UNCHECKED_CAST")
                val event = e as? Map<String, Any?>
                when {
                    event == null -> rejected += mapOf("index" to i, "code" to "invalid_event", "message" to "Event $i is not an object.")
                    event.str("event_name").isNullOrBlank() ->
                        rejected += mapOf("index" to i, "code" to "missing_field", "message" to "Event $i has no event_name.")
                    else -> state.analyticsEvents += event
                }
            }
            val result = mapOf("received" to events.size - rejected.size, "rejected" to rejected)
            if (rejected.isEmpty()) result else Response(207, result)
        }

        post("${base}associate") { r ->
            val b = r.body
            val analyticsId = b.reqStr("analytics_id")
            b.reqStr("client_id")
            if (b["permissions"] == null) throw missing("permissions")
            state.associations[analyticsId] = b
            null
        }

        // A/B test cohorts: an analytics id is put in one option of the experiment and stays there.
        post("${base}participate") { r ->
            val b = r.body
            val experiment = b.reqStr("experiment")
            @Suppress("UNCHECKED_CAST")
            val association = b["association"] as? Map<String, Any?> ?: throw missing("association")
            val analyticsId = association.reqStr("analytics_id")
            val options = section(state, "experiments")[experiment] as? List<*>
                ?: throw ApiException(404, "unknown_experiment", "No experiment $experiment.")
            val option = state.cohorts.getOrPut("$experiment/$analyticsId") {
                options[Math.floorMod("$experiment/$analyticsId".hashCode(), options.size)].toString()
            }
            mapOf("experiment_name" to experiment, "option" to option)
        }
    }

    // ---- settings files the app reads by full URL ----
    // Also at the paths of the app's endpoint settings (client_settings_endpoint, feature_flags_endpoint,
    // check_version_endpoint: http://<host>/client-settings/ and so on).
    for (path in listOf("config/client_settings.json", "client-settings")) get(path) { _ -> section(state, "client_settings") }
    for (path in listOf("config/feature_flags.json", "feature-flags")) get(path) { _ -> section(state, "feature_flags") }
    for (path in listOf("android/versions.json", "check-version")) get(path) { _ -> section(state, "versions") }

    // ---- marketing (Braze's user-deletion call, which the app sends to this server) ----
    post("users/delete") { r ->
        val ids = (r.body["external_ids"] as? List<*>) ?: throw missing("external_ids")
        mapOf("deleted" to ids.size, "message" to "success")
    }

    // ---- campaigns ----
    get("internal/v1/campaigns/coupon") { r ->
        val utm = r.q("utm_campaign")?.takeIf { it.isNotBlank() } ?: throw missing("utm_campaign")
        @Suppress("UNCHECKED_CAST")
        val campaign = (state.data.raw["campaigns"] as? List<Map<String, Any?>>).orEmpty().firstOrNull { it.str("utm_campaign") == utm }
            ?: throw ApiException(404, "not_found", "No campaign $utm.")
        val account = r.account
        mapOf("coupon_codes" to campaign.strList("coupon_codes"),
            "can_register_with_campaign" to (account == null || (account.id to utm) !in state.campaignRegistrations))
    }

    post("internal/v1/campaigns/register") { r ->
        val a = r.requireAccount()
        val utm = r.q("utm_campaign")?.takeIf { it.isNotBlank() } ?: throw missing("utm_campaign")
        @Suppress("UNCHECKED_CAST")
        if ((state.data.raw["campaigns"] as? List<Map<String, Any?>>).orEmpty().none { it.str("utm_campaign") == utm }) {
            throw ApiException(404, "not_found", "No campaign $utm.")
        }
        if (!state.campaignRegistrations.add(a.id to utm)) throw ApiException(409, "already_registered", "Registered with $utm already.")
        null
    }
}
