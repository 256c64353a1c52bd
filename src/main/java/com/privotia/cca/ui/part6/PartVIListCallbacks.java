package com.privotia.cca.ui.part6;

import com.privotia.cca.model.CcaCode;

/**
 * Implemented by any activity that hosts the part 6 list fragment.
 */
public interface PartVIListCallbacks {

    /**
     * Callback for when an item has been selected.
     */
    void onCcaSelected(CcaCode code);
}
