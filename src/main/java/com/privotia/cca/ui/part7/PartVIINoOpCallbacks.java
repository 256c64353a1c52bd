/*
 * Callback that ignores selections, used by the list fragment whenever no activity is attached.
 */
package com.privotia.cca.ui.part7;

import com.privotia.cca.model.CcaCode;

final class PartVIINoOpCallbacks implements PartVIIListCallbacks {
    @Override
    public void onCcaSelected(CcaCode code) {

    }
}
