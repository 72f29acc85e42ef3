/*
 * Empty final class with no fields or methods, holding no state.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

public final class ConfigCompanion {
}
