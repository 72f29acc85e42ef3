/*
 * Declares the two config operations: read one stored Config and insert Configs.
 */
package sg.gov.lanvanix.obu.sdk.data.auth;

public abstract interface AuthDao {
    Config getConfig();

    void insertConfig(Config... configs);
}
