// Stand-in for a Play Services internal marker interface (no members).
package com.google.android.gms.common.api.internal;

public interface i_2 {
}
