package com.privotia.cca.ui.part5;

import com.privotia.cca.model.CcaCode;

/**
 * A callback interface that all activities containing this fragment must
 * implement. This mechanism allows activities to be notified of item
 * selections.
 */
public interface PartVCallback {
    /**
     * Callback for when an item has been selected.
     */
    void onItemSelected(CcaCode cca);
}
