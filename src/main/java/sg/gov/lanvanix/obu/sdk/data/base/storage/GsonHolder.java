/*
 * Holds one shared Gson instance in a static field for reuse.
 */
package sg.gov.lanvanix.obu.sdk.data.base.storage;

import com.google.gson.Gson;

public abstract class GsonHolder {
    public static final Gson gson = new Gson();
}
