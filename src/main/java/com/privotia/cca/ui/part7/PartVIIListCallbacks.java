package com.privotia.cca.ui.part7;

import com.privotia.cca.model.CcaCode;

/**
 * Implemented by any activity that hosts the part 7 list fragment.
 */
public interface PartVIIListCallbacks {

    /**
     * Callback for when an item has been selected.
     */
    void onCcaSelected(CcaCode code);
}
