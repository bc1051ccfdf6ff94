// Stand-in for the Tapjoy SDK (an ad service, not rebuilt here): only what TapJoyBase uses.
package com.tapjoy;

/**
 * Empty here, unlike the SDK interface, which declares completed and cancelled.
 */
public interface TJActionRequest {
}
