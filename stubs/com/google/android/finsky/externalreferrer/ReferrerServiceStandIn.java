// Stand-in for the Play Store's install-referrer service, which is not rebuilt here: a plain
// binder on the served IGetInstallReferrerService.Stub that answers the referrer it was given.
// Tests and runs register it under Robolectric as com.android.vending's referrer service.
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public class ReferrerServiceStandIn extends IGetInstallReferrerService.Stub {

    public final String referrer;

    public ReferrerServiceStandIn(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        // Answers only install_referrer, without timestamps, and ignores the request.
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return answer;
    }
}
