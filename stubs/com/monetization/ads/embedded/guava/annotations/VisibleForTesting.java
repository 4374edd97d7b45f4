// Stand-in for the mediation host (package com.monetization.ads), which is not served: only the members the adapters call.
package com.monetization.ads.embedded.guava.annotations;

/** Marks a member that is wider than its use only so tests can reach it. */
public @interface VisibleForTesting {
}
