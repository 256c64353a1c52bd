package com.privotia.cca.ui.part5;

import com.privotia.cca.model.CcaCode;

/**
 * A dummy implementation of the {@link PartVCallback} interface that does
 * nothing. Used only when this fragment is not attached to an activity.
 */
final class NoOpPartVCallback implements PartVCallback {
    /**
     * Ignores every selection; stands in while the fragment has no activity.
     */
    @Override
    public void onItemSelected(CcaCode cca) {
    }
}
