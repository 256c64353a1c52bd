/*
 * Callback that ignores selections, used by the list fragment whenever no activity is attached.
 */
package com.privotia.cca.ui.part6;

import com.privotia.cca.model.CcaCode;

final class PartVINoOpCallbacks implements PartVIListCallbacks {

    @Override
    public void onCcaSelected(CcaCode code) {

    }
}
