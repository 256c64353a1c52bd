package com.privotia.cca.ui.part8;

import com.privotia.cca.model.CcaCode;

/**
 * A dummy implementation of the {@link CcaSelectionListener}
 * interface that does nothing. Used only when this fragment is not attached to
 * an activity.
 */
final class NoOpCcaSelectionListener implements CcaSelectionListener {


    @Override
	public void onCcaSelected(CcaCode cca) {
    }
}
