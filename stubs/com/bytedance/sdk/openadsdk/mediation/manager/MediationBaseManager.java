// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; an ad's price info, whose shown part exists once the ad has shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm;
    private boolean shown = false;

    public MediationBaseManager(String slotId) {
        ecpm = new MediationAdEcpmInfo(slotId);
    }

    public void setShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? ecpm : null;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }
}
