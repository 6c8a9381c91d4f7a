// Stand-in for AppLovin MAX's MaxError (no members needed).
package com.applovin.mediation;

public interface MaxError {
}
