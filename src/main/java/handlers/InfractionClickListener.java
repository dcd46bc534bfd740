package handlers;

import ui.InfractionAdapter;

/**
 * Adapter listener for the infraction rows; a row click opens nothing further.
 */
public final class InfractionClickListener implements InfractionAdapter.InfractionListener {
}
