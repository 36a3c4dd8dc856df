// Stand-in for the analytics event call the screens make under this obfuscated name (the helper
// behind it is not in the tree): the event name goes to the log.
package com.facebook.appevents;

import android.util.Log;

public final class o_2 {
    private o_2() {
    }

    public static void i(String event) {
        Log.d("AppEvents", event);
    }
}
