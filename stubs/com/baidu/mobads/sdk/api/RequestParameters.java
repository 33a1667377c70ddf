// Stand-in for the Baidu ad SDK's request parameters, which this build cannot fetch: options that the
// feed request carries and no stand-in ad uses.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
