// Stand-in for the Tencent GDT ad SDK (com.qq.e), not the real library: called members only.
package com.qq.e.comm.pi;

import java.util.Map;

/** A GDT ad that takes part in bidding and is told the result. */
public interface IBidding {
    void sendLossNotification(Map<String, Object> params);
}
