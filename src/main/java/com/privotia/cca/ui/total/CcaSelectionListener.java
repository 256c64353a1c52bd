package com.privotia.cca.ui.total;

import com.privotia.cca.model.CcaCode;

/**
 * A callback interface that all activities containing the list fragment must
 * implement. This mechanism allows activities to be notified of item
 * selections.
 */
public interface CcaSelectionListener {
    /**
     * Callback for when an item has been selected.
     */
    void onCcaSelected(CcaCode cca);
}
