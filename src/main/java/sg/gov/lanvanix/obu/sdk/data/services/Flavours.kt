/*
 * Holds the four environment name strings as compile-time constants under Flavours.Env.
 */
package sg.gov.lanvanix.obu.sdk.data.services

internal object Flavours {
    object Env {
        const val DEV = "dev"
        const val UAT = "uat"
        const val PROD = "prod"
        const val PLAY_STORE = "playstore"
    }
}
