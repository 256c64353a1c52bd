/*
 * Listener that does nothing, used by the part III list before attach and after detach.
 */
package com.privotia.cca.ui.part3;

import com.privotia.cca.model.CcaCode;

final class PartIIINoOpCallbacks implements
PartIIIOnCcaSelectedListener {

	@Override
	public void onCcaSelected(CcaCode cca) {
	}

}
