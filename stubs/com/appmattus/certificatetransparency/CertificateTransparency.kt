// Stand-in for the certificate-transparency library (com.appmattus), which no registry serves
// here: the interceptor lets every request through unchecked. Only the members the OBU SDK calls.
package com.appmattus.certificatetransparency

import okhttp3.Interceptor

class CTInterceptorBuilder {
    internal val hosts = mutableListOf<String>()

    fun includeHost(vararg pattern: String): CTInterceptorBuilder = apply { hosts.addAll(pattern) }
}

fun certificateTransparencyInterceptor(init: CTInterceptorBuilder.() -> Unit = {}): Interceptor {
    CTInterceptorBuilder().init()
    return Interceptor { chain -> chain.proceed(chain.request()) }
}
