/*
 * A do-nothing PartICallbacks that the list fragment uses when it has no attached activity.
 */
package com.privotia.cca.ui.part1;

import com.privotia.cca.model.CcaCode;

final class PartIEmptyCallbacks implements PartICallbacks{
	@Override
	public void onItemSelected(CcaCode item) {
	}
}
