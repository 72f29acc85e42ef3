package sg.gov.lanvanix.obu.sdk.data.base.network

import com.appmattus.certificatetransparency.CTInterceptorBuilder
import java.net.URI

/**
 * Certificate transparency settings for the SDK server: only its host is checked.
 */
class CTInterceptorConfig(private val baseUrl: String) : (CTInterceptorBuilder) -> Unit {
    override fun invoke(builder: CTInterceptorBuilder) {
        URI(baseUrl).host?.let { builder.includeHost(it) }
    }
}
