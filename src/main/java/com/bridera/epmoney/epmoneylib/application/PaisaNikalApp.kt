package com.bridera.epmoney.epmoneylib.application

import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

/**
 * The library's shared state: its EventBus, its HTTP client, the provider's base URL and the
 * finger type the agent check answers. The setting (system property) epmoney.baseUrl, when set,
 * takes the place of the scheme, host and port of every provider URL.
 */
class PaisaNikalApp {
    companion object {
        @JvmField
        var eventBus: EventBus = EventBus.getDefault()

        @JvmField
        var client: OkHttpClient = OkHttpClient()

        var FTYPE = "0"
        private var apiBaseUrl = host("https://prod.paygate.example/aepsappctx/")

        fun getEventBus(): EventBus = eventBus

        fun getClient(): OkHttpClient = client

        fun getApiBaseUrl(): String = apiBaseUrl

        fun changeBaseUrl(url: String) {
            apiBaseUrl = host(url)
        }

        fun resetBaseUrlRestApi(environment: String) {
            changeBaseUrl(if (environment == "network_production") "https://prod.paygate.example/aepsappctx/" else "https://uat.paygate.example:5043/aepsappctx/")
        }

        @JvmStatic
        fun host(url: String): String {
            val base = System.getProperty("epmoney.baseUrl") ?: return url
            return base.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
        }
    }
}
