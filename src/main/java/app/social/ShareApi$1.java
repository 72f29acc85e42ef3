package app.social;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for reading a JSON array as a list of ShareInfo, which generics alone cannot express.
 */
class ShareApi$1 extends TypeToken<List<ShareInfo>> {
  public ShareApi$1() {
  }
}
