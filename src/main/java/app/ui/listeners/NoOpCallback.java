/*
 * ConsentManager.Callback subclass that overrides nothing, keeping every inherited behaviour.
 */
package app.ui.listeners;

import consent.ConsentManager;

public final class NoOpCallback extends ConsentManager.Callback {
}
