/*
 * Abstract Application base class that holds only a zero-valued constant.
 */
package ads;

import android.app.Application;

public abstract class BaseApplication extends Application {
    public static final int FLAG = 0;
}
