// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
