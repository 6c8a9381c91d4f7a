/*
 * Single-method contract for anything that can be shown.
 */
package adsmodel;

public interface Showable {
    void show();
}
