// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; the price info of one stand-in ad, from the network "pangle".
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.UUID;

public class MediationAdEcpmInfo {
    private final String slotId;
    private final String requestId = UUID.randomUUID().toString();

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getEcpm() {
        return "1000";
    }

    public String getRitType() {
        return "1";
    }

    public int getReqBiddingType() {
        return 1;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }
}
