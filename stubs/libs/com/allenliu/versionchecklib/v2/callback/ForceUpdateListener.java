// Stands in for ForceUpdateListener of the unserved library com.allenliu.versionchecklib: told when
// the user must update before going on.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
