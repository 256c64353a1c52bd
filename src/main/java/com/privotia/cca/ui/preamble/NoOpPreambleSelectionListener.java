package com.privotia.cca.ui.preamble;

import com.privotia.cca.model.CcaCode;

/**
 * A dummy implementation of the {@link PreambleSelectionListener}
 * interface that does nothing. Used only when this fragment is not attached to
 * an activity.
 */
final class NoOpPreambleSelectionListener implements PreambleSelectionListener {


    @Override
	public void onCcaSelected(CcaCode cca) {
    }
}
