/*
 * Lets the game show or hide a banner ad and request an interstitial ad.
 */
package ru.pelrofen;

public interface AdHandler {
    void showAds(boolean show);
    void showInter();
}
