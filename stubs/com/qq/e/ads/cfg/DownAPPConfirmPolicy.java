// Stand-in for the GDT ad SDK's download-confirm policy, which this build cannot fetch: a value that
// the feed request carries.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
