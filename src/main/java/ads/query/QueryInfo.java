package ads.query;

import android.os.Bundle;

/**
 * Holds a query token tagged with the "UnityScar" prefix and builds the query info bundle.
 */
public final class QueryInfo {
  public final String token;

  public QueryInfo(String token) {
    this.token = "UnityScar" + token;
  }

  public String getToken() {
    return token;
  }

  public static Bundle createQueryBundle() {
    Bundle queryBundle = new Bundle();
    // Every call returns a new bundle holding only this one key, so callers can add entries
    // without affecting others.
    queryBundle.putString("query_info_type", "requester_type_5");
    return queryBundle;
  }
}
