package com.privotia.cca.ui.part4;

import com.privotia.cca.model.CcaCode;

/**
 * A dummy implementation of the {@link PartIVCallback} interface that does
 * nothing. Used only when this fragment is not attached to an activity.
 */
final class NoOpPartIVCallback implements PartIVCallback {
    /**
     * Ignores every selection; stands in while the fragment has no activity.
     */
    @Override
    public void onItemSelected(CcaCode cca) {
    }
}
