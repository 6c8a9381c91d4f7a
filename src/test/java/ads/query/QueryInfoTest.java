/*
 * Checks that QueryInfo puts a fixed prefix before its token. It also checks that
 * createQueryBundle builds a new Bundle on every call, holding one entry: the requester type under
 * query_info_type.
 */
package ads.query;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoTest {

    @Test
    public void tokenIsPrefixedAndEachBundleIsFresh() {
        assertEquals("UnityScartoken", new QueryInfo("token").getToken());
        Bundle bundle = QueryInfo.createQueryBundle();
        assertEquals("requester_type_5", bundle.getString("query_info_type"));
        assertEquals(1, bundle.size());
        assertNotSame(bundle, QueryInfo.createQueryBundle());
    }
}
