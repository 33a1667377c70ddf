// Stand-in for the Baidu ad SDK's request parameters, which this build cannot fetch: a value holder
// that the feed request carries.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    int downloadAppConfirmPolicy;

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            parameters.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
