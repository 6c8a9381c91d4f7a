/*
 * Carries only a back-reference to its holder, so a registry can reach the holder later.
 */
package callbacks;

import ads.MultiPurposeHolder;

/**
 * The callback that a MultiPurposeHolder registers for itself.
 */
public final class HolderCallback {
    public final MultiPurposeHolder holder;

    public HolderCallback(MultiPurposeHolder holder) {
        this.holder = holder;
    }
}
