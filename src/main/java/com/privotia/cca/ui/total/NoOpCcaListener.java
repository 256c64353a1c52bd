package com.privotia.cca.ui.total;

import com.privotia.cca.model.CcaCode;

/**
 * A dummy implementation of the {@link com.privotia.cca.ui.total.CcaSelectionListener}
 * interface that does nothing. Used only when the list fragment is not
 * attached to an activity.
 */
final class NoOpCcaListener implements CcaSelectionListener {
    /**
     * Ignores every selection, so clicks between detach and the next attach have no effect.
     */
    @Override
    public void onCcaSelected(CcaCode cca) {
    }
}
