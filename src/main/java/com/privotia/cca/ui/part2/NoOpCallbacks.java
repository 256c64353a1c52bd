/*
 * Selection listener that ignores every call, standing in while the list fragment has no activity.
 */
package com.privotia.cca.ui.part2;

import com.privotia.cca.model.CcaCode;

final class NoOpCallbacks implements
OnCcaSelectedListener {

	@Override
	public void onCcaSelected(CcaCode cca) {
	}

}
